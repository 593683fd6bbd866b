/*
 * Wraps a native response record holding a business code, a boolean result and a message. Each
 * getter and setter reads or writes the native field through swigCPtr, with no Java-side copy.
 */
package com.lanvilio.aqua.entry.types;

public class CommonBoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonBoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonBoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native record is freed only when this wrapper owns it. Because the pointer is zeroed,
   * repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_CommonBoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return entryJNI.CommonBoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return entryJNI.CommonBoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return entryJNI.CommonBoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    entryJNI.CommonBoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    entryJNI.CommonBoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    entryJNI.CommonBoolResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates an empty native record owned by this wrapper.
   */
  public CommonBoolResponse() {
    this(entryJNI.new_CommonBoolResponse(), true);
  }

}
