/*
 * Creates or joins a meeting synchronously according to the intent type and returns the service's
 * CallResult. Before the service call it signals the meeting listener and publishes
 * TRY_JOIN_MEETING. Afterwards a failure is routed to MeetingErrorStep, and if no phone call is
 * up, audio routing, screen capture and the FPS controller are released. On success the result's
 * call id becomes the active meeting only when none is set, and a type 9 intent also has its
 * origin call transferred into the new meeting.
 */
package app.call.flow;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.utils.PUtils;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.call.phone.AudioRouteManager;
import app.call.support.FpsController;
import app.capture.ScreenCaptureHelper;

public class JoinMeetingStep extends FlowStep<Void, CallResult> {

    @Override
    public CallResult execute(Void params) {
        super.execute(null);
        callControl.getMeetingCallbackHolder().notifyStart();
        CallIntent intent = callControl.getIntent();
        callControl.setMeetingState(MeetingState.TRY_JOIN_MEETING);
        callControl.notifyMeetingStateChanged();
        // A type outside the handled cases returns this fresh result unchanged, so its default
        // success flag decides which path runs below.
        CallResult result = new CallResult();
        boolean anonymous = intent.isAnonymous();
        int type = intent.getType();
        // Types 2, 4 and 9 join with an empty join password, type 3 passes the intent's join
        // password, and types 1 and 12 create a meeting titled from the current user name.
        switch (type) {
            case 1: {
                String name = ServiceManager.getAccountService().getCurUserName();
                String subject = AppContext.getString(R.string.tk_meeting_name, name);
                result = ServiceManager.getCallService().createMeeting(
                        intent.getInvitees(), subject, anonymous, intent.isVideoOn(),
                        intent.isAudioOn(), intent.isSpeakerOn());
                break;
            }
            case 2: {
                result = ServiceManager.getCallService().joinMeeting(intent.getCredentialModel(),
                        intent.getDisplayName(), "", anonymous, intent.isVideoOn(),
                        intent.isAudioOn(), intent.isSpeakerOn());
                break;
            }
            case 3: {
                CredentialModel credentialModel = intent.getCredentialModel();
                result = ServiceManager.getCallService().joinMeeting(credentialModel, intent.getDisplayName(),
                        intent.getJoinPassword(), anonymous, intent.isVideoOn(),
                        intent.isAudioOn(), intent.isSpeakerOn());
                break;
            }
            case 4:
            case 9: {
                result = ServiceManager.getCallService().joinMeeting(intent.getCredentialModel(),
                        intent.getDisplayName(), "", anonymous, intent.isVideoOn(),
                        intent.isAudioOn(), intent.isSpeakerOn());
                break;
            }
            // Unlike type 1, this variant sets the service's active call as soon as creation
            // succeeds; the block below may set it a second time when no meeting is active.
            case 12: {
                String name = ServiceManager.getAccountService().getCurUserName();
                String subject = AppContext.getString(R.string.tk_meeting_name, name);
                result = ServiceManager.getCallService().createMeeting2(
                        intent.getInvitees(), subject, intent.isAnonymous(), intent.isVideoOn(),
                        intent.isAudioOn(), intent.isSpeakerOn());
                if (result.isSuccess()) {
                    ServiceManager.getCallService().setActiveCall(result.getCallId());
                }
                break;
            }
        }
        if (!result.isSuccess()) {
            MeetingErrorStep.MeetingErrorParams errorParams = new MeetingErrorStep.MeetingErrorParams();
            BizCodeModel errorModel = BizCodeModel.create(result.getBizCode(), result.getMsg());
            errorParams.setBizCodeModel(errorModel);
            callControl.runStepWithParam(new MeetingErrorStep(), errorParams);
            // 如果电话没有建立成功，才释放设备
            if (callControl.getPhoneState() == PhoneState.IDLE) {
                handleJoinFailure();
            }
        } else {
            // 加入成功且当前没有activeCallId时才设置ActiveCall
            if (callControl.getActiveMeetingId() == -1) {
                callControl.setActiveMeetingId(result.getCallId());
                ServiceManager.getCallService().setActiveCall(result.getCallId());
                if (intent.getType() == 9) {
                    ServiceManager.getCallService().transferToMeeting(intent.getOriginCallId(), result.getCallId());
                }
            } else {
                Logger.info("CallUiController", "JoinMeetingStep err when current meetingId is " + callControl.getActiveMeetingId());
            }
        }
        return result;
    }

    /**
     * Stops audio routing through AudioRouteManager.
     */
    public void releaseCaptureManager() {
        AudioRouteManager.getInstance().stop();
    }

    /**
     * Release order is audio route, then screen capture, then the FPS controller if the
     * resolution-FPS setting is open.
     */
    public void handleJoinFailure() {
        releaseCaptureManager();
        releaseScreenCapture();
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            FpsController.getInstance().stop();
        }
    }

    /**
     * Capture is stopped, with a PUtils log entry, only while it is starting, but the helper is
     * released in every case.
     */
    public void releaseScreenCapture() {
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            PUtils.screenCaptureMenu("releaseScreenCaptureManager",
                    "stop screen Capture");
            ScreenCaptureHelper.stop();
        }
        ScreenCaptureHelper.release();
    }

    @Override
    public String toString() {
        return "JoinMeetingStep{}";
    }
}
