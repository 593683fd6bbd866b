/*
 * Wraps a native question entry that combines a QuestionData record with its list state: answer
 * count, answered, closed and deleted flags, and a top timestamp. Each accessor is one native call
 * on the stored pointer. The ownership flag set at construction decides whether delete frees that
 * pointer.
 */
package com.lanvilio.aqua.meetingqa.types;

public class QuestionInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QuestionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAnswerNum() {
    return meetingqaJNI.QuestionInfo_answerNum_get(swigCPtr, this);
  }

  public boolean getIsAnswered() {
    return meetingqaJNI.QuestionInfo_isAnswered_get(swigCPtr, this);
  }

  public boolean getIsClosed() {
    return meetingqaJNI.QuestionInfo_isClosed_get(swigCPtr, this);
  }

  public boolean getIsDeleted() {
    return meetingqaJNI.QuestionInfo_isDeleted_get(swigCPtr, this);
  }

  /**
   * The QuestionData view does not own the nested record and depends on this entry's native
   * object; a 0 pointer yields null.
   */
  public QuestionData getQuestiondata() {
    long cPtr = meetingqaJNI.QuestionInfo_questiondata_get(swigCPtr, this);
    return (cPtr == 0) ? null : new QuestionData(cPtr, false);
  }

  public long getTopTimestamp() {
    return meetingqaJNI.QuestionInfo_topTimestamp_get(swigCPtr, this);
  }

  public void setAnswerNum(int value) {
    meetingqaJNI.QuestionInfo_answerNum_set(swigCPtr, this, value);
  }

  public void setIsAnswered(boolean value) {
    meetingqaJNI.QuestionInfo_isAnswered_set(swigCPtr, this, value);
  }

  public void setIsClosed(boolean value) {
    meetingqaJNI.QuestionInfo_isClosed_set(swigCPtr, this, value);
  }

  public void setIsDeleted(boolean value) {
    meetingqaJNI.QuestionInfo_isDeleted_set(swigCPtr, this, value);
  }

  /**
   * A null argument reaches native code as pointer 0.
   */
  public void setQuestiondata(QuestionData value) {
    meetingqaJNI.QuestionInfo_questiondata_set(swigCPtr, this, QuestionData.getCPtr(value), value);
  }

  public void setTopTimestamp(long value) {
    meetingqaJNI.QuestionInfo_topTimestamp_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native entry owned by this wrapper.
   */
  public QuestionInfo() {
    this(meetingqaJNI.new_QuestionInfo(), true);
  }

}
