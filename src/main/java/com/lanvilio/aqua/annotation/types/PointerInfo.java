/*
 * Gives Java access to one native touch or pen sample: id, position, pressure, contact size,
 * timestamp and tool type. The object holds only a native address. Every getter and setter passes
 * that address to annotationJNI, so the values themselves stay on the native side. The ownership
 * flag decides whether delete, called directly or from finalize, releases the native record.
 */
package com.lanvilio.aqua.annotation.types;

public class PointerInfo {
  /**
   * Native address of the record; 0 means there is none or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must release the native record; wrappers built with false only
   * borrow it.
   */
  public transient boolean swigCMemOwn;

  public PointerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointerInfo obj) {
    // A null wrapper becomes address 0 for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete and the address is zeroed afterwards, so a
    // second delete, or finalize after an explicit delete, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_PointerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getPointerId() {
    // this is passed along with the address so the wrapper stays reachable while the native call
    // runs, and finalize cannot release the record mid-call.
    return annotationJNI.PointerInfo_pointerId_get(swigCPtr, this);
  }

  public float getPressure() {
    return annotationJNI.PointerInfo_pressure_get(swigCPtr, this);
  }

  public long getTimestamp() {
    return annotationJNI.PointerInfo_timestamp_get(swigCPtr, this);
  }

  public InputToolType getToolType() {
    // The native side stores the tool type as an int, and InputToolType.swigToEnum converts it
    // back to a constant.
    return InputToolType.swigToEnum(annotationJNI.PointerInfo_toolType_get(swigCPtr, this));
  }

  public float getTouchMajor() {
    return annotationJNI.PointerInfo_touchMajor_get(swigCPtr, this);
  }

  public float getTouchMinor() {
    return annotationJNI.PointerInfo_touchMinor_get(swigCPtr, this);
  }

  public float getX() {
    return annotationJNI.PointerInfo_x_get(swigCPtr, this);
  }

  public float getY() {
    return annotationJNI.PointerInfo_y_get(swigCPtr, this);
  }

  public void setPointerId(int value) {
    annotationJNI.PointerInfo_pointerId_set(swigCPtr, this, value);
  }

  public void setPressure(float value) {
    annotationJNI.PointerInfo_pressure_set(swigCPtr, this, value);
  }

  public void setTimestamp(long value) {
    annotationJNI.PointerInfo_timestamp_set(swigCPtr, this, value);
  }

  public void setToolType(InputToolType value) {
    // A null value throws NullPointerException when swigValue() is read, before any native call is
    // made.
    annotationJNI.PointerInfo_toolType_set(swigCPtr, this, value.swigValue());
  }

  public void setTouchMajor(float value) {
    annotationJNI.PointerInfo_touchMajor_set(swigCPtr, this, value);
  }

  public void setTouchMinor(float value) {
    annotationJNI.PointerInfo_touchMinor_set(swigCPtr, this, value);
  }

  public void setX(float value) {
    annotationJNI.PointerInfo_x_set(swigCPtr, this, value);
  }

  public void setY(float value) {
    annotationJNI.PointerInfo_y_set(swigCPtr, this, value);
  }

  public PointerInfo() {
    // Allocates a new native record and owns it, so delete or finalize will release it.
    this(annotationJNI.new_PointerInfo(), true);
  }

}
