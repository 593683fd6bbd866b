/*
 * Wraps a native response holding a business code, a message and a record-notification state,
 * reading and writing each field through meetingcontrolJNI with the stored native address; the
 * boolean flag decides whether delete frees that native object.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class RecordNotifyStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordNotifyStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordNotifyStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two callers cannot both see an owned, nonzero pointer and free it twice; a
   * borrowed pointer is only zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_RecordNotifyStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingcontrolJNI.RecordNotifyStateResponse_bizCode_get(swigCPtr, this);
  }

  public RecordNotifyState getData() {
    // The native int is mapped back to a constant; a code no RecordNotifyState carries makes
    // swigToEnum throw.
    return RecordNotifyState.swigToEnum(meetingcontrolJNI.RecordNotifyStateResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return meetingcontrolJNI.RecordNotifyStateResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingcontrolJNI.RecordNotifyStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(RecordNotifyState value) {
    meetingcontrolJNI.RecordNotifyStateResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    meetingcontrolJNI.RecordNotifyStateResponse_message_set(swigCPtr, this, value);
  }

  public RecordNotifyStateResponse() {
    this(meetingcontrolJNI.new_RecordNotifyStateResponse(), true);
  }

}
