/*
 * Java wrapper around a native current-layout result: a business code, a message and the layout as
 * an integer code. getData converts that code to Layout and setData converts it back. Ownership
 * follows the BackgroundFile pattern.
 */
package com.lanvilio.aqua.meetingview.types;

public class LayoutResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LayoutResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayoutResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_LayoutResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingviewJNI.LayoutResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A native code outside 0 to 7 makes swigToEnum throw IllegalArgumentException.
   */
  public Layout getData() {
    return Layout.swigToEnum(meetingviewJNI.LayoutResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return meetingviewJNI.LayoutResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingviewJNI.LayoutResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException before reaching native code.
   */
  public void setData(Layout value) {
    meetingviewJNI.LayoutResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    meetingviewJNI.LayoutResponse_message_set(swigCPtr, this, value);
  }

  public LayoutResponse() {
    this(meetingviewJNI.new_LayoutResponse(), true);
  }

}
