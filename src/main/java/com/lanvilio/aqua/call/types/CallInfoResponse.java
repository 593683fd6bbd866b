/*
 * Wraps a native response whose payload is a CallInfo, alongside a biz code and a message;
 * call.call_getCallInfo returns one of these owning its native memory. Freeing follows the same
 * owner-flag rule as the other wrappers.
 */
package com.lanvilio.aqua.call.types;

public class CallInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CallInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CallInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        callJNI.delete_CallInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return callJNI.CallInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A 0 pointer becomes null. Otherwise the CallInfo is built non-owning, so its delete or
   * finalize frees nothing.
   */
  public CallInfo getData() {
    long cPtr = callJNI.CallInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CallInfo(cPtr, false);
  }

  public String getMessage() {
    return callJNI.CallInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    callJNI.CallInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(CallInfo value) {
    // A null value is passed as pointer 0 through CallInfo.getCPtr, together with the CallInfo
    // object itself.
    callJNI.CallInfoResponse_data_set(swigCPtr, this, CallInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    callJNI.CallInfoResponse_message_set(swigCPtr, this, value);
  }

  public CallInfoResponse() {
    this(callJNI.new_CallInfoResponse(), true);
  }

}
