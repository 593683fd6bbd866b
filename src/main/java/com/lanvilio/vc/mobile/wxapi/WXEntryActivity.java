/*
 * Entry screen that the WeChat SDK calls back into. It hands the launching intent to an IWXAPI,
 * which dispatches to onReq or onResp. A show-message request carries Base64 JSON holding a
 * conference number and password. These become a ymeeting join link that is passed to
 * StartActivity. A successful auth response has its code and state exchanged through
 * queryWechatAuthInfo for a third-party id, which opens WechatBindActivity. loginListener is
 * attached in onResume and removed in onPause, both only after native init. It drives enterprise
 * selection, the error dialog and the move to the main page.
 */
package com.lanvilio.vc.mobile.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanvilio.base.dialog.YDialogSheet;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.main.R;
import com.lanvilio.main.StartActivity;
import com.lanvilio.main.login.activity.PickEnterpriseActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.vc.mobile.WechatBindActivity;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylservice.account.bean.WechatUserInfoModel;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import base.sdk.common.util.JsonUtils;
import app.biz.BizCodeMessages;
import app.core.module.router.Router;

import java.util.Base64;
import java.util.List;

public class WXEntryActivity extends YlTitleBarActivity implements IWXAPIEventHandler {

    /**
     * Created in onCreateDelegate and reused by onNewIntent. It is detached in onDestroy after the
     * parent teardown.
     */
    public IWXAPI wxApi;

    /**
     * These callbacks match those on the binding page. The difference is that a login success here
     * does not finish this activity; the main page opens only while it is resumed.
     */
    public AccountLoginListener loginListener = new AccountLoginListener() {

        @Override
        public void onQueryCompanySuccess(String userName) {
            selectEnterprise();
        }

        @Override
        public void onQueryCompanyFailed(BizCodeModel model) {
            String errStr = BizCodeMessages.getMessage(model);
            showErrorDialog(errStr);
            dismissLoading();
        }


        @Override
        public void onLoginFailed(BizCodeModel model) {
            String errStr = BizCodeMessages.getMessage(model);
            showErrorDialog(errStr);

            Logger.debug("WXEntryActivity", "loginFailed: " + model);
        }

        @Override
        public void onLoginSuccess() {
            dismissLoading();

            if (isActivityResumed()) {
                IMainRouter mainRouter = (IMainRouter) Router.getService("/ylmain/router");
                if (mainRouter != null) {
                    mainRouter.toMainPage(getActivity2(), 0);
                }
            }
        }
    };

    /**
     * Uses the standard Base64 alphabet, not the URL-safe or MIME variants, and reads the bytes as
     * UTF-8. For example, "aGk=" becomes "hi". A null or malformed input prints the stack trace
     * and returns "".
     */
    public static String decodeBase64(String str) {

        String decodeValue = "";
        try {
            byte[] b = Base64.getDecoder().decode(str);
            decodeValue = new String(b, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeValue;
    }

    public void selectEnterprise() {
        // Account service calls are skipped until native init has completed, the same guard used
        // in onPause, onResume and onResp.
        if (!NativeInit.isInited()) {
            Logger.debug("WXEntryActivity", "NativeInit is not init");
            return;
        }
        List<SubAccountModel> accountList = ServiceManager.getAccountService().getLoginUserInfos();
        if (accountList == null) return;
        int whichCompany = accountList.size();
        if (whichCompany < 1) {
            return;
        }
        // With one account its uid is selected directly. With several, loading is dismissed and
        // the picker screen decides.
        if (whichCompany == 1) {
            String uid = accountList.get(0).getAccount().getUid();
            ServiceManager.getAccountService().setEnterprise(uid, true, null);
        } else {
            dismissLoading();
            PickEnterpriseActivity.start(getActivity2(), null);
        }
    }


    /**
     * Built once lazily and reused. When it is already attached, only the message and title are
     * replaced.
     */
    public void showErrorDialog(String error) {
        if (errorDialog == null) {
            errorDialog = new YDialogSheet();
            errorDialog.setOnDialogListener(new YDialogSheet.Listener() {
                @Override
                public void onConfirm(YDialogSheet sheet) {
                    sheet.dismiss();
                }
            });
        }
        errorDialog.setMessage(error);
        errorDialog.setTitle(AppContext.getString(R.string.login_ytms_connect_failed));
        errorDialog.applyButtonFlags(16, View.GONE);
        if (!errorDialog.isAdded()) {
            errorDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Declared after the methods but still a plain instance field. It is null until the first
     * error.
     */
    public YDialogSheet errorDialog;


    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        // The app id comes from the settings service. The same id must match the one the WeChat
        // client used to launch this screen, or handleIntent will not dispatch.
        wxApi = WXAPIFactory.createWXAPI(this, ServiceManager.getSettingsService().getWeixinAppId(), false);

        try {
            Intent intent = getIntent();
            // handleIntent dispatches synchronously to onReq or onResp and returns whether the
            // intent was recognised, and that result is logged. Any exception is printed and the
            // activity stays open.
            Logger.debug("WXEntryActivity", "onCreate: " + wxApi.handleIntent(intent, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Logger.info("WXEntryActivity", "onDestroy");
        super.onDestroy();
        if (wxApi != null) {
            wxApi.detach();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent replaces the stored intent, so later getIntent calls see this one rather than
        // the original launch intent.
        setIntent(intent);
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        } else {
            Logger.debug("WXEntryActivity", "onNewIntent: api=" + wxApi);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removal is skipped when native init is not done. This pairs with onResume, which also
        // skips registration in that case.
        if (!NativeInit.isInited()) {
            Logger.debug("WXEntryActivity", "NativeInit is not init");
            return;
        }
        ServiceManager.getAccountService().removeLoginListener(loginListener);

    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
        Logger.debug("WXEntryActivity", "onReq: ");

        // 4: 微信展示消息的请求
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req instanceof ShowMessageFromWX.Req) {

            //获取微信跳转过来的数据
            String extInfo = ((ShowMessageFromWX.Req) req).message.messageExt;

            Logger.debug("WXEntryActivity", "extInfo received");

            // An empty extra payload closes the screen without launching anything.
            if (TextUtils.isEmpty(extInfo)) {
                Logger.debug("WXEntryActivity", "extInfo isEmpty");
                finish();
                return;
            }

            String decodeInfo = decodeBase64(extInfo);
            // The JSON keys must be conferenceNo and conferencePwd to fill WXExtInfo. A null
            // result closes the screen.
            WXExtInfo wxExtInfo = JsonUtils.fromJson(decodeInfo, WXExtInfo.class);

            if(wxExtInfo == null){
                Logger.info("WXEntryActivity", "wxExtInfo==null");
                finish();
                return;
            }
            Logger.info("WXEntryActivity", "onReq: getConferenceNo: " + wxExtInfo.getConferenceNo());

            // Both values are percent-encoded, so a password such as "a&b" becomes "a%26b" and
            // cannot split the query.
            String format = "ymeeting://app/joinmeeting?number=" + Uri.encode(wxExtInfo.getConferenceNo()) + "&password=" + Uri.encode(wxExtInfo.getConferencePwd());

            // The logged URL masks the password with "***".
            Logger.info("WXEntryActivity", "url:" + "ymeeting://app/joinmeeting?number=" + wxExtInfo.getConferenceNo() + "&password=***");

            Intent wxIntent = new Intent(this, StartActivity.class);
            // NEW_TASK lets StartActivity run in its own task, independent of this short-lived
            // screen.
            wxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            wxIntent.setData(Uri.parse(format));
            startActivity(wxIntent);
        }
        // Runs for every request type, so non-message requests just close the screen.
        finish();
        Logger.info("WXEntryActivity", "finish");
    }

    // 第三方请求应用的回复将回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // The mapped string resource is used only for the log line below. Any code not listed
        // falls back to the unknown message.
        int result = 0;
        int errCode = resp.errCode;
        switch (errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = R.string.errcode_unsupported;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }
        Logger.debug("WXEntryActivity", "onResp: " + getString(result) + ", type=" + resp.getType());

        // Only a successful auth response goes on to the query. Other responses and errors just
        // reach the finish at the end.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp loginResp = (SendAuth.Resp) resp;
            //微信回调的授权code
            String code = loginResp.code;
            //微信回调的授权state
            String state = loginResp.state;

            // Returning here also skips the finish at the end of the method.
            if (!NativeInit.isInited()) {
                Logger.debug("WXEntryActivity", "NativeInit is not init");
                return;
            }

            // The failure branch only logs. On success, a non-null result opens the binding page
            // with its third-party id.
            ServiceManager.getAccountService().queryWechatAuthInfo(code, state, new ResultCallback<WechatUserInfoModel, BizCodeModel>() {
                @Override
                public void onFailure(BizCodeModel error) {
                    Logger.debug("WXEntryActivity", "onFailure: loginFailure");
                }

                @Override
                public void onSuccess(WechatUserInfoModel result) {
                    if (result != null) {
                        WechatBindActivity.launchBind(getActivity2(), result.getThirdPartyId());
                    }
                }
            });
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering only after native init matches the guard in onPause, so add and remove stay
        // paired.
        if (!NativeInit.isInited()) {
            Logger.debug("WXEntryActivity", "NativeInit is not init");
            return;
        }
        ServiceManager.getAccountService().addLoginListener(loginListener);

    }
}
