/*
 * Mutable holder for one question: its id, text, anonymous and top flags, timestamp and sender,
 * with plain getters and setters and a toString that nests the sender.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/**
 * A question as asked.
 */
public class QuestionDataEntity {
    /**
     * Defaults are empty strings, false flags, a zero timestamp and a new SenderEntity, so a fresh
     * instance has no null fields.
     */
    private String questionId = "";
    private String content = "";
    /**
     * This is only a stored flag; nothing in this class hides the sender when it is true.
     */
    private boolean anonymous;
    private boolean top;
    private long timestamp;
    private SenderEntity sender = new SenderEntity();

    public String getQuestionId() {
        return questionId;
    }

    /**
     * Stores the value as given; nothing here rejects a null or empty id.
     */
    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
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
        return "QuestionDataEntity{" + "questionId=" + questionId + ", " + "content=" + content + ", " + "anonymous=" + anonymous + ", " + "top=" + top + ", " + "timestamp=" + timestamp + ", " + "sender=" + sender + "}";
    }
}
