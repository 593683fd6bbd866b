/*
 * Wraps a native record of five float scores, average, col, dis, loud and noi, behind a raw
 * pointer. Nothing is cached in Java: every getter and setter reads or writes the native field
 * directly through the pointer.
 */
package com.lanvilio.aqua.audio.types;

public class NisqaMosScore {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * A wrapper built with cMemoryOwn false, as AudioMosScores.getMic does, never frees the native
   * record it points to.
   */
  public NisqaMosScore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NisqaMosScore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: the first call frees the record if it is owned, and every call
   * clears the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NisqaMosScore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Each getter asks native code for the value again, so changes made on the native side show up
   * without refreshing anything.
   */
  public float getAvgScore() {
    return audioJNI.NisqaMosScore_avgScore_get(swigCPtr, this);
  }

  public float getColScore() {
    return audioJNI.NisqaMosScore_colScore_get(swigCPtr, this);
  }

  public float getDisScore() {
    return audioJNI.NisqaMosScore_disScore_get(swigCPtr, this);
  }

  public float getLoudScore() {
    return audioJNI.NisqaMosScore_loudScore_get(swigCPtr, this);
  }

  public float getNoiScore() {
    return audioJNI.NisqaMosScore_noiScore_get(swigCPtr, this);
  }

  /**
   * Each setter writes straight into the native record; a non-owning wrapper therefore changes the
   * parent record it points into.
   */
  public void setAvgScore(float value) {
    audioJNI.NisqaMosScore_avgScore_set(swigCPtr, this, value);
  }

  public void setColScore(float value) {
    audioJNI.NisqaMosScore_colScore_set(swigCPtr, this, value);
  }

  public void setDisScore(float value) {
    audioJNI.NisqaMosScore_disScore_set(swigCPtr, this, value);
  }

  public void setLoudScore(float value) {
    audioJNI.NisqaMosScore_loudScore_set(swigCPtr, this, value);
  }

  public void setNoiScore(float value) {
    audioJNI.NisqaMosScore_noiScore_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record that this wrapper owns.
   */
  public NisqaMosScore() {
    this(audioJNI.new_NisqaMosScore(), true);
  }

}
