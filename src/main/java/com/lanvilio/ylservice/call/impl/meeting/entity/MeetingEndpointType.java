package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Kind of endpoint a member joined with.
 */
public enum MeetingEndpointType {
    INVALID,
    DESKTOP,
    MOBILE,
    WEB_APP,
    WEB_CTRL,
    WECHAT_MP,
    BIG_SCREEN,
    VCS,
    SIP,
    H323,
    PSTN,
    RTSP,
    RECORD,
    LIVE_STREAM,
    TEAMS,
    TENCENT,
    SUPERVISION
}
