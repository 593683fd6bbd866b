/*
 * Wraps a native record that pairs an int business code and a message with a string data value.
 * Every accessor forwards the held native address to commonprofileJNI, and nothing is stored in
 * Java. Memory is released by delete(), or by finalize() as a fallback, only if this wrapper owns
 * it.
 */
package com.lanvilio.aqua.commonprofile.types;

public class CommonProfileSavePathResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonProfileSavePathResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonProfileSavePathResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free, and the pointer is zeroed whether or not the
   * wrapper owned the record. A second call therefore does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonprofileJNI.delete_CommonProfileSavePathResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return commonprofileJNI.CommonProfileSavePathResponse_bizCode_get(swigCPtr, this);
  }

  public String getData() {
    return commonprofileJNI.CommonProfileSavePathResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return commonprofileJNI.CommonProfileSavePathResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    commonprofileJNI.CommonProfileSavePathResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(String value) {
    commonprofileJNI.CommonProfileSavePathResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    commonprofileJNI.CommonProfileSavePathResponse_message_set(swigCPtr, this, value);
  }

  /**
   * The wrapper owns the native record made here, so delete() will free it.
   */
  public CommonProfileSavePathResponse() {
    this(commonprofileJNI.new_CommonProfileSavePathResponse(), true);
  }

}
