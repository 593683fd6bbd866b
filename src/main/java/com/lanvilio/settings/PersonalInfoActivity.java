/*
 * Builds a read-only list of the current login's details from the account service, each row as
 * "label: value", followed by a sign-out row that logs out and closes the page.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.bean.SubAccountModel;
import com.lanvilio.ylsettings.R;

/**
 * The signed-in user's name, account, email, mobile and enterprise, and signing out.
 */
public class PersonalInfoActivity extends SettingsPage {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalInfoActivity.class));
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_personal_info);
        SubAccountModel account = ServiceManager.getAccountService().getCurLoginInfo();
        // Without a login or its subject there is nothing to list, so a single error row is shown
        // and no sign-out row is added.
        if (account == null || account.getSubject() == null) {
            addText(getString(R.string.settings_not_log_error));
            return;
        }
        addText(getString(R.string.settings_name) + ": " + orEmpty(account.getSubject().getName()));
        // The account row appears only when the login carries an account object; the other rows
        // always appear.
        if (account.getAccount() != null) {
            addText(getString(R.string.settings_account) + ": " + orEmpty(account.getAccount().getPrinciple()));
        }
        addText(getString(R.string.settings_email) + ": " + orEmpty(account.getSubject().getEmail()));
        addText(getString(R.string.settings_phone) + ": " + orEmpty(account.getSubject().getMobile()));
        addText(getString(R.string.settings_enterprise_name) + ": " + orEmpty(ServiceManager.getAccountService().getCurPartyName()));
        // the home page hears of the log-out and returns to the guide
        addText(getString(R.string.main_sign_out)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceManager.getAccountService().logout(null);
                finish();
            }
        });
    }

    /**
     * Turns a null value into an empty string, so a row reads "Email: " rather than "Email: null".
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
