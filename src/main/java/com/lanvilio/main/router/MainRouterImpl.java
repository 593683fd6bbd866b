/*
 * Implements the main module's router interface, so other modules can reach these pages by the
 * route path alone. startMainActivity and toMainPage both open the home page at the given tab. The
 * privacy policy opens with no extras, and selectAreaCode passes the caller's request code on to
 * the country list.
 */
package com.lanvilio.main.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.main.MainActivity;
import com.lanvilio.main.login.activity.CountryListActivity;
import com.lanvilio.main.login.activity.PolicyActivity;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.router.AbsRouter;

/**
 * The main module's router: the home page, the privacy policy and the country picker, found by
 * this path.
 */
@Route(path = "/ylmain/router")
public class MainRouterImpl extends AbsRouter implements IMainRouter {

    @Override
    public void startMainActivity(Activity activity, int tab) {
        MainActivity.start(activity, tab);
    }

    @Override
    public void toMainPage(Activity activity, int tab) {
        MainActivity.start(activity, tab);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        PolicyActivity.launch(activity, null);
    }

    @Override
    public void selectAreaCode(Activity activity, int requestCode) {
        CountryListActivity.start(activity, requestCode);
    }
}
