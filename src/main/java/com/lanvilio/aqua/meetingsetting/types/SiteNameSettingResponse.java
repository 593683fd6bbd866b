/*
 * Holds a native response object by a long handle and reads or writes its bizCode and message
 * through meetingsettingJNI, passing both the handle and this wrapper on each call. The ownership
 * flag set at construction decides whether delete, or the finalizer, frees the native object.
 * delete zeroes the handle, so later calls cannot free it a second time.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class SiteNameSettingResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SiteNameSettingResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SiteNameSettingResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_SiteNameSettingResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingsettingJNI.SiteNameSettingResponse_bizCode_get(swigCPtr, this);
  }

  public String getMessage() {
    return meetingsettingJNI.SiteNameSettingResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingsettingJNI.SiteNameSettingResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    meetingsettingJNI.SiteNameSettingResponse_message_set(swigCPtr, this, value);
  }

  public SiteNameSettingResponse() {
    this(meetingsettingJNI.new_SiteNameSettingResponse(), true);
  }

}
