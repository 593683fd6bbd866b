/*
 * Bridges MeetingQa's native observer to plain overridable hooks. initialize registers
 * mNativeObserver with MeetingQa and unInitialize removes it. Between the two calls, each native
 * callback passes its meeting id, an event name, a text summary of its arguments and a lambda to
 * mWrapperHelper.executeNotice. The lambda calls the matching hook at the end of the file, with
 * the meeting id dropped.
 */
package com.lanvilio.ylservice.call.impl.qa;

import com.lanvilio.aqua.meetingqa.MeetingQa;
import com.lanvilio.aqua.meetingqa.delegates.MeetingQaObserver;
import com.lanvilio.aqua.meetingqa.types.AnswerEventType;
import com.lanvilio.aqua.meetingqa.types.QuestionEventType;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;

/**
 * Adapts the native MeetingQaObserver: each Q&A event of this call reaches its hook on the main
 * thread. The hooks do nothing unless overridden.
 */
public class QAObserverWrapper extends AbsMeetingObserverWrapper<MeetingQaObserver> {

    @Override
    public void initialize() {
        // Registers the same field that unInitialize removes, so the two calls match only if
        // mNativeObserver is not reassigned in between.
        MeetingQa.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        MeetingQa.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingQaObserver getNativeObserver() {
        // Builds a new anonymous observer on each call. Its methods share names with the outer
        // hooks, so the lambdas qualify them with QAObserverWrapper.this; an unqualified call
        // would resolve against the anonymous class and not compile.
        return new MeetingQaObserver() {
            @Override
            public void onAnswerEvent(int meetingId, String questionId, String answerId, AnswerEventType type) {
                // The summary joins both ids and the type, for example q1/a7 Add.
                mWrapperHelper.executeNotice(meetingId, "onAnswerEvent", questionId + "/" + answerId + " " + type,
                        () -> QAObserverWrapper.this.onAnswerEvent(questionId, answerId, type));
            }

            @Override
            public void onMyQuestionAddSuccess(int meetingId, String questionId) {
                mWrapperHelper.executeNotice(meetingId, "onMyQuestionAddSuccess", questionId,
                        () -> QAObserverWrapper.this.onMyQuestionAddSuccess(questionId));
            }

            @Override
            public void onQuestionEvent(int meetingId, String questionId, QuestionEventType type) {
                mWrapperHelper.executeNotice(meetingId, "onQuestionEvent", questionId + " " + type,
                        () -> QAObserverWrapper.this.onQuestionEvent(questionId, type));
            }

            @Override
            public void onUnAnswered(int meetingId, int unAnswered) {
                mWrapperHelper.executeNotice(meetingId, "onUnAnswered", unAnswered,
                        () -> QAObserverWrapper.this.onUnAnswered(unAnswered));
            }

            @Override
            public void onUnReadReplyMessage(int meetingId, int unReadNum) {
                mWrapperHelper.executeNotice(meetingId, "onUnReadReplyMessage", unReadNum,
                        () -> QAObserverWrapper.this.onUnReadReplyMessage(unReadNum));
            }
        };
    }

    public void onAnswerEvent(String questionId, String answerId, AnswerEventType type) {
    }

    public void onMyQuestionAddSuccess(String questionId) {
    }

    public void onQuestionEvent(String questionId, QuestionEventType type) {
    }

    public void onUnAnswered(int unAnswered) {
    }

    public void onUnReadReplyMessage(int unReadNum) {
    }
}
