/*
 * Wraps a handle with width and height fields, reached through videoJNI getters and setters that
 * pass swigCPtr along with this object.
 */
package com.lanvilio.aqua.video.types;

public class Resolution {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Resolution(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, which is how ResolutionResponse.setData passes an absent
   * Resolution.
   */
  public static long getCPtr(Resolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_Resolution(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getHeight() {
    return videoJNI.Resolution_height_get(swigCPtr, this);
  }

  public int getWidth() {
    return videoJNI.Resolution_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    videoJNI.Resolution_height_set(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    videoJNI.Resolution_width_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new handle and sets ownership to true, so delete() or finalization will free it.
   */
  public Resolution() {
    this(videoJNI.new_Resolution(), true);
  }

}
