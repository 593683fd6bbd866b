/*
 * Wraps a native IdentifyResult record holding checkResult and verifyId, reading and writing both
 * fields through meetingJNI using the address in swigCPtr.
 */
package com.lanvilio.aqua.meeting.types;

public class IdentifyResult {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IdentifyResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(IdentifyResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Is synchronized and idempotent: the native record is freed at most once, only while owned. The
   * pointer is zeroed either way, so a second call or the later finalize() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_IdentifyResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public boolean getCheckResult() {
    return meetingJNI.IdentifyResult_checkResult_get(swigCPtr, this);
  }
  
  public String getVerifyId() {
    return meetingJNI.IdentifyResult_verifyId_get(swigCPtr, this);
  }
  
  public void setCheckResult(boolean value) {
    meetingJNI.IdentifyResult_checkResult_set(swigCPtr, this, value);
  }
  
  public void setVerifyId(String value) {
    meetingJNI.IdentifyResult_verifyId_set(swigCPtr, this, value);
  }
  
  public IdentifyResult() {
    this(meetingJNI.new_IdentifyResult(), true);
  }
  
}
