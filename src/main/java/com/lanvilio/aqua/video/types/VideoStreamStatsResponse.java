/*
 * Wraps a native stats response made of a business code, a message and a VideoStreamStats payload.
 * Each getter and setter reads or writes the native record through videoJNI using the stored
 * pointer, so no field value is kept in Java. The no-argument constructor allocates a record and
 * owns it, and delete() or finalization frees it.
 */
package com.lanvilio.aqua.video.types;

public class VideoStreamStatsResponse {
  /**
   * Address of the native record. It is 0 after delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamStatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoStreamStatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the pointer so a later
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoStreamStatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.VideoStreamStatsResponse_bizCode_get(swigCPtr, this);
  }

  public VideoStreamStats getData() {
    long cPtr = videoJNI.VideoStreamStatsResponse_data_get(swigCPtr, this);
    // A native pointer of 0 becomes null. Otherwise the wrapper is built with ownership false, so
    // deleting it never frees the payload.
    return (cPtr == 0) ? null : new VideoStreamStats(cPtr, false);
  }

  public String getMessage() {
    return videoJNI.VideoStreamStatsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.VideoStreamStatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(VideoStreamStats value) {
    // getCPtr turns a null argument into pointer 0 instead of throwing.
    videoJNI.VideoStreamStatsResponse_data_set(swigCPtr, this, VideoStreamStats.getCPtr(value), value);
  }

  public void setMessage(String value) {
    videoJNI.VideoStreamStatsResponse_message_set(swigCPtr, this, value);
  }

  public VideoStreamStatsResponse() {
    this(videoJNI.new_VideoStreamStatsResponse(), true);
  }

}
