/*
 * Wraps a native share-join-type response made of a business code and a message, as returned by
 * meeting.meeting_getShareJoinType, which builds it with ownership true. Each accessor passes the
 * native address with this object to meetingJNI. delete, or finalize, releases the native response
 * once.
 */
package com.lanvilio.aqua.meeting.types;

public class ShareJoinTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareJoinTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareJoinTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free, so a repeat call from finalize cannot
   * free the response twice; a non-owning wrapper only has its address zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_ShareJoinTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingJNI.ShareJoinTypeResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingJNI.ShareJoinTypeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingJNI.ShareJoinTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingJNI.ShareJoinTypeResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native response owned by this wrapper.
   */
  public ShareJoinTypeResponse() {
    this(meetingJNI.new_ShareJoinTypeResponse(), true);
  }

}
