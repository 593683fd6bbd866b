/*
 * Holds the synchronous result of a question list query: a bizCode and message describing the
 * outcome, and a native list of QuestionInfo entries. Each field is read and written by a native
 * call on the wrapped pointer. delete frees the native object only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingqa.types;

public class QuestionInfoListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public QuestionInfoListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(QuestionInfoListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_QuestionInfoListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingqaJNI.QuestionInfoListResponse_bizCode_get(swigCPtr, this);
  }

  public ListQuestionInfo getData() {
    long cPtr = meetingqaJNI.QuestionInfoListResponse_data_get(swigCPtr, this);
    // The list view is created with ownership false, so it is usable only while this response's
    // native object exists; a 0 pointer yields null.
    return (cPtr == 0) ? null : new ListQuestionInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingqaJNI.QuestionInfoListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingqaJNI.QuestionInfoListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ListQuestionInfo value) {
    // Sends the list's pointer, or 0 for null, together with the Java object.
    meetingqaJNI.QuestionInfoListResponse_data_set(swigCPtr, this, ListQuestionInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingqaJNI.QuestionInfoListResponse_message_set(swigCPtr, this, value);
  }

  public QuestionInfoListResponse() {
    this(meetingqaJNI.new_QuestionInfoListResponse(), true);
  }

}
