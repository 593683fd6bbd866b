/*
 * Holds one set of audio codec statistics in a native object reached through talkhubJNI; Stats
 * exposes two of them, for send and receive. Java keeps only the address and an ownership flag,
 * and every getter and setter forwards that address to the native accessor of the same field.
 * getCodec and setCodec convert between AudioCodecs constants and the native integer.
 */
package com.lanvilio.aqua.talkhub.types;

public class CodecStats {
  /**
   * Native address; 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete calls delete_CodecStats; the wrappers that Stats getters return are
   * built with it false.
   */
  public transient boolean swigCMemOwn;

  public CodecStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CodecStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs the native delete at most once: the flag is cleared first and the address is zeroed last,
   * so a later call or finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_CodecStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBitrate() {
    return talkhubJNI.CodecStats_bitrate_get(swigCPtr, this);
  }

  public AudioCodecs getCodec() {
    // AudioCodecs.swigToEnum throws IllegalArgumentException for a native value that matches no
    // constant.
    return AudioCodecs.swigToEnum(talkhubJNI.CodecStats_codec_get(swigCPtr, this));
  }

  public int getDelay() {
    return talkhubJNI.CodecStats_delay_get(swigCPtr, this);
  }

  public int getJitter() {
    return talkhubJNI.CodecStats_jitter_get(swigCPtr, this);
  }

  public int getLossRate() {
    return talkhubJNI.CodecStats_lossRate_get(swigCPtr, this);
  }

  public long getMos() {
    return talkhubJNI.CodecStats_mos_get(swigCPtr, this);
  }

  public int getSamplerate() {
    return talkhubJNI.CodecStats_samplerate_get(swigCPtr, this);
  }

  public int getTotalLostPackets() {
    return talkhubJNI.CodecStats_totalLostPackets_get(swigCPtr, this);
  }

  public boolean getValid() {
    return talkhubJNI.CodecStats_valid_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    talkhubJNI.CodecStats_bitrate_set(swigCPtr, this, value);
  }

  public void setCodec(AudioCodecs value) {
    // A null value throws NullPointerException at value.swigValue().
    talkhubJNI.CodecStats_codec_set(swigCPtr, this, value.swigValue());
  }

  public void setDelay(int value) {
    talkhubJNI.CodecStats_delay_set(swigCPtr, this, value);
  }

  public void setJitter(int value) {
    talkhubJNI.CodecStats_jitter_set(swigCPtr, this, value);
  }

  public void setLossRate(int value) {
    talkhubJNI.CodecStats_lossRate_set(swigCPtr, this, value);
  }

  public void setMos(long value) {
    talkhubJNI.CodecStats_mos_set(swigCPtr, this, value);
  }

  public void setSamplerate(int value) {
    talkhubJNI.CodecStats_samplerate_set(swigCPtr, this, value);
  }

  public void setTotalLostPackets(int value) {
    talkhubJNI.CodecStats_totalLostPackets_set(swigCPtr, this, value);
  }

  public void setValid(boolean value) {
    talkhubJNI.CodecStats_valid_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native object that this wrapper owns and later deletes.
   */
  public CodecStats() {
    this(talkhubJNI.new_CodecStats(), true);
  }

}
