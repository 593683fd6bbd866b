/*
 * Tracks real-time subtitles for one meeting: whether they are available, and each batch of
 * subtitle sentences the engine pushes. The wrapper built by getListenerWrapper registers its
 * observer with RealtimeSubtitle. Each refresh is converted to SubtitleEntity objects on the
 * engine's callback and handed to mWrapperHelper, which runs the dispatcher call. The availability
 * flag is held here and is separate from the observer. The flag is pushed to the dispatcher on
 * change, and uninitialize clears it so that it starts as false for the next meeting.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import com.lanvilio.aqua.realtimesubtitle.RealtimeSubtitle;
import com.lanvilio.aqua.realtimesubtitle.delegates.RealtimeSubtitleObserver;
import com.lanvilio.aqua.realtimesubtitle.types.ListRealtimeSubtitleInfo;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

/**
 * Real-time subtitles: whether they are available in this meeting, and the sentences the engine
 * refreshes while members speak.
 */
public class MeetingRealTimeSubtitleHelper extends BaseMeetingHelper<RealtimeSubtitleObserver> {
    /**
     * Starts false. Only setSubtitleAvailable changes it with a notice; uninitialize resets it
     * without one.
     */
    private boolean mSubtitleAvailable;

    public MeetingRealTimeSubtitleHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler meetingHandler) {
        super(dispatcher, tag, meetingHandler);
    }

    @Override
    public AbsMeetingObserverWrapper<RealtimeSubtitleObserver> getListenerWrapper() {
        return new AbsMeetingObserverWrapper<RealtimeSubtitleObserver>() {
            @Override
            public RealtimeSubtitleObserver getNativeObserver() {
                return new RealtimeSubtitleObserver() {
                    @Override
                    public void onRealtimeSubtitleRefresh(int meetingId, ListRealtimeSubtitleInfo list) {
                        // Converted at once: the engine's list is not kept after this call.
                        List<SubtitleEntity> subtitles = ModelUtil.convert(list);
                        // Only the number of sentences goes along as the logged value, not their
                        // text; the converted list is captured by the lambda for the dispatcher.
                        mWrapperHelper.executeNotice(meetingId, "onRealtimeSubtitleRefresh", subtitles.size(),
                                () -> mDispatcher.onRealtimeSubtitleRefresh(meetingId, subtitles));
                    }
                };
            }

            @Override
            public void initialize() {
                RealtimeSubtitle.addObserver(mNativeObserver);
            }

            @Override
            public void unInitialize() {
                RealtimeSubtitle.removeObserver(mNativeObserver);
            }
        };
    }

    public boolean isSubtitleAvailable() {
        return mSubtitleAvailable;
    }

    /**
     * Listeners hear of the change only when the value changes.
     */
    public void setSubtitleAvailable(boolean available) {
        // Repeated calls with the same value are dropped. For example, true, true, false notifies
        // twice: once with true and once with false.
        if (mSubtitleAvailable == available) {
            return;
        }
        mSubtitleAvailable = available;
        logISet("setSubtitleAvailable", available);
        mDispatcher.onSubtitleAvailable(available);
    }

    @Override
    public void uninitialize() {
        super.uninitialize();
        // Cleared after the base teardown and without telling the dispatcher. If the next meeting
        // reports true, it still counts as a change and onSubtitleAvailable(true) fires.
        mSubtitleAvailable = false;
    }
}
