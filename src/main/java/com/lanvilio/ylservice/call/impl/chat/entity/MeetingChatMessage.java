/*
 * Carries one meeting chat message: its uid, send status, content, group or private flag, sender,
 * recipient id, timestamp, read flag and content type. Defaults are empty strings, INVALID status
 * and a blank sender, so getSenderUserId and getSenderDisplayName work on a fresh instance. The
 * setters store values as given, with no checks.
 */
package com.lanvilio.ylservice.call.impl.chat.entity;

/**
 * A chat message of a meeting: public (group) or private.
 */
public class MeetingChatMessage {
    private String uid = "";
    /**
     * Starts as INVALID; PROCESSING, SUCCESS and FAILURE are the other MeetingChatMessageStatus
     * values.
     */
    private MeetingChatMessageStatus messageStatus = MeetingChatMessageStatus.INVALID;
    private String content = "";
    /**
     * isPrivate is the negation of this flag, so every message counts as exactly one of group or
     * private.
     */
    private boolean isGroup;
    private MeetingChatSenderInfo senderInfo = new MeetingChatSenderInfo();
    /**
     * Recipient member id; nothing in this class sets or checks it for group messages.
     */
    private int receiveUserId;
    private long timeStamp;
    private boolean isRead;
    /**
     * A plain int; this class gives no meaning to its values.
     */
    private int contentType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public MeetingChatMessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MeetingChatMessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsGroup() {
        return isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public MeetingChatSenderInfo getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(MeetingChatSenderInfo senderInfo) {
        this.senderInfo = senderInfo;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public boolean isPrivate() {
        return !isGroup;
    }

    /**
     * Reads through senderInfo, so it throws NullPointerException if setSenderInfo was given null.
     */
    public int getSenderUserId() {
        return senderInfo.getUserId();
    }

    /**
     * Like getSenderUserId, it depends on senderInfo being non-null.
     */
    public String getSenderDisplayName() {
        return senderInfo.getDisplayName();
    }


    @Override
    public String toString() {
        return "MeetingChatMessage{" + "uid=" + uid + ", " + "messageStatus=" + messageStatus + ", " + "content=" + content + ", " + "isGroup=" + isGroup + ", " + "senderInfo=" + senderInfo + ", " + "receiveUserId=" + receiveUserId + ", " + "timeStamp=" + timeStamp + ", " + "isRead=" + isRead + ", " + "contentType=" + contentType + "}";
    }
}
