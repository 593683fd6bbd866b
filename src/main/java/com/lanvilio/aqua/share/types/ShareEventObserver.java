/*
 * Wraps a native share-event observer with five event methods: meeting share-mode changes, share
 * requests, share-key changes, sharer changes, and finished upgrades. The no-arg constructor
 * allocates the native observer and connects it to this object. Each event method picks the
 * virtual or the explicit native call by comparing the runtime class with ShareEventObserver.
 * Ownership decides whether delete frees the native observer.
 */
package com.lanvilio.aqua.share.types;

public class ShareEventObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareEventObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareEventObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For a subclass, the explicit call runs the base native body, so a Java override that calls
   * super does not recurse back into itself.
   */
  public void OnMeetingShareModeChanged(int oldId, int newId) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnMeetingShareModeChanged(swigCPtr, this, oldId, newId); else shareJNI.ShareEventObserver_OnMeetingShareModeChangedSwigExplicitShareEventObserver(swigCPtr, this, oldId, newId);
  }

  public void OnRequestShare(int talkId) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnRequestShare(swigCPtr, this, talkId); else shareJNI.ShareEventObserver_OnRequestShareSwigExplicitShareEventObserver(swigCPtr, this, talkId);
  }

  public void OnShareKeyChanged(String shareKey) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnShareKeyChanged(swigCPtr, this, shareKey); else shareJNI.ShareEventObserver_OnShareKeyChangedSwigExplicitShareEventObserver(swigCPtr, this, shareKey);
  }

  public void OnSharerChanged(int talkId) {
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnSharerChanged(swigCPtr, this, talkId); else shareJNI.ShareEventObserver_OnSharerChangedSwigExplicitShareEventObserver(swigCPtr, this, talkId);
  }

  public void OnUpgradeFinished(int oldId, int newId, int bizCode, String reason) {
    // Six arguments pass through unchanged: the two ids, the bizCode and the reason string.
    if (getClass() == ShareEventObserver.class) shareJNI.ShareEventObserver_OnUpgradeFinished(swigCPtr, this, oldId, newId, bizCode, reason); else shareJNI.ShareEventObserver_OnUpgradeFinishedSwigExplicitShareEventObserver(swigCPtr, this, oldId, newId, bizCode, reason);
  }

  /**
   * The native observer is freed only while Java owns it, and the pointer is zeroed either way, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareEventObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Dropping ownership before delete means only the Java pointer is cleared and the native
   * observer is left in place.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this call, delete and finalize no longer free the native observer. take_or_release false
   * reports the change to the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    shareJNI.ShareEventObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareEventObserver_change_ownership(this, swigCPtr, true);
  }

  public ShareEventObserver() {
    this(shareJNI.new_ShareEventObserver(), true);
    // Must run after this(...) has set swigCPtr, because connecting needs the native pointer.
    shareJNI.ShareEventObserver_director_connect(this, swigCPtr, true, true);
  }

}
