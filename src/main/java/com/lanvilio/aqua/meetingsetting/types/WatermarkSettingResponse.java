/*
 * Wraps a native response record that holds a business code, a message string and a nested
 * watermark setting, all accessed through meetingsettingJNI getters and setters on the stored
 * address. The nested setting comes back as a WatermarkSetting that does not own its native
 * memory, so deleting that wrapper frees nothing.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class WatermarkSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WatermarkSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WatermarkSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_WatermarkSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int value) {
    meetingsettingJNI.WatermarkSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return meetingsettingJNI.WatermarkSettingResponse_bizCode_get(swigCPtr, this);
  }

  public void setData(WatermarkSetting value) {
    // A null value is sent as address 0 alongside the wrapper.
    meetingsettingJNI.WatermarkSettingResponse_data_set(swigCPtr, this, WatermarkSetting.getCPtr(value), value);
  }

  public WatermarkSetting getData() {
    long cPtr = meetingsettingJNI.WatermarkSettingResponse_data_get(swigCPtr, this);
    // A 0 address from the native getter becomes null rather than a wrapper.
    return (cPtr == 0) ? null : new WatermarkSetting(cPtr, false);
  }

  public void setMessage(String value) {
    meetingsettingJNI.WatermarkSettingResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return meetingsettingJNI.WatermarkSettingResponse_message_get(swigCPtr, this);
  }

  public WatermarkSettingResponse() {
    // Allocates a fresh native response record that this wrapper owns.
    this(meetingsettingJNI.new_WatermarkSettingResponse(), true);
  }

}
