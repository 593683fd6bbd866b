/*
 * Exposes the call API as static methods. Each method forwards its arguments unchanged to the
 * same-named call_ method on the call class and returns that result, either a Result or a typed
 * response. No state is kept here.
 */
package com.lanvilio.aqua.call;

import com.lanvilio.aqua.call.types.CallBoolResponse;
import com.lanvilio.aqua.call.types.CallI32Response;
import com.lanvilio.aqua.call.types.CallInfoResponse;
import com.lanvilio.aqua.call.types.CallType;
import com.lanvilio.aqua.call.types.call;
import com.lanvilio.aqua.common.types.Result;

/**
 * The static initializer loads the native library named aqua when the class is first initialized,
 * so the library is present before any method here runs. A missing library makes that
 * initialization fail with UnsatisfiedLinkError.
 */
public class Call {
  static { System.loadLibrary("aqua"); }

  public static Result addCallEventObserver(com.lanvilio.aqua.call.delegates.CallEventObserver observer) {
    return call.call_addCallEventObserver(observer);
  }

  public static Result answer(int cid, boolean video) {
    return call.call_answer(cid, video);
  }

  public static CallInfoResponse getCallInfo(int cid) {
    return call.call_getCallInfo(cid);
  }

  public static Result hangup(int cid) {
    return call.call_hangup(cid);
  }

  public static CallBoolResponse isAudioMuted(int cid) {
    return call.call_isAudioMuted(cid);
  }

  public static CallI32Response makeCall(String number, CallType type, boolean videoOn) {
    // The number and videoOn values are forwarded as given, and the type is passed as its CallType
    // constant.
    return call.call_makeCall(number, type, videoOn);
  }

  public static Result muteAudio(int cid, boolean mute) {
    return call.call_muteAudio(cid, mute);
  }

  public static Result muteVideo(int cid, boolean enable) {
    return call.call_muteVideo(cid, enable);
  }

  public static Result rebuildMedia(int cid) {
    return call.call_rebuildMedia(cid);
  }

  public static Result removeCallEventObserver(com.lanvilio.aqua.call.delegates.CallEventObserver observer) {
    return call.call_removeCallEventObserver(observer);
  }

  public static Result sendDtmf(int cid, String value, boolean isRemote) {
    return call.call_sendDtmf(cid, value, isRemote);
  }

  public static Result startShare(int cid) {
    return call.call_startShare(cid);
  }

  public static Result stopShare(int cid) {
    return call.call_stopShare(cid);
  }

  public static CallI32Response takeUpPushedCall(String callId) {
    return call.call_takeUpPushedCall(callId);
  }
}
