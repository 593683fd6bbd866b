/*
 * Java subclass hook for native stream events: the no-argument constructor creates the native
 * object and connects this Java instance so native code can call the overridable methods. Each
 * event method dispatches by runtime class, and ownership can be handed between Java and native
 * code.
 */
package com.lanvilio.naface.jni;

public class StreamStateCallback {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public StreamStateCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StreamStateCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_StreamStateCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnStreamSizeChanged(StreamId streamId, IntSize streamSize) {
    // For a subclass, the explicit variant runs the native base behaviour, so a subclass that
    // calls super does not loop back into its own override.
    if (getClass() == StreamStateCallback.class) nafaceJNI.StreamStateCallback_OnStreamSizeChanged(swigCPtr, this, StreamId.getCPtr(streamId), streamId, IntSize.getCPtr(streamSize), streamSize); else nafaceJNI.StreamStateCallback_OnStreamSizeChangedSwigExplicitStreamStateCallback(swigCPtr, this, StreamId.getCPtr(streamId), streamId, IntSize.getCPtr(streamSize), streamSize);
  }

  public void OnStreamStateChanged(StreamId streamId, int state) {
    if (getClass() == StreamStateCallback.class) nafaceJNI.StreamStateCallback_OnStreamStateChanged(swigCPtr, this, StreamId.getCPtr(streamId), streamId, state); else nafaceJNI.StreamStateCallback_OnStreamStateChangedSwigExplicitStreamStateCallback(swigCPtr, this, StreamId.getCPtr(streamId), streamId, state);
  }

  public StreamStateCallback() {
    this(nafaceJNI.new_StreamStateCallback(), true);
    // Connecting must follow the native construction because it needs swigCPtr.
    nafaceJNI.StreamStateCallback_director_connect(this, swigCPtr, true, true);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    nafaceJNI.StreamStateCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    nafaceJNI.StreamStateCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}
