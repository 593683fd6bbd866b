/*
 * Wraps a native reply that carries only an int bizCode and a String message, with no data
 * accessor. The no-arg constructor allocates the reply and owns it. delete releases it once and
 * zeroes swigCPtr.
 */
package com.lanvilio.aqua.meetingusers.types;

public class WhiteboardsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WhiteboardsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WhiteboardsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_WhiteboardsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.WhiteboardsResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingusersJNI.WhiteboardsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.WhiteboardsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingusersJNI.WhiteboardsResponse_message_set(swigCPtr, this, value);
  }

  public WhiteboardsResponse() {
    this(meetingusersJNI.new_WhiteboardsResponse(), true);
  }

}
