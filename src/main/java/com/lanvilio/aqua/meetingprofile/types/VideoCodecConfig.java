/*
 * Wraps a native video codec configuration made of five boolean flags and two VideoCodecSpec
 * limits, one for decoding and one for encoding. Each accessor crosses into native code on every
 * call. The spec getters return non-owning wrappers, and the setters hand over the address of the
 * spec wrapper passed in.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class VideoCodecConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Pass cMemoryOwn true only when this wrapper should free the native object; callback deliveries
   * use false.
   */
  public VideoCodecConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoCodecConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_VideoCodecConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getCanUseHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_canUseHdDecode_get(swigCPtr, this);
  }

  public boolean getCanUseHdEncode() {
    return meetingprofileJNI.VideoCodecConfig_canUseHdEncode_get(swigCPtr, this);
  }

  public boolean getDeviceSupportHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_deviceSupportHdDecode_get(swigCPtr, this);
  }

  public VideoCodecSpec getMaxDecodeSpec() {
    long cPtr = meetingprofileJNI.VideoCodecConfig_maxDecodeSpec_get(swigCPtr, this);
    // The returned wrapper does not own the spec, so deleting it frees nothing. Its validity
    // depends on the native config it was read from, not on the returned object.
    return (cPtr == 0) ? null : new VideoCodecSpec(cPtr, false);
  }

  public VideoCodecSpec getMaxEncodeSpec() {
    long cPtr = meetingprofileJNI.VideoCodecConfig_maxEncodeSpec_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoCodecSpec(cPtr, false);
  }

  public boolean getSupportHdDecode() {
    return meetingprofileJNI.VideoCodecConfig_supportHdDecode_get(swigCPtr, this);
  }

  public boolean getSupportHdEncode() {
    return meetingprofileJNI.VideoCodecConfig_supportHdEncode_get(swigCPtr, this);
  }

  public void setCanUseHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_canUseHdDecode_set(swigCPtr, this, value);
  }

  public void setCanUseHdEncode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_canUseHdEncode_set(swigCPtr, this, value);
  }

  public void setDeviceSupportHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_deviceSupportHdDecode_set(swigCPtr, this, value);
  }

  public void setMaxDecodeSpec(VideoCodecSpec value) {
    // Sends the spec's address and wrapper; a null spec arrives as address 0.
    meetingprofileJNI.VideoCodecConfig_maxDecodeSpec_set(swigCPtr, this, VideoCodecSpec.getCPtr(value), value);
  }

  public void setMaxEncodeSpec(VideoCodecSpec value) {
    meetingprofileJNI.VideoCodecConfig_maxEncodeSpec_set(swigCPtr, this, VideoCodecSpec.getCPtr(value), value);
  }

  public void setSupportHdDecode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_supportHdDecode_set(swigCPtr, this, value);
  }

  public void setSupportHdEncode(boolean value) {
    meetingprofileJNI.VideoCodecConfig_supportHdEncode_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native config that this wrapper owns and frees on delete() or finalize().
   */
  public VideoCodecConfig() {
    this(meetingprofileJNI.new_VideoCodecConfig(), true);
  }

}
