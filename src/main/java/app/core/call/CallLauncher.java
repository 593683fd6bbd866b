package app.core.call;

import android.app.Activity;

import com.lanvilio.module.common.utils.CallIntent;

import app.call.flow.CallUiController2;

/**
 * Hands a join request from the join page over to the call flow, which opens the call screens.
 */
public class CallLauncher {

    public static void launchCall(Activity activity, CallIntent intent) {
        CallUiController2.getInstance().prepare(intent);
    }

    public static void launchMeeting(Activity activity, String meetingNumber, boolean cameraOn, boolean micOn) {
        CallIntent intent = new CallIntent();
        intent.setMeetingNumber(meetingNumber);
        intent.setCameraOn(cameraOn);
        intent.setMicOn(micOn);
        launchCall(activity, intent);
    }
}
