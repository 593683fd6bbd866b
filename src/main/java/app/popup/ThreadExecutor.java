package app.popup;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The constructor is protected in a final class, so only code in this package can create one.
 */
public final class ThreadExecutor extends ThreadPoolExecutor {
    protected ThreadExecutor() {
        super(0,
                0,
                0, null,
                null);
    }
}
