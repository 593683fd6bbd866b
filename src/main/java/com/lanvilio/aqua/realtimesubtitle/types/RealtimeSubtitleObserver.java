/*
 * Java side of a native subtitle observer that native code calls back into. Constructed instances
 * own their native object and connect it to themselves so refreshes reach Java subclasses.
 */
package com.lanvilio.aqua.realtimesubtitle.types;

public class RealtimeSubtitleObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RealtimeSubtitleObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RealtimeSubtitleObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnRealtimeSubtitleRefresh(int meetingId, ListRealtimeSubtitleInfo list) {
    // The exact base class uses native dispatch; subclasses take the explicit base path so a super
    // call from an override does not recurse. A null list sends address zero.
    if (getClass() == RealtimeSubtitleObserver.class) realtimesubtitleJNI.RealtimeSubtitleObserver_OnRealtimeSubtitleRefresh(swigCPtr, this, meetingId, ListRealtimeSubtitleInfo.getCPtr(list), list); else realtimesubtitleJNI.RealtimeSubtitleObserver_OnRealtimeSubtitleRefreshSwigExplicitRealtimeSubtitleObserver(swigCPtr, this, meetingId, ListRealtimeSubtitleInfo.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        realtimesubtitleJNI.delete_RealtimeSubtitleObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so deleting here only clears the address and leaves native memory
   * alone.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    realtimesubtitleJNI.RealtimeSubtitleObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    realtimesubtitleJNI.RealtimeSubtitleObserver_change_ownership(this, swigCPtr, true);
  }

  public RealtimeSubtitleObserver() {
    this(realtimesubtitleJNI.new_RealtimeSubtitleObserver(), true);
    // Must run after the delegating constructor, since it needs swigCPtr.
    realtimesubtitleJNI.RealtimeSubtitleObserver_director_connect(this, swigCPtr, true, true);
  }

}
