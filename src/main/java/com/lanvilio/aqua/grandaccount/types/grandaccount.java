/*
 * Exposes the account service as static methods that each make a single call into grandaccountJNI.
 * Arguments are converted on the way in: a wrapper object becomes its native address plus the
 * object itself, and an enum becomes its integer through swigValue(). There are two call styles.
 * Synchronous methods wrap the returned native address in a new response object such as Result,
 * passing true as the second argument. The other methods return void and hand a callback object to
 * the native side instead. The class holds no state, so any order of calls the service needs is
 * not checked here.
 */
package com.lanvilio.aqua.grandaccount.types;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;

public class grandaccount {
  public static Result grandaccount_addObserver(com.lanvilio.aqua.grandaccount.types.GrandAccountObserver observer) {
    // The observer is passed both as an address and as an object, and the native result comes back
    // wrapped in a new Result built with true.
    return new Result(grandaccountJNI.grandaccount_addObserver(com.lanvilio.aqua.grandaccount.types.GrandAccountObserver.getCPtr(observer), observer), true);
  }

  public static void grandaccount_bindPushToken(BindPushInfo bindPushInfo, GrandAccountBizCodeCallbackClass callback) {
    // Returns nothing to the caller; the push info and the callback each go across as address plus
    // object.
    grandaccountJNI.grandaccount_bindPushToken(BindPushInfo.getCPtr(bindPushInfo), bindPushInfo, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_checkAccountHistoryTimeStampExpired(long value) {
    // The long is forwarded unchanged, with no unit conversion or range check on the Java side.
    return new Result(grandaccountJNI.grandaccount_checkAccountHistoryTimeStampExpired(value), true);
  }

  public static void grandaccount_clearAllAccountHistoryByType(AccountType accountType, GrandAccountBizCodeCallbackClass callback) {
    // accountType.swigValue() is evaluated before the native call, so a null accountType throws
    // NullPointerException in Java and nothing reaches the native side.
    grandaccountJNI.grandaccount_clearAllAccountHistoryByType(accountType.swigValue(), GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_clearAllThirdPartyAccountHistory(GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_clearAllThirdPartyAccountHistory(GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_delAccountHistory(AccountHistoryParam accountHistoryParam, GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_delAccountHistory(AccountHistoryParam.getCPtr(accountHistoryParam), accountHistoryParam, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_delObserver(com.lanvilio.aqua.grandaccount.types.GrandAccountObserver observer) {
    // Takes an observer the same way grandaccount_addObserver does, as address plus object.
    return new Result(grandaccountJNI.grandaccount_delObserver(com.lanvilio.aqua.grandaccount.types.GrandAccountObserver.getCPtr(observer), observer), true);
  }

  public static void grandaccount_getAccountHistoryByType(ListAccountType listAccountType, GrandAccountVectorAccountHistoryParamCallbackClass callback) {
    // Sends a native list of account types together with a callback typed for a vector of history
    // entries; nothing is returned here.
    grandaccountJNI.grandaccount_getAccountHistoryByType(ListAccountType.getCPtr(listAccountType), listAccountType, GrandAccountVectorAccountHistoryParamCallbackClass.getCPtr(callback), callback);
  }

  public static AdditionalInfoResponse grandaccount_getAdditionalInfo() {
    // Each call wraps its own native result, so repeated calls give separate response objects,
    // each released on its own.
    return new AdditionalInfoResponse(grandaccountJNI.grandaccount_getAdditionalInfo(), true);
  }

  public static void grandaccount_getAgreePrivacyPolicy(GrandAccountBoolCallbackClass callback) {
    grandaccountJNI.grandaccount_getAgreePrivacyPolicy(GrandAccountBoolCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_getAutoLogin(GrandAccountBoolCallbackClass callback) {
    grandaccountJNI.grandaccount_getAutoLogin(GrandAccountBoolCallbackClass.getCPtr(callback), callback);
  }

  public static CommonStringResponse grandaccount_getCloudServer() {
    return new CommonStringResponse(grandaccountJNI.grandaccount_getCloudServer(), true);
  }

  public static com.lanvilio.aqua.grandaccount.types.CommonBoolResponse grandaccount_getCloudSpeedup() {
    // The fully qualified name selects this package's CommonBoolResponse.
    return new com.lanvilio.aqua.grandaccount.types.CommonBoolResponse(grandaccountJNI.grandaccount_getCloudSpeedup(), true);
  }

  public static AccountTypeResponse grandaccount_getCurrentAccountType() {
    return new AccountTypeResponse(grandaccountJNI.grandaccount_getCurrentAccountType(), true);
  }

  public static LoginUserInfoResponse grandaccount_getCurrentLoginInfo() {
    return new LoginUserInfoResponse(grandaccountJNI.grandaccount_getCurrentLoginInfo(), true);
  }

  public static LoginStateResponse grandaccount_getCurrentLoginState() {
    return new LoginStateResponse(grandaccountJNI.grandaccount_getCurrentLoginState(), true);
  }

  public static CommonStringResponse grandaccount_getDispatcherHost() {
    return new CommonStringResponse(grandaccountJNI.grandaccount_getDispatcherHost(), true);
  }

  public static void grandaccount_getLastLoginAccount(GrandAccountAccountHistoryParamCallbackClass callback) {
    grandaccountJNI.grandaccount_getLastLoginAccount(GrandAccountAccountHistoryParamCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_getLastLoginThirdPartyAccount(GrandAccountThirdPartyAccountHistoryParamCallbackClass callback) {
    grandaccountJNI.grandaccount_getLastLoginThirdPartyAccount(GrandAccountThirdPartyAccountHistoryParamCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_getLastLoginType(GrandAccountLastLoginTypeCallbackClass callback) {
    // Takes the same callback type as grandaccount_getLogoutFlag below.
    grandaccountJNI.grandaccount_getLastLoginType(GrandAccountLastLoginTypeCallbackClass.getCPtr(callback), callback);
  }

  public static LoginUserInfosResponse grandaccount_getLoginUserInfos() {
    return new LoginUserInfosResponse(grandaccountJNI.grandaccount_getLoginUserInfos(), true);
  }

  public static void grandaccount_getLogoutFlag(GrandAccountLastLoginTypeCallbackClass callback) {
    grandaccountJNI.grandaccount_getLogoutFlag(GrandAccountLastLoginTypeCallbackClass.getCPtr(callback), callback);
  }

  public static PrivacyPolicyTextResponse grandaccount_getPrivacyPolicyText() {
    return new PrivacyPolicyTextResponse(grandaccountJNI.grandaccount_getPrivacyPolicyText(), true);
  }

  public static CommonStringResponse grandaccount_getPrivacyPolicyTextLocal() {
    return new CommonStringResponse(grandaccountJNI.grandaccount_getPrivacyPolicyTextLocal(), true);
  }

  public static ServerTimeStampResponse grandaccount_getServerTimeStamp() {
    return new ServerTimeStampResponse(grandaccountJNI.grandaccount_getServerTimeStamp(), true);
  }

  public static CommonStringResponse grandaccount_getSsoUrl(ThirdPartyInfo thirdPartyInfo, String value) {
    // thirdPartyInfo goes through ThirdPartyInfo.getCPtr, so a null argument becomes address 0
    // rather than an exception; the string is forwarded as is.
    return new CommonStringResponse(grandaccountJNI.grandaccount_getSsoUrl(ThirdPartyInfo.getCPtr(thirdPartyInfo), thirdPartyInfo, value), true);
  }

  public static void grandaccount_getThirdPartyAccountHistory(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass callback) {
    grandaccountJNI.grandaccount_getThirdPartyAccountHistory(GrandAccountVectorThirdPartyAccountHistoryParamCallbackClass.getCPtr(callback), callback);
  }

  public static CommonStringResponse grandaccount_getUserProtocolTextLocal() {
    return new CommonStringResponse(grandaccountJNI.grandaccount_getUserProtocolTextLocal(), true);
  }

  public static void grandaccount_login(LoginParams loginParams, GrandAccountBizCodeCallbackClass callback) {
    // Like the other login calls, this returns void and hands its parameters and callback over as
    // address plus object.
    grandaccountJNI.grandaccount_login(LoginParams.getCPtr(loginParams), loginParams, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_loginAppId(AppIdLoginParams appIdLoginParams, GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_loginAppId(AppIdLoginParams.getCPtr(appIdLoginParams), appIdLoginParams, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_loginThirdParty(LoginThirdPartyParams loginThirdPartyParams, GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_loginThirdParty(LoginThirdPartyParams.getCPtr(loginThirdPartyParams), loginThirdPartyParams, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_logout(GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_logout(GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryAppleIdAuthInfo(String value, GrandAccountAppleIdAuthCallbackInfoCallbackClass callback) {
    grandaccountJNI.grandaccount_queryAppleIdAuthInfo(value, GrandAccountAppleIdAuthCallbackInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryAppleIdAuthUri(String value, String value2, String value3, String value4, ServiceOwnership serviceOwnership, GrandAccountStringCallbackClass callback) {
    // The four strings pass straight through; serviceOwnership is converted with swigValue()
    // first, so a null value throws before the native call.
    grandaccountJNI.grandaccount_queryAppleIdAuthUri(value, value2, value3, value4, serviceOwnership.swigValue(), GrandAccountStringCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryEnterpriseInfos(GrandAccountLoginUserInfosCallbackClass callback) {
    grandaccountJNI.grandaccount_queryEnterpriseInfos(GrandAccountLoginUserInfosCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_querySsoAuthInfo(String value, String value2, String value3, GrandAccountSsoAuthInfoCallbackClass callback) {
    // The first of three variants: three strings only.
    grandaccountJNI.grandaccount_querySsoAuthInfo(value, value2, value3, GrandAccountSsoAuthInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_querySsoAuthInfoV2(String value, String value2, String value3, ServiceOwnership serviceOwnership, GrandAccountSsoAuthInfoCallbackClass callback) {
    // The same three strings plus a ServiceOwnership converted to its integer.
    grandaccountJNI.grandaccount_querySsoAuthInfoV2(value, value2, value3, serviceOwnership.swigValue(), GrandAccountSsoAuthInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_querySsoAuthInfoV3(ListNode listNode, ServiceOwnership serviceOwnership, GrandAccountSsoAuthInfoCallbackClass callback) {
    // Replaces the three strings with a ListNode sent as address plus object, keeping the
    // ServiceOwnership.
    grandaccountJNI.grandaccount_querySsoAuthInfoV3(ListNode.getCPtr(listNode), listNode, serviceOwnership.swigValue(), GrandAccountSsoAuthInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryThirdPartyAuthInfo(String value, ServiceOwnership serviceOwnership, GrandAccountThirdPartyInfoCallbackClass callback) {
    // The first of three variants: one string plus ServiceOwnership.
    grandaccountJNI.grandaccount_queryThirdPartyAuthInfo(value, serviceOwnership.swigValue(), GrandAccountThirdPartyInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryThirdPartyAuthInfoV2(String value, String value2, ServiceOwnership serviceOwnership, GrandAccountThirdPartyInfoCallbackClass callback) {
    // Two strings plus ServiceOwnership.
    grandaccountJNI.grandaccount_queryThirdPartyAuthInfoV2(value, value2, serviceOwnership.swigValue(), GrandAccountThirdPartyInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryThirdPartyAuthInfoV3(String value, String value2, GrandAccountThirdPartyInfoCallbackClass callback) {
    // Two strings and no ServiceOwnership, so this variant cannot throw on a null enum.
    grandaccountJNI.grandaccount_queryThirdPartyAuthInfoV3(value, value2, GrandAccountThirdPartyInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryWeChatState(GrandAccountStringCallbackClass callback) {
    grandaccountJNI.grandaccount_queryWeChatState(GrandAccountStringCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_queryWechatAuthInfo(String value, String value2, String value3, GrandAccountWechatAuthCallbackInfoCallbackClass callback) {
    grandaccountJNI.grandaccount_queryWechatAuthInfo(value, value2, value3, GrandAccountWechatAuthCallbackInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_sendMobileLoginVerifyCode(String value, GrandAccountBizCodeCallbackClass callback) {
    // Takes one string and returns nothing; the callback is the same business-code type used by
    // login and logout.
    grandaccountJNI.grandaccount_sendMobileLoginVerifyCode(value, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_setAccountHistory(ListAccountHistoryParam listAccountHistoryParam, GrandAccountBizCodeCallbackClass callback) {
    // A counterpart to grandaccount_getAccountHistoryByType: it sends a whole native list of
    // history entries in a single call.
    grandaccountJNI.grandaccount_setAccountHistory(ListAccountHistoryParam.getCPtr(listAccountHistoryParam), listAccountHistoryParam, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void grandaccount_setAgreePrivacyPolicy(boolean enable, GrandAccountBizCodeCallbackClass callback) {
    // The boolean is forwarded directly; the outcome goes to the callback, not to a return value.
    grandaccountJNI.grandaccount_setAgreePrivacyPolicy(enable, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_setAppAuthParam(AppAuthParams appAuthParams) {
    return new Result(grandaccountJNI.grandaccount_setAppAuthParam(AppAuthParams.getCPtr(appAuthParams), appAuthParams), true);
  }

  public static void grandaccount_setAutoLogin(boolean enable, GrandAccountBizCodeCallbackClass callback) {
    grandaccountJNI.grandaccount_setAutoLogin(enable, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_setClientInfo(String value) {
    // From here on most setters are synchronous: each forwards its single argument and wraps the
    // native result in a new Result.
    return new Result(grandaccountJNI.grandaccount_setClientInfo(value), true);
  }

  public static Result grandaccount_setCloudServer(String value) {
    return new Result(grandaccountJNI.grandaccount_setCloudServer(value), true);
  }

  public static Result grandaccount_setCloudSpeedup(boolean enable) {
    return new Result(grandaccountJNI.grandaccount_setCloudSpeedup(enable), true);
  }

  public static Result grandaccount_setDispatcherHost(String value) {
    return new Result(grandaccountJNI.grandaccount_setDispatcherHost(value), true);
  }

  public static void grandaccount_setEnterprise(String value, boolean enable, GrandAccountBizCodeCallbackClass callback) {
    // A mixed setter: a string and a boolean are forwarded together, and the method uses a
    // callback instead of returning a Result.
    grandaccountJNI.grandaccount_setEnterprise(value, enable, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_setEnterpriseDomain(String value) {
    return new Result(grandaccountJNI.grandaccount_setEnterpriseDomain(value), true);
  }

  public static Result grandaccount_setLanguage(String value) {
    return new Result(grandaccountJNI.grandaccount_setLanguage(value), true);
  }

  public static Result grandaccount_setPrivacyPolicyClosed() {
    // Takes no input and returns a new Result.
    return new Result(grandaccountJNI.grandaccount_setPrivacyPolicyClosed(), true);
  }

  public static Result grandaccount_setProxPort(int id) {
    // No range check is made on id before it is forwarded.
    return new Result(grandaccountJNI.grandaccount_setProxPort(id), true);
  }

  public static Result grandaccount_setProxyServer(String value) {
    return new Result(grandaccountJNI.grandaccount_setProxyServer(value), true);
  }

  public static Result grandaccount_setRegion(String value) {
    return new Result(grandaccountJNI.grandaccount_setRegion(value), true);
  }

  public static void grandaccount_setThirdPartyAccountHistory(ListThirdPartyAccountHistoryParam listThirdPartyAccountHistoryParam, GrandAccountBizCodeCallbackClass callback) {
    // Sends a native list of third-party history entries, the kind of record
    // ThirdPartyAccountHistoryParam wraps.
    grandaccountJNI.grandaccount_setThirdPartyAccountHistory(ListThirdPartyAccountHistoryParam.getCPtr(listThirdPartyAccountHistoryParam), listThirdPartyAccountHistoryParam, GrandAccountBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result grandaccount_setUserAgentInfo(String value) {
    // The string is forwarded unchanged and the native result is wrapped in a new Result built
    // with true.
    return new Result(grandaccountJNI.grandaccount_setUserAgentInfo(value), true);
  }
}
