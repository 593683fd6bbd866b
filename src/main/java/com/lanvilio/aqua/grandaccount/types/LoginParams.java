/*
 * Carries login parameters in a native object: strings, two booleans and an AccountType. All
 * access goes through grandaccountJNI accessors that take swigCPtr and this, so values are read
 * and written natively and never cached in Java. The account type is stored as its swigValue()
 * integer and restored through AccountType.swigToEnum. The no-argument constructor owns its native
 * object, which delete() frees once and finalize() also reaches.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginParams {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle. Ownership, and so whether delete() frees it, comes from cMemoryOwn.
   */
  public LoginParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: ownership is reset before freeing and the handle is set to 0, so a second call
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAlgorithm() {
    return grandaccountJNI.LoginParams_algorithm_get(swigCPtr, this);
  }

  public boolean getCloudSpeedup() {
    return grandaccountJNI.LoginParams_cloudSpeedup_get(swigCPtr, this);
  }

  public String getEnterpriseDomain() {
    return grandaccountJNI.LoginParams_enterpriseDomain_get(swigCPtr, this);
  }

  public String getPassword() {
    return grandaccountJNI.LoginParams_password_get(swigCPtr, this);
  }

  public String getThridPartyDomain() {
    return grandaccountJNI.LoginParams_thridPartyDomain_get(swigCPtr, this);
  }

  public AccountType getType() {
    // The native field holds an integer, which AccountType.swigToEnum maps back to a constant.
    return AccountType.swigToEnum(grandaccountJNI.LoginParams_type_get(swigCPtr, this));
  }

  public boolean getUseDefaultEnterprise() {
    return grandaccountJNI.LoginParams_useDefaultEnterprise_get(swigCPtr, this);
  }

  public String getUsername() {
    return grandaccountJNI.LoginParams_username_get(swigCPtr, this);
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.LoginParams_algorithm_set(swigCPtr, this, value);
  }

  public void setCloudSpeedup(boolean value) {
    grandaccountJNI.LoginParams_cloudSpeedup_set(swigCPtr, this, value);
  }

  public void setEnterpriseDomain(String value) {
    grandaccountJNI.LoginParams_enterpriseDomain_set(swigCPtr, this, value);
  }

  public void setPassword(String value) {
    grandaccountJNI.LoginParams_password_set(swigCPtr, this, value);
  }

  public void setThridPartyDomain(String value) {
    grandaccountJNI.LoginParams_thridPartyDomain_set(swigCPtr, this, value);
  }

  public void setType(AccountType value) {
    // A null value throws NullPointerException at swigValue() before the native field is written.
    grandaccountJNI.LoginParams_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUseDefaultEnterprise(boolean value) {
    grandaccountJNI.LoginParams_useDefaultEnterprise_set(swigCPtr, this, value);
  }

  public void setUsername(String value) {
    grandaccountJNI.LoginParams_username_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new native object.
   */
  public LoginParams() {
    this(grandaccountJNI.new_LoginParams(), true);
  }

}
