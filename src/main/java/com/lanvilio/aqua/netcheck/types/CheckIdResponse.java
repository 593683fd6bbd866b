/*
 * Wraps a native response that holds a business code, an int data value and a message. Fields are
 * read and written through netcheckJNI on the held address, and owned instances free the native
 * object once in delete().
 */
package com.lanvilio.aqua.netcheck.types;

public class CheckIdResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CheckIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CheckIdResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized. The native free runs only when this wrapper owns the object, and zeroing the
   * address makes later calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_CheckIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getBizCode() {
    return netcheckJNI.CheckIdResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    // Returns the raw int payload stored in the native response.
    return netcheckJNI.CheckIdResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return netcheckJNI.CheckIdResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int val) {
    netcheckJNI.CheckIdResponse_bizCode_set(swigCPtr, this, val);
  }

  public void setData(int val) {
    netcheckJNI.CheckIdResponse_data_set(swigCPtr, this, val);
  }

  public void setMessage(String val) {
    netcheckJNI.CheckIdResponse_message_set(swigCPtr, this, val);
  }

  /**
   * Creates an empty native response owned by this wrapper.
   */
  public CheckIdResponse() {
    this(netcheckJNI.new_CheckIdResponse(), true);
  }

}
