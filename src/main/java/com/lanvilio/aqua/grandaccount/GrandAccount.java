package com.lanvilio.aqua.grandaccount;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountAccountHistoryParamCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountAppleIdAuthCallbackInfoCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountBizCodeCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountBoolCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountLastLoginTypeCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountLoginUserInfosCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountSsoAuthInfoCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountStringCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountThirdPartyAccountHistoryParamCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountThirdPartyInfoCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountVectorAccountHistoryParamCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountVectorThirdPartyAccountHistoryParamCallback;
import com.lanvilio.aqua.grandaccount.callbacks.GrandAccountWechatAuthCallbackInfoCallback;
import com.lanvilio.aqua.grandaccount.delegates.GrandAccountObserver;
import com.lanvilio.aqua.grandaccount.types.AccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.AccountType;
import com.lanvilio.aqua.grandaccount.types.AccountTypeResponse;
import com.lanvilio.aqua.grandaccount.types.AdditionalInfoResponse;
import com.lanvilio.aqua.grandaccount.types.AppAuthParams;
import com.lanvilio.aqua.grandaccount.types.AppIdLoginParams;
import com.lanvilio.aqua.grandaccount.types.BindPushInfo;
import com.lanvilio.aqua.grandaccount.types.CommonBoolResponse;
import com.lanvilio.aqua.grandaccount.types.CommonStringResponse;
import com.lanvilio.aqua.grandaccount.types.ListAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.ListAccountType;
import com.lanvilio.aqua.grandaccount.types.ListNode;
import com.lanvilio.aqua.grandaccount.types.ListThirdPartyAccountHistoryParam;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.LoginStateResponse;
import com.lanvilio.aqua.grandaccount.types.LoginThirdPartyParams;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfoResponse;
import com.lanvilio.aqua.grandaccount.types.LoginUserInfosResponse;
import com.lanvilio.aqua.grandaccount.types.PrivacyPolicyTextResponse;
import com.lanvilio.aqua.grandaccount.types.ServerTimeStampResponse;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;
import com.lanvilio.aqua.grandaccount.types.grandaccount;

/**
 * Static entry point to the account service. Every method forwards its arguments unchanged to the
 * native bindings in grandaccount, and the static initializer below loads the library first.
 * Methods returning a Result or a response type finish synchronously. Methods returning void take
 * a callback and report their outcome only through that callback.
 */
public class GrandAccount {
  /**
   * add account observer to receive account callback event.
   * <br>
   * 
   * @param observer : user define observer. 
   * @ingroup GRANDACCOUNT
   */

  public static Result addObserver(
	GrandAccountObserver observer
  ) {
    // Unlike the callback methods, this does not release the observer's ownership. The caller's
    // own reference is what keeps the observer reachable from Java while it is registered. The
    // outcome of the registration comes back in the Result.
    return grandaccount.grandaccount_addObserver(
	  observer
    );
  }

  /**
   * Bind user Push Token
   * <br>
   * 
   * @param pushInfo : user push information
   * @param cb : user result call back
   * @ingroup GRANDACCOUNT
   */

  public static void bindPushToken(
	BindPushInfo pushInfo,
	GrandAccountBizCodeCallback cb
  ) {
    // Ownership of the callback is released before the native call, so the native side controls
    // the callback's lifetime. The result can arrive after this method has returned, so the
    // callback must outlive the Java call frame. A null cb throws NullPointerException here,
    // before any request reaches native code. Every void method with a callback below releases
    // ownership first in the same way.
    cb.swigReleaseOwnership();
    grandaccount.grandaccount_bindPushToken(
	  pushInfo,
	  cb
    );
  }

  /**
   * Check wether the AccountHistory is expired
   * <br>
   * 
   * @param timeStamp : AccountHistory server time stamp.
   * @return the check result.
   * @ingroup GRANDACCOUNT
   */

	public static Result checkAccountHistoryTimeStampExpired(
		long timeStamp
	) {
	  // timeStamp is handed over unchanged. The expiry rule and the time it is compared against
	  // live entirely in native code. The answer comes back inside the Result, not as a boolean.
	  return grandaccount.grandaccount_checkAccountHistoryTimeStampExpired(
		  timeStamp
	  );
	}

  /**
   * clear all account history by type
   * <br>
   * 
   * @param type: record type of account history.
   * @param cb: operate result call back.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void clearAllAccountHistoryByType(
		AccountType type,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_clearAllAccountHistoryByType(
		  type,
		  cb
	  );
	}

  /**
   * clear all the third-party history accounts
   * <br>
   * 
   * @param cb: operate result call back.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void clearAllThirdPartyAccountHistory(
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_clearAllThirdPartyAccountHistory(
		  cb
	  );
	}

  /**
   * Delete the specified history account
   * <br>
   * 
   * @param param : the history account to delete.
   * @param cb : operate result call back.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void delAccountHistory(
		AccountHistoryParam param,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_delAccountHistory(
		  param,
		  cb
	  );
	}

  /**
   * del account observer to stop receiving account callback event.
   * <br>
   * 
   * @param observer : user define observer. 
   * @ingroup GRANDACCOUNT
   */

  public static Result delObserver(
	GrandAccountObserver observer
  ) {
    // Removal is synchronous and its outcome is reported in the Result, with no callback.
    return grandaccount.grandaccount_delObserver(
	  observer
    );
  }

  /**
   * Get the history accounts of the specified types.
   * <br>
   * 
   * @param type : List account type.
   * @param cb : accounts history list and error code call back.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void getAccountHistoryByType(
		ListAccountType type,
		GrandAccountVectorAccountHistoryParamCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // type is a list, so one request covers several account types. The matching histories arrive
	  // together through a single vector callback.
	  grandaccount.grandaccount_getAccountHistoryByType(
		  type,
		  cb
	  );
	}

  /**
   * Server enable information
   * <br>
   * 
   * @return Server enable information
   * @ingroup GRANDACCOUNT
   */

	public static AdditionalInfoResponse getAdditionalInfo(
	) {
	  // Read synchronously and returned as a response object. No callback is involved.
	  return grandaccount.grandaccount_getAdditionalInfo(
	  );
	}

  /**
   * Get user privacy policy agreement status
   * <br>
   * 
   * @param cb : The privacy policy agreement status callback
   * @ingroup GRANDACCOUNT
   */

	public static void getAgreePrivacyPolicy(
		GrandAccountBoolCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getAgreePrivacyPolicy(
		  cb
	  );
	}

  /**
   * get auto Login.
   * <br>
   * 
   * @param cb : whether auto-login is supported
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void getAutoLogin(
		GrandAccountBoolCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getAutoLogin(
		  cb
	  );
	}

  /**
   * Get the server address of the cloud service.
   * <br>
   * 
   * @return The server address of the cloud service.
   * @ingroup GRANDACCOUNT
   */

	public static CommonStringResponse getCloudServer(
	) {
	  return grandaccount.grandaccount_getCloudServer(
	  );
	}

  /**
   * get Cloud Speedup switch
   * <br>
   * 
   * @return CommonBoolResponse
   * @ingroup GRANDACCOUNT
   */

	public static CommonBoolResponse getCloudSpeedup(
	) {
	  return grandaccount.grandaccount_getCloudSpeedup(
	  );
	}

  /**
   * get current login account type.
   * <br>
   * 
   * @return current login account type.
   * @ingroup GRANDACCOUNT
   */

	public static AccountTypeResponse getCurrentAccountType(
	) {
	  return grandaccount.grandaccount_getCurrentAccountType(
	  );
	}

  /**
   * get current login account info.
   * <br>
   * 
   * @return current login account information.
   * @ingroup GRANDACCOUNT
   */

	public static LoginUserInfoResponse getCurrentLoginInfo(
	) {
	  return grandaccount.grandaccount_getCurrentLoginInfo(
	  );
	}

  /**
   * get current login account state.
   * <br>
   * 
   * @return current login account state, login state.
   * @ingroup GRANDACCOUNT
   */

	public static LoginStateResponse getCurrentLoginState(
	) {
	  return grandaccount.grandaccount_getCurrentLoginState(
	  );
	}

  /**
   * Get Dispatcher Host
   * <br>
   * 
   * @return Dispatcher Host
   * @ingroup GRANDACCOUNT
   */

	public static CommonStringResponse getDispatcherHost(
	) {
	  return grandaccount.grandaccount_getDispatcherHost(
	  );
	}

  /**
   * get last login account.
   * <br>
   * 
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void getLastLoginAccount(
		GrandAccountAccountHistoryParamCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getLastLoginAccount(
		  cb
	  );
	}

  /**
   * get last login third-party account.
   * <br>
   * 
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void getLastLoginThirdPartyAccount(
		GrandAccountThirdPartyAccountHistoryParamCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getLastLoginThirdPartyAccount(
		  cb
	  );
	}

  /**
   * get last login account input type.
   * <br>
   * 
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void getLastLoginType(
		GrandAccountLastLoginTypeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getLastLoginType(
		  cb
	  );
	}

  /**
   * get login user information.
   * <br>
   * 
   * @return current login user information.
   * @ingroup GRANDACCOUNT
   */

	public static LoginUserInfosResponse getLoginUserInfos(
	) {
	  return grandaccount.grandaccount_getLoginUserInfos(
	  );
	}

  /**
   * Whether to log out account information 
   * <br>
   * 
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void getLogoutFlag(
		GrandAccountLastLoginTypeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getLogoutFlag(
		  cb
	  );
	}

  /**
   * Get User privacy policy
   * <br>
   * 
   * @return User privacy policy
   * @ingroup GRANDACCOUNT
   */

	public static PrivacyPolicyTextResponse getPrivacyPolicyText(
	) {
	  return grandaccount.grandaccount_getPrivacyPolicyText(
	  );
	}

  /**
   * Get local privacy policy text
   * <br>
   * 
   * @return The Privacy Policy Text
   * @ingroup GRANDACCOUNT
   */

	public static CommonStringResponse getPrivacyPolicyTextLocal(
	) {
	  return grandaccount.grandaccount_getPrivacyPolicyTextLocal();
	}

  /**
   * get server time stamp.
   * <br>
   * 
   * @return the server time stamp.
   * @ingroup GRANDACCOUNT
   */

	public static ServerTimeStampResponse getServerTimeStamp(
	) {
	  return grandaccount.grandaccount_getServerTimeStamp(
	  );
	}

  /**
   * Get third party SSO address
   * <br>
   * 
   * @param info : struct ThirdPartyInfo
   * @param callBackUrl : callback url
   * @return the query result and SSO address.
   * @ingroup GRANDACCOUNT
   */

	public static CommonStringResponse getSsoUrl(
		ThirdPartyInfo info,
		String callBackUrl
	) {
	  // Unlike the other third-party queries, this one is synchronous: the SSO address comes back
	  // in the returned response. callBackUrl is passed through without any check here.
	  return grandaccount.grandaccount_getSsoUrl(
		  info,
		  callBackUrl
	  );
	}

  /**
   * get all third-party account history
   * <br>
   * 
   * @param cb : All third party history account record information
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void getThirdPartyAccountHistory(
		GrandAccountVectorThirdPartyAccountHistoryParamCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_getThirdPartyAccountHistory(
		  cb
	  );
	}

  /**
   * Get local user protocol text
   * <br>
   * 
   * @return The Protocol Text
   * @ingroup GRANDACCOUNT
   */

	public static CommonStringResponse getUserProtocolTextLocal(
	) {
	  return grandaccount.grandaccount_getUserProtocolTextLocal();
	}

  /**
   * login by account.
   * <br>
   * 
   * @param params,account login params
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void login(
		LoginParams params,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_login(
		  params,
		  cb
	  );
	}

  /**
   * login by appid.
   * <br>
   * 
   * @param params,account login params
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void loginAppId(
		AppIdLoginParams params,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_loginAppId(
		  params,
		  cb
	  );
	}

  /**
   * login by third-parties account.
   * <br>
   * 
   * @param params,account login params
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void loginThirdParty(
		LoginThirdPartyParams params,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_loginThirdParty(
		  params,
		  cb
	  );
	}

  /**
   * logout account.
   * <br>
   * 
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void logout(
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_logout(
		  cb
	  );
	}

  /**
   * query appleid auth information.
   * <br>
   * 
   * @param authCode : the code used to obtain the apple id.
   * @param cb : callback result, appleId authority information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryAppleIdAuthInfo(
		String authCode,
		GrandAccountAppleIdAuthCallbackInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryAppleIdAuthInfo(
		  authCode,
		  cb
	  );
	}

  /**
   * query appleid auth uri.
   * <br>
   * 
   * @param cb : callback result, appleId authority uri.
   * @ingroup GRANDACCOUNT
   */

	public static void queryAppleIdAuthUri(
		String clientId,
		String scope,
		String state,
		String timestamp,
		ServiceOwnership owner,
		GrandAccountStringCallback cb
	) {
	  // The five inputs go to native code in the declared order. None of the strings, including
	  // timestamp, is parsed or checked here.
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryAppleIdAuthUri(
		  clientId,
		  scope,
		  state,
		  timestamp,
		  owner,
		  cb
	  );
	}

  /**
   * query enterprise information.
   * <br>
   * 
   * @param cb : callback result, enterprise information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryEnterpriseInfos(
		GrandAccountLoginUserInfosCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryEnterpriseInfos(
		  cb
	  );
	}

  /**
   * Query Single sign-on auth information
   * <br>
   * 
   * @param appId : Single logon appId
   * @param ssoType : Single Sign-On authentication type
   * @param ssoInfo : the SSO authentication information
   * @param cb : callback result, SSO authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void querySsoAuthInfo(
		String appId,
		String ssoType,
		String ssoInfo,
		GrandAccountSsoAuthInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_querySsoAuthInfo(
		  appId,
		  ssoType,
		  ssoInfo,
		  cb
	  );
	}

  /**
   * Query Single sign-on auth information
   * <br>
   * 
   * @param appId : Single logon appId
   * @param ssoType : Single Sign-On authentication type
   * @param ssoInfo : the SSO authentication information
   * @param cb : callback result, SSO authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void querySsoAuthInfoV2(
		String appId,
		String ssoType,
		String ssoInfo,
		ServiceOwnership owner,
		GrandAccountSsoAuthInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // Same inputs as querySsoAuthInfo, plus a ServiceOwnership value that is forwarded as given.
	  grandaccount.grandaccount_querySsoAuthInfoV2(
		  appId,
		  ssoType,
		  ssoInfo,
		  owner,
		  cb
	  );
	}

  /**
   * Query Single sign-on auth information
   * <br>
   * 
   * @param listNode : the SSO authentication information
   * @param cb : callback result, SSO authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void querySsoAuthInfoV3(
		ListNode listNode,
		ServiceOwnership owner,
		GrandAccountSsoAuthInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // This variant takes its SSO fields as a ListNode instead of separate appId, ssoType and
	  // ssoInfo strings.
	  grandaccount.grandaccount_querySsoAuthInfoV3(
		  listNode,
		  owner,
		  cb
	  );
	}

  /**
   * query third-party auth information.
   * <br>
   * 
   * @param domain : The domain of the registered application
   * @param cb : callback result, third party authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryThirdPartyAuthInfo(
		String domain,
		ServiceOwnership owner,
		GrandAccountThirdPartyInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryThirdPartyAuthInfo(
		  domain,
		  owner,
		  cb
	  );
	}

  /**
   * query third-party auth information.
   * <br>
   * 
   * @param domain : The domain of the registered application
   * @param cb : callback result, third party authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryThirdPartyAuthInfoV2(
		String domain,
		String appCode,
		ServiceOwnership owner,
		GrandAccountThirdPartyInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // Adds appCode to the inputs of queryThirdPartyAuthInfo; owner is still forwarded.
	  grandaccount.grandaccount_queryThirdPartyAuthInfoV2(
		  domain,
		  appCode,
		  owner,
		  cb
	  );
	}

  /**
   * query third-party auth information.
   * <br>
   * 
   * @param domain : The domain of the registered application
   * @param cb : callback result, third party authentication information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryThirdPartyAuthInfoV3(
		String domain,
		String appCode,
		GrandAccountThirdPartyInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // Unlike queryThirdPartyAuthInfo and its V2, this variant passes no ServiceOwnership.
	  grandaccount.grandaccount_queryThirdPartyAuthInfoV3(
		  domain,
		  appCode,
		  cb
	  );
	}

  /**
   * query wechat state
   * <br>
   * 
   * @param cb : callback result, wechat state
   * @ingroup GRANDACCOUNT
   */

	public static void queryWeChatState(
		GrandAccountStringCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryWeChatState(
		  cb
	  );
	}

  /**
   * query wechat auth information.
   * <br>
   * 
   * @param appId : appid
   * @param code : The authorization code is used to obtain wechat.
   * @param state : auth information state
   * @param cb : callback result, wechat auth information.
   * @ingroup GRANDACCOUNT
   */

	public static void queryWechatAuthInfo(
		String appId,
		String code,
		String state,
		GrandAccountWechatAuthCallbackInfoCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_queryWechatAuthInfo(
		  appId,
		  code,
		  state,
		  cb
	  );
	}

  /**
   * request mobile login verify code
   * <br>
   * 
   * @param phoneNumber,the mobile phone.
   * @param cb callback
   * @ingroup GRANDACCOUNT
   */

	public static void sendMobileLoginVerifyCode(
		String phoneNumber,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // phoneNumber is forwarded without any format check here. Whether the code was sent is known
	  // only from the callback.
	  grandaccount.grandaccount_sendMobileLoginVerifyCode(
		  phoneNumber,
		  cb
	  );
	}

  /**
   * Save or update the accounts to the history accounts list
   * <br>
   * 
   * @param param : the history accounts to save.
   * @param cb : operate result call back.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void setAccountHistory(
		ListAccountHistoryParam param,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // The whole list is handed over in one call. Whether entries are saved or updated is decided
	  // in native code.
	  grandaccount.grandaccount_setAccountHistory(
		  param,
		  cb
	  );
	}

  /**
   * Set the privacy policy agreement status
   * <br>
   * 
   * @param agree : The privacy policy agreement status.
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void setAgreePrivacyPolicy(
		boolean agree,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // The new status is reported through the callback. getAgreePrivacyPolicy reads the status
	  // back, also through a callback.
	  grandaccount.grandaccount_setAgreePrivacyPolicy(
		  agree,
		  cb
	  );
	}

	/**
	 * param is forwarded as given. The outcome is reported synchronously in the Result, with no
	 * callback.
	 */
	public static Result setAppAuthParam(
		AppAuthParams param
	) {
	  return grandaccount.grandaccount_setAppAuthParam(
		  param
	  );
	}
  /**
   * Set whether to support auto-login.
   * <br>
   * 
   * @param enable : If support auto-login, this parameter is true. 
   * @return none
   * @ingroup GRANDACCOUNT
   */

	public static void setAutoLogin(
		boolean enable,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  // The new setting is reported through the callback. getAutoLogin reads it back, also
	  // asynchronously.
	  grandaccount.grandaccount_setAutoLogin(
		  enable,
		  cb
	  );
	}

	/**
	 * strClientInfo is forwarded unchanged. The outcome is returned synchronously in the Result.
	 */
	public static Result setClientInfo(
		String strClientInfo
	) {
	  return grandaccount.grandaccount_setClientInfo(
		  strClientInfo
	  );
	}
  /**
   * Set the cloud service server address
   * <br>
   * 
   * @param host : The address of the cloud service
   * @return Return result.
   * @ingroup GRANDACCOUNT
   */

	public static Result setCloudServer(
		String host
	) {
	  // host is stored through native code; getCloudServer reads the address back synchronously.
	  return grandaccount.grandaccount_setCloudServer(
		  host
	  );
	}

  /**
   * Set up the Cloud Speedup switch
   * <br>
   * 
   * @param enable 
   * @ingroup GRANDACCOUNT
   */

	public static Result setCloudSpeedup(
		boolean enable
	) {
	  // The switch is set synchronously; getCloudSpeedup returns the current value as a
	  // CommonBoolResponse.
	  return grandaccount.grandaccount_setCloudSpeedup(
		  enable
	  );
	}

  /**
   * Set Dispatcher Host
   * <br>
   * 
   * @param strDispatcherHost : Dispatcher Host
   * @ingroup GRANDACCOUNT
   */

	public static Result setDispatcherHost(
		String strDispatcherHost
	) {
	  // The host string is forwarded unchanged; getDispatcherHost reads it back as a
	  // CommonStringResponse.
	  return grandaccount.grandaccount_setDispatcherHost(
		  strDispatcherHost
	  );
	}

  /**
   * set or cancle enterprise account.
   * <br>
   * 
   * @param enterpriseId.
   * @param password.
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void setEnterprise(
		String enterpriseId,
		boolean password,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_setEnterprise(
		  enterpriseId,
		  password,
		  cb
	  );
	}

	/**
	 * strEnterpriseDomain is forwarded unchanged. The outcome is reported synchronously in the
	 * Result.
	 */
	public static Result setEnterpriseDomain(
		String strEnterpriseDomain
	) {
	  return grandaccount.grandaccount_setEnterpriseDomain(
		  strEnterpriseDomain
	  );
	}

  /**
   * Set language
   * <br>
   * 
   * @param language : language.
   * @ingroup GRANDACCOUNT
   */

	public static Result setLanguage(
		String language
	) {
	  return grandaccount.grandaccount_setLanguage(
		  language
	  );
	}

  /**
   * Set privacy policy is off
   * <br>
   * 
   * @ingroup GRANDACCOUNT
   */

	public static Result setPrivacyPolicyClosed(
	) {
	  // Takes no arguments. The Result is the only signal that the change was applied.
	  return grandaccount.grandaccount_setPrivacyPolicyClosed();
	}

	public static Result setProxPort(
		int port
	) {
	  // port is an int passed through without a range check in this method. Any validation happens
	  // in native code and is reported through the Result.
	  return grandaccount.grandaccount_setProxPort(
		  port
	  );
	}

	public static Result setProxyServer(
		String server
	) {
	  // server is forwarded unchanged. The outcome comes back synchronously in the Result.
	  return grandaccount.grandaccount_setProxyServer(
		  server
	  );
	}

  /**
   * Set region
   * <br>
   * 
   * @param strRegion : region.
   * @ingroup GRANDACCOUNT
   */

	public static Result setRegion(
		String strRegion
	) {
	  return grandaccount.grandaccount_setRegion(
		  strRegion
	  );
	}

  /**
   * set the third party account information list.
   * <br>
   * 
   * @param param,third party account list.
   * @param cb.
   * @ingroup GRANDACCOUNT
   */

	public static void setThirdPartyAccountHistory(
		ListThirdPartyAccountHistoryParam param,
		GrandAccountBizCodeCallback cb
	) {
	  cb.swigReleaseOwnership();
	  grandaccount.grandaccount_setThirdPartyAccountHistory(
		  param,
		  cb
	  );
	}

  /**
   * set useragent info
   * <br>
   * 
   * @param userAgentInfo,user agent info.
   * @ingroup GRANDACCOUNT
   */

	public static Result setUserAgentInfo(
		String userAgentInfo
	) {
	  // userAgentInfo is forwarded unchanged. The outcome is returned synchronously in the Result.
	  return grandaccount.grandaccount_setUserAgentInfo(
		  userAgentInfo
	  );
	}

  static {
    // Runs once, when the class is first initialised, so it always runs before any static method
    // here executes and every native call has the library bound. If "aqua" is not on the library
    // path, initialisation fails with UnsatisfiedLinkError, and every later use of the class
    // throws NoClassDefFoundError.
    System.loadLibrary("aqua");
  }
}
