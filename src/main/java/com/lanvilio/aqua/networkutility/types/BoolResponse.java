/*
 * Wraps a native response holding a business code, a message and a boolean data field, each read
 * and written through networkutilityJNI with the stored address. NetworkUtility.getProxyEnable
 * returns one. When the wrapper owns its native object, delete() frees it once, and finalize()
 * calls delete() as a fallback.
 */
package com.lanvilio.aqua.networkutility.types;

public class BoolResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoolResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoolResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The own flag is cleared before the native free and the address is zeroed after it, so repeated
   * calls and finalizer calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        networkutilityJNI.delete_BoolResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return networkutilityJNI.BoolResponse_bizCode_get(swigCPtr, this);
  }

  public boolean getData() {
    return networkutilityJNI.BoolResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return networkutilityJNI.BoolResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    networkutilityJNI.BoolResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(boolean value) {
    networkutilityJNI.BoolResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    networkutilityJNI.BoolResponse_message_set(swigCPtr, this, value);
  }

  public BoolResponse() {
    this(networkutilityJNI.new_BoolResponse(), true);
  }

}
