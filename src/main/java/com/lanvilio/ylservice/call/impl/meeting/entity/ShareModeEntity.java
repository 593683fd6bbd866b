/*
 * Two screen-share quality modes, HighDefinition and Smooth, with no other data.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public enum ShareModeEntity {
    HighDefinition,
    Smooth
}
