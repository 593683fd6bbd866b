/*
 * Wraps a native MediaSetting with two nested parts, AudioSetting and ShareSetting. Each getter
 * returns a borrowed view of a nested part, and each setter passes a handle down.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class MediaSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MediaSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MediaSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_MediaSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AudioSetting getAudio() {
    long cPtr = meetingsettingJNI.MediaSetting_audio_get(swigCPtr, this);
    // Null for a zero handle. Otherwise the AudioSetting wrapper owns nothing, so its delete
    // leaves this object's audio part untouched.
    return (cPtr == 0) ? null : new AudioSetting(cPtr, false);
  }

  public ShareSetting getShare() {
    long cPtr = meetingsettingJNI.MediaSetting_share_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareSetting(cPtr, false);
  }

  public void setAudio(AudioSetting value) {
    // Calls AudioSetting.getCPtr, which gives 0 for null, so a null value is passed down as handle
    // 0 rather than failing in Java.
    meetingsettingJNI.MediaSetting_audio_set(swigCPtr, this, AudioSetting.getCPtr(value), value);
  }

  public void setShare(ShareSetting value) {
    meetingsettingJNI.MediaSetting_share_set(swigCPtr, this, ShareSetting.getCPtr(value), value);
  }

  public MediaSetting() {
    this(meetingsettingJNI.new_MediaSetting(), true);
  }

}
