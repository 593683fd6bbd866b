/*
 * Wraps a native response with a business code, an embedded RecordSetting payload and a message.
 * All reads and writes go through meetingsettingJNI, with the handle and this wrapper passed each
 * time.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class RecordSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, so two threads cannot both see ownership set and release the handle twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_RecordSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.RecordSettingResponse_bizCode_get(swigCPtr, this);
  }

  public RecordSetting getData() {
    long cPtr = meetingsettingJNI.RecordSettingResponse_data_get(swigCPtr, this);
    // Returns null for a zero handle. Otherwise the RecordSetting is a borrowed view, and changes
    // made through it land in this response's native payload.
    return (cPtr == 0) ? null : new RecordSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.RecordSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.RecordSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RecordSetting value) {
    // RecordSetting.getCPtr turns a null value into handle 0.
    meetingsettingJNI.RecordSettingResponse_data_set(swigCPtr, this, RecordSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.RecordSettingResponse_message_set(swigCPtr, this, value);
  }

  public RecordSettingResponse() {
    this(meetingsettingJNI.new_RecordSettingResponse(), true);
  }

}
