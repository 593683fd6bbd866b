/*
 * Obtains a meeting credential for the current call intent and hands control to the next flow
 * step. execute picks one of four service lookups from the intent's fields. Every callback funnels
 * into proceedToMeeting on success or showCredentialError on failure. Both handlers first check an
 * optional cancel token shared with the caller, so a cancelled flow drops late results. Success
 * stores the credential on the intent before choosing JoinMeetingStep or CheckPermissionStep, and
 * failure builds parameters for MeetingErrorStep.
 */
package app.call.flow;

import android.text.TextUtils;

import com.lanvilio.call.model.MeetingState;
import com.lanvilio.module.common.utils.CallIntent;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingCredentialInfoEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CredentialModel;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

public class GetCredentialStep extends FlowStep<Void, Void>{
    /**
     * Stays null with the no-argument constructor, and then neither handler is ever suppressed by
     * cancellation.
     */
    public ResultCallback.Analyzer cancelToken;

    public GetCredentialStep() {
    }

    @Override
    public Void execute(Void params) {
        // The base execute runs first and its return value is ignored; this step always returns
        // null because the outcome arrives later through a callback.
        super.execute(null);
        CallIntent intent = callControl.getIntent();
        int type = intent.getType();
        // Types 1 and 12 need no credential lookup and go straight to the permission check.
        if (type == 1
                || type == 12) {
            callControl.runStep(new CheckPermissionStep());
            return null;
        }
        final String meetingId = intent.getNumber();
        final String password = intent.getPassword();
        String token = intent.getToken();
        final String credentialQuery = intent.getCredentialQuery();
        CredentialModel credentialModel = intent.getCredentialModel();
        if (credentialModel != null) {
            Logger.debug("CallUiController", "CredentialModel:" + credentialModel.toString());
        }
        // Lookup precedence: a non-empty token wins, then a non-empty credential query, then a
        // stored credential model carrying a verify id, and otherwise the plain meeting number and
        // password. For example, an intent with both a token and a query uses only the token.
        if (!TextUtils.isEmpty(token)) {
            ServiceManager.getCallService().getCredentialWithTK(meetingId, password, token, new ResultCallback<CredentialModel, BizCodeModel>() {
                @Override
                public void onSuccess(CredentialModel data) {
                    proceedToMeeting(data, intent);
                }
                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    showCredentialError(bizCodeModel, password, meetingId, credentialQuery);
                }
            });
        } else if (!TextUtils.isEmpty(credentialQuery)) {
            ServiceManager.getCallService().getCredentialWithQueryParam(credentialQuery, new ResultCallback<CredentialModel, BizCodeModel>() {
                @Override
                public void onSuccess(CredentialModel data) {
                    proceedToMeeting(data, intent);
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    showCredentialError(bizCodeModel, password, meetingId, credentialQuery);
                }
            });
        } else if (credentialModel != null && !TextUtils.isEmpty(credentialModel.getVerifyId())) {
            ServiceManager.getCallService().getCredentialWithIdentify(meetingId, password,
                    credentialModel.getVerifyId(), credentialModel.getMobileCode(),
                    credentialModel.getMobileNum(), new ResultCallback<CredentialModel, BizCodeModel>() {
                        @Override
                        public void onSuccess(CredentialModel data) {
                            proceedToMeeting(data, intent);
                        }

                        @Override
                        public void onFailure(BizCodeModel bizCodeModel) {
                            showCredentialError(bizCodeModel, password, meetingId, credentialQuery);
                        }
                    });
        } else {
            ServiceManager.getCallService().getCredentialByNumber(meetingId, password, new ResultCallback<CredentialModel, BizCodeModel>() {
                @Override
                public void onSuccess(CredentialModel data) {
                    proceedToMeeting(data, intent);
                }

                @Override
                public void onFailure(BizCodeModel bizCodeModel) {
                    showCredentialError(bizCodeModel, password, meetingId, credentialQuery);
                }
            });
        }
        return null;
    }

    public final void showCredentialError(BizCodeModel bizCodeModel, String password, String meetingId, String credentialQuery) {
        // A failure is ignored once the meeting state is already IN_MEETING, so a late error never
        // routes the flow to the error step.
        MeetingState currentState = CallUiController2.getInstance().getMeetingState();
        if (currentState.equals(MeetingState.IN_MEETING)) {
            Logger.info("CallUiController", "IN_MEETING getCredential onFailure return");
            return;
        }

        if (cancelToken != null && cancelToken.isCancelled()) {
            return;
        }

        MeetingErrorStep.MeetingErrorParams errorParams = new MeetingErrorStep.MeetingErrorParams();
        errorParams.setBizCodeModel(bizCodeModel);
        errorParams.setPassword(password);
        errorParams.setMeetingId(meetingId);
        errorParams.setCredentialQuery(credentialQuery);
        // Only this subtype carries the need-verify flag; MeetingErrorStep uses the flag to take
        // its approval-and-retry branch even for codes it would otherwise handle in its final
        // branch.
        if (bizCodeModel instanceof MeetingCredentialInfoEntity) {
            MeetingCredentialInfoEntity meetingCredentialInfoEntity =
                    (MeetingCredentialInfoEntity) bizCodeModel;
            errorParams.setNeedVerify(meetingCredentialInfoEntity.isNeedVerifyCode());
        }
        callControl.runStepWithParam(new MeetingErrorStep(), errorParams);
    }

    public final void proceedToMeeting(CredentialModel data, CallIntent intent) {
        if (cancelToken != null && cancelToken.isCancelled()) {
            return;
        }
        // This writes to the controller's current intent, while the type check below reads the
        // intent captured when execute ran.
        callControl.getIntent().setCredentialModel(data);
        // Type 9 joins directly once its credential is stored; every other type passes through the
        // permission check first.
        if (intent.getType() == 9) {
            callControl.runStep(new JoinMeetingStep());
        } else {
            callControl.runStep(new CheckPermissionStep());
        }
    }

    /**
     * The token must be non-null here, because it is marked not cancelable straight away.
     */
    public GetCredentialStep(ResultCallback.Analyzer cancelToken) {
        this.cancelToken = cancelToken;
        cancelToken.setCancelable(false);
    }

    @Override
    public String toString() {
        return "GetCredentialStep{}";
    }
}
