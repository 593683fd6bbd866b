package com.lanvilio.ylservice.settings;

/**
 * Settings events, delivered on the main thread.
 */
public interface ISettingsListener {
    void onChatShowModeChange(int chatShowMode);
}
