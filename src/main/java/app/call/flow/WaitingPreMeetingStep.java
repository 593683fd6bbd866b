/*
 * Puts the shared callControl into a pre-meeting waiting state, with the meeting UI shown. The
 * waitingForHost flag chooses between the state that waits for the host and the plain waiting
 * state. It stores the timeout and message and notifies the meeting callbacks. Unlike
 * WaitingHostStep, it starts no countdown and shows no toast.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;

public class WaitingPreMeetingStep extends FlowStep<WaitingPreMeetingStep.WaitingPreMeetingParams, Void> {

    @Override
    public Void execute(WaitingPreMeetingParams params) {
        super.execute(params);
        // Only resets the countdown; this step never starts one.
        callControl.setCountdown(-1);
        callControl.setUiState(CallUiState.MEETING);
        callControl.notifyUiStateChanged();
        callControl.setMeetingState(MeetingState.PRE_MEETING);
        callControl.setPreMeetingState(params.isWaitingForHost() ?
                PreMeetingState.WAITING_PREMEETING_FOR_HOST : PreMeetingState.WAITING_PREMEETING );
        callControl.notifyPreMeetingStateChanged();
        // The timeout is stored as given, with no fallback for zero or negative values; if unset
        // it stays at 3000.
        callControl.setWaitingInfo(WaitingPreMeetingParams.getTimeout(params),
                WaitingPreMeetingParams.getMessage(params));
        callControl.getMeetingCallbackHolder().notifyStart();
        return null;
    }

    /**
     * waitingForHost defaults to false, which selects WAITING_PREMEETING.
     */
    public static class WaitingPreMeetingParams {
        public int timeout = 3000;
        public String message;
        public boolean waitingForHost;

        public static int getTimeout(WaitingPreMeetingParams params) {
            return params.timeout;
        }

        public static String getMessage(WaitingPreMeetingParams params) {
            return params.message;
        }

        public boolean isWaitingForHost() {
            return waitingForHost;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }

        public void setWaitingForHost(boolean waitingForHost) {
            this.waitingForHost = waitingForHost;
        }
    }

}
