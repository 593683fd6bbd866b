/*
 * Java handle for a native login-user record: it holds a raw native pointer and an ownership flag,
 * and every accessor forwards that pointer, together with the wrapper itself, to a static
 * grandaccountJNI function. The no-argument constructor allocates a native record that this
 * wrapper owns. The record-valued getters (account, party, permission, subject, turn server) wrap
 * child pointers in non-owning wrappers. delete(), called directly or from finalize(), frees the
 * native record at most once and only when owned, and afterwards the pointer is 0.
 */
package com.lanvilio.aqua.grandaccount.types;

public class LoginUserInfo {
  /**
   * Address of the native record; 0 means there is none or that delete() has already run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LoginUserInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoginUserInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the owned
   * pointer to the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_LoginUserInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AccountInfo getAccount() {
    long cPtr = grandaccountJNI.LoginUserInfo_account_get(swigCPtr, this);
    // A native result of 0 becomes null; any other pointer gets a wrapper with ownership false, so
    // deleting or collecting that wrapper never frees the child.
    return (cPtr == 0) ? null : new AccountInfo(cPtr, false);
  }

  public PartyInfo getParty() {
    long cPtr = grandaccountJNI.LoginUserInfo_party_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PartyInfo(cPtr, false);
  }

  public PermissionInfo getPermission() {
    long cPtr = grandaccountJNI.LoginUserInfo_permission_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PermissionInfo(cPtr, false);
  }

  public SubjectInfo getSubject() {
    long cPtr = grandaccountJNI.LoginUserInfo_subject_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SubjectInfo(cPtr, false);
  }

  public String getToken() {
    // The token comes back as a plain string, so unlike the record getters there is no
    // pointer-to-null mapping here.
    return grandaccountJNI.LoginUserInfo_token_get(swigCPtr, this);
  }

  public TurnServerInfo getTurnServer() {
    long cPtr = grandaccountJNI.LoginUserInfo_turnServer_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TurnServerInfo(cPtr, false);
  }

  public void setAccount(AccountInfo value) {
    grandaccountJNI.LoginUserInfo_account_set(swigCPtr, this, AccountInfo.getCPtr(value), value);
  }

  public void setParty(PartyInfo value) {
    // PartyInfo.getCPtr turns a null value into pointer 0, so null reaches the native setter as 0
    // instead of failing here.
    grandaccountJNI.LoginUserInfo_party_set(swigCPtr, this, PartyInfo.getCPtr(value), value);
  }

  public void setPermission(PermissionInfo value) {
    grandaccountJNI.LoginUserInfo_permission_set(swigCPtr, this, PermissionInfo.getCPtr(value), value);
  }

  public void setSubject(SubjectInfo value) {
    grandaccountJNI.LoginUserInfo_subject_set(swigCPtr, this, SubjectInfo.getCPtr(value), value);
  }

  public void setToken(String value) {
    grandaccountJNI.LoginUserInfo_token_set(swigCPtr, this, value);
  }

  public void setTurnServer(TurnServerInfo value) {
    grandaccountJNI.LoginUserInfo_turnServer_set(swigCPtr, this, TurnServerInfo.getCPtr(value), value);
  }

  public LoginUserInfo() {
    this(grandaccountJNI.new_LoginUserInfo(), true);
  }

}
