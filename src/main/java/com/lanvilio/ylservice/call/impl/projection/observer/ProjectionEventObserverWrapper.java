/*
 * Turns share-event callbacks from the native Share library into calls on overridable public
 * methods of this class. getNativeObserver builds the native listener. initialize registers
 * mNativeObserver with Share and unInitialize removes it, so events only flow between those two
 * calls. Each event is formatted into a readable parameter string. It then reaches the matching
 * public method through a helper: mWrapperHelper.executeNotice when a talk id is passed along, or
 * NoticeHelper.executeNote with the wrapper's tag otherwise.
 */
package com.lanvilio.ylservice.call.impl.projection.observer;

import com.lanvilio.aqua.share.Share;
import com.lanvilio.aqua.share.delegates.ShareEventObserver;
import com.lanvilio.ylservice.call.helper.NoticeHelper;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

public class ProjectionEventObserverWrapper extends AbsMeetingObserverWrapper<ShareEventObserver> {

    @Override
    public void initialize() {
        Share.addShareEventObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Share.removeShareEventObserver(mNativeObserver);
    }

    @Override
    public ShareEventObserver getNativeObserver() {
        // Each native callback wraps a call to the same-named public method of the outer wrapper
        // in a lambda, so subclasses receive events only through those methods.
        return new ShareEventObserver() {

            @Override
            public void onMeetingShareModeChanged(int oldId, int newId) {
                String param = "oldId(talkId):" + oldId + ", " +
                        "newId(meetingTalkId):" + newId;

                // The old talk id is the id handed to the helper, not the new meeting talk id.
                mWrapperHelper.executeNotice(oldId, "onMeetingShareModeChanged", param, () ->
                        ProjectionEventObserverWrapper.this.onMeetingShareModeChanged(oldId, newId));
            }

            @Override
            public void onRequestShare(int talkId) {
                // Although a talk id exists here, this event goes through the tag-based
                // executeNote path, so the helper is given no talk id.
                NoticeHelper.executeNote(mWrapperHelper.getTag(), "onRequestShare", "talkId:" + talkId, () ->
                        ProjectionEventObserverWrapper.this.onRequestShare(talkId)
                );
            }

            @Override
            public void onShareKeyChanged(String shareKey) {
                // A share key carries no talk id, so the tag-based path is the only one available.
                NoticeHelper.executeNote(mWrapperHelper.getTag(), "onShareKeyChanged", "shareKey:" + shareKey, () ->
                        ProjectionEventObserverWrapper.this.onShareKeyChanged(shareKey));
            }

            @Override
            public void onSharerChanged(int talkId) {
                mWrapperHelper.executeNotice(talkId, "onSharerChanged", "talkId:" + talkId, () ->
                        ProjectionEventObserverWrapper.this.onSharerChanged(talkId));
            }

            @Override
            public void onUpgradeFinished(int oldId, int newId, int bizCode, String reason) {
                String param = "oldId(talkId):" + oldId + ", " +
                        "newId(meetingTalkId):" + newId;

                // bizCode and reason reach the subclass method but are left out of the logged
                // parameter string.
                mWrapperHelper.executeNotice(oldId, "onUpgradeFinished", param, () ->
                        ProjectionEventObserverWrapper.this.onUpgradeFinished(oldId, newId, bizCode, reason));
            }
        };
    }

    /**
     * Each hook from here down does nothing by default; subclasses override the ones they need.
     */
    public void onMeetingShareModeChanged(int oldId, int newId) {
    }

    public void onRequestShare(int talkId) {
    }

    public void onShareGuideInfoStateChanged(boolean isTrue) {
    }

    public void onShareKeyChanged(String shareKey) {
    }

    public void onSharerChanged(int talkId) {
    }

    public void onUpgradeFinished(int oldId, int newId, int bizCode, String reason) {
    }
}
