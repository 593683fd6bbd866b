/*
 * Holds the native result of a member-list request: a business code, a message string and a list
 * of members, each read or written through meetingchatJNI.
 * meetingchat.meetingchat_getAvailableMembers returns one of these owned by the caller.
 */
package com.lanvilio.aqua.meetingchat.types;

public class MemberListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MemberListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemberListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_MemberListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingchatJNI.MemberListResponse_bizCode_get(swigCPtr, this);
  }

  public ListMemberSimpleInfo getData() {
    // The list wrapper is non-owning and holds no reference to this response, so the response must
    // stay reachable while the list is read. A native null address gives null.
    long cPtr = meetingchatJNI.MemberListResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListMemberSimpleInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingchatJNI.MemberListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingchatJNI.MemberListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListMemberSimpleInfo value) {
    meetingchatJNI.MemberListResponse_data_set(swigCPtr, this, ListMemberSimpleInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingchatJNI.MemberListResponse_message_set(swigCPtr, this, value);
  }

  public MemberListResponse() {
    this(meetingchatJNI.new_MemberListResponse(), true);
  }

}
