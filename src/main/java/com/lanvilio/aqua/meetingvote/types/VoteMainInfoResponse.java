/*
 * Wraps a native response that pairs a business code and message with a VoteMainInfo payload, as
 * produced with ownership by meetingvote.meetingvote_getCurrentActiveVote. Reads and writes go
 * through meetingvoteJNI with the stored address, and an owned response is freed once via delete()
 * or finalize().
 */
package com.lanvilio.aqua.meetingvote.types;

public class VoteMainInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteMainInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteMainInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteMainInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingvoteJNI.VoteMainInfoResponse_bizCode_get(swigCPtr, this);
  }

  public VoteMainInfo getData() {
    long cPtr = meetingvoteJNI.VoteMainInfoResponse_data_get(swigCPtr, this);
    // A zero address maps to null. Otherwise each call builds a new VoteMainInfo with the own flag
    // false, so deleting or collecting that object frees nothing.
    return (cPtr == 0) ? null : new VoteMainInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingvoteJNI.VoteMainInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingvoteJNI.VoteMainInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(VoteMainInfo value) {
    meetingvoteJNI.VoteMainInfoResponse_data_set(swigCPtr, this, VoteMainInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingvoteJNI.VoteMainInfoResponse_message_set(swigCPtr, this, value);
  }

  public VoteMainInfoResponse() {
    this(meetingvoteJNI.new_VoteMainInfoResponse(), true);
  }

}
