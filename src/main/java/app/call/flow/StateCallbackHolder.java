/*
 * Null-tolerant relay of phone flow events to a single PhoneCallCallback: errors go to handleError
 * and notifyDone opens the phone call screen, and with no listener set both calls do nothing.
 */
package app.call.flow;

import com.lanvilio.ylservice.model.BizCodeModel;

import call.bizcode.handlers.PhoneCallCallback;

public class StateCallbackHolder {
    public PhoneCallCallback listener;

    public void setListener(PhoneCallCallback callback) {
        this.listener = callback;
    }

    public void notifyError(BizCodeModel errorModel) {
        if (listener != null) {
            listener.handleError(errorModel);
        }
    }

    public void notifyDone() {
        if (listener != null) {
            listener.openPhoneCall();
        }
    }

}
