/*
 * Wraps a handle holding four int edges, left, top, right and bottom, each read and written
 * through its own videoJNI call on swigCPtr; values pass through unchecked.
 */
package com.lanvilio.aqua.video.types;

public class ScreenRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ScreenRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: swigCPtr is zeroed after the first call, so a repeat or the
   * finalize() call frees nothing, and wrappers returned by VideoScreenInfo have ownership false
   * and never free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ScreenRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBottom() {
    return videoJNI.ScreenRect_bottom_get(swigCPtr, this);
  }

  public int getLeft() {
    return videoJNI.ScreenRect_left_get(swigCPtr, this);
  }

  public int getRight() {
    return videoJNI.ScreenRect_right_get(swigCPtr, this);
  }

  public int getTop() {
    return videoJNI.ScreenRect_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.ScreenRect_bottom_set(swigCPtr, this, value);
  }

  public void setLeft(int value) {
    videoJNI.ScreenRect_left_set(swigCPtr, this, value);
  }

  public void setRight(int value) {
    videoJNI.ScreenRect_right_set(swigCPtr, this, value);
  }

  public void setTop(int value) {
    videoJNI.ScreenRect_top_set(swigCPtr, this, value);
  }

  public ScreenRect() {
    this(videoJNI.new_ScreenRect(), true);
  }

}
