/*
 * Java handle for a native result structure with a business code and a message, read and written
 * through native accessors. RecordInfo.getResultInfo yields it non-owning, and the no-argument
 * constructor yields it owning.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class ResultInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ResultInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ResultInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A non-owning wrapper, such as one from RecordInfo.getResultInfo, only has its address zeroed
   * here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_ResultInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingrecordJNI.ResultInfo_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingrecordJNI.ResultInfo_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingrecordJNI.ResultInfo_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingrecordJNI.ResultInfo_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates native memory that this wrapper owns.
   */
  public ResultInfo() {
    this(meetingrecordJNI.new_ResultInfo(), true);
  }

}
