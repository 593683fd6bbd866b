package com.lanvilio.ylservice.settings;

/**
 * The video quality the user prefers.
 */
public enum VideoQuality {
    SMOOTH,
    HD,
    AUTO;
}
