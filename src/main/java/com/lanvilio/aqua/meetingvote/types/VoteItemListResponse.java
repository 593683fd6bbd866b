/*
 * Holds a native response carrying a business code, a message and a ListVoteItem of vote items, as
 * returned with ownership by meetingvote.meetingvote_getVoteItems. Field access goes through
 * meetingvoteJNI using the stored address, and an owned response is freed once by delete() or
 * finalize().
 */
package com.lanvilio.aqua.meetingvote.types;

public class VoteItemListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VoteItemListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VoteItemListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingvoteJNI.delete_VoteItemListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingvoteJNI.VoteItemListResponse_bizCode_get(swigCPtr, this);
  }

  public ListVoteItem getData() {
    long cPtr = meetingvoteJNI.VoteItemListResponse_data_get(swigCPtr, this);
    // A zero address yields null. Otherwise each call builds a new wrapper with the own flag
    // false, so deleting or collecting it never frees the list, whose address came from this
    // response's native object.
    return (cPtr == 0) ? null : new ListVoteItem(cPtr, false);
  }

  public String getMessage() {
    return meetingvoteJNI.VoteItemListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingvoteJNI.VoteItemListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListVoteItem value) {
    meetingvoteJNI.VoteItemListResponse_data_set(swigCPtr, this, ListVoteItem.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingvoteJNI.VoteItemListResponse_message_set(swigCPtr, this, value);
  }

  public VoteItemListResponse() {
    this(meetingvoteJNI.new_VoteItemListResponse(), true);
  }

}
