/*
 * Wraps a native width, height and frame-rate triple of ints; each accessor goes to the native
 * field through the stored address, so nothing is cached on the Java side.
 */
package com.lanvilio.aqua.grandaccount.types;

public class UhdResolution {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UhdResolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UhdResolution obj) {
    // Used by UhdConfig.setMaxEncodeResolution; a null wrapper yields address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_UhdResolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getFps() {
    return grandaccountJNI.UhdResolution_fps_get(swigCPtr, this);
  }

  public int getHeight() {
    return grandaccountJNI.UhdResolution_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return grandaccountJNI.UhdResolution_width_get(swigCPtr, this);
  }

  public void setFps(int value) {
    grandaccountJNI.UhdResolution_fps_set(swigCPtr, this, value);
  }

  public void setHeight(int value) {
    grandaccountJNI.UhdResolution_height_set(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    grandaccountJNI.UhdResolution_width_set(swigCPtr, this, value);
  }

  public UhdResolution() {
    // Allocates a new native resolution owned by this wrapper, unlike the non-owning ones
    // UhdConfig returns.
    this(grandaccountJNI.new_UhdResolution(), true);
  }

}
