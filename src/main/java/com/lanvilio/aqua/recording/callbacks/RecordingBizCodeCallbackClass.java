/*
 * Holds a pointer to a native callback object and a flag saying whether Java owns it, so that Java
 * subclasses can receive calls from native code. The no-arg constructor allocates the native
 * object and then connects it back to this Java instance. delete frees the native object only
 * while Java owns it. swigReleaseOwnership and swigTakeOwnership move that duty to or from the
 * native side.
 */
package com.lanvilio.aqua.recording.callbacks;

import com.lanvilio.aqua.recording.types.recordingJNI;

public class RecordingBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RecordingBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RecordingBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnRecordingBizCodeCallback(int bizCode, String message) {
    // An exact instance of this class takes the virtual native call. A subclass takes the explicit
    // variant, which runs the base native body, so the call does not re-enter the Java override.
    if (getClass() == RecordingBizCodeCallbackClass.class) recordingJNI.RecordingBizCodeCallbackClass_OnRecordingBizCodeCallback(swigCPtr, this, bizCode, message); else recordingJNI.RecordingBizCodeCallbackClass_OnRecordingBizCodeCallbackSwigExplicitRecordingBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  /**
   * The native object is freed only while Java owns it, and the pointer is zeroed afterwards. A
   * second call, or a call after ownership was released, does nothing native.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        recordingJNI.delete_RecordingBizCodeCallbackClass(swigCPtr);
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
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    recordingJNI.RecordingBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    recordingJNI.RecordingBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public RecordingBizCodeCallbackClass() {
    this(recordingJNI.new_RecordingBizCodeCallbackClass(), true);
    // This must come after this(...), because connecting needs swigCPtr already set. It links the
    // native object to this Java instance.
    recordingJNI.RecordingBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
