/*
 * Wraps the native result of an authorization, combining a list of login user infos, login auth
 * info and the user's profile. Getters wrap the nested native addresses without taking ownership
 * and return null for address zero; setters pass the address and the object of each replacement.
 */
package com.lanvilio.aqua.grandaccount.types;

public class WechatAuthCallbackInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WechatAuthCallbackInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WechatAuthCallbackInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_WechatAuthCallbackInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListLoginUserInfo getAccountInfos() {
    long cPtr = grandaccountJNI.WechatAuthCallbackInfo_accountInfos_get(swigCPtr, this);
    // ListLoginUserInfo is built with ownership false, so calling delete() on it frees nothing and
    // only clears its address.
    return (cPtr == 0) ? null : new ListLoginUserInfo(cPtr, false);
  }

  public LoginAuthInfo getAuthInfo() {
    long cPtr = grandaccountJNI.WechatAuthCallbackInfo_authInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new LoginAuthInfo(cPtr, false);
  }

  public WechatUserInfo getWechatUserInfo() {
    long cPtr = grandaccountJNI.WechatAuthCallbackInfo_wechatUserInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new WechatUserInfo(cPtr, false);
  }

  public void setAccountInfos(ListLoginUserInfo value) {
    // Passing the list object as well as its address keeps it reachable until the native call
    // returns.
    grandaccountJNI.WechatAuthCallbackInfo_accountInfos_set(swigCPtr, this, ListLoginUserInfo.getCPtr(value), value);
  }

  public void setAuthInfo(LoginAuthInfo value) {
    grandaccountJNI.WechatAuthCallbackInfo_authInfo_set(swigCPtr, this, LoginAuthInfo.getCPtr(value), value);
  }

  public void setWechatUserInfo(WechatUserInfo value) {
    grandaccountJNI.WechatAuthCallbackInfo_wechatUserInfo_set(swigCPtr, this, WechatUserInfo.getCPtr(value), value);
  }

  public WechatAuthCallbackInfo() {
    this(grandaccountJNI.new_WechatAuthCallbackInfo(), true);
  }

}
