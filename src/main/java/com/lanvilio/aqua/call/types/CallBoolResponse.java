/*
 * Wraps a native response record with an integer business code, a boolean payload and a message.
 * Each field access is forwarded to callJNI with the stored native address. Delete frees the
 * record only when this wrapper owns it.
 */
package com.lanvilio.aqua.call.types;

public class CallBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native free and the address is zeroed after it, so repeated or
   * concurrent calls free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callJNI.delete_CallBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return callJNI.CallBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return callJNI.CallBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return callJNI.CallBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    callJNI.CallBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    callJNI.CallBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    callJNI.CallBoolResponse_message_set(swigCPtr, this, value);
  }

  public CallBoolResponse() {
    this(callJNI.new_CallBoolResponse(), true);
  }

}
