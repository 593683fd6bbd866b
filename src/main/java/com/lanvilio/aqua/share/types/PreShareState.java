/*
 * A handle to a native pre-share state object, with no accessors here.
 * ShareStateObserver.onPreConnecting receives one, and an instance made by the no-arg constructor
 * owns and frees its native object.
 */
package com.lanvilio.aqua.share.types;

public class PreShareState {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PreShareState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PreShareState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_PreShareState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public PreShareState() {
    this(shareJNI.new_PreShareState(), true);
  }

}
