package com.lanvilio.ylservice.call.impl.chat;

import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;

import java.util.List;

/**
 * Chat events of a meeting, keyed by the call id.
 */
public interface IChatListener {
    void onGetNewChatMessages(int cid, List<MeetingChatMessage> messages);

    void onCleanAllGroupUnreadMsg(int cid);

    void onCleanAllPrivateUnreadMsg(int cid, int peerId);
}
