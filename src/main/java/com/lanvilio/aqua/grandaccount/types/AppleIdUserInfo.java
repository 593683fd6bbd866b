/*
 * Wraps a single string, the third-party id, behind a long handle and reads or writes it through
 * grandaccountJNI. The no-argument constructor creates and owns a new object, which delete() or
 * finalize() frees once.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AppleIdUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AppleIdUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppleIdUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroes the handle whether or not it was owned, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppleIdUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getThirdPartyId() {
    return grandaccountJNI.AppleIdUserInfo_thirdPartyId_get(swigCPtr, this);
  }

  public void setThirdPartyId(String value) {
    grandaccountJNI.AppleIdUserInfo_thirdPartyId_set(swigCPtr, this, value);
  }

  public AppleIdUserInfo() {
    this(grandaccountJNI.new_AppleIdUserInfo(), true);
  }

}
