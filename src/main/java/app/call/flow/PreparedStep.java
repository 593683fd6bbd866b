/*
 * First dispatch step for a new call intent: by intent type it sets the UI mode and initial
 * states, publishes them, and hands off to the next step. Meeting types 1 and 12 enter the loading
 * pre-meeting state and then the permission check, while types 2, 3, 4 and 9 go to
 * GetCredentialStep. Outgoing phone types enter the permission check. Incoming types 6 and 11
 * become the active phone call immediately, and one the service cannot activate is routed to
 * PhoneErrorStep. Other types do nothing.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.log.Logger;
import app.call.phone.AudioRouteManager;

/**
 * Extends the raw FlowStep type, so execute takes an Object parameter, which it ignores.
 */
public class PreparedStep extends FlowStep {

    @Override
    public Void execute(Object params) {
        super.execute(null);
        CallIntent callIntent = callControl.getIntent();
        int type = callIntent.getType();
        switch (type) {
            case 1:
            case 12: {
                AudioRouteManager.getInstance().start();
                callControl.setUiState(CallUiState.MEETING);
                callControl.notifyUiStateChanged();
                //定义参会状态为预会中
                callControl.setMeetingState(MeetingState.PRE_MEETING);
                callControl.setPreMeetingState(PreMeetingState.LOADING);
                callControl.notifyMeetingStateChanged();
                callControl.notifyPreMeetingStateChanged(0, "");
                callControl.runStep(new CheckPermissionStep());
                break;
            }
            // No break: types 2 and 4 start audio routing and then fall through into the type 9
            // block, while type 9 itself leaves audio routing untouched.
            case 2:
            case 4: {
                AudioRouteManager.getInstance().start();
            }
            case 9: {
                callControl.setUiState(CallUiState.MEETING);
                callControl.notifyUiStateChanged();
                //定义参会状态为预会中
                callControl.setMeetingState(MeetingState.PRE_MEETING);
                callControl.setPreMeetingState(PreMeetingState.LOADING);
                callControl.notifyMeetingStateChanged();
                callControl.notifyPreMeetingStateChanged(0, "");
                callControl.runStep(new GetCredentialStep());
                break;
            }
            // Same sequence as the fall-through path, written out separately for type 3.
            case 3: {
                AudioRouteManager.getInstance().start();
                callControl.setUiState(CallUiState.MEETING);
                callControl.notifyUiStateChanged();
                //定义参会状态为预会中
                callControl.setMeetingState(MeetingState.PRE_MEETING);
                callControl.setPreMeetingState(PreMeetingState.LOADING);
                callControl.notifyMeetingStateChanged();
                callControl.notifyPreMeetingStateChanged(0, "");
                callControl.runStep(new GetCredentialStep());
                break;
            }
            case 5:
            case 7:
            case 10: {
                AudioRouteManager.getInstance().start();
                callControl.setUiState(CallUiState.PHONE);
                callControl.notifyUiStateChanged();
                callControl.setPhoneState(PhoneState.PHONE_PERMISSION_CHECK);
                callControl.notifyPhoneStateChanged();
                callControl.runStep(new CheckPermissionStep());
                break;
            }
            case 6:
            case 11: {
                AudioRouteManager.getInstance().start();
                callControl.setUiState(CallUiState.PHONE);
                callControl.notifyUiStateChanged();
                // The listener opens the call screen before activation is checked, so a failed
                // activation is reported after that screen is open.
                callControl.getPhoneCallbackHolder().notifyDone();
                callControl.setActivePhoneId(callIntent.getCallId());
                callControl.setPhoneState(PhoneState.PHONE_INCOMING);
                callControl.notifyPhoneStateChanged();
                // If the service cannot make the incoming call id active, a 902404 error ends the
                // call through PhoneErrorStep, which logs that code without notifying the
                // listener.
                if (!ServiceManager.getCallService().setActiveCall(callIntent.getCallId())) {
                    Logger.error("CallUiController", "finish Phone by not exist!");
                    PhoneErrorStep.PhoneErrorParams phoneErrorParams = new PhoneErrorStep.PhoneErrorParams();
                    phoneErrorParams.setBizCodeModel(BizCodeModel.create(902404));
                    callControl.runStepWithParam(new PhoneErrorStep(), phoneErrorParams);
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public String toString() {
        return "PreparedStep{}";
    }
}
