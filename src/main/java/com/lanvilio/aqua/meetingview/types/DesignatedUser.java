/*
 * Java wrapper around a native record naming a designated user by an integer user id and a string
 * subject id, read and written through meetingviewJNI. RollcallLayout hands these out as
 * non-owning views. Ownership and delete follow the same pattern as BackgroundFile.
 */
package com.lanvilio.aqua.meetingview.types;

public class DesignatedUser {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DesignatedUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DesignatedUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_DesignatedUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getSubjectId() {
    return meetingviewJNI.DesignatedUser_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingviewJNI.DesignatedUser_userId_get(swigCPtr, this);
  }

  public void setSubjectId(String value) {
    meetingviewJNI.DesignatedUser_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingviewJNI.DesignatedUser_userId_set(swigCPtr, this, value);
  }

  /**
   * Creates a new native object that this wrapper owns; delete frees it once.
   */
  public DesignatedUser() {
    this(meetingviewJNI.new_DesignatedUser(), true);
  }

}
