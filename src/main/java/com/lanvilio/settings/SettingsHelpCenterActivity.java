package com.lanvilio.settings;

import android.app.Activity;
import android.text.TextUtils;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/**
 * The help center's web page; url, when given, opens that page of it instead of its start.
 */
public class SettingsHelpCenterActivity extends MyResourceActivity {

    public static void launch(Activity activity, String url) {
        String page = TextUtils.isEmpty(url) ? ServiceManager.getH5Service().getMobileHelpCenter() : url;
        launch(activity, SettingsHelpCenterActivity.class, activity.getString(R.string.settings_help_center), page);
    }
}
