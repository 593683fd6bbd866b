/*
 * Wraps a native response with a business code, an embedded MediaSetting payload and a message. A
 * caller reaches audio or share data through getData and then the payload's own getters, each step
 * a borrowed view.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class MediaSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A response from the no-argument constructor is owned and released here. One built with
   * cMemoryOwn false only has its handle zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MediaSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.MediaSettingResponse_bizCode_get(swigCPtr, this);
  }

  public MediaSetting getData() {
    long cPtr = meetingsettingJNI.MediaSettingResponse_data_get(swigCPtr, this);
    // Returns null when the native payload handle is 0. Otherwise the MediaSetting does not own
    // the payload.
    return (cPtr == 0) ? null : new MediaSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.MediaSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.MediaSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(MediaSetting value) {
    // MediaSetting.getCPtr turns null into 0 before the call.
    meetingsettingJNI.MediaSettingResponse_data_set(swigCPtr, this, MediaSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.MediaSettingResponse_message_set(swigCPtr, this, value);
  }

  public MediaSettingResponse() {
    this(meetingsettingJNI.new_MediaSettingResponse(), true);
  }

}
