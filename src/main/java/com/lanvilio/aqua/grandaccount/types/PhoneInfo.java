/*
 * Native-backed record of two strings, an extension and an encrypted credential.
 * SubjectInfo.getPhoneInfo returns it as a non-owning wrapper, and SubjectInfo.setPhoneInfo
 * accepts it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class PhoneInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, this wrapper never frees the pointer it is given.
   */
  public PhoneInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PhoneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PhoneInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returns the string exactly as the native record holds it; this wrapper does no decryption.
   */
  public String getEncryptedCredential() {
    return grandaccountJNI.PhoneInfo_encryptedCredential_get(swigCPtr, this);
  }

  public String getExtension() {
    return grandaccountJNI.PhoneInfo_extension_get(swigCPtr, this);
  }

  public void setEncryptedCredential(String value) {
    grandaccountJNI.PhoneInfo_encryptedCredential_set(swigCPtr, this, value);
  }

  public void setExtension(String value) {
    grandaccountJNI.PhoneInfo_extension_set(swigCPtr, this, value);
  }

  public PhoneInfo() {
    this(grandaccountJNI.new_PhoneInfo(), true);
  }

}
