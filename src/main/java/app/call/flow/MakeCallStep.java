/*
 * Places or accepts a phone call according to the intent type and records the result. Dial, recall
 * and the Teams join call the service and set its active call on success, while incoming types 6
 * and 11 are treated as already successful. A failure notifies the phone listener and resets the
 * phone state to IDLE. Only when no meeting is in progress does it also return the UI to IDLE and
 * release audio routing, screen capture and the FPS controller.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.utils.PUtils;

import app.call.phone.AudioRouteManager;
import app.call.support.FpsController;
import app.capture.ScreenCaptureHelper;

public class MakeCallStep extends FlowStep<Void, CallResult> {

    @Override
    public CallResult execute(Void params) {
        super.execute(null);
        // The phone listener is told to open the call screen before the outcome is known, so a
        // failure below is reported after that screen is open.
        callControl.getPhoneCallbackHolder().notifyDone();
        CallResult result = new CallResult();
        CallIntent intent = callControl.getIntent();
        int type = intent.getType();
        // An unlisted type keeps the fresh result, so its default success flag decides the path
        // below.
        switch (type) {
            case 5: {
                result = ServiceManager.getCallService().dial(intent.getNumber(),intent.getCallMode());
                if (result.isSuccess()) {
                    ServiceManager.getCallService().setActiveCall(result.getCallId());
                }
                break;
            }
            case 7: {
                result = ServiceManager.getCallService().recall(intent.getNumber(), intent.getNumber(),intent.getCallMode());
                if (result.isSuccess()) {
                    ServiceManager.getCallService().setActiveCall(result.getCallId());
                }
                break;
            }
            case 10: {
                result = ServiceManager.getCallService().joinTeams(intent.getNumber(),
                        intent.isAnonymous(),intent.isVideoOn());
                if (result.isSuccess()) {
                    ServiceManager.getCallService().setActiveCall(result.getCallId());
                }
                break;
            }
            // No service call is made here; the new result is marked successful, and the call id
            // it holds is what setActivePhoneId receives below.
            case 6:
            case 11: {
                result = new CallResult();
                result.setSuccess(true);
                break;
            }
        }
        if (!result.isSuccess()) {
            callControl.getPhoneCallbackHolder().notifyError(
                    BizCodeModel.create(result.getBizCode(), result.getMsg()));
            callControl.setPhoneState(PhoneState.IDLE);
            callControl.notifyPhoneStateChanged();
            // While a meeting is not IDLE the UI state and devices are left alone, because the
            // meeting still uses them.
            if (callControl.getMeetingState() == MeetingState.IDLE) {
                callControl.setUiState(CallUiState.IDLE);
                callControl.notifyUiStateChanged();
                handleCallFailure();
            }
        } else {
            // A successful result's call id becomes the active phone id that PhoneErrorStep later
            // resets to -1.
            callControl.setActivePhoneId(result.getCallId());
        }
        return result;
    }


    public void releaseCaptureManager() {
        AudioRouteManager.getInstance().stop();
    }

    /**
     * Same release sequence as JoinMeetingStep: audio route, screen capture, then the FPS
     * controller when its setting is open.
     */
    public void handleCallFailure() {
        releaseCaptureManager();
        releaseScreenCapture();
        if (ServiceManager.getSettingsService().isResolutionFpsOpen()) {
            FpsController.getInstance().stop();
        }
    }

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
        return "MakeCallStep{}";
    }
}
