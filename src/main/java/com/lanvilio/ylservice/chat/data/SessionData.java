/*
 * Carries one session row as plain fields with get/set pairs and no checks. These are the ids of
 * the session, the last record, the avatar and the head picture, plus the display name and the
 * unread count. An online state and a session type are kept as ints, with a link to a
 * ServiceNumberData.
 */
package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * A chat session as the recent list shows it: name, picture, last message and unread count.
 */
public class SessionData implements Serializable {
    /**
     * Two separate picture ids are kept, avatarId and headId, each with its own accessors; neither
     * is derived from the other here.
     */
    private String avatarId;
    private String headId;
    private String lastRecordId;
    /**
     * A plain int, stored as given with no bounds check.
     */
    private int msgCount;
    private String name;
    private int onlineState;
    /**
     * ServiceNumberData is Serializable like this class, so a session holding one still
     * serializes.
     */
    private ServiceNumberData serviceNumberData;
    private String sessionId;
    private int type;

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getHeadId() {
        return headId;
    }

    public void setHeadId(String headId) {
        this.headId = headId;
    }

    public String getLastRecordId() {
        return lastRecordId;
    }

    public void setLastRecordId(String lastRecordId) {
        this.lastRecordId = lastRecordId;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(int onlineState) {
        this.onlineState = onlineState;
    }

    public ServiceNumberData getServiceNumberData() {
        return serviceNumberData;
    }

    public void setServiceNumberData(ServiceNumberData serviceNumberData) {
        this.serviceNumberData = serviceNumberData;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
