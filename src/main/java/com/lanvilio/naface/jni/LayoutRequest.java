/*
 * Native layout request built in Java and submitted with RenderEngine.CommitStreamLayout; the copy
 * constructor copies it into a new native object owned by the new wrapper.
 */
package com.lanvilio.naface.jni;

public class LayoutRequest {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LayoutRequest(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LayoutRequest obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_LayoutRequest(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The returned WindowLayout does not own its native object, so deleting it never frees memory; a
   * native 0 becomes null.
   */
  public WindowLayout MakeWindowLayout(int windowId) {
    long cPtr = nafaceJNI.LayoutRequest_MakeWindowLayout(swigCPtr, this, windowId);
    return (cPtr == 0) ? null : new WindowLayout(cPtr, false);
  }

  public void SetBackgroundColor(int red, int green, int blue, int alpha) {
    nafaceJNI.LayoutRequest_SetBackgroundColor(swigCPtr, this, red, green, blue, alpha);
  }

  public LayoutRequest() {
    this(nafaceJNI.new_LayoutRequest__SWIG_0(), true);
  }

  /**
   * A null other passes pointer 0 to the native copy constructor.
   */
  public LayoutRequest(LayoutRequest other) {
    this(nafaceJNI.new_LayoutRequest__SWIG_1(LayoutRequest.getCPtr(other), other), true);
  }

}
