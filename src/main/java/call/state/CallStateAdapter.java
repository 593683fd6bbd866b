/*
 * Implements all four CallStateListener callbacks with empty bodies, so a subclass overrides only
 * the state changes it needs and ignores the others.
 */
package call.state;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;

public class CallStateAdapter implements CallStateListener {
    @Override
    public void onCallUiStateChanged(CallUiState state) {

    }

    @Override
    public void onPreMeetingStateChanged(PreMeetingState state, int result, String errMsg) {

    }

    @Override
    public void onMeetingStateChanged(MeetingState state) {

    }

    @Override
    public void onPhoneStateChanged(PhoneState state) {
    }

}
