/*
 * Wraps a native permission record with one boolean field, record, at swigCPtr. The no-arg
 * constructor allocates the record and owns it, so only that form reaches delete_UserPermission.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserPermission {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserPermission(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserPermission obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserPermission(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getRecord() {
    return meetingusersJNI.UserPermission_record_get(swigCPtr, this);
  }

  public void setRecord(boolean value) {
    meetingusersJNI.UserPermission_record_set(swigCPtr, this, value);
  }

  public UserPermission() {
    this(meetingusersJNI.new_UserPermission(), true);
  }

}
