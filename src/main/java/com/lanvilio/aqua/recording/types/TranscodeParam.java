/*
 * An opaque handle to a native transcode parameter object, passed as pointer plus wrapper to
 * recording_startTranscode. Java allocates it with ownership and frees it once, through delete or
 * finalization.
 */
package com.lanvilio.aqua.recording.types;

public class TranscodeParam {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TranscodeParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TranscodeParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_TranscodeParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public TranscodeParam() {
    this(recordingJNI.new_TranscodeParam(), true);
  }

}
