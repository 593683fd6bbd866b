package app.core.call;

import android.content.Context;

import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;

import app.call.flow.CallUiController2;

/**
 * Joins a meeting by number and password, as the signed-in user or as a guest under a nickname,
 * with the camera and microphone as the user's settings choose.
 */
public class MeetingJoiner {

    public static void join(Context context, String number, String password, boolean fromHistory) {
        CallUiController2.getInstance().prepare(buildIntent(number, password, null, false, fromHistory));
    }

    public static void joinAsGuest(Context context, String number, String password, String nickName, boolean fromHistory) {
        CallUiController2.getInstance().prepare(buildIntent(number, password, nickName, true, fromHistory));
    }

    /**
     * A join from the meeting history is a retry of that meeting.
     */
    private static CallIntent buildIntent(String number, String password, String name, boolean anonymous, boolean fromHistory) {
        CallIntent intent = new CallIntent();
        intent.setType(2);
        intent.setMeetingNumber(number);
        intent.setPassword(password);
        intent.setName(name);
        intent.setAnonymous(anonymous);
        intent.setCameraOn(ServiceManager.getSettingsService().isDefaultOpenCamera());
        intent.setMicOn(ServiceManager.getSettingsService().isDefaultOpenMic());
        intent.setRetry(fromHistory);
        return intent;
    }
}
