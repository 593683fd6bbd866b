/*
 * Adapter that application code subclasses to receive meeting view events. Each native-facing On*
 * method of the generated base class is overridden as final and forwards its arguments unchanged
 * to a lowercase on* hook. The hooks have empty bodies, so an event whose hook is not overridden
 * is ignored.
 */
package com.lanvilio.aqua.meetingview.delegates;

import com.lanvilio.aqua.meetingview.types.AutoPollUsers;
import com.lanvilio.aqua.meetingview.types.MeetingViewData;
import com.lanvilio.aqua.meetingview.types.PersonalLayout;
import com.lanvilio.aqua.meetingview.types.RollcallLayout;
import com.lanvilio.aqua.meetingview.types.VideoSpotlight;

public class MeetingViewObserver extends com.lanvilio.aqua.meetingview.types.MeetingViewObserver {
    public void onMeetingViewChanged(int meetingId, MeetingViewData before, MeetingViewData after) {
    }

    public void onPersonalLayoutChanged(int meetingId, PersonalLayout before, PersonalLayout after) {
    }

    public void onRollcallLayoutChanged(int meetingId, boolean isStart, RollcallLayout rollcallLayout) {
    }

    public void onAutoPollUsersChanged(int meetingId, AutoPollUsers before, AutoPollUsers after) {
    }

    public void onVideoSpotlightChanged(int meetingId, VideoSpotlight before, VideoSpotlight after) {
    }


    /**
     * Final so a subclass cannot replace the native-facing method; handling belongs in
     * onMeetingViewChanged, and the same holds for the four overrides below.
     */
    @Override
    public final void OnMeetingViewChanged(int meetingId, MeetingViewData before, MeetingViewData after) {
        onMeetingViewChanged(meetingId, before, after);
    }

    @Override
    public final void OnPersonalLayoutChanged(int meetingId, PersonalLayout before, PersonalLayout after) {
        onPersonalLayoutChanged(meetingId, before, after);
    }

    @Override
    public final void OnRollcallLayoutChanged(int meetingId, boolean isStart, RollcallLayout rollcallLayout) {
        onRollcallLayoutChanged(meetingId, isStart, rollcallLayout);
    }

    @Override
    public final void OnAutoPollUsersChanged(int meetingId, AutoPollUsers before, AutoPollUsers after) {
        onAutoPollUsersChanged(meetingId, before, after);
    }

    @Override
    public final void OnVideoSpotlightChanged(int meetingId, VideoSpotlight before, VideoSpotlight after) {
        onVideoSpotlightChanged(meetingId, before, after);
    }
}
