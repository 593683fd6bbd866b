/*
 * Wraps a native record bundling four nested parts: account, party, permission and subject
 * information. Each getter returns a new non-owning wrapper around the nested address, or null
 * when that address is zero, and each setter sends the replacement's address together with the
 * replacement object. Only a UserAccountInfo made with the no-argument constructor frees its
 * native memory, through delete() or finalization.
 */
package com.lanvilio.aqua.grandaccount.types;

public class UserAccountInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserAccountInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserAccountInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_UserAccountInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public AccountInfo getAccountInfo() {
    long cPtr = grandaccountJNI.UserAccountInfo_accountInfo_get(swigCPtr, this);
    // Each call builds a new AccountInfo wrapper, so two calls give distinct Java objects and ==
    // between them is false even when the native address is the same.
    return (cPtr == 0) ? null : new AccountInfo(cPtr, false);
  }

  public PartyInfo getPartyInfo() {
    long cPtr = grandaccountJNI.UserAccountInfo_partyInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PartyInfo(cPtr, false);
  }

  public PermissionInfo getPermissionInfo() {
    long cPtr = grandaccountJNI.UserAccountInfo_permissionInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PermissionInfo(cPtr, false);
  }

  public SubjectInfo getSubjectInfo() {
    long cPtr = grandaccountJNI.UserAccountInfo_subjectInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SubjectInfo(cPtr, false);
  }

  public void setAccountInfo(AccountInfo value) {
    // The AccountInfo object is passed along with its address so it stays reachable until the
    // native call returns.
    grandaccountJNI.UserAccountInfo_accountInfo_set(swigCPtr, this, AccountInfo.getCPtr(value), value);
  }

  public void setPartyInfo(PartyInfo value) {
    grandaccountJNI.UserAccountInfo_partyInfo_set(swigCPtr, this, PartyInfo.getCPtr(value), value);
  }

  public void setPermissionInfo(PermissionInfo value) {
    grandaccountJNI.UserAccountInfo_permissionInfo_set(swigCPtr, this, PermissionInfo.getCPtr(value), value);
  }

  public void setSubjectInfo(SubjectInfo value) {
    grandaccountJNI.UserAccountInfo_subjectInfo_set(swigCPtr, this, SubjectInfo.getCPtr(value), value);
  }

  public UserAccountInfo() {
    this(grandaccountJNI.new_UserAccountInfo(), true);
  }

}
