// Stand-in for libaqua's account module (grandaccountJNI) and the account server: log-in checks
// the credentials against the server's registered accounts (Engine.registerAccount); the privacy
// policy is offered until the app agrees to it or reports it closed; the SSO address and the WeChat
// look-up are computed from what the app hands in. See Engine.
package stubs.engine;

import android.net.Uri;

import com.lanvilio.aqua.grandaccount.types.GrandAccountBizCodeCallbackClass;
import com.lanvilio.aqua.grandaccount.types.GrandAccountWechatAuthCallbackInfoCallbackClass;
import com.lanvilio.aqua.grandaccount.types.LoginParams;
import com.lanvilio.aqua.grandaccount.types.ThirdPartyInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.grandaccount.types.grandaccountJNI", isInAndroidSdk = false)
public class ShadowGrandAccountJNI {

    /** the server's answer when there is no privacy policy to agree to */
    static final int ERR_NO_POLICY = 900406;

    @Implementation
    protected static void grandaccount_login(long paramsPtr, LoginParams params, long callbackPtr,
            GrandAccountBizCodeCallbackClass callback) {
        Engine.Account account = Engine.checkLogin(Natives.string(paramsPtr, "username"), Natives.string(paramsPtr, "password"));
        if (account == null) {
            Engine.reply(callback, Engine.ERR_ACCOUNT_OR_PASSWORD, "wrong account or password");
            return;
        }
        Engine.setCurrent(account);
        Engine.reply(callback, Engine.OK, "");
        Engine.event("OnLoggedIn");
        Engine.event("OnUserInfo");
    }

    @Implementation
    protected static void grandaccount_logout(long callbackPtr, GrandAccountBizCodeCallbackClass callback) {
        if (Engine.current() == null) {
            Engine.reply(callback, Engine.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Engine.setCurrent(null);
        Engine.reply(callback, Engine.OK, "");
        Engine.event("OnLoggedOut");
    }

    @Implementation
    protected static long grandaccount_getCurrentLoginInfo() {
        Engine.Account account = Engine.current();
        if (account == null) {
            return Natives.record("LoginUserInfoResponse", "bizCode", Engine.ERR_NOT_LOGGED_IN, "message", "not logged in");
        }
        long response = Natives.record("LoginUserInfoResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", loginUserInfo(account));
        return response;
    }

    @Implementation
    protected static long grandaccount_getLoginUserInfos() {
        Engine.Account account = Engine.current();
        if (account == null) {
            return Natives.record("LoginUserInfosResponse", "bizCode", Engine.ERR_NOT_LOGGED_IN, "message", "not logged in");
        }
        long response = Natives.record("LoginUserInfosResponse", "bizCode", Engine.OK, "message", "");
        long list = Natives.newRecord("ListLoginUserInfo");
        Natives.addStruct(list, loginUserInfo(account));
        long infos = Natives.newRecord("LoginUserInfos");
        Natives.putStruct(infos, "accountInfos", list);
        Natives.putStruct(response, "data", infos);
        return response;
    }

    /** the server's privacy policy (its page), while the app has neither agreed to it nor closed it */
    @Implementation
    protected static long grandaccount_getPrivacyPolicyText() {
        String policy = ShadowCommonInfoJNI.page("mobile-privacy-policy");
        if (policy == null || Boolean.TRUE.equals(Natives.settings().get("grandaccount_AgreePrivacyPolicy"))
                || Natives.settings().containsKey("grandaccount_PrivacyPolicyClosed")) {
            return Natives.record("PrivacyPolicyTextResponse", "bizCode", ERR_NO_POLICY, "message", "no policy to agree to");
        }
        long response = Natives.record("PrivacyPolicyTextResponse", "bizCode", Engine.OK, "message", "");
        Natives.putStruct(response, "data", Natives.record("PrivacyPolicyText", "en", policy, "zh", policy));
        return response;
    }

    @Implementation
    protected static long grandaccount_setPrivacyPolicyClosed() {
        Natives.settings().put("grandaccount_PrivacyPolicyClosed", true);
        return Natives.record("Result", "bizCode", Engine.OK, "message", "");
    }

    /** the SSO sign-in page of the enterprise domain the app hands in, on the server it set */
    @Implementation
    protected static long grandaccount_getSsoUrl(long infoPtr, ThirdPartyInfo info, String domain) {
        String url = ShadowCommonInfoJNI.page("sso?domain=" + Uri.encode(domain));
        return url == null ? Natives.record("CommonStringResponse", "bizCode", Engine.ERR_NOT_LOGGED_IN, "message", "no server")
                : Natives.record("CommonStringResponse", "bizCode", Engine.OK, "message", "", "data", url);
    }

    /** WeChat's auth code names a WeChat user not yet bound to an account: its third-party id */
    @Implementation
    protected static void grandaccount_queryWechatAuthInfo(String appId, String code, String state, long callbackPtr,
            GrandAccountWechatAuthCallbackInfoCallbackClass callback) {
        long info = Natives.newRecord("WechatAuthCallbackInfo");
        Natives.putStruct(info, "wechatUserInfo", Natives.record("WechatUserInfo", "thirdPartyId", "wechat-" + code));
        Engine.reply(callback, Engine.OK, "", info);
    }

    /** what the server tells about the logged-in account */
    static long loginUserInfo(Engine.Account account) {
        long info = Natives.record("LoginUserInfo", "token", "token-" + account.uid);
        Natives.putStruct(info, "account", Natives.record("AccountInfo", "uid", account.uid,
                "principle", account.userName, "extensionNumber", account.extension));
        long subject = Natives.record("SubjectInfo", "uid", account.uid, "name", account.displayName,
                "email", account.userName.contains("@") ? account.userName : "",
                "mobile", account.userName.contains("@") ? "" : account.userName);
        // the account is staff of the company's one department (see PhoneBook)
        long groups = Natives.newRecord("ListGroupInfo");
        Natives.addStruct(groups, Natives.record("GroupInfo", "uid", Engine.COMPANY_ID, "name", Engine.COMPANY_ID,
                "namePinyinForSearch", Engine.COMPANY_ID));
        Natives.putStruct(subject, "groupInfos", groups);
        Natives.putStruct(subject, "phoneInfo", Natives.record("PhoneInfo", "extension", account.extension,
                "encryptedCredential", ""));
        Natives.putStruct(info, "subject", subject);
        Natives.putStruct(info, "permission", Natives.record("PermissionInfo", "enableMeetingAppointment", true,
                "enableMeetingNow", true));
        Natives.putStruct(info, "party", Natives.record("PartyInfo", "uid", Engine.COMPANY_ID,
                "name", Engine.COMPANY_ID, "number", Engine.COMPANY_ID));
        return info;
    }
}
