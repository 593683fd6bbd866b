/*
 * Wraps a native layout record whose only field is its Layout type, stored natively as an int.
 */
package com.lanvilio.aqua.meetingview.types;

public class BasicLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BasicLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BasicLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_BasicLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public Layout getType() {
    return Layout.swigToEnum(meetingviewJNI.BasicLayout_type_get(swigCPtr, this));
  }

  /**
   * value.swigValue() is read before the native call, so a null Layout throws NullPointerException
   * and nothing is written.
   */
  public void setType(Layout value) {
    meetingviewJNI.BasicLayout_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Allocates a native record that this wrapper owns and frees in delete().
   */
  public BasicLayout() {
    this(meetingviewJNI.new_BasicLayout(), true);
  }

}
