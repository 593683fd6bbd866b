/*
 * Public facade for call history: observer registration, plus asynchronous operations that clear,
 * delete, list, or reset the unread state of call records, with results delivered to callbacks.
 * Initializing the class loads the native library named aqua. Each callback operation first hands
 * ownership of the callback's native object to native code and then forwards to the matching
 * callhistory function.
 */
package com.lanvilio.aqua.callhistory;

import com.lanvilio.aqua.callhistory.callbacks.CallHistoryBizCodeCallback;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryVectorCallRecordInfoCallback;
import com.lanvilio.aqua.callhistory.callbacks.CallHistoryVectorTeamsCallRecordInfoCallback;
import com.lanvilio.aqua.callhistory.types.ListCallDirection;
import com.lanvilio.aqua.callhistory.types.ListCallStatus;
import com.lanvilio.aqua.callhistory.types.callhistory;
import com.lanvilio.aqua.common.types.Result;

/**
 * The static initializer loads the library the first time this class is initialized, before any of
 * its method bodies run.
 */
public class CallHistory {
  static { System.loadLibrary("aqua"); }

  /**
   * Observers keep their ownership and get a Result back at once, unlike the callback operations.
   */
  public static Result addObserver(com.lanvilio.aqua.callhistory.delegates.CallHistoryObserver observer) {
    return callhistory.callhistory_addObserver(observer);
  }

  public static void clearCallRecord(CallHistoryBizCodeCallback callback) {
    // Releasing ownership first means the Java wrapper's delete or finalize will not free the
    // native callback while native code may still invoke it. A null callback throws
    // NullPointerException before anything is sent.
    callback.swigReleaseOwnership();
    callhistory.callhistory_clearCallRecord(callback);
  }

  public static void clearTeamsCallRecords(CallHistoryBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    callhistory.callhistory_clearTeamsCallRecords(callback);
  }

  public static void deleteCallRecord(int id, CallHistoryBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    callhistory.callhistory_deleteCallRecord(id, callback);
  }

  public static void getCallRecords(ListCallDirection listCallDirection, ListCallStatus listCallStatus, CallHistoryVectorCallRecordInfoCallback callback) {
    callback.swigReleaseOwnership();
    // The direction and status filters are passed through unchanged; ownership was released on the
    // line above, as in every callback operation here.
    callhistory.callhistory_getCallRecords(listCallDirection, listCallStatus, callback);
  }

  public static void getTeamsCallRecords(CallHistoryVectorTeamsCallRecordInfoCallback callback) {
    callback.swigReleaseOwnership();
    callhistory.callhistory_getTeamsCallRecords(callback);
  }

  public static Result removeObserver(com.lanvilio.aqua.callhistory.delegates.CallHistoryObserver observer) {
    return callhistory.callhistory_removeObserver(observer);
  }

  public static void resetCallRecordUnread(CallHistoryBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    callhistory.callhistory_resetCallRecordUnread(callback);
  }
}
