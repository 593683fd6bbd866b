/*
 * Wraps a native question record holding an id, content, anonymous and top flags, a sender and a
 * timestamp, each read or written by one native call on the held pointer. The nested Sender comes
 * back as a borrowed wrapper. delete, which finalize also runs, frees the native record only when
 * this wrapper owns it, then zeroes the pointer.
 */
package com.lanvilio.aqua.meetingqa.types;

public class QuestionData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QuestionData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that explicit deletion and finalization cannot free the same pointer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getContent() {
    return meetingqaJNI.QuestionData_content_get(swigCPtr, this);
  }

  public boolean getIsAnonymous() {
    return meetingqaJNI.QuestionData_isAnonymous_get(swigCPtr, this);
  }

  public boolean getIsTop() {
    return meetingqaJNI.QuestionData_isTop_get(swigCPtr, this);
  }

  public String getQuestionId() {
    return meetingqaJNI.QuestionData_questionId_get(swigCPtr, this);
  }

  /**
   * The Sender does not own its memory and relies on this record's native object; a 0 pointer
   * yields null.
   */
  public com.lanvilio.aqua.meetingqa.types.Sender getSender() {
    long cPtr = meetingqaJNI.QuestionData_sender_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meetingqa.types.Sender(cPtr, false);
  }

  public long getTimestamp() {
    return meetingqaJNI.QuestionData_timestamp_get(swigCPtr, this);
  }

  public void setContent(String value) {
    meetingqaJNI.QuestionData_content_set(swigCPtr, this, value);
  }

  public void setIsAnonymous(boolean value) {
    meetingqaJNI.QuestionData_isAnonymous_set(swigCPtr, this, value);
  }

  public void setIsTop(boolean value) {
    meetingqaJNI.QuestionData_isTop_set(swigCPtr, this, value);
  }

  public void setQuestionId(String value) {
    meetingqaJNI.QuestionData_questionId_set(swigCPtr, this, value);
  }

  /**
   * A null sender reaches native code as pointer 0.
   */
  public void setSender(com.lanvilio.aqua.meetingqa.types.Sender value) {
    meetingqaJNI.QuestionData_sender_set(swigCPtr, this, com.lanvilio.aqua.meetingqa.types.Sender.getCPtr(value), value);
  }

  public void setTimestamp(long value) {
    meetingqaJNI.QuestionData_timestamp_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record that this wrapper owns.
   */
  public QuestionData() {
    this(meetingqaJNI.new_QuestionData(), true);
  }

}
