/*
 * Wraps a native response record that holds a business code, a message string and a nested
 * audience setting. It uses the same owned-pointer lifecycle as AudienceSetting: delete frees the
 * record only when this object owns it, then zeroes the address. Each field access goes through a
 * static meetingsettingJNI call that takes the address and this object.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class AudienceSettingResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudienceSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudienceSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AudienceSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.AudienceSettingResponse_bizCode_get(swigCPtr, this);
  }

  public AudienceSetting getData() {
    // Returns null when the native field address is 0. Otherwise it returns a wrapper created with
    // ownership false, so deleting or finalizing that wrapper never frees the memory.
    long cPtr = meetingsettingJNI.AudienceSettingResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudienceSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.AudienceSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.AudienceSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(AudienceSetting value) {
    // A null value is sent as address 0 together with the null object.
    meetingsettingJNI.AudienceSettingResponse_data_set(swigCPtr, this, AudienceSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.AudienceSettingResponse_message_set(swigCPtr, this, value);
  }

  public AudienceSettingResponse() {
    this(meetingsettingJNI.new_AudienceSettingResponse(), true);
  }

}
