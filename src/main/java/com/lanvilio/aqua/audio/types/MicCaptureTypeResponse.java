/*
 * Wraps a native response record with an integer business code, an integer payload and a message,
 * reading and writing each through audioJNI at the stored native address. The ownership passed at
 * construction decides whether delete frees the record.
 */
package com.lanvilio.aqua.audio.types;

public class MicCaptureTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MicCaptureTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that it also accepts null, for which it returns address zero.
   */
  public static long getCPtr(MicCaptureTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_MicCaptureTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.MicCaptureTypeResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return audioJNI.MicCaptureTypeResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return audioJNI.MicCaptureTypeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.MicCaptureTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    audioJNI.MicCaptureTypeResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    audioJNI.MicCaptureTypeResponse_message_set(swigCPtr, this, value);
  }

  public MicCaptureTypeResponse() {
    // Allocates a new native record and marks it owned, so this wrapper is responsible for freeing
    // it.
    this(audioJNI.new_MicCaptureTypeResponse(), true);
  }

}
