/*
 * Puts the shared callControl into the pre-meeting state that waits for the host. It shows the
 * meeting UI, stores the wait time and message, starts a countdown, tells the meeting callbacks
 * the meeting started, and shows a toast with the message.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.util.ToastUtil;

public class WaitingHostStep extends FlowStep<WaitingHostStep.WaitingHostParams, Void> {

    @Override
    public Void execute(WaitingHostParams params) {
        super.execute(params);
        // Resets the countdown before a new one starts below.
        callControl.setCountdown(-1);
        callControl.setUiState(CallUiState.MEETING);
        callControl.notifyUiStateChanged();
        callControl.setMeetingState(MeetingState.PRE_MEETING);
        callControl.setPreMeetingState(PreMeetingState.WAITING_HOST);
        callControl.notifyPreMeetingStateChanged();
        // A timeout of zero or less falls back to 20000. Example: setTimeout(0) gives 20000, while
        // the default of 3000 is used as it stands.
        int timeout = WaitingHostParams.getTimeout(params) > 0
                ? WaitingHostParams.getTimeout(params)
                : 20_000;
        // The same timeout is stored and counted down, so the UI and the countdown agree.
        callControl.setWaitingInfo(timeout, WaitingHostParams.getMessage(params));
        callControl.startCountdown(timeout);
        callControl.getMeetingCallbackHolder().notifyStart();
        ToastUtil.show(AppContext.getContext(), AppContext.formatString(R.string.tk_waiting_host, WaitingHostParams.getMessage(params)));
        return null;
    }

    public static class WaitingHostParams {
        public int timeout = 3000;
        public String message;

        public static int getTimeout(WaitingHostParams params) {
            return params.timeout;
        }

        public static String getMessage(WaitingHostParams params) {
            return params.message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }
}
