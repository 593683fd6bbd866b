/*
 * Java side of a native window observer. The no-argument constructor creates the native object,
 * then hands it and this instance to nafaceJNI.WindowObserver_director_connect.
 * nafaceJNI.SwigDirector_WindowObserver_OnWindowUpdated calls OnWindowUpdated on the instance, so
 * subclasses override that method to react to updates.
 */
package com.lanvilio.naface.jni;

public class WindowObserver {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public WindowObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WindowObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_WindowObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnWindowUpdated(int id, IntRect rect) {
    nafaceJNI.WindowObserver_OnWindowUpdated(swigCPtr, this, id, IntRect.getCPtr(rect), rect);
  }

  /**
   * Each ownership change updates the Java flag and informs the native side in the same call,
   * keeping the two in step.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    nafaceJNI.WindowObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    nafaceJNI.WindowObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public WindowObserver() {
    this(nafaceJNI.new_WindowObserver(), true);
    nafaceJNI.WindowObserver_director_connect(this, swigCPtr, true, true);
  }

  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

}
