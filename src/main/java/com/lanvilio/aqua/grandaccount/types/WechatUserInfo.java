/*
 * Wraps a native user profile of three strings (country code, nickname and third-party id), each
 * read and written through grandaccountJNI by the stored address; WechatAuthCallbackInfo hands it
 * out as a non-owning wrapper, while the no-argument constructor creates an owned one.
 */
package com.lanvilio.aqua.grandaccount.types;

public class WechatUserInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public WechatUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WechatUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete so that a second delete() or a later
    // finalize() cannot free the same record again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_WechatUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getCountryCode() {
    return grandaccountJNI.WechatUserInfo_countryCode_get(swigCPtr, this);
  }

  public String getNickName() {
    return grandaccountJNI.WechatUserInfo_nickName_get(swigCPtr, this);
  }

  public String getThirdPartyId() {
    return grandaccountJNI.WechatUserInfo_thirdPartyId_get(swigCPtr, this);
  }

  public void setCountryCode(String value) {
    grandaccountJNI.WechatUserInfo_countryCode_set(swigCPtr, this, value);
  }

  public void setNickName(String value) {
    grandaccountJNI.WechatUserInfo_nickName_set(swigCPtr, this, value);
  }

  public void setThirdPartyId(String value) {
    grandaccountJNI.WechatUserInfo_thirdPartyId_set(swigCPtr, this, value);
  }

  public WechatUserInfo() {
    this(grandaccountJNI.new_WechatUserInfo(), true);
  }

}
