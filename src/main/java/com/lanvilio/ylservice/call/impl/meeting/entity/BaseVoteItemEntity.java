/*
 * Holds one item of a vote's details: its id, its text and how many votes it has. Strings start
 * empty and the count starts at zero, and setVoteCount stores any int as given.
 */
package com.lanvilio.ylservice.call.impl.meeting.entity;

/**
 * One item (question or option) of a vote's details.
 */
public class BaseVoteItemEntity {
    private String itemId = "";
    private String content = "";
    private int voteCount;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public String toString() {
        // Prints all three fields for log output.
        return "BaseVoteItemEntity{itemId=" + itemId + ", content=" + content + ", voteCount=" + voteCount + "}";
    }
}
