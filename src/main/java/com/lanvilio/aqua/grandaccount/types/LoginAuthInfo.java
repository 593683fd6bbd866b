/*
 * Holds a set of string fields for login authentication in a native object reached through
 * grandaccountJNI. Each getter and setter forwards swigCPtr and this to a native accessor, so the
 * Java side caches no values. The no-argument constructor allocates an owned native object.
 * delete() frees it once, and finalize() calls delete() as a fallback.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginAuthInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing handle; cMemoryOwn decides whether delete() frees it.
   */
  public LoginAuthInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginAuthInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free and zeroes the handle, so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginAuthInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAlgorithm() {
    return grandaccountJNI.LoginAuthInfo_algorithm_get(swigCPtr, this);
  }

  public String getCredential() {
    return grandaccountJNI.LoginAuthInfo_credential_get(swigCPtr, this);
  }

  public String getPrinciple() {
    return grandaccountJNI.LoginAuthInfo_principle_get(swigCPtr, this);
  }

  public String getRealm() {
    return grandaccountJNI.LoginAuthInfo_realm_get(swigCPtr, this);
  }

  public String getType() {
    return grandaccountJNI.LoginAuthInfo_type_get(swigCPtr, this);
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.LoginAuthInfo_algorithm_set(swigCPtr, this, value);
  }

  public void setCredential(String value) {
    grandaccountJNI.LoginAuthInfo_credential_set(swigCPtr, this, value);
  }

  public void setPrinciple(String value) {
    grandaccountJNI.LoginAuthInfo_principle_set(swigCPtr, this, value);
  }

  public void setRealm(String value) {
    grandaccountJNI.LoginAuthInfo_realm_set(swigCPtr, this, value);
  }

  public void setType(String value) {
    grandaccountJNI.LoginAuthInfo_type_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native object, and this wrapper takes ownership of it.
   */
  public LoginAuthInfo() {
    this(grandaccountJNI.new_LoginAuthInfo(), true);
  }

}
