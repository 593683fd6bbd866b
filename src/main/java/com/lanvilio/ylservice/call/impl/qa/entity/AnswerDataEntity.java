/*
 * Mutable holder for one answer: its id, text, private flag, timestamp and sender, each with a
 * plain getter and setter.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/**
 * An answer as given.
 */
public class AnswerDataEntity {
    /**
     * Strings start empty and the sender starts as a fresh SenderEntity, so the getters return
     * non-null values until a setter is given null.
     */
    private String answerId = "";
    private String content = "";
    private boolean isPrivate;
    private long timestamp;
    private SenderEntity sender = new SenderEntity();

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public SenderEntity getSender() {
        return sender;
    }

    public void setSender(SenderEntity sender) {
        this.sender = sender;
    }

    @Override
    public String toString() {
        // Nests the sender's own toString. Content is printed unquoted, so an empty answer shows
        // as content=.
        return "AnswerDataEntity{" + "answerId=" + answerId + ", " + "content=" + content + ", " + "isPrivate=" + isPrivate + ", " + "timestamp=" + timestamp + ", " + "sender=" + sender + "}";
    }
}
