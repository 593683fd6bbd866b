package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The main module (route "/ylmain/router"): the home page and the account pages.
 */
public interface IMainRouter extends IProvider {

    void startMainActivity(Activity activity, int tab);

    void toMainPage(Activity activity, int tab);

    void openPrivacyPolicy(Activity activity);

    void selectAreaCode(Activity activity, int requestCode);
}
