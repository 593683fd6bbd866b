/*
 * Declares the native entry points behind the meeting subtitle wrapper types, plus static methods
 * that forward into Java callback objects. Wrappers pass their stored pointer together with
 * themselves. The list, response, Sender and SubtitleInfo groups each have constructors, field
 * accessors and a delete entry point, and the meetingsubtitle_ functions are the module's
 * operations. Loading this class runs swig_module_init once, before any entry point can be reached
 * from Java.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

import com.lanvilio.aqua.common.types.ListInt;

public class meetingsubtitleJNI {
  /**
   * The three list constructors differ by their arguments: none, an existing list passed as
   * pointer and wrapper, or an int together with a Sender element.
   */
  public final static native long new_ListSender__SWIG_0();
  public final static native long new_ListSender__SWIG_1(long jarg1, ListSender jarg1_);
  public final static native long new_ListSender__SWIG_2(int jarg1, long jarg2, com.lanvilio.aqua.meetingsubtitle.types.Sender jarg2_);
  /**
   * capacity and reserve use long sizes. doSize and the index parameters of doAdd, doRemove,
   * doGet, doSet and doRemoveRange are int.
   */
  public final static native long ListSender_capacity(long jarg1, ListSender jarg1_);
  public final static native void ListSender_reserve(long jarg1, ListSender jarg1_, long jarg2);
  public final static native boolean ListSender_isEmpty(long jarg1, ListSender jarg1_);
  public final static native void ListSender_clear(long jarg1, ListSender jarg1_);
  public final static native int ListSender_doSize(long jarg1, ListSender jarg1_);
  /**
   * There are two doAdd overloads: __SWIG_0 takes only the element, and __SWIG_1 takes an int
   * position before it.
   */
  public final static native void ListSender_doAdd__SWIG_0(long jarg1, ListSender jarg1_, long jarg2, com.lanvilio.aqua.meetingsubtitle.types.Sender jarg2_);
  public final static native void ListSender_doAdd__SWIG_1(long jarg1, ListSender jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingsubtitle.types.Sender jarg3_);
  /**
   * doRemove and doGet return a raw long rather than a Sender object.
   */
  public final static native long ListSender_doRemove(long jarg1, ListSender jarg1_, int jarg2);
  public final static native long ListSender_doGet(long jarg1, ListSender jarg1_, int jarg2);
  /**
   * doSet takes an int index and the new element as pointer plus wrapper, and also returns a long.
   */
  public final static native long ListSender_doSet(long jarg1, ListSender jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingsubtitle.types.Sender jarg3_);
  public final static native void ListSender_doRemoveRange(long jarg1, ListSender jarg1_, int jarg2, int jarg3);
  /**
   * delete takes only the pointer, with no wrapper, matching how the wrappers' delete calls it
   * after giving up ownership.
   */
  public final static native void delete_ListSender(long jarg1);
  /**
   * The same set of list entry points as above, for SubtitleInfo elements.
   */
  public final static native long new_ListSubtitleInfo__SWIG_0();
  public final static native long new_ListSubtitleInfo__SWIG_1(long jarg1, ListSubtitleInfo jarg1_);
  public final static native long new_ListSubtitleInfo__SWIG_2(int jarg1, long jarg2, SubtitleInfo jarg2_);
  public final static native long ListSubtitleInfo_capacity(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_reserve(long jarg1, ListSubtitleInfo jarg1_, long jarg2);
  public final static native boolean ListSubtitleInfo_isEmpty(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_clear(long jarg1, ListSubtitleInfo jarg1_);
  public final static native int ListSubtitleInfo_doSize(long jarg1, ListSubtitleInfo jarg1_);
  public final static native void ListSubtitleInfo_doAdd__SWIG_0(long jarg1, ListSubtitleInfo jarg1_, long jarg2, SubtitleInfo jarg2_);
  public final static native void ListSubtitleInfo_doAdd__SWIG_1(long jarg1, ListSubtitleInfo jarg1_, int jarg2, long jarg3, SubtitleInfo jarg3_);
  public final static native long ListSubtitleInfo_doRemove(long jarg1, ListSubtitleInfo jarg1_, int jarg2);
  public final static native long ListSubtitleInfo_doGet(long jarg1, ListSubtitleInfo jarg1_, int jarg2);
  public final static native long ListSubtitleInfo_doSet(long jarg1, ListSubtitleInfo jarg1_, int jarg2, long jarg3, SubtitleInfo jarg3_);
  public final static native void ListSubtitleInfo_doRemoveRange(long jarg1, ListSubtitleInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListSubtitleInfo(long jarg1);
  /**
   * Biz-code callback entry points: create and delete, the plain and Explicit forms of the
   * callback method, director_connect (called by the wrapper's no-argument constructor), and
   * change_ownership (called by swigReleaseOwnership and swigTakeOwnership).
   */
  public final static native long new_MeetingSubtitleBizCodeCallbackClass();
  public final static native void delete_MeetingSubtitleBizCodeCallbackClass(long jarg1);
  public final static native void MeetingSubtitleBizCodeCallbackClass_OnMeetingSubtitleBizCodeCallback(long jarg1, MeetingSubtitleBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingSubtitleBizCodeCallbackClass_OnMeetingSubtitleBizCodeCallbackSwigExplicitMeetingSubtitleBizCodeCallbackClass(long jarg1, MeetingSubtitleBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The callback-wiring functions take the Java object first and the pointer second, the reverse
   * of the field accessors' order.
   */
  public final static native void MeetingSubtitleBizCodeCallbackClass_director_connect(MeetingSubtitleBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingSubtitleBizCodeCallbackClass_change_ownership(MeetingSubtitleBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Field accessors share one shape: a get returns the field and a set takes the new value, each
   * after the owning object's pointer and wrapper.
   */
  public final static native long new_Sender();
  public final static native void delete_Sender(long jarg1);
  public final static native void Sender_displayName_set(long jarg1, Sender jarg1_, String jarg2);
  public final static native String Sender_displayName_get(long jarg1, Sender jarg1_);
  public final static native void Sender_userId_set(long jarg1, Sender jarg1_, int jarg2);
  public final static native int Sender_userId_get(long jarg1, Sender jarg1_);
  public final static native long new_SubtitleListResponse();
  public final static native void delete_SubtitleListResponse(long jarg1);
  public final static native void SubtitleListResponse_bizCode_set(long jarg1, SubtitleListResponse jarg1_, int jarg2);
  public final static native int SubtitleListResponse_bizCode_get(long jarg1, SubtitleListResponse jarg1_);
  /**
   * An object-valued field is set with the value's pointer plus its wrapper. It is read back as a
   * bare pointer, which the Java wrapper turns into a non-owning object or null.
   */
  public final static native void SubtitleListResponse_data_set(long jarg1, SubtitleListResponse jarg1_, long jarg2, ListSubtitleInfo jarg2_);
  public final static native long SubtitleListResponse_data_get(long jarg1, SubtitleListResponse jarg1_);
  public final static native void SubtitleListResponse_message_set(long jarg1, SubtitleListResponse jarg1_, String jarg2);
  public final static native String SubtitleListResponse_message_get(long jarg1, SubtitleListResponse jarg1_);
  public final static native long new_UserListResponse();
  public final static native void delete_UserListResponse(long jarg1);
  public final static native void UserListResponse_bizCode_set(long jarg1, UserListResponse jarg1_, int jarg2);
  public final static native int UserListResponse_bizCode_get(long jarg1, UserListResponse jarg1_);
  public final static native void UserListResponse_message_set(long jarg1, UserListResponse jarg1_, String jarg2);
  public final static native String UserListResponse_message_get(long jarg1, UserListResponse jarg1_);
  public final static native void UserListResponse_users_set(long jarg1, UserListResponse jarg1_, long jarg2, ListSender jarg2_);
  public final static native long UserListResponse_users_get(long jarg1, UserListResponse jarg1_);
  /**
   * The data field of EnableVoiceAiResponse is a boolean, unlike the list-valued data field of
   * SubtitleListResponse.
   */
  public final static native int EnableVoiceAiResponse_bizCode_get(long jarg1, EnableVoiceAiResponse jarg1_);
  public final static native void EnableVoiceAiResponse_bizCode_set(long jarg1, EnableVoiceAiResponse jarg1_, int jarg2);
  public final static native boolean EnableVoiceAiResponse_data_get(long jarg1, EnableVoiceAiResponse jarg1_);
  public final static native void EnableVoiceAiResponse_data_set(long jarg1, EnableVoiceAiResponse jarg1_, boolean jarg2);
  public final static native String EnableVoiceAiResponse_message_get(long jarg1, EnableVoiceAiResponse jarg1_);
  public final static native void EnableVoiceAiResponse_message_set(long jarg1, EnableVoiceAiResponse jarg1_, String jarg2);
  /**
   * The int callback carries a third int next to the code and the message; the director method
   * below passes it on unchanged.
   */
  public final static native long MeetingSubtitleIntCallbackClass_OnMeetingSubtitleIntCallback(long jarg1, MeetingSubtitleIntCallbackClass jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native long MeetingSubtitleIntCallbackClass_OnMeetingSubtitleIntCallbackSwigExplicitMeetingSubtitleIntCallbackClass(long jarg1, MeetingSubtitleIntCallbackClass jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void MeetingSubtitleIntCallbackClass_change_ownership(MeetingSubtitleIntCallbackClass jarg0_, long jarg1, boolean jarg2);
  public final static native void MeetingSubtitleIntCallbackClass_director_connect(MeetingSubtitleIntCallbackClass jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * Observer entry points come in plain and Explicit pairs for OnEnableVoiceAiChanged,
   * OnNewSubtitles, OnNewSubtitles2 and OnSubtitleHistoryLoad. The subtitle pairs pass the list as
   * pointer and wrapper.
   */
  public final static native long MeetingSubtitleObserver_OnEnableVoiceAiChanged(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, boolean jarg3);
  public final static native long MeetingSubtitleObserver_OnEnableVoiceAiChangedSwigExplicitMeetingSubtitleObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, boolean jarg3);
  public final static native long MeetingSubtitleObserver_OnNewSubtitles(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, long jarg3, ListSubtitleInfo jarg3_);
  public final static native long MeetingSubtitleObserver_OnNewSubtitles2(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, long jarg3, ListSubtitleInfo jarg3_);
  public final static native long MeetingSubtitleObserver_OnNewSubtitles2SwigExplicitMeetingSubtitleObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, long jarg3, ListSubtitleInfo jarg3_);
  public final static native long MeetingSubtitleObserver_OnNewSubtitlesSwigExplicitMeetingSubtitleObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2, long jarg3, ListSubtitleInfo jarg3_);
  public final static native long MeetingSubtitleObserver_OnSubtitleHistoryLoad(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2);
  public final static native long MeetingSubtitleObserver_OnSubtitleHistoryLoadSwigExplicitMeetingSubtitleObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_, int jarg2);
  public final static native void MeetingSubtitleObserver_change_ownership(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg0_, long jarg1, boolean jarg2);
  public final static native void MeetingSubtitleObserver_director_connect(com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native String SubtitleInfo_content_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_content_set(long jarg1, SubtitleInfo jarg1_, String jarg2);
  /**
   * The sender of a SubtitleInfo is read as a bare pointer and set with a Sender pointer and
   * wrapper. timestamp is a long, while status and sentenceMsgId are int.
   */
  public final static native long SubtitleInfo_sender_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_sender_set(long jarg1, SubtitleInfo jarg1_, long jarg2, com.lanvilio.aqua.meetingsubtitle.types.Sender jarg2_);
  public final static native String SubtitleInfo_sentenceId_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_sentenceId_set(long jarg1, SubtitleInfo jarg1_, String jarg2);
  public final static native int SubtitleInfo_sentenceMsgId_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_sentenceMsgId_set(long jarg1, SubtitleInfo jarg1_, int jarg2);
  public final static native int SubtitleInfo_status_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_status_set(long jarg1, SubtitleInfo jarg1_, int jarg2);
  public final static native long SubtitleInfo_timestamp_get(long jarg1, SubtitleInfo jarg1_);
  public final static native void SubtitleInfo_timestamp_set(long jarg1, SubtitleInfo jarg1_, long jarg2);
  public final static native void delete_EnableVoiceAiResponse(long jarg1);
  public final static native void delete_MeetingSubtitleIntCallbackClass(long jarg1);
  public final static native void delete_MeetingSubtitleObserver(long jarg1);
  public final static native void delete_SubtitleInfo(long jarg1);
  /**
   * addObserver and removeObserver take the observer as pointer and wrapper and return a long.
   */
  public final static native long meetingsubtitle_addObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_);
  public final static native long meetingsubtitle_getEnableVoiceAi(int jarg1);
  /**
   * The id list is passed as a ListInt pointer together with its wrapper.
   */
  public final static native long meetingsubtitle_getSubtitleByUserIds(int jarg1, long jarg2, ListInt jarg2_);
  public final static native long meetingsubtitle_getSubtitleHistory(int jarg1);
  public final static native long meetingsubtitle_getUsers(int jarg1);
  /**
   * getVoiceAiUsableDuration, saveSubtitle and setEnableVoiceAi return void and take a callback
   * object, so their result can reach Java only through that callback's method.
   */
  public final static native void meetingsubtitle_getVoiceAiUsableDuration(int jarg1, long jarg2, MeetingSubtitleIntCallbackClass jarg2_);
  public final static native long meetingsubtitle_removeObserver(long jarg1, com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleObserver jarg1_);
  public final static native void meetingsubtitle_saveSubtitle(int jarg1, String jarg2, long jarg3, MeetingSubtitleBizCodeCallbackClass jarg3_);
  public final static native void meetingsubtitle_setEnableVoiceAi(int jarg1, boolean jarg2, long jarg3, MeetingSubtitleBizCodeCallbackClass jarg3_);
  public final static native long new_EnableVoiceAiResponse();
  public final static native long new_MeetingSubtitleIntCallbackClass();
  public final static native long new_MeetingSubtitleObserver();
  public final static native long new_SubtitleInfo();

  /**
   * Each static director method makes a virtual call on jself, so a subclass override is the code
   * that runs.
   */
  public static void SwigDirector_MeetingSubtitleBizCodeCallbackClass_OnMeetingSubtitleBizCodeCallback(MeetingSubtitleBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingSubtitleBizCodeCallback(bizCode, message);
  }

  public static void SwigDirector_MeetingSubtitleObserver_OnEnableVoiceAiChanged(MeetingSubtitleObserver jself, int meetingId, boolean enable) {
    jself.OnEnableVoiceAiChanged(meetingId, enable);
  }

  public static void SwigDirector_MeetingSubtitleObserver_OnNewSubtitles(MeetingSubtitleObserver jself, int meetingId, long sentences) {
    // The sentences pointer is wrapped with ownership false and a new wrapper is made per call, so
    // the handler gets a list wrapper that does not own the native list.
    jself.OnNewSubtitles(meetingId, new ListSubtitleInfo(sentences, false));
  }

  public static void SwigDirector_MeetingSubtitleObserver_OnNewSubtitles2(MeetingSubtitleObserver jself, int meetingId, long sentences) {
    jself.OnNewSubtitles2(meetingId, new ListSubtitleInfo(sentences, false));
  }

  public static void SwigDirector_MeetingSubtitleObserver_OnSubtitleHistoryLoad(MeetingSubtitleObserver jself, int meetingId) {
    jself.OnSubtitleHistoryLoad(meetingId);
  }

  public static void SwigDirector_MeetingSubtitleIntCallbackClass_OnMeetingSubtitleIntCallback(MeetingSubtitleIntCallbackClass jself, int bizCode, String message, int data) {
    jself.OnMeetingSubtitleIntCallback(bizCode, message, data);
  }

  /**
   * Private, so only the static block below can call it.
   */
  private final static native void swig_module_init();

  static {
    // The class does not load a native library itself. If no loaded library supplies
    // swig_module_init when the class initializes, this throws UnsatisfiedLinkError and later uses
    // of the class fail.
    swig_module_init();
  }
}
