package com.lanvilio.aqua.audio.types;

/**
 * Java side of a native audio code-and-message callback. The constructor allocates the native
 * object and connects it to this instance. OnAudioBizCodeCallback picks a native entry by runtime
 * class, and the ownership methods decide whether delete or finalize releases the native object.
 */
public class AudioBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioBizCodeCallback(int jarg1, String jarg2) {
    // A subclass gets the explicit base variant so that calling super does not route back into the
    // Java override; a plain instance uses the native virtual method.
    if (getClass() == AudioBizCodeCallbackClass.class) audioJNI.AudioBizCodeCallbackClass_OnAudioBizCodeCallback(swigCPtr, this, jarg1, jarg2); else audioJNI.AudioBizCodeCallbackClass_OnAudioBizCodeCallbackSwigExplicitAudioBizCodeCallbackClass(swigCPtr, this, jarg1, jarg2);
  }

  public synchronized void delete() {
    // Only an owning wrapper releases the native object, and the address is zeroed so repeated
    // calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only forget the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Hands the native object to the native side, as AnnotationFile.saveToFile does before a call;
    // afterwards delete leaves it alone.
    swigCMemOwn = false;
    audioJNI.AudioBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioBizCodeCallbackClass() {
    this(audioJNI.new_AudioBizCodeCallbackClass(), true);
    // Connecting needs the address just stored, so it must follow the allocation.
    audioJNI.AudioBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
