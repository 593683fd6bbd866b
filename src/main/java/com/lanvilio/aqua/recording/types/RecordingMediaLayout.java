/*
 * Holds a native layout object that is reached only through its pointer. The no-arg constructor
 * allocates it with ownership, and delete or finalize releases it once, after which the pointer
 * reads 0.
 */
package com.lanvilio.aqua.recording.types;

public class RecordingMediaLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordingMediaLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordingMediaLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordingMediaLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public RecordingMediaLayout() {
    this(recordingJNI.new_RecordingMediaLayout(), true);
  }

}
