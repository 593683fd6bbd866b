package core.app.call;

import android.app.Activity;

import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;

import app.call.flow.CallUiController2;

/**
 * Starts a meeting at once, with nobody invited, the camera and microphone as the user's
 * settings choose.
 */
public class QuickMeeting {

    public static void start(Activity activity) {
        CallIntent intent = new CallIntent();
        intent.setType(1);
        intent.setCameraOn(ServiceManager.getSettingsService().isDefaultOpenCamera());
        intent.setMicOn(ServiceManager.getSettingsService().isDefaultOpenMic());
        CallUiController2.getInstance().prepare(intent);
    }
}
