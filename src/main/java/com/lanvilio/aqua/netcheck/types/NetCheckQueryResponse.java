/*
 * Wraps a native response holding a business code, a message and a NetCheckResult, as returned by
 * netcheck_getNetCheckResult. Every field lives natively and is reached through the held pointer;
 * delete frees the struct only while this wrapper owns it.
 */
package com.lanvilio.aqua.netcheck.types;

public class NetCheckQueryResponse {
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public NetCheckQueryResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NetCheckQueryResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        netcheckJNI.delete_NetCheckQueryResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setBizCode(int value) {
    netcheckJNI.NetCheckQueryResponse_bizCode_set(swigCPtr, this, value);
  }

  public int getBizCode() {
    return netcheckJNI.NetCheckQueryResponse_bizCode_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    netcheckJNI.NetCheckQueryResponse_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return netcheckJNI.NetCheckQueryResponse_message_get(swigCPtr, this);
  }

  public void setData(NetCheckResult value) {
    // A null value passes pointer 0 to the native setter.
    netcheckJNI.NetCheckQueryResponse_data_set(swigCPtr, this, NetCheckResult.getCPtr(value), value);
  }

  public NetCheckResult getData() {
    long cPtr = netcheckJNI.NetCheckQueryResponse_data_get(swigCPtr, this);
    // The returned wrapper does not own the embedded result, so its delete only clears its own
    // pointer and never frees native memory. Pointer 0 yields null.
    return (cPtr == 0) ? null : new NetCheckResult(cPtr, false);
  }

  public NetCheckQueryResponse() {
    this(netcheckJNI.new_NetCheckQueryResponse(), true);
  }

}
