/*
 * A Java proxy for a native per-channel statistics record. It holds integer figures such as bit
 * rates, loss, round-trip time, jitter, size and frame rate, plus an enable flag and codec and
 * profile enums. Every getter reads the native field at the time of the call, and every setter
 * writes it straight through, so nothing is cached in Java. The codec and profile fields cross the
 * boundary as int codes, which are converted with each enum's swigToEnum and swigValue. Memory
 * ownership follows the shared wrapper scheme: an owning wrapper frees the record in delete, and
 * finalize calls delete.
 */
package com.lanvilio.aqua.video.types;

public class VideoChannelStats {
  transient public boolean swigCMemOwn;
  private transient long swigCPtr;

  
  /**
   * Allocates a fresh native record and owns it, so this wrapper's delete or finalize frees it.
   */
  public VideoChannelStats() {
              this(videoJNI.new_VideoChannelStats(), true);
    }

  /**
   * Wraps an existing record; with cMemoryOwn false, delete only clears the address and leaves the
   * memory alone.
   */
  public VideoChannelStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, giving native calls a null-safe address.
   */
  public static long getCPtr(VideoChannelStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before freeing, and the address is zeroed in every case, so a second call
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoChannelStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /* Finalizable methods and elements */
  public void finalize() {
    delete();
   }

  /* Finalizable methods and elements end */
  public  int getBitRate() {
    return videoJNI.VideoChannelStats_bitRate_get(swigCPtr, this);
  }

  public  void setBitRate(int bitRate) {
     videoJNI.VideoChannelStats_bitRate_set(swigCPtr, this, bitRate);
  }

  public  int getAllocateBitRate() {
    return videoJNI.VideoChannelStats_allocateBitRate_get(swigCPtr, this);
  }

  public  void setAllocateBitRate(int allocateBitRate) {
     videoJNI.VideoChannelStats_allocateBitRate_set(swigCPtr, this, allocateBitRate);
  }

  public  int getLossRate() {
    return videoJNI.VideoChannelStats_lossRate_get(swigCPtr, this);
  }

  public  void setLossRate(int lossRate) {
     videoJNI.VideoChannelStats_lossRate_set(swigCPtr, this, lossRate);
  }

  public  int getRtt() {
    return videoJNI.VideoChannelStats_rtt_get(swigCPtr, this);
  }

  public  void setRtt(int rtt) {
     videoJNI.VideoChannelStats_rtt_set(swigCPtr, this, rtt);
  }

  public  int getSignalStrength() {
    return videoJNI.VideoChannelStats_signalStrength_get(swigCPtr, this);
  }

  public  void setSignalStrength(int signalStrength) {
     videoJNI.VideoChannelStats_signalStrength_set(swigCPtr, this, signalStrength);
  }

  public  int getTotalLossPackets() {
    return videoJNI.VideoChannelStats_totalLossPackets_get(swigCPtr, this);
  }

  public  void setTotalLossPackets(int totalLossPackets) {
     videoJNI.VideoChannelStats_totalLossPackets_set(swigCPtr, this, totalLossPackets);
  }

  public  int getJitter() {
    return videoJNI.VideoChannelStats_jitter_get(swigCPtr, this);
  }

  public  void setJitter(int jitter) {
     videoJNI.VideoChannelStats_jitter_set(swigCPtr, this, jitter);
  }

  public  int getUserId() {
    return videoJNI.VideoChannelStats_userId_get(swigCPtr, this);
  }

  public  void setUserId(int userId) {
     videoJNI.VideoChannelStats_userId_set(swigCPtr, this, userId);
  }

  public  int getWidth() {
    return videoJNI.VideoChannelStats_width_get(swigCPtr, this);
  }

  public  void setWidth(int width) {
     videoJNI.VideoChannelStats_width_set(swigCPtr, this, width);
  }

  public  int getHeight() {
    return videoJNI.VideoChannelStats_height_get(swigCPtr, this);
  }

  public  void setHeight(int height) {
     videoJNI.VideoChannelStats_height_set(swigCPtr, this, height);
  }

  public  int getFrameRate() {
    return videoJNI.VideoChannelStats_frameRate_get(swigCPtr, this);
  }

  public  void setFrameRate(int frameRate) {
     videoJNI.VideoChannelStats_frameRate_set(swigCPtr, this, frameRate);
  }

  /**
   * The native int code is turned into a VideoCodecs constant through VideoCodecs.swigToEnum.
   */
  public  VideoCodecs getCodec() {
    return VideoCodecs.swigToEnum(videoJNI.VideoChannelStats_codec_get(swigCPtr, this));
  }

  public  void setCodec(VideoCodecs codec) {
     // codec.swigValue() runs first, so a null codec throws NullPointerException before anything
     // is written natively.
     videoJNI.VideoChannelStats_codec_set(swigCPtr, this, codec.swigValue());
  }

  public  boolean getEnable() {
    return videoJNI.VideoChannelStats_enable_get(swigCPtr, this);
  }

  public  void setEnable(boolean enable) {
     videoJNI.VideoChannelStats_enable_set(swigCPtr, this, enable);
  }

  /**
   * The profile is stored as an int code and mapped back through VideoCodecProfile.swigToEnum on
   * each read.
   */
  public  VideoCodecProfile getProfile() {
    return VideoCodecProfile.swigToEnum(videoJNI.VideoChannelStats_profile_get(swigCPtr, this));
  }

  public  void setProfile(VideoCodecProfile profile) {
     // A null profile throws NullPointerException at swigValue(), leaving the native field
     // unchanged.
     videoJNI.VideoChannelStats_profile_set(swigCPtr, this, profile.swigValue());
  }

  }
