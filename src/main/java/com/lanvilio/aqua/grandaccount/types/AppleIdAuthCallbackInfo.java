/*
 * Groups a ListLoginUserInfo of accounts, an AppleIdUserInfo, a LoginAuthInfo and a long external
 * account type behind a long handle, accessed through grandaccountJNI. Each nested getter returns
 * null for a zero handle, or else a new non-owning wrapper. Each nested setter sends the value's
 * handle, which is 0 for null, along with the object.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AppleIdAuthCallbackInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AppleIdAuthCallbackInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppleIdAuthCallbackInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper calls delete_AppleIdAuthCallbackInfo. The handle is zeroed in both
   * cases.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppleIdAuthCallbackInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLoginUserInfo getAccountInfos() {
    long cPtr = grandaccountJNI.AppleIdAuthCallbackInfo_accountInfos_get(swigCPtr, this);
    // Built with ownership false, so deleting the list wrapper leaves the list alone and only
    // zeroes the wrapper's own handle.
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }

  public AppleIdUserInfo getAppleIdUserInfo() {
    long cPtr = grandaccountJNI.AppleIdAuthCallbackInfo_appleIdUserInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AppleIdUserInfo(cPtr, false);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.AppleIdAuthCallbackInfo_authInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public long getExternalAccountType() {
    return grandaccountJNI.AppleIdAuthCallbackInfo_externalAccountType_get(swigCPtr, this);
  }

  public void setAccountInfos(ListLoginUserInfo value) {
    // A null list is sent as handle 0.
    grandaccountJNI.AppleIdAuthCallbackInfo_accountInfos_set(swigCPtr, this, ListLoginUserInfo.getCPtr(value), value);
  }

  public void setAppleIdUserInfo(AppleIdUserInfo value) {
    grandaccountJNI.AppleIdAuthCallbackInfo_appleIdUserInfo_set(swigCPtr, this, AppleIdUserInfo.getCPtr(value), value);
  }

  public void setAuthInfo(LoginAuthInfo value) {
    grandaccountJNI.AppleIdAuthCallbackInfo_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public void setExternalAccountType(long value) {
    grandaccountJNI.AppleIdAuthCallbackInfo_externalAccountType_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new object.
   */
  public AppleIdAuthCallbackInfo() {
    this(grandaccountJNI.new_AppleIdAuthCallbackInfo(), true);
  }

}
