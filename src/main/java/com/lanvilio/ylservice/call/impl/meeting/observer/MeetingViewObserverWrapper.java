/*
 * Adapts the native meeting-view observer into an abstract class whose subclasses receive layout,
 * auto-poll, roll-call and spotlight changes as converted entities. initialize and unInitialize
 * add and remove the mNativeObserver field with MeetingView. The anonymous observer from
 * getNativeObserver converts each event through MeetingLayoutConvert or ModelUtil. It then gives
 * mWrapperHelper the callId, the event name and a runnable that calls the matching abstract
 * method.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingview.MeetingView;
import com.lanvilio.aqua.meetingview.delegates.MeetingViewObserver;
import com.lanvilio.aqua.meetingview.types.AutoPollUsers;
import com.lanvilio.aqua.meetingview.types.MeetingViewData;
import com.lanvilio.aqua.meetingview.types.PersonalLayout;
import com.lanvilio.aqua.meetingview.types.RollcallLayout;
import com.lanvilio.aqua.meetingview.types.VideoSpotlight;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutConvert;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

public abstract class MeetingViewObserverWrapper extends AbsMeetingObserverWrapper<MeetingViewObserver> {
    @Override
    public void initialize() {
        MeetingView.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingView.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingViewObserver getNativeObserver() {
        return new MeetingViewObserver() {
            @Override
            public void onAutoPollUsersChanged(int callId, AutoPollUsers oldUser, AutoPollUsers autoPollUsers) {
                // Only the new auto-poll users are converted and the old value is dropped. The
                // converted entity is both passed to executeNotice and captured by the lambda.
                MeetingLayoutServerPollEntity usersEntity = MeetingLayoutConvert.convert(autoPollUsers);
                mWrapperHelper.executeNotice(callId, "onAutoPollUsersChanged", usersEntity, () -> MeetingViewObserverWrapper.this.onAutoPollUsersChanged(usersEntity));
            }

            @Override
            public void onMeetingViewChanged(int callId, MeetingViewData oldMeetingViewData, MeetingViewData newMeetingViewData) {
                // As with auto-poll, the previous MeetingViewData is ignored, so subclasses see
                // only the new view.
                MeetingLayoutViewEntity viewEntity = MeetingLayoutConvert.convert(newMeetingViewData);
                mWrapperHelper.executeNotice(callId, "onMeetingViewChanged", viewEntity, () -> MeetingViewObserverWrapper.this.onMeetingViewChanged(viewEntity));
            }

            @Override
            public void onPersonalLayoutChanged(int callId, PersonalLayout oldPersonalLayout, PersonalLayout newPersonalLayout) {
                MeetingLayoutPersonalEntity personalEntity = MeetingLayoutConvert.convert(newPersonalLayout);
                mWrapperHelper.executeNotice(callId, "onPersonalLayoutChanged", personalEntity, () -> MeetingViewObserverWrapper.this.onPersonalLayoutChanged(personalEntity));
            }

            @Override
            public void onRollcallLayoutChanged(int callId, boolean hasRight, RollcallLayout rollcallUsers) {
                // hasRight is not converted; it goes straight to the subclass alongside the
                // converted roll-call entity.
                MeetingLayoutRollCallEntity rollCallEntity = MeetingLayoutConvert.convert(rollcallUsers);
                mWrapperHelper.executeNotice(callId, "onRollcallLayoutChanged", rollCallEntity, () -> MeetingViewObserverWrapper.this.onRollcallLayoutChanged(hasRight, rollCallEntity));
            }

            @Override
            public void onVideoSpotlightChanged(int callId, VideoSpotlight oldSpotlight, VideoSpotlight newSpotlight) {
                // Both spotlights are dereferenced before the helper is called, so neither may be
                // null. Their user collections are converted to Integer lists.
                List<Integer> oldUsers = ModelUtil.convert(oldSpotlight.getSpotlightUsers());
                List<Integer> newUsers = ModelUtil.convert(newSpotlight.getSpotlightUsers());
                mWrapperHelper.executeNotice(callId, "onVideoSpotlightChanged", () -> MeetingViewObserverWrapper.this.onVideoSpotlightChanged(oldUsers, newUsers));
                // Runs after executeNotice returns, so the interface's own handling follows the
                // notice. This is the only callback in this file that also calls super.
                super.onVideoSpotlightChanged(callId, oldSpotlight, newSpotlight);
            }
        };
    }

    public abstract void onAutoPollUsersChanged(MeetingLayoutServerPollEntity users);

    public abstract void onMeetingViewChanged(MeetingLayoutViewEntity info);

    public abstract void onPersonalLayoutChanged(MeetingLayoutPersonalEntity layout);

    public abstract void onRollcallLayoutChanged(boolean hasRight, MeetingLayoutRollCallEntity rollcallUsers);

    /**
     * Both lists hold converted spotlight user values, with the old list first.
     */
    public abstract void onVideoSpotlightChanged(List<Integer> oldUsers, List<Integer> newUsers);

}
