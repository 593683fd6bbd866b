/*
 * Static entry points for call control: answering, hanging up, muting, sharing, DTMF, media
 * rebuild, placing or taking up calls, and observer registration. Each one passes its arguments to
 * the matching callJNI native function. It then wraps the returned native pointer in a new Java
 * object marked as owner, so the caller's delete, or finalize, frees the native result. Calls are
 * addressed by an int cid, except call_takeUpPushedCall, which takes a String.
 */
package com.lanvilio.aqua.call.types;

import com.lanvilio.aqua.common.types.Result;

public class call {
  /**
   * The observer crosses as its native pointer, 0 for null, together with the Java object itself.
   */
  public static Result call_addCallEventObserver(com.lanvilio.aqua.call.types.CallEventObserver observer) {
    return new Result(callJNI.call_addCallEventObserver(com.lanvilio.aqua.call.types.CallEventObserver.getCPtr(observer), observer), true);
  }

  public static Result call_answer(int cid, boolean video) {
    return new Result(callJNI.call_answer(cid, video), true);
  }

  public static CallInfoResponse call_getCallInfo(int cid) {
    // Returns an owning response; its getData gives a non-owning CallInfo view.
    return new CallInfoResponse(callJNI.call_getCallInfo(cid), true);
  }

  public static Result call_hangup(int cid) {
    return new Result(callJNI.call_hangup(cid), true);
  }

  public static CallBoolResponse call_isAudioMuted(int cid) {
    return new CallBoolResponse(callJNI.call_isAudioMuted(cid), true);
  }

  public static CallI32Response call_makeCall(String number, CallType type, boolean videoOn) {
    // The call type is sent as its int value, so a null type throws NullPointerException here.
    return new CallI32Response(callJNI.call_makeCall(number, type.swigValue(), videoOn), true);
  }

  public static Result call_muteAudio(int cid, boolean mute) {
    return new Result(callJNI.call_muteAudio(cid, mute), true);
  }

  public static Result call_muteVideo(int cid, boolean enable) {
    return new Result(callJNI.call_muteVideo(cid, enable), true);
  }

  public static Result call_rebuildMedia(int cid) {
    return new Result(callJNI.call_rebuildMedia(cid), true);
  }

  public static Result call_removeCallEventObserver(com.lanvilio.aqua.call.types.CallEventObserver observer) {
    // Removal passes the same pointer-and-object pair that registration does.
    return new Result(callJNI.call_removeCallEventObserver(com.lanvilio.aqua.call.types.CallEventObserver.getCPtr(observer), observer), true);
  }

  public static Result call_sendDtmf(int cid, String value, boolean isRemote) {
    return new Result(callJNI.call_sendDtmf(cid, value, isRemote), true);
  }

  public static Result call_startShare(int cid) {
    return new Result(callJNI.call_startShare(cid), true);
  }

  public static Result call_stopShare(int cid) {
    return new Result(callJNI.call_stopShare(cid), true);
  }

  public static CallI32Response call_takeUpPushedCall(String callId) {
    return new CallI32Response(callJNI.call_takeUpPushedCall(callId), true);
  }
}
