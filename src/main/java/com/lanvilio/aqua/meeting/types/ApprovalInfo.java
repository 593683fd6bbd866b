/*
 * Holds a handle to a native record with email, mobile and mobile-code strings; every accessor
 * passes the held pointer and this object to meetingJNI. The no-argument constructor allocates a
 * record and owns it, while the pointer constructor wraps an existing one with the ownership the
 * caller states.
 */
package com.lanvilio.aqua.meeting.types;

public class ApprovalInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ApprovalInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ApprovalInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only an owned record, clearing the flag first. It then zeroes the pointer, so a second
   * call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_ApprovalInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getEmail() {
    return meetingJNI.ApprovalInfo_email_get(swigCPtr, this);
  }

  public String getMobile() {
    return meetingJNI.ApprovalInfo_mobile_get(swigCPtr, this);
  }

  public String getMobileCode() {
    return meetingJNI.ApprovalInfo_mobileCode_get(swigCPtr, this);
  }

  public void setEmail(String value) {
    meetingJNI.ApprovalInfo_email_set(swigCPtr, this, value);
  }

  public void setMobile(String value) {
    meetingJNI.ApprovalInfo_mobile_set(swigCPtr, this, value);
  }

  public void setMobileCode(String value) {
    meetingJNI.ApprovalInfo_mobileCode_set(swigCPtr, this, value);
  }

  public ApprovalInfo() {
    this(meetingJNI.new_ApprovalInfo(), true);
  }

}
