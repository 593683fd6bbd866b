package common.core.appcenter.host.helper;

import android.app.Activity;
import android.os.Bundle;

/**
 * A mini app opened from the app center or another mini app: nothing to prepare.
 */
public class DefaultHostHelper extends HostHelper {

    public DefaultHostHelper(Activity activity) {
        super(activity);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
    }
}
