/*
 * Wraps a native media configuration that has four boolean flags: audio and video, each split into
 * a device switch and a send switch. Getters and setters read and write the native object through
 * shareJNI on every call. Any change is therefore seen by every wrapper that holds the same
 * pointer. Share.upgradeShareToMeeting takes an instance of this as its media argument.
 */
package com.lanvilio.aqua.share.types;

public class MediaConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_MediaConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAudioDeviceOn() {
    return shareJNI.MediaConfig_audioDeviceOn_get(swigCPtr, this);
  }

  public boolean getAudioSendOn() {
    return shareJNI.MediaConfig_audioSendOn_get(swigCPtr, this);
  }

  public boolean getVideoDeviceOn() {
    return shareJNI.MediaConfig_videoDeviceOn_get(swigCPtr, this);
  }

  public boolean getVideoSendOn() {
    return shareJNI.MediaConfig_videoSendOn_get(swigCPtr, this);
  }

  /**
   * Each setter writes only its own flag. For example, turning on video sending leaves
   * videoDeviceOn unchanged, so callers must set both flags if both should change.
   */
  public void setAudioDeviceOn(boolean value) {
    shareJNI.MediaConfig_audioDeviceOn_set(swigCPtr, this, value);
  }

  public void setAudioSendOn(boolean value) {
    shareJNI.MediaConfig_audioSendOn_set(swigCPtr, this, value);
  }

  public void setVideoDeviceOn(boolean value) {
    shareJNI.MediaConfig_videoDeviceOn_set(swigCPtr, this, value);
  }

  public void setVideoSendOn(boolean value) {
    shareJNI.MediaConfig_videoSendOn_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native object owned by this wrapper. The flags start with whatever values
   * the native constructor gives them.
   */
  public MediaConfig() {
    this(shareJNI.new_MediaConfig(), true);
  }

}
