/*
 * Holds the synchronous result of an answer list query: a bizCode and message describing the
 * outcome, and a native list of AnswerInfo entries. Fields are read and written through native
 * calls on the wrapped pointer. delete frees that pointer only when this wrapper owns it.
 */
package com.lanvilio.aqua.meetingqa.types;

public class AnswerInfoListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnswerInfoListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnswerInfoListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_AnswerInfoListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingqaJNI.AnswerInfoListResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The returned list is created with ownership false, so it stays valid only while this
   * response's native object exists; a 0 pointer yields null.
   */
  public ListAnswerInfo getData() {
    long cPtr = meetingqaJNI.AnswerInfoListResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListAnswerInfo(cPtr, false);
  }

  public String getMessage() {
    return meetingqaJNI.AnswerInfoListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingqaJNI.AnswerInfoListResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * Passes the list's pointer, or 0 for null, together with the Java object to native code.
   */
  public void setData(ListAnswerInfo value) {
    meetingqaJNI.AnswerInfoListResponse_data_set(swigCPtr, this, ListAnswerInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    meetingqaJNI.AnswerInfoListResponse_message_set(swigCPtr, this, value);
  }

  public AnswerInfoListResponse() {
    this(meetingqaJNI.new_AnswerInfoListResponse(), true);
  }

}
