/*
 * Wraps a native response record whose payload is a nested Stats record, plus a business code and
 * a message. Accessors forward to audioJNI with the native address, and getData hands out a
 * borrowed Stats view.
 */
package com.lanvilio.aqua.audio.types;

public class StatsResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StatsResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StatsResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, and a no-op after the first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_StatsResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.StatsResponse_bizCode_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.audio.types.Stats getData() {
    long cPtr = audioJNI.StatsResponse_data_get(swigCPtr, this);
    // The Stats view does not own its memory, so its delete only zeroes the view's address and
    // leaves this record intact.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.audio.types.Stats(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.StatsResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.StatsResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(com.lanvilio.aqua.audio.types.Stats value) {
    // Null becomes address zero through Stats.getCPtr.
    audioJNI.StatsResponse_data_set(swigCPtr, this, com.lanvilio.aqua.audio.types.Stats.getCPtr(value), value);
  }

  public void setMessage(String value) {
    audioJNI.StatsResponse_message_set(swigCPtr, this, value);
  }

  public StatsResponse() {
    this(audioJNI.new_StatsResponse(), true);
  }

}
