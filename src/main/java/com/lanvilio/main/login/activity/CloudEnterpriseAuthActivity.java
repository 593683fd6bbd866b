/*
 * Cloud variant of the enterprise domain screen. On next step it joins the typed prefix with the
 * suffix and asks the account service for third-party auth info. It routes to SSO login when the
 * gateway's SSO type is OAuth and to EnterpriseLoginActivity otherwise. Both success branches save
 * the joined domain as the last input, which the base screen uses to pre-fill the field next time.
 */
package com.lanvilio.main.login.activity;

import android.content.Context;
import android.content.Intent;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SsoTypeEntity;
import com.lanvilio.ylservice.account.bean.ThirdPartyInfoModel;
import com.lanvilio.ylservice.model.BizCodeModel;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.biz.BizCodeMessages;

public class CloudEnterpriseAuthActivity extends BaseEnterpriseAuthActivity {

    public static void start(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, CloudEnterpriseAuthActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onNextStep() {
        showLoading();
        String domain = domainEdit.getText().toString().trim();
        // For example, a typed "acme" with suffix ".svc-one.example" gives "acme.svc-one.example".
        final String enterpriseDomain = domain + afterDomain;

        ServiceManager.getAccountService().queryThirdPartyAuthInfoV2("", enterpriseDomain, new ResultCallback<ThirdPartyInfoModel, BizCodeModel>(getAnalyzer()) {
            @Override
            public void onSuccess(ThirdPartyInfoModel thirdPartyInfoModel) {
                // Loading is dismissed first on both success and failure.
                dismissLoading();
                Logger.info("CloudEnterpriseAuthActivity", "thirdPartyInfo: " + thirdPartyInfoModel);
                // A null model takes the else branch to the enterprise login screen.
                if (thirdPartyInfoModel != null && SsoTypeEntity.OAUTH.equals(thirdPartyInfoModel.getGatewayInfo().getSsoType())) {
                    ServiceManager.getSettingsService().setInputPartyDomainOrNumber(enterpriseDomain);
                    openSsoLogin(thirdPartyInfoModel, enterpriseDomain);
                } else {

                    ServiceManager.getSettingsService().setInputPartyDomainOrNumber(enterpriseDomain);
                    EnterpriseLoginActivity.start(getActivity2(), enterpriseDomain);
                }
            }


            @Override
            public void onFailure(BizCodeModel data) {
                dismissLoading();
                ToastUtil.show(AppContext.get(), BizCodeMessages.getMessage(data));
            }
        });
    }

    public void openSsoLogin(ThirdPartyInfoModel thirdPartyInfoModel, String domain) {
        // The account service builds the SSO URL from the auth info and the full domain.
        String url = ServiceManager.getAccountService().getSsoLoginUrl(thirdPartyInfoModel, domain);
        Logger.info("CloudEnterpriseAuthActivity", "url: " + url);
        SsoRegisterActivity.launch(getActivity2(), url);
    }

}
