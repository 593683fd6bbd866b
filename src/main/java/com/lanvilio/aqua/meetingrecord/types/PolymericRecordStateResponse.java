/*
 * Java handle for a native response that pairs a business code and message with a
 * PolymericRecordState payload. meetingrecord.meetingrecord_getPolymericRecordState returns it
 * already owning its native memory. Every accessor reads or writes the native field directly.
 */
package com.lanvilio.aqua.meetingrecord.types;

public class PolymericRecordStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PolymericRecordStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolymericRecordStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingrecordJNI.delete_PolymericRecordStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingrecordJNI.PolymericRecordStateResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A native address of 0 becomes null. Any other address is wrapped as non-owning, so deleting or
   * finalizing the returned object never frees the payload this response holds.
   */
  public PolymericRecordState getData() {
    long cPtr = meetingrecordJNI.PolymericRecordStateResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PolymericRecordState(cPtr, false);
  }

  public String getMessage() {
    return meetingrecordJNI.PolymericRecordStateResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingrecordJNI.PolymericRecordStateResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null value is sent as native address 0, as getCPtr returns 0 for null.
   */
  public void setData(PolymericRecordState value) {
    meetingrecordJNI.PolymericRecordStateResponse_data_set(swigCPtr, this, PolymericRecordState.getCPtr(value), value);
  }

  /**
   * The string is passed as a Java String, and its native conversion happens on the native side.
   */
  public void setMessage(String value) {
    meetingrecordJNI.PolymericRecordStateResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates and owns a new native response.
   */
  public PolymericRecordStateResponse() {
    this(meetingrecordJNI.new_PolymericRecordStateResponse(), true);
  }

}
