/*
 * Wraps a native response record with a business code, a boolean payload and a message. Getters
 * and setters forward to audioJNI with the native address. The no-argument constructor allocates
 * an owned record that delete or finalize frees at most once.
 */
package com.lanvilio.aqua.audio.types;

public class MicCaptureRawTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the wrapper only borrows cPtr, and delete merely zeroes its copy of the
   * address.
   */
  public MicCaptureRawTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MicCaptureRawTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_MicCaptureRawTypeResponse(swigCPtr);
      }
      // The address is zeroed for owned and borrowed records alike, which marks the wrapper as
      // deleted.
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.MicCaptureRawTypeResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return audioJNI.MicCaptureRawTypeResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return audioJNI.MicCaptureRawTypeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.MicCaptureRawTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    audioJNI.MicCaptureRawTypeResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    audioJNI.MicCaptureRawTypeResponse_message_set(swigCPtr, this, value);
  }

  public MicCaptureRawTypeResponse() {
    this(audioJNI.new_MicCaptureRawTypeResponse(), true);
  }

}
