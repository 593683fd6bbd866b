/*
 * Wraps an account record that lives behind a long handle. Every getter and setter forwards that
 * handle, plus this object, to a matching grandaccountJNI call, so no field value is kept on the
 * Java side. The no-argument constructor obtains a new handle and owns it. delete(), which
 * finalize() also runs, gives an owned handle back once and then zeroes it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AccountInfo {
  /**
   * Zero means no object is held. delete() sets it to zero, so a second delete() does nothing.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle. With cMemoryOwn false, delete() clears the handle without asking
   * grandaccountJNI to free it.
   */
  public AccountInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so callers can pass null without checking first.
   */
  public static long getCPtr(AccountInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the free call. If that call throws, a later delete() still
        // skips freeing the handle again.
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete() when the collector reclaims the wrapper. An explicit delete() beforehand turns
   * this into a no-op because the handle is already zero.
   */
  @Override
  public void finalize() {
    delete();
  }

  public String getEncryptedCredential() {
    return grandaccountJNI.AccountInfo_encryptedCredential_get(swigCPtr, this);
  }

  public String getExtensionNumber() {
    return grandaccountJNI.AccountInfo_extensionNumber_get(swigCPtr, this);
  }

  public boolean getNumberIsInvalid() {
    return grandaccountJNI.AccountInfo_numberIsInvalid_get(swigCPtr, this);
  }

  public String getPrinciple() {
    return grandaccountJNI.AccountInfo_principle_get(swigCPtr, this);
  }

  public int getType() {
    return grandaccountJNI.AccountInfo_type_get(swigCPtr, this);
  }

  public String getUid() {
    return grandaccountJNI.AccountInfo_uid_get(swigCPtr, this);
  }

  public void setEncryptedCredential(String value) {
    grandaccountJNI.AccountInfo_encryptedCredential_set(swigCPtr, this, value);
  }

  public void setExtensionNumber(String value) {
    grandaccountJNI.AccountInfo_extensionNumber_set(swigCPtr, this, value);
  }

  public void setNumberIsInvalid(boolean value) {
    grandaccountJNI.AccountInfo_numberIsInvalid_set(swigCPtr, this, value);
  }

  public void setPrinciple(String value) {
    grandaccountJNI.AccountInfo_principle_set(swigCPtr, this, value);
  }

  public void setType(int value) {
    grandaccountJNI.AccountInfo_type_set(swigCPtr, this, value);
  }

  public void setUid(String value) {
    grandaccountJNI.AccountInfo_uid_set(swigCPtr, this, value);
  }

  /**
   * Creates a new object through grandaccountJNI and owns it, so delete() or finalize() frees it.
   */
  public AccountInfo() {
    this(grandaccountJNI.new_AccountInfo(), true);
  }

}
