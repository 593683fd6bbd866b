/*
 * Four mute mode values: an Invalid placeholder, Close, Open and AutoMuteOverSixUsers.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public enum  MuteModeEntity {
    Invalid,
    Close,
    Open,
    AutoMuteOverSixUsers
}
