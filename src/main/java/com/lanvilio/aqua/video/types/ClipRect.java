/*
 * Exposes a native rectangle's left, top, right and bottom ints through getters and setters that
 * go straight to the native fields via videoJNI. No ordering between the edges is checked here, so
 * any values pass through as given.
 */
package com.lanvilio.aqua.video.types;

public class ClipRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ClipRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ClipRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero swigCPtr marks a wrapper that has already been deleted or never had a target, and
    // delete then does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_ClipRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBottom() {
    return videoJNI.ClipRect_bottom_get(swigCPtr, this);
  }

  public int getLeft() {
    return videoJNI.ClipRect_left_get(swigCPtr, this);
  }

  public int getRight() {
    return videoJNI.ClipRect_right_get(swigCPtr, this);
  }

  public int getTop() {
    return videoJNI.ClipRect_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.ClipRect_bottom_set(swigCPtr, this, value);
  }

  public void setLeft(int value) {
    videoJNI.ClipRect_left_set(swigCPtr, this, value);
  }

  public void setRight(int value) {
    videoJNI.ClipRect_right_set(swigCPtr, this, value);
  }

  public void setTop(int value) {
    videoJNI.ClipRect_top_set(swigCPtr, this, value);
  }

  public ClipRect() {
    this(videoJNI.new_ClipRect(), true);
  }

}
