/*
 * Holds a native response with a business code, a message and a LiveStreamState, each accessed by
 * passing the stored address and this object to meetingcontrolJNI; the no-argument constructor
 * allocates and owns the native side, while the two-argument one may borrow it.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class ThirdPartyStreamStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ThirdPartyStreamStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyStreamStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After this runs the pointer is 0 and ownership is false, so a second call, including the one
   * from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_ThirdPartyStreamStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingcontrolJNI.ThirdPartyStreamStateResponse_bizCode_get(swigCPtr, this);
  }

  public LiveStreamState getData() {
    return LiveStreamState.swigToEnum(meetingcontrolJNI.ThirdPartyStreamStateResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return meetingcontrolJNI.ThirdPartyStreamStateResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.ThirdPartyStreamStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(LiveStreamState value) {
    // A null value throws NullPointerException here, before the native setter is reached.
    meetingcontrolJNI.ThirdPartyStreamStateResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    meetingcontrolJNI.ThirdPartyStreamStateResponse_message_set(swigCPtr, this, value);
  }

  public ThirdPartyStreamStateResponse() {
    this(meetingcontrolJNI.new_ThirdPartyStreamStateResponse(), true);
  }

}
