package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Resolution a share is sent with.
 */
public enum ShareResolution {
    INVALID,
    PIXEL_720,
    PIXEL_1080,
    PIXEL_2K,
    PIXEL_4K
}
