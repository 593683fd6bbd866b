/*
 * Observer object registered with director_connect so a subclass can override GetVideoStats,
 * OnRecvData and OnRecvSignal. Each method checks whether this is exactly VideoDataObserver: if so
 * it calls the plain videoJNI entry, otherwise the SwigExplicit entry. Enum arguments travel as
 * their swigValue() codes and byte lists as ListUnsignedChar handles; ownership can be released,
 * taken back or dropped by disconnecting.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class VideoDataObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoDataObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoDataObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public VideoStreamStatsResponse GetVideoStats(int videoId, VideoType videoType) {
    // Both branches turn a zero result into null and otherwise return a VideoStreamStatsResponse
    // with ownership false, which its delete() will not free.
    if (getClass() == VideoDataObserver.class) {
      long cPtr = videoJNI.VideoDataObserver_GetVideoStats(swigCPtr, this, videoId, videoType.swigValue());
      return (cPtr == 0) ? null : new VideoStreamStatsResponse(cPtr, false);
    }
    long cPtr2 = videoJNI.VideoDataObserver_GetVideoStatsSwigExplicitVideoDataObserver(swigCPtr, this, videoId, videoType.swigValue());
      return (cPtr2 == 0) ? null : new VideoStreamStatsResponse(cPtr2, false);
  }

  /**
   * videoType must not be null, since its swigValue() is called before either entry; a null
   * listUnsignedChar goes over as handle 0.
   */
  public void OnRecvData(int id, VideoType videoType, int id2, long value, ListUnsignedChar listUnsignedChar) {
    if (getClass() == VideoDataObserver.class) videoJNI.VideoDataObserver_OnRecvData(swigCPtr, this, id, videoType.swigValue(), id2, value, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar); else videoJNI.VideoDataObserver_OnRecvDataSwigExplicitVideoDataObserver(swigCPtr, this, id, videoType.swigValue(), id2, value, ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar);
  }

  public void OnRecvSignal(int id, VideoType videoType, ListUnsignedChar listUnsignedChar) {
    if (getClass() == VideoDataObserver.class) videoJNI.VideoDataObserver_OnRecvSignal(swigCPtr, this, id, videoType.swigValue(), ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar); else videoJNI.VideoDataObserver_OnRecvSignalSwigExplicitVideoDataObserver(swigCPtr, this, id, videoType.swigValue(), ListUnsignedChar.getCPtr(listUnsignedChar), listUnsignedChar);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoDataObserver(swigCPtr);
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
    videoJNI.VideoDataObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    videoJNI.VideoDataObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocation comes first so swigCPtr is set before director_connect links it to this object.
   */
  public VideoDataObserver() {
    this(videoJNI.new_VideoDataObserver(), true);
    videoJNI.VideoDataObserver_director_connect(this, swigCPtr, true, true);
  }

}
