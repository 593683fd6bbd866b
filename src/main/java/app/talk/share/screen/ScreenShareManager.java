package app.talk.share.screen;

import android.content.res.Configuration;

import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import app.log.Logger;

/**
 * Keeps a running screen share in the format of the screen: landscape or portrait, following
 * rotation and the app's return to the front.
 */
public class ScreenShareManager {

    private static ScreenShareManager instance;

    private boolean paused = false;

    public static synchronized ScreenShareManager getInstance() {
        if (instance == null) {
            instance = new ScreenShareManager();
        }
        return instance;
    }

    /**
     * The app went to the background while sharing.
     */
    public void pause() {
        paused = true;
        Logger.info("ScreenShareManager", "pause");
    }

    /**
     * Back in front: the share takes the current orientation again.
     */
    public void resume() {
        if (paused) {
            paused = false;
            onOrientationChanged();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public void onOrientationChanged() {
        if (!ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            return;
        }
        boolean landscape = AppContext.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        ServiceManager.getMediaDeviceService().changeScreenCaptureFormat(landscape);
    }
}
