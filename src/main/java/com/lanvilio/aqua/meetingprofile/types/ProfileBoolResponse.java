/*
 * Wraps a native response struct with an int bizCode, a boolean data and a String message. Each
 * getter and setter goes straight to the native field, so the Java object holds only the address
 * and the ownership flag.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class ProfileBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Pass cMemoryOwn false when the struct belongs to someone else; delete() then drops the address
   * without freeing it.
   */
  public ProfileBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_ProfileBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    // Every accessor needs a live address, and after delete() the stored address is 0.
    return meetingprofileJNI.ProfileBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return meetingprofileJNI.ProfileBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingprofileJNI.ProfileBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingprofileJNI.ProfileBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    meetingprofileJNI.ProfileBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingprofileJNI.ProfileBoolResponse_message_set(swigCPtr, this, value);
  }

  public ProfileBoolResponse() {
    this(meetingprofileJNI.new_ProfileBoolResponse(), true);
  }

}
