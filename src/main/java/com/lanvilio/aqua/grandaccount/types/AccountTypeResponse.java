/*
 * Wraps a response made of a business code, a message and an AccountType, held behind a long
 * handle that every accessor forwards to grandaccountJNI. The account type crosses as an int:
 * getData converts it with AccountType.swigToEnum, and setData sends swigValue().
 */
package com.lanvilio.aqua.grandaccount.types;

public class AccountTypeResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AccountTypeResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountTypeResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the object only when this wrapper owns it, then zeroes the handle either way, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountTypeResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return grandaccountJNI.AccountTypeResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Throws IllegalArgumentException if the stored int matches no AccountType constant.
   */
  public AccountType getData() {
    return AccountType.swigToEnum(grandaccountJNI.AccountTypeResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return grandaccountJNI.AccountTypeResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    grandaccountJNI.AccountTypeResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(AccountType value) {
    // A null value throws NullPointerException here, before anything reaches grandaccountJNI.
    grandaccountJNI.AccountTypeResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    grandaccountJNI.AccountTypeResponse_message_set(swigCPtr, this, value);
  }

  /**
   * Creates and owns a new response object, which delete() frees once.
   */
  public AccountTypeResponse() {
    this(grandaccountJNI.new_AccountTypeResponse(), true);
  }

}
