/*
 * Holds the result of a question count query: bizCode and message describe the outcome, and data
 * carries the count as an int. The fields live in the native object behind the pointer and are
 * read and written by native calls. delete frees that object only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingqa.types;

public class QuestionSize {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QuestionSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingqaJNI.QuestionSize_bizCode_get(swigCPtr, this);
  }

  /**
   * Returns the count as a plain int, so no nested wrapper or ownership is involved.
   */
  public int getData() {
    return meetingqaJNI.QuestionSize_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingqaJNI.QuestionSize_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingqaJNI.QuestionSize_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    meetingqaJNI.QuestionSize_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingqaJNI.QuestionSize_message_set(swigCPtr, this, value);
  }

  public QuestionSize() {
    this(meetingqaJNI.new_QuestionSize(), true);
  }

}
