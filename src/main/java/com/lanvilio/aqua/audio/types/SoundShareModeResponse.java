/*
 * Wraps a native response record with an integer business code, a boolean payload and a message.
 * Every field read and write is forwarded to audioJNI along with the stored native address. An
 * owned record is freed at most once, by delete or finalize.
 */
package com.lanvilio.aqua.audio.types;

public class SoundShareModeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SoundShareModeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SoundShareModeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Does nothing once the address is zero, whether the record was owned or borrowed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_SoundShareModeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.SoundShareModeResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return audioJNI.SoundShareModeResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return audioJNI.SoundShareModeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.SoundShareModeResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    audioJNI.SoundShareModeResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    audioJNI.SoundShareModeResponse_message_set(swigCPtr, this, value);
  }

  public SoundShareModeResponse() {
    // Creates an owned native record, which this wrapper must release through delete.
    this(audioJNI.new_SoundShareModeResponse(), true);
  }

}
