/*
 * Declares the native entry points behind the wrappers of this package, plus a few types from the
 * share and common packages. It also holds the static methods through which native code calls back
 * into Java handlers. Wrappers pass their own address as a long, usually followed by the wrapper
 * itself, and struct values come back as addresses for the caller to wrap. Callback and observer
 * objects are bound with director_connect, after which native events arrive at the SwigDirector_
 * methods. The static initializer calls swig_module_init once, when the class is first
 * initialized.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.share.types.ShareUserInfo;

/**
 * Has only static members. Natives named new_T return a new object's address, and delete_T take an
 * address alone. T_field_get and T_field_set touch one field, and the meetingusers_ natives are
 * the module's operations. Overloaded constructors and adds are told apart by a __SWIG_n suffix,
 * since each needs its own native symbol.
 */
public class meetingusersJNI {
  /**
   * CallStats is only created and destroyed here, with no field accessors declared. Its values
   * reach Java as the CallStats argument of the call-stats callback.
   */
  public final static native long new_CallStats();
  public final static native void delete_CallStats(long jarg1);
  /**
   * Every InterpreterInfo_ accessor below takes the object's address as jarg1 and its wrapper as
   * jarg1_, the same pattern every wrapper class in this package follows with its swigCPtr.
   */
  public final static native long new_InterpreterInfo();
  public final static native void delete_InterpreterInfo(long jarg1);
  /**
   * activeLanguage, firstLanguage and secondLanguage are nested TranslationLanguage structs, so
   * their setters take the value as an address and a wrapper. Passing the wrappers as arguments
   * keeps those Java objects reachable until the native call returns, so a finalizer cannot delete
   * either address while the call uses it.
   */
  public final static native void InterpreterInfo_activeLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg2_);
  /**
   * Struct getters return an address, not a wrapper. The getData methods in this package show the
   * usual handling: 0 becomes null, and anything else is wrapped without ownership.
   */
  public final static native long InterpreterInfo_activeLanguage_get(long jarg1, InterpreterInfo jarg1_);
  /**
   * String fields cross as java.lang.String in both directions; any conversion to native text
   * happens on the native side.
   */
  public final static native void InterpreterInfo_displayName_set(long jarg1, InterpreterInfo jarg1_, String jarg2);
  public final static native String InterpreterInfo_displayName_get(long jarg1, InterpreterInfo jarg1_);
  public final static native void InterpreterInfo_firstLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg2_);
  public final static native long InterpreterInfo_firstLanguage_get(long jarg1, InterpreterInfo jarg1_);
  /**
   * inMeeting and userId are primitives passed by value, so they need neither the
   * address-and-wrapper pair nor any null handling.
   */
  public final static native void InterpreterInfo_inMeeting_set(long jarg1, InterpreterInfo jarg1_, boolean jarg2);
  public final static native boolean InterpreterInfo_inMeeting_get(long jarg1, InterpreterInfo jarg1_);
  public final static native void InterpreterInfo_secondLanguage_set(long jarg1, InterpreterInfo jarg1_, long jarg2, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg2_);
  public final static native long InterpreterInfo_secondLanguage_get(long jarg1, InterpreterInfo jarg1_);
  public final static native void InterpreterInfo_subjectId_set(long jarg1, InterpreterInfo jarg1_, String jarg2);
  public final static native String InterpreterInfo_subjectId_get(long jarg1, InterpreterInfo jarg1_);
  public final static native void InterpreterInfo_userId_set(long jarg1, InterpreterInfo jarg1_, int jarg2);
  public final static native int InterpreterInfo_userId_get(long jarg1, InterpreterInfo jarg1_);
  /**
   * InterpreterInfoResponse declares only bizCode and message, with no data accessor.
   * SelfInterpretInfoResponse, by contrast, carries an InterpreterInfo as data.
   */
  public final static native long new_InterpreterInfoResponse();
  public final static native void delete_InterpreterInfoResponse(long jarg1);
  public final static native void InterpreterInfoResponse_bizCode_set(long jarg1, InterpreterInfoResponse jarg1_, int jarg2);
  public final static native int InterpreterInfoResponse_bizCode_get(long jarg1, InterpreterInfoResponse jarg1_);
  public final static native void InterpreterInfoResponse_message_set(long jarg1, InterpreterInfoResponse jarg1_, String jarg2);
  public final static native String InterpreterInfoResponse_message_get(long jarg1, InterpreterInfoResponse jarg1_);
  /**
   * InterpreterSimpleInfo declares no fields here. It appears only as the element type of
   * ListInterpreterSimpleInfo, and so as the payload of OnNotifyInterpretersInfoChange.
   */
  public final static native long new_InterpreterSimpleInfo();
  public final static native void delete_InterpreterSimpleInfo(long jarg1);
  /**
   * InviteUsersResponse likewise carries just bizCode and message.
   */
  public final static native long new_InviteUsersResponse();
  public final static native void delete_InviteUsersResponse(long jarg1);
  public final static native void InviteUsersResponse_bizCode_set(long jarg1, InviteUsersResponse jarg1_, int jarg2);
  public final static native int InviteUsersResponse_bizCode_get(long jarg1, InviteUsersResponse jarg1_);
  public final static native void InviteUsersResponse_message_set(long jarg1, InviteUsersResponse jarg1_, String jarg2);
  public final static native String InviteUsersResponse_message_get(long jarg1, InviteUsersResponse jarg1_);
  /**
   * List constructors come in three overloads. __SWIG_0 takes nothing, __SWIG_1 takes another
   * list's address and wrapper, and __SWIG_2 takes an int followed by one element value. ListBool
   * elements are plain booleans, so no element wrapper is involved.
   */
  public final static native long new_ListBool__SWIG_0();
  public final static native long new_ListBool__SWIG_1(long jarg1, ListBool jarg1_);
  public final static native long new_ListBool__SWIG_2(int jarg1, boolean jarg2);
  /**
   * capacity and reserve use long sizes, while doSize and every index use int. Java can therefore
   * address at most Integer.MAX_VALUE elements, whatever capacity reports.
   */
  public final static native long ListBool_capacity(long jarg1, ListBool jarg1_);
  public final static native void ListBool_reserve(long jarg1, ListBool jarg1_, long jarg2);
  public final static native boolean ListBool_isEmpty(long jarg1, ListBool jarg1_);
  public final static native void ListBool_clear(long jarg1, ListBool jarg1_);
  public final static native int ListBool_doSize(long jarg1, ListBool jarg1_);
  /**
   * doAdd__SWIG_0 takes only the element, while doAdd__SWIG_1 takes an int position before it. The
   * overload is chosen by whether the caller supplies an index.
   */
  public final static native void ListBool_doAdd__SWIG_0(long jarg1, ListBool jarg1_, boolean jarg2);
  public final static native void ListBool_doAdd__SWIG_1(long jarg1, ListBool jarg1_, int jarg2, boolean jarg3);
  /**
   * doRemove, doGet and doSet address an element by int index and, for a boolean list, return the
   * element type directly. doSet also takes the new value as its third argument.
   */
  public final static native boolean ListBool_doRemove(long jarg1, ListBool jarg1_, int jarg2);
  public final static native boolean ListBool_doGet(long jarg1, ListBool jarg1_, int jarg2);
  public final static native boolean ListBool_doSet(long jarg1, ListBool jarg1_, int jarg2, boolean jarg3);
  /**
   * doRemoveRange takes two int indexes; how they bound the range is decided on the native side.
   */
  public final static native void ListBool_doRemoveRange(long jarg1, ListBool jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListBool(long jarg1);
  /**
   * ListDeletedUser mirrors ListBool but has struct elements. Every element argument becomes an
   * address plus a DeletedUser wrapper, and doRemove, doGet and doSet return a long address rather
   * than a value. Java must wrap that address before it can read any field.
   */
  public final static native long new_ListDeletedUser__SWIG_0();
  public final static native long new_ListDeletedUser__SWIG_1(long jarg1, ListDeletedUser jarg1_);
  /**
   * Here the element passed after the int is itself an address-and-wrapper pair, not a value.
   */
  public final static native long new_ListDeletedUser__SWIG_2(int jarg1, long jarg2, DeletedUser jarg2_);
  public final static native long ListDeletedUser_capacity(long jarg1, ListDeletedUser jarg1_);
  public final static native void ListDeletedUser_reserve(long jarg1, ListDeletedUser jarg1_, long jarg2);
  public final static native boolean ListDeletedUser_isEmpty(long jarg1, ListDeletedUser jarg1_);
  public final static native void ListDeletedUser_clear(long jarg1, ListDeletedUser jarg1_);
  public final static native int ListDeletedUser_doSize(long jarg1, ListDeletedUser jarg1_);
  public final static native void ListDeletedUser_doAdd__SWIG_0(long jarg1, ListDeletedUser jarg1_, long jarg2, DeletedUser jarg2_);
  public final static native void ListDeletedUser_doAdd__SWIG_1(long jarg1, ListDeletedUser jarg1_, int jarg2, long jarg3, DeletedUser jarg3_);
  public final static native long ListDeletedUser_doRemove(long jarg1, ListDeletedUser jarg1_, int jarg2);
  public final static native long ListDeletedUser_doGet(long jarg1, ListDeletedUser jarg1_, int jarg2);
  public final static native long ListDeletedUser_doSet(long jarg1, ListDeletedUser jarg1_, int jarg2, long jarg3, DeletedUser jarg3_);
  public final static native void ListDeletedUser_doRemoveRange(long jarg1, ListDeletedUser jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListDeletedUser(long jarg1);
  /**
   * ListInterpreterInfo has the same operations. It is the argument of
   * meetingusers_startInterpretation and meetingusers_updateInterpreters and the payload of
   * OnUpdateInterpretersFailed.
   */
  public final static native long new_ListInterpreterInfo__SWIG_0();
  public final static native long new_ListInterpreterInfo__SWIG_1(long jarg1, ListInterpreterInfo jarg1_);
  public final static native long new_ListInterpreterInfo__SWIG_2(int jarg1, long jarg2, InterpreterInfo jarg2_);
  public final static native long ListInterpreterInfo_capacity(long jarg1, ListInterpreterInfo jarg1_);
  public final static native void ListInterpreterInfo_reserve(long jarg1, ListInterpreterInfo jarg1_, long jarg2);
  public final static native boolean ListInterpreterInfo_isEmpty(long jarg1, ListInterpreterInfo jarg1_);
  public final static native void ListInterpreterInfo_clear(long jarg1, ListInterpreterInfo jarg1_);
  public final static native int ListInterpreterInfo_doSize(long jarg1, ListInterpreterInfo jarg1_);
  public final static native void ListInterpreterInfo_doAdd__SWIG_0(long jarg1, ListInterpreterInfo jarg1_, long jarg2, InterpreterInfo jarg2_);
  public final static native void ListInterpreterInfo_doAdd__SWIG_1(long jarg1, ListInterpreterInfo jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_);
  public final static native long ListInterpreterInfo_doRemove(long jarg1, ListInterpreterInfo jarg1_, int jarg2);
  public final static native long ListInterpreterInfo_doGet(long jarg1, ListInterpreterInfo jarg1_, int jarg2);
  public final static native long ListInterpreterInfo_doSet(long jarg1, ListInterpreterInfo jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_);
  public final static native void ListInterpreterInfo_doRemoveRange(long jarg1, ListInterpreterInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListInterpreterInfo(long jarg1);
  /**
   * ListInterpreterSimpleInfo is the payload of OnNotifyInterpretersInfoChange; its elements cross
   * as address-and-wrapper pairs.
   */
  public final static native long new_ListInterpreterSimpleInfo__SWIG_0();
  public final static native long new_ListInterpreterSimpleInfo__SWIG_1(long jarg1, ListInterpreterSimpleInfo jarg1_);
  public final static native long new_ListInterpreterSimpleInfo__SWIG_2(int jarg1, long jarg2, InterpreterSimpleInfo jarg2_);
  public final static native long ListInterpreterSimpleInfo_capacity(long jarg1, ListInterpreterSimpleInfo jarg1_);
  public final static native void ListInterpreterSimpleInfo_reserve(long jarg1, ListInterpreterSimpleInfo jarg1_, long jarg2);
  public final static native boolean ListInterpreterSimpleInfo_isEmpty(long jarg1, ListInterpreterSimpleInfo jarg1_);
  public final static native void ListInterpreterSimpleInfo_clear(long jarg1, ListInterpreterSimpleInfo jarg1_);
  public final static native int ListInterpreterSimpleInfo_doSize(long jarg1, ListInterpreterSimpleInfo jarg1_);
  public final static native void ListInterpreterSimpleInfo_doAdd__SWIG_0(long jarg1, ListInterpreterSimpleInfo jarg1_, long jarg2, InterpreterSimpleInfo jarg2_);
  public final static native void ListInterpreterSimpleInfo_doAdd__SWIG_1(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, long jarg3, InterpreterSimpleInfo jarg3_);
  public final static native long ListInterpreterSimpleInfo_doRemove(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2);
  public final static native long ListInterpreterSimpleInfo_doGet(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2);
  public final static native long ListInterpreterSimpleInfo_doSet(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, long jarg3, InterpreterSimpleInfo jarg3_);
  public final static native void ListInterpreterSimpleInfo_doRemoveRange(long jarg1, ListInterpreterSimpleInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListInterpreterSimpleInfo(long jarg1);
  /**
   * ListMeetingUserInfo is the payload of the lobby, interactive and broadcast UserAdded events
   * and the data field of UserInfosResponse. Its __SWIG_2 takes a MeetingUserInfo as address and
   * wrapper.
   */
  public final static native long new_ListMeetingUserInfo__SWIG_0();
  public final static native long new_ListMeetingUserInfo__SWIG_1(long jarg1, ListMeetingUserInfo jarg1_);
  public final static native long new_ListMeetingUserInfo__SWIG_2(int jarg1, long jarg2, MeetingUserInfo jarg2_);
  public final static native long ListMeetingUserInfo_capacity(long jarg1, ListMeetingUserInfo jarg1_);
  public final static native void ListMeetingUserInfo_reserve(long jarg1, ListMeetingUserInfo jarg1_, long jarg2);
  public final static native boolean ListMeetingUserInfo_isEmpty(long jarg1, ListMeetingUserInfo jarg1_);
  public final static native void ListMeetingUserInfo_clear(long jarg1, ListMeetingUserInfo jarg1_);
  public final static native int ListMeetingUserInfo_doSize(long jarg1, ListMeetingUserInfo jarg1_);
  public final static native void ListMeetingUserInfo_doAdd__SWIG_0(long jarg1, ListMeetingUserInfo jarg1_, long jarg2, MeetingUserInfo jarg2_);
  public final static native void ListMeetingUserInfo_doAdd__SWIG_1(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_);
  public final static native long ListMeetingUserInfo_doRemove(long jarg1, ListMeetingUserInfo jarg1_, int jarg2);
  public final static native long ListMeetingUserInfo_doGet(long jarg1, ListMeetingUserInfo jarg1_, int jarg2);
  public final static native long ListMeetingUserInfo_doSet(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_);
  public final static native void ListMeetingUserInfo_doRemoveRange(long jarg1, ListMeetingUserInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListMeetingUserInfo(long jarg1);
  /**
   * Each ListModifiedUser element is a ModifiedUser holding a data and an old MeetingUserInfo. The
   * list is the payload of the three UserUpdated events.
   */
  public final static native long new_ListModifiedUser__SWIG_0();
  public final static native long new_ListModifiedUser__SWIG_1(long jarg1, ListModifiedUser jarg1_);
  public final static native long new_ListModifiedUser__SWIG_2(int jarg1, long jarg2, ModifiedUser jarg2_);
  public final static native long ListModifiedUser_capacity(long jarg1, ListModifiedUser jarg1_);
  public final static native void ListModifiedUser_reserve(long jarg1, ListModifiedUser jarg1_, long jarg2);
  public final static native boolean ListModifiedUser_isEmpty(long jarg1, ListModifiedUser jarg1_);
  public final static native void ListModifiedUser_clear(long jarg1, ListModifiedUser jarg1_);
  public final static native int ListModifiedUser_doSize(long jarg1, ListModifiedUser jarg1_);
  public final static native void ListModifiedUser_doAdd__SWIG_0(long jarg1, ListModifiedUser jarg1_, long jarg2, ModifiedUser jarg2_);
  public final static native void ListModifiedUser_doAdd__SWIG_1(long jarg1, ListModifiedUser jarg1_, int jarg2, long jarg3, ModifiedUser jarg3_);
  public final static native long ListModifiedUser_doRemove(long jarg1, ListModifiedUser jarg1_, int jarg2);
  public final static native long ListModifiedUser_doGet(long jarg1, ListModifiedUser jarg1_, int jarg2);
  public final static native long ListModifiedUser_doSet(long jarg1, ListModifiedUser jarg1_, int jarg2, long jarg3, ModifiedUser jarg3_);
  public final static native void ListModifiedUser_doRemoveRange(long jarg1, ListModifiedUser jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListModifiedUser(long jarg1);
  /**
   * ListShareUserInfo takes its element type from the share package, imported at the top. The list
   * type itself is unqualified and so belongs to this package.
   */
  public final static native long new_ListShareUserInfo__SWIG_0();
  public final static native long new_ListShareUserInfo__SWIG_1(long jarg1, ListShareUserInfo jarg1_);
  public final static native long new_ListShareUserInfo__SWIG_2(int jarg1, long jarg2, ShareUserInfo jarg2_);
  public final static native long ListShareUserInfo_capacity(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_reserve(long jarg1, ListShareUserInfo jarg1_, long jarg2);
  public final static native boolean ListShareUserInfo_isEmpty(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_clear(long jarg1, ListShareUserInfo jarg1_);
  public final static native int ListShareUserInfo_doSize(long jarg1, ListShareUserInfo jarg1_);
  public final static native void ListShareUserInfo_doAdd__SWIG_0(long jarg1, ListShareUserInfo jarg1_, long jarg2, ShareUserInfo jarg2_);
  public final static native void ListShareUserInfo_doAdd__SWIG_1(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  public final static native long ListShareUserInfo_doRemove(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native long ListShareUserInfo_doGet(long jarg1, ListShareUserInfo jarg1_, int jarg2);
  public final static native long ListShareUserInfo_doSet(long jarg1, ListShareUserInfo jarg1_, int jarg2, long jarg3, ShareUserInfo jarg3_);
  public final static native void ListShareUserInfo_doRemoveRange(long jarg1, ListShareUserInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListShareUserInfo(long jarg1);
  /**
   * TranslationLanguage is written with its full package name in these signatures, and it names
   * the same class as TranslationLanguage in this package. The list is the payload of
   * OnChannelCancelled and OnNotifyTranslationLanguagesChanged and the data of
   * TranslationLanguagesInfoResponse.
   */
  public final static native long new_ListTranslationLanguage__SWIG_0();
  public final static native long new_ListTranslationLanguage__SWIG_1(long jarg1, ListTranslationLanguage jarg1_);
  public final static native long new_ListTranslationLanguage__SWIG_2(int jarg1, long jarg2, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg2_);
  public final static native long ListTranslationLanguage_capacity(long jarg1, ListTranslationLanguage jarg1_);
  public final static native void ListTranslationLanguage_reserve(long jarg1, ListTranslationLanguage jarg1_, long jarg2);
  public final static native boolean ListTranslationLanguage_isEmpty(long jarg1, ListTranslationLanguage jarg1_);
  public final static native void ListTranslationLanguage_clear(long jarg1, ListTranslationLanguage jarg1_);
  public final static native int ListTranslationLanguage_doSize(long jarg1, ListTranslationLanguage jarg1_);
  public final static native void ListTranslationLanguage_doAdd__SWIG_0(long jarg1, ListTranslationLanguage jarg1_, long jarg2, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg2_);
  public final static native void ListTranslationLanguage_doAdd__SWIG_1(long jarg1, ListTranslationLanguage jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg3_);
  public final static native long ListTranslationLanguage_doRemove(long jarg1, ListTranslationLanguage jarg1_, int jarg2);
  public final static native long ListTranslationLanguage_doGet(long jarg1, ListTranslationLanguage jarg1_, int jarg2);
  public final static native long ListTranslationLanguage_doSet(long jarg1, ListTranslationLanguage jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingusers.types.TranslationLanguage jarg3_);
  public final static native void ListTranslationLanguage_doRemoveRange(long jarg1, ListTranslationLanguage jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListTranslationLanguage(long jarg1);
  /**
   * ListUserRole stores roles as ints, so it needs no element wrappers. UserRole.swigValue and
   * UserRole.swigToEnum convert: Host goes in as 1, and a stored 3 comes back as Audience.
   * UserQueryInfo uses this list for its roles field.
   */
  public final static native long new_ListUserRole__SWIG_0();
  public final static native long new_ListUserRole__SWIG_1(long jarg1, ListUserRole jarg1_);
  /**
   * __SWIG_2 takes two ints, the second being an element value rather than an address.
   */
  public final static native long new_ListUserRole__SWIG_2(int jarg1, int jarg2);
  public final static native long ListUserRole_capacity(long jarg1, ListUserRole jarg1_);
  public final static native void ListUserRole_reserve(long jarg1, ListUserRole jarg1_, long jarg2);
  public final static native boolean ListUserRole_isEmpty(long jarg1, ListUserRole jarg1_);
  public final static native void ListUserRole_clear(long jarg1, ListUserRole jarg1_);
  public final static native int ListUserRole_doSize(long jarg1, ListUserRole jarg1_);
  public final static native void ListUserRole_doAdd__SWIG_0(long jarg1, ListUserRole jarg1_, int jarg2);
  public final static native void ListUserRole_doAdd__SWIG_1(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
  /**
   * doRemove, doGet and doSet return raw int codes; UserRole.swigToEnum throws
   * IllegalArgumentException for any code outside 0 to 4.
   */
  public final static native int ListUserRole_doRemove(long jarg1, ListUserRole jarg1_, int jarg2);
  public final static native int ListUserRole_doGet(long jarg1, ListUserRole jarg1_, int jarg2);
  public final static native int ListUserRole_doSet(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
  public final static native void ListUserRole_doRemoveRange(long jarg1, ListUserRole jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListUserRole(long jarg1);
  /**
   * ListUserSimpleInfo is the data of UserSimpleInfosResponse, the list passed to the vector
   * callback, and both lists of OnHandUpChanged.
   */
  public final static native long new_ListUserSimpleInfo__SWIG_0();
  public final static native long new_ListUserSimpleInfo__SWIG_1(long jarg1, ListUserSimpleInfo jarg1_);
  public final static native long new_ListUserSimpleInfo__SWIG_2(int jarg1, long jarg2, UserSimpleInfo jarg2_);
  public final static native long ListUserSimpleInfo_capacity(long jarg1, ListUserSimpleInfo jarg1_);
  public final static native void ListUserSimpleInfo_reserve(long jarg1, ListUserSimpleInfo jarg1_, long jarg2);
  public final static native boolean ListUserSimpleInfo_isEmpty(long jarg1, ListUserSimpleInfo jarg1_);
  public final static native void ListUserSimpleInfo_clear(long jarg1, ListUserSimpleInfo jarg1_);
  public final static native int ListUserSimpleInfo_doSize(long jarg1, ListUserSimpleInfo jarg1_);
  public final static native void ListUserSimpleInfo_doAdd__SWIG_0(long jarg1, ListUserSimpleInfo jarg1_, long jarg2, UserSimpleInfo jarg2_);
  public final static native void ListUserSimpleInfo_doAdd__SWIG_1(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, long jarg3, UserSimpleInfo jarg3_);
  public final static native long ListUserSimpleInfo_doRemove(long jarg1, ListUserSimpleInfo jarg1_, int jarg2);
  public final static native long ListUserSimpleInfo_doGet(long jarg1, ListUserSimpleInfo jarg1_, int jarg2);
  public final static native long ListUserSimpleInfo_doSet(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, long jarg3, UserSimpleInfo jarg3_);
  public final static native void ListUserSimpleInfo_doRemoveRange(long jarg1, ListUserSimpleInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListUserSimpleInfo(long jarg1);
  /**
   * LocalRecord is a single int status field; MeetingUserInfo holds one as its localRecord field.
   */
  public final static native long new_LocalRecord();
  public final static native void delete_LocalRecord(long jarg1);
  public final static native void LocalRecord_status_set(long jarg1, LocalRecord jarg1_, int jarg2);
  public final static native int LocalRecord_status_get(long jarg1, LocalRecord jarg1_);
  /**
   * Each callback class has six natives: new and delete, the handler method, its SwigExplicit
   * twin, director_connect and change_ownership. A Java subclass overrides
   * OnMeetingUsersBizCodeCallback. Once the object is bound with director_connect, native calls
   * reach that override through the SwigDirector_ method of the same name below, with an int
   * bizCode and a String message. Nineteen meetingusers_ operations below take an object of this
   * class as their last argument.
   */
  public final static native long new_MeetingUsersBizCodeCallbackClass();
  public final static native void delete_MeetingUsersBizCodeCallbackClass(long jarg1);
  /**
   * The plain method dispatches on the object at jarg1, so it can land in a Java override. The
   * SwigExplicit variant runs the base class body directly, which keeps a call made from the base
   * Java method from bouncing back into Java.
   */
  public final static native void MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(long jarg1, MeetingUsersBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallbackSwigExplicitMeetingUsersBizCodeCallbackClass(long jarg1, MeetingUsersBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * director_connect binds the Java object obj to the native object at cptr. mem_own says whether
   * Java owns that native object, and weak_global whether the native side holds its reference to
   * obj weakly; if it does, obj can be collected while still bound, so the caller must keep it
   * referenced.
   */
  public final static native void MeetingUsersBizCodeCallbackClass_director_connect(MeetingUsersBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * change_ownership moves ownership of the native object between Java and native code;
   * take_or_release picks the direction.
   */
  public final static native void MeetingUsersBizCodeCallbackClass_change_ownership(MeetingUsersBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The call-stats handler receives bizCode, message and a CallStats given as address and wrapper.
   * Only meetingusers_getCallStats takes this class.
   */
  public final static native long new_MeetingUsersCallStatsCallbackClass();
  public final static native void delete_MeetingUsersCallStatsCallbackClass(long jarg1);
  public final static native void MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(long jarg1, MeetingUsersCallStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CallStats jarg4_);
  public final static native void MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallbackSwigExplicitMeetingUsersCallStatsCallbackClass(long jarg1, MeetingUsersCallStatsCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CallStats jarg4_);
  public final static native void MeetingUsersCallStatsCallbackClass_director_connect(MeetingUsersCallStatsCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingUsersCallStatsCallbackClass_change_ownership(MeetingUsersCallStatsCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * MeetingUsersObserver bundles the module's event handlers, each declared as a dispatching
   * native plus a SwigExplicit twin. Every event's first int is the meeting id, as the
   * SwigDirector_ parameters below name it. An observer is passed to meetingusers_addObserver and
   * bound with director_connect.
   */
  public final static native long new_MeetingUsersObserver();
  public final static native void delete_MeetingUsersObserver(long jarg1);
  /**
   * Broadcast, interactive and lobby users each get the same five events. Added carries a
   * ListMeetingUserInfo, Deleted a ListDeletedUser and Updated a ListModifiedUser, while
   * FullyChanged and OrderChanged carry no list at all.
   */
  public final static native void MeetingUsersObserver_OnBroadcastUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  public final static native void MeetingUsersObserver_OnBroadcastUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  /**
   * Deleted users arrive as DeletedUser records, which hold userId, parentUserId, role,
   * displayName, bizCode and message rather than a full MeetingUserInfo.
   */
  public final static native void MeetingUsersObserver_OnBroadcastUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  public final static native void MeetingUsersObserver_OnBroadcastUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  /**
   * FullyChanged and OrderChanged pass only the int, so a handler learns that the list changed but
   * not which users.
   */
  public final static native void MeetingUsersObserver_OnBroadcastUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnBroadcastUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnBroadcastUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnBroadcastUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  /**
   * Updated events pass a ListModifiedUser, whose elements each hold data and old MeetingUserInfo
   * values.
   */
  public final static native void MeetingUsersObserver_OnBroadcastUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  public final static native void MeetingUsersObserver_OnBroadcastUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  /**
   * OnChannelCancelled passes the affected languages as a ListTranslationLanguage.
   */
  public final static native void MeetingUsersObserver_OnChannelCancelled(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
  public final static native void MeetingUsersObserver_OnChannelCancelledSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
  /**
   * OnCurrentUserChange passes two MeetingUserInfo objects; the director method below orders them
   * as info, then old.
   */
  public final static native void MeetingUsersObserver_OnCurrentUserChange(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_, long jarg4, MeetingUserInfo jarg4_);
  public final static native void MeetingUsersObserver_OnCurrentUserChangeSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, MeetingUserInfo jarg3_, long jarg4, MeetingUserInfo jarg4_);
  /**
   * OnHandUpChanged passes two user lists in the order oldUsers, newUsers, as the director method
   * below names them.
   */
  public final static native void MeetingUsersObserver_OnHandUpChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListUserSimpleInfo jarg3_, long jarg4, ListUserSimpleInfo jarg4_);
  public final static native void MeetingUsersObserver_OnHandUpChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListUserSimpleInfo jarg3_, long jarg4, ListUserSimpleInfo jarg4_);
  /**
   * The interactive-user events mirror the broadcast ones, with the same payload types.
   */
  public final static native void MeetingUsersObserver_OnInteractiveUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  public final static native void MeetingUsersObserver_OnInteractiveUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  public final static native void MeetingUsersObserver_OnInteractiveUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  public final static native void MeetingUsersObserver_OnInteractiveUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  public final static native void MeetingUsersObserver_OnInteractiveUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInteractiveUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInteractiveUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInteractiveUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInteractiveUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  public final static native void MeetingUsersObserver_OnInteractiveUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  /**
   * Start and stop failures of interpretation carry only the int, with no cause.
   */
  public final static native void MeetingUsersObserver_OnInterpretationStartFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInterpretationStartFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInterpretationStopFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInterpretationStopFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  /**
   * OnInterpreterCancelled adds one boolean, named cancelled in the director method.
   */
  public final static native void MeetingUsersObserver_OnInterpreterCancelled(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void MeetingUsersObserver_OnInterpreterCancelledSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  /**
   * OnInviteRecordUpdated carries only the int.
   */
  public final static native void MeetingUsersObserver_OnInviteRecordUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnInviteRecordUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  /**
   * Lobby events follow the same five-event layout as broadcast and interactive users.
   */
  public final static native void MeetingUsersObserver_OnLobbyUserAdded(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  public final static native void MeetingUsersObserver_OnLobbyUserAddedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListMeetingUserInfo jarg3_);
  public final static native void MeetingUsersObserver_OnLobbyUserDeleted(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  public final static native void MeetingUsersObserver_OnLobbyUserDeletedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListDeletedUser jarg3_);
  public final static native void MeetingUsersObserver_OnLobbyUserFullyChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnLobbyUserFullyChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnLobbyUserOrderChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnLobbyUserOrderChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnLobbyUserUpdated(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  public final static native void MeetingUsersObserver_OnLobbyUserUpdatedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListModifiedUser jarg3_);
  /**
   * OnNotifyInterpretersInfoChange passes the interpreters as a ListInterpreterSimpleInfo, not the
   * ListInterpreterInfo used by OnUpdateInterpretersFailed.
   */
  public final static native void MeetingUsersObserver_OnNotifyInterpretersInfoChange(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterSimpleInfo jarg3_);
  public final static native void MeetingUsersObserver_OnNotifyInterpretersInfoChangeSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterSimpleInfo jarg3_);
  /**
   * OnNotifyTranslationLanguagesChanged carries a ListTranslationLanguage, the same type as
   * OnChannelCancelled.
   */
  public final static native void MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
  public final static native void MeetingUsersObserver_OnNotifyTranslationLanguagesChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListTranslationLanguage jarg3_);
  /**
   * OnParticipantCountChanged passes a single ParticipantCount holding audienceCount and
   * hostAttendeeCount.
   */
  public final static native void MeetingUsersObserver_OnParticipantCountChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ParticipantCount jarg3_);
  public final static native void MeetingUsersObserver_OnParticipantCountChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ParticipantCount jarg3_);
  /**
   * The prepare-rollcall and rollcall status events each add one boolean, named isPrepareRollcall
   * and onRollcall in the director methods.
   */
  public final static native void MeetingUsersObserver_OnPrepareRollcallStatusChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void MeetingUsersObserver_OnPrepareRollcallStatusChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void MeetingUsersObserver_OnRollcallStatusChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void MeetingUsersObserver_OnRollcallStatusChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, boolean jarg3);
  /**
   * OnRollcallUserChanged adds a second int, named rollcallUserid in the director method.
   */
  public final static native void MeetingUsersObserver_OnRollcallUserChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingUsersObserver_OnRollcallUserChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, int jarg3);
  /**
   * OnSelfInterpretationUpdate passes an InterpreterInfo and a boolean named translated.
   */
  public final static native void MeetingUsersObserver_OnSelfInterpretationUpdate(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_, boolean jarg4);
  public final static native void MeetingUsersObserver_OnSelfInterpretationUpdateSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, InterpreterInfo jarg3_, boolean jarg4);
  /**
   * OnSharerChanged and OnWhiteboardChanged carry only the int, with no list of sharers or
   * whiteboards.
   */
  public final static native void MeetingUsersObserver_OnSharerChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnSharerChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  /**
   * OnUpdateInterpretersFailed hands back a ListInterpreterInfo, the same type that
   * meetingusers_updateInterpreters takes.
   */
  public final static native void MeetingUsersObserver_OnUpdateInterpretersFailed(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterInfo jarg3_);
  public final static native void MeetingUsersObserver_OnUpdateInterpretersFailedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2, long jarg3, ListInterpreterInfo jarg3_);
  public final static native void MeetingUsersObserver_OnWhiteboardChanged(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  public final static native void MeetingUsersObserver_OnWhiteboardChangedSwigExplicitMeetingUsersObserver(long jarg1, MeetingUsersObserver jarg1_, int jarg2);
  /**
   * The observer is bound like the callback classes, with the same ownership and weak-reference
   * flags.
   */
  public final static native void MeetingUsersObserver_director_connect(MeetingUsersObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingUsersObserver_change_ownership(MeetingUsersObserver obj, long cptr, boolean take_or_release);
  /**
   * The vector callback delivers bizCode, message and a ListUserSimpleInfo;
   * meetingusers_searchUsers is the only operation that takes it.
   */
  public final static native long new_MeetingUsersVectorUserSimpleInfoCallbackClass();
  public final static native void delete_MeetingUsersVectorUserSimpleInfoCallbackClass(long jarg1);
  public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(long jarg1, MeetingUsersVectorUserSimpleInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListUserSimpleInfo jarg4_);
  public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallbackSwigExplicitMeetingUsersVectorUserSimpleInfoCallbackClass(long jarg1, MeetingUsersVectorUserSimpleInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListUserSimpleInfo jarg4_);
  public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_director_connect(MeetingUsersVectorUserSimpleInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingUsersVectorUserSimpleInfoCallbackClass_change_ownership(MeetingUsersVectorUserSimpleInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * ModifiedUser's data and old fields are MeetingUserInfo structs, so their setters take address
   * and wrapper and their getters return addresses. ModifiedUser.getData and getOld turn 0 into
   * null.
   */
  public final static native long new_ModifiedUser();
  public final static native void delete_ModifiedUser(long jarg1);
  public final static native void ModifiedUser_data_set(long jarg1, ModifiedUser jarg1_, long jarg2, MeetingUserInfo jarg2_);
  public final static native long ModifiedUser_data_get(long jarg1, ModifiedUser jarg1_);
  public final static native void ModifiedUser_old_set(long jarg1, ModifiedUser jarg1_, long jarg2, MeetingUserInfo jarg2_);
  public final static native long ModifiedUser_old_get(long jarg1, ModifiedUser jarg1_);
  /**
   * ParticipantCount's two counters are plain ints, read and written by value.
   */
  public final static native long new_ParticipantCount();
  public final static native void delete_ParticipantCount(long jarg1);
  public final static native void ParticipantCount_audienceCount_set(long jarg1, ParticipantCount jarg1_, int jarg2);
  public final static native int ParticipantCount_audienceCount_get(long jarg1, ParticipantCount jarg1_);
  public final static native void ParticipantCount_hostAttendeeCount_set(long jarg1, ParticipantCount jarg1_, int jarg2);
  public final static native int ParticipantCount_hostAttendeeCount_get(long jarg1, ParticipantCount jarg1_);
  /**
   * Every response type from here on has the same shape: an int bizCode, a String message and a
   * data field. The data signature shows its kind: an address-and-wrapper pair for structs and
   * lists, or a plain value otherwise.
   */
  public final static native long new_ParticipantCountResponse();
  public final static native void delete_ParticipantCountResponse(long jarg1);
  public final static native void ParticipantCountResponse_bizCode_set(long jarg1, ParticipantCountResponse jarg1_, int jarg2);
  public final static native int ParticipantCountResponse_bizCode_get(long jarg1, ParticipantCountResponse jarg1_);
  public final static native void ParticipantCountResponse_data_set(long jarg1, ParticipantCountResponse jarg1_, long jarg2, ParticipantCount jarg2_);
  public final static native long ParticipantCountResponse_data_get(long jarg1, ParticipantCountResponse jarg1_);
  public final static native void ParticipantCountResponse_message_set(long jarg1, ParticipantCountResponse jarg1_, String jarg2);
  public final static native String ParticipantCountResponse_message_get(long jarg1, ParticipantCountResponse jarg1_);
  /**
   * SelfInterpretInfoResponse's data is an InterpreterInfo struct.
   */
  public final static native long new_SelfInterpretInfoResponse();
  public final static native void delete_SelfInterpretInfoResponse(long jarg1);
  public final static native void SelfInterpretInfoResponse_bizCode_set(long jarg1, SelfInterpretInfoResponse jarg1_, int jarg2);
  public final static native int SelfInterpretInfoResponse_bizCode_get(long jarg1, SelfInterpretInfoResponse jarg1_);
  public final static native void SelfInterpretInfoResponse_data_set(long jarg1, SelfInterpretInfoResponse jarg1_, long jarg2, InterpreterInfo jarg2_);
  public final static native long SelfInterpretInfoResponse_data_get(long jarg1, SelfInterpretInfoResponse jarg1_);
  public final static native void SelfInterpretInfoResponse_message_set(long jarg1, SelfInterpretInfoResponse jarg1_, String jarg2);
  public final static native String SelfInterpretInfoResponse_message_get(long jarg1, SelfInterpretInfoResponse jarg1_);
  /**
   * SharersResponse's data is a ListInt from the common types package, imported at the top.
   */
  public final static native long new_SharersResponse();
  public final static native void delete_SharersResponse(long jarg1);
  public final static native void SharersResponse_bizCode_set(long jarg1, SharersResponse jarg1_, int jarg2);
  public final static native int SharersResponse_bizCode_get(long jarg1, SharersResponse jarg1_);
  public final static native void SharersResponse_data_set(long jarg1, SharersResponse jarg1_, long jarg2, ListInt jarg2_);
  public final static native long SharersResponse_data_get(long jarg1, SharersResponse jarg1_);
  public final static native void SharersResponse_message_set(long jarg1, SharersResponse jarg1_, String jarg2);
  public final static native String SharersResponse_message_get(long jarg1, SharersResponse jarg1_);
  /**
   * TranslationLanguage holds an int id and a String name.
   */
  public final static native long new_TranslationLanguage();
  public final static native void delete_TranslationLanguage(long jarg1);
  public final static native void TranslationLanguage_id_set(long jarg1, TranslationLanguage jarg1_, int jarg2);
  public final static native int TranslationLanguage_id_get(long jarg1, TranslationLanguage jarg1_);
  public final static native void TranslationLanguage_name_set(long jarg1, TranslationLanguage jarg1_, String jarg2);
  public final static native String TranslationLanguage_name_get(long jarg1, TranslationLanguage jarg1_);
  /**
   * TranslationLanguagesInfoResponse's data is a ListTranslationLanguage.
   */
  public final static native long new_TranslationLanguagesInfoResponse();
  public final static native void delete_TranslationLanguagesInfoResponse(long jarg1);
  public final static native void TranslationLanguagesInfoResponse_bizCode_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, int jarg2);
  public final static native int TranslationLanguagesInfoResponse_bizCode_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
  public final static native void TranslationLanguagesInfoResponse_data_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, long jarg2, ListTranslationLanguage jarg2_);
  public final static native long TranslationLanguagesInfoResponse_data_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
  public final static native void TranslationLanguagesInfoResponse_message_set(long jarg1, TranslationLanguagesInfoResponse jarg1_, String jarg2);
  public final static native String TranslationLanguagesInfoResponse_message_get(long jarg1, TranslationLanguagesInfoResponse jarg1_);
  /**
   * UserInfoResponse holds a single MeetingUserInfo, while UserInfosResponse below holds a
   * ListMeetingUserInfo.
   */
  public final static native long new_UserInfoResponse();
  public final static native void delete_UserInfoResponse(long jarg1);
  public final static native void UserInfoResponse_bizCode_set(long jarg1, UserInfoResponse jarg1_, int jarg2);
  public final static native int UserInfoResponse_bizCode_get(long jarg1, UserInfoResponse jarg1_);
  public final static native void UserInfoResponse_data_set(long jarg1, UserInfoResponse jarg1_, long jarg2, MeetingUserInfo jarg2_);
  public final static native long UserInfoResponse_data_get(long jarg1, UserInfoResponse jarg1_);
  public final static native void UserInfoResponse_message_set(long jarg1, UserInfoResponse jarg1_, String jarg2);
  public final static native String UserInfoResponse_message_get(long jarg1, UserInfoResponse jarg1_);
  public final static native long new_UserInfosResponse();
  public final static native void delete_UserInfosResponse(long jarg1);
  public final static native void UserInfosResponse_bizCode_set(long jarg1, UserInfosResponse jarg1_, int jarg2);
  public final static native int UserInfosResponse_bizCode_get(long jarg1, UserInfosResponse jarg1_);
  public final static native void UserInfosResponse_data_set(long jarg1, UserInfosResponse jarg1_, long jarg2, ListMeetingUserInfo jarg2_);
  public final static native long UserInfosResponse_data_get(long jarg1, UserInfosResponse jarg1_);
  public final static native void UserInfosResponse_message_set(long jarg1, UserInfosResponse jarg1_, String jarg2);
  public final static native String UserInfosResponse_message_get(long jarg1, UserInfosResponse jarg1_);
  /**
   * UserPermission has a single boolean, record; MeetingUserInfo holds one as its perm field.
   */
  public final static native long new_UserPermission();
  public final static native void delete_UserPermission(long jarg1);
  public final static native void UserPermission_record_set(long jarg1, UserPermission jarg1_, boolean jarg2);
  public final static native boolean UserPermission_record_get(long jarg1, UserPermission jarg1_);
  /**
   * UserSimpleInfosResponse's data is a ListUserSimpleInfo.
   */
  public final static native long new_UserSimpleInfosResponse();
  public final static native void delete_UserSimpleInfosResponse(long jarg1);
  public final static native void UserSimpleInfosResponse_bizCode_set(long jarg1, UserSimpleInfosResponse jarg1_, int jarg2);
  public final static native int UserSimpleInfosResponse_bizCode_get(long jarg1, UserSimpleInfosResponse jarg1_);
  public final static native void UserSimpleInfosResponse_data_set(long jarg1, UserSimpleInfosResponse jarg1_, long jarg2, ListUserSimpleInfo jarg2_);
  public final static native long UserSimpleInfosResponse_data_get(long jarg1, UserSimpleInfosResponse jarg1_);
  public final static native void UserSimpleInfosResponse_message_set(long jarg1, UserSimpleInfosResponse jarg1_, String jarg2);
  public final static native String UserSimpleInfosResponse_message_get(long jarg1, UserSimpleInfosResponse jarg1_);
  /**
   * UsersBoolResponse's data is a plain boolean, so its setter takes no wrapper and its getter
   * cannot return a null case.
   */
  public final static native long new_UsersBoolResponse();
  public final static native void delete_UsersBoolResponse(long jarg1);
  public final static native void UsersBoolResponse_bizCode_set(long jarg1, UsersBoolResponse jarg1_, int jarg2);
  public final static native int UsersBoolResponse_bizCode_get(long jarg1, UsersBoolResponse jarg1_);
  public final static native void UsersBoolResponse_data_set(long jarg1, UsersBoolResponse jarg1_, boolean jarg2);
  public final static native boolean UsersBoolResponse_data_get(long jarg1, UsersBoolResponse jarg1_);
  public final static native void UsersBoolResponse_message_set(long jarg1, UsersBoolResponse jarg1_, String jarg2);
  public final static native String UsersBoolResponse_message_get(long jarg1, UsersBoolResponse jarg1_);
  /**
   * WhiteboardsResponse declares only bizCode and message, with no data.
   */
  public final static native long new_WhiteboardsResponse();
  public final static native void delete_WhiteboardsResponse(long jarg1);
  public final static native void WhiteboardsResponse_bizCode_set(long jarg1, WhiteboardsResponse jarg1_, int jarg2);
  public final static native int WhiteboardsResponse_bizCode_get(long jarg1, WhiteboardsResponse jarg1_);
  public final static native void WhiteboardsResponse_message_set(long jarg1, WhiteboardsResponse jarg1_, String jarg2);
  public final static native String WhiteboardsResponse_message_get(long jarg1, WhiteboardsResponse jarg1_);
  /**
   * From here on, each field's getter comes before its setter. The constructors and destructors of
   * these types sit further down: the deletes follow the accessors and the news come at the end.
   * DeletedUser's role is an int code.
   */
  public final static native int DeletedUser_bizCode_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_bizCode_set(long jarg1, DeletedUser jarg1_, int jarg2);
  public final static native String DeletedUser_displayName_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_displayName_set(long jarg1, DeletedUser jarg1_, String jarg2);
  public final static native String DeletedUser_message_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_message_set(long jarg1, DeletedUser jarg1_, String jarg2);
  public final static native int DeletedUser_parentUserId_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_parentUserId_set(long jarg1, DeletedUser jarg1_, int jarg2);
  public final static native int DeletedUser_role_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_role_set(long jarg1, DeletedUser jarg1_, int jarg2);
  public final static native int DeletedUser_userId_get(long jarg1, DeletedUser jarg1_);
  public final static native void DeletedUser_userId_set(long jarg1, DeletedUser jarg1_, int jarg2);
  /**
   * MediaStreamStats fields are all ints except codec, a String, and enable, a boolean. The units
   * of bandwidth, jitter, lossRate and rtt are not expressed in these signatures.
   */
  public final static native int MediaStreamStats_bandwidth_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_bandwidth_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native String MediaStreamStats_codec_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_codec_set(long jarg1, MediaStreamStats jarg1_, String jarg2);
  public final static native boolean MediaStreamStats_enable_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_enable_set(long jarg1, MediaStreamStats jarg1_, boolean jarg2);
  public final static native int MediaStreamStats_fr_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_fr_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_height_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_height_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_jitter_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_jitter_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_lossRate_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_lossRate_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_packetLost_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_packetLost_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_rtt_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_rtt_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  public final static native int MediaStreamStats_width_get(long jarg1, MediaStreamStats jarg1_);
  public final static native void MediaStreamStats_width_set(long jarg1, MediaStreamStats jarg1_, int jarg2);
  /**
   * MediaStream fields are ints and booleans only; mode, operatedReason and shareCoopType travel
   * as raw int codes, not enum objects.
   */
  public final static native int MediaStream_annotation_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_annotation_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native boolean MediaStream_blocked_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_blocked_set(long jarg1, MediaStream jarg1_, boolean jarg2);
  public final static native int MediaStream_coopServerId_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_coopServerId_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native boolean MediaStream_deviceOn_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_deviceOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
  public final static native int MediaStream_mode_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_mode_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_operatedBy_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_operatedBy_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_operatedReason_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_operatedReason_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native boolean MediaStream_recvOn_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_recvOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
  public final static native boolean MediaStream_sendOn_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_sendOn_set(long jarg1, MediaStream jarg1_, boolean jarg2);
  public final static native int MediaStream_shareCoopType_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_shareCoopType_set(long jarg1, MediaStream jarg1_, int jarg2);
  public final static native int MediaStream_sourceId_get(long jarg1, MediaStream jarg1_);
  public final static native void MediaStream_sourceId_set(long jarg1, MediaStream jarg1_, int jarg2);
  /**
   * MeetingUserInfo mixes every field kind: Strings such as account and displayName, int codes
   * such as endpointType and role, booleans such as isHandUp, and long times. Its nested structs
   * are audio, share, video and whiteboard (MediaStream), caps (UserCapability), localRecord
   * (LocalRecord) and perm (UserPermission).
   */
  public final static native String MeetingUserInfo_account_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_account_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
  public final static native String MeetingUserInfo_activeLanguage_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_activeLanguage_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
  /**
   * Nested-struct setters take an address plus a wrapper, and the getters return an address rather
   * than a Java copy.
   */
  public final static native long MeetingUserInfo_audio_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_audio_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
  public final static native long MeetingUserInfo_caps_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_caps_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, UserCapability jarg2_);
  public final static native String MeetingUserInfo_displayName_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_displayName_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
  /**
   * endpointType and role are int codes. UserEndpointType.swigToEnum and UserRole.swigToEnum in
   * this package turn such codes into constants and throw on unknown ones.
   */
  public final static native int MeetingUserInfo_endpointType_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_endpointType_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
  public final static native int MeetingUserInfo_feedback_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_feedback_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
  /**
   * handUpTime and joinTime are long values, not addresses. Their setters take no wrapper
   * argument, which tells them apart from the struct fields whose getters also return long.
   */
  public final static native long MeetingUserInfo_handUpTime_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_handUpTime_set(long jarg1, MeetingUserInfo jarg1_, long jarg2);
  public final static native boolean MeetingUserInfo_isFaceFocus_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isFaceFocus_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native boolean MeetingUserInfo_isHandUp_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isHandUp_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native boolean MeetingUserInfo_isInLobby_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isInLobby_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native boolean MeetingUserInfo_isInterpreter_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isInterpreter_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native boolean MeetingUserInfo_isRollcall_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isRollcall_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native boolean MeetingUserInfo_isSpotlight_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_isSpotlight_set(long jarg1, MeetingUserInfo jarg1_, boolean jarg2);
  public final static native long MeetingUserInfo_joinTime_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_joinTime_set(long jarg1, MeetingUserInfo jarg1_, long jarg2);
  public final static native long MeetingUserInfo_localRecord_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_localRecord_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, LocalRecord jarg2_);
  public final static native int MeetingUserInfo_parentUserId_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_parentUserId_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
  public final static native long MeetingUserInfo_perm_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_perm_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, UserPermission jarg2_);
  public final static native int MeetingUserInfo_role_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_role_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
  public final static native long MeetingUserInfo_share_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_share_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
  public final static native String MeetingUserInfo_subjectId_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_subjectId_set(long jarg1, MeetingUserInfo jarg1_, String jarg2);
  public final static native int MeetingUserInfo_userId_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_userId_set(long jarg1, MeetingUserInfo jarg1_, int jarg2);
  public final static native long MeetingUserInfo_video_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_video_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
  public final static native long MeetingUserInfo_whiteboard_get(long jarg1, MeetingUserInfo jarg1_);
  public final static native void MeetingUserInfo_whiteboard_set(long jarg1, MeetingUserInfo jarg1_, long jarg2, MediaStream jarg2_);
  /**
   * RollcallUserInfoResponse's data is a RollcallUserInfo struct, which holds nextUserId,
   * rollcallType and userId as ints.
   */
  public final static native int RollcallUserInfoResponse_bizCode_get(long jarg1, RollcallUserInfoResponse jarg1_);
  public final static native void RollcallUserInfoResponse_bizCode_set(long jarg1, RollcallUserInfoResponse jarg1_, int jarg2);
  public final static native long RollcallUserInfoResponse_data_get(long jarg1, RollcallUserInfoResponse jarg1_);
  public final static native void RollcallUserInfoResponse_data_set(long jarg1, RollcallUserInfoResponse jarg1_, long jarg2, RollcallUserInfo jarg2_);
  public final static native String RollcallUserInfoResponse_message_get(long jarg1, RollcallUserInfoResponse jarg1_);
  public final static native void RollcallUserInfoResponse_message_set(long jarg1, RollcallUserInfoResponse jarg1_, String jarg2);
  public final static native int RollcallUserInfo_nextUserId_get(long jarg1, RollcallUserInfo jarg1_);
  public final static native void RollcallUserInfo_nextUserId_set(long jarg1, RollcallUserInfo jarg1_, int jarg2);
  /**
   * rollcallType is an int code; RollcallType maps 0, 1 and 2 to Single, List and Random.
   */
  public final static native int RollcallUserInfo_rollcallType_get(long jarg1, RollcallUserInfo jarg1_);
  public final static native void RollcallUserInfo_rollcallType_set(long jarg1, RollcallUserInfo jarg1_, int jarg2);
  public final static native int RollcallUserInfo_userId_get(long jarg1, RollcallUserInfo jarg1_);
  public final static native void RollcallUserInfo_userId_set(long jarg1, RollcallUserInfo jarg1_, int jarg2);
  /**
   * UserCapability consists of nine booleans, and MeetingUserInfo holds one as caps.
   */
  public final static native boolean UserCapability_annotation_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_annotation_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_chat_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_chat_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_dtmf_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_dtmf_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_fecc_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_fecc_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_interpretEnable_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_interpretEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_localRecord_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_localRecord_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_multiStreamEnable_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_multiStreamEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_share4kEnable_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_share4kEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  public final static native boolean UserCapability_whiteboardEnable_get(long jarg1, UserCapability jarg1_);
  public final static native void UserCapability_whiteboardEnable_set(long jarg1, UserCapability jarg1_, boolean jarg2);
  /**
   * UserQueryInfo is the argument of meetingusers_getUsers and meetingusers_searchUsers. It holds
   * two booleans about multi-stream users, an int parentUserId, and three list fields: isHandUp,
   * isInLobby and roles.
   */
  public final static native boolean UserQueryInfo_excludeMultiStreamUser_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_excludeMultiStreamUser_set(long jarg1, UserQueryInfo jarg1_, boolean jarg2);
  /**
   * The list fields take an address plus a wrapper, so a whole ListBool or ListUserRole is set
   * here, not a single flag or role.
   */
  public final static native long UserQueryInfo_isHandUp_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_isHandUp_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListBool jarg2_);
  public final static native long UserQueryInfo_isInLobby_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_isInLobby_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListBool jarg2_);
  public final static native boolean UserQueryInfo_onlyMultiStreamUser_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_onlyMultiStreamUser_set(long jarg1, UserQueryInfo jarg1_, boolean jarg2);
  public final static native int UserQueryInfo_parentUserId_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_parentUserId_set(long jarg1, UserQueryInfo jarg1_, int jarg2);
  public final static native long UserQueryInfo_roles_get(long jarg1, UserQueryInfo jarg1_);
  public final static native void UserQueryInfo_roles_set(long jarg1, UserQueryInfo jarg1_, long jarg2, ListUserRole jarg2_);
  /**
   * UserSimpleInfo carries displayName, subjectId, endpointType as an int code, multiStreamEnable,
   * parentUserId and userId.
   */
  public final static native String UserSimpleInfo_displayName_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_displayName_set(long jarg1, UserSimpleInfo jarg1_, String jarg2);
  public final static native int UserSimpleInfo_endpointType_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_endpointType_set(long jarg1, UserSimpleInfo jarg1_, int jarg2);
  public final static native boolean UserSimpleInfo_multiStreamEnable_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_multiStreamEnable_set(long jarg1, UserSimpleInfo jarg1_, boolean jarg2);
  public final static native int UserSimpleInfo_parentUserId_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_parentUserId_set(long jarg1, UserSimpleInfo jarg1_, int jarg2);
  public final static native String UserSimpleInfo_subjectId_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_subjectId_set(long jarg1, UserSimpleInfo jarg1_, String jarg2);
  public final static native int UserSimpleInfo_userId_get(long jarg1, UserSimpleInfo jarg1_);
  public final static native void UserSimpleInfo_userId_set(long jarg1, UserSimpleInfo jarg1_, int jarg2);
  /**
   * These are destructors for the types whose accessors appear above without a constructor; each
   * takes only the address.
   */
  public final static native void delete_DeletedUser(long jarg1);
  public final static native void delete_MediaStream(long jarg1);
  public final static native void delete_MediaStreamStats(long jarg1);
  public final static native void delete_MeetingUserInfo(long jarg1);
  public final static native void delete_RollcallUserInfo(long jarg1);
  public final static native void delete_RollcallUserInfoResponse(long jarg1);
  public final static native void delete_UserCapability(long jarg1);
  public final static native void delete_UserQueryInfo(long jarg1);
  public final static native void delete_UserSimpleInfo(long jarg1);
  /**
   * addObserver and removeObserver take the observer's address and wrapper and return a long.
   */
  public final static native long meetingusers_addObserver(long jarg1, com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver jarg1_);
  /**
   * The void operations report their outcome through the callback object in the last argument, as
   * an int bizCode and a String message, instead of a return value. cancelInvite takes an int and
   * a String before it.
   */
  public final static native void meetingusers_cancelInvite(int jarg1, String jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  /**
   * findUsers takes an int and a ListInt as address and wrapper, and returns a long.
   */
  public final static native long meetingusers_findUsers(int jarg1, long jarg2, ListInt jarg2_);
  /**
   * getCallStats takes two ints and reports through a MeetingUsersCallStatsCallbackClass, whose
   * handler also receives a CallStats.
   */
  public final static native void meetingusers_getCallStats(int jarg1, int jarg2, long jarg3, MeetingUsersCallStatsCallbackClass jarg3_);
  /**
   * These getters take one int and return a long rather than taking a callback argument.
   */
  public final static native long meetingusers_getCurrentUserInfo(int jarg1);
  public final static native long meetingusers_getHandUpUsers(int jarg1);
  public final static native long meetingusers_getInterpreters(int jarg1);
  public final static native long meetingusers_getInviteUsers(int jarg1);
  public final static native long meetingusers_getParticipantCountInfo(int jarg1);
  public final static native long meetingusers_getRollcallUserInfo(int jarg1);
  public final static native long meetingusers_getSelfInterpretInfo(int jarg1);
  public final static native long meetingusers_getSharers(int jarg1);
  public final static native long meetingusers_getTranslationLanguages(int jarg1);
  /**
   * The face-focus getter and setter both return a long. The setter is the only set operation here
   * without a callback argument.
   */
  public final static native long meetingusers_getUserFaceFocusEnable(int jarg1, int jarg2);
  /**
   * getUsers takes a UserQueryInfo as address and wrapper after the int.
   */
  public final static native long meetingusers_getUsers(int jarg1, long jarg2, UserQueryInfo jarg2_);
  public final static native long meetingusers_getWhiteboards(int jarg1);
  /**
   * Granting and revoking the local record permission each take two ints and a callback.
   */
  public final static native void meetingusers_grantLocalRecordPermission(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  public final static native long meetingusers_hasOtherSharer(int jarg1);
  public final static native long meetingusers_hasOtherWhiteboard(int jarg1);
  /**
   * inviteUser takes two ints, a ListString from the common types package and a callback.
   * ListString is written with its full package name because it is not imported.
   */
  public final static native void meetingusers_inviteUser(int jarg1, int jarg2, long jarg3, com.lanvilio.aqua.common.types.ListString jarg3_, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native long meetingusers_removeObserver(long jarg1, com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver jarg1_);
  public final static native void meetingusers_removeUser(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  /**
   * replyHandUp takes two ints and a boolean before the callback, as do setAudioRecvOn,
   * setAudioSendOn, setInLobby and setVideoSendOn.
   */
  public final static native void meetingusers_replyHandUp(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native void meetingusers_revokeLocalRecordPermission(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  /**
   * searchUsers combines a UserQueryInfo, a String and the vector callback, so its results arrive
   * in the handler as a ListUserSimpleInfo.
   */
  public final static native void meetingusers_searchUsers(int jarg1, long jarg2, UserQueryInfo jarg2_, String jarg3, long jarg4, MeetingUsersVectorUserSimpleInfoCallbackClass jarg4_);
  /**
   * sendFecc takes four ints before the callback, and sendFeedback takes three.
   */
  public final static native void meetingusers_sendFecc(int jarg1, int jarg2, int jarg3, int jarg4, long jarg5, MeetingUsersBizCodeCallbackClass jarg5_);
  public final static native void meetingusers_sendFeedback(int jarg1, int jarg2, int jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native void meetingusers_setAudioRecvOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native void meetingusers_setAudioSendOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  /**
   * setDisplayName passes the new name as a String.
   */
  public final static native void meetingusers_setDisplayName(int jarg1, int jarg2, String jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native void meetingusers_setInLobby(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  /**
   * The role travels as an int code; for example, UserRole.CoHost.swigValue() is 2.
   */
  public final static native void meetingusers_setRole(int jarg1, int jarg2, int jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  public final static native long meetingusers_setUserFaceFocusEnable(int jarg1, int jarg2, boolean jarg3);
  public final static native void meetingusers_setVideoSendOn(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingUsersBizCodeCallbackClass jarg4_);
  /**
   * startInterpretation and updateInterpreters take a ListInterpreterInfo and a callback, while
   * stopInterpretation takes only an int and the callback.
   */
  public final static native void meetingusers_startInterpretation(int jarg1, long jarg2, ListInterpreterInfo jarg2_, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  public final static native void meetingusers_stopInterpretation(int jarg1, long jarg2, MeetingUsersBizCodeCallbackClass jarg2_);
  /**
   * stopShare and stopWhiteboard each take two ints and a callback.
   */
  public final static native void meetingusers_stopShare(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  public final static native void meetingusers_stopWhiteboard(int jarg1, int jarg2, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  public final static native void meetingusers_updateInterpreters(int jarg1, long jarg2, ListInterpreterInfo jarg2_, long jarg3, MeetingUsersBizCodeCallbackClass jarg3_);
  /**
   * These are the constructors matching the destructors above; each returns the address of a new
   * native object as a long.
   */
  public final static native long new_DeletedUser();
  public final static native long new_MediaStream();
  public final static native long new_MediaStreamStats();
  public final static native long new_MeetingUserInfo();
  public final static native long new_RollcallUserInfo();
  public final static native long new_RollcallUserInfoResponse();
  public final static native long new_UserCapability();
  public final static native long new_UserQueryInfo();
  public final static native long new_UserSimpleInfo();

  /**
   * These are the upcall targets. Each static SwigDirector_ method receives the bound Java object
   * and the raw arguments, wraps every address in a non-owning wrapper, and calls the Java
   * override. Strings, ints and booleans pass through unchanged.
   */
  public static void SwigDirector_MeetingUsersBizCodeCallbackClass_OnMeetingUsersBizCodeCallback(MeetingUsersBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingUsersBizCodeCallback(bizCode, message);
  }

  public static void SwigDirector_MeetingUsersCallStatsCallbackClass_OnMeetingUsersCallStatsCallback(MeetingUsersCallStatsCallbackClass jself, int bizCode, String message, long data) {
    // The CallStats wrapper is created with ownership false, so collecting it never calls
    // delete_CallStats, and nothing here copies the data out of native memory.
    jself.OnMeetingUsersCallStatsCallback(bizCode, message, new CallStats(data, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserAdded(MeetingUsersObserver jself, int meetingId, long infos) {
    // Every list argument is wrapped as new List...(address, false), so the Java handler's wrapper
    // never deletes the list it receives.
    jself.OnBroadcastUserAdded(meetingId, new ListMeetingUserInfo(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserDeleted(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnBroadcastUserDeleted(meetingId, new ListDeletedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
    // Events without a payload forward only the meeting id.
    jself.OnBroadcastUserFullyChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnBroadcastUserOrderChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnBroadcastUserUpdated(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnBroadcastUserUpdated(meetingId, new ListModifiedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnChannelCancelled(MeetingUsersObserver jself, int meetingId, long languages) {
    jself.OnChannelCancelled(meetingId, new ListTranslationLanguage(languages, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnCurrentUserChange(MeetingUsersObserver jself, int meetingId, long info, long old) {
    // Two separate non-owning MeetingUserInfo wrappers are built, info first and old second.
    jself.OnCurrentUserChange(meetingId, new MeetingUserInfo(info, false), new MeetingUserInfo(old, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnHandUpChanged(MeetingUsersObserver jself, int meetingId, long oldUsers, long newUsers) {
    // oldUsers is passed before newUsers; swapping the constructor calls would swap what the
    // handler sees as old and new.
    jself.OnHandUpChanged(meetingId, new ListUserSimpleInfo(oldUsers, false), new ListUserSimpleInfo(newUsers, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserAdded(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnInteractiveUserAdded(meetingId, new ListMeetingUserInfo(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserDeleted(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnInteractiveUserDeleted(meetingId, new ListDeletedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnInteractiveUserFullyChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnInteractiveUserOrderChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnInteractiveUserUpdated(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnInteractiveUserUpdated(meetingId, new ListModifiedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnInterpretationStartFailed(MeetingUsersObserver jself, int meetingId) {
    jself.OnInterpretationStartFailed(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnInterpretationStopFailed(MeetingUsersObserver jself, int meetingId) {
    jself.OnInterpretationStopFailed(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnInterpreterCancelled(MeetingUsersObserver jself, int meetingId, boolean cancelled) {
    // Boolean and int payloads are forwarded exactly as received.
    jself.OnInterpreterCancelled(meetingId, cancelled);
  }

  public static void SwigDirector_MeetingUsersObserver_OnInviteRecordUpdated(MeetingUsersObserver jself, int meetingId) {
    jself.OnInviteRecordUpdated(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnLobbyUserAdded(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnLobbyUserAdded(meetingId, new ListMeetingUserInfo(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnLobbyUserDeleted(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnLobbyUserDeleted(meetingId, new ListDeletedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnLobbyUserFullyChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnLobbyUserFullyChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnLobbyUserOrderChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnLobbyUserOrderChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnLobbyUserUpdated(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnLobbyUserUpdated(meetingId, new ListModifiedUser(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnNotifyInterpretersInfoChange(MeetingUsersObserver jself, int meetingId, long infos) {
    jself.OnNotifyInterpretersInfoChange(meetingId, new ListInterpreterSimpleInfo(infos, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(MeetingUsersObserver jself, int meetingId, long languages) {
    jself.OnNotifyTranslationLanguagesChanged(meetingId, new ListTranslationLanguage(languages, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnParticipantCountChanged(MeetingUsersObserver jself, int meetingId, long count) {
    // ParticipantCount is wrapped without ownership, like every struct in these upcalls.
    jself.OnParticipantCountChanged(meetingId, new ParticipantCount(count, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnPrepareRollcallStatusChanged(MeetingUsersObserver jself, int meetingId, boolean isPrepareRollcall) {
    jself.OnPrepareRollcallStatusChanged(meetingId, isPrepareRollcall);
  }

  public static void SwigDirector_MeetingUsersObserver_OnRollcallStatusChanged(MeetingUsersObserver jself, int meetingId, boolean onRollcall) {
    jself.OnRollcallStatusChanged(meetingId, onRollcall);
  }

  public static void SwigDirector_MeetingUsersObserver_OnRollcallUserChanged(MeetingUsersObserver jself, int meetingId, int rollcallUserid) {
    jself.OnRollcallUserChanged(meetingId, rollcallUserid);
  }

  public static void SwigDirector_MeetingUsersObserver_OnSelfInterpretationUpdate(MeetingUsersObserver jself, int meetingId, long info, boolean translated) {
    // The InterpreterInfo is wrapped without ownership and passed with the translated flag.
    jself.OnSelfInterpretationUpdate(meetingId, new InterpreterInfo(info, false), translated);
  }

  public static void SwigDirector_MeetingUsersObserver_OnSharerChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnSharerChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersObserver_OnUpdateInterpretersFailed(MeetingUsersObserver jself, int meetingId, long info) {
    // The failed interpreter list arrives as a non-owning ListInterpreterInfo.
    jself.OnUpdateInterpretersFailed(meetingId, new ListInterpreterInfo(info, false));
  }

  public static void SwigDirector_MeetingUsersObserver_OnWhiteboardChanged(MeetingUsersObserver jself, int meetingId) {
    jself.OnWhiteboardChanged(meetingId);
  }

  public static void SwigDirector_MeetingUsersVectorUserSimpleInfoCallbackClass_OnMeetingUsersVectorUserSimpleInfoCallback(MeetingUsersVectorUserSimpleInfoCallbackClass jself, int bizCode, String message, long list) {
    // Search results reach the handler as a non-owning ListUserSimpleInfo, after bizCode and
    // message.
    jself.OnMeetingUsersVectorUserSimpleInfoCallback(bizCode, message, new ListUserSimpleInfo(list, false));
  }

  /**
   * swig_module_init is private and is called only from the static block below.
   */
  private final static native void swig_module_init();

  static {
    // Runs once, when the class is first initialized, which happens before any of its static
    // methods can run. No library is loaded in this class, so the native library must already be
    // loaded. Otherwise this call throws UnsatisfiedLinkError, the class is left unusable, and
    // later uses throw NoClassDefFoundError.
    swig_module_init();
  }
}
