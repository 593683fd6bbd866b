package com.lanvilio.module.common.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The settings module (route "/ylsettings/router").
 */
public interface ISettingsRouter extends IProvider {

    /**
     * Applies the saved settings to the engine (at a meeting's start).
     */
    void applySettings(Context context);

    void openSettings(Activity activity);

    void openAbout(Activity activity);

    void openFeedback(Activity activity);

    void openHelpCenter(Activity activity);
}
