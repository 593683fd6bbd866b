/*
 * Native-backed response envelope holding an integer business code, a message and a
 * PrivacyPolicyText payload, with the same pointer-and-ownership handling as the other response
 * types.
 */
package com.lanvilio.aqua.grandaccount.types;

public class PrivacyPolicyTextResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PrivacyPolicyTextResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PrivacyPolicyTextResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PrivacyPolicyTextResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Read straight from the native response; this wrapper gives the code no meaning and no range
   * check.
   */
  public int getBizCode() {
    return grandaccountJNI.PrivacyPolicyTextResponse_bizCode_get(swigCPtr, this);
  }

  public PrivacyPolicyText getData() {
    // Yields null for a native pointer of 0. Otherwise the payload is wrapped with ownership
    // false, so releasing it never frees the native text.
    long cPtr = grandaccountJNI.PrivacyPolicyTextResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PrivacyPolicyText(cPtr, false);
  }

  public String getMessage() {
    return grandaccountJNI.PrivacyPolicyTextResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.PrivacyPolicyTextResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(PrivacyPolicyText value) {
    // PrivacyPolicyText.getCPtr sends a null payload as 0, and the payload object travels with its
    // pointer so that it stays reachable during the call.
    grandaccountJNI.PrivacyPolicyTextResponse_data_set(swigCPtr, this, PrivacyPolicyText.getCPtr(value), value);
  }

  public void setMessage(String value) {
    grandaccountJNI.PrivacyPolicyTextResponse_message_set(swigCPtr, this, value);
  }

  public PrivacyPolicyTextResponse() {
    this(grandaccountJNI.new_PrivacyPolicyTextResponse(), true);
  }

}
