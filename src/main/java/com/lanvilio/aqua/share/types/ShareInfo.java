/*
 * Wraps a native share record with a talkId, a share type and a list of share users. The
 * object-valued getters return non-owning views into the record, or null when the native pointer
 * is 0. Their delete never frees the record's data.
 */
package com.lanvilio.aqua.share.types;

public class ShareInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.share.types.ShareType getShareType() {
    long cPtr = shareJNI.ShareInfo_shareType_get(swigCPtr, this);
    // Ownership false means the returned ShareType points into this record and is not freed by its
    // own delete. A native pointer of 0 maps to null.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.share.types.ShareType(cPtr, false);
  }

  public com.lanvilio.aqua.share.types.ListShareUserInfo getShareUserInfos() {
    long cPtr = shareJNI.ShareInfo_shareUserInfos_get(swigCPtr, this);
    // Returns a live ListShareUserInfo view, so edits made through it act on this record's list
    // and not on a separate one.
    return (cPtr == 0) ? null : new com.lanvilio.aqua.share.types.ListShareUserInfo(cPtr, false);
  }

  public int getTalkId() {
    return shareJNI.ShareInfo_talkId_get(swigCPtr, this);
  }

  public void setShareType(com.lanvilio.aqua.share.types.ShareType value) {
    // Passes the value's pointer, or 0 for null, together with the wrapper; native code performs
    // the assignment into this record.
    shareJNI.ShareInfo_shareType_set(swigCPtr, this, com.lanvilio.aqua.share.types.ShareType.getCPtr(value), value);
  }

  public void setShareUserInfos(com.lanvilio.aqua.share.types.ListShareUserInfo value) {
    // The wrapper is passed alongside its pointer, which keeps it reachable while the native call
    // runs.
    shareJNI.ShareInfo_shareUserInfos_set(swigCPtr, this, com.lanvilio.aqua.share.types.ListShareUserInfo.getCPtr(value), value);
  }

  public void setTalkId(int value) {
    shareJNI.ShareInfo_talkId_set(swigCPtr, this, value);
  }

  public ShareInfo() {
    this(shareJNI.new_ShareInfo(), true);
  }

}
