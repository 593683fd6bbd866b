/*
 * Validates access before the flow goes on. Types 1, 3 and 12 skip the lookup and go straight to
 * the permission check. Other types fetch a credential by number and password. On success the
 * credential is stored on the intent, then type 9 joins directly and the rest go to the permission
 * check. On failure the error goes to the meeting callback, and MeetingErrorStep receives the
 * number, password and verify-code flag.
 */
package app.call.flow;

import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCredentialInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CredentialModel;

import app.core.base.callback.ResultCallback;

/**
 * 鉴权：CheckPasswordStep
 */
public class CheckPasswordStep extends FlowStep<Void, Void>{

    @Override
    public Void execute(Void param) {
        super.execute(null);

        CallIntent intent = callControl.getIntent();
        if (intent.getType() == 1
                || intent.getType() == 3
                || intent.getType() == 12) {
            callControl.runStep(new CheckPermissionStep());
        } else {
            final String number = intent.getNumber();
            final String password = intent.getPassword();
            // The lookup is asynchronous. The step returns null at once, and the flow continues
            // from the callback.
            ServiceManager.getCallService().getCredentialByNumber(number, password, new ResultCallback<CredentialModel, BizCodeModel>() {
                @Override
                public void onSuccess(CredentialModel credentialModel) {
                    callControl.getIntent().setCredentialModel(credentialModel);
                    // Reads the type from the intent captured at the start, while the credential
                    // above was stored on the controller's current intent.
                    if (intent.getType() == 9) {
                        callControl.runStep(new JoinMeetingStep());
                    } else {
                        callControl.runStep(new CheckPermissionStep());
                    }

                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    // Casts the failure model to read whether a verify code is needed.
                    MeetingCredentialInfoEntity meetingCredentialInfoEntity = (MeetingCredentialInfoEntity)bizCodeModel;
                    callControl.getMeetingCallbackHolder().notifyError(bizCodeModel);

                    MeetingErrorStep.MeetingErrorParams param = new MeetingErrorStep.MeetingErrorParams();
                    param.setBizCodeModel(bizCodeModel);
                    param.setPassword(password);
                    param.setMeetingId(number);
                    param.setNeedVerify(meetingCredentialInfoEntity.isNeedVerifyCode());

                    callControl.runStepWithParam(new MeetingErrorStep(), param);
                }
            });
        }
        return null;
    }

    @Override
    public String toString() {
        return "CheckPasswordStep{}";
    }
}
