/*
 * Wraps a native cursor frame record holding edge coordinates, monitor width and height, a format
 * int, a long frame id and a nested CursorData. Scalar accessors call videoJNI each time. getData
 * returns a new non-owning CursorData wrapper over the nested record, or null when the native side
 * returns 0, and setData passes the given wrapper's address to the native setter. Ownership and
 * delete follow swigCMemOwn, as in the other wrappers here.
 */
package com.lanvilio.aqua.video.types;

public class CursorFrame {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CursorFrame(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CursorFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CursorFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBottom() {
    return videoJNI.CursorFrame_bottom_get(swigCPtr, this);
  }

  public CursorData getData() {
    // Each call builds a new wrapper, so two calls return distinct Java objects over the same
    // native address.
    long cPtr = videoJNI.CursorFrame_data_get(swigCPtr, this);
    // The wrapper is built with false, so deleting or finalizing it never frees memory belonging
    // to this frame.
    return (cPtr == 0) ? null : new CursorData(cPtr, false);
  }

  public int getFormat() {
    return videoJNI.CursorFrame_format_get(swigCPtr, this);
  }

  public long getFrameId() {
    return videoJNI.CursorFrame_frameId_get(swigCPtr, this);
  }

  public int getLeft() {
    return videoJNI.CursorFrame_left_get(swigCPtr, this);
  }

  public int getMonitorHeight() {
    return videoJNI.CursorFrame_monitorHeight_get(swigCPtr, this);
  }

  public int getMonitorWidth() {
    return videoJNI.CursorFrame_monitorWidth_get(swigCPtr, this);
  }

  public int getRight() {
    return videoJNI.CursorFrame_right_get(swigCPtr, this);
  }

  public int getTop() {
    return videoJNI.CursorFrame_top_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    videoJNI.CursorFrame_bottom_set(swigCPtr, this, value);
  }

  public void setData(CursorData value) {
    // CursorData.getCPtr turns a null value into 0, so the native setter receives address 0 for
    // null.
    videoJNI.CursorFrame_data_set(swigCPtr, this, CursorData.getCPtr(value), value);
  }

  public void setFormat(int value) {
    videoJNI.CursorFrame_format_set(swigCPtr, this, value);
  }

  public void setFrameId(long value) {
    videoJNI.CursorFrame_frameId_set(swigCPtr, this, value);
  }

  public void setLeft(int value) {
    videoJNI.CursorFrame_left_set(swigCPtr, this, value);
  }

  public void setMonitorHeight(int value) {
    videoJNI.CursorFrame_monitorHeight_set(swigCPtr, this, value);
  }

  public void setMonitorWidth(int value) {
    videoJNI.CursorFrame_monitorWidth_set(swigCPtr, this, value);
  }

  public void setRight(int value) {
    videoJNI.CursorFrame_right_set(swigCPtr, this, value);
  }

  public void setTop(int value) {
    videoJNI.CursorFrame_top_set(swigCPtr, this, value);
  }

  public CursorFrame() {
    this(videoJNI.new_CursorFrame(), true);
  }

}
