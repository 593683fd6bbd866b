/*
 * Wraps a native struct that describes a shared stream: an int video id and a ListInt of source
 * ids from the common types package. Fields are read and written through shareJNI. The no-argument
 * constructor allocates an owned struct, which delete or finalize frees.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

public class ShareStreamInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListInt getSourceIds() {
    // The ListInt is created with ownership false, so deleting it never frees the native list. A 0
    // pointer gives null.
    long cPtr = shareJNI.ShareStreamInfo_sourceIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public int getVideoId() {
    return shareJNI.ShareStreamInfo_videoId_get(swigCPtr, this);
  }

  public void setSourceIds(ListInt value) {
    // Sends the list's pointer together with the list object. A null list is sent as pointer 0.
    shareJNI.ShareStreamInfo_sourceIds_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setVideoId(int value) {
    shareJNI.ShareStreamInfo_videoId_set(swigCPtr, this, value);
  }

  public ShareStreamInfo() {
    this(shareJNI.new_ShareStreamInfo(), true);
  }

}
