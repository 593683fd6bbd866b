/*
 * Wraps a native answer entry that pairs an AnswerData record with a read flag, following the same
 * owned-pointer and delete rules as the other record wrappers.
 */
package com.lanvilio.aqua.meetingqa.types;

public class AnswerInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnswerInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnswerInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_AnswerInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The AnswerData view borrows this entry's native memory and must not outlive it; a 0 pointer
   * yields null.
   */
  public AnswerData getAnswerData() {
    long cPtr = meetingqaJNI.AnswerInfo_answerData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AnswerData(cPtr, false);
  }

  public boolean getIsRead() {
    return meetingqaJNI.AnswerInfo_isRead_get(swigCPtr, this);
  }

  /**
   * A null value is sent as pointer 0.
   */
  public void setAnswerData(AnswerData value) {
    meetingqaJNI.AnswerInfo_answerData_set(swigCPtr, this, AnswerData.getCPtr(value), value);
  }

  public void setIsRead(boolean value) {
    meetingqaJNI.AnswerInfo_isRead_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native entry owned by this wrapper.
   */
  public AnswerInfo() {
    this(meetingqaJNI.new_AnswerInfo(), true);
  }

}
