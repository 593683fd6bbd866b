package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Media encryption of a meeting. INVAIID is the engine's own spelling.
 */
public enum MeetingCryptoType {
    INVAIID,
    AESCBCSHA256,
    SM4CBCSM3256
}
