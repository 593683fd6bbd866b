/*
 * Java proxy for a native response that holds an integer bizCode, a message and a data string;
 * each accessor reads or writes the native object through commonprofileJNI using the stored
 * pointer.
 */
package com.lanvilio.aqua.commonprofile.types;

public class StringResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public StringResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(StringResponse obj) {
    // A null proxy maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Frees the native object only when this proxy owns it, then zeroes the pointer so that a second
   * call, including the one finalize makes, does nothing; synchronized keeps an explicit delete
   * and the finalizer from freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonprofileJNI.delete_StringResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setBizCode(int bizCode) {
    commonprofileJNI.StringResponse_bizCode_set(swigCPtr, this, bizCode);
  }

  public int getBizCode() {
    return commonprofileJNI.StringResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String message) {
    commonprofileJNI.StringResponse_message_set(swigCPtr, this, message);
  }

  public String getMessage() {
    return commonprofileJNI.StringResponse_message_get(swigCPtr, this);
  }

  public void setData(String data) {
    commonprofileJNI.StringResponse_data_set(swigCPtr, this, data);
  }

  public String getData() {
    return commonprofileJNI.StringResponse_data_get(swigCPtr, this);
  }

  public StringResponse() {
    // Allocates a fresh native object and marks it owned, so delete or finalize will free it.
    this(commonprofileJNI.new_StringResponse(), true);
  }

}
