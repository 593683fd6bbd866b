/*
 * Lists two rows: the app label from the package manager, and a version line filled from the
 * package's versionName.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanvilio.ylsettings.R;

/**
 * About: the app's name and version.
 */
public class SettingsAboutActivity extends SettingsPage {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsAboutActivity.class));
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_about);
        addText(getApplicationInfo().loadLabel(getPackageManager()));
        String version = "";
        try {
            // If looking up the app's own package throws, or versionName is null, the version row
            // is formatted with an empty string.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        addText(getString(R.string.settings_version, version == null ? "" : version));
    }
}
