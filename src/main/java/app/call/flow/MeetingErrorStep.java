/*
 * Routes a failed credential or join attempt to the next flow step by its business code. Two codes
 * lead to the pre-meeting waiting step, one to the host-waiting step and one to password input.
 * Two more codes, or a need-verify flag, enter an approval state and start ErrorRetryStep, and one
 * code enters prepare mode with a delayed step. Any other code resets the controller to idle,
 * reports the error unless it is 900200, and runs the webinar survey step and then the settings
 * step.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.model.BizCodeModel;

public class MeetingErrorStep extends FlowStep<MeetingErrorStep.MeetingErrorParams, Void> {

    @Override
    public Void execute(MeetingErrorParams params) {
        super.execute(null);
        // Requires a non-null BizCodeModel; JoinMeetingStep and GetCredentialStep always set one.
        int bizCode = params.getBizCodeModel().getBizCode();
        int retryAfter = params.getRetryAfter();
        boolean needVerify = params.isNeedVerify();
        String meetingId = params.getMeetingId();

        // The two waiting cases differ only in the waiting-for-host flag; the meeting id is passed
        // as the message and retryAfter as the timeout, unchanged even when it is zero.
        if (bizCode == 901339) {
            WaitingPreMeetingStep.WaitingPreMeetingParams waitingParams = new WaitingPreMeetingStep.WaitingPreMeetingParams();
            waitingParams.setMessage(meetingId);
            waitingParams.setTimeout(retryAfter);
            waitingParams.setWaitingForHost(false);
            callControl.runStepWithParam(new WaitingPreMeetingStep(), waitingParams);
        } else if (bizCode == 901340) {
            WaitingPreMeetingStep.WaitingPreMeetingParams waitingParams = new WaitingPreMeetingStep.WaitingPreMeetingParams();
            waitingParams.setMessage(meetingId);
            waitingParams.setTimeout(retryAfter);
            waitingParams.setWaitingForHost(true);
            callControl.runStepWithParam(new WaitingPreMeetingStep(), waitingParams);
        } else if (bizCode == 901354) {
            WaitingHostStep.WaitingHostParams waitingParams = new WaitingHostStep.WaitingHostParams();
            waitingParams.setMessage(meetingId);
            waitingParams.setTimeout(retryAfter);
            callControl.runStepWithParam(new WaitingHostStep(), waitingParams);
        } else if (bizCode == 901309) {
            callControl.runStep(new InputPasswordStep());
        } else if (bizCode == 901375 || bizCode == 901374
            || needVerify) {
            // A current WAITING_HOST or PREPARE_MODE pre-meeting state is kept; any other state
            // becomes NEED_APPROVAL.
            PreMeetingState lastPreMeetingState = PreMeetingState.WAITING_HOST;
            if (lastPreMeetingState.equals(callControl.getPreMeetingState())) {
                callControl.setPreMeetingState(lastPreMeetingState);
            } else if (PreMeetingState.PREPARE_MODE.equals(callControl.getPreMeetingState())) {
                callControl.setPreMeetingState(PreMeetingState.PREPARE_MODE);
            } else {
                callControl.setPreMeetingState(PreMeetingState.NEED_APPROVAL);
            }
            callControl.setActiveMeetingId(-1);
            callControl.setUiState(CallUiState.MEETING);
            callControl.notifyUiStateChanged();
            callControl.setMeetingState(MeetingState.PRE_MEETING);
            callControl.notifyMeetingStateChanged();
            // 处理 retryAfter 为空
            retryAfter = (retryAfter <= 0) ? 3000 : retryAfter;
            callControl.notifyPreMeetingStateChanged(retryAfter, meetingId);
            ErrorRetryStep.ErrorRetryParams errorRetryParams = new ErrorRetryStep.ErrorRetryParams();
            errorRetryParams.setBizCodeModel(params.getBizCodeModel());
            errorRetryParams.setMeetingId(params.getMeetingId());
            errorRetryParams.setPassword(params.getPassword());
            errorRetryParams.setRetryAfter(params.getRetryAfter());
            errorRetryParams.setCredentialQuery(params.getCredentialQuery());
            callControl.runStepWithParam(new ErrorRetryStep(), errorRetryParams);
        } else if (bizCode == 901810) {
            callControl.setActiveMeetingId(-1);
            callControl.setUiState(CallUiState.MEETING);
            callControl.notifyUiStateChanged();
            callControl.setMeetingState(MeetingState.PRE_MEETING);
            callControl.setPreMeetingState(PreMeetingState.PREPARE_MODE);
            callControl.notifyMeetingStateChanged();
            // With a non-positive retryAfter the UI is told 3000 but the delayed step is scheduled
            // at 20000; a positive value such as 5000 is used for both.
            callControl.notifyPreMeetingStateChanged((retryAfter > 0) ? retryAfter : 3000, meetingId);
            callControl.scheduleDelayedStep((retryAfter <= 0) ? 20000 : retryAfter);
        } else {
            // The UI returns to IDLE only if no phone call is in progress.
            if (callControl.getPhoneState() == PhoneState.IDLE) {
                callControl.setUiState(CallUiState.IDLE);
                callControl.notifyUiStateChanged();
            }
            callControl.setActiveMeetingId(-1);

            if (9 != callControl.getIntent().getType()) {
            }
            // For 900200 the state is still reset and the follow-up steps still run, but the
            // listener gets no error.
            if (900200 != bizCode) {
                callControl.getMeetingCallbackHolder().notifyError(MeetingErrorParams.extractBizCode(params));
            }
            callControl.setPreMeetingState(PreMeetingState.INVALID);
            callControl.setMeetingState(MeetingState.IDLE);
            callControl.notifyPreMeetingStateChanged(3000, "");
            callControl.notifyMeetingStateChanged();
            // The survey step receives the finish entity; GetCredentialStep and JoinMeetingStep
            // never set it, so it stays null for their errors.
            finishMeeting(params);
            proceedToSettings();
        }

        return null;
    }

    public final void proceedToSettings() {
        callControl.runStep(new ApplySettingsStep());
    }

    public final void finishMeeting(MeetingErrorParams params) {
        callControl.runStepWithParam(new WebinarSurveyStep(), params.getFinishEntity());
    }

    @Override
    public String toString() {
        return "MeetingErrorStep{}";
    }

    /**
     * Carrier filled by the failing step; the code model, meeting id, password, credential query
     * and retryAfter are forwarded to ErrorRetryStep by the approval branch.
     */
    public static class MeetingErrorParams {
        public BizCodeModel bizCodeModel;
        public int retryAfter;
        public String meetingId;
        public String password;
        public String credentialQuery;
        public MeetingFinishEntity finishEntity;
        public boolean needVerify;

        public BizCodeModel getBizCodeModel() {
            return bizCodeModel;
        }

        public void setBizCodeModel(BizCodeModel bizCodeModel) {
            this.bizCodeModel = bizCodeModel;
        }

        public int getRetryAfter() {
            return retryAfter;
        }

        public void setRetryAfter(int retryAfter) {
            this.retryAfter = retryAfter;
        }

        /**
         * Static accessor the final branch uses to hand the code model to the meeting listener.
         */
        public static BizCodeModel extractBizCode(MeetingErrorParams params) {
            return params.bizCodeModel;
        }

        public MeetingFinishEntity getFinishEntity() {
            return finishEntity;
        }

        public void setFinishEntity(MeetingFinishEntity finishEntity) {
            this.finishEntity = finishEntity;
        }

        public String getMeetingId() {
            return meetingId;
        }



        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public boolean isNeedVerify() {
            return needVerify;
        }

        public void setNeedVerify(boolean needVerify) {
            this.needVerify = needVerify;
        }

        public String getCredentialQuery() {
            return credentialQuery;
        }

        public void setCredentialQuery(String credentialQuery) {
            this.credentialQuery = credentialQuery;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "bizCodeModel=" + bizCodeModel +
                    ", retryAfter=" + retryAfter +
                    ", meetingId='" + meetingId + '\'' +
                    ", password='" + password + '\'' +
                    ", credentialQuery='" + credentialQuery + '\'' +
                    '}';
        }
    }

}
