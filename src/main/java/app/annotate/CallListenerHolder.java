/*
 * Registers a no-op call listener with the call service when the holder is built, and unregisters
 * it in release after the base class release runs. The field initializer runs before the
 * constructor body, so the registered listener is never null.
 */
package app.annotate;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;

import app.core.base.callback.ResultCallback;

public class CallListenerHolder extends CallAction {
    public CallListenerHolder(ResultCallback.Analyzer releasable) {
        ServiceManager.getCallService().addCallListener(callListener);
    }

    public ICallListener callListener = new CallLsnrAdapter(){
    };

    @Override
    public void release() {
        super.release();
        ServiceManager.getCallService().removeCallListener(callListener);
    }
}
