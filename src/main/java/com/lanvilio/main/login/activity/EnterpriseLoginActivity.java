/*
 * Reuses the whole account-and-password sign-in of LoginActivity and changes only its create step.
 * The domain is read from the launching intent and shown as the title, and login() passes it on to
 * the account service.
 */
package com.lanvilio.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvilio.main.R;

/**
 * Sign-in with an account of the enterprise domain entered on the enterprise auth page.
 */
public class EnterpriseLoginActivity extends LoginActivity {

    public static void start(Activity activity, String domain) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(activity, EnterpriseLoginActivity.class);
        intent.putExtra("extra_domain", domain);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        // Set after super.onCreateDelegate, so the base setup is done first; login() reads this
        // field when the button is pressed.
        domain = getIntent().getStringExtra("extra_domain");
        setTitle(domain);
        findViewById(R.id.tv_enterprise_login).setVisibility(View.GONE);
    }
}
