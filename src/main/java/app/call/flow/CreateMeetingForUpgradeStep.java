/*
 * Turns the service's active call into a meeting. It resets screen capture, sets the camera to the
 * meeting size, reads the call's mute state and upgrades with the mic and camera on or off as they
 * were. A positive meeting id becomes the active meeting, and TRY_JOIN_MEETING with LOADING is
 * announced to listeners and the meeting callback. A failed mute query and a non-positive id both
 * run MeetingErrorStep with the same error code.
 */
package app.call.flow;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.yltalk.R;

import app.capture.ScreenCaptureHelper;
import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;

/**
 * 创建会议
 */
public class CreateMeetingForUpgradeStep extends FlowStep<Void, Void> {

    @Override
    public Void execute(Void param) {
        super.execute(param);

        ScreenCaptureHelper.reset();
        ServiceManager.getMediaDeviceService().updateCameraSize(CaptureSize.getMeetingCaptureSize());

        ServiceManager.getActiveCall().getCall().isMute(new ResultCallback<Boolean, BizCodeModel>() {
            @Override
            public void onFailure(BizCodeModel failure) {
                super.onFailure(failure);
                MeetingErrorStep.MeetingErrorParams param = new MeetingErrorStep.MeetingErrorParams();
                param.setBizCodeModel(BizCodeModel.create(901320));
                callControl.runStepWithParam(new MeetingErrorStep(), param);
            }

            @Override
            public void onSuccess(Boolean isMute) {
                String localUser = ServiceManager.getAccountService().getCurUserName();
                String title = AppContext.getString(R.string.calllog_default_video_meetting_title, localUser);
                // The mic and camera carry over from the call. A muted call gives enableMic false,
                // and a muted camera gives enableCamera false.
                boolean enableMic = !isMute;
                boolean enableCamera = !ServiceManager.getMediaDeviceService().isCameraMute();
                // Upgrades the service's active call id, not the controller's activePhoneId.
                int callId = ServiceManager.getCallService().getActiviteId();
                int meetingId = ServiceManager.getCallService().upgradeToMeeting(callId, title, enableMic, enableCamera);
                // Any id of 0 or less is treated as failure.
                if (meetingId > 0) {
                    // The id is set before the states, so page listeners fire before state
                    // listeners.
                    callControl.setActiveMeetingId(meetingId);
                    callControl.setMeetingState(MeetingState.TRY_JOIN_MEETING);
                    callControl.setPreMeetingState(PreMeetingState.LOADING);
                    callControl.notifyMeetingStateChanged();
                    callControl.notifyPreMeetingStateChanged(0, "");
                    callControl.getMeetingCallbackHolder().notifyStart();
                } else {
                    MeetingErrorStep.MeetingErrorParams param = new MeetingErrorStep.MeetingErrorParams();
                    param.setBizCodeModel(BizCodeModel.create(901320));
                    callControl.runStepWithParam(new MeetingErrorStep(), param);
                }
            }
        });
        return null;
    }

    @Override
    public String toString() {
        return "CreateMeetingForUpgradeStep{}";
    }

}
