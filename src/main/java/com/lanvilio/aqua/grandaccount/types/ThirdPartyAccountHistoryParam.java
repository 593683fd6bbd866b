/*
 * Wraps a native record of a saved third-party login, holding only its address and an ownership
 * flag; each getter and setter passes that address and this wrapper to grandaccountJNI, so the
 * Java object keeps no copy of the fields. The no-argument constructor allocates a new native
 * record and owns it, while the two-argument constructor adopts an existing address with ownership
 * chosen by the caller. delete() frees owned memory at most once and also runs on finalization.
 */
package com.lanvilio.aqua.grandaccount.types;

public class ThirdPartyAccountHistoryParam {
  /**
   * Native address of the record; zero means none was given or it has already been released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native record; wrappers over memory owned elsewhere are built
   * with false.
   */
  public transient boolean swigCMemOwn;

  public ThirdPartyAccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ThirdPartyAccountHistoryParam obj) {
    // A null wrapper maps to address 0 instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads, or a thread and finalize(), cannot both free the record;
   * ownership is cleared before the native delete so a repeat call skips it, and the address is
   * zeroed even for a non-owning wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_ThirdPartyAccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAuthUrl() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_authUrl_get(swigCPtr, this);
  }

  public String getDispatcherHost() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_dispatcherHost_get(swigCPtr, this);
  }

  public String getDomain() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_domain_get(swigCPtr, this);
  }

  public String getEnterpriseNumber() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_enterpriseNumber_get(swigCPtr, this);
  }

  public String getPartyId() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_partyId_get(swigCPtr, this);
  }

  public String getPassword() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_password_get(swigCPtr, this);
  }

  public String getProxyHost() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_proxyHost_get(swigCPtr, this);
  }

  public int getProxyPort() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_proxyPort_get(swigCPtr, this);
  }

  public long getTimeStamp() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_timeStamp_get(swigCPtr, this);
  }

  public String getUsername() {
    return grandaccountJNI.ThirdPartyAccountHistoryParam_username_get(swigCPtr, this);
  }

  public void setAuthUrl(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_authUrl_set(swigCPtr, this, value);
  }

  public void setDispatcherHost(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_dispatcherHost_set(swigCPtr, this, value);
  }

  public void setDomain(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_domain_set(swigCPtr, this, value);
  }

  public void setEnterpriseNumber(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_enterpriseNumber_set(swigCPtr, this, value);
  }

  public void setPartyId(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_partyId_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_password_set(swigCPtr, this, value);
  }

  public void setProxyHost(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_proxyHost_set(swigCPtr, this, value);
  }

  public void setProxyPort(int value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_proxyPort_set(swigCPtr, this, value);
  }

  public void setTimeStamp(long value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_timeStamp_set(swigCPtr, this, value);
  }

  public void setUsername(String value) {
    grandaccountJNI.ThirdPartyAccountHistoryParam_username_set(swigCPtr, this, value);
  }

  public ThirdPartyAccountHistoryParam() {
    // Allocates through new_ThirdPartyAccountHistoryParam and passes true, so this wrapper is the
    // one that frees the record.
    this(grandaccountJNI.new_ThirdPartyAccountHistoryParam(), true);
  }

}
