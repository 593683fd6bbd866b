/*
 * Wraps a native configuration record with two fields, each accessed through audioJNI. One is
 * stored natively as an integer code and exposed as a Noiseblock constant; the other is an integer
 * tns value.
 */
package com.lanvilio.aqua.audio.types;

public class NoiseBlockConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public NoiseBlockConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoiseBlockConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_NoiseBlockConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public Noiseblock getAnsNb() {
    // The native code is turned into a constant by Noiseblock.swigToEnum.
    return Noiseblock.swigToEnum(audioJNI.NoiseBlockConfig_ansNb_get(swigCPtr, this));
  }

  public int getTns() {
    return audioJNI.NoiseBlockConfig_tns_get(swigCPtr, this);
  }

  public void setAnsNb(Noiseblock value) {
    // A null value throws NullPointerException here, before any native call is made.
    audioJNI.NoiseBlockConfig_ansNb_set(swigCPtr, this, value.swigValue());
  }

  public void setTns(int value) {
    audioJNI.NoiseBlockConfig_tns_set(swigCPtr, this, value);
  }

  public NoiseBlockConfig() {
    this(audioJNI.new_NoiseBlockConfig(), true);
  }

}
