/*
 * Wraps a native callback object that receives a business code, a message and a list of call
 * records, and lets a Java subclass override OnCallHistoryVectorCallRecordInfoCallback to handle
 * them. The no-argument constructor allocates the native object and connects it to this wrapper.
 * delete, finalize and the ownership methods decide which side frees it.
 */
package com.lanvilio.aqua.callhistory.types;

public class CallHistoryVectorCallRecordInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallHistoryVectorCallRecordInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallHistoryVectorCallRecordInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An instance of exactly this class goes through the native virtual dispatch. A subclass
   * instance, for example one whose override calls super, takes the explicit variant instead,
   * which runs the base native behavior without dispatching back into Java.
   */
  public void OnCallHistoryVectorCallRecordInfoCallback(int bizCode, String message, ListCallRecordInfo list) {
    if (getClass() == CallHistoryVectorCallRecordInfoCallbackClass.class) callhistoryJNI.CallHistoryVectorCallRecordInfoCallbackClass_OnCallHistoryVectorCallRecordInfoCallback(swigCPtr, this, bizCode, message, ListCallRecordInfo.getCPtr(list), list); else callhistoryJNI.CallHistoryVectorCallRecordInfoCallbackClass_OnCallHistoryVectorCallRecordInfoCallbackSwigExplicitCallHistoryVectorCallRecordInfoCallbackClass(swigCPtr, this, bizCode, message, ListCallRecordInfo.getCPtr(list), list);
  }

  /**
   * Frees the native object only while this wrapper owns it, then zeroes the pointer, so a second
   * call and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callhistoryJNI.delete_CallHistoryVectorCallRecordInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    callhistoryJNI.CallHistoryVectorCallRecordInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    callhistoryJNI.CallHistoryVectorCallRecordInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CallHistoryVectorCallRecordInfoCallbackClass() {
    this(callhistoryJNI.new_CallHistoryVectorCallRecordInfoCallbackClass(), true);
    // The last true asks for a weak reference to this object, so the caller must keep it reachable
    // while callbacks can still arrive.
    callhistoryJNI.CallHistoryVectorCallRecordInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
