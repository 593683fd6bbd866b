/*
 * Holds four native boolean flags, a device switch and a send switch for audio and another pair
 * for video, behind JNI getters and setters. Every access reads or writes the native struct at
 * swigCPtr, so nothing is cached in Java. The no-argument constructor creates a native instance
 * and owns it. The pointer constructor wraps an existing instance and frees it in delete only if
 * cMemoryOwn was true.
 */
package com.lanvilio.aqua.meetingmultistream.types;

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

  /**
   * After delete, swigCPtr is 0 and every accessor would pass 0 to native code, so the wrapper
   * must not be used again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MediaConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAudioDeviceOn() {
    return meetingmultistreamJNI.MediaConfig_audioDeviceOn_get(swigCPtr, this);
  }

  public boolean getAudioSendOn() {
    return meetingmultistreamJNI.MediaConfig_audioSendOn_get(swigCPtr, this);
  }

  public boolean getVideoDeviceOn() {
    return meetingmultistreamJNI.MediaConfig_videoDeviceOn_get(swigCPtr, this);
  }

  public boolean getVideoSendOn() {
    return meetingmultistreamJNI.MediaConfig_videoSendOn_get(swigCPtr, this);
  }

  public void setAudioDeviceOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_audioDeviceOn_set(swigCPtr, this, value);
  }

  public void setAudioSendOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_audioSendOn_set(swigCPtr, this, value);
  }

  public void setVideoDeviceOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_videoDeviceOn_set(swigCPtr, this, value);
  }

  public void setVideoSendOn(boolean value) {
    meetingmultistreamJNI.MediaConfig_videoSendOn_set(swigCPtr, this, value);
  }

  public MediaConfig() {
    this(meetingmultistreamJNI.new_MediaConfig(), true);
  }

}
