/*
 * Relays an incoming-call intent's data URI to the app's own launch activity, then closes itself.
 * onCreateDelegate calls forwardIncomingData and then finish, so this screen never stays visible.
 * Any failure while building or starting the launch intent is logged under the same tag and
 * swallowed.
 */
package com.lanvilio.vc.android;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylservice.call.helper.YLogHelper;

import app.common.base.AppContext;
import app.lib.module.core.page.CallPageInterface;

/**
 * 处理呼入的activity类，跳转回应用
 */
public class PushIncomingActivity extends YlTitleBarActivity implements CallPageInterface {

    public int mode = 0;
    public String source = "";

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        forwardIncomingData();

        finish();
    }

    public void forwardIncomingData() {
        Intent intent = getIntent();
        YLogHelper.logI(PushIncomingActivity.class.getSimpleName(), "getIncomingParam", intent.toURI().toString());
        try {
            Uri uri = intent.getData();

            String pkgName = AppContext.getContext().getPackageName();
            // getLaunchIntentForPackage returns null when the package has no launcher entry. In
            // that case setData throws, the catch below logs it, and nothing is started.
            Intent mIntent = AppContext.getContext().getPackageManager().getLaunchIntentForPackage(pkgName);
            mIntent.setData(uri);
            startActivity(mIntent);
        } catch (Exception ex) {
            YLogHelper.logE(PushIncomingActivity.class.getSimpleName(), "getIncomingParam", ex.getLocalizedMessage());
        }

    }
}
