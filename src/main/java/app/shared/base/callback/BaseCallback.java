package app.shared.base.callback;

import app.core.base.callback.ResultCallback;

/**
 * A ResultCallback handed through a share window to the code that fills its invitation text.
 */
public abstract class BaseCallback<Result, Error> extends ResultCallback<Result, Error> {

    public BaseCallback() {
    }

    public BaseCallback(Analyzer releasable) {
        super(releasable);
    }
}
