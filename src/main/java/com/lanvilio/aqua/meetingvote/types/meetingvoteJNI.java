/*
 * Declares the raw native entry points of the vote module, plus the static methods that carry
 * calls from native code back into Java objects. Wrapper classes pass a struct's address as a
 * long, together with the wrapper itself, and get back addresses, primitives or strings.
 * Initializing this class runs swig_module_init, so the native library must be loaded first. Calls
 * in the other direction go through the SwigDirector_ methods, which take the Java object and
 * invoke its handler; this is how events reach overrides in Java subclasses.
 */
package com.lanvilio.aqua.meetingvote.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingvoteJNI {
  /**
   * List constructors, each returning the address of a new native list. The overloads take
   * nothing, another list, or an int and an item.
   */
  public final static native long new_ListVoteItem__SWIG_0();
  public final static native long new_ListVoteItem__SWIG_1(long jarg1, ListVoteItem jarg1_);
  public final static native long new_ListVoteItem__SWIG_2(int jarg1, long jarg2, VoteItem jarg2_);
  /**
   * capacity and reserve work with long sizes, while doSize returns an int, so the element
   * positions used by the do* calls are ints.
   */
  public final static native long ListVoteItem_capacity(long jarg1, ListVoteItem jarg1_);
  public final static native void ListVoteItem_reserve(long jarg1, ListVoteItem jarg1_, long jarg2);
  public final static native boolean ListVoteItem_isEmpty(long jarg1, ListVoteItem jarg1_);
  public final static native void ListVoteItem_clear(long jarg1, ListVoteItem jarg1_);
  public final static native int ListVoteItem_doSize(long jarg1, ListVoteItem jarg1_);
  /**
   * Two add overloads: the second one also takes an int position before the item.
   */
  public final static native void ListVoteItem_doAdd__SWIG_0(long jarg1, ListVoteItem jarg1_, long jarg2, VoteItem jarg2_);
  public final static native void ListVoteItem_doAdd__SWIG_1(long jarg1, ListVoteItem jarg1_, int jarg2, long jarg3, VoteItem jarg3_);
  /**
   * doRemove, doGet and doSet return an item's address as a long, for the caller to wrap.
   */
  public final static native long ListVoteItem_doRemove(long jarg1, ListVoteItem jarg1_, int jarg2);
  public final static native long ListVoteItem_doGet(long jarg1, ListVoteItem jarg1_, int jarg2);
  public final static native long ListVoteItem_doSet(long jarg1, ListVoteItem jarg1_, int jarg2, long jarg3, VoteItem jarg3_);
  /**
   * Takes the list and two int bounds.
   */
  public final static native void ListVoteItem_doRemoveRange(long jarg1, ListVoteItem jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListVoteItem(long jarg1);
  /**
   * Each overridable handler has two entries: a plain one, and one suffixed SwigExplicit plus the
   * class name. Both take the address, the object and the handler's arguments, here a business
   * code and a message.
   */
  public final static native long new_MeetingVoteBizCodeCallbackClass();
  public final static native void delete_MeetingVoteBizCodeCallbackClass(long jarg1);
  public final static native void MeetingVoteBizCodeCallbackClass_OnMeetingVoteBizCodeCallback(long jarg1, MeetingVoteBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteBizCodeCallbackClass_OnMeetingVoteBizCodeCallbackSwigExplicitMeetingVoteBizCodeCallbackClass(long jarg1, MeetingVoteBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * take_or_release follows the own flag that the wrapper sets just before the call: true when
   * taking ownership, false when releasing it, as NetworkUtilityBizCodeCallbackClass does for its
   * own pair.
   */
  public final static native void MeetingVoteBizCodeCallbackClass_director_connect(MeetingVoteBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingVoteBizCodeCallbackClass_change_ownership(MeetingVoteBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Observer natives: a plain and a SwigExplicit entry per event, each carrying the meeting id int
   * and, except for OnVoteListUpdate, a vote id string.
   */
  public final static native long new_MeetingVoteObserver();
  public final static native void delete_MeetingVoteObserver(long jarg1);
  public final static native void MeetingVoteObserver_OnVoteAdd(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteAddSwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteDelete(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteDeleteSwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteListUpdate(long jarg1, MeetingVoteObserver jarg1_, int jarg2);
  public final static native void MeetingVoteObserver_OnVoteListUpdateSwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2);
  public final static native void MeetingVoteObserver_OnVoteModify(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteModifySwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  /**
   * Sharing notifications add a boolean sharing flag.
   */
  public final static native void MeetingVoteObserver_OnVoteSharingNotify(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3, boolean jarg4);
  public final static native void MeetingVoteObserver_OnVoteSharingNotifySwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3, boolean jarg4);
  public final static native void MeetingVoteObserver_OnVoteStatisticsUpdate(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  public final static native void MeetingVoteObserver_OnVoteStatisticsUpdateSwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3);
  /**
   * Status updates carry the status as a raw int. The Java side converts it with
   * VoteStatus.swigToEnum in the upcall below.
   */
  public final static native void MeetingVoteObserver_OnVoteStatusUpdate(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3, int jarg4);
  public final static native void MeetingVoteObserver_OnVoteStatusUpdateSwigExplicitMeetingVoteObserver(long jarg1, MeetingVoteObserver jarg1_, int jarg2, String jarg3, int jarg4);
  /**
   * The same object binding and ownership switch as the callback class, here for observers.
   */
  public final static native void MeetingVoteObserver_director_connect(MeetingVoteObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingVoteObserver_change_ownership(MeetingVoteObserver obj, long cptr, boolean take_or_release);
  /**
   * SubmitData keeps its item ids in a ListString from the common types package, set as an address
   * plus wrapper and read back as an address.
   */
  public final static native long new_SubmitData();
  public final static native void delete_SubmitData(long jarg1);
  public final static native void SubmitData_itemIds_set(long jarg1, SubmitData jarg1_, long jarg2, com.lanvilio.aqua.common.types.ListString jarg2_);
  public final static native long SubmitData_itemIds_get(long jarg1, SubmitData jarg1_);
  /**
   * Every struct from here on follows one pattern. new_ returns an address, delete_ frees it given
   * only the address, and each field has a _set and a _get that take the owner's address and
   * wrapper.
   */
  public final static native long new_VoteItem();
  public final static native void delete_VoteItem(long jarg1);
  public final static native void VoteItem_content_set(long jarg1, VoteItem jarg1_, String jarg2);
  public final static native String VoteItem_content_get(long jarg1, VoteItem jarg1_);
  public final static native void VoteItem_itemId_set(long jarg1, VoteItem jarg1_, String jarg2);
  public final static native String VoteItem_itemId_get(long jarg1, VoteItem jarg1_);
  public final static native void VoteItem_voteCount_set(long jarg1, VoteItem jarg1_, int jarg2);
  public final static native int VoteItem_voteCount_get(long jarg1, VoteItem jarg1_);
  public final static native long new_VoteItemListResponse();
  public final static native void delete_VoteItemListResponse(long jarg1);
  public final static native void VoteItemListResponse_bizCode_set(long jarg1, VoteItemListResponse jarg1_, int jarg2);
  public final static native int VoteItemListResponse_bizCode_get(long jarg1, VoteItemListResponse jarg1_);
  /**
   * Nested structs cross as addresses. data_set takes the list's address and wrapper, and data_get
   * returns an address that the wrapper turns into null when it is zero.
   */
  public final static native void VoteItemListResponse_data_set(long jarg1, VoteItemListResponse jarg1_, long jarg2, ListVoteItem jarg2_);
  public final static native long VoteItemListResponse_data_get(long jarg1, VoteItemListResponse jarg1_);
  public final static native void VoteItemListResponse_message_set(long jarg1, VoteItemListResponse jarg1_, String jarg2);
  public final static native String VoteItemListResponse_message_get(long jarg1, VoteItemListResponse jarg1_);
  public final static native long new_VoteMainInfo();
  public final static native void delete_VoteMainInfo(long jarg1);
  /**
   * Time fields are Java longs, passed through unchanged.
   */
  public final static native void VoteMainInfo_createTime_set(long jarg1, VoteMainInfo jarg1_, long jarg2);
  public final static native long VoteMainInfo_createTime_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_endTime_set(long jarg1, VoteMainInfo jarg1_, long jarg2);
  public final static native long VoteMainInfo_endTime_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_isSharing_set(long jarg1, VoteMainInfo jarg1_, boolean jarg2);
  public final static native boolean VoteMainInfo_isSharing_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_name_set(long jarg1, VoteMainInfo jarg1_, String jarg2);
  public final static native String VoteMainInfo_name_get(long jarg1, VoteMainInfo jarg1_);
  /**
   * setting_set may receive address 0, when VoteMainInfo.setSetting was given null.
   */
  public final static native void VoteMainInfo_setting_set(long jarg1, VoteMainInfo jarg1_, long jarg2, com.lanvilio.aqua.meetingvote.types.VoteSetting jarg2_);
  public final static native long VoteMainInfo_setting_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_startTime_set(long jarg1, VoteMainInfo jarg1_, long jarg2);
  public final static native long VoteMainInfo_startTime_get(long jarg1, VoteMainInfo jarg1_);
  /**
   * Status crosses as an int: VoteMainInfo converts it with swigValue() on set and with
   * VoteStatus.swigToEnum on get.
   */
  public final static native void VoteMainInfo_status_set(long jarg1, VoteMainInfo jarg1_, int jarg2);
  public final static native int VoteMainInfo_status_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_voteId_set(long jarg1, VoteMainInfo jarg1_, String jarg2);
  public final static native String VoteMainInfo_voteId_get(long jarg1, VoteMainInfo jarg1_);
  public final static native void VoteMainInfo_voted_set(long jarg1, VoteMainInfo jarg1_, boolean jarg2);
  public final static native boolean VoteMainInfo_voted_get(long jarg1, VoteMainInfo jarg1_);
  public final static native long new_VoteMainInfoResponse();
  public final static native void delete_VoteMainInfoResponse(long jarg1);
  public final static native void VoteMainInfoResponse_bizCode_set(long jarg1, VoteMainInfoResponse jarg1_, int jarg2);
  public final static native int VoteMainInfoResponse_bizCode_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native void VoteMainInfoResponse_data_set(long jarg1, VoteMainInfoResponse jarg1_, long jarg2, VoteMainInfo jarg2_);
  public final static native long VoteMainInfoResponse_data_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native void VoteMainInfoResponse_message_set(long jarg1, VoteMainInfoResponse jarg1_, String jarg2);
  public final static native String VoteMainInfoResponse_message_get(long jarg1, VoteMainInfoResponse jarg1_);
  public final static native long new_VoteSetting();
  public final static native void delete_VoteSetting(long jarg1);
  public final static native void VoteSetting_allowAttendeeVote_set(long jarg1, VoteSetting jarg1_, boolean jarg2);
  public final static native boolean VoteSetting_allowAttendeeVote_get(long jarg1, VoteSetting jarg1_);
  public final static native void VoteSetting_isAnonymous_set(long jarg1, VoteSetting jarg1_, boolean jarg2);
  public final static native boolean VoteSetting_isAnonymous_get(long jarg1, VoteSetting jarg1_);
  /**
   * Observer registration returns the address of a native Result, which meetingvote wraps as
   * owning.
   */
  public final static native long meetingvote_addObserver(long jarg1, com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver jarg1_);
  /**
   * Queries return a response address that meetingvote wraps with the own flag true, which hands
   * its release to the wrapper's delete() or finalizer.
   */
  public final static native long meetingvote_getCurrentActiveVote(int jarg1);
  public final static native long meetingvote_getVoteItems(int jarg1, String jarg2);
  public final static native long meetingvote_removeObserver(long jarg1, com.lanvilio.aqua.meetingvote.types.MeetingVoteObserver jarg1_);
  /**
   * These return nothing to Java. The callback, passed as address and object, is the only result
   * channel in their signatures.
   */
  public final static native void meetingvote_submitVote(int jarg1, String jarg2, long jarg3, SubmitData jarg3_, long jarg4, MeetingVoteBizCodeCallbackClass jarg4_);
  public final static native void meetingvote_updateVoteInfo(int jarg1, String jarg2, long jarg3, MeetingVoteBizCodeCallbackClass jarg3_);
  public final static native void meetingvote_updateVoteStatistics(int jarg1, String jarg2, long jarg3, MeetingVoteBizCodeCallbackClass jarg3_);

  /**
   * Forwards a business code and message to the callback object's OnMeetingVoteBizCodeCallback, so
   * a subclass override receives them.
   */
  public static void SwigDirector_MeetingVoteBizCodeCallbackClass_OnMeetingVoteBizCodeCallback(MeetingVoteBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingVoteBizCodeCallback(bizCode, message);
  }

  /**
   * Observer upcalls forward their arguments unchanged to the method of the same name on jself.
   */
  public static void SwigDirector_MeetingVoteObserver_OnVoteAdd(MeetingVoteObserver jself, int meetingId, String voteId) {
    jself.OnVoteAdd(meetingId, voteId);
  }

  public static void SwigDirector_MeetingVoteObserver_OnVoteDelete(MeetingVoteObserver jself, int meetingId, String voteId) {
    jself.OnVoteDelete(meetingId, voteId);
  }

  public static void SwigDirector_MeetingVoteObserver_OnVoteListUpdate(MeetingVoteObserver jself, int meetingId) {
    jself.OnVoteListUpdate(meetingId);
  }

  public static void SwigDirector_MeetingVoteObserver_OnVoteModify(MeetingVoteObserver jself, int meetingId, String voteId) {
    jself.OnVoteModify(meetingId, voteId);
  }

  public static void SwigDirector_MeetingVoteObserver_OnVoteSharingNotify(MeetingVoteObserver jself, int meetingId, String voteId, boolean sharing) {
    jself.OnVoteSharingNotify(meetingId, voteId, sharing);
  }

  public static void SwigDirector_MeetingVoteObserver_OnVoteStatisticsUpdate(MeetingVoteObserver jself, int meetingId, String voteId) {
    jself.OnVoteStatisticsUpdate(meetingId, voteId);
  }

  /**
   * The only upcall that converts a value. Status int 0, 1 or 2 becomes InProcess, Ended or
   * NotStarted; any other value makes swigToEnum throw IllegalArgumentException before the
   * observer is called.
   */
  public static void SwigDirector_MeetingVoteObserver_OnVoteStatusUpdate(MeetingVoteObserver jself, int meetingId, String voteId, int status) {
    jself.OnVoteStatusUpdate(meetingId, voteId, VoteStatus.swigToEnum(status));
  }

  /**
   * Native module setup, run by the static block below when the JVM initializes this class.
   */
  private final static native void swig_module_init();

  static {
    // Runs before any native method here is used. If the native library is not loaded yet, this
    // throws UnsatisfiedLinkError, and any later use of the class gets NoClassDefFoundError.
    swig_module_init();
  }
}
