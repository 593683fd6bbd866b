/*
 * A handle to a native banner object that has no accessors here. Java only creates it, with
 * ownership, and frees it. getCPtr yields 0 for null, so callers can pass an absent value.
 */
package com.lanvilio.aqua.recording.types;

public class RecordBannerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordBannerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordBannerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordBannerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RecordBannerInfo() {
    this(recordingJNI.new_RecordBannerInfo(), true);
  }

}
