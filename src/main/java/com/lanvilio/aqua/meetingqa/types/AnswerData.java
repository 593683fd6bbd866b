/*
 * Wraps one native answer record through a raw pointer. Each field (id, content, private flag,
 * sender, timestamp) is read or written by its own native getter or setter call. The swigCMemOwn
 * flag decides whether delete, which finalize also runs, frees the native memory. In both cases
 * delete zeroes the pointer, so a second call does nothing.
 */
package com.lanvilio.aqua.meetingqa.types;

public class AnswerData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnswerData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnswerData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that an explicit delete and the finalizer cannot both free the same pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_AnswerData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAnswerId() {
    return meetingqaJNI.AnswerData_answerId_get(swigCPtr, this);
  }

  public String getContent() {
    return meetingqaJNI.AnswerData_content_get(swigCPtr, this);
  }

  public boolean getIsPrivate() {
    return meetingqaJNI.AnswerData_isPrivate_get(swigCPtr, this);
  }

  /**
   * The Sender wrapper is created with ownership false, so it depends on this record's native
   * object staying alive; a 0 pointer yields null.
   */
  public com.lanvilio.aqua.meetingqa.types.Sender getSender() {
    long cPtr = meetingqaJNI.AnswerData_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingqa.types.Sender(cPtr, false);
  }

  public long getTimestamp() {
    return meetingqaJNI.AnswerData_timestamp_get(swigCPtr, this);
  }

  public void setAnswerId(String value) {
    meetingqaJNI.AnswerData_answerId_set(swigCPtr, this, value);
  }

  public void setContent(String value) {
    meetingqaJNI.AnswerData_content_set(swigCPtr, this, value);
  }

  public void setIsPrivate(boolean value) {
    meetingqaJNI.AnswerData_isPrivate_set(swigCPtr, this, value);
  }

  /**
   * A null sender reaches native code as pointer 0.
   */
  public void setSender(com.lanvilio.aqua.meetingqa.types.Sender value) {
    meetingqaJNI.AnswerData_sender_set(swigCPtr, this, com.lanvilio.aqua.meetingqa.types.Sender.getCPtr(value), value);
  }

  public void setTimestamp(long value) {
    meetingqaJNI.AnswerData_timestamp_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and will free.
   */
  public AnswerData() {
    this(meetingqaJNI.new_AnswerData(), true);
  }

}
