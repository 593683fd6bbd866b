package app.call.flow;

import com.lanvilio.call.view.ApprovalActivity;
import com.lanvilio.ylservice.model.BizCodeModel;

import java.io.Serializable;

import app.common.base.AppContext;

/**
 * The meeting asks for approval or registration before the credential is given. Opens the
 * approval form with what the failed credential request used; the form retries the join.
 */
public class ErrorRetryStep extends FlowStep<ErrorRetryStep.ErrorRetryParams, Void> {

    @Override
    public Void execute(ErrorRetryParams params) {
        super.execute(params);
        ApprovalActivity.start(AppContext.getContext(), params);
        return null;
    }

    @Override
    public String toString() {
        return "ErrorRetryStep{}";
    }

    /**
     * Encoded into the approval screen's intent, so it stays serializable.
     */
    public static class ErrorRetryParams implements Serializable {
        public BizCodeModel bizCodeModel;
        public String meetingId;
        public String password;
        public int retryAfter;
        public String credentialQuery;

        public void setBizCodeModel(BizCodeModel bizCodeModel) {
            this.bizCodeModel = bizCodeModel;
        }

        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setRetryAfter(int retryAfter) {
            this.retryAfter = retryAfter;
        }

        public void setCredentialQuery(String credentialQuery) {
            this.credentialQuery = credentialQuery;
        }

        /**
         * The failure itself; for approval codes it is the credential info entity.
         */
        public BizCodeModel getCredentialInfo() {
            return bizCodeModel;
        }

        public String getMeetingNumber() {
            return meetingId;
        }

        public String getMeetingPassword() {
            return password;
        }

        public String getCredentialCode() {
            return credentialQuery;
        }

        public int getRetryAfter() {
            return retryAfter;
        }

        @Override
        public String toString() {
            return "ErrorRetryParams{" +
                    "bizCodeModel=" + bizCodeModel +
                    ", meetingId='" + meetingId + '\'' +
                    ", retryAfter=" + retryAfter +
                    ", credentialQuery='" + credentialQuery + '\'' +
                    '}';
        }
    }
}
