package com.lanvilio.ylservice.settings;

/**
 * ISettingsListener with every event ignored; override the ones needed.
 */
public class SettingsLsnAdapter implements ISettingsListener {
    @Override
    public void onChatShowModeChange(int chatShowMode) {
    }
}
