/*
 * Wraps a native summary of one meeting user: id, display name, subject id, endpoint type, parent
 * user id and multi-stream flag. Each accessor reads or writes one native field through
 * meetingusersJNI, using the stored pointer.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserSimpleInfo {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * With cMemoryOwn false, the wrapper only views memory owned elsewhere, and delete() just drops
   * the pointer.
   */
  public UserSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserSimpleInfo(swigCPtr);
      }
      // The pointer is zeroed even when not owning, so a non-owning view also becomes unusable
      // after delete().
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingusersJNI.UserSimpleInfo_displayName_get(swigCPtr, this);
  }

  public UserEndpointType getEndpointType() {
    return UserEndpointType.swigToEnum(meetingusersJNI.UserSimpleInfo_endpointType_get(swigCPtr, this));
  }

  /**
   * 是否支持多流用户
   */
  public boolean getMultiStreamEnable() {
    return meetingusersJNI.UserSimpleInfo_multiStreamEnable_get(swigCPtr, this);
  }

  /**
   * 父用户Id
   */
  public int getParentUserId() {
    return meetingusersJNI.UserSimpleInfo_parentUserId_get(swigCPtr, this);
  }

  public String getSubjectId() {
    return meetingusersJNI.UserSimpleInfo_subjectId_get(swigCPtr, this);
  }

  /**
   * 用户Id
   */
  public int getUserId() {
    return meetingusersJNI.UserSimpleInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingusersJNI.UserSimpleInfo_displayName_set(swigCPtr, this, value);
  }

  public void setEndpointType(UserEndpointType value) {
    // A null value throws NullPointerException at swigValue() before any native call, so this
    // setter cannot clear the field.
    meetingusersJNI.UserSimpleInfo_endpointType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * 是否支持多流用户
   */
  public void setMultiStreamEnable(boolean value) {
    meetingusersJNI.UserSimpleInfo_multiStreamEnable_set(swigCPtr, this, value);
  }

  /**
   * 父用户Id
   */
  public void setParentUserId(int value) {
    meetingusersJNI.UserSimpleInfo_parentUserId_set(swigCPtr, this, value);
  }

  public void setSubjectId(String value) {
    meetingusersJNI.UserSimpleInfo_subjectId_set(swigCPtr, this, value);
  }

  /**
   * 用户Id
   */
  public void setUserId(int value) {
    meetingusersJNI.UserSimpleInfo_userId_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public UserSimpleInfo() {
    this(meetingusersJNI.new_UserSimpleInfo(), true);
  }

}
