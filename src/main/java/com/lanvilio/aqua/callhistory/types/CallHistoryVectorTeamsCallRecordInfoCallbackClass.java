/*
 * Holds a native callback object for the team call record list, with the same business code and
 * message arguments, and lets a Java subclass override the handler. Construction allocates the
 * native object and connects it. Ownership starts on the Java side and can be moved with
 * swigReleaseOwnership and swigTakeOwnership, so that only one side frees the native object.
 */
package com.lanvilio.aqua.callhistory.types;

public class CallHistoryVectorTeamsCallRecordInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallHistoryVectorTeamsCallRecordInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallHistoryVectorTeamsCallRecordInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An exact instance dispatches virtually through native code. A subclass, for example one
   * calling super, uses the explicit form so the base native code runs without looping back into
   * the override.
   */
  public void OnCallHistoryVectorTeamsCallRecordInfoCallback(int bizCode, String message, ListTeamsCallRecordInfo list) {
    if (getClass() == CallHistoryVectorTeamsCallRecordInfoCallbackClass.class) callhistoryJNI.CallHistoryVectorTeamsCallRecordInfoCallbackClass_OnCallHistoryVectorTeamsCallRecordInfoCallback(swigCPtr, this, bizCode, message, ListTeamsCallRecordInfo.getCPtr(list), list); else callhistoryJNI.CallHistoryVectorTeamsCallRecordInfoCallbackClass_OnCallHistoryVectorTeamsCallRecordInfoCallbackSwigExplicitCallHistoryVectorTeamsCallRecordInfoCallbackClass(swigCPtr, this, bizCode, message, ListTeamsCallRecordInfo.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_CallHistoryVectorTeamsCallRecordInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first makes delete only drop the pointer, so the native object is not freed
   * from Java.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, neither delete nor finalize frees the native object, and the native side is told
   * the same through change_ownership(false).
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callhistoryJNI.CallHistoryVectorTeamsCallRecordInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callhistoryJNI.CallHistoryVectorTeamsCallRecordInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The wrapper owns the new native object; the trailing true requests a weak reference, so Java
   * code must hold this callback itself.
   */
  public CallHistoryVectorTeamsCallRecordInfoCallbackClass() {
    this(callhistoryJNI.new_CallHistoryVectorTeamsCallRecordInfoCallbackClass(), true);
    callhistoryJNI.CallHistoryVectorTeamsCallRecordInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
