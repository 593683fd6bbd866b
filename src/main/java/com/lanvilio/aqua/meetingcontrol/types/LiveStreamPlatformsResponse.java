package com.lanvilio.aqua.meetingcontrol.types;

public class LiveStreamPlatformsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamPlatformsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamPlatformsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamPlatformsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingcontrolJNI.LiveStreamPlatformsResponse_bizCode_get(swigCPtr, this);
  }

  public ListLiveStreamPlatform getData() {
    long cPtr = meetingcontrolJNI.LiveStreamPlatformsResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListLiveStreamPlatform(cPtr, false);
  }

  public String getMessage() {
    return meetingcontrolJNI.LiveStreamPlatformsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.LiveStreamPlatformsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListLiveStreamPlatform value) {
    meetingcontrolJNI.LiveStreamPlatformsResponse_data_set(swigCPtr, this, ListLiveStreamPlatform.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingcontrolJNI.LiveStreamPlatformsResponse_message_set(swigCPtr, this, value);
  }

  public LiveStreamPlatformsResponse() {
    this(meetingcontrolJNI.new_LiveStreamPlatformsResponse(), true);
  }

}
