/*
 * Each method forwards one Q&A event to the inherited mMsgDispatcher, with the inherited mCid
 * added first. Question and answer ids, event types and counts pass through unchanged, so a
 * listener can match them to the right call.
 */
package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QAQuestionEventType;

/**
 * Relays the Q&A handler's events to the dispatcher, tagged with mCid.
 */
public class InnerQAObserver extends BaseInnerObserver {

    public void onAnswerEvent(String questionId, String answerId, QAAnswerEventType type) {
        mMsgDispatcher.onAnswerEvent(mCid, questionId, answerId, type);
    }

    public void onMyQuestionAddSuccess(String questionId) {
        mMsgDispatcher.onMyQuestionAddSuccess(mCid, questionId);
    }

    public void onQuestionEvent(String questionId, QAQuestionEventType type) {
        mMsgDispatcher.onQuestionEvent(mCid, questionId, type);
    }

    /**
     * The number is handed on unchanged, with no range check.
     */
    public void onUnAnswered(int number) {
        mMsgDispatcher.onUnAnswered(mCid, number);
    }

    public void onUnReadReplyMessage(int number) {
        mMsgDispatcher.onUnReadReplyMessage(mCid, number);
    }
}
