/*
 * Native width and height pair, handed to StreamStateCallback.OnStreamSizeChanged; accessors go
 * straight to nafaceJNI on each call.
 */
package com.lanvilio.naface.jni;

public class IntSize {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native size; with cMemoryOwn false, delete only zeroes the pointer and
   * leaves the native object in place.
   */
  public IntSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_IntSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setWidth(int value) {
    nafaceJNI.IntSize_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return nafaceJNI.IntSize_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    nafaceJNI.IntSize_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return nafaceJNI.IntSize_height_get(swigCPtr, this);
  }

  public IntSize(int width, int height) {
    this(nafaceJNI.new_IntSize__SWIG_0(width, height), true);
  }

  /**
   * The default size comes from native code, which sets its initial values.
   */
  public IntSize() {
    this(nafaceJNI.new_IntSize__SWIG_1(), true);
  }

}
