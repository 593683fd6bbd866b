/*
 * Holds one channel's media statistics in a native object that talkhubJNI reads and writes, while
 * Java keeps only the address in swigCPtr and an ownership flag in swigCMemOwn. Each getter and
 * setter passes that address and this to the native accessor of the same field. The no-argument
 * constructor creates a new native object that this wrapper owns. The two-argument constructor
 * wraps an existing address, and StreamStats and ListChannelStats.get call it with ownership off.
 * After delete, whether called directly or from finalize, every accessor passes address 0.
 */
package com.lanvilio.aqua.talkhub.types;

public class ChannelStats {
  /**
   * Native address of the wrapped object; 0 means nothing is wrapped or delete has already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete hands the address to talkhubJNI.delete_ChannelStats; when false, delete only
   * forgets the address.
   */
  public transient boolean swigCMemOwn;

  public ChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the raw address for native calls, or 0 for a null wrapper, so a null argument reaches
   * native code as address 0.
   */
  public static long getCPtr(ChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native delete and the address is zeroed after it, so a second
   * call, such as the one from finalize, does nothing; synchronized stops two threads from both
   * seeing the flag set.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        talkhubJNI.delete_ChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBitRate() {
    return talkhubJNI.ChannelStats_bitRate_get(swigCPtr, this);
  }

  public com.lanvilio.aqua.talkhub.types.VideoCodecs getCodec() {
    // Converts the native integer through VideoCodecs.swigToEnum, which throws
    // IllegalArgumentException if no constant has that value.
    return com.lanvilio.aqua.talkhub.types.VideoCodecs.swigToEnum(talkhubJNI.ChannelStats_codec_get(swigCPtr, this));
  }

  public boolean getEnable() {
    return talkhubJNI.ChannelStats_enable_get(swigCPtr, this);
  }

  public int getFrameRate() {
    return talkhubJNI.ChannelStats_frameRate_get(swigCPtr, this);
  }

  public int getHeight() {
    return talkhubJNI.ChannelStats_height_get(swigCPtr, this);
  }

  public int getJitter() {
    return talkhubJNI.ChannelStats_jitter_get(swigCPtr, this);
  }

  public int getLossRate() {
    return talkhubJNI.ChannelStats_lossRate_get(swigCPtr, this);
  }

  public CodecProfile getProfile() {
    return CodecProfile.swigToEnum(talkhubJNI.ChannelStats_profile_get(swigCPtr, this));
  }

  public int getRtt() {
    return talkhubJNI.ChannelStats_rtt_get(swigCPtr, this);
  }

  public int getSignalStrength() {
    return talkhubJNI.ChannelStats_signalStrength_get(swigCPtr, this);
  }

  public int getTotalLossPackets() {
    return talkhubJNI.ChannelStats_totalLossPackets_get(swigCPtr, this);
  }

  public int getUserId() {
    return talkhubJNI.ChannelStats_userId_get(swigCPtr, this);
  }

  public int getWidth() {
    return talkhubJNI.ChannelStats_width_get(swigCPtr, this);
  }

  public void setBitRate(int value) {
    talkhubJNI.ChannelStats_bitRate_set(swigCPtr, this, value);
  }

  public void setCodec(com.lanvilio.aqua.talkhub.types.VideoCodecs value) {
    // value.swigValue() is read first, so a null codec throws NullPointerException before any
    // native call.
    talkhubJNI.ChannelStats_codec_set(swigCPtr, this, value.swigValue());
  }

  public void setEnable(boolean value) {
    talkhubJNI.ChannelStats_enable_set(swigCPtr, this, value);
  }

  public void setFrameRate(int value) {
    talkhubJNI.ChannelStats_frameRate_set(swigCPtr, this, value);
  }

  public void setHeight(int value) {
    talkhubJNI.ChannelStats_height_set(swigCPtr, this, value);
  }

  public void setJitter(int value) {
    talkhubJNI.ChannelStats_jitter_set(swigCPtr, this, value);
  }

  public void setLossRate(int value) {
    talkhubJNI.ChannelStats_lossRate_set(swigCPtr, this, value);
  }

  public void setProfile(CodecProfile value) {
    // As with setCodec, a null profile throws NullPointerException at value.swigValue().
    talkhubJNI.ChannelStats_profile_set(swigCPtr, this, value.swigValue());
  }

  public void setRtt(int value) {
    talkhubJNI.ChannelStats_rtt_set(swigCPtr, this, value);
  }

  public void setSignalStrength(int value) {
    talkhubJNI.ChannelStats_signalStrength_set(swigCPtr, this, value);
  }

  public void setTotalLossPackets(int value) {
    talkhubJNI.ChannelStats_totalLossPackets_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    talkhubJNI.ChannelStats_userId_set(swigCPtr, this, value);
  }

  public void setWidth(int value) {
    talkhubJNI.ChannelStats_width_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native ChannelStats that this wrapper owns and will pass to
   * delete_ChannelStats.
   */
  public ChannelStats() {
    this(talkhubJNI.new_ChannelStats(), true);
  }

}
