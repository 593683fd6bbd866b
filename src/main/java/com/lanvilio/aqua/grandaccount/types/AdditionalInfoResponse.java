/*
 * Wraps a response of business code, message and AdditionalInfo payload behind a long handle,
 * forwarding each access to grandaccountJNI. The payload is handed out as a non-owning
 * AdditionalInfo wrapper, so deleting that wrapper never frees anything.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AdditionalInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AdditionalInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AdditionalInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AdditionalInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.AdditionalInfoResponse_bizCode_get(swigCPtr, this);
  }

  public AdditionalInfo getData() {
    long cPtr = grandaccountJNI.AdditionalInfoResponse_data_get(swigCPtr, this);
    // Returns null when the payload handle is 0. Each call builds a new wrapper object, so ==
    // between two results is false.
    return (cPtr == 0) ? null : new AdditionalInfo(cPtr, false);
  }

  public String getMessage() {
    return grandaccountJNI.AdditionalInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.AdditionalInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(AdditionalInfo value) {
    // Passes AdditionalInfo.getCPtr(value), which is 0 for null, together with the object itself.
    grandaccountJNI.AdditionalInfoResponse_data_set(swigCPtr, this, AdditionalInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    grandaccountJNI.AdditionalInfoResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new response object.
   */
  public AdditionalInfoResponse() {
    this(grandaccountJNI.new_AdditionalInfoResponse(), true);
  }

}
