/*
 * Wraps a QuestionDataEntity with per-question state: an answer count, answered, closed and
 * deleted flags, and a top timestamp.
 */
package com.lanvilio.ylservice.call.impl.qa.entity;

/**
 * A question with its state.
 */
public class QuestionEntity {
    private QuestionDataEntity questionData = new QuestionDataEntity();
    /**
     * answerNum and answered are set separately and nothing here keeps them in step, so a count
     * above zero can sit alongside answered false.
     */
    private int answerNum;
    private boolean answered;
    private boolean closed;
    /**
     * Deleted is a flag, not a removal, so a deleted question can still be held and read.
     */
    private boolean deleted;
    /**
     * Zero until set, and stored apart from the top flag in questionData.
     */
    private long topTimestamp;

    public QuestionDataEntity getQuestionData() {
        return questionData;
    }

    public void setQuestionData(QuestionDataEntity questionData) {
        this.questionData = questionData;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public long getTopTimestamp() {
        return topTimestamp;
    }

    public void setTopTimestamp(long topTimestamp) {
        this.topTimestamp = topTimestamp;
    }

    @Override
    public String toString() {
        return "QuestionEntity{" + "questionData=" + questionData + ", " + "answerNum=" + answerNum + ", " + "answered=" + answered + ", " + "closed=" + closed + ", " + "deleted=" + deleted + ", " + "topTimestamp=" + topTimestamp + "}";
    }
}
