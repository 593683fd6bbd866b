/*
 * Callback contract for meeting Q&A events. Each method takes the call id first, then either a
 * question or answer id with the kind of event, or a count.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QAQuestionEventType;

/**
 * Q&A events of a meeting, keyed by the call id.
 */
public interface IQAListener {
    void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type);

    void onMyQuestionAddSuccess(int cid, String questionId);

    void onQuestionEvent(int cid, String questionId, QAQuestionEventType type);

    /**
     * The number is passed as a plain int; nothing here limits its range.
     */
    void onUnAnswered(int cid, int number);

    void onUnReadReplyMessage(int cid, int number);
}
