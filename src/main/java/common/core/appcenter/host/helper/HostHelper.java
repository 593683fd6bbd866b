package common.core.appcenter.host.helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * What a mini app's host screen does for the way it was entered (see the entrance types of
 * BaseIntentBuilder).
 */
public abstract class HostHelper {
    protected final Activity activity;

    public HostHelper(Activity activity) {
        this.activity = activity;
    }

    public abstract void initialize(Bundle savedInstanceState);
}
