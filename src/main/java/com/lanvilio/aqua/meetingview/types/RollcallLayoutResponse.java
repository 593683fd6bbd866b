/*
 * Wraps a native response that carries a business code, a message and a RollcallLayout payload,
 * with the same owning/borrowing lifecycle as the other native wrappers. Instances owned by Java
 * free their native object through delete(), which finalization also calls.
 */
package com.lanvilio.aqua.meetingview.types;

public class RollcallLayoutResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RollcallLayoutResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RollcallLayoutResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the native response only if this wrapper owns it. Afterwards the address is zero, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_RollcallLayoutResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getBizCode() {
    return meetingviewJNI.RollcallLayoutResponse_bizCode_get(swigCPtr, this);
  }

  public RollcallLayout getData() {
    // The payload is borrowed from the response (ownership false), so it must not be used after
    // the owning response is deleted.
    long cPtr = meetingviewJNI.RollcallLayoutResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RollcallLayout(cPtr, false);
  }

  public String getMessage() {
    return meetingviewJNI.RollcallLayoutResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int val) {
    meetingviewJNI.RollcallLayoutResponse_bizCode_set(swigCPtr, this, val);
  }

  public void setData(RollcallLayout val) {
    meetingviewJNI.RollcallLayoutResponse_data_set(swigCPtr, this, RollcallLayout.getCPtr(val), val);
  }

  public void setMessage(String val) {
    meetingviewJNI.RollcallLayoutResponse_message_set(swigCPtr, this, val);
  }

  /**
   * Allocates an empty native response owned by this wrapper.
   */
  public RollcallLayoutResponse() {
    this(meetingviewJNI.new_RollcallLayoutResponse(), true);
  }

}
