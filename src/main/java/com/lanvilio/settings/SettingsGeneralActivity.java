/*
 * Shows three switches bound to the settings service: the picture-in-picture small window, the
 * mobile traffic notice and mirroring. Each toggle is saved to the service at once.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylsettings.R;

/**
 * General settings: the small picture-in-picture window and the mobile data notice.
 */
public class SettingsGeneralActivity extends SettingsPage {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SettingsGeneralActivity.class);
        // If this page already runs in the task, it is brought to the front instead of a second
        // copy starting. onCreatePage then does not run again, so the switches keep the state they
        // were built with.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        setTitle(R.string.settings_general);
        // The starting checked state comes from the service; addSwitch sets it before attaching
        // the listener, so building the page writes nothing back.
        addSwitch(R.string.settings_pip_window, ServiceManager.getSettingsService().isDisplayPipSmallWindow(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ServiceManager.getSettingsService().setDisplayPipSmallWindow(isChecked);
                    }
                });
        addSwitch(R.string.settings_traffic_notice, ServiceManager.getSettingsService().enableTrafficNotice(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ServiceManager.getSettingsService().setTrafficNotice(isChecked);
                    }
                });
        addSwitch(R.string.settings_mirror, ServiceManager.getSettingsService().isEnableMirror(),
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ServiceManager.getSettingsService().enableMirror(isChecked);
                    }
                });
    }
}
