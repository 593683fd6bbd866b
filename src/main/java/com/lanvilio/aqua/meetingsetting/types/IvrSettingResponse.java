/*
 * Wraps a native response with a business code, an embedded IvrSetting payload and a message.
 * Every field access passes the handle and this wrapper to meetingsettingJNI.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class IvrSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IvrSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, the same value the wrapper's own handle holds after delete.
   */
  public static long getCPtr(IvrSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_IvrSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.IvrSettingResponse_bizCode_get(swigCPtr, this);
  }

  public IvrSetting getData() {
    long cPtr = meetingsettingJNI.IvrSettingResponse_data_get(swigCPtr, this);
    // Returns null for a zero handle. Otherwise it returns a borrowing IvrSetting whose delete
    // never releases the payload, which stays with this response.
    return (cPtr == 0) ? null : new IvrSetting(cPtr, false);
  }

  public String getMessage() {
    return meetingsettingJNI.IvrSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.IvrSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(IvrSetting value) {
    // Passes the payload's handle, or 0 for null, together with the wrapper itself.
    meetingsettingJNI.IvrSettingResponse_data_set(swigCPtr, this, IvrSetting.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.IvrSettingResponse_message_set(swigCPtr, this, value);
  }

  public IvrSettingResponse() {
    this(meetingsettingJNI.new_IvrSettingResponse(), true);
  }

}
