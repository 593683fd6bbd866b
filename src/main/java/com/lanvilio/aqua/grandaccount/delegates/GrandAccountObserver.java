/*
 * Adapter over the native account observer type of the same simple name, which is why the
 * superclass is fully qualified. Each native notification method is overridden as final and
 * forwards its arguments unchanged to a lower-case hook. Subclasses override only the hooks they
 * need; the rest stay empty, so those events are ignored.
 */
package com.lanvilio.aqua.grandaccount.delegates;

import com.lanvilio.aqua.grandaccount.types.LoginUserInfos;
import com.lanvilio.aqua.grandaccount.types.OperationFrequentInfo;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyText;

public class GrandAccountObserver extends com.lanvilio.aqua.grandaccount.types.GrandAccountObserver {
  @Override
  final public void OnAdditionalInfoChanged() {
    onAdditionalInfoChanged();
  }

  @Override
  final public void OnConfigChange() {
    onConfigChange();
  }

  @Override
  final public void OnKickedOffline(int id, String value, String value2) {
    // The id and both strings pass through unchanged; their meaning is set by the native caller.
    onKickedOffline(id, value, value2);
  }

  @Override
  final public void OnLoggedIn() {
    onLoggedIn();
  }

  @Override
  final public void OnLoggedOut() {
    onLoggedOut();
  }

  @Override
  final public void OnLoginFailedByOperationFrequent(OperationFrequentInfo operationFrequentInfo) {
    onLoginFailedByOperationFrequent(operationFrequentInfo);
  }

  @Override
  final public void OnMeetingAccountKeepAliveStateChanged(boolean isAlive) {
    onMeetingAccountKeepAliveStateChanged(isAlive);
  }

  @Override
  final public void OnPrivacyPolicyChanged(PrivacyPolicyText privacyPolicyText) {
    onPrivacyPolicyChanged(privacyPolicyText);
  }

  @Override
  final public void OnReloginFailed(int bizCode, String message) {
    onReloginFailed(bizCode, message);
  }

  @Override
  final public void OnSelectingEnterprise(LoginUserInfos loginUserInfos) {
    onSelectingEnterprise(loginUserInfos);
  }

  @Override
  final public void OnTokenChangedByNetwork() {
    onTokenChangedByNetwork();
  }

  @Override
  final public void OnUserInfo() {
    onUserInfo();
  }

  @Override
  final public void OnVmr() {
    onVmr();
  }


  /**
   * Default hooks do nothing. Override any of them to react to login, logout, kick-off, relogin,
   * privacy, configuration and other account events.
   */
  public void onAdditionalInfoChanged() {}
  public void onConfigChange() {}
  public void onKickedOffline(int id, String value, String value2) {}
  public void onLoggedIn() {}
  public void onLoggedOut() {}
  public void onLoginFailedByOperationFrequent(OperationFrequentInfo operationFrequentInfo) {}
  public void onMeetingAccountKeepAliveStateChanged(boolean isAlive) {}
  public void onPrivacyPolicyChanged(PrivacyPolicyText privacyPolicyText) {}
  public void onReloginFailed(int bizCode, String message) {}
  public void onSelectingEnterprise(LoginUserInfos loginUserInfos) {}
  public void onTokenChangedByNetwork() {}
  public void onUserInfo() {}
  public void onVmr() {}
}
