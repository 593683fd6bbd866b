package com.lanvilio.ylservice.chat.data;

import java.io.Serializable;

/**
 * The notice a group's managers pin to the group.
 */
public class GroupAnnouncement implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
