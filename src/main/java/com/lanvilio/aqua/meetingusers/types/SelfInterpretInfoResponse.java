/*
 * Holds a native reply with an int bizCode, a String message and a nested InterpreterInfo, all
 * reached through swigCPtr. Reads and writes go straight to meetingusersJNI with this address and
 * wrapper. Nothing is cached in Java, so after delete zeroes swigCPtr, every accessor forwards
 * address 0.
 */
package com.lanvilio.aqua.meetingusers.types;

public class SelfInterpretInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SelfInterpretInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SelfInterpretInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_SelfInterpretInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingusersJNI.SelfInterpretInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Zero maps to null. Any other address is wrapped without ownership, so that wrapper's delete
   * never reaches delete_InterpreterInfo, and it keeps no link back to this response.
   */
  public InterpreterInfo getData() {
    long cPtr = meetingusersJNI.SelfInterpretInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new InterpreterInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingusersJNI.SelfInterpretInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingusersJNI.SelfInterpretInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(InterpreterInfo value) {
    meetingusersJNI.SelfInterpretInfoResponse_data_set(swigCPtr, this, InterpreterInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingusersJNI.SelfInterpretInfoResponse_message_set(swigCPtr, this, value);
  }

  public SelfInterpretInfoResponse() {
    this(meetingusersJNI.new_SelfInterpretInfoResponse(), true);
  }

}
