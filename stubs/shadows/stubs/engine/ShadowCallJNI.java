// Stand-in for libaqua's call module (callJNI) and the server's side of a pushed call: a call the
// server pushed (Engine.pushCall) is taken up by its id and becomes a call of this device, whose
// information tells the caller's name and number. See Engine.
package stubs.engine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.call.types.callJNI", isInAndroidSdk = false)
public class ShadowCallJNI {

    @Implementation
    protected static long call_takeUpPushedCall(String callId) {
        Integer cid = Engine.takeUpPushedCall(callId);
        return cid == null ? Natives.record("CallI32Response", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "call not found")
                : Natives.record("CallI32Response", "bizCode", Engine.OK, "message", "", "data", cid);
    }

    @Implementation
    protected static long call_getCallInfo(int cid) {
        Long info = Engine.callInfo(cid);
        return info == null ? Natives.record("CallInfoResponse", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "call not found")
                : Natives.record("CallInfoResponse", "bizCode", Engine.OK, "message", "", "data", new Natives.Embedded(Natives.copy(info)));
    }
}
