/*
 * Wraps a native response with a business code, an embedded QaSetting payload and a message. The
 * payload is read as a borrowed view and set by handle.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class QaSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QaSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, and also for a response that was already deleted, since delete zeroes the
   * handle.
   */
  public static long getCPtr(QaSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_QaSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.QaSettingResponse_bizCode_get(swigCPtr, this);
  }

  public QaSetting getData() {
    long cPtr = meetingsettingJNI.QaSettingResponse_data_get(swigCPtr, this);
    // Zero gives null. Otherwise the QaSetting is created with ownership false, so deleting it
    // leaves the response's payload alone.
    return (cPtr == 0) ? null : new QaSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.QaSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.QaSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(QaSetting value) {
    // The payload's handle, or 0 for null, goes down together with the wrapper.
    meetingsettingJNI.QaSettingResponse_data_set(swigCPtr, this, QaSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.QaSettingResponse_message_set(swigCPtr, this, value);
  }

  public QaSettingResponse() {
    this(meetingsettingJNI.new_QaSettingResponse(), true);
  }

}
