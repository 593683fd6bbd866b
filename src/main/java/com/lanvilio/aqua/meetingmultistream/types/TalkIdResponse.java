/*
 * Java proxy for a native response carrying an int bizCode, an int data value and a message
 * string. The accessors go through meetingmultistreamJNI with the stored address, and delete frees
 * the native object once, and only if this proxy owns it.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class TalkIdResponse {
  public TalkIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null proxy maps to address 0.
   */
  public static long getCPtr(TalkIdResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_TalkIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingmultistreamJNI.TalkIdResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return meetingmultistreamJNI.TalkIdResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingmultistreamJNI.TalkIdResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingmultistreamJNI.TalkIdResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    meetingmultistreamJNI.TalkIdResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingmultistreamJNI.TalkIdResponse_message_set(swigCPtr, this, value);
  }

  public TalkIdResponse() {
    // A proxy made this way allocates its own native object and owns it, so delete or finalize
    // releases it.
    this(meetingmultistreamJNI.new_TalkIdResponse(), true);
  }

  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

}
