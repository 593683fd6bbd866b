/*
 * Native-backed record that bundles a list of LoginUserInfo entries, a LoginAuthInfo and two
 * boolean flags, hasRegister and upgraded. Each getter and setter is a single grandaccountJNI call
 * keyed by the stored pointer and the wrapper itself.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginUserInfos {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: the ownership flag is cleared before the native delete and the pointer is zeroed
   * after it, so a second call, including the one from finalize(), fails the first check and does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLoginUserInfo getAccountInfos() {
    long cPtr = grandaccountJNI.LoginUserInfos_accountInfos_get(swigCPtr, this);
    // The list is wrapped non-owning, like the auth info below, and both getters return null when
    // the native side yields pointer 0.
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.LoginUserInfos_authInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public boolean getHasRegister() {
    return grandaccountJNI.LoginUserInfos_hasRegister_get(swigCPtr, this);
  }

  public boolean getUpgraded() {
    return grandaccountJNI.LoginUserInfos_upgraded_get(swigCPtr, this);
  }

  public void setAccountInfos(ListLoginUserInfo value) {
    grandaccountJNI.LoginUserInfos_accountInfos_set(swigCPtr, this, ListLoginUserInfo.getCPtr(value), value);
  }

  public void setAuthInfo(LoginAuthInfo value) {
    grandaccountJNI.LoginUserInfos_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public void setHasRegister(boolean value) {
    grandaccountJNI.LoginUserInfos_hasRegister_set(swigCPtr, this, value);
  }

  public void setUpgraded(boolean value) {
    grandaccountJNI.LoginUserInfos_upgraded_set(swigCPtr, this, value);
  }

  public LoginUserInfos() {
    this(grandaccountJNI.new_LoginUserInfos(), true);
  }

}
