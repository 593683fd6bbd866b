/*
 * Wraps a native audio-settings record with two boolean fields and two enum fields. Its lifecycle
 * is shared with the other wrappers: delete frees memory only when this wrapper owns it. Enum
 * fields cross the native boundary as ints; getters turn the int back into a MuteMode or
 * SpeakingMode through swigToEnum, and setters send swigValue().
 */
package com.lanvilio.aqua.meetingsetting.types;

public class AudioSetting {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AudioSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_AudioSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAllowUnmuteSelf() {
    return meetingsettingJNI.AudioSetting_allowUnmuteSelf_get(swigCPtr, this);
  }

  public MuteMode getMuteMode() {
    return MuteMode.swigToEnum(meetingsettingJNI.AudioSetting_muteMode_get(swigCPtr, this));
  }

  public boolean getMuteOnJoin() {
    return meetingsettingJNI.AudioSetting_muteOnJoin_get(swigCPtr, this);
  }

  public SpeakingMode getSpeakingMode() {
    return SpeakingMode.swigToEnum(meetingsettingJNI.AudioSetting_speakingMode_get(swigCPtr, this));
  }

  public void setAllowUnmuteSelf(boolean value) {
    meetingsettingJNI.AudioSetting_allowUnmuteSelf_set(swigCPtr, this, value);
  }

  public void setMuteMode(MuteMode value) {
    // A null value throws NullPointerException here, before any native call; the same holds for
    // setSpeakingMode.
    meetingsettingJNI.AudioSetting_muteMode_set(swigCPtr, this, value.swigValue());
  }

  public void setMuteOnJoin(boolean value) {
    meetingsettingJNI.AudioSetting_muteOnJoin_set(swigCPtr, this, value);
  }

  public void setSpeakingMode(SpeakingMode value) {
    meetingsettingJNI.AudioSetting_speakingMode_set(swigCPtr, this, value.swigValue());
  }

  public AudioSetting() {
    // Allocates a fresh native record and takes ownership of it.
    this(meetingsettingJNI.new_AudioSetting(), true);
  }

}
