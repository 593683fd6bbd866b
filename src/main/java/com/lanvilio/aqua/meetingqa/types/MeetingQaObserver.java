/*
 * Wraps the native observer that native code notifies of question, answer, unanswered-count and
 * unread-reply events. Each On method checks whether the runtime class is exactly this base type:
 * if it is, the method calls the native virtual method; otherwise it calls the native base
 * implementation explicitly. Enum arguments cross the boundary as their swigValue integers. The
 * constructor allocates an owned native object and connects it to this instance so native
 * notifications can reach Java overrides.
 */
package com.lanvilio.aqua.meetingqa.types;

public class MeetingQaObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingQaObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingQaObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAnswerEvent(int meetingId, String questionId, String answerId, AnswerEventType type) {
    // A null type throws NullPointerException at swigValue before any native call.
    if (getClass() == MeetingQaObserver.class) meetingqaJNI.MeetingQaObserver_OnAnswerEvent(swigCPtr, this, meetingId, questionId, answerId, type.swigValue()); else meetingqaJNI.MeetingQaObserver_OnAnswerEventSwigExplicitMeetingQaObserver(swigCPtr, this, meetingId, questionId, answerId, type.swigValue());
  }

  public void OnMyQuestionAddSuccess(int meetingId, String questionId) {
    if (getClass() == MeetingQaObserver.class) meetingqaJNI.MeetingQaObserver_OnMyQuestionAddSuccess(swigCPtr, this, meetingId, questionId); else meetingqaJNI.MeetingQaObserver_OnMyQuestionAddSuccessSwigExplicitMeetingQaObserver(swigCPtr, this, meetingId, questionId);
  }

  public void OnQuestionEvent(int meetingId, String questionId, QuestionEventType type) {
    // Sends the question event as its integer code; for example, Top is sent as 3.
    if (getClass() == MeetingQaObserver.class) meetingqaJNI.MeetingQaObserver_OnQuestionEvent(swigCPtr, this, meetingId, questionId, type.swigValue()); else meetingqaJNI.MeetingQaObserver_OnQuestionEventSwigExplicitMeetingQaObserver(swigCPtr, this, meetingId, questionId, type.swigValue());
  }

  public void OnUnAnswered(int meetingId, int unAnswered) {
    if (getClass() == MeetingQaObserver.class) meetingqaJNI.MeetingQaObserver_OnUnAnswered(swigCPtr, this, meetingId, unAnswered); else meetingqaJNI.MeetingQaObserver_OnUnAnsweredSwigExplicitMeetingQaObserver(swigCPtr, this, meetingId, unAnswered);
  }

  public void OnUnReadReplyMessage(int meetingId, int unReadNum) {
    if (getClass() == MeetingQaObserver.class) meetingqaJNI.MeetingQaObserver_OnUnReadReplyMessage(swigCPtr, this, meetingId, unReadNum); else meetingqaJNI.MeetingQaObserver_OnUnReadReplyMessageSwigExplicitMeetingQaObserver(swigCPtr, this, meetingId, unReadNum);
  }

  /**
   * Synchronized and pointer-zeroing, so repeated or concurrent delete calls free the native
   * observer at most once, and only while this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingqaJNI.delete_MeetingQaObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Disconnecting drops ownership first, so only the Java pointer is cleared and the native object
   * is not freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, neither delete nor finalize frees the native observer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingqaJNI.MeetingQaObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingqaJNI.MeetingQaObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingQaObserver() {
    this(meetingqaJNI.new_MeetingQaObserver(), true);
    // Runs after this(...) has stored the new pointer, which the connect call passes on.
    meetingqaJNI.MeetingQaObserver_director_connect(this, swigCPtr, true, true);
  }

}
