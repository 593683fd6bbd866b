/*
 * Wraps a native observer object whose callbacks can be overridden in Java. Each On method chooses
 * a native entry point based on the exact runtime class, and the no-argument constructor connects
 * the new native object to this Java instance. Ownership of the native object can move between
 * Java and native code through swigReleaseOwnership and swigTakeOwnership. Delete frees the native
 * object only while Java owns it.
 */
package com.lanvilio.aqua.call.types;

public class CallEventObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address. Unlike the no-argument constructor, it makes no connect
   * call.
   */
  public CallEventObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallEventObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnnotationChannelEstablished(int i) {
    // Only an instance of exactly this class takes the plain entry point. Every subclass,
    // including the delegates observer, takes the explicit variant, so a subclass calling super
    // reaches a different native function than a direct call on a base instance. The remaining On
    // methods follow the same pattern.
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnAnnotationChannelEstablished(swigCPtr, this, i); else callJNI.CallEventObserver_OnAnnotationChannelEstablishedSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnCallDisconnect(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnCallDisconnect(swigCPtr, this, i); else callJNI.CallEventObserver_OnCallDisconnectSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnCallInfoUpdate(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnCallInfoUpdate(swigCPtr, this, i); else callJNI.CallEventObserver_OnCallInfoUpdateSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnHeld(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnHeld(swigCPtr, this, i); else callJNI.CallEventObserver_OnHeldSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnHold(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnHold(swigCPtr, this, i); else callJNI.CallEventObserver_OnHoldSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnMute(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnMute(swigCPtr, this, i); else callJNI.CallEventObserver_OnMuteSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnReplaced(int i, int i1) {
    // Uses the same class test as the single-argument callbacks, with both arguments passed in
    // order.
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnReplaced(swigCPtr, this, i, i1); else callJNI.CallEventObserver_OnReplacedSwigExplicitCallEventObserver(swigCPtr, this, i, i1);
  }

  public void OnShareChannelEstablished(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnShareChannelEstablished(swigCPtr, this, i); else callJNI.CallEventObserver_OnShareChannelEstablishedSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnShareRecvStart(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnShareRecvStart(swigCPtr, this, i); else callJNI.CallEventObserver_OnShareRecvStartSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnShareRecvStop(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnShareRecvStop(swigCPtr, this, i); else callJNI.CallEventObserver_OnShareRecvStopSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnShareSendStart(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnShareSendStart(swigCPtr, this, i); else callJNI.CallEventObserver_OnShareSendStartSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnShareSendStop(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnShareSendStop(swigCPtr, this, i); else callJNI.CallEventObserver_OnShareSendStopSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnUnHeld(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnUnHeld(swigCPtr, this, i); else callJNI.CallEventObserver_OnUnHeldSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnUnHold(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnUnHold(swigCPtr, this, i); else callJNI.CallEventObserver_OnUnHoldSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnUnMute(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnUnMute(swigCPtr, this, i); else callJNI.CallEventObserver_OnUnMuteSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnWhiteboardRecvStart(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnWhiteboardRecvStart(swigCPtr, this, i); else callJNI.CallEventObserver_OnWhiteboardRecvStartSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  public void OnWhiteboardRecvStop(int i) {
    if (getClass() == CallEventObserver.class) callJNI.CallEventObserver_OnWhiteboardRecvStop(swigCPtr, this, i); else callJNI.CallEventObserver_OnWhiteboardRecvStopSwigExplicitCallEventObserver(swigCPtr, this, i);
  }

  /**
   * Frees the native object only while this wrapper owns it; otherwise it only zeroes the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callJNI.delete_CallEventObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Because ownership is cleared before delete, the native object is not freed here; only the Java
   * wrapper forgets its address.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are updated together so both agree that Java no longer owns
   * the object. A later delete then leaves the object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callJNI.CallEventObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership, so delete or finalize will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callJNI.CallEventObserver_change_ownership(this, swigCPtr, true);
  }

  public CallEventObserver() {
    // Allocates an owned native observer. This call must store the address before the connect call
    // below can use swigCPtr.
    this(callJNI.new_CallEventObserver(), true);
    // Passes this instance and its new address to the native connect routine. This runs in every
    // no-argument construction, including construction of subclasses.
    callJNI.CallEventObserver_director_connect(this, swigCPtr, true, true);
  }

}
