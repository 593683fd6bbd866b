/*
 * Holds one group notice as the engine hands it over. Every field is final and set once by the
 * constructor, and each getter returns its field unchanged.
 */
package com.lanvilio.chat.types;

import com.lanvilio.common.types.MediaSubType;

/**
 * A group notice as the engine gives it: which group, from whom, what happened (its sub-type) and when.
 */
public final class GroupNotifyInfo {
    /**
     * Passing this as lastId to Chat.fetchGroupNotifyList fetches the notices that follow this
     * one.
     */
    public final String notifyId;
    public final String groupId;
    public final String groupName;
    public final String fromName;
    /**
     * Which group event the notice reports, one of MediaSubType's values, such as INVITE or
     * KICK_MEMBERS.
     */
    public final MediaSubType subType;
    public final String content;
    /**
     * Kept exactly as the engine gives it, with no conversion.
     */
    public final long time;

    public GroupNotifyInfo(String notifyId, String groupId, String groupName, String fromName, MediaSubType subType, String content, long time) {
        this.notifyId = notifyId;
        this.groupId = groupId;
        this.groupName = groupName;
        this.fromName = fromName;
        this.subType = subType;
        this.content = content;
        this.time = time;
    }

    public String getNotifyId() {
        return notifyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFromName() {
        return fromName;
    }

    public MediaSubType getSubType() {
        return subType;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
