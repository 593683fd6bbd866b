// Stand-in for libaqua's call module (callJNI) and the server's side of a pushed call: a call the
// server pushed (Engine.pushCall) is taken up by its id and becomes a call of this device, whose
// information tells the caller's name and number. Answering a call that the server holds takes it;
// hanging up (or declining) ends it, as the far end's hanging up does, and the server reports the
// call's end to the call observers; the call log keeps each call that ended: answered, declined
// (refused) or missed. A call this device places goes to the account whose extension it dials, and
// is up once that account answers on its own device. The far end hears the key tones this device
// sends. See Engine.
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

    @Implementation
    protected static long call_answer(int cid, boolean video) {
        Long info = Engine.callInfo(cid);
        if (info == null) {
            return Natives.record("Result", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "call not found");
        }
        // answered with audio only, the call carries no video
        Natives.set(info, "supportVideo", video && Boolean.TRUE.equals(Natives.field(info, "supportVideo")));
        Natives.set(info, "status", "Answered");
        return Natives.record("Result", "bizCode", Engine.OK, "message", "");
    }

    @Implementation
    protected static long call_hangup(int cid) {
        Long info = Engine.callInfo(cid);
        // a call to this device that it declines while it rings
        if (info != null && incoming(info) && Natives.field(info, "status") == null) {
            Natives.set(info, "status", "Refused");
        }
        return end(cid) ? Natives.record("Result", "bizCode", Engine.OK, "message", "")
                : Natives.record("Result", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "call not found");
    }

    /** the far end hangs up a call of this device; one not answered is missed */
    public static boolean end(int cid) {
        Long info = Engine.endCall(cid);
        if (info == null) {
            return false;
        }
        Engine.event("OnCallDisconnect", cid);
        String status = Natives.string(info, "status");
        ShadowCallHistoryJNI.callEnded(Natives.string(info, "displayName"), Natives.string(info, "number"), incoming(info),
                status.isEmpty() ? "Missed" : status, (Long) Natives.field(info, "startTimestamp"));
        return true;
    }

    private static boolean incoming(long info) {
        return Integer.valueOf(Engine.enumValue("com.lanvilio.aqua.common.types.CallDirection", "Incoming", 0)).equals(Natives.field(info, "direction"));
    }

    /** whether a call of this device carries video, as the server holds it; null once it has ended */
    public static Boolean callVideo(int cid) {
        Long info = Engine.callInfo(cid);
        return info == null ? null : Boolean.TRUE.equals(Natives.field(info, "supportVideo"));
    }

    @Implementation
    protected static long call_makeCall(String number, int type, boolean videoOn) {
        for (Engine.Account callee : Engine.accounts()) {
            if (callee.extension.equals(number)) {
                int cid = Engine.placeCall(Natives.record("CallInfo", "displayName", callee.displayName, "number", number,
                        "direction", Engine.enumValue("com.lanvilio.aqua.common.types.CallDirection", "Outgoing", 1),
                        "supportAudio", true, "supportVideo", videoOn, "startTimestamp", System.currentTimeMillis()));
                return Natives.record("CallI32Response", "bizCode", Engine.OK, "message", "", "data", cid);
            }
        }
        return Natives.record("CallI32Response", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "no such number");
    }

    /** the one called answers on its own device: the call is up */
    public static void answerOnFarEnd(int cid) {
        Long info = Engine.callInfo(cid);
        if (info != null) {
            Natives.set(info, "status", "Answered");
            Engine.event("OnCallInfoUpdate", cid);
        }
    }

    /** this device sends key tones in a call: the far end hears them, in the order sent */
    @Implementation
    protected static long call_sendDtmf(int cid, String value, boolean isRemote) {
        Long info = Engine.callInfo(cid);
        if (info == null) {
            return Natives.record("Result", "bizCode", Engine.ERR_CALL_NOT_FOUND, "message", "call not found");
        }
        Natives.set(info, "dtmfHeard", tones(cid) + value);
        return Natives.record("Result", "bizCode", Engine.OK, "message", "");
    }

    /** the key tones the far end of a call of this device heard */
    public static String tones(int cid) {
        Long info = Engine.callInfo(cid);
        Object heard = info == null ? null : Natives.field(info, "dtmfHeard");
        return heard == null ? "" : heard.toString();
    }
}
