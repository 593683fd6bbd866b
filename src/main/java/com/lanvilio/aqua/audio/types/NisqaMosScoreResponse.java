/*
 * Wraps a native response record holding a business code, a message and an AudioMosScores payload,
 * behind a raw pointer. Reads and writes go directly to the native fields.
 */
package com.lanvilio.aqua.audio.types;

public class NisqaMosScoreResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NisqaMosScoreResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NisqaMosScoreResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owning flag is cleared before the native free, so that the record cannot be freed a second
   * time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NisqaMosScoreResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return audioJNI.NisqaMosScoreResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * The payload wrapper does not own its memory and should not outlive this response.
   */
  public AudioMosScores getData() {
    long cPtr = audioJNI.NisqaMosScoreResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioMosScores(cPtr, false);
  }

  public String getMessage() {
    return audioJNI.NisqaMosScoreResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    audioJNI.NisqaMosScoreResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null payload is passed as pointer 0, together with the Java reference.
   */
  public void setData(AudioMosScores value) {
    audioJNI.NisqaMosScoreResponse_data_set(swigCPtr, this, AudioMosScores.getCPtr(value), value);
  }

  public void setMessage(String value) {
    audioJNI.NisqaMosScoreResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record that this wrapper owns.
   */
  public NisqaMosScoreResponse() {
    this(audioJNI.new_NisqaMosScoreResponse(), true);
  }

}
