/*
 * Java side of a native audio callback carrying a code, a message and a boolean. The constructor
 * allocates and connects the native object. OnAudioBoolCallback dispatches natively according to
 * runtime class, and ownership controls release.
 */
package com.lanvilio.aqua.audio.types;

public class AudioBoolCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBoolCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBoolCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioBoolCallback(int jarg1, String jarg2, boolean jarg3) {
    // Exact instances reach the native virtual method. Subclasses such as AudioBoolCallback take
    // the explicit base path, so a super call does not loop back into Java.
    if (getClass() == AudioBoolCallbackClass.class) audioJNI.AudioBoolCallbackClass_OnAudioBoolCallback(swigCPtr, this, jarg1, jarg2, jarg3); else audioJNI.AudioBoolCallbackClass_OnAudioBoolCallbackSwigExplicitAudioBoolCallbackClass(swigCPtr, this, jarg1, jarg2, jarg3);
  }

  public synchronized void delete() {
    // Clearing ownership before the native delete and zeroing the address afterwards make the
    // method idempotent.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBoolCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership is cleared first, so the native object survives and only the address is forgotten.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Moves responsibility to the native side, after which Java never releases the object.
    audioJNI.AudioBoolCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBoolCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBoolCallbackClass() {
    this(audioJNI.new_AudioBoolCallbackClass(), true);
    // Must follow the allocation, because connecting uses the stored address.
    audioJNI.AudioBoolCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
