/*
 * Wraps a native response record carrying a business code, an integer payload and a message. Each
 * accessor hands the stored native address and this wrapper to audioJNI. An owning wrapper, made
 * by the no-argument constructor, frees the record in delete.
 */
package com.lanvilio.aqua.audio.types;

public class EchoCancellationResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public EchoCancellationResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EchoCancellationResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_EchoCancellationResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    // Passing this together with the address keeps the wrapper reachable during the native call,
    // so finalization cannot free the record mid-call.
    return audioJNI.EchoCancellationResponse_bizCode_get(swigCPtr, this);
  }

  public int getData() {
    return audioJNI.EchoCancellationResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return audioJNI.EchoCancellationResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.EchoCancellationResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(int value) {
    audioJNI.EchoCancellationResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    audioJNI.EchoCancellationResponse_message_set(swigCPtr, this, value);
  }

  public EchoCancellationResponse() {
    this(audioJNI.new_EchoCancellationResponse(), true);
  }

}
