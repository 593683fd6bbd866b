/*
 * Holds one group notice as plain fields: its kind, the group and sender names, a message text and
 * a time, each with a get/set pair.
 */
package com.lanvilio.ylservice.chat.data.notify;

import java.io.Serializable;

/**
 * A notice about a group (invitation, application, change).
 */
public class AbsGroupNotifyData implements Serializable {
    // What the group notice list shows (lib.common.chat.adapter.GroupNotifyAdapter).
    private GroupNotifyType type = GroupNotifyType.NONE;
    private String groupName;
    private String fromName;
    private String message;
    /**
     * Stored as given; no clock is read here.
     */
    private long time;

    /**
     * The field starts as NONE rather than null, so readers get a value before setType is called.
     * setType accepts null, which would undo that.
     */
    public GroupNotifyType getType() {
        return type;
    }

    public void setType(GroupNotifyType type) {
        this.type = type;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
