package com.lanvilio.ylservice.call.impl.media;

/**
 * Microphone input level, in five steps.
 */
public enum MicEnergyLevel {
    LEVEL_0,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4
}
