/*
 * Wraps a native response with a biz code, a message and a ShareStreamInfo payload.
 * share.share_getShareStreamInfo returns it with ownership, so the caller's delete or finalize
 * frees it.
 */
package com.lanvilio.aqua.share.types;

public class ShareStreamInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStreamInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStreamInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Once delete has run the pointer is 0, so later calls do nothing. A wrapper built with
   * ownership false only has its pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStreamInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return shareJNI.ShareStreamInfoResponse_bizCode_get(swigCPtr, this);
  }

  public ShareStreamInfo getData() {
    // Returns a non-owning view of the payload, or null for a 0 pointer. The view holds no
    // reference to this response, so nothing stops this response from being finalized while the
    // view is still in use.
    long cPtr = shareJNI.ShareStreamInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareStreamInfo(cPtr, false);
  }

  public String getMessage() {
    return shareJNI.ShareStreamInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    shareJNI.ShareStreamInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ShareStreamInfo value) {
    shareJNI.ShareStreamInfoResponse_data_set(swigCPtr, this, ShareStreamInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    shareJNI.ShareStreamInfoResponse_message_set(swigCPtr, this, value);
  }

  public ShareStreamInfoResponse() {
    this(shareJNI.new_ShareStreamInfoResponse(), true);
  }

}
