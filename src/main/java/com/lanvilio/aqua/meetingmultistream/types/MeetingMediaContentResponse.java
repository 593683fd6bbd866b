/*
 * Wraps a native response made of an integer biz code, a message string and a MeetingMediaContent
 * payload, each read and written through JNI on the struct at swigCPtr. The no-argument
 * constructor creates and owns the native object. Ownership and delete follow the same rule as the
 * payload type: free the object only while swigCMemOwn is true, then zero the pointer.
 */
package com.lanvilio.aqua.meetingmultistream.types;

public class MeetingMediaContentResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMediaContentResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMediaContentResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMediaContentResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingmultistreamJNI.MeetingMediaContentResponse_bizCode_get(swigCPtr, this);
  }

  public MeetingMediaContent getData() {
    // A native pointer of 0 becomes null. The payload wrapper does not own its memory, so calling
    // delete on it frees nothing.
    long cPtr = meetingmultistreamJNI.MeetingMediaContentResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MeetingMediaContent(cPtr, false);
  }

  public String getMessage() {
    return meetingmultistreamJNI.MeetingMediaContentResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingmultistreamJNI.MeetingMediaContentResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(MeetingMediaContent value) {
    meetingmultistreamJNI.MeetingMediaContentResponse_data_set(swigCPtr, this, MeetingMediaContent.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingmultistreamJNI.MeetingMediaContentResponse_message_set(swigCPtr, this, value);
  }

  public MeetingMediaContentResponse() {
    this(meetingmultistreamJNI.new_MeetingMediaContentResponse(), true);
  }

}
