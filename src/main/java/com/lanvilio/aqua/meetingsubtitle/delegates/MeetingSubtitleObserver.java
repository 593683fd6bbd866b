/*
 * Lets subscribers handle subtitle events by overriding lowercase hook methods. Each final
 * uppercase override from the native observer base forwards its arguments unchanged to the
 * matching lowercase method, whose default body is empty. A subclass overrides only the hooks it
 * needs, and the rest stay no-ops.
 */
package com.lanvilio.aqua.meetingsubtitle.delegates;

import com.lanvilio.aqua.meetingsubtitle.types.ListSubtitleInfo;

public class MeetingSubtitleObserver extends com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver {

    public void onEnableVoiceAiChanged(int meetingId, boolean enable) {

    }

    public void onNewSubtitles(int meetingId, ListSubtitleInfo sentences) {

    }

    public void onNewSubtitles2(int meetingId, ListSubtitleInfo sentences) {

    }

    public void onSubtitleHistoryLoad(int meetingId) {

    }

    /**
     * Final so that a subclass cannot override the uppercase entry point and skip the lowercase
     * hook that the forwarding relies on.
     */
    @Override
    final public void OnEnableVoiceAiChanged(int meetingId, boolean enable) {
        this.onEnableVoiceAiChanged(meetingId, enable);
    }

    @Override
    final public void OnNewSubtitles(int meetingId, ListSubtitleInfo sentences) {
        this.onNewSubtitles(meetingId, sentences);
    }

    @Override
    final public void OnNewSubtitles2(int meetingId, ListSubtitleInfo sentences) {
        this.onNewSubtitles2(meetingId, sentences);
    }

    @Override
    final public void OnSubtitleHistoryLoad(int meetingId) {
        this.onSubtitleHistoryLoad(meetingId);
    }
}
