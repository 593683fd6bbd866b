/*
 * Declares the native entry points behind every wrapper in this package, plus the two static
 * methods that native code calls back into. Native objects travel as long addresses: a method
 * taking jargN plus jargN_ receives both the address and the Java wrapper, enum fields cross as
 * ints, and getters of nested records return an address for the caller to wrap. Loading the class
 * runs swig_module_init, so the native library must be loaded before first use or the call fails
 * with UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.meetingchat.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingchatJNI {
  /**
   * new_Dialog returns the address of a freshly allocated native Dialog, which the Java
   * constructor wraps with ownership true. Only an owning wrapper calls delete_Dialog.
   */
  public final static native long new_Dialog();
  public final static native void delete_Dialog(long jarg1);
  /**
   * The DialogInfo wrapper is passed with its address so it stays reachable during the native
   * assignment.
   */
  public final static native void Dialog_info_set(long jarg1, Dialog jarg1_, long jarg2, DialogInfo jarg2_);
  /**
   * Returns the address of the nested info record, which Dialog.getInfo wraps without ownership,
   * mapping 0 to null.
   */
  public final static native long Dialog_info_get(long jarg1, Dialog jarg1_);
  public final static native void Dialog_isPublic_set(long jarg1, Dialog jarg1_, boolean jarg2);
  public final static native boolean Dialog_isPublic_get(long jarg1, Dialog jarg1_);
  public final static native void Dialog_unreadCount_set(long jarg1, Dialog jarg1_, int jarg2);
  public final static native int Dialog_unreadCount_get(long jarg1, Dialog jarg1_);
  public final static native long new_DialogInfo();
  public final static native void delete_DialogInfo(long jarg1);
  public final static native void DialogInfo_displayName_set(long jarg1, DialogInfo jarg1_, String jarg2);
  public final static native String DialogInfo_displayName_get(long jarg1, DialogInfo jarg1_);
  /**
   * Endpoint type and role cross as ints, which DialogInfo converts with swigValue and swigToEnum.
   */
  public final static native void DialogInfo_endpointType_set(long jarg1, DialogInfo jarg1_, int jarg2);
  public final static native int DialogInfo_endpointType_get(long jarg1, DialogInfo jarg1_);
  public final static native void DialogInfo_isInLobby_set(long jarg1, DialogInfo jarg1_, boolean jarg2);
  public final static native boolean DialogInfo_isInLobby_get(long jarg1, DialogInfo jarg1_);
  public final static native void DialogInfo_isLeave_set(long jarg1, DialogInfo jarg1_, boolean jarg2);
  public final static native boolean DialogInfo_isLeave_get(long jarg1, DialogInfo jarg1_);
  public final static native void DialogInfo_role_set(long jarg1, DialogInfo jarg1_, int jarg2);
  public final static native int DialogInfo_role_get(long jarg1, DialogInfo jarg1_);
  public final static native void DialogInfo_subjectId_set(long jarg1, DialogInfo jarg1_, String jarg2);
  public final static native String DialogInfo_subjectId_get(long jarg1, DialogInfo jarg1_);
  public final static native void DialogInfo_userId_set(long jarg1, DialogInfo jarg1_, int jarg2);
  public final static native int DialogInfo_userId_get(long jarg1, DialogInfo jarg1_);
  /**
   * Three list constructors: __SWIG_0 builds an empty list, __SWIG_1 builds one from another
   * list's address, and __SWIG_2 builds one from a count and an element. The suffixes keep the
   * overloaded Java constructors apart.
   */
  public final static native long new_ListMemberSimpleInfo__SWIG_0();
  public final static native long new_ListMemberSimpleInfo__SWIG_1(long jarg1, ListMemberSimpleInfo jarg1_);
  public final static native long new_ListMemberSimpleInfo__SWIG_2(int jarg1, long jarg2, MemberSimpleInfo jarg2_);
  /**
   * capacity and reserve use long, while doSize and all indexes use int.
   */
  public final static native long ListMemberSimpleInfo_capacity(long jarg1, ListMemberSimpleInfo jarg1_);
  public final static native void ListMemberSimpleInfo_reserve(long jarg1, ListMemberSimpleInfo jarg1_, long jarg2);
  public final static native boolean ListMemberSimpleInfo_isEmpty(long jarg1, ListMemberSimpleInfo jarg1_);
  public final static native void ListMemberSimpleInfo_clear(long jarg1, ListMemberSimpleInfo jarg1_);
  public final static native int ListMemberSimpleInfo_doSize(long jarg1, ListMemberSimpleInfo jarg1_);
  /**
   * __SWIG_0 appends and __SWIG_1 inserts at an index; both receive the element's address and
   * wrapper.
   */
  public final static native void ListMemberSimpleInfo_doAdd__SWIG_0(long jarg1, ListMemberSimpleInfo jarg1_, long jarg2, MemberSimpleInfo jarg2_);
  public final static native void ListMemberSimpleInfo_doAdd__SWIG_1(long jarg1, ListMemberSimpleInfo jarg1_, int jarg2, long jarg3, MemberSimpleInfo jarg3_);
  /**
   * doRemove and doSet return addresses that the list wrapper wraps with ownership true, making
   * the caller responsible for freeing them.
   */
  public final static native long ListMemberSimpleInfo_doRemove(long jarg1, ListMemberSimpleInfo jarg1_, int jarg2);
  /**
   * doGet returns the address of an element still held by the list, which is wrapped without
   * ownership.
   */
  public final static native long ListMemberSimpleInfo_doGet(long jarg1, ListMemberSimpleInfo jarg1_, int jarg2);
  public final static native long ListMemberSimpleInfo_doSet(long jarg1, ListMemberSimpleInfo jarg1_, int jarg2, long jarg3, MemberSimpleInfo jarg3_);
  /**
   * The list wrapper passes AbstractList.removeRange's half-open bounds, so fromIndex 1 and
   * toIndex 3 name the elements at indexes 1 and 2.
   */
  public final static native void ListMemberSimpleInfo_doRemoveRange(long jarg1, ListMemberSimpleInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListMemberSimpleInfo(long jarg1);
  /**
   * The same operations as the member list, for Message elements; ListMessage applies the same
   * ownership rules to each.
   */
  public final static native long new_ListMessage__SWIG_0();
  public final static native long new_ListMessage__SWIG_1(long jarg1, ListMessage jarg1_);
  public final static native long new_ListMessage__SWIG_2(int jarg1, long jarg2, Message jarg2_);
  public final static native long ListMessage_capacity(long jarg1, ListMessage jarg1_);
  public final static native void ListMessage_reserve(long jarg1, ListMessage jarg1_, long jarg2);
  public final static native boolean ListMessage_isEmpty(long jarg1, ListMessage jarg1_);
  public final static native void ListMessage_clear(long jarg1, ListMessage jarg1_);
  public final static native int ListMessage_doSize(long jarg1, ListMessage jarg1_);
  public final static native void ListMessage_doAdd__SWIG_0(long jarg1, ListMessage jarg1_, long jarg2, Message jarg2_);
  public final static native void ListMessage_doAdd__SWIG_1(long jarg1, ListMessage jarg1_, int jarg2, long jarg3, Message jarg3_);
  public final static native long ListMessage_doRemove(long jarg1, ListMessage jarg1_, int jarg2);
  public final static native long ListMessage_doGet(long jarg1, ListMessage jarg1_, int jarg2);
  public final static native long ListMessage_doSet(long jarg1, ListMessage jarg1_, int jarg2, long jarg3, Message jarg3_);
  public final static native void ListMessage_doRemoveRange(long jarg1, ListMessage jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListMessage(long jarg1);
  public final static native long new_MeetingChatMessageCallbackClass();
  public final static native void delete_MeetingChatMessageCallbackClass(long jarg1);
  /**
   * Called for an exact MeetingChatMessageCallbackClass instance. The Message argument is passed
   * as address and wrapper, with address 0 for null.
   */
  public final static native void MeetingChatMessageCallbackClass_OnMeetingChatMessageCallback(long jarg1, MeetingChatMessageCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, Message jarg4_);
  /**
   * Explicit base-class entry used when the receiver is a subclass, so a super call from an
   * override runs the native base code instead of dispatching back to Java.
   */
  public final static native void MeetingChatMessageCallbackClass_OnMeetingChatMessageCallbackSwigExplicitMeetingChatMessageCallbackClass(long jarg1, MeetingChatMessageCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, Message jarg4_);
  /**
   * Connects obj to the native object at cptr. mem_own and weak_global are the flags set by the
   * Java constructor, both true there.
   */
  public final static native void MeetingChatMessageCallbackClass_director_connect(MeetingChatMessageCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release true hands ownership to the Java wrapper and false hands it to native code.
   * swigTakeOwnership and swigReleaseOwnership set swigCMemOwn to match before calling.
   */
  public final static native void MeetingChatMessageCallbackClass_change_ownership(MeetingChatMessageCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingChatObserver();
  public final static native void delete_MeetingChatObserver(long jarg1);
  /**
   * Observer counterparts of the callback entries: the plain call for exact instances, the
   * Explicit one for subclasses.
   */
  public final static native void MeetingChatObserver_OnNewMessages(long jarg1, MeetingChatObserver jarg1_, int jarg2, long jarg3, ListMessage jarg3_);
  public final static native void MeetingChatObserver_OnNewMessagesSwigExplicitMeetingChatObserver(long jarg1, MeetingChatObserver jarg1_, int jarg2, long jarg3, ListMessage jarg3_);
  public final static native void MeetingChatObserver_director_connect(MeetingChatObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingChatObserver_change_ownership(MeetingChatObserver obj, long cptr, boolean take_or_release);
  public final static native long new_MemberListResponse();
  public final static native void delete_MemberListResponse(long jarg1);
  public final static native void MemberListResponse_bizCode_set(long jarg1, MemberListResponse jarg1_, int jarg2);
  public final static native int MemberListResponse_bizCode_get(long jarg1, MemberListResponse jarg1_);
  /**
   * data_set receives the list's address and wrapper. data_get returns the nested list's address,
   * which MemberListResponse.getData wraps without ownership.
   */
  public final static native void MemberListResponse_data_set(long jarg1, MemberListResponse jarg1_, long jarg2, ListMemberSimpleInfo jarg2_);
  public final static native long MemberListResponse_data_get(long jarg1, MemberListResponse jarg1_);
  public final static native void MemberListResponse_message_set(long jarg1, MemberListResponse jarg1_, String jarg2);
  public final static native String MemberListResponse_message_get(long jarg1, MemberListResponse jarg1_);
  public final static native long new_MemberSimpleInfo();
  public final static native void delete_MemberSimpleInfo(long jarg1);
  public final static native void MemberSimpleInfo_displayName_set(long jarg1, MemberSimpleInfo jarg1_, String jarg2);
  public final static native String MemberSimpleInfo_displayName_get(long jarg1, MemberSimpleInfo jarg1_);
  public final static native void MemberSimpleInfo_userId_set(long jarg1, MemberSimpleInfo jarg1_, int jarg2);
  public final static native int MemberSimpleInfo_userId_get(long jarg1, MemberSimpleInfo jarg1_);
  /**
   * Message fields: strings pass as Java Strings, the timestamp as a long, contentType and status
   * as ints, and the sender as an address.
   */
  public final static native long new_Message();
  public final static native void delete_Message(long jarg1);
  public final static native void Message_content_set(long jarg1, Message jarg1_, String jarg2);
  public final static native String Message_content_get(long jarg1, Message jarg1_);
  public final static native void Message_contentType_set(long jarg1, Message jarg1_, int jarg2);
  public final static native int Message_contentType_get(long jarg1, Message jarg1_);
  public final static native void Message_isPublic_set(long jarg1, Message jarg1_, boolean jarg2);
  public final static native boolean Message_isPublic_get(long jarg1, Message jarg1_);
  public final static native void Message_isRead_set(long jarg1, Message jarg1_, boolean jarg2);
  public final static native boolean Message_isRead_get(long jarg1, Message jarg1_);
  public final static native void Message_receiverUserId_set(long jarg1, Message jarg1_, int jarg2);
  public final static native int Message_receiverUserId_get(long jarg1, Message jarg1_);
  public final static native void Message_sender_set(long jarg1, Message jarg1_, long jarg2, SenderInfo jarg2_);
  public final static native long Message_sender_get(long jarg1, Message jarg1_);
  public final static native void Message_status_set(long jarg1, Message jarg1_, int jarg2);
  public final static native int Message_status_get(long jarg1, Message jarg1_);
  public final static native void Message_timestamp_set(long jarg1, Message jarg1_, long jarg2);
  public final static native long Message_timestamp_get(long jarg1, Message jarg1_);
  public final static native void Message_uid_set(long jarg1, Message jarg1_, String jarg2);
  public final static native String Message_uid_get(long jarg1, Message jarg1_);
  public final static native long new_SenderInfo();
  public final static native void delete_SenderInfo(long jarg1);
  public final static native void SenderInfo_displayName_set(long jarg1, SenderInfo jarg1_, String jarg2);
  public final static native String SenderInfo_displayName_get(long jarg1, SenderInfo jarg1_);
  public final static native void SenderInfo_subjectId_set(long jarg1, SenderInfo jarg1_, String jarg2);
  public final static native String SenderInfo_subjectId_get(long jarg1, SenderInfo jarg1_);
  public final static native void SenderInfo_userId_set(long jarg1, SenderInfo jarg1_, int jarg2);
  public final static native int SenderInfo_userId_get(long jarg1, SenderInfo jarg1_);
  /**
   * addObserver and removeObserver return the address of a native result, which meetingchat wraps
   * as an owned Result.
   */
  public final static native long meetingchat_addObserver(long jarg1, com.lanvilio.aqua.meetingchat.types.MeetingChatObserver jarg1_);
  /**
   * Returns the address of a new response for the given cid, which is wrapped as an owned
   * MemberListResponse.
   */
  public final static native long meetingchat_getAvailableMembers(int jarg1);
  public final static native long meetingchat_removeObserver(long jarg1, com.lanvilio.aqua.meetingchat.types.MeetingChatObserver jarg1_);
  /**
   * Resend takes a message uid; send takes a receiver user id, text and the content-type int. Both
   * take the callback as address and wrapper.
   */
  public final static native void meetingchat_resendMessage(int jarg1, String jarg2, long jarg3, MeetingChatMessageCallbackClass jarg3_);
  public final static native void meetingchat_sendMessage(int jarg1, int jarg2, String jarg3, int jarg4, long jarg5, MeetingChatMessageCallbackClass jarg5_);

  /**
   * Upcall from native code when a connected callback object fires. The data address is wrapped
   * without ownership, so Java never frees memory the native caller still holds. The call then
   * goes through normal virtual dispatch to the subclass override.
   */
  public static void SwigDirector_MeetingChatMessageCallbackClass_OnMeetingChatMessageCallback(MeetingChatMessageCallbackClass jself, int bizCode, String message, long data) {
    // A listener that keeps this Message after returning relies on the native side keeping that
    // memory alive, since the wrapper owns nothing.
    jself.OnMeetingChatMessageCallback(bizCode, message, new Message(data, false));
  }

  /**
   * Same upcall pattern for new messages: the list arrives as a raw address and becomes a
   * non-owning ListMessage before the observer's override runs.
   */
  public static void SwigDirector_MeetingChatObserver_OnNewMessages(MeetingChatObserver jself, int meetingId, long messages) {
    jself.OnNewMessages(meetingId, new ListMessage(messages, false));
  }

  /**
   * Native module setup, run once by the static initializer below when this class is first
   * initialized.
   */
  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
