/*
 * Relays MeetingSubtitle notifications to abstract callbacks: voice AI being toggled, new subtitle
 * lines and history loading. The observer is registered through the inherited mNativeObserver in
 * initialize and removed in unInitialize. Each native method first runs the superclass
 * implementation, then hands a label and a lambda to mWrapperHelper.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingsubtitle.MeetingSubtitle;
import com.lanvilio.aqua.meetingsubtitle.delegates.MeetingSubtitleObserver;
import com.lanvilio.aqua.meetingsubtitle.types.ListSubtitleInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

public abstract class MeetingSubtitleObserverWrapper extends AbsMeetingObserverWrapper<MeetingSubtitleObserver> {

    @Override
    public void initialize() {
        MeetingSubtitle.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingSubtitle.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingSubtitleObserver getNativeObserver() {
        return new MeetingSubtitleObserver() {
            @Override
            public void onEnableVoiceAiChanged(int meetingId, boolean bEnableVoiceAi) {
                // MeetingSubtitleObserver is extended as a class, so its own handling runs before
                // the notice is forwarded.
                super.onEnableVoiceAiChanged(meetingId, bEnableVoiceAi);
                mWrapperHelper.executeNotice(meetingId, "onEnableVoiceAiChanged", () -> MeetingSubtitleObserverWrapper.this.onEnableVoiceAiChanged(meetingId, bEnableVoiceAi));
            }

            @Override
            public void onNewSubtitles(int meetingId, ListSubtitleInfo list) {
                super.onNewSubtitles(meetingId, list);
                // The native list is converted before executeNotice, and the lambda captures only
                // newList. This ordering matters because list.delete() runs right after
                // executeNotice returns, and it means the lambda never reads list after it has
                // been deleted.
                List<SubtitleEntity> newList = ModelUtil.convert(list);
                mWrapperHelper.executeNotice(meetingId, "onNewSubtitles", () -> MeetingSubtitleObserverWrapper.this.onNewSubtitles(meetingId, newList));
                list.delete();
            }

            @Override
            public void onSubtitleHistoryLoad(int meetingId) {
                super.onSubtitleHistoryLoad(meetingId);
                mWrapperHelper.executeNotice(meetingId, "onSubtitleHistoryLoad", () -> MeetingSubtitleObserverWrapper.this.onSubtitleHistoryLoad(meetingId));
            }
        };
    }

    public abstract void onEnableVoiceAiChanged(int meetingId, boolean bEnableVoiceAi);

    public abstract void onNewSubtitles(int meetingId, List<SubtitleEntity> list);

    public abstract void onSubtitleHistoryLoad(int meetingId);
}
