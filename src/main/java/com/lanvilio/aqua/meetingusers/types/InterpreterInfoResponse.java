/*
 * Wraps a native response holding a biz code and a message. Its getters and setters forward to
 * meetingusersJNI using this object's pointer, and delete releases the native object only if this
 * wrapper owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before the native delete, so a second delete or a later finalize
      // cannot reach the native delete again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.InterpreterInfoResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingusersJNI.InterpreterInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.InterpreterInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingusersJNI.InterpreterInfoResponse_message_set(swigCPtr, this, value);
  }

  public InterpreterInfoResponse() {
    this(meetingusersJNI.new_InterpreterInfoResponse(), true);
  }

}
