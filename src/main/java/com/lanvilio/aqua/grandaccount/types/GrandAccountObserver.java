/*
 * Receives account-level events from native code, such as login, logout, being kicked offline,
 * relogin failure, and configuration or privacy-policy changes. Subclass it and override the
 * handlers. Each handler forwards to the native object at swigCPtr, using the plain entry for an
 * exact GrandAccountObserver and the explicit variant for a subclass. The default constructor
 * builds an owned native observer and connects it to this instance. delete or finalize frees that
 * observer only while the wrapper owns it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class GrandAccountObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public GrandAccountObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GrandAccountObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAdditionalInfoChanged() {
    // The getClass test is exact, so any subclass, even one that does not override this handler,
    // uses the explicit variant. This keeps a super call from re-entering the Java override.
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnAdditionalInfoChanged(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnAdditionalInfoChangedSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnConfigChange() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnConfigChange(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnConfigChangeSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnKickedOffline(int id, String value, String value2) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnKickedOffline(swigCPtr, this, id, value, value2); else grandaccountJNI.GrandAccountObserver_OnKickedOfflineSwigExplicitGrandAccountObserver(swigCPtr, this, id, value, value2);
  }

  public void OnLoggedIn() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoggedIn(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnLoggedInSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnLoggedOut() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoggedOut(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnLoggedOutSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnLoginFailedByOperationFrequent(OperationFrequentInfo operationFrequentInfo) {
    // Struct arguments cross as the native address from getCPtr (0 for null) together with the
    // Java wrapper, which stays reachable for the length of the call.
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnLoginFailedByOperationFrequent(swigCPtr, this, OperationFrequentInfo.getCPtr(operationFrequentInfo), operationFrequentInfo); else grandaccountJNI.GrandAccountObserver_OnLoginFailedByOperationFrequentSwigExplicitGrandAccountObserver(swigCPtr, this, OperationFrequentInfo.getCPtr(operationFrequentInfo), operationFrequentInfo);
  }

  public void OnMeetingAccountKeepAliveStateChanged(boolean isAlive) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnMeetingAccountKeepAliveStateChanged(swigCPtr, this, isAlive); else grandaccountJNI.GrandAccountObserver_OnMeetingAccountKeepAliveStateChangedSwigExplicitGrandAccountObserver(swigCPtr, this, isAlive);
  }

  public void OnPrivacyPolicyChanged(PrivacyPolicyText privacyPolicyText) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnPrivacyPolicyChanged(swigCPtr, this, PrivacyPolicyText.getCPtr(privacyPolicyText), privacyPolicyText); else grandaccountJNI.GrandAccountObserver_OnPrivacyPolicyChangedSwigExplicitGrandAccountObserver(swigCPtr, this, PrivacyPolicyText.getCPtr(privacyPolicyText), privacyPolicyText);
  }

  public void OnReloginFailed(int bizCode, String message) {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnReloginFailed(swigCPtr, this, bizCode, message); else grandaccountJNI.GrandAccountObserver_OnReloginFailedSwigExplicitGrandAccountObserver(swigCPtr, this, bizCode, message);
  }

  public void OnSelectingEnterprise(LoginUserInfos loginUserInfos) {
    // Uses the same address-plus-wrapper form as the other struct handlers; a null loginUserInfos
    // becomes address 0.
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnSelectingEnterprise(swigCPtr, this, LoginUserInfos.getCPtr(loginUserInfos), loginUserInfos); else grandaccountJNI.GrandAccountObserver_OnSelectingEnterpriseSwigExplicitGrandAccountObserver(swigCPtr, this, LoginUserInfos.getCPtr(loginUserInfos), loginUserInfos);
  }

  public void OnTokenChangedByNetwork() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnTokenChangedByNetwork(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnTokenChangedByNetworkSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnUserInfo() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnUserInfo(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnUserInfoSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  public void OnVmr() {
    if (getClass() == GrandAccountObserver.class) grandaccountJNI.GrandAccountObserver_OnVmr(swigCPtr, this); else grandaccountJNI.GrandAccountObserver_OnVmrSwigExplicitGrandAccountObserver(swigCPtr, this);
  }

  /**
   * Synchronized so that concurrent delete calls, including the one from finalize, cannot both
   * reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native observer; a non-owning one just forgets the
      // address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_GrandAccountObserver(swigCPtr);
      }
      // Zeroing the pointer makes later delete calls no-ops, and any handler called afterwards
      // passes address 0.
      swigCPtr = 0;
    }
  }

  /**
   * Frees an owned native observer when the wrapper is collected, in case delete was never called.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops the link without freeing the native object, because ownership is cleared before delete
   * runs.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    grandaccountJNI.GrandAccountObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this wrapper the owner again, so delete or finalize will free the native observer.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    grandaccountJNI.GrandAccountObserver_change_ownership(this, swigCPtr, true);
  }

  public GrandAccountObserver() {
    this(grandaccountJNI.new_GrandAccountObserver(), true);
    // Needs swigCPtr to be set by this(...) first. After this call, native calls on the observer
    // can reach this Java instance's handlers.
    grandaccountJNI.GrandAccountObserver_director_connect(this, swigCPtr, true, true);
  }

}
