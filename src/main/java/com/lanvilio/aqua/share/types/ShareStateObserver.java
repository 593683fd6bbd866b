/*
 * Java side of a native share-state observer with four callbacks: pre-connecting, connecting,
 * established and finished, each with a talk id. The no-argument constructor allocates the native
 * object and connects it to this instance. After that, shareJNI's
 * SwigDirector_ShareStateObserver_* methods forward native calls to the matching method here, so a
 * subclass override receives the events. Instances are registered and unregistered through
 * share.share_addShareStateObserver and share_removeShareStateObserver.
 */
package com.lanvilio.aqua.share.types;

public class ShareStateObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStateObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStateObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnConnecting(int talkId) {
    // getClass() separates the plain class from a subclass. The plain class calls the normal
    // native entry point. A subclass that calls super uses the explicit variant, which runs the
    // native base behaviour instead of dispatching back into the Java override.
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnConnecting(swigCPtr, this, talkId); else shareJNI.ShareStateObserver_OnConnectingSwigExplicitShareStateObserver(swigCPtr, this, talkId);
  }

  public void OnEstablished(int talkId) {
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnEstablished(swigCPtr, this, talkId); else shareJNI.ShareStateObserver_OnEstablishedSwigExplicitShareStateObserver(swigCPtr, this, talkId);
  }

  public void OnFinished(int talkId, int bizCode, String s, ShareInfo shareInfo) {
    // A null shareInfo is sent as pointer 0.
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnFinished(swigCPtr, this, talkId, bizCode, s, ShareInfo.getCPtr(shareInfo), shareInfo); else shareJNI.ShareStateObserver_OnFinishedSwigExplicitShareStateObserver(swigCPtr, this, talkId, bizCode, s, ShareInfo.getCPtr(shareInfo), shareInfo);
  }

  public void OnPreConnecting(int talkId, PreShareState preShareState) {
    if (getClass() == ShareStateObserver.class) shareJNI.ShareStateObserver_OnPreConnecting(swigCPtr, this, talkId, PreShareState.getCPtr(preShareState), preShareState); else shareJNI.ShareStateObserver_OnPreConnectingSwigExplicitShareStateObserver(swigCPtr, this, talkId, PreShareState.getCPtr(preShareState), preShareState);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so the delete that follows only zeroes the pointer and leaves the
   * native object allocated.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After release, delete and finalize on this wrapper no longer free the native object.
   * swigTakeOwnership reverses both the flag and the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    shareJNI.ShareStateObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareStateObserver_change_ownership(this, swigCPtr, true);
  }

  public ShareStateObserver() {
    this(shareJNI.new_ShareStateObserver(), true);
    // Connecting must come after allocation because it needs the pointer just stored. Both
    // trailing flags, mem_own and weak_global, are passed as true.
    shareJNI.ShareStateObserver_director_connect(this, swigCPtr, true, true);
  }

}
