/*
 * Wraps a response handle with a bizCode, a message and a SubscribeList payload, all reached
 * through videoJNI calls on swigCPtr. getData returns a non-owning SubscribeList or null, and
 * setData takes its handle through SubscribeList.getCPtr.
 */
package com.lanvilio.aqua.video.types;

public class SubscribListResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SubscribListResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SubscribListResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the free and swigCPtr is zeroed after, so the handle is released
   * at most once however often delete() or finalize() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        videoJNI.delete_SubscribListResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return videoJNI.SubscribListResponse_bizCode_get(swigCPtr, this);
  }

  public SubscribeList getData() {
    long cPtr = videoJNI.SubscribListResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SubscribeList(cPtr, false);
  }

  public String getMessage() {
    return videoJNI.SubscribListResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    videoJNI.SubscribListResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(SubscribeList value) {
    videoJNI.SubscribListResponse_data_set(swigCPtr, this, SubscribeList.getCPtr(value), value);
  }

  public void setMessage(String value) {
    videoJNI.SubscribListResponse_message_set(swigCPtr, this, value);
  }

  public SubscribListResponse() {
    this(videoJNI.new_SubscribListResponse(), true);
  }

}
