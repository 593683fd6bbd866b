package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * Audio stream a member listens to.
 */
public enum AudioStreamTypeEntity {
    Main,
    Sub,
    Share
}
