/*
 * Native-backed record of two text strings, read and written through getEn/getZh and setEn/setZh,
 * and carried as the payload of PrivacyPolicyTextResponse.
 */
package com.lanvilio.aqua.grandaccount.types;

public class PrivacyPolicyText {
  /**
   * Becomes 0 after delete(); the accessors pass it to native code unchanged.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PrivacyPolicyText(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PrivacyPolicyText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and idempotent: once the pointer is 0, later calls return at once, so the
   * finalizer does nothing after an explicit delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PrivacyPolicyText(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getEn() {
    return grandaccountJNI.PrivacyPolicyText_en_get(swigCPtr, this);
  }

  public String getZh() {
    return grandaccountJNI.PrivacyPolicyText_zh_get(swigCPtr, this);
  }

  public void setEn(String value) {
    grandaccountJNI.PrivacyPolicyText_en_set(swigCPtr, this, value);
  }

  public void setZh(String value) {
    grandaccountJNI.PrivacyPolicyText_zh_set(swigCPtr, this, value);
  }

  public PrivacyPolicyText() {
    this(grandaccountJNI.new_PrivacyPolicyText(), true);
  }

}
