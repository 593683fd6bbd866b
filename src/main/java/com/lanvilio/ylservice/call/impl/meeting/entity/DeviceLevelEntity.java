/*
 * Five device levels whose ordinals rise from Invalid (0) to High (4).
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

public enum DeviceLevelEntity {
    Invalid, VeryLow, Low, Medium, High
}
