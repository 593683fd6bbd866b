/*
 * Java handle on the native response that MeetingControl.getLiveStreamInfo and
 * getYoutubeLiveStreamInfo both return. It holds a bizCode, a message and an optional
 * LiveStreamInfo payload. delete frees the native response only while this handle owns it.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class LiveStreamInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingcontrolJNI.LiveStreamInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A zero payload pointer gives null; otherwise the LiveStreamInfo wrapper is non-owning, so its
   * delete or finalize never frees the payload.
   */
  public LiveStreamInfo getData() {
    long cPtr = meetingcontrolJNI.LiveStreamInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LiveStreamInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingcontrolJNI.LiveStreamInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.LiveStreamInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value reaches the native setter as pointer 0.
   */
  public void setData(LiveStreamInfo value) {
    meetingcontrolJNI.LiveStreamInfoResponse_data_set(swigCPtr, this, LiveStreamInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.LiveStreamInfoResponse_message_set(swigCPtr, this, value);
  }

  public LiveStreamInfoResponse() {
    this(meetingcontrolJNI.new_LiveStreamInfoResponse(), true);
  }

}
