/*
 * Puts the controller into the pre-meeting password-entry state: it clears the active meeting id,
 * switches the UI to meeting mode, sets PRE_MEETING with INPUT_PASSWORD, publishes each change,
 * and finally asks the meeting listener to open password input.
 */
package app.call.flow;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PreMeetingState;

public class InputPasswordStep extends FlowStep<Void, Void> {

    @Override
    public Void execute(Void params) {
        super.execute(params);
        // -1 is the value JoinMeetingStep checks to mean that no meeting is active.
        callControl.setActiveMeetingId(-1);
        callControl.setUiState(CallUiState.MEETING);
        callControl.notifyUiStateChanged();
        //定义参会状态为预会中
        callControl.setMeetingState(MeetingState.PRE_MEETING);
        callControl.setPreMeetingState(PreMeetingState.INPUT_PASSWORD);
        callControl.notifyMeetingStateChanged();
        callControl.notifyPreMeetingStateChanged(0, null);
        callControl.getMeetingCallbackHolder().notifyInputPassword();
        return null;
    }

    @Override
    public String toString() {
        return "InputPasswordStep{}";
    }
}
