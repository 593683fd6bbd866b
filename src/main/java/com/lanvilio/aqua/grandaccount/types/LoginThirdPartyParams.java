/*
 * Stores third-party login parameters in a native object: several strings and a cloud-speedup
 * flag. Each getter and setter forwards swigCPtr and this to a grandaccountJNI accessor, so every
 * value lives in native memory. A wrapper built with the no-argument constructor owns its object.
 * delete() frees it once and zeroes the handle, and finalize() runs delete() when the wrapper is
 * collected.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginThirdPartyParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle; with cMemoryOwn false, delete() leaves the native object alive.
   */
  public LoginThirdPartyParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginThirdPartyParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free so the object is freed at most once. The handle is
   * zeroed in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginThirdPartyParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Fallback for wrappers that were never deleted explicitly; after delete() it does nothing.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String getAuthUrl() {
    return grandaccountJNI.LoginThirdPartyParams_authUrl_get(swigCPtr, this);
  }

  public boolean getCloudSpeedup() {
    return grandaccountJNI.LoginThirdPartyParams_cloudSpeedup_get(swigCPtr, this);
  }

  public String getEnterpriseDomain() {
    return grandaccountJNI.LoginThirdPartyParams_enterpriseDomain_get(swigCPtr, this);
  }

  public String getPartyId() {
    return grandaccountJNI.LoginThirdPartyParams_partyId_get(swigCPtr, this);
  }

  public String getPassword() {
    return grandaccountJNI.LoginThirdPartyParams_password_get(swigCPtr, this);
  }

  public String getUsername() {
    return grandaccountJNI.LoginThirdPartyParams_username_get(swigCPtr, this);
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.LoginThirdPartyParams_authUrl_set(swigCPtr, this, value);
  }

  public void setCloudSpeedup(boolean value) {
    grandaccountJNI.LoginThirdPartyParams_cloudSpeedup_set(swigCPtr, this, value);
  }

  public void setEnterpriseDomain(String value) {
    grandaccountJNI.LoginThirdPartyParams_enterpriseDomain_set(swigCPtr, this, value);
  }

  public void setPartyId(String value) {
    grandaccountJNI.LoginThirdPartyParams_partyId_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    grandaccountJNI.LoginThirdPartyParams_password_set(swigCPtr, this, value);
  }

  public void setUsername(String value) {
    grandaccountJNI.LoginThirdPartyParams_username_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native object, owned by this wrapper.
   */
  public LoginThirdPartyParams() {
    this(grandaccountJNI.new_LoginThirdPartyParams(), true);
  }

}
