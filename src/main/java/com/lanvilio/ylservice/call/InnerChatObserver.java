/*
 * Each method forwards one chat event to mMsgDispatcher, inherited from BaseInnerObserver, with
 * the inherited mCid added as the first argument. Listeners can then tell which call a message or
 * unread reset came from.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;

import java.util.List;

/**
 * Relays the chat handler's events to the dispatcher, tagged with mCid.
 */
public class InnerChatObserver extends BaseInnerObserver {

    public void onGetNewChatMessages(List<MeetingChatMessage> messages) {
        mMsgDispatcher.onGetNewChatMessages(mCid, messages);
    }

    public void onCleanAllGroupUnreadMsg() {
        mMsgDispatcher.onCleanAllGroupUnreadMsg(mCid);
    }

    public void onCleanAllPrivateUnreadMsg(int peerId) {
        mMsgDispatcher.onCleanAllPrivateUnreadMsg(mCid, peerId);
    }
}
