/*
 * Pairs an AnswerDataEntity with a read flag that starts false; answerData starts as a fresh
 * AnswerDataEntity rather than null.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/**
 * An answer with its read state.
 */
public class AnswerEntity {
    private AnswerDataEntity answerData = new AnswerDataEntity();
    private boolean read;

    public AnswerDataEntity getAnswerData() {
        return answerData;
    }

    public void setAnswerData(AnswerDataEntity answerData) {
        this.answerData = answerData;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public String toString() {
        // Prints the nested answer through its own toString.
        return "AnswerEntity{" + "answerData=" + answerData + ", " + "read=" + read + "}";
    }
}
