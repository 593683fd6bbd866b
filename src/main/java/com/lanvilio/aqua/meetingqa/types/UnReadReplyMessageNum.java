/*
 * Wraps a native record of bizCode, data and message with the same address-and-ownership pattern
 * as Sender: getters and setters forward to meetingqaJNI natives, and an owning wrapper frees its
 * record at most once, through delete or finalization.
 */
package com.lanvilio.aqua.meetingqa.types;

public class UnReadReplyMessageNum {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UnReadReplyMessageNum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UnReadReplyMessageNum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the native free and zeroing the address afterwards makes a second
   * call, such as the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_UnReadReplyMessageNum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingqaJNI.UnReadReplyMessageNum_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return meetingqaJNI.UnReadReplyMessageNum_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingqaJNI.UnReadReplyMessageNum_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingqaJNI.UnReadReplyMessageNum_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    meetingqaJNI.UnReadReplyMessageNum_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingqaJNI.UnReadReplyMessageNum_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and owns it; meetingqa.meetingqa_getUnReadReplyMessageNum also
   * creates its wrappers owning.
   */
  public UnReadReplyMessageNum() {
    this(meetingqaJNI.new_UnReadReplyMessageNum(), true);
  }

}
