/*
 * Subclasses override the empty hook methods they need. The anonymous MeetingStateObserver turns
 * each engine callback into one mNoticeHelper.executeNotice call, passing the meeting id, the
 * event name, an optional detail string for the failure and channel events, and a runnable that
 * calls the matching hook. The helper therefore holds the call id and tag set through setCallId
 * and setTag, and it decides whether each runnable runs. The wrapper keeps no call state of its
 * own.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.aqua.meeting.delegates.MeetingStateObserver;
import com.lanvilio.aqua.meeting.types.MediaServerChannelStatus;
import com.lanvilio.ylservice.call.helper.NoticeHelper;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

/**
 * Bridges the engine's meeting state (connecting, connected, finished, media channel status) of
 * one call to the hooks below, on the main thread. Its owner registers getNativeObserver() with
 * the engine and names the call through setCallId; events of other calls are dropped.
 */
public class HttpCallEventWrapper {
    private final NoticeHelper mNoticeHelper = new NoticeHelper();
    /**
     * Created once with the wrapper, so getNativeObserver hands out the same instance each time.
     */
    private final MeetingStateObserver mNativeObserver = new MeetingStateObserver() {
        @Override
        public void onConnecting(int meetingId) {
            // The hook call must be qualified with HttpCallEventWrapper.this. Inside this
            // anonymous class, an unqualified onConnecting() would be looked up in the observer,
            // which only declares onConnecting(int), so it would not compile.
            mNoticeHelper.executeNotice(meetingId, "onConnecting", () -> HttpCallEventWrapper.this.onConnecting());
        }

        @Override
        public void onConnected(int meetingId) {
            mNoticeHelper.executeNotice(meetingId, "onConnected", () -> HttpCallEventWrapper.this.onConnected());
        }

        @Override
        public void onFinished(int meetingId, int reason, String message) {
            // The detail string is built only for the notice, for example reason 3 and message
            // "ended" give "3 ended". The hook still receives the raw reason and message.
            mNoticeHelper.executeNotice(meetingId, "onFinished", reason + " " + message,
                    () -> HttpCallEventWrapper.this.onFinished(reason, message));
        }

        @Override
        public void onFinishedByBeforeHost(int meetingId, int errorId, String message, int maxWaitSeconds) {
            mNoticeHelper.executeNotice(meetingId, "onFinishedByBeforeHost", errorId + " " + message,
                    () -> HttpCallEventWrapper.this.onFinishedByBeforeHost(errorId, message, maxWaitSeconds));
        }

        @Override
        public void onFinishedByConflict(int meetingId, int errorId, String message, String currentJoinUrl) {
            mNoticeHelper.executeNotice(meetingId, "onFinishedByConflict", errorId + " " + message,
                    () -> HttpCallEventWrapper.this.onFinishedByConflict(errorId, message, currentJoinUrl));
        }

        @Override
        public void onMediaServerChannelStatusChanged(int meetingId, int channelId, MediaServerChannelStatus status) {
            // The engine status is converted before executeNotice is called, outside the runnable.
            // The detail string and the hook therefore see the same
            // MediaServerChannelStatusEntity.
            MediaServerChannelStatusEntity entity = ModelUtil.convert(status);
            mNoticeHelper.executeNotice(meetingId, "onMediaServerChannelStatusChanged", channelId + " " + entity,
                    () -> HttpCallEventWrapper.this.onMediaServerChannelStatusChanged(channelId, entity));
        }
    };

    /**
     * The one observer instance, so that adding and removing it with the engine match.
     */
    public MeetingStateObserver getNativeObserver() {
        return mNativeObserver;
    }

    public void setCallId(int callId) {
        // The id is stored in the notice helper, which compares it against each event's meeting
        // id.
        mNoticeHelper.setCid(callId);
    }

    public void setTag(String tag) {
        mNoticeHelper.setTag(tag);
    }

    /**
     * Hooks are empty defaults, so an event with no override passes through the helper and does
     * nothing.
     */
    public void onConnecting() {
    }

    public void onConnected() {
    }

    public void onFinished(int reason, String message) {
    }

    public void onFinishedByBeforeHost(int errorId, String message, int maxWaitSeconds) {
    }

    public void onFinishedByConflict(int errorId, String message, String currentJoinUrl) {
    }

    public void onMediaServerChannelStatusChanged(int channelId, MediaServerChannelStatusEntity entity) {
    }
}
