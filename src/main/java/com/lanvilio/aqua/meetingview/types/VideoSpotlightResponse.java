/*
 * Holds a native spotlight response made of an int bizCode, a message string and a VideoSpotlight
 * payload, each reached through meetingviewJNI. The no-argument constructor allocates and owns the
 * native record. Wrappers built with cMemoryOwn false only clear their pointer on delete.
 */
package com.lanvilio.aqua.meetingview.types;

public class VideoSpotlightResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoSpotlightResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoSpotlightResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_VideoSpotlightResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingviewJNI.VideoSpotlightResponse_bizCode_get(swigCPtr, this);
  }

  public VideoSpotlight getData() {
    long cPtr = meetingviewJNI.VideoSpotlightResponse_data_get(swigCPtr, this);
    // The payload does not own its memory, and a 0 pointer comes back as null.
    return (cPtr == 0) ? null : new VideoSpotlight(cPtr, false);
  }

  public String getMessage() {
    return meetingviewJNI.VideoSpotlightResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingviewJNI.VideoSpotlightResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(VideoSpotlight value) {
    // A null value is sent as pointer 0 through getCPtr.
    meetingviewJNI.VideoSpotlightResponse_data_set(swigCPtr, this, VideoSpotlight.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingviewJNI.VideoSpotlightResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native response that this wrapper owns and later frees.
   */
  public VideoSpotlightResponse() {
    this(meetingviewJNI.new_VideoSpotlightResponse(), true);
  }

}
