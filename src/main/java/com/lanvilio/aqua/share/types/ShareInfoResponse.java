/*
 * Wraps a native response struct that holds an int biz code, a message string and a ShareInfo
 * payload, and reads or writes each field with one shareJNI call on the held pointer. The
 * no-argument constructor allocates a struct that this wrapper owns. delete, called directly or
 * from finalize, frees the struct only when it is owned, then sets the pointer to 0, so any later
 * call does nothing.
 */
package com.lanvilio.aqua.share.types;

public class ShareInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return shareJNI.ShareInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Builds the ShareInfo with ownership false, so its delete never frees the payload. The
   * ShareInfo keeps no reference to this response. A 0 pointer gives null.
   */
  public ShareInfo getData() {
    long cPtr = shareJNI.ShareInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ShareInfo(cPtr, false);
  }

  public String getMessage() {
    return shareJNI.ShareInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    shareJNI.ShareInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ShareInfo value) {
    shareJNI.ShareInfoResponse_data_set(swigCPtr, this, ShareInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    shareJNI.ShareInfoResponse_message_set(swigCPtr, this, value);
  }

  public ShareInfoResponse() {
    this(shareJNI.new_ShareInfoResponse(), true);
  }

}
