package com.lanvilio.settings;

import android.app.Activity;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/**
 * The web page where a personal user creates an enterprise, signed in by token.
 */
public class CreateEnterpriseActivity extends MyResourceActivity {

    public static void launch(Activity activity, String token) {
        String url = ServiceManager.getH5Service().getMobileRegister() + "&token=" + token;
        launch(activity, CreateEnterpriseActivity.class, activity.getString(R.string.setting_create_enterprise_title), url);
    }
}
