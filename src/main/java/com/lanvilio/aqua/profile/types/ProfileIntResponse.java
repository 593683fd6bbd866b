/*
 * Wraps a native response holding a business code, a message and an int value, passing the native
 * address and itself to profileJNI for each field access.
 */
package com.lanvilio.aqua.profile.types;

public class ProfileIntResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileIntResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileIntResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees native memory only when owned. Resetting the flag before the call and the address after
   * it makes repeated delete or finalizer calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        profileJNI.delete_ProfileIntResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return profileJNI.ProfileIntResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The int is read directly from the native object on each call.
   */
  public int getData() {
    return profileJNI.ProfileIntResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return profileJNI.ProfileIntResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    profileJNI.ProfileIntResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    profileJNI.ProfileIntResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    profileJNI.ProfileIntResponse_message_set(swigCPtr, this, value);
  }

  public ProfileIntResponse() {
    // A no-argument instance allocates its own native object and owns it.
    this(profileJNI.new_ProfileIntResponse(), true);
  }

}
