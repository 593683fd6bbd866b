/*
 * Wraps a native record of per-user capability flags such as chat, annotation, whiteboard and
 * local recording. Each boolean getter reads one flag, and each setter writes one flag, through a
 * meetingusersJNI accessor keyed by the stored native pointer.
 */
package com.lanvilio.aqua.meetingusers.types;

public class UserCapability {
  /**
   * Tells delete() whether it must free the native record. The field is public and writable, so
   * other code can change who frees the record.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public UserCapability(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is how a missing argument is passed to native calls.
   */
  public static long getCPtr(UserCapability obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only when this wrapper owns it. In either case the pointer is zeroed,
   * so later getters and setters pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_UserCapability(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Covers wrappers that were never deleted explicitly by reusing delete(). The guards in delete()
   * make an earlier explicit call harmless.
   */
  @Override
  public void finalize() {
    delete();
  }

  public boolean getAnnotation() {
    return meetingusersJNI.UserCapability_annotation_get(swigCPtr, this);
  }

  public boolean getChat() {
    return meetingusersJNI.UserCapability_chat_get(swigCPtr, this);
  }

  public boolean getDtmf() {
    return meetingusersJNI.UserCapability_dtmf_get(swigCPtr, this);
  }

  public boolean getFecc() {
    return meetingusersJNI.UserCapability_fecc_get(swigCPtr, this);
  }

  public boolean getInterpretEnable() {
    return meetingusersJNI.UserCapability_interpretEnable_get(swigCPtr, this);
  }

  public boolean getLocalRecord() {
    return meetingusersJNI.UserCapability_localRecord_get(swigCPtr, this);
  }

  public boolean getMultiStreamEnable() {
    return meetingusersJNI.UserCapability_multiStreamEnable_get(swigCPtr, this);
  }

  public boolean getShare4kEnable() {
    return meetingusersJNI.UserCapability_share4kEnable_get(swigCPtr, this);
  }

  public boolean getWhiteboardEnable() {
    return meetingusersJNI.UserCapability_whiteboardEnable_get(swigCPtr, this);
  }

  public void setAnnotation(boolean value) {
    meetingusersJNI.UserCapability_annotation_set(swigCPtr, this, value);
  }

  public void setChat(boolean value) {
    meetingusersJNI.UserCapability_chat_set(swigCPtr, this, value);
  }

  public void setDtmf(boolean value) {
    meetingusersJNI.UserCapability_dtmf_set(swigCPtr, this, value);
  }

  public void setFecc(boolean value) {
    meetingusersJNI.UserCapability_fecc_set(swigCPtr, this, value);
  }

  public void setInterpretEnable(boolean value) {
    meetingusersJNI.UserCapability_interpretEnable_set(swigCPtr, this, value);
  }

  public void setLocalRecord(boolean value) {
    meetingusersJNI.UserCapability_localRecord_set(swigCPtr, this, value);
  }

  public void setMultiStreamEnable(boolean value) {
    meetingusersJNI.UserCapability_multiStreamEnable_set(swigCPtr, this, value);
  }

  public void setShare4kEnable(boolean value) {
    meetingusersJNI.UserCapability_share4kEnable_set(swigCPtr, this, value);
  }

  public void setWhiteboardEnable(boolean value) {
    meetingusersJNI.UserCapability_whiteboardEnable_set(swigCPtr, this, value);
  }

  public UserCapability() {
    // Allocates a fresh native record and takes ownership of it, so it is released by delete() or
    // by finalize().
    this(meetingusersJNI.new_UserCapability(), true);
  }

}
