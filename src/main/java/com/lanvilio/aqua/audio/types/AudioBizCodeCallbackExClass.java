/*
 * Java side of a native audio callback that takes an int and two Strings. It is built and owned
 * like the other audio callback classes: a native object is allocated and connected in the
 * constructor, and calls are routed by runtime class.
 */
package com.lanvilio.aqua.audio.types;

public class AudioBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioBizCodeCallbackEx(int jarg1, String jarg2, String jarg3) {
    // Subclass instances call the explicit base-class entry, which avoids re-entering their own
    // override; exact instances call the native virtual method.
    if (getClass() == AudioBizCodeCallbackExClass.class) audioJNI.AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(swigCPtr, this, jarg1, jarg2, jarg3); else audioJNI.AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackExSwigExplicitAudioBizCodeCallbackExClass(swigCPtr, this, jarg1, jarg2, jarg3);
  }

  public synchronized void delete() {
    // The native object is released only while owned; the address is always cleared, so repeated
    // calls are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Disconnecting forgets the address without releasing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Gives responsibility for the native object to the native side, and the flag keeps Java from
    // releasing it.
    audioJNI.AudioBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBizCodeCallbackExClass() {
    this(audioJNI.new_AudioBizCodeCallbackExClass(), true);
    // Links the new native object to this instance, once the address is set.
    audioJNI.AudioBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
