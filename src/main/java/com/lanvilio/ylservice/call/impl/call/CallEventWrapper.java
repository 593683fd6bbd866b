package com.lanvilio.ylservice.call.impl.call;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.delegates.CallEventObserver;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

/**
 * Bridges native call events to the no-op methods below through mWrapperHelper. Subclasses
 * override only the events they need.
 */
public class CallEventWrapper extends AbsMeetingObserverWrapper<CallEventObserver> {

    @Override
    public void initialize() {
        // unInitialize() must remove the same observer instance that is added here, or the native
        // side keeps calling it.
        Call.addCallEventObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        Call.removeCallEventObserver(mNativeObserver);
    }

    @Override
    public CallEventObserver getNativeObserver() {
        // Each call builds a new observer, so the instance that was registered has to be kept for
        // removal.
        return new CallEventObserver() {
            @Override
            public void onAnnotationChannelEstablished(int i) {
                // The native call id i goes to the helper. Most dispatched methods below do not
                // receive it.
                mWrapperHelper.executeNoticeEvent(i, "onAnnotationChannelEstablished", "onAnnotationChannelEstablished", () -> CallEventWrapper.this.onAnnotationChannelEstablished());
            }

            @Override
            public void onCallDisconnect(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onCallDisconnect", "onCallDisconnect", () -> CallEventWrapper.this.onCallDisconnect());
            }

            @Override
            public void onCallInfoUpdate(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onCallInfoUpdate", "onCallInfoUpdate", () -> CallEventWrapper.this.onCallInfoUpdate());
            }

            @Override
            public void onHeld(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onHeld", "onHeld", () -> CallEventWrapper.this.onHeld());
            }

            @Override
            public void onHold(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onHold", "onHold", () -> CallEventWrapper.this.onHold());
            }

            @Override
            public void onMute(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onMute", "onMute", () -> CallEventWrapper.this.onMute());
            }

            @Override
            public void onReplaced(int i, int i1) {
                // i1 is passed to the helper in place of a second name and is handed to
                // onReplaced().
                mWrapperHelper.executeNoticeEvent(i, "onReplaced", i1, () -> CallEventWrapper.this.onReplaced(i1));
            }

            @Override
            public void onShareChannelEstablished(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onShareChannelEstablished", "onShareChannelEstablished", () -> CallEventWrapper.this.onShareChannelEstablished());
            }

            @Override
            public void onShareRecvStart(int i) {
                // The share start and stop events, like the whiteboard ones, share the label
                // "onPhoneShareEvent" and differ only by the event name after it.
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onShareRecvStart", () -> CallEventWrapper.this.onShareRecvStart());
            }

            @Override
            public void onShareRecvStop(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onShareRecvStop", () -> CallEventWrapper.this.onShareRecvStop());
            }

            @Override
            public void onShareSendStart(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onShareSendStart", () -> CallEventWrapper.this.onShareSendStart());
            }

            @Override
            public void onShareSendStop(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onShareSendStop", () -> CallEventWrapper.this.onShareSendStop());
            }

            @Override
            public void onUnHeld(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onUnHeld", "onUnHeld", () -> CallEventWrapper.this.onUnHeld());
            }

            @Override
            public void onUnHold(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onUnHold", "onUnHold", () -> CallEventWrapper.this.onUnHold());
            }

            @Override
            public void onUnMute(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onUnMute", "onUnMute", () -> CallEventWrapper.this.onUnMute());
            }

            @Override
            public void onWhiteboardRecvStart(int i) {
                // Unlike the other events, the whiteboard events forward i to their handler.
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onWhiteboardRecvStart", () -> CallEventWrapper.this.onWhiteboardRecvStart(i));
            }

            @Override
            public void onWhiteboardRecvStop(int i) {
                mWrapperHelper.executeNoticeEvent(i, "onPhoneShareEvent", "onWhiteboardRecvStop", () -> CallEventWrapper.this.onWhiteboardRecvStop(i));
            }
        };
    }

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

    public void onWhiteboardRecvStart(int i) {
    }

    public void onWhiteboardRecvStop(int i) {
    }
}
