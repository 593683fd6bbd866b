/*
 * Implements every IQAListener method with an empty body, so a subclass overrides only the events
 * it handles and the rest are dropped.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QAQuestionEventType;

/**
 * No-op IQAListener.
 */
public class QALsnAdapter implements IQAListener {
    @Override
    public void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type) {
    }

    @Override
    public void onMyQuestionAddSuccess(int cid, String questionId) {
    }

    @Override
    public void onQuestionEvent(int cid, String questionId, QAQuestionEventType type) {
    }

    /**
     * The counts passed to onUnAnswered and onUnReadReplyMessage are ignored here as well.
     */
    @Override
    public void onUnAnswered(int cid, int number) {
    }

    @Override
    public void onUnReadReplyMessage(int cid, int number) {
    }
}
