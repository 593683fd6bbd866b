/*
 * Wraps a native video observer so Java code can receive video callbacks: a subclass overrides the
 * On* methods, and the no-arg constructor connects this Java object to a newly created native
 * object. The object keeps a raw native address and an ownership flag. The methods delete,
 * finalize, swigTakeOwnership, swigReleaseOwnership and swigDirectorDisconnect all work through
 * those two fields. Each On* method forwards to one of two native entry points, chosen by whether
 * the runtime class is exactly VideoObserver or a subclass.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.MediaDirection;
import com.lanvilio.aqua.common.types.SfuCpuStatus;

public class VideoObserver {
  /**
   * Native address of the wrapped object; set to 0 once delete has run, after which every
   * forwarded call passes address 0.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object itself; delete is the only place that frees
   * it.
   */
  private transient boolean swigCMemOwn;

  public VideoObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoObserver obj) {
    // A null observer maps to address 0 instead of throwing, so callers can pass null straight
    // through.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    // Lets garbage collection release the native object if this wrapper still owns it when it
    // becomes unreachable.
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both free the object. The flag is
   * cleared before the native delete and the address is zeroed afterwards, so a second call sees 0
   * and does nothing. A non-owning wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public VideoObserver() {
    this(videoJNI.new_VideoObserver(), true);
    // Runs after the delegated constructor has stored the new address with ownership true, so the
    // connect call receives a valid pointer together with this Java object.
    videoJNI.VideoObserver_director_connect(this, swigCPtr, true, true);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    // Updates both sides: the Java flag decides whether delete frees memory, and the native call
    // switches ownership there too.
    videoJNI.VideoObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    videoJNI.VideoObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigDirectorDisconnect() {
    // Ownership is dropped first, so the following delete only zeroes the address and never frees
    // the native object.
    swigSetCMemOwn(false);
    delete();
  }

  public void OnVideoScreenInfo(int index, VideoScreenInfo info) {
    // An exact VideoObserver uses the plain entry. A subclass that calls super lands on the
    // SwigExplicit entry, so the native side can run its base handling instead of calling back
    // into the override. A null info passes address 0.
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoScreenInfo(swigCPtr, this, index, VideoScreenInfo.getCPtr(info), info); else videoJNI.VideoObserver_OnVideoScreenInfoSwigExplicitVideoObserver(swigCPtr, this, index, VideoScreenInfo.getCPtr(info), info);
  }

  public void OnSubscribeEnable(int index, boolean enable) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnSubscribeEnable(swigCPtr, this, index, enable); else videoJNI.VideoObserver_OnSubscribeEnableSwigExplicitVideoObserver(swigCPtr, this, index, enable);
  }

  public void OnVideoEvent(int index, VideoType type, MediaDirection direction, VideoEvent ev) {
    // type, direction and ev are each read with swigValue, so none of them may be null here.
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoEvent(swigCPtr, this, index, type.swigValue(), direction.swigValue(), ev.swigValue()); else videoJNI.VideoObserver_OnVideoEventSwigExplicitVideoObserver(swigCPtr, this, index, type.swigValue(), direction.swigValue(), ev.swigValue());
  }

  public void OnSfuCpuStatus(int index, SfuCpuStatus status) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnSfuCpuStatus(swigCPtr, this, index, status.swigValue()); else videoJNI.VideoObserver_OnSfuCpuStatusSwigExplicitVideoObserver(swigCPtr, this, index, status.swigValue());
  }

  public void OnLocalPreviewFrame(VideoFrame frame) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnLocalPreviewFrame(swigCPtr, this, VideoFrame.getCPtr(frame), frame); else videoJNI.VideoObserver_OnLocalPreviewFrameSwigExplicitVideoObserver(swigCPtr, this, VideoFrame.getCPtr(frame), frame);
  }

  public void OnVideoFrame(int index, int userId, VideoFrameProperties properties, VideoFrame frame) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoFrame(swigCPtr, this, index, userId, VideoFrameProperties.getCPtr(properties), properties, VideoFrame.getCPtr(frame), frame); else videoJNI.VideoObserver_OnVideoFrameSwigExplicitVideoObserver(swigCPtr, this, index, userId, VideoFrameProperties.getCPtr(properties), properties, VideoFrame.getCPtr(frame), frame);
  }

  public void OnReleaseVideoFrame(long handle) {
    // The handle is passed as a raw long; no Java object tracks or frees it.
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnReleaseVideoFrame(swigCPtr, this, handle); else videoJNI.VideoObserver_OnReleaseVideoFrameSwigExplicitVideoObserver(swigCPtr, this, handle);
  }

  public void OnLocalVideoFrame(int index, VideoType type, VideoFrame frame) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnLocalVideoFrame(swigCPtr, this, index, type.swigValue(), VideoFrame.getCPtr(frame), frame); else videoJNI.VideoObserver_OnLocalVideoFrameSwigExplicitVideoObserver(swigCPtr, this, index, type.swigValue(), VideoFrame.getCPtr(frame), frame);
  }

  public void OnVideoCursorFrame(int index, VideoType type, CursorFrame frame, int userId) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoCursorFrame(swigCPtr, this, index, type.swigValue(), CursorFrame.getCPtr(frame), frame, userId); else videoJNI.VideoObserver_OnVideoCursorFrameSwigExplicitVideoObserver(swigCPtr, this, index, type.swigValue(), CursorFrame.getCPtr(frame), frame, userId);
  }

  public void OnVideoEnhanceCacheInitFinish(boolean success) {
    if (getClass() == VideoObserver.class) videoJNI.VideoObserver_OnVideoEnhanceCacheInitFinish(swigCPtr, this, success); else videoJNI.VideoObserver_OnVideoEnhanceCacheInitFinishSwigExplicitVideoObserver(swigCPtr, this, success);
  }

}
