/*
 * Three join-mute modes with ordinals CLOSE 0, OPEN 1, AUTO_MUTE_OVER_SIX_USERS 2.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public enum JoinAutoMuteModeEntity {
    CLOSE, OPEN, AUTO_MUTE_OVER_SIX_USERS
}
