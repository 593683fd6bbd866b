package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Reconnect state of a media server channel.
 */
public enum MediaServerChannelStatusEntity {
    Invalid,
    ReconnectTrying,
    ReconnectSucceed,
    ReconnectFailed
}
