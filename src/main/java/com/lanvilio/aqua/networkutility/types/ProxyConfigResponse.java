/*
 * Wraps a native response holding a business code, a message and a proxy configuration, passing
 * the native address and itself to networkutilityJNI for every field access. A handle either owns
 * the native object, which delete() or finalization then frees once, or only views it.
 */
package com.lanvilio.aqua.networkutility.types;

public class ProxyConfigResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ProxyConfigResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ProxyConfigResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only if this handle owns it. Clearing the flag first and zeroing the
   * address afterwards make any later delete or finalizer call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_ProxyConfigResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return networkutilityJNI.ProxyConfigResponse_bizCode_get(swigCPtr, this);
  }

  public ProxyConfig getData() {
    long cPtr = networkutilityJNI.ProxyConfigResponse_data_get(swigCPtr, this);
    // The ProxyConfig is built without ownership, so deleting it never frees native data; a zero
    // address gives null.
    return (cPtr == 0) ? null : new ProxyConfig(cPtr, false);
  }

  public String getMessage() {
    return networkutilityJNI.ProxyConfigResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    networkutilityJNI.ProxyConfigResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(ProxyConfig value) {
    networkutilityJNI.ProxyConfigResponse_data_set(swigCPtr, this, ProxyConfig.getCPtr(value), value);
  }

  public void setMessage(String value) {
    networkutilityJNI.ProxyConfigResponse_message_set(swigCPtr, this, value);
  }

  public ProxyConfigResponse() {
    this(networkutilityJNI.new_ProxyConfigResponse(), true);
  }

}
