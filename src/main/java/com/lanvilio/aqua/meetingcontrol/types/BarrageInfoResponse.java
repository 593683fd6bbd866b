/*
 * Java handle on a native response that carries a bizCode, a message and an optional BarrageInfo
 * payload; MeetingControl.getBarrage returns this type. It follows the same owned-flag rule as
 * BarrageInfo: delete frees only what this handle owns, and finalize calls delete.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class BarrageInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BarrageInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BarrageInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing once the pointer is zero, and the free runs only while this handle
   * owns the response.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_BarrageInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingcontrolJNI.BarrageInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns null when the native payload pointer is zero; a present payload comes back as a
   * non-owning BarrageInfo, so its delete never frees the native data.
   */
  public BarrageInfo getData() {
    long cPtr = meetingcontrolJNI.BarrageInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BarrageInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingcontrolJNI.BarrageInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.BarrageInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value reaches the native setter as pointer 0.
   */
  public void setData(BarrageInfo value) {
    meetingcontrolJNI.BarrageInfoResponse_data_set(swigCPtr, this, BarrageInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.BarrageInfoResponse_message_set(swigCPtr, this, value);
  }

  public BarrageInfoResponse() {
    this(meetingcontrolJNI.new_BarrageInfoResponse(), true);
  }

}
