/*
 * Pairs one dialog's info with its message list. Both start non-null and empty, and getLastMessage
 * treats the list's last element as the newest.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat dialog with the messages held for it.
 */
public class MeetingChatDialogWrapper {
    /**
     * Starts as a blank info object, so getDialogInfo is non-null until setDialogInfo(null) is
     * called.
     */
    private MeetingChatDialogInfo dialogInfo = new MeetingChatDialogInfo();
    private List<MeetingChatMessage> messages = new ArrayList<>();

    public MeetingChatDialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public void setDialogInfo(MeetingChatDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
    }

    public List<MeetingChatMessage> getMessages() {
        return messages;
    }

    /**
     * Keeps the list it is given, not a copy, so later changes by the caller show up here.
     */
    public void setMessages(List<MeetingChatMessage> messages) {
        this.messages = messages;
    }

    /**
     * The newest message, or null while the dialog is empty.
     */
    public MeetingChatMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Override
    public String toString() {
        // Prints only the message count, not the messages, which keeps log lines short.
        return "MeetingChatDialogWrapper{dialogInfo=" + dialogInfo + ", messages=" + messages.size() + "}";
    }
}
