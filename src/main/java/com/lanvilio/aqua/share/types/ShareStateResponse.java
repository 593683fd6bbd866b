/*
 * Wraps a native response with a biz code, a message and a ShareStateInfo payload. Each getter or
 * setter is one shareJNI call on the held pointer, and the struct is freed only when this wrapper
 * owns it.
 */
package com.lanvilio.aqua.share.types;

public class ShareStateResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareStateResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareStateResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * delete is synchronized, so an explicit delete and finalize cannot both pass the checks and
   * free the struct twice. Ownership is cleared before the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareStateResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return shareJNI.ShareStateResponse_bizCode_get(swigCPtr, this);
  }

  public ShareStateInfo getData() {
    // Returns a non-owning wrapper over the payload whose delete never frees it, or null when the
    // native pointer is 0.
    long cPtr = shareJNI.ShareStateResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareStateInfo(cPtr, false);
  }

  public String getMessage() {
    return shareJNI.ShareStateResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    shareJNI.ShareStateResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ShareStateInfo value) {
    // A null value is sent as pointer 0 through ShareStateInfo.getCPtr.
    shareJNI.ShareStateResponse_data_set(swigCPtr, this, ShareStateInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    shareJNI.ShareStateResponse_message_set(swigCPtr, this, value);
  }

  public ShareStateResponse() {
    this(shareJNI.new_ShareStateResponse(), true);
  }

}
