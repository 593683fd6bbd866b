/*
 * Wraps a native response record holding a business code, a message and a nested NoiseBlockConfig
 * payload. Field accesses go through audioJNI by native address, and delete frees the record only
 * if this wrapper owns it.
 */
package com.lanvilio.aqua.audio.types;

public class NoiseBlockResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NoiseBlockResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoiseBlockResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NoiseBlockResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.NoiseBlockResponse_bizCode_get(swigCPtr, this);
  }

  public NoiseBlockConfig getData() {
    long cPtr = audioJNI.NoiseBlockResponse_data_get(swigCPtr, this);
    // The nested config is wrapped as borrowed, so deleting that wrapper never frees memory inside
    // this record. A zero address maps to null.
    return (cPtr == 0) ? null : new NoiseBlockConfig(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.NoiseBlockResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.NoiseBlockResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(NoiseBlockConfig value) {
    // Passes both the config's address and the config object itself. A null config becomes address
    // zero.
    audioJNI.NoiseBlockResponse_data_set(swigCPtr, this, NoiseBlockConfig.getCPtr(value), value);
  }

  public void setMessage(String value) {
    audioJNI.NoiseBlockResponse_message_set(swigCPtr, this, value);
  }

  public NoiseBlockResponse() {
    this(audioJNI.new_NoiseBlockResponse(), true);
  }

}
