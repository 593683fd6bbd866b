/*
 * Wraps a handle held in swigCPtr and reads or writes its data, len and stride fields through
 * videoJNI calls. The no-argument constructor allocates and owns a new handle; the two-argument
 * one adopts an existing handle with the given ownership.
 */
package com.lanvilio.aqua.video.types;

public class PlaneData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PlaneData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PlaneData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs at most once per handle: it frees only when swigCMemOwn is set, then zeroes swigCPtr, so
   * later calls, including the one from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_PlaneData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public long getData() {
    return videoJNI.PlaneData_data_get(swigCPtr, this);
  }

  public int getLen() {
    return videoJNI.PlaneData_len_get(swigCPtr, this);
  }

  public int getStride() {
    return videoJNI.PlaneData_stride_get(swigCPtr, this);
  }

  public void setData(long value) {
    videoJNI.PlaneData_data_set(swigCPtr, this, value);
  }

  public void setLen(int value) {
    videoJNI.PlaneData_len_set(swigCPtr, this, value);
  }

  public void setStride(int value) {
    videoJNI.PlaneData_stride_set(swigCPtr, this, value);
  }

  public PlaneData() {
    this(videoJNI.new_PlaneData(), true);
  }

}
