/*
 * Native-backed response envelope whose payload is a single long rather than a nested record,
 * alongside the usual int business code and message string.
 */
package com.lanvilio.aqua.grandaccount.types;

public class ServerTimeStampResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; the ownership flag decides whether delete() frees it.
   */
  public ServerTimeStampResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ServerTimeStampResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ServerTimeStampResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.ServerTimeStampResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The payload is a primitive, so no wrapper is built and null can never be returned, unlike the
   * record-valued getData methods.
   */
  public long getData() {
    return grandaccountJNI.ServerTimeStampResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return grandaccountJNI.ServerTimeStampResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.ServerTimeStampResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(long value) {
    grandaccountJNI.ServerTimeStampResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    grandaccountJNI.ServerTimeStampResponse_message_set(swigCPtr, this, value);
  }

  public ServerTimeStampResponse() {
    this(grandaccountJNI.new_ServerTimeStampResponse(), true);
  }

}
