package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Live stream platforms the meeting may stream to.
 */
public enum LivePlatform {
    Invalid,
    Aliyun,
    Youtube,
    ThirdParty
}
