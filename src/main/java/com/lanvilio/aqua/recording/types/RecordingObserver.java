/*
 * Wraps a native observer that can call back into Java. It declares no event methods of its own,
 * so an instance carries only the pointer and the ownership state used when it is added to or
 * removed from the recording module.
 */
package com.lanvilio.aqua.recording.types;

public class RecordingObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordingObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordingObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordingObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clearing ownership first means delete only zeroes the Java pointer and leaves the native
   * observer in place.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears Java ownership so that delete and finalize will not free the native observer, and
   * reports the change to the native side with take_or_release false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    recordingJNI.RecordingObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    recordingJNI.RecordingObserver_change_ownership(this, swigCPtr, true);
  }

  public RecordingObserver() {
    this(recordingJNI.new_RecordingObserver(), true);
    recordingJNI.RecordingObserver_director_connect(this, swigCPtr, true, true);
  }

}
