/*
 * Declares the native functions behind the wrappers in this package and holds the upcalls that
 * native code makes into Java observers. Wrappers hand these functions a raw pointer together with
 * the wrapper object. Each native struct has new, delete and per-field get and set functions, and
 * the call_ functions return pointers that the call class wraps with ownership. The static
 * initializer runs swig_module_init once, when the class is initialized, which lets native code
 * route observer events to the SwigDirector_ methods.
 */
package com.lanvilio.aqua.call.types;

import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.aqua.common.types.Result;

public class callJNI {
  /**
   * Allocates a native CallBoolResponse and returns its address; the Java wrapper that stores it
   * decides ownership through its swigCMemOwn flag.
   */
  public final static native long new_CallBoolResponse();
  /**
   * Frees the record at the given address. Wrappers call it only while they own the record and
   * then zero their pointer, so it is not reached twice from the same wrapper.
   */
  public final static native void delete_CallBoolResponse(long jarg1);
  /**
   * Field accessors take the raw address as jarg1 and the wrapper as jarg1_. Passing the wrapper
   * keeps it reachable for the length of the call, so finalize cannot free the record while native
   * code is still using it.
   */
  public final static native void CallBoolResponse_bizCode_set(long jarg1, CallBoolResponse jarg1_, int jarg2);
  public final static native int CallBoolResponse_bizCode_get(long jarg1, CallBoolResponse jarg1_);
  public final static native void CallBoolResponse_data_set(long jarg1, CallBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CallBoolResponse_data_get(long jarg1, CallBoolResponse jarg1_);
  public final static native void CallBoolResponse_message_set(long jarg1, CallBoolResponse jarg1_, String jarg2);
  public final static native String CallBoolResponse_message_get(long jarg1, CallBoolResponse jarg1_);
  /**
   * Allocates a native CallEventObserver and returns its address.
   */
  public final static native long new_CallEventObserver();
  public final static native void delete_CallEventObserver(long jarg1);
  /**
   * Each observer event has two entries. The plain entry dispatches through the native virtual
   * call, and the SwigExplicit entry runs the native base implementation directly. A subclass
   * wrapper uses the explicit entry, as CallHistoryBizCodeCallbackClass does for its own event, so
   * that a Java override calling super does not loop back into itself.
   */
  public final static native void CallEventObserver_OnAnnotationChannelEstablished(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnAnnotationChannelEstablishedSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnCallDisconnect(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnCallDisconnectSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnCallInfoUpdate(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnCallInfoUpdateSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnHeld(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnHeldSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnHold(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnHoldSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnMute(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnMuteSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  /**
   * OnReplaced is the only event here carrying two ints, passed as jarg2 and jarg3.
   */
  public final static native void CallEventObserver_OnReplaced(long jarg1, CallEventObserver jarg1_, int jarg2, int jarg3);
  public final static native void CallEventObserver_OnReplacedSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2, int jarg3);
  public final static native void CallEventObserver_OnShareChannelEstablished(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareChannelEstablishedSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareRecvStart(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareRecvStartSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareRecvStop(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareRecvStopSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareSendStart(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareSendStartSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareSendStop(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnShareSendStopSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnHeld(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnHeldSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnHold(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnHoldSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnMute(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnUnMuteSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnWhiteboardRecvStart(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnWhiteboardRecvStartSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnWhiteboardRecvStop(long jarg1, CallEventObserver jarg1_, int jarg2);
  public final static native void CallEventObserver_OnWhiteboardRecvStopSwigExplicitCallEventObserver(long jarg1, CallEventObserver jarg1_, int jarg2);
  /**
   * Links a Java observer to its native director so that native events can reach Java. mem_own
   * says whether Java owns the native object. weak_global says whether the native side refers to
   * the Java object through a weak global reference.
   */
  public final static native void CallEventObserver_director_connect(CallEventObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native object: take_or_release true gives it to Java and false hands it
   * to the native side, the same pattern the callhistory callback classes follow with their own
   * change_ownership.
   */
  public final static native void CallEventObserver_change_ownership(CallEventObserver obj, long cptr, boolean take_or_release);
  public final static native long new_CallI32Response();
  public final static native void delete_CallI32Response(long jarg1);
  public final static native void CallI32Response_bizCode_set(long jarg1, CallI32Response jarg1_, int jarg2);
  public final static native int CallI32Response_bizCode_get(long jarg1, CallI32Response jarg1_);
  public final static native void CallI32Response_data_set(long jarg1, CallI32Response jarg1_, int jarg2);
  public final static native int CallI32Response_data_get(long jarg1, CallI32Response jarg1_);
  public final static native void CallI32Response_message_set(long jarg1, CallI32Response jarg1_, String jarg2);
  public final static native String CallI32Response_message_get(long jarg1, CallI32Response jarg1_);
  /**
   * For CallInfo fields, direction and type cross as ints, startTimestamp as a Java long and the
   * text fields as Java String.
   */
  public final static native long new_CallInfo();
  public final static native void delete_CallInfo(long jarg1);
  public final static native void CallInfo_direction_set(long jarg1, CallInfo jarg1_, int jarg2);
  public final static native int CallInfo_direction_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_displayName_set(long jarg1, CallInfo jarg1_, String jarg2);
  public final static native String CallInfo_displayName_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_number_set(long jarg1, CallInfo jarg1_, String jarg2);
  public final static native String CallInfo_number_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_server_set(long jarg1, CallInfo jarg1_, String jarg2);
  public final static native String CallInfo_server_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_startTimestamp_set(long jarg1, CallInfo jarg1_, long jarg2);
  public final static native long CallInfo_startTimestamp_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_supportAudio_set(long jarg1, CallInfo jarg1_, boolean jarg2);
  public final static native boolean CallInfo_supportAudio_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_supportShare_set(long jarg1, CallInfo jarg1_, boolean jarg2);
  public final static native boolean CallInfo_supportShare_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_supportVideo_set(long jarg1, CallInfo jarg1_, boolean jarg2);
  public final static native boolean CallInfo_supportVideo_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_talkId_set(long jarg1, CallInfo jarg1_, int jarg2);
  public final static native int CallInfo_talkId_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_type_set(long jarg1, CallInfo jarg1_, int jarg2);
  public final static native int CallInfo_type_get(long jarg1, CallInfo jarg1_);
  public final static native void CallInfo_userAgent_set(long jarg1, CallInfo jarg1_, String jarg2);
  public final static native String CallInfo_userAgent_get(long jarg1, CallInfo jarg1_);
  public final static native long new_CallInfoResponse();
  public final static native void delete_CallInfoResponse(long jarg1);
  public final static native void CallInfoResponse_bizCode_set(long jarg1, CallInfoResponse jarg1_, int jarg2);
  public final static native int CallInfoResponse_bizCode_get(long jarg1, CallInfoResponse jarg1_);
  /**
   * Stores a CallInfo into the response, given its address jarg2 and its wrapper jarg2_; jarg2 is
   * 0 when the Java value is null.
   */
  public final static native void CallInfoResponse_data_set(long jarg1, CallInfoResponse jarg1_, long jarg2, CallInfo jarg2_);
  /**
   * Returns the address of the nested CallInfo, or 0; CallInfoResponse.getData wraps a nonzero
   * result without ownership.
   */
  public final static native long CallInfoResponse_data_get(long jarg1, CallInfoResponse jarg1_);
  public final static native void CallInfoResponse_message_set(long jarg1, CallInfoResponse jarg1_, String jarg2);
  public final static native String CallInfoResponse_message_get(long jarg1, CallInfoResponse jarg1_);
  /**
   * Each call_ function returns the address of a freshly produced native result, and the call
   * class wraps every one of them with ownership set to true.
   */
  public final static native long call_addCallEventObserver(long jarg1, com.lanvilio.aqua.call.types.CallEventObserver jarg1_);
  public final static native long call_answer(int jarg1, boolean jarg2);
  /**
   * This result is wrapped as CallInfoResponse. call_isAudioMuted's result is wrapped as
   * CallBoolResponse, call_makeCall's and call_takeUpPushedCall's as CallI32Response, and all the
   * others as Result.
   */
  public final static native long call_getCallInfo(int jarg1);
  public final static native long call_hangup(int jarg1);
  public final static native long call_isAudioMuted(int jarg1);
  /**
   * jarg2 is the CallType int: 0 for P2p, 1 for Teams.
   */
  public final static native long call_makeCall(String jarg1, int jarg2, boolean jarg3);
  public final static native long call_muteAudio(int jarg1, boolean jarg2);
  public final static native long call_muteVideo(int jarg1, boolean jarg2);
  public final static native long call_rebuildMedia(int jarg1);
  public final static native long call_removeCallEventObserver(long jarg1, com.lanvilio.aqua.call.types.CallEventObserver jarg1_);
  /**
   * jarg3 carries the isRemote flag given to call.call_sendDtmf.
   */
  public final static native long call_sendDtmf(int jarg1, String jarg2, boolean jarg3);
  public final static native long call_startShare(int jarg1);
  public final static native long call_stopShare(int jarg1);
  /**
   * Takes a String identifier instead of an int cid.
   */
  public final static native long call_takeUpPushedCall(String jarg1);

  /**
   * Upcall targets that native code invokes when an observer event fires. Each one passes its int
   * argument unchanged to the matching instance method on jself, so the Java override of that
   * method does the actual work.
   */
  public static void SwigDirector_CallEventObserver_OnAnnotationChannelEstablished(CallEventObserver jself, int i) {
    jself.OnAnnotationChannelEstablished(i);
  }

  public static void SwigDirector_CallEventObserver_OnCallDisconnect(CallEventObserver jself, int i) {
    jself.OnCallDisconnect(i);
  }

  public static void SwigDirector_CallEventObserver_OnCallInfoUpdate(CallEventObserver jself, int i) {
    jself.OnCallInfoUpdate(i);
  }

  public static void SwigDirector_CallEventObserver_OnHeld(CallEventObserver jself, int i) {
    jself.OnHeld(i);
  }

  public static void SwigDirector_CallEventObserver_OnHold(CallEventObserver jself, int i) {
    jself.OnHold(i);
  }

  public static void SwigDirector_CallEventObserver_OnMute(CallEventObserver jself, int i) {
    jself.OnMute(i);
  }

  /**
   * Forwards both ints of OnReplaced in their native order.
   */
  public static void SwigDirector_CallEventObserver_OnReplaced(CallEventObserver jself, int i, int i1) {
    jself.OnReplaced(i, i1);
  }

  public static void SwigDirector_CallEventObserver_OnShareChannelEstablished(CallEventObserver jself, int i) {
    jself.OnShareChannelEstablished(i);
  }

  public static void SwigDirector_CallEventObserver_OnShareRecvStart(CallEventObserver jself, int i) {
    jself.OnShareRecvStart(i);
  }

  public static void SwigDirector_CallEventObserver_OnShareRecvStop(CallEventObserver jself, int i) {
    jself.OnShareRecvStop(i);
  }

  public static void SwigDirector_CallEventObserver_OnShareSendStart(CallEventObserver jself, int i) {
    jself.OnShareSendStart(i);
  }

  public static void SwigDirector_CallEventObserver_OnShareSendStop(CallEventObserver jself, int i) {
    jself.OnShareSendStop(i);
  }

  public static void SwigDirector_CallEventObserver_OnUnHeld(CallEventObserver jself, int i) {
    jself.OnUnHeld(i);
  }

  public static void SwigDirector_CallEventObserver_OnUnHold(CallEventObserver jself, int i) {
    jself.OnUnHold(i);
  }

  public static void SwigDirector_CallEventObserver_OnUnMute(CallEventObserver jself, int i) {
    jself.OnUnMute(i);
  }

  public static void SwigDirector_CallEventObserver_OnWhiteboardRecvStart(CallEventObserver jself, int i) {
    jself.OnWhiteboardRecvStart(i);
  }

  /**
   * Last of the upcalls; every event declared above with a SwigExplicit pair has one of these
   * forwarders.
   */
  public static void SwigDirector_CallEventObserver_OnWhiteboardRecvStop(CallEventObserver jself, int i) {
    jself.OnWhiteboardRecvStop(i);
  }

  /**
   * Native setup for this module, used to look up the SwigDirector_ methods that observer events
   * call.
   */
  private final static native void swig_module_init();

  static {
    // Runs when callJNI is first initialized. The native library must already be loaded at that
    // point, otherwise this throws UnsatisfiedLinkError.
    swig_module_init();
  }
}
