/*
 * Declares a picture-in-picture controller: the item view it drives, the meeting member it shows,
 * a listener for state changes, and show and uninitialize calls.
 */
package app.device;

import android.support.annotation.Nullable;

import com.lanvilio.call.view.svc.PipItemView;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;

public interface PipController {
    void setPipView(PipItemView pipView);

    void setStateListener(PipStateListener listener);

    void setMember(MeetingMemberInfo member);

    /**
     * Annotated nullable, so callers must handle a null member.
     */
    @Nullable
    MeetingMemberInfo getMember();

    void show();

    void uninitialize();

    interface PipStateListener {
        /**
         * Reports the no-video flag together with size and scale.
         */
        void onStateChanged(boolean isNoVideo, int width, int height, float scale);
    }
}
