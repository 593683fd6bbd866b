/*
 * Wraps a handle of stream statistics: send and recv VideoChannelStats, a recvList of type
 * ListVideoChannelStats, send and receive bandwidth, signal strength and a type code. Scalar
 * fields go straight through videoJNI calls on swigCPtr; struct and list getters return non-owning
 * wrappers or null, and their setters pass the argument's handle, 0 for null, together with the
 * object.
 */
package com.lanvilio.aqua.video.types;

public class VideoStreamStats {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoStreamStats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoStreamStats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_VideoStreamStats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public VideoChannelStats getRecv() {
    // getRecv, getRecvList and getSend each build a fresh wrapper with ownership false, so calling
    // one twice gives two distinct Java objects, neither of which frees anything.
    long cPtr = videoJNI.VideoStreamStats_recv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public int getRecvBandwidth() {
    return videoJNI.VideoStreamStats_recvBandwidth_get(swigCPtr, this);
  }

  public ListVideoChannelStats getRecvList() {
    long cPtr = videoJNI.VideoStreamStats_recvList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListVideoChannelStats(cPtr, false);
  }

  public VideoChannelStats getSend() {
    long cPtr = videoJNI.VideoStreamStats_send_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VideoChannelStats(cPtr, false);
  }

  public int getSendBandwidth() {
    return videoJNI.VideoStreamStats_sendBandwidth_get(swigCPtr, this);
  }

  public int getSignalStrength() {
    return videoJNI.VideoStreamStats_signalStrength_get(swigCPtr, this);
  }

  /**
   * Returns the type as a raw int, not an enum, so no swigToEnum check applies.
   */
  public int getType() {
    return videoJNI.VideoStreamStats_type_get(swigCPtr, this);
  }

  public void setRecv(VideoChannelStats value) {
    videoJNI.VideoStreamStats_recv_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public void setRecvBandwidth(int value) {
    videoJNI.VideoStreamStats_recvBandwidth_set(swigCPtr, this, value);
  }

  public void setRecvList(ListVideoChannelStats value) {
    videoJNI.VideoStreamStats_recvList_set(swigCPtr, this, ListVideoChannelStats.getCPtr(value), value);
  }

  public void setSend(VideoChannelStats value) {
    videoJNI.VideoStreamStats_send_set(swigCPtr, this, VideoChannelStats.getCPtr(value), value);
  }

  public void setSendBandwidth(int value) {
    videoJNI.VideoStreamStats_sendBandwidth_set(swigCPtr, this, value);
  }

  public void setSignalStrength(int value) {
    videoJNI.VideoStreamStats_signalStrength_set(swigCPtr, this, value);
  }

  public void setType(int value) {
    videoJNI.VideoStreamStats_type_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new handle and takes ownership, so delete() frees it at most once.
   */
  public VideoStreamStats() {
    this(videoJNI.new_VideoStreamStats(), true);
  }

}
