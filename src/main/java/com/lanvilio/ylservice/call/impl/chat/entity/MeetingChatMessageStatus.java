package com.lanvilio.ylservice.call.impl.chat.entity;

/**
 * Sending state of a chat message.
 */
public enum MeetingChatMessageStatus {
    INVALID,
    PROCESSING,
    SUCCESS,
    FAILURE
}
