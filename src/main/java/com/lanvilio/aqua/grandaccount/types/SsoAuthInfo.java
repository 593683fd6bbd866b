/*
 * Native-backed record that holds a list of LoginUserInfo entries and a LoginAuthInfo, the same
 * two record fields that LoginUserInfos carries but without its hasRegister and upgraded flags.
 */
package com.lanvilio.aqua.grandaccount.types;

public class SsoAuthInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SsoAuthInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SsoAuthInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native record only if this wrapper owns it, then zeroes the pointer so that repeat
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_SsoAuthInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLoginUserInfo getAccountInfos() {
    // Returns null for a native pointer of 0. Otherwise it returns a non-owning list wrapper,
    // which never frees the native list when released.
    long cPtr = grandaccountJNI.SsoAuthInfo_accountInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.SsoAuthInfo_authInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public void setAccountInfos(ListLoginUserInfo value) {
    grandaccountJNI.SsoAuthInfo_accountInfos_set(swigCPtr, this, ListLoginUserInfo.getCPtr(value), value);
  }

  public void setAuthInfo(LoginAuthInfo value) {
    grandaccountJNI.SsoAuthInfo_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public SsoAuthInfo() {
    this(grandaccountJNI.new_SsoAuthInfo(), true);
  }

}
