/*
 * Holds a native member entry with a display name and user id, read and written through
 * meetingchatJNI. Elements of ListMemberSimpleInfo are wrapped in this type.
 */
package com.lanvilio.aqua.meetingchat.types;

public class MemberSimpleInfo {
  private transient long swigCPtr;
  /**
   * Ownership flag: true for objects from the no-arg constructor and for elements removed or
   * replaced in a list, false for elements read with get.
   */
  public transient boolean swigCMemOwn;

  public MemberSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MemberSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_MemberSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingchatJNI.MemberSimpleInfo_displayName_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingchatJNI.MemberSimpleInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingchatJNI.MemberSimpleInfo_displayName_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingchatJNI.MemberSimpleInfo_userId_set(swigCPtr, this, value);
  }

  public MemberSimpleInfo() {
    this(meetingchatJNI.new_MemberSimpleInfo(), true);
  }

}
