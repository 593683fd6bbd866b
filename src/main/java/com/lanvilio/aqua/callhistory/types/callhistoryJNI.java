/*
 * Declares the native entry points behind every wrapper in this package and the static methods
 * native code calls back into. Field accessors and list operations take the object's native
 * address followed by the Java wrapper, which keeps that wrapper reachable until the call returns.
 * Enums cross as int codes, and native objects come back as long addresses that callers wrap with
 * an ownership flag. The SwigDirector_ methods turn native upcalls into calls on overridable Java
 * methods, wrapping each native argument without ownership. The static initializer runs
 * swig_module_init when the class is initialized, before any of its methods can run.
 */
package com.lanvilio.aqua.callhistory.types;

import com.lanvilio.aqua.common.types.CallDirection;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;

public class callhistoryJNI {
  /**
   * Natives for the business-code callback wrapper: allocation, deletion, the virtual and explicit
   * callback forms, director connection and ownership change, in the same layout as the two
   * list-callback groups below.
   */
  public final static native long new_CallHistoryBizCodeCallbackClass();
  /**
   * delete_ natives take only the address; the wrappers here call them only while they own the
   * object, and then zero their pointer.
   */
  public final static native void delete_CallHistoryBizCodeCallbackClass(long jarg1);
  public final static native void CallHistoryBizCodeCallbackClass_OnCallHistoryBizCodeCallback(long jarg1, CallHistoryBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void CallHistoryBizCodeCallbackClass_OnCallHistoryBizCodeCallbackSwigExplicitCallHistoryBizCodeCallbackClass(long jarg1, CallHistoryBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * director_connect ties a native object to its Java wrapper: mem_own records whether Java owns
   * it, and weak_global selects a weak reference to the Java object.
   */
  public final static native void CallHistoryBizCodeCallbackClass_director_connect(CallHistoryBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true when Java takes ownership and false when it gives it up, matching
   * swigTakeOwnership and swigReleaseOwnership.
   */
  public final static native void CallHistoryBizCodeCallbackClass_change_ownership(CallHistoryBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Natives for the call record list callback. The callback pair receives the list as address plus
   * wrapper; the plain form dispatches virtually, while the SwigExplicit form runs the base
   * implementation for subclasses.
   */
  public final static native long new_CallHistoryVectorCallRecordInfoCallbackClass();
  public final static native void delete_CallHistoryVectorCallRecordInfoCallbackClass(long jarg1);
  public final static native void CallHistoryVectorCallRecordInfoCallbackClass_OnCallHistoryVectorCallRecordInfoCallback(long jarg1, CallHistoryVectorCallRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListCallRecordInfo jarg4_);
  public final static native void CallHistoryVectorCallRecordInfoCallbackClass_OnCallHistoryVectorCallRecordInfoCallbackSwigExplicitCallHistoryVectorCallRecordInfoCallbackClass(long jarg1, CallHistoryVectorCallRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListCallRecordInfo jarg4_);
  public final static native void CallHistoryVectorCallRecordInfoCallbackClass_director_connect(CallHistoryVectorCallRecordInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CallHistoryVectorCallRecordInfoCallbackClass_change_ownership(CallHistoryVectorCallRecordInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The same set for the team record list callback, whose list argument is a
   * ListTeamsCallRecordInfo.
   */
  public final static native long new_CallHistoryVectorTeamsCallRecordInfoCallbackClass();
  public final static native void delete_CallHistoryVectorTeamsCallRecordInfoCallbackClass(long jarg1);
  public final static native void CallHistoryVectorTeamsCallRecordInfoCallbackClass_OnCallHistoryVectorTeamsCallRecordInfoCallback(long jarg1, CallHistoryVectorTeamsCallRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListTeamsCallRecordInfo jarg4_);
  public final static native void CallHistoryVectorTeamsCallRecordInfoCallbackClass_OnCallHistoryVectorTeamsCallRecordInfoCallbackSwigExplicitCallHistoryVectorTeamsCallRecordInfoCallbackClass(long jarg1, CallHistoryVectorTeamsCallRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListTeamsCallRecordInfo jarg4_);
  public final static native void CallHistoryVectorTeamsCallRecordInfoCallbackClass_director_connect(CallHistoryVectorTeamsCallRecordInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void CallHistoryVectorTeamsCallRecordInfoCallbackClass_change_ownership(CallHistoryVectorTeamsCallRecordInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Each record field has one set and one get native, both given the record's address and wrapper;
   * direction and status travel as int codes.
   */
  public final static native long new_CallRecordInfo();
  public final static native void delete_CallRecordInfo(long jarg1);
  public final static native void CallRecordInfo_beginTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_beginTime_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_direction_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_direction_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_domain_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_domain_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_endTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_endTime_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_establishedTime_set(long jarg1, CallRecordInfo jarg1_, long jarg2);
  public final static native long CallRecordInfo_establishedTime_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_inviteUri_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_inviteUri_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_recordId_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_recordId_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_remoteDisplayName_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_remoteDisplayName_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_remoteNumber_set(long jarg1, CallRecordInfo jarg1_, String jarg2);
  public final static native String CallRecordInfo_remoteNumber_get(long jarg1, CallRecordInfo jarg1_);
  public final static native void CallRecordInfo_status_set(long jarg1, CallRecordInfo jarg1_, int jarg2);
  public final static native int CallRecordInfo_status_get(long jarg1, CallRecordInfo jarg1_);
  /**
   * Three list constructors: _SWIG_0 takes nothing, _SWIG_1 another list's address and wrapper,
   * _SWIG_2 a count and an element code; each returns the new list's address.
   */
  public final static native long new_ListCallDirection__SWIG_0();
  public final static native long new_ListCallDirection__SWIG_1(long jarg1, ListCallDirection jarg1_);
  public final static native long new_ListCallDirection__SWIG_2(int jarg1, int jarg2);
  public final static native long ListCallDirection_capacity(long jarg1, ListCallDirection jarg1_);
  public final static native void ListCallDirection_reserve(long jarg1, ListCallDirection jarg1_, long jarg2);
  public final static native boolean ListCallDirection_isEmpty(long jarg1, ListCallDirection jarg1_);
  public final static native void ListCallDirection_clear(long jarg1, ListCallDirection jarg1_);
  public final static native int ListCallDirection_doSize(long jarg1, ListCallDirection jarg1_);
  /**
   * __SWIG_0 takes only the element code and __SWIG_1 an index then the code, backing the two Java
   * add overloads.
   */
  public final static native void ListCallDirection_doAdd__SWIG_0(long jarg1, ListCallDirection jarg1_, int jarg2);
  public final static native void ListCallDirection_doAdd__SWIG_1(long jarg1, ListCallDirection jarg1_, int jarg2, int jarg3);
  /**
   * Remove, get and set return the element's int code, which ListCallDirection maps back to a
   * CallDirection.
   */
  public final static native int ListCallDirection_doRemove(long jarg1, ListCallDirection jarg1_, int jarg2);
  public final static native int ListCallDirection_doGet(long jarg1, ListCallDirection jarg1_, int jarg2);
  public final static native int ListCallDirection_doSet(long jarg1, ListCallDirection jarg1_, int jarg2, int jarg3);
  public final static native void ListCallDirection_doRemoveRange(long jarg1, ListCallDirection jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListCallDirection(long jarg1);
  /**
   * Record-list constructors mirror the direction list's, except that _SWIG_2 takes the element as
   * address plus wrapper.
   */
  public final static native long new_ListCallRecordInfo__SWIG_0();
  public final static native long new_ListCallRecordInfo__SWIG_1(long jarg1, ListCallRecordInfo jarg1_);
  public final static native long new_ListCallRecordInfo__SWIG_2(int jarg1, long jarg2, CallRecordInfo jarg2_);
  public final static native long ListCallRecordInfo_capacity(long jarg1, ListCallRecordInfo jarg1_);
  public final static native void ListCallRecordInfo_reserve(long jarg1, ListCallRecordInfo jarg1_, long jarg2);
  public final static native boolean ListCallRecordInfo_isEmpty(long jarg1, ListCallRecordInfo jarg1_);
  public final static native void ListCallRecordInfo_clear(long jarg1, ListCallRecordInfo jarg1_);
  public final static native int ListCallRecordInfo_doSize(long jarg1, ListCallRecordInfo jarg1_);
  /**
   * Record elements go in as address plus wrapper; a null element arrives as address 0 because
   * getCPtr maps null to 0.
   */
  public final static native void ListCallRecordInfo_doAdd__SWIG_0(long jarg1, ListCallRecordInfo jarg1_, long jarg2, CallRecordInfo jarg2_);
  public final static native void ListCallRecordInfo_doAdd__SWIG_1(long jarg1, ListCallRecordInfo jarg1_, int jarg2, long jarg3, CallRecordInfo jarg3_);
  /**
   * These return a record address: ListCallRecordInfo wraps get results without ownership, and
   * remove and set results with ownership.
   */
  public final static native long ListCallRecordInfo_doRemove(long jarg1, ListCallRecordInfo jarg1_, int jarg2);
  public final static native long ListCallRecordInfo_doGet(long jarg1, ListCallRecordInfo jarg1_, int jarg2);
  public final static native long ListCallRecordInfo_doSet(long jarg1, ListCallRecordInfo jarg1_, int jarg2, long jarg3, CallRecordInfo jarg3_);
  public final static native void ListCallRecordInfo_doRemoveRange(long jarg1, ListCallRecordInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListCallRecordInfo(long jarg1);
  /**
   * Status-list natives follow the direction list's layout, with statuses as int codes.
   */
  public final static native long new_ListCallStatus__SWIG_0();
  public final static native long new_ListCallStatus__SWIG_1(long jarg1, ListCallStatus jarg1_);
  public final static native long new_ListCallStatus__SWIG_2(int jarg1, int jarg2);
  public final static native long ListCallStatus_capacity(long jarg1, ListCallStatus jarg1_);
  public final static native void ListCallStatus_reserve(long jarg1, ListCallStatus jarg1_, long jarg2);
  public final static native boolean ListCallStatus_isEmpty(long jarg1, ListCallStatus jarg1_);
  public final static native void ListCallStatus_clear(long jarg1, ListCallStatus jarg1_);
  public final static native int ListCallStatus_doSize(long jarg1, ListCallStatus jarg1_);
  public final static native void ListCallStatus_doAdd__SWIG_0(long jarg1, ListCallStatus jarg1_, int jarg2);
  public final static native void ListCallStatus_doAdd__SWIG_1(long jarg1, ListCallStatus jarg1_, int jarg2, int jarg3);
  public final static native int ListCallStatus_doRemove(long jarg1, ListCallStatus jarg1_, int jarg2);
  public final static native int ListCallStatus_doGet(long jarg1, ListCallStatus jarg1_, int jarg2);
  public final static native int ListCallStatus_doSet(long jarg1, ListCallStatus jarg1_, int jarg2, int jarg3);
  public final static native void ListCallStatus_doRemoveRange(long jarg1, ListCallStatus jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListCallStatus(long jarg1);
  /**
   * Team record list natives follow the call record list's layout; results are wrapped as
   * TeamsCallRecordInfo with the same ownership split.
   */
  public final static native long new_ListTeamsCallRecordInfo__SWIG_0();
  public final static native long new_ListTeamsCallRecordInfo__SWIG_1(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native long new_ListTeamsCallRecordInfo__SWIG_2(int jarg1, long jarg2, TeamsCallRecordInfo jarg2_);
  public final static native long ListTeamsCallRecordInfo_capacity(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native void ListTeamsCallRecordInfo_reserve(long jarg1, ListTeamsCallRecordInfo jarg1_, long jarg2);
  public final static native boolean ListTeamsCallRecordInfo_isEmpty(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native void ListTeamsCallRecordInfo_clear(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native int ListTeamsCallRecordInfo_doSize(long jarg1, ListTeamsCallRecordInfo jarg1_);
  public final static native void ListTeamsCallRecordInfo_doAdd__SWIG_0(long jarg1, ListTeamsCallRecordInfo jarg1_, long jarg2, TeamsCallRecordInfo jarg2_);
  public final static native void ListTeamsCallRecordInfo_doAdd__SWIG_1(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, long jarg3, TeamsCallRecordInfo jarg3_);
  public final static native long ListTeamsCallRecordInfo_doRemove(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2);
  public final static native long ListTeamsCallRecordInfo_doGet(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2);
  public final static native long ListTeamsCallRecordInfo_doSet(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, long jarg3, TeamsCallRecordInfo jarg3_);
  public final static native void ListTeamsCallRecordInfo_doRemoveRange(long jarg1, ListTeamsCallRecordInfo jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListTeamsCallRecordInfo(long jarg1);
  /**
   * Team record fields have one get and one set native each, all given the record address and
   * wrapper.
   */
  public final static native long new_TeamsCallRecordInfo();
  public final static native void delete_TeamsCallRecordInfo(long jarg1);
  public final static native void TeamsCallRecordInfo_establishedTime_set(long jarg1, TeamsCallRecordInfo jarg1_, long jarg2);
  public final static native long TeamsCallRecordInfo_establishedTime_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_recordId_set(long jarg1, TeamsCallRecordInfo jarg1_, int jarg2);
  public final static native int TeamsCallRecordInfo_recordId_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_remoteDisplayName_set(long jarg1, TeamsCallRecordInfo jarg1_, String jarg2);
  public final static native String TeamsCallRecordInfo_remoteDisplayName_get(long jarg1, TeamsCallRecordInfo jarg1_);
  public final static native void TeamsCallRecordInfo_remoteNumber_set(long jarg1, TeamsCallRecordInfo jarg1_, String jarg2);
  public final static native String TeamsCallRecordInfo_remoteNumber_get(long jarg1, TeamsCallRecordInfo jarg1_);
  /**
   * Package-level operations used by callhistory: observer registration and removal return an
   * address that callhistory wraps as an owning Result, and the rest pass callbacks as address
   * plus wrapper.
   */
  public final static native long callhistory_addObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native void callhistory_clearCallRecord(long jarg1, CallHistoryBizCodeCallbackClass jarg1_);
  public final static native void callhistory_clearTeamsCallRecords(long jarg1, CallHistoryBizCodeCallbackClass jarg1_);
  public final static native void callhistory_deleteCallRecord(int jarg1, long jarg2, CallHistoryBizCodeCallbackClass jarg2_);
  /**
   * Takes the direction and status lists and the callback, each as an address-wrapper pair.
   */
  public final static native void callhistory_getCallRecords(long jarg1, ListCallDirection jarg1_, long jarg2, ListCallStatus jarg2_, long jarg3, CallHistoryVectorCallRecordInfoCallbackClass jarg3_);
  public final static native void callhistory_getTeamsCallRecords(long jarg1, CallHistoryVectorTeamsCallRecordInfoCallbackClass jarg1_);
  public final static native long callhistory_removeObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native void callhistory_resetCallRecordUnread(long jarg1, CallHistoryBizCodeCallbackClass jarg1_);
  /**
   * Observer natives pair a virtual form with a SwigExplicit form, as the callback classes do, and
   * each returns a long; record arguments come as address plus wrapper.
   */
  public final static native long CallHistoryObserver_OnCallRecordAdded(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, CallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnCallRecordAddedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, CallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnCallRecordCleared(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnCallRecordClearedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnCallRecordDeleted(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, ListInt jarg2_);
  public final static native long CallHistoryObserver_OnCallRecordDeletedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, ListInt jarg2_);
  public final static native long CallHistoryObserver_OnCallRecordLoaded(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnCallRecordLoadedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnCallRecordUnread(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, int jarg2);
  public final static native long CallHistoryObserver_OnCallRecordUnreadSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, int jarg2);
  public final static native long CallHistoryObserver_OnCallRecordUpdated(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, CallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnCallRecordUpdatedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, CallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordAdded(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, TeamsCallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordAddedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, TeamsCallRecordInfo jarg2_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordCleared(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordClearedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordDeleted(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, ListInt jarg2_);
  public final static native long CallHistoryObserver_OnTeamsCallRecordDeletedSwigExplicitCallHistoryObserver(long jarg1, com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg1_, long jarg2, ListInt jarg2_);
  /**
   * Observer ownership, connection, deletion and allocation mirror the callback classes' natives,
   * with the wrapper before the address.
   */
  public final static native void CallHistoryObserver_change_ownership(com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg0_, long jarg1, boolean jarg2);
  public final static native void CallHistoryObserver_director_connect(com.lanvilio.aqua.callhistory.types.CallHistoryObserver jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  public final static native void delete_CallHistoryObserver(long jarg1);
  public final static native long new_CallHistoryObserver();

  /**
   * Native code calls this static method to reach an overridable Java method; code and message are
   * forwarded unchanged to jself.
   */
  public static void SwigDirector_CallHistoryBizCodeCallbackClass_OnCallHistoryBizCodeCallback(CallHistoryBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnCallHistoryBizCodeCallback(bizCode, message);
  }

  /**
   * The list address is wrapped with ownership false, so neither delete nor finalize on that
   * wrapper ever frees the native list.
   */
  public static void SwigDirector_CallHistoryVectorCallRecordInfoCallbackClass_OnCallHistoryVectorCallRecordInfoCallback(CallHistoryVectorCallRecordInfoCallbackClass jself, int bizCode, String message, long list) {
    jself.OnCallHistoryVectorCallRecordInfoCallback(bizCode, message, new ListCallRecordInfo(list, false));
  }

  /**
   * Same as above for the team list: the ListTeamsCallRecordInfo wrapper never owns the native
   * list it views.
   */
  public static void SwigDirector_CallHistoryVectorTeamsCallRecordInfoCallbackClass_OnCallHistoryVectorTeamsCallRecordInfoCallback(CallHistoryVectorTeamsCallRecordInfoCallbackClass jself, int bizCode, String message, long list) {
    jself.OnCallHistoryVectorTeamsCallRecordInfoCallback(bizCode, message, new ListTeamsCallRecordInfo(list, false));
  }

  /**
   * Wraps the added record without ownership before handing it to the observer, so the wrapper
   * does not extend the native record's lifetime.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordAdded(CallHistoryObserver jself, long aInfo) {
    jself.OnCallRecordAdded(new CallRecordInfo(aInfo, false));
  }

  /**
   * No arguments to convert; the call goes straight to the observer.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordCleared(CallHistoryObserver jself) {
    jself.OnCallRecordCleared();
  }

  /**
   * The deleted ids arrive as an address and reach the observer as a non-owning ListInt.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordDeleted(CallHistoryObserver jself, long aIds) {
    jself.OnCallRecordDeleted(new ListInt(aIds, false));
  }

  /**
   * No arguments; forwarded directly.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordLoaded(CallHistoryObserver jself) {
    jself.OnCallRecordLoaded();
  }

  /**
   * The unread total is already a plain int and passes through unchanged.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordUnread(CallHistoryObserver jself, int aUnreadTotalCount) {
    jself.OnCallRecordUnread(aUnreadTotalCount);
  }

  /**
   * The updated record is wrapped without ownership, as for added records.
   */
  public static void SwigDirector_CallHistoryObserver_OnCallRecordUpdated(CallHistoryObserver jself, long info) {
    jself.OnCallRecordUpdated(new CallRecordInfo(info, false));
  }

  /**
   * A team record wrapper made without ownership, so Java never frees it.
   */
  public static void SwigDirector_CallHistoryObserver_OnTeamsCallRecordAdded(CallHistoryObserver jself, long aInfo) {
    jself.OnTeamsCallRecordAdded(new TeamsCallRecordInfo(aInfo, false));
  }

  /**
   * Forwarded with no arguments.
   */
  public static void SwigDirector_CallHistoryObserver_OnTeamsCallRecordCleared(CallHistoryObserver jself) {
    jself.OnTeamsCallRecordCleared();
  }

  /**
   * The team ids list is wrapped as a non-owning ListInt.
   */
  public static void SwigDirector_CallHistoryObserver_OnTeamsCallRecordDeleted(CallHistoryObserver jself, long aIds) {
    jself.OnTeamsCallRecordDeleted(new ListInt(aIds, false));
  }

  /**
   * Private, so only the static block below calls it.
   */
  private final static native void swig_module_init();

  static {
    // Runs once, during class initialization, before any other static member of this class is
    // used.
    swig_module_init();
  }
}
