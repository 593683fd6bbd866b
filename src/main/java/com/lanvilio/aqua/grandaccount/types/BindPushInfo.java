/*
 * Carries push-binding settings behind a long handle: tokens, app id, environment, language,
 * service name, a voip setting as a string, a bind flag and an int status. Every accessor forwards
 * to grandaccountJNI. All fields are plain strings, booleans or ints, so the only ownership
 * involved is this object's own handle.
 */
package com.lanvilio.aqua.grandaccount.types;

public class BindPushInfo {
  /**
   * Nonzero while an object is held; zeroed by delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle. Only with cMemoryOwn true does delete() free it.
   */
  public BindPushInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BindPushInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the object at most once, and only if owned. The handle is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the free call, so a later delete() cannot free the handle
        // again even if that call throws.
        swigCMemOwn = false;
        grandaccountJNI.delete_BindPushInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getApnsToken() {
    return grandaccountJNI.BindPushInfo_apnsToken_get(swigCPtr, this);
  }

  public String getAppid() {
    return grandaccountJNI.BindPushInfo_appid_get(swigCPtr, this);
  }

  public boolean getBind() {
    return grandaccountJNI.BindPushInfo_bind_get(swigCPtr, this);
  }

  public String getEnv() {
    return grandaccountJNI.BindPushInfo_env_get(swigCPtr, this);
  }

  public String getLanguage() {
    return grandaccountJNI.BindPushInfo_language_get(swigCPtr, this);
  }

  public String getService() {
    return grandaccountJNI.BindPushInfo_service_get(swigCPtr, this);
  }

  public int getStatus() {
    return grandaccountJNI.BindPushInfo_status_get(swigCPtr, this);
  }

  public String getThirdPartyToken() {
    return grandaccountJNI.BindPushInfo_thirdPartyToken_get(swigCPtr, this);
  }

  /**
   * Typed as a String, unlike getBind, so callers receive text rather than a flag.
   */
  public String getVoipEnable() {
    return grandaccountJNI.BindPushInfo_voipEnable_get(swigCPtr, this);
  }

  public void setApnsToken(String value) {
    grandaccountJNI.BindPushInfo_apnsToken_set(swigCPtr, this, value);
  }

  public void setAppid(String value) {
    grandaccountJNI.BindPushInfo_appid_set(swigCPtr, this, value);
  }

  public void setBind(boolean value) {
    grandaccountJNI.BindPushInfo_bind_set(swigCPtr, this, value);
  }

  public void setEnv(String value) {
    grandaccountJNI.BindPushInfo_env_set(swigCPtr, this, value);
  }

  public void setLanguage(String value) {
    grandaccountJNI.BindPushInfo_language_set(swigCPtr, this, value);
  }

  public void setService(String value) {
    grandaccountJNI.BindPushInfo_service_set(swigCPtr, this, value);
  }

  public void setStatus(int value) {
    grandaccountJNI.BindPushInfo_status_set(swigCPtr, this, value);
  }

  public void setThirdPartyToken(String value) {
    grandaccountJNI.BindPushInfo_thirdPartyToken_set(swigCPtr, this, value);
  }

  public void setVoipEnable(String value) {
    grandaccountJNI.BindPushInfo_voipEnable_set(swigCPtr, this, value);
  }

  /**
   * Owns the new object, so delete() or finalize() frees it.
   */
  public BindPushInfo() {
    this(grandaccountJNI.new_BindPushInfo(), true);
  }

}
