/*
 * Java side of a native audio callback that delivers a code, a message and a CommonIntResponse.
 * The constructor allocates the native object and connects it to this instance.
 * OnAudioCommonIntResponseCallback converts the response to its address, then dispatches by
 * runtime class. The ownership methods settle whether Java releases the native object.
 */
package com.lanvilio.aqua.audio.types;

public class AudioCommonIntResponseCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioCommonIntResponseCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioCommonIntResponseCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioCommonIntResponseCallback(int bizCode, String message, CommonIntResponse response) {
    // The response is passed both as an address from CommonIntResponse.getCPtr and as the object
    // itself, so it stays reachable during the call. A subclass uses the explicit base entry so
    // that super calls do not recurse.
    if (getClass() == AudioCommonIntResponseCallbackClass.class) audioJNI.AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(swigCPtr, this, bizCode, message, CommonIntResponse.getCPtr(response), response); else audioJNI.AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallbackSwigExplicitAudioCommonIntResponseCallbackClass(swigCPtr, this, bizCode, message, CommonIntResponse.getCPtr(response), response);
  }

  public synchronized void delete() {
    // Only an owning wrapper releases the native callback; the address is zeroed either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioCommonIntResponseCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared, delete only drops the address.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Native side takes responsibility, and Java's delete and finalize leave the object in place.
    swigCMemOwn = false;
    audioJNI.AudioCommonIntResponseCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    audioJNI.AudioCommonIntResponseCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public AudioCommonIntResponseCallbackClass() {
    this(audioJNI.new_AudioCommonIntResponseCallbackClass(), true);
    // The director link is made only after the native object exists and its address is stored.
    audioJNI.AudioCommonIntResponseCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
