/*
 * Bridges the native call event observer to overridable no-op hooks. initialize registers
 * mNativeObserver with Call and unInitialize removes it, so hooks fire only between the two calls.
 * Each native callback hands its cid, a group name, an event name and a lambda to
 * mWrapperHelper.executeNoticeEvent. The lambda calls the matching public hook on this wrapper.
 * Share and whiteboard events use the group name "onPhoneShareEvent" and are told apart by the
 * second name, while the other events repeat the event name.
 */
package com.lanvilio.ylservice.call.impl.call;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.delegates.CallEventObserver;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

public class CallEventWrapper extends AbsMeetingObserverWrapper<CallEventObserver> {

    @Override
    public void initialize() {
        Call.addCallEventObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Call.removeCallEventObserver(mNativeObserver);
    }

    /**
     * Each call builds a fresh observer; removal in unInitialize only matches if mNativeObserver
     * still holds the instance that was added.
     */
    @Override
    public CallEventObserver getNativeObserver() {
        return new CallEventObserver() {
            @Override
            public void onAnnotationChannelEstablished(int cid) {
                // The native call id cid goes to the helper. Most dispatched methods below do not
                // receive it.
                mWrapperHelper.executeNoticeEvent(cid, "onAnnotationChannelEstablished", "onAnnotationChannelEstablished", () -> CallEventWrapper.this.onAnnotationChannelEstablished());
            }

            @Override
            public void onCallDisconnect(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onCallDisconnect", "onCallDisconnect", () -> CallEventWrapper.this.onCallDisconnect());
            }

            @Override
            public void onCallInfoUpdate(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onCallInfoUpdate", "onCallInfoUpdate", () -> CallEventWrapper.this.onCallInfoUpdate());
            }

            @Override
            public void onHeld(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onHeld", "onHeld", () -> CallEventWrapper.this.onHeld());
            }

            @Override
            public void onHold(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onHold", "onHold", () -> CallEventWrapper.this.onHold());
            }

            @Override
            public void onMute(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onMute", "onMute", () -> CallEventWrapper.this.onMute());
            }

            @Override
            public void onReplaced(int cid, int oldCid) {
                // oldCid is passed to the helper in place of a second name and is handed to
                // onReplaced().
                mWrapperHelper.executeNoticeEvent(cid, "onReplaced", oldCid, () -> CallEventWrapper.this.onReplaced(oldCid));
            }

            @Override
            public void onShareChannelEstablished(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onShareChannelEstablished", "onShareChannelEstablished", () -> CallEventWrapper.this.onShareChannelEstablished());
            }

            // The four share start and stop events share one group name, so the second argument is
            // what separates receive from send and start from stop.
            @Override
            public void onShareRecvStart(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onPhoneShareEvent", "onShareRecvStart", () -> CallEventWrapper.this.onShareRecvStart());
            }

            @Override
            public void onShareRecvStop(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onPhoneShareEvent", "onShareRecvStop", () -> CallEventWrapper.this.onShareRecvStop());
            }

            @Override
            public void onShareSendStart(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onPhoneShareEvent", "onShareSendStart", () -> CallEventWrapper.this.onShareSendStart());
            }

            @Override
            public void onShareSendStop(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onPhoneShareEvent", "onShareSendStop", () -> CallEventWrapper.this.onShareSendStop());
            }

            @Override
            public void onUnHeld(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onUnHeld", "onUnHeld", () -> CallEventWrapper.this.onUnHeld());
            }

            @Override
            public void onUnHold(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onUnHold", "onUnHold", () -> CallEventWrapper.this.onUnHold());
            }

            @Override
            public void onUnMute(int cid) {
                mWrapperHelper.executeNoticeEvent(cid, "onUnMute", "onUnMute", () -> CallEventWrapper.this.onUnMute());
            }

            // Unlike most events, the whiteboard pair also passes the native id on to the hook.
            @Override
            public void onWhiteboardRecvStart(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onWhiteboardRecvStart", () -> CallEventWrapper.this.onWhiteboardRecvStart(i));
            }

            @Override
            public void onWhiteboardRecvStop(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onWhiteboardRecvStop", () -> CallEventWrapper.this.onWhiteboardRecvStop(i));
            }
        };
    }

    /**
     * The default hooks do nothing, so a subclass overrides only the events it needs; each runs
     * from the lambda given to executeNoticeEvent.
     */
    public void onAnnotationChannelEstablished() {
    }

    public void onCallDisconnect() {
    }

    public void onCallInfoUpdate() {
    }

    public void onHeld() {
    }

    public void onHold() {
    }

    public void onMute() {
    }

    /**
     * Receives oldCid from the native onReplaced, not the new call's cid, despite the parameter
     * name.
     */
    public void onReplaced(int cid) {
    }

    public void onShareChannelEstablished() {
    }

    public void onShareRecvStart() {
    }

    public void onShareRecvStop() {
    }

    public void onShareSendStart() {
    }

    public void onShareSendStop() {
    }

    public void onUnHeld() {
    }

    public void onUnHold() {
    }

    public void onUnMute() {
    }

    /**
     * Receives the same int the native whiteboard callback got, which is also the id handed to the
     * helper.
     */
    public void onWhiteboardRecvStart(int i) {
    }

    public void onWhiteboardRecvStop(int i) {
    }
}
