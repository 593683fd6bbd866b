/*
 * Wraps a native response holding a business code, a message and a String value, passing the
 * native address and itself to profileJNI for each field access.
 */
package com.lanvilio.aqua.profile.types;

public class ProfileStringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProfileStringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProfileStringResponse obj) {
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
        profileJNI.delete_ProfileStringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return profileJNI.ProfileStringResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The value comes back as an ordinary Java String rather than a native handle.
   */
  public String getData() {
    return profileJNI.ProfileStringResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return profileJNI.ProfileStringResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    profileJNI.ProfileStringResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(String value) {
    profileJNI.ProfileStringResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    profileJNI.ProfileStringResponse_message_set(swigCPtr, this, value);
  }

  public ProfileStringResponse() {
    // A no-argument instance allocates its own native object and owns it.
    this(profileJNI.new_ProfileStringResponse(), true);
  }

}
