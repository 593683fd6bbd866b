/*
 * Wraps a response handle with a bizCode, a message and a VideoChannelStats payload. Each field
 * goes through a videoJNI call with swigCPtr; getData returns null for a zero handle or a
 * non-owning VideoChannelStats otherwise.
 */
package com.lanvilio.aqua.video.types;

public class VideoChannelStatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle: with cMemoryOwn true this object frees it in delete(), with false
   * it never does.
   */
  public VideoChannelStatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoChannelStatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoChannelStatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.VideoChannelStatsResponse_bizCode_get(swigCPtr, this);
  }

  public VideoChannelStats getData() {
    long cPtr = videoJNI.VideoChannelStatsResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public String getMessage() {
    return videoJNI.VideoChannelStatsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.VideoChannelStatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(VideoChannelStats value) {
    // A null value is sent as handle 0 by VideoChannelStats.getCPtr, alongside the object itself.
    videoJNI.VideoChannelStatsResponse_data_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public void setMessage(String value) {
    videoJNI.VideoChannelStatsResponse_message_set(swigCPtr, this, value);
  }

  public VideoChannelStatsResponse() {
    this(videoJNI.new_VideoChannelStatsResponse(), true);
  }

}
