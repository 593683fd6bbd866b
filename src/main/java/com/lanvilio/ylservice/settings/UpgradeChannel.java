package com.lanvilio.ylservice.settings;

/**
 * The release channel the app takes updates from; its name is what the settings store.
 */
public enum UpgradeChannel {
    STABLE("stable"),
    FASTER("faster"),
    INSIDERS("insiders");

    private final String name;

    UpgradeChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
