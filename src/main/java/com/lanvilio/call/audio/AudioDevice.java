/*
 * Audio routes for a call; NONE means no user selection.
 */
package com.lanvilio.call.audio;

public enum AudioDevice {
    SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, MUTE, NONE
}
