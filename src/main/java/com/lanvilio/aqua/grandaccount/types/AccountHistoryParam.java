/*
 * Java view of a native saved-login record. Each getter and setter reads or writes one native
 * field through swigCPtr, so nothing is cached and changes reach native code at once. Enum fields
 * travel as integers, converted with swigToEnum on read and swigValue on write. delete and
 * finalize free the native record only while this wrapper owns it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AccountHistoryParam {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AccountHistoryParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountHistoryParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Zeroing the pointer after the optional free makes repeat calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AccountHistoryParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getAccountId() {
    return grandaccountJNI.AccountHistoryParam_accountId_get(swigCPtr, this);
  }

  public AccountType getAccountType() {
    // AccountType.swigToEnum maps the native integer back to a constant and throws
    // IllegalArgumentException if no constant carries that value.
    return AccountType.swigToEnum(grandaccountJNI.AccountHistoryParam_accountType_get(swigCPtr, this));
  }

  public String getAlgorithm() {
    return grandaccountJNI.AccountHistoryParam_algorithm_get(swigCPtr, this);
  }

  public String getDispatcherHost() {
    return grandaccountJNI.AccountHistoryParam_dispatcherHost_get(swigCPtr, this);
  }

  public String getEncPasword() {
    return grandaccountJNI.AccountHistoryParam_encPasword_get(swigCPtr, this);
  }

  public String getOriPasword() {
    return grandaccountJNI.AccountHistoryParam_oriPasword_get(swigCPtr, this);
  }

  public PasswordType getPasswordType() {
    // Same mapping as getAccountType: an unknown native integer makes PasswordType.swigToEnum
    // throw IllegalArgumentException.
    return PasswordType.swigToEnum(grandaccountJNI.AccountHistoryParam_passwordType_get(swigCPtr, this));
  }

  public String getProxyHost() {
    return grandaccountJNI.AccountHistoryParam_proxyHost_get(swigCPtr, this);
  }

  /**
   * Read as a Java int; this side applies no range check.
   */
  public int getProxyPort() {
    return grandaccountJNI.AccountHistoryParam_proxyPort_get(swigCPtr, this);
  }

  public boolean getRemember() {
    return grandaccountJNI.AccountHistoryParam_remember_get(swigCPtr, this);
  }

  public String getThirdPartyDomain() {
    return grandaccountJNI.AccountHistoryParam_thirdPartyDomain_get(swigCPtr, this);
  }

  /**
   * Returned as a long, with no unit conversion in Java.
   */
  public long getTimeStamp() {
    return grandaccountJNI.AccountHistoryParam_timeStamp_get(swigCPtr, this);
  }

  public String getUsername() {
    return grandaccountJNI.AccountHistoryParam_username_get(swigCPtr, this);
  }

  public void setAccountId(String value) {
    grandaccountJNI.AccountHistoryParam_accountId_set(swigCPtr, this, value);
  }

  public void setAccountType(AccountType value) {
    // A null value throws NullPointerException from swigValue, leaving the native field unchanged.
    grandaccountJNI.AccountHistoryParam_accountType_set(swigCPtr, this, value.swigValue());
  }

  public void setAlgorithm(String value) {
    grandaccountJNI.AccountHistoryParam_algorithm_set(swigCPtr, this, value);
  }

  public void setDispatcherHost(String value) {
    grandaccountJNI.AccountHistoryParam_dispatcherHost_set(swigCPtr, this, value);
  }

  public void setEncPasword(String value) {
    grandaccountJNI.AccountHistoryParam_encPasword_set(swigCPtr, this, value);
  }

  public void setOriPasword(String value) {
    grandaccountJNI.AccountHistoryParam_oriPasword_set(swigCPtr, this, value);
  }

  public void setPasswordType(PasswordType value) {
    // A null PasswordType fails the same way, inside swigValue, before the native write.
    grandaccountJNI.AccountHistoryParam_passwordType_set(swigCPtr, this, value.swigValue());
  }

  public void setProxyHost(String value) {
    grandaccountJNI.AccountHistoryParam_proxyHost_set(swigCPtr, this, value);
  }

  public void setProxyPort(int value) {
    // Any int is passed through; the port range is not validated here.
    grandaccountJNI.AccountHistoryParam_proxyPort_set(swigCPtr, this, value);
  }

  public void setRemember(boolean value) {
    grandaccountJNI.AccountHistoryParam_remember_set(swigCPtr, this, value);
  }

  public void setThirdPartyDomain(String value) {
    grandaccountJNI.AccountHistoryParam_thirdPartyDomain_set(swigCPtr, this, value);
  }

  public void setTimeStamp(long value) {
    grandaccountJNI.AccountHistoryParam_timeStamp_set(swigCPtr, this, value);
  }

  public void setUsername(String value) {
    grandaccountJNI.AccountHistoryParam_username_set(swigCPtr, this, value);
  }

  /**
   * Creates a native record owned by this wrapper, so delete or finalize frees it.
   */
  public AccountHistoryParam() {
    this(grandaccountJNI.new_AccountHistoryParam(), true);
  }

}
