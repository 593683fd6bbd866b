/*
 * Offers the static call-history operations as thin forwards to callhistoryJNI: adding or removing
 * an observer, clearing, deleting or resetting unread records, and fetching either record list.
 * Each wrapper argument is passed both as its native address, 0 for null, and as the Java object,
 * which keeps it reachable during the native call. The void operations return nothing directly, so
 * their callback argument is the only channel they are given for results. Observer registration
 * and removal return a Result that owns its native object.
 */
package com.lanvilio.aqua.callhistory.types;

import com.lanvilio.aqua.common.types.Result;

public class callhistory {
  /**
   * The native address returned is wrapped with ownership true, so the Result frees it.
   */
  public static Result callhistory_addObserver(com.lanvilio.aqua.callhistory.types.CallHistoryObserver observer) {
    return new Result(callhistoryJNI.callhistory_addObserver(com.lanvilio.aqua.callhistory.types.CallHistoryObserver.getCPtr(observer), observer), true);
  }

  /**
   * The callback's address and wrapper go together; a null callback is sent as address 0.
   */
  public static void callhistory_clearCallRecord(CallHistoryBizCodeCallbackClass callback) {
    callhistoryJNI.callhistory_clearCallRecord(CallHistoryBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void callhistory_clearTeamsCallRecords(CallHistoryBizCodeCallbackClass callback) {
    callhistoryJNI.callhistory_clearTeamsCallRecords(CallHistoryBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void callhistory_deleteCallRecord(int id, CallHistoryBizCodeCallbackClass callback) {
    callhistoryJNI.callhistory_deleteCallRecord(id, CallHistoryBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Passes both filter lists and the callback as address-plus-wrapper pairs; nothing comes back
   * here.
   */
  public static void callhistory_getCallRecords(ListCallDirection listCallDirection, ListCallStatus listCallStatus, CallHistoryVectorCallRecordInfoCallbackClass callback) {
    callhistoryJNI.callhistory_getCallRecords(ListCallDirection.getCPtr(listCallDirection), listCallDirection, ListCallStatus.getCPtr(listCallStatus), listCallStatus, CallHistoryVectorCallRecordInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void callhistory_getTeamsCallRecords(CallHistoryVectorTeamsCallRecordInfoCallbackClass callback) {
    callhistoryJNI.callhistory_getTeamsCallRecords(CallHistoryVectorTeamsCallRecordInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Like addObserver, the returned Result owns its native object.
   */
  public static Result callhistory_removeObserver(com.lanvilio.aqua.callhistory.types.CallHistoryObserver observer) {
    return new Result(callhistoryJNI.callhistory_removeObserver(com.lanvilio.aqua.callhistory.types.CallHistoryObserver.getCPtr(observer), observer), true);
  }

  public static void callhistory_resetCallRecordUnread(CallHistoryBizCodeCallbackClass callback) {
    callhistoryJNI.callhistory_resetCallRecordUnread(CallHistoryBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
