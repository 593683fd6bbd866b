/*
 * Adapts the native observer base to lower-case hooks. Each upper-case event method is final and
 * only forwards its arguments to a lower-case method of the same name, whose default does nothing.
 * Subclasses override only the events they care about and cannot replace the forwarding methods.
 */
package com.lanvilio.aqua.meetingqa.delegates;

import com.lanvilio.aqua.meetingqa.types.AnswerEventType;
import com.lanvilio.aqua.meetingqa.types.QuestionEventType;

public class MeetingQaObserver extends com.lanvilio.aqua.meetingqa.types.MeetingQaObserver {
  @Override
  final public void OnAnswerEvent(int meetingId, String questionId, String answerId, AnswerEventType type) {
    onAnswerEvent(meetingId, questionId, answerId, type);
  }

  @Override
  final public void OnMyQuestionAddSuccess(int meetingId, String questionId) {
    onMyQuestionAddSuccess(meetingId, questionId);
  }

  @Override
  final public void OnQuestionEvent(int meetingId, String questionId, QuestionEventType type) {
    onQuestionEvent(meetingId, questionId, type);
  }

  @Override
  final public void OnUnAnswered(int meetingId, int unAnswered) {
    onUnAnswered(meetingId, unAnswered);
  }

  @Override
  final public void OnUnReadReplyMessage(int meetingId, int unReadNum) {
    onUnReadReplyMessage(meetingId, unReadNum);
  }


  /**
   * Default no-op hooks: an event that a subclass does not override is ignored.
   */
  public void onAnswerEvent(int meetingId, String questionId, String answerId, AnswerEventType type) {}
  public void onMyQuestionAddSuccess(int meetingId, String questionId) {}
  public void onQuestionEvent(int meetingId, String questionId, QuestionEventType type) {}
  public void onUnAnswered(int meetingId, int unAnswered) {}
  public void onUnReadReplyMessage(int meetingId, int unReadNum) {}
}
