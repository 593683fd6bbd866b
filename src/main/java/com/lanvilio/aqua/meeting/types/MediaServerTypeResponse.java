/*
 * Wraps a native response holding a business code, a message and a MediaServerType result, and
 * reads and writes each field through meetingJNI by address. The enum field crosses the boundary
 * as its integer value.
 */
package com.lanvilio.aqua.meeting.types;

public class MediaServerTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaServerTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaServerTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MediaServerTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.MediaServerTypeResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * An integer with no matching constant makes swigToEnum throw IllegalArgumentException rather
   * than return null.
   */
  public MediaServerType getData() {
    return MediaServerType.swigToEnum(meetingJNI.MediaServerTypeResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return meetingJNI.MediaServerTypeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.MediaServerTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException before any native call is made.
   */
  public void setData(MediaServerType value) {
    meetingJNI.MediaServerTypeResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    meetingJNI.MediaServerTypeResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native response owned by this wrapper, which delete or finalize frees.
   */
  public MediaServerTypeResponse() {
    this(meetingJNI.new_MediaServerTypeResponse(), true);
  }

}
