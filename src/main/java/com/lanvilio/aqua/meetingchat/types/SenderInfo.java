/*
 * Holds a native sender record (display name, subject id, user id) read and written through
 * meetingchatJNI. Message.getSender returns a non-owning view of one. The no-arg constructor makes
 * an owned standalone record that can be passed to Message.setSender.
 */
package com.lanvilio.aqua.meetingchat.types;

public class SenderInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SenderInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SenderInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Address 0 means the record was already deleted or never set, so repeated calls are no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_SenderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingchatJNI.SenderInfo_displayName_get(swigCPtr, this);
  }

  public String getSubjectId() {
    return meetingchatJNI.SenderInfo_subjectId_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingchatJNI.SenderInfo_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingchatJNI.SenderInfo_displayName_set(swigCPtr, this, value);
  }

  public void setSubjectId(String value) {
    meetingchatJNI.SenderInfo_subjectId_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingchatJNI.SenderInfo_userId_set(swigCPtr, this, value);
  }

  public SenderInfo() {
    this(meetingchatJNI.new_SenderInfo(), true);
  }

}
