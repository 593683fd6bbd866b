/*
 * Moves an existing active call into a meeting. It starts screen capture and resizes the camera
 * for meetings, then reads the call's mute state asynchronously. The callback builds a fresh type
 * 9 intent carrying the current audio and camera state, puts the UI into the loading pre-meeting
 * state and runs GetCredentialStep.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;

import app.core.call.support.ResultCallback;
import app.capture.ScreenCaptureHelper;

public class JoinMeetingForUpgradeStep extends FlowStep<JoinMeetingForUpgradeStep.JoinUpgradeParams, Void> {

    /**
     * Caller-supplied target: number and password feed the new intent, and type is stored as the
     * intent's origin call id.
     */
    public static class JoinUpgradeParams {
        public int type;
        public String number;
        public String password;
    }

    @Override
    public Void execute(JoinUpgradeParams params) {
        super.execute(params);

        ScreenCaptureHelper.start();
        ServiceManager.getMediaDeviceService().updateCameraSize(CaptureSize.getMeetingCaptureSize());

        // execute returns null at once; the intent and state switch happen only when this
        // callback's onSuccess fires, which is the only outcome handled here.
        ServiceManager.getActiveCall().getCall().isMute(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                CallIntent callIntent = new CallIntent();
                // Audio is on when the call is not muted, and video is on when the camera is not
                // muted.
                callIntent.setAudioOn(!data);
                callIntent.setVideoOn(!ServiceManager.getMediaDeviceService().isCameraMute());
                callIntent.setType(9);
                callIntent.setNumber(params.number);
                callIntent.setPassword(params.password);
                // For type 9 intents, JoinMeetingStep passes this origin id to transferToMeeting
                // after a successful join.
                callIntent.setOriginCallId(params.type);
                callControl.setIntent(callIntent);
                callControl.setUiState(CallUiState.MEETING);
                callControl.notifyUiStateChanged();
                // The meeting and pre-meeting states are set without notify calls before
                // GetCredentialStep takes over.
                callControl.setMeetingState(MeetingState.PRE_MEETING);
                callControl.setPreMeetingState(PreMeetingState.LOADING);
                callControl.runStep(new GetCredentialStep());
            }
        });
        return null;
    }

    @Override
    public String toString() {
        return "JoinMeetingForUpgradeStep{}";
    }
}
