/*
 * Java peer of a native whiteboard observer. After the constructor connects it, native open and
 * close events arrive at the capitalized methods, which forward to lower-case hooks that do
 * nothing by default. Subclasses override the hooks, and ownership and deletion follow the same
 * owned-pointer rules as the callback wrappers.
 */
package com.lanvilio.aqua.whiteboard.delegates;

import com.lanvilio.aqua.whiteboard.types.whiteboardJNI;

public class WhiteboardObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WhiteboardObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WhiteboardObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnWhiteboardClose(boolean jarg1) {
    // Forwards without any native call, so overriding OnWhiteboardClose itself replaces the hook
    // call entirely.
    onWhiteboardClose(jarg1);
  }

  public void OnWhiteboardOpen(boolean jarg1) {
    onWhiteboardOpen(jarg1);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        whiteboardJNI.delete_WhiteboardObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // With ownership cleared, delete() only drops the pointer and leaves the native observer in
    // place.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Keeps the Java flag and the native ownership state in step.
    whiteboardJNI.WhiteboardObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    whiteboardJNI.WhiteboardObserver_change_ownership(this, swigCPtr, true);
  }

  public WhiteboardObserver() {
    this(whiteboardJNI.new_WhiteboardObserver(), true);
    // Connects only after this(...) has set swigCPtr, so native events can reach this object.
    whiteboardJNI.WhiteboardObserver_director_connect(this, swigCPtr, true, true);
  }

  public void onWhiteboardClose(boolean jarg1) {}
  public void onWhiteboardOpen(boolean jarg1) {}

}
