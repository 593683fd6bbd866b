/*
 * Null-tolerant relay from call flow steps to a single MeetingCallback: each notify method
 * forwards to the matching listener method only when a listener is set and otherwise does nothing.
 * Setting a new listener replaces the previous one.
 */
package app.call.flow;

import com.lanvilio.ylservice.model.BizCodeModel;

import call.bizcode.handlers.MeetingCallback;

public class MeetingCallbackHolder {
    /**
     * Public and replaceable; setting it to null silences every notification.
     */
    public MeetingCallback listener;

    public void setListener(MeetingCallback meetingCallback) {
        this.listener = meetingCallback;
    }

    public void notifyError(BizCodeModel errorModel) {
        if (listener != null) {
            listener.handleError(errorModel);
        }
    }

    public void notifyInputPassword() {
        if (listener != null) {
            listener.openInputPassword();
        }
    }

    public void notifyStart() {
        if (listener != null) {
            listener.openMeetingCall();
        }
    }

    public void notifyCheckNet() {
        if (listener != null) {
            listener.openCheckNet();
        }
    }

    public void notifyPreview() {
        if (listener != null) {
            listener.openPreview();
        }
    }

    public void notifyHangup() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    public void notifyFinished() {
        if (listener != null) {
            listener.release();
        }
    }
}
