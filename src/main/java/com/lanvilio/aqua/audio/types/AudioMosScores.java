/*
 * Wraps a native record holding two NisqaMosScore values, one for the microphone and one for the
 * speaker, behind a raw pointer. Getters return wrappers that point into this record and do not
 * own it; setters hand the argument's pointer to native code.
 */
package com.lanvilio.aqua.audio.types;

public class AudioMosScores {
  /**
   * When true, delete frees the native record; the field is public, so other wrappers can clear it
   * to transfer ownership.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudioMosScores(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioMosScores obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both free the pointer; zeroing it afterwards turns a second
   * call into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioMosScores(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The returned wrapper does not own its memory, so it stays valid only while this record does,
   * and deleting it frees nothing.
   */
  public NisqaMosScore getMic() {
    long cPtr = audioJNI.AudioMosScores_mic_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NisqaMosScore(cPtr, false);
  }

  public NisqaMosScore getSpk() {
    long cPtr = audioJNI.AudioMosScores_spk_get(swigCPtr, this);
    return (cPtr == 0) ? null : new NisqaMosScore(cPtr, false);
  }

  /**
   * A null value is sent as pointer 0; the Java object is passed too, and what native code does
   * with a zero pointer is not shown.
   */
  public void setMic(NisqaMosScore value) {
    audioJNI.AudioMosScores_mic_set(swigCPtr, this, NisqaMosScore.getCPtr(value), value);
  }

  public void setSpk(NisqaMosScore value) {
    audioJNI.AudioMosScores_spk_set(swigCPtr, this, NisqaMosScore.getCPtr(value), value);
  }

  public AudioMosScores() {
    this(audioJNI.new_AudioMosScores(), true);
  }

}
