/*
 * Wraps a native IdentifyInfo record through the address in swigCPtr; each getter and setter reads
 * or writes the native mobile, mobileCode and verifyId fields via meetingJNI. swigCMemOwn decides
 * whether delete() frees that native record.
 */
package com.lanvilio.aqua.meeting.types;

public class IdentifyInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public IdentifyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, so native calls receive a zero address instead of throwing here.
   */
  public static long getCPtr(IdentifyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_IdentifyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  @Override
  public void finalize() {
    delete();
  }
  
  public String getMobile() {
    return meetingJNI.IdentifyInfo_mobile_get(swigCPtr, this);
  }
  
  public String getMobileCode() {
    return meetingJNI.IdentifyInfo_mobileCode_get(swigCPtr, this);
  }
  
  public String getVerifyId() {
    return meetingJNI.IdentifyInfo_verifyId_get(swigCPtr, this);
  }
  
  public void setMobile(String value) {
    meetingJNI.IdentifyInfo_mobile_set(swigCPtr, this, value);
  }
  
  public void setMobileCode(String value) {
    meetingJNI.IdentifyInfo_mobileCode_set(swigCPtr, this, value);
  }
  
  public void setVerifyId(String value) {
    meetingJNI.IdentifyInfo_verifyId_set(swigCPtr, this, value);
  }
  
  /**
   * Allocates a fresh native record and marks it as owned, so delete() or finalize() will free it.
   */
  public IdentifyInfo() {
    this(meetingJNI.new_IdentifyInfo(), true);
  }
  
}
