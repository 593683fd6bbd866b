/*
 * Shows two switches bound to the settings service, for call debug info and hardware codec, plus a
 * row showing the default login server address.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/**
 * Developer options (shown when the "DEVELOP" switch of AppConfig is on): the call debug panel
 * and hardware coding.
 */
public class SettingsDevelopActivity extends SettingsPage {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingsDevelopActivity.class));
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_develop);
        // Each switch starts from the value the service holds when the page is built, and every
        // toggle writes straight back; there is no separate save step.
        addSwitch(R.string.settings_develop_debug_info, ServiceManager.getSettingsService().isShowCallDebugInfo(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ServiceManager.getSettingsService().setShowCallDebugInfo(isChecked);
                    }
                });
        addSwitch(R.string.settings_develop_hardware_codec, ServiceManager.getSettingsService().getEnableHardwareCode(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ServiceManager.getSettingsService().setEnableHardwareCode(isChecked);
                    }
                });
        // The address is read once, at creation, so a change made elsewhere shows only when the
        // page is opened again.
        addText(getString(R.string.settings_develop_server) + ": " + ServiceManager.getSettingsService().getDefaultLoginServerAddress());
    }
}
