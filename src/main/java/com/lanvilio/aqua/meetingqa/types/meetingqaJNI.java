/*
 * Declares the native entry points of the Q&A module and the static upcall methods that native
 * code calls back into. Entries come in families per native type: new_ and delete_ allocate and
 * free, Type_field_set and Type_field_get write and read one field, list entries operate on native
 * lists, and director entries link Java callback objects to native ones. Wrappers such as Sender
 * pass their address along with themselves. The meetingqa class passes cid, strings and callback
 * addresses for module calls. Native code calls the SwigDirector_ methods to reach Java overrides.
 */
package com.lanvilio.aqua.meetingqa.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingqaJNI {
  /**
   * Returns the address of a newly allocated native record; the wrapper constructor that calls it,
   * as in Sender, marks the result as owned.
   */
  public final static native long new_AnswerData();
  /**
   * Frees the record at the given address; wrappers call it only while they own the record, and
   * then zero their copy of the address.
   */
  public final static native void delete_AnswerData(long jarg1);
  /**
   * Setters and getters take the record address plus its Java wrapper. Passed as an argument, the
   * wrapper stays a live reference for the whole native call, so finalization cannot run delete in
   * the middle of the call.
   */
  public final static native void AnswerData_answerId_set(long jarg1, AnswerData jarg1_, String jarg2);
  public final static native String AnswerData_answerId_get(long jarg1, AnswerData jarg1_);
  public final static native void AnswerData_content_set(long jarg1, AnswerData jarg1_, String jarg2);
  public final static native String AnswerData_content_get(long jarg1, AnswerData jarg1_);
  /**
   * Booleans, ints and Strings cross as plain Java values, with jarg2 holding the new field value.
   */
  public final static native void AnswerData_isPrivate_set(long jarg1, AnswerData jarg1_, boolean jarg2);
  public final static native boolean AnswerData_isPrivate_get(long jarg1, AnswerData jarg1_);
  /**
   * An object-typed field is set from the value's address plus its wrapper, here a Sender.
   */
  public final static native void AnswerData_sender_set(long jarg1, AnswerData jarg1_, long jarg2, com.lanvilio.aqua.meetingqa.types.Sender jarg2_);
  /**
   * Object-typed getters return only an address, with no wrapper, so the Java caller has to build
   * one around it.
   */
  public final static native long AnswerData_sender_get(long jarg1, AnswerData jarg1_);
  /**
   * A lone long with no wrapper after it is a plain value, unlike the address-and-wrapper pair
   * used for sender.
   */
  public final static native void AnswerData_timestamp_set(long jarg1, AnswerData jarg1_, long jarg2);
  public final static native long AnswerData_timestamp_get(long jarg1, AnswerData jarg1_);
  public final static native long new_AnswerInfo();
  public final static native void delete_AnswerInfo(long jarg1);
  /**
   * AnswerInfo embeds an AnswerData field, which is set and read by address in the same way as
   * sender.
   */
  public final static native void AnswerInfo_answerData_set(long jarg1, AnswerInfo jarg1_, long jarg2, AnswerData jarg2_);
  public final static native long AnswerInfo_answerData_get(long jarg1, AnswerInfo jarg1_);
  public final static native void AnswerInfo_isRead_set(long jarg1, AnswerInfo jarg1_, boolean jarg2);
  public final static native boolean AnswerInfo_isRead_get(long jarg1, AnswerInfo jarg1_);
  /**
   * Response records share a bizCode, data and message layout, and in this one data is a
   * ListAnswerInfo given by address.
   */
  public final static native long new_AnswerInfoListResponse();
  public final static native void delete_AnswerInfoListResponse(long jarg1);
  public final static native void AnswerInfoListResponse_bizCode_set(long jarg1, AnswerInfoListResponse jarg1_, int jarg2);
  public final static native int AnswerInfoListResponse_bizCode_get(long jarg1, AnswerInfoListResponse jarg1_);
  public final static native void AnswerInfoListResponse_data_set(long jarg1, AnswerInfoListResponse jarg1_, long jarg2, ListAnswerInfo jarg2_);
  public final static native long AnswerInfoListResponse_data_get(long jarg1, AnswerInfoListResponse jarg1_);
  public final static native void AnswerInfoListResponse_message_set(long jarg1, AnswerInfoListResponse jarg1_, String jarg2);
  public final static native String AnswerInfoListResponse_message_get(long jarg1, AnswerInfoListResponse jarg1_);
  /**
   * Three list constructors, told apart by suffix: one with no arguments, one taking another list
   * as address and wrapper, and one taking an int with an AnswerInfo.
   */
  public final static native long new_ListAnswerInfo__SWIG_0();
  public final static native long new_ListAnswerInfo__SWIG_1(long jarg1, ListAnswerInfo jarg1_);
  public final static native long new_ListAnswerInfo__SWIG_2(int jarg1, long jarg2, AnswerInfo jarg2_);
  /**
   * Capacity and reserve use long, while size and every index argument below use int.
   */
  public final static native long ListAnswerInfo_capacity(long jarg1, ListAnswerInfo jarg1_);
  public final static native void ListAnswerInfo_reserve(long jarg1, ListAnswerInfo jarg1_, long jarg2);
  public final static native boolean ListAnswerInfo_isEmpty(long jarg1, ListAnswerInfo jarg1_);
  public final static native void ListAnswerInfo_clear(long jarg1, ListAnswerInfo jarg1_);
  public final static native int ListAnswerInfo_doSize(long jarg1, ListAnswerInfo jarg1_);
  /**
   * SWIG_0 takes only the element, and SWIG_1 adds an int index before it.
   */
  public final static native void ListAnswerInfo_doAdd__SWIG_0(long jarg1, ListAnswerInfo jarg1_, long jarg2, AnswerInfo jarg2_);
  public final static native void ListAnswerInfo_doAdd__SWIG_1(long jarg1, ListAnswerInfo jarg1_, int jarg2, long jarg3, AnswerInfo jarg3_);
  /**
   * Remove, get and set each return a long element address. Remove and get take only an index, and
   * set takes an index plus the new element's address and wrapper.
   */
  public final static native long ListAnswerInfo_doRemove(long jarg1, ListAnswerInfo jarg1_, int jarg2);
  public final static native long ListAnswerInfo_doGet(long jarg1, ListAnswerInfo jarg1_, int jarg2);
  public final static native long ListAnswerInfo_doSet(long jarg1, ListAnswerInfo jarg1_, int jarg2, long jarg3, AnswerInfo jarg3_);
  /**
   * Takes two int bounds.
   */
  public final static native void ListAnswerInfo_doRemoveRange(long jarg1, ListAnswerInfo jarg1_, int jarg2, int jarg3);
  /**
   * List delete_ comes last in this family but, like every other delete_, takes just the address.
   */
  public final static native void delete_ListAnswerInfo(long jarg1);
  /**
   * The same family for QuestionInfo elements, with identical argument shapes.
   */
  public final static native long new_ListQuestionInfo__SWIG_0();
  public final static native long new_ListQuestionInfo__SWIG_1(long jarg1, ListQuestionInfo jarg1_);
  public final static native long new_ListQuestionInfo__SWIG_2(int jarg1, long jarg2, QuestionInfo jarg2_);
  public final static native long ListQuestionInfo_capacity(long jarg1, ListQuestionInfo jarg1_);
  public final static native void ListQuestionInfo_reserve(long jarg1, ListQuestionInfo jarg1_, long jarg2);
  public final static native boolean ListQuestionInfo_isEmpty(long jarg1, ListQuestionInfo jarg1_);
  public final static native void ListQuestionInfo_clear(long jarg1, ListQuestionInfo jarg1_);
  public final static native int ListQuestionInfo_doSize(long jarg1, ListQuestionInfo jarg1_);
  public final static native void ListQuestionInfo_doAdd__SWIG_0(long jarg1, ListQuestionInfo jarg1_, long jarg2, QuestionInfo jarg2_);
  public final static native void ListQuestionInfo_doAdd__SWIG_1(long jarg1, ListQuestionInfo jarg1_, int jarg2, long jarg3, QuestionInfo jarg3_);
  public final static native long ListQuestionInfo_doRemove(long jarg1, ListQuestionInfo jarg1_, int jarg2);
  public final static native long ListQuestionInfo_doGet(long jarg1, ListQuestionInfo jarg1_, int jarg2);
  public final static native long ListQuestionInfo_doSet(long jarg1, ListQuestionInfo jarg1_, int jarg2, long jarg3, QuestionInfo jarg3_);
  public final static native void ListQuestionInfo_doRemoveRange(long jarg1, ListQuestionInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListQuestionInfo(long jarg1);
  /**
   * Callback class entries: allocation, free, the callback method, its explicit-base variant and
   * two director controls.
   */
  public final static native long new_MeetingQaBizCodeCallbackClass();
  public final static native void delete_MeetingQaBizCodeCallbackClass(long jarg1);
  /**
   * The plain form of the callback entry. MeetingRecordBizCodeCallbackClass, which uses the same
   * pattern, calls its plain form only when the object's class is exactly the base class.
   */
  public final static native void MeetingQaBizCodeCallbackClass_OnMeetingQaBizCodeCallback(long jarg1, MeetingQaBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The explicit-base variant, which that same dispatch pattern uses when the object is a subclass
   * instance.
   */
  public final static native void MeetingQaBizCodeCallbackClass_OnMeetingQaBizCodeCallbackSwigExplicitMeetingQaBizCodeCallbackClass(long jarg1, MeetingQaBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Links the Java object to its native counterpart. MeetingRecordBizCodeCallbackClass calls its
   * entry of the same shape from its constructor, with mem_own and weak_global both true.
   */
  public final static native void MeetingQaBizCodeCallbackClass_director_connect(MeetingQaBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * In MeetingRecordBizCodeCallbackClass, true accompanies setting swigCMemOwn and false
   * accompanies clearing it.
   */
  public final static native void MeetingQaBizCodeCallbackClass_change_ownership(MeetingQaBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Observer entries: each of the five event methods has a plain and an explicit-base entry,
   * followed by the two director controls.
   */
  public final static native long new_MeetingQaObserver();
  public final static native void delete_MeetingQaObserver(long jarg1);
  /**
   * Event kinds travel as int here; only the upcall methods below convert them to enum constants.
   */
  public final static native void MeetingQaObserver_OnAnswerEvent(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3, String jarg4, int jarg5);
  public final static native void MeetingQaObserver_OnAnswerEventSwigExplicitMeetingQaObserver(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3, String jarg4, int jarg5);
  public final static native void MeetingQaObserver_OnMyQuestionAddSuccess(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingQaObserver_OnMyQuestionAddSuccessSwigExplicitMeetingQaObserver(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingQaObserver_OnQuestionEvent(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void MeetingQaObserver_OnQuestionEventSwigExplicitMeetingQaObserver(long jarg1, MeetingQaObserver jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void MeetingQaObserver_OnUnAnswered(long jarg1, MeetingQaObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingQaObserver_OnUnAnsweredSwigExplicitMeetingQaObserver(long jarg1, MeetingQaObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingQaObserver_OnUnReadReplyMessage(long jarg1, MeetingQaObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingQaObserver_OnUnReadReplyMessageSwigExplicitMeetingQaObserver(long jarg1, MeetingQaObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingQaObserver_director_connect(MeetingQaObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingQaObserver_change_ownership(MeetingQaObserver obj, long cptr, boolean take_or_release);
  /**
   * QuestionData carries its own sender field in the same address-and-wrapper form as AnswerData.
   */
  public final static native long new_QuestionData();
  public final static native void delete_QuestionData(long jarg1);
  public final static native void QuestionData_content_set(long jarg1, QuestionData jarg1_, String jarg2);
  public final static native String QuestionData_content_get(long jarg1, QuestionData jarg1_);
  public final static native void QuestionData_isAnonymous_set(long jarg1, QuestionData jarg1_, boolean jarg2);
  public final static native boolean QuestionData_isAnonymous_get(long jarg1, QuestionData jarg1_);
  public final static native void QuestionData_isTop_set(long jarg1, QuestionData jarg1_, boolean jarg2);
  public final static native boolean QuestionData_isTop_get(long jarg1, QuestionData jarg1_);
  public final static native void QuestionData_questionId_set(long jarg1, QuestionData jarg1_, String jarg2);
  public final static native String QuestionData_questionId_get(long jarg1, QuestionData jarg1_);
  public final static native void QuestionData_sender_set(long jarg1, QuestionData jarg1_, long jarg2, com.lanvilio.aqua.meetingqa.types.Sender jarg2_);
  public final static native long QuestionData_sender_get(long jarg1, QuestionData jarg1_);
  public final static native void QuestionData_timestamp_set(long jarg1, QuestionData jarg1_, long jarg2);
  public final static native long QuestionData_timestamp_get(long jarg1, QuestionData jarg1_);
  /**
   * QuestionInfo holds a QuestionData through questiondata and adds a count, flags and a top
   * timestamp passed as a plain long.
   */
  public final static native long new_QuestionInfo();
  public final static native void delete_QuestionInfo(long jarg1);
  public final static native void QuestionInfo_answerNum_set(long jarg1, QuestionInfo jarg1_, int jarg2);
  public final static native int QuestionInfo_answerNum_get(long jarg1, QuestionInfo jarg1_);
  public final static native void QuestionInfo_isAnswered_set(long jarg1, QuestionInfo jarg1_, boolean jarg2);
  public final static native boolean QuestionInfo_isAnswered_get(long jarg1, QuestionInfo jarg1_);
  public final static native void QuestionInfo_isClosed_set(long jarg1, QuestionInfo jarg1_, boolean jarg2);
  public final static native boolean QuestionInfo_isClosed_get(long jarg1, QuestionInfo jarg1_);
  public final static native void QuestionInfo_isDeleted_set(long jarg1, QuestionInfo jarg1_, boolean jarg2);
  public final static native boolean QuestionInfo_isDeleted_get(long jarg1, QuestionInfo jarg1_);
  public final static native void QuestionInfo_questiondata_set(long jarg1, QuestionInfo jarg1_, long jarg2, QuestionData jarg2_);
  public final static native long QuestionInfo_questiondata_get(long jarg1, QuestionInfo jarg1_);
  public final static native void QuestionInfo_topTimestamp_set(long jarg1, QuestionInfo jarg1_, long jarg2);
  public final static native long QuestionInfo_topTimestamp_get(long jarg1, QuestionInfo jarg1_);
  /**
   * Same layout as the answer response, with a ListQuestionInfo as data.
   */
  public final static native long new_QuestionInfoListResponse();
  public final static native void delete_QuestionInfoListResponse(long jarg1);
  public final static native void QuestionInfoListResponse_bizCode_set(long jarg1, QuestionInfoListResponse jarg1_, int jarg2);
  public final static native int QuestionInfoListResponse_bizCode_get(long jarg1, QuestionInfoListResponse jarg1_);
  public final static native void QuestionInfoListResponse_data_set(long jarg1, QuestionInfoListResponse jarg1_, long jarg2, ListQuestionInfo jarg2_);
  public final static native long QuestionInfoListResponse_data_get(long jarg1, QuestionInfoListResponse jarg1_);
  public final static native void QuestionInfoListResponse_message_set(long jarg1, QuestionInfoListResponse jarg1_, String jarg2);
  public final static native String QuestionInfoListResponse_message_get(long jarg1, QuestionInfoListResponse jarg1_);
  /**
   * QuestionSize, like UnReadReplyMessageNum, carries data as a plain int rather than an address.
   */
  public final static native long new_QuestionSize();
  public final static native void delete_QuestionSize(long jarg1);
  public final static native void QuestionSize_bizCode_set(long jarg1, QuestionSize jarg1_, int jarg2);
  public final static native int QuestionSize_bizCode_get(long jarg1, QuestionSize jarg1_);
  public final static native void QuestionSize_data_set(long jarg1, QuestionSize jarg1_, int jarg2);
  public final static native int QuestionSize_data_get(long jarg1, QuestionSize jarg1_);
  public final static native void QuestionSize_message_set(long jarg1, QuestionSize jarg1_, String jarg2);
  public final static native String QuestionSize_message_get(long jarg1, QuestionSize jarg1_);
  /**
   * These back the Sender wrapper; endpointType crosses as an int, which the wrapper converts with
   * swigToEnum and swigValue.
   */
  public final static native long new_Sender();
  public final static native void delete_Sender(long jarg1);
  public final static native void Sender_displayName_set(long jarg1, Sender jarg1_, String jarg2);
  public final static native String Sender_displayName_get(long jarg1, Sender jarg1_);
  public final static native void Sender_endpointId_set(long jarg1, Sender jarg1_, String jarg2);
  public final static native String Sender_endpointId_get(long jarg1, Sender jarg1_);
  public final static native void Sender_endpointType_set(long jarg1, Sender jarg1_, int jarg2);
  public final static native int Sender_endpointType_get(long jarg1, Sender jarg1_);
  public final static native void Sender_subjectId_set(long jarg1, Sender jarg1_, String jarg2);
  public final static native String Sender_subjectId_get(long jarg1, Sender jarg1_);
  public final static native void Sender_userId_set(long jarg1, Sender jarg1_, int jarg2);
  public final static native int Sender_userId_get(long jarg1, Sender jarg1_);
  public final static native long new_UnReadReplyMessageNum();
  public final static native void delete_UnReadReplyMessageNum(long jarg1);
  public final static native void UnReadReplyMessageNum_bizCode_set(long jarg1, UnReadReplyMessageNum jarg1_, int jarg2);
  public final static native int UnReadReplyMessageNum_bizCode_get(long jarg1, UnReadReplyMessageNum jarg1_);
  public final static native void UnReadReplyMessageNum_data_set(long jarg1, UnReadReplyMessageNum jarg1_, int jarg2);
  public final static native int UnReadReplyMessageNum_data_get(long jarg1, UnReadReplyMessageNum jarg1_);
  public final static native void UnReadReplyMessageNum_message_set(long jarg1, UnReadReplyMessageNum jarg1_, String jarg2);
  public final static native String UnReadReplyMessageNum_message_get(long jarg1, UnReadReplyMessageNum jarg1_);
  /**
   * Module functions called by the meetingqa class. Those returning long give an address for the
   * caller to wrap, and the void ones end with a callback address and object.
   */
  public final static native long meetingqa_addObserver(long jarg1, com.lanvilio.aqua.meetingqa.types.MeetingQaObserver jarg1_);
  public final static native void meetingqa_answer(int jarg1, String jarg2, String jarg3, boolean jarg4, long jarg5, MeetingQaBizCodeCallbackClass jarg5_);
  public final static native void meetingqa_cancelTopQuestion(int jarg1, String jarg2, long jarg3, MeetingQaBizCodeCallbackClass jarg3_);
  public final static native void meetingqa_closeQuestion(int jarg1, String jarg2, long jarg3, MeetingQaBizCodeCallbackClass jarg3_);
  public final static native void meetingqa_deleteAnswer(int jarg1, String jarg2, String jarg3, long jarg4, MeetingQaBizCodeCallbackClass jarg4_);
  public final static native void meetingqa_deleteQuestion(int jarg1, String jarg2, long jarg3, MeetingQaBizCodeCallbackClass jarg3_);
  /**
   * Queries take cid and then either a question id String or a query type as its int value.
   */
  public final static native long meetingqa_getAnswerInfoList(int jarg1, String jarg2);
  public final static native long meetingqa_getQuestionInfoList(int jarg1, int jarg2);
  public final static native long meetingqa_getQuestionListSize(int jarg1, int jarg2);
  public final static native long meetingqa_getUnReadReplyMessageNum(int jarg1);
  public final static native void meetingqa_question(int jarg1, String jarg2, boolean jarg3, long jarg4, MeetingQaBizCodeCallbackClass jarg4_);
  public final static native long meetingqa_removeObserver(long jarg1, com.lanvilio.aqua.meetingqa.types.MeetingQaObserver jarg1_);
  public final static native void meetingqa_reopenQuestion(int jarg1, String jarg2, long jarg3, MeetingQaBizCodeCallbackClass jarg3_);
  /**
   * Takes only cid; the caller wraps the returned address into a Result.
   */
  public final static native long meetingqa_setAnswerRead(int jarg1);
  public final static native void meetingqa_topQuestion(int jarg1, String jarg2, long jarg3, MeetingQaBizCodeCallbackClass jarg3_);

  /**
   * An upcall from native code that forwards to the Java object's override, so a subclass method
   * runs on whatever thread the native code calls from.
   */
  public static void SwigDirector_MeetingQaBizCodeCallbackClass_OnMeetingQaBizCodeCallback(MeetingQaBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingQaBizCodeCallback(bizCode, message);
  }

  /**
   * The int event kind goes through AnswerEventType.swigToEnum before the Java override sees it.
   */
  public static void SwigDirector_MeetingQaObserver_OnAnswerEvent(MeetingQaObserver jself, int meetingId, String questionId, String answerId, int type) {
    jself.OnAnswerEvent(meetingId, questionId, answerId, AnswerEventType.swigToEnum(type));
  }

  public static void SwigDirector_MeetingQaObserver_OnMyQuestionAddSuccess(MeetingQaObserver jself, int meetingId, String questionId) {
    jself.OnMyQuestionAddSuccess(meetingId, questionId);
  }

  /**
   * Question events are converted the same way, through QuestionEventType.swigToEnum.
   */
  public static void SwigDirector_MeetingQaObserver_OnQuestionEvent(MeetingQaObserver jself, int meetingId, String questionId, int type) {
    jself.OnQuestionEvent(meetingId, questionId, QuestionEventType.swigToEnum(type));
  }

  /**
   * Counts pass through unchanged as ints.
   */
  public static void SwigDirector_MeetingQaObserver_OnUnAnswered(MeetingQaObserver jself, int meetingId, int unAnswered) {
    jself.OnUnAnswered(meetingId, unAnswered);
  }

  public static void SwigDirector_MeetingQaObserver_OnUnReadReplyMessage(MeetingQaObserver jself, int meetingId, int unReadNum) {
    jself.OnUnReadReplyMessage(meetingId, unReadNum);
  }

  /**
   * A native initializer run by the static block during class initialisation, so it runs before
   * any other member here is used.
   */
  private final static native void swig_module_init();

  static {
    // Calling a native method here needs the native library loaded before this class initialises;
    // otherwise initialisation fails with UnsatisfiedLinkError.
    swig_module_init();
  }
}
