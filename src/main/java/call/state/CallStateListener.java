/*
 * Callbacks for changes in call UI, pre-meeting, meeting and phone state. The pre-meeting callback
 * also carries an int result and an error message.
 */
package call.state;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;

public interface CallStateListener {
    void onCallUiStateChanged(CallUiState state);

    void onPreMeetingStateChanged(PreMeetingState state, int result, String errMsg);

    void onMeetingStateChanged(MeetingState state);

    void onPhoneStateChanged(PhoneState state);
}
