/*
 * Static entry points for the Q&A module: each converts Java wrappers to native form with getCPtr
 * or swigValue and calls the matching meetingqaJNI native. Actions on questions and answers return
 * nothing and pass a callback's address together with the callback object. Queries and observer
 * registration wrap the returned native address in a Result or response object constructed with
 * ownership set to true.
 */
package com.lanvilio.aqua.meetingqa.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingqa {
  /**
   * Both the observer's address and the observer object go down; the returned address is wrapped
   * with the ownership flag true.
   */
  public static Result meetingqa_addObserver(com.lanvilio.aqua.meetingqa.types.MeetingQaObserver observer) {
    return new Result(meetingqaJNI.meetingqa_addObserver(com.lanvilio.aqua.meetingqa.types.MeetingQaObserver.getCPtr(observer), observer), true);
  }

  /**
   * getCPtr turns a null callback into address 0; the callback object reference travels alongside
   * it.
   */
  public static void meetingqa_answer(int cid, String questionId, String answer, boolean isAnonymous, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_answer(cid, questionId, answer, isAnonymous, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingqa_cancelTopQuestion(int cid, String questionId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_cancelTopQuestion(cid, questionId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingqa_closeQuestion(int cid, String questionId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_closeQuestion(cid, questionId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingqa_deleteAnswer(int cid, String questionId, String answerId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_deleteAnswer(cid, questionId, answerId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingqa_deleteQuestion(int cid, String questionId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_deleteQuestion(cid, questionId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Each call wraps a newly returned native address as owned, so every call yields a separate
   * wrapper to delete or leave to finalization.
   */
  public static AnswerInfoListResponse meetingqa_getAnswerInfoList(int cid, String questionId) {
    return new AnswerInfoListResponse(meetingqaJNI.meetingqa_getAnswerInfoList(cid, questionId), true);
  }

  /**
   * The query type is passed as its swigValue, so a null type throws NullPointerException before
   * native code is reached.
   */
  public static QuestionInfoListResponse meetingqa_getQuestionInfoList(int cid, QueryQuestionType type) {
    return new QuestionInfoListResponse(meetingqaJNI.meetingqa_getQuestionInfoList(cid, type.swigValue()), true);
  }

  public static QuestionSize meetingqa_getQuestionListSize(int cid, QueryQuestionType type) {
    return new QuestionSize(meetingqaJNI.meetingqa_getQuestionListSize(cid, type.swigValue()), true);
  }

  public static UnReadReplyMessageNum meetingqa_getUnReadReplyMessageNum(int cid) {
    return new UnReadReplyMessageNum(meetingqaJNI.meetingqa_getUnReadReplyMessageNum(cid), true);
  }

  public static void meetingqa_question(int cid, String question, boolean isAnonymous, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_question(cid, question, isAnonymous, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Mirrors meetingqa_addObserver: the address and the object go down, and the result is wrapped
   * with ownership true.
   */
  public static Result meetingqa_removeObserver(com.lanvilio.aqua.meetingqa.types.MeetingQaObserver observer) {
    return new Result(meetingqaJNI.meetingqa_removeObserver(com.lanvilio.aqua.meetingqa.types.MeetingQaObserver.getCPtr(observer), observer), true);
  }

  public static void meetingqa_reopenQuestion(int cid, String questionId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_reopenQuestion(cid, questionId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Only cid goes down, and the returned address becomes an owning Result.
   */
  public static Result meetingqa_setAnswerRead(int cid) {
    return new Result(meetingqaJNI.meetingqa_setAnswerRead(cid), true);
  }

  public static void meetingqa_topQuestion(int cid, String questionId, MeetingQaBizCodeCallbackClass callback) {
    meetingqaJNI.meetingqa_topQuestion(cid, questionId, MeetingQaBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
