/*
 * Base for call screens: it fetches the notification manager on create, offers a register and
 * unregister pair for a volume change helper, and turns configuration changes into an
 * onOrientationChanged hook for subclasses to override.
 */
package com.lanvilio.call;

import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.call.utils.VolumeChangeHelper;

import app.common.base.AppContext;
import app.lib.module.core.page.CallPageInterface;

public abstract class BaseCallActivity extends YlCompatActivity implements CallPageInterface {
    /**
     * Last seen orientation. It starts at 0, so the first configuration change with a defined
     * orientation fires the hook.
     */
    public int orientation;
    public NotificationManager notificationManager;
    public VolumeChangeHelper volumeHelper;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    /**
     * releaseVolumeHelper undoes this, and does nothing if this was never called.
     */
    public void initVolumeHelper() {
        volumeHelper = new VolumeChangeHelper(AppContext.getContext());
        volumeHelper.register();
    }

    public void releaseVolumeHelper() {
        if (volumeHelper != null) {
            volumeHelper.unregister();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The hook fires only on a real orientation change, not on other configuration changes.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            onOrientationChanged(orientation);
        }
    }

    @Override
    public void onAfterLoad() {

    }

    public void onOrientationChanged(int orientation) {

    }
}
