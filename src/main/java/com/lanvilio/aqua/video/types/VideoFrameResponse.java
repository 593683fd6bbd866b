/*
 * Wraps a response handle with a bizCode, a message and a VideoFrame payload, each read or written
 * through a videoJNI call on swigCPtr; the ownership flag decides whether delete() frees it.
 */
package com.lanvilio.aqua.video.types;

public class VideoFrameResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoFrameResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoFrameResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoFrameResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.VideoFrameResponse_bizCode_get(swigCPtr, this);
  }

  public VideoFrame getData() {
    long cPtr = videoJNI.VideoFrameResponse_data_get(swigCPtr, this);
    // Zero gives null; otherwise the VideoFrame wrapper does not own its handle and holds no
    // reference back to this response.
    return (cPtr == 0) ? null : new VideoFrame(cPtr, false);
  }

  public String getMessage() {
    return videoJNI.VideoFrameResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.VideoFrameResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(VideoFrame value) {
    videoJNI.VideoFrameResponse_data_set(swigCPtr, this, VideoFrame.getCPtr(value), value);
  }

  public void setMessage(String value) {
    videoJNI.VideoFrameResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh handle and owns it.
   */
  public VideoFrameResponse() {
    this(videoJNI.new_VideoFrameResponse(), true);
  }

}
