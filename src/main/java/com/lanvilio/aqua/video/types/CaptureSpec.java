/*
 * Wraps a native capture-limit record with maximum width, height and frame rate, read and written
 * through videoJNI on each call rather than cached. Ownership follows swigCMemOwn. The default
 * constructor allocates and owns the record, and delete frees it once and then zeroes swigCPtr. A
 * wrapper built from an existing pointer with false never frees it.
 */
package com.lanvilio.aqua.video.types;

public class CaptureSpec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CaptureSpec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CaptureSpec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CaptureSpec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * finalize calls delete, so an owned record that was never deleted explicitly is also freed when
   * the garbage collector finalizes the wrapper.
   */
  @Override
  public void finalize() {
    delete();
  }

  public int getMaxFps() {
    return videoJNI.CaptureSpec_maxFps_get(swigCPtr, this);
  }

  public int getMaxHeight() {
    return videoJNI.CaptureSpec_maxHeight_get(swigCPtr, this);
  }

  public int getMaxWidth() {
    return videoJNI.CaptureSpec_maxWidth_get(swigCPtr, this);
  }

  public void setMaxFps(int value) {
    videoJNI.CaptureSpec_maxFps_set(swigCPtr, this, value);
  }

  public void setMaxHeight(int value) {
    videoJNI.CaptureSpec_maxHeight_set(swigCPtr, this, value);
  }

  public void setMaxWidth(int value) {
    videoJNI.CaptureSpec_maxWidth_set(swigCPtr, this, value);
  }

  public CaptureSpec() {
    this(videoJNI.new_CaptureSpec(), true);
  }

}
