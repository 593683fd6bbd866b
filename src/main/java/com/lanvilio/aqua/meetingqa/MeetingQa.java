/*
 * Exposes the meeting question-and-answer operations as static methods, each forwarding its
 * arguments unchanged to the native library that is loaded when the class initializes. Actions
 * that change a question or answer (asking, answering, closing, reopening, deleting, pinning and
 * unpinning) return nothing and report their outcome later through a MeetingQaBizCodeCallback.
 * Queries return a response object directly, and observer registration and marking answers read
 * return a Result. Every callback-taking method gives up Java-side ownership of the callback's
 * native object before passing it on.
 */
package com.lanvilio.aqua.meetingqa;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingqa.callbacks.MeetingQaBizCodeCallback;
import com.lanvilio.aqua.meetingqa.types.AnswerInfoListResponse;
import com.lanvilio.aqua.meetingqa.types.QueryQuestionType;
import com.lanvilio.aqua.meetingqa.types.QuestionInfoListResponse;
import com.lanvilio.aqua.meetingqa.types.QuestionSize;
import com.lanvilio.aqua.meetingqa.types.UnReadReplyMessageNum;
import com.lanvilio.aqua.meetingqa.types.meetingqa;

public class MeetingQa {
  static { System.loadLibrary("aqua"); }

  /**
   * The observer's ownership is not released here, so its Java wrapper still frees the native
   * object when deleted or finalized; the caller must keep a reference for as long as events
   * should arrive.
   */
  public static Result addObserver(com.lanvilio.aqua.meetingqa.delegates.MeetingQaObserver observer) {
    return meetingqa.meetingqa_addObserver(observer);
  }

  public static void answer(int cid, String questionId, String answer, boolean isAnonymous, MeetingQaBizCodeCallback callback) {
    // Releasing ownership first means deleting or collecting this wrapper no longer frees the
    // native callback handed over on the next line; a null callback throws NullPointerException
    // here, before any native call.
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_answer(cid, questionId, answer, isAnonymous, callback);
  }

  public static void cancelTopQuestion(int cid, String questionId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_cancelTopQuestion(cid, questionId, callback);
  }

  public static void closeQuestion(int cid, String questionId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_closeQuestion(cid, questionId, callback);
  }

  public static void deleteAnswer(int cid, String questionId, String answerId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_deleteAnswer(cid, questionId, answerId, callback);
  }

  public static void deleteQuestion(int cid, String questionId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_deleteQuestion(cid, questionId, callback);
  }

  /**
   * Returns synchronously; the outcome comes back in the response's bizCode and message fields
   * rather than through a callback.
   */
  public static AnswerInfoListResponse getAnswerInfoList(int cid, String questionId) {
    return meetingqa.meetingqa_getAnswerInfoList(cid, questionId);
  }

  /**
   * The type filter reaches native code as an enum constant, so null is not a valid filter value.
   */
  public static QuestionInfoListResponse getQuestionInfoList(int cid, QueryQuestionType type) {
    return meetingqa.meetingqa_getQuestionInfoList(cid, type);
  }

  public static QuestionSize getQuestionListSize(int cid, QueryQuestionType type) {
    return meetingqa.meetingqa_getQuestionListSize(cid, type);
  }

  public static UnReadReplyMessageNum getUnReadReplyMessageNum(int cid) {
    return meetingqa.meetingqa_getUnReadReplyMessageNum(cid);
  }

  public static void question(int cid, String question, boolean isAnonymous, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_question(cid, question, isAnonymous, callback);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingqa.delegates.MeetingQaObserver observer) {
    return meetingqa.meetingqa_removeObserver(observer);
  }

  public static void reopenQuestion(int cid, String questionId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_reopenQuestion(cid, questionId, callback);
  }

  /**
   * Unlike the answer and question actions, this takes no callback and reports its outcome through
   * the returned Result.
   */
  public static Result setAnswerRead(int cid) {
    return meetingqa.meetingqa_setAnswerRead(cid);
  }

  public static void topQuestion(int cid, String questionId, MeetingQaBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingqa.meetingqa_topQuestion(cid, questionId, callback);
  }
}
