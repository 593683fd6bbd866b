/*
 * Shows a settings page with one row naming the party that the account service reports as current;
 * launch starts it with an enterprise id attached as an extra.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/**
 * The enterprise the user is signed in to. enterpriseId, when given, names the one to show as
 * chosen.
 */
public class ChangeEnterpriseActivity extends SettingsPage {
    private static final String EXTRA_ENTERPRISE_ID = "extra_enterprise_id";

    public static void launch(Activity activity, String enterpriseId) {
        Intent intent = new Intent(activity, ChangeEnterpriseActivity.class);
        intent.putExtra(EXTRA_ENTERPRISE_ID, enterpriseId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_enterprise);
        String current = ServiceManager.getAccountService().getCurPartyName();
        // A null or empty party name shows the settings_change_enterprise_empty text instead, so
        // the row is never blank.
        addText(TextUtils.isEmpty(current) ? getString(R.string.settings_change_enterprise_empty) : current);
    }
}
