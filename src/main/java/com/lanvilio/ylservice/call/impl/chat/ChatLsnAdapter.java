/*
 * Gives every IChatListener callback an empty body, so a subclass overrides only the chat events
 * it needs and the others are ignored.
 */
package com.lanvilio.ylservice.call.impl.chat;

import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;

import java.util.List;

/**
 * No-op IChatListener.
 */
public class ChatLsnAdapter implements IChatListener {
    @Override
    public void onGetNewChatMessages(int cid, List<MeetingChatMessage> messages) {
    }

    @Override
    public void onCleanAllGroupUnreadMsg(int cid) {
    }

    @Override
    public void onCleanAllPrivateUnreadMsg(int cid, int peerId) {
    }
}
