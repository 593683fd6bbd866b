/*
 * Wraps a native audio codec statistics record holding the codec, sample rate, bitrate, delay,
 * jitter, loss rate, total lost packets, mos and a validity flag. The object holds only the native
 * address. Every accessor passes that address to audioJNI, so each read fetches the current native
 * value and each write changes the native record directly. The ownership flag decides whether
 * delete or finalize releases the record.
 */
package com.lanvilio.aqua.audio.types;

public class CodecStats {
  /**
   * Native address; 0 after delete or for a null wrapper.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must release the record; borrowed wrappers carry false.
   */
  public transient boolean swigCMemOwn;

  public CodecStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CodecStats obj) {
    // Null becomes address 0 for native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete and the address is zeroed afterwards, so a
    // repeated delete or a later finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_CodecStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBitrate() {
    // this is passed so the wrapper stays reachable until the native read returns.
    return audioJNI.CodecStats_bitrate_get(swigCPtr, this);
  }

  public int getCodec() {
    return audioJNI.CodecStats_codec_get(swigCPtr, this);
  }

  public int getDelay() {
    return audioJNI.CodecStats_delay_get(swigCPtr, this);
  }

  public int getJitter() {
    return audioJNI.CodecStats_jitter_get(swigCPtr, this);
  }

  public int getLossRate() {
    return audioJNI.CodecStats_lossRate_get(swigCPtr, this);
  }

  public long getMos() {
    // Unlike the other counters, mos is carried as a long across the native boundary.
    return audioJNI.CodecStats_mos_get(swigCPtr, this);
  }

  public int getSamplerate() {
    return audioJNI.CodecStats_samplerate_get(swigCPtr, this);
  }

  public int getTotalLostPackets() {
    return audioJNI.CodecStats_totalLostPackets_get(swigCPtr, this);
  }

  public boolean getValid() {
    // Reads the native flag as is; the other fields can be read whatever it says.
    return audioJNI.CodecStats_valid_get(swigCPtr, this);
  }

  public void setBitrate(int value) {
    audioJNI.CodecStats_bitrate_set(swigCPtr, this, value);
  }

  public void setCodec(int value) {
    audioJNI.CodecStats_codec_set(swigCPtr, this, value);
  }

  public void setDelay(int value) {
    audioJNI.CodecStats_delay_set(swigCPtr, this, value);
  }

  public void setJitter(int value) {
    audioJNI.CodecStats_jitter_set(swigCPtr, this, value);
  }

  public void setLossRate(int value) {
    audioJNI.CodecStats_lossRate_set(swigCPtr, this, value);
  }

  public void setMos(long value) {
    audioJNI.CodecStats_mos_set(swigCPtr, this, value);
  }

  public void setSamplerate(int value) {
    audioJNI.CodecStats_samplerate_set(swigCPtr, this, value);
  }

  public void setTotalLostPackets(int value) {
    audioJNI.CodecStats_totalLostPackets_set(swigCPtr, this, value);
  }

  public void setValid(boolean value) {
    // Writes go straight to the native record; nothing is checked or kept on the Java side.
    audioJNI.CodecStats_valid_set(swigCPtr, this, value);
  }

  public CodecStats() {
    // Allocates a new native record owned by this wrapper.
    this(audioJNI.new_CodecStats(), true);
  }

}
