/*
 * Wraps a native cursor data record with a data value carried as a Java long and an int size, both
 * passed straight to and from the native fields. The no-argument constructor owns its native
 * record and delete frees it; the wrappers that CursorFrame.getData builds do not own theirs.
 */
package com.lanvilio.aqua.video.types;

public class CursorData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CursorData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CursorData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_CursorData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long getData() {
    return videoJNI.CursorData_data_get(swigCPtr, this);
  }

  public int getSize() {
    return videoJNI.CursorData_size_get(swigCPtr, this);
  }

  public void setData(long value) {
    videoJNI.CursorData_data_set(swigCPtr, this, value);
  }

  public void setSize(int value) {
    videoJNI.CursorData_size_set(swigCPtr, this, value);
  }

  public CursorData() {
    this(videoJNI.new_CursorData(), true);
  }

}
