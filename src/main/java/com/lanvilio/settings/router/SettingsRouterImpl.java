package com.lanvilio.settings.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.module.router.AbsRouter;
import com.lanvilio.settings.SettingsAboutActivity;
import com.lanvilio.settings.SettingsFeedbackActivity;
import com.lanvilio.settings.SettingsHelpCenterActivity;
import com.lanvilio.settings.SettingsMeetingActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.settings.ISettingsService;

/**
 * The settings module's entry for other modules: its pages, and the saved meeting settings
 * handed to the engine when a meeting starts.
 */
@Route(path = "/ylsettings/router")
public class SettingsRouterImpl extends AbsRouter implements ISettingsRouter {

    /**
     * Sets each saved media option again, so the engine runs the meeting with them.
     */
    @Override
    public void applySettings(Context context) {
        ISettingsService settings = ServiceManager.getSettingsService();
        settings.setNoiceBlock(settings.isNoiceBlock());
        settings.enableMirror(settings.isEnableMirror());
        settings.enableBacklightCompensation(settings.isBacklightCompensationStart());
        settings.setEnableHdVideoEncode(settings.isEnableHdVideoEncode());
        settings.setVideoQuality(settings.getVideoQuality());
    }

    @Override
    public void openSettings(Activity activity) {
        SettingsMeetingActivity.launch(activity);
    }

    @Override
    public void openAbout(Activity activity) {
        SettingsAboutActivity.launch(activity);
    }

    @Override
    public void openFeedback(Activity activity) {
        SettingsFeedbackActivity.launch(activity);
    }

    @Override
    public void openHelpCenter(Activity activity) {
        SettingsHelpCenterActivity.launch(activity, null);
    }
}
