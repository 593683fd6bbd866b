/*
 * Declares every native entry point used by the meeting-history wrappers and holds the two static
 * methods that native code calls back into. Most methods take an object's native address as a
 * long, followed by its Java wrapper. Strings, ints, longs and booleans pass directly, and object
 * results come back as bare addresses for the wrapper classes to wrap. The static block runs
 * swig_module_init when the class is first initialized, before any other method here can be used.
 */
package com.lanvilio.aqua.meetinghistory.types;

public class meetinghistoryJNI {
  /**
   * The three constructor overloads are told apart by their arguments: none, an existing
   * ListMeetingRecordInfo, or an int together with a MeetingRecordInfo.
   */
  public final static native long new_ListMeetingRecordInfo__SWIG_0();
  public final static native long new_ListMeetingRecordInfo__SWIG_1(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native long new_ListMeetingRecordInfo__SWIG_2(int jarg1, long jarg2, MeetingRecordInfo jarg2_);
  /**
   * Capacity and reserve use long, while doSize and the index arguments of the do methods use int.
   */
  public final static native long ListMeetingRecordInfo_capacity(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native void ListMeetingRecordInfo_reserve(long jarg1, ListMeetingRecordInfo jarg1_, long jarg2);
  public final static native boolean ListMeetingRecordInfo_isEmpty(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native void ListMeetingRecordInfo_clear(long jarg1, ListMeetingRecordInfo jarg1_);
  public final static native int ListMeetingRecordInfo_doSize(long jarg1, ListMeetingRecordInfo jarg1_);
  /**
   * The Java wrapper passed after each address is a JNI local reference, so it stays reachable for
   * the length of the call and its finalize cannot delete the native object mid-call.
   */
  public final static native void ListMeetingRecordInfo_doAdd__SWIG_0(long jarg1, ListMeetingRecordInfo jarg1_, long jarg2, MeetingRecordInfo jarg2_);
  public final static native void ListMeetingRecordInfo_doAdd__SWIG_1(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, long jarg3, MeetingRecordInfo jarg3_);
  public final static native long ListMeetingRecordInfo_doRemove(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2);
  /**
   * Returns only an address; the caller decides whether the wrapper it builds owns that object.
   */
  public final static native long ListMeetingRecordInfo_doGet(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2);
  public final static native long ListMeetingRecordInfo_doSet(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, long jarg3, MeetingRecordInfo jarg3_);
  public final static native void ListMeetingRecordInfo_doRemoveRange(long jarg1, ListMeetingRecordInfo jarg1_, int jarg2, int jarg3);
  /**
   * Takes only the address, because delete calls it after the wrapper has checked and cleared
   * ownership.
   */
  public final static native void delete_ListMeetingRecordInfo(long jarg1);
  public final static native long new_MeetingHistoryBizCodeCallbackClass();
  public final static native void delete_MeetingHistoryBizCodeCallbackClass(long jarg1);
  /**
   * Ordinary entry point, used by OnMeetingHistoryBizCodeCallback when the instance is exactly the
   * base class.
   */
  public final static native void MeetingHistoryBizCodeCallbackClass_OnMeetingHistoryBizCodeCallback(long jarg1, MeetingHistoryBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Entry point used when the instance is a subclass.
   */
  public final static native void MeetingHistoryBizCodeCallbackClass_OnMeetingHistoryBizCodeCallbackSwigExplicitMeetingHistoryBizCodeCallbackClass(long jarg1, MeetingHistoryBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Called by the no-arg callback constructor with mem_own and weak_global both true, linking the
   * new native object to its Java instance.
   */
  public final static native void MeetingHistoryBizCodeCallbackClass_director_connect(MeetingHistoryBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true from swigTakeOwnership and false from swigReleaseOwnership, matching
   * the flag each one sets on the Java side.
   */
  public final static native void MeetingHistoryBizCodeCallbackClass_change_ownership(MeetingHistoryBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingHistoryVectorMeetingRecordInfoCallbackClass();
  public final static native void delete_MeetingHistoryVectorMeetingRecordInfoCallbackClass(long jarg1);
  /**
   * Carries the list as both its address and its wrapper, like the other object arguments.
   */
  public final static native void MeetingHistoryVectorMeetingRecordInfoCallbackClass_OnMeetingHistoryVectorMeetingRecordInfoCallback(long jarg1, MeetingHistoryVectorMeetingRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListMeetingRecordInfo jarg4_);
  public final static native void MeetingHistoryVectorMeetingRecordInfoCallbackClass_OnMeetingHistoryVectorMeetingRecordInfoCallbackSwigExplicitMeetingHistoryVectorMeetingRecordInfoCallbackClass(long jarg1, MeetingHistoryVectorMeetingRecordInfoCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, ListMeetingRecordInfo jarg4_);
  public final static native void MeetingHistoryVectorMeetingRecordInfoCallbackClass_director_connect(MeetingHistoryVectorMeetingRecordInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingHistoryVectorMeetingRecordInfoCallbackClass_change_ownership(MeetingHistoryVectorMeetingRecordInfoCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingRecordInfo();
  public final static native void delete_MeetingRecordInfo(long jarg1);
  public final static native void MeetingRecordInfo_joinTime_set(long jarg1, MeetingRecordInfo jarg1_, long jarg2);
  public final static native long MeetingRecordInfo_joinTime_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_leaveTime_set(long jarg1, MeetingRecordInfo jarg1_, long jarg2);
  public final static native long MeetingRecordInfo_leaveTime_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_meetingId_set(long jarg1, MeetingRecordInfo jarg1_, String jarg2);
  public final static native String MeetingRecordInfo_meetingId_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_meetingNumber_set(long jarg1, MeetingRecordInfo jarg1_, String jarg2);
  public final static native String MeetingRecordInfo_meetingNumber_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_password_set(long jarg1, MeetingRecordInfo jarg1_, String jarg2);
  public final static native String MeetingRecordInfo_password_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_recordId_set(long jarg1, MeetingRecordInfo jarg1_, int jarg2);
  public final static native int MeetingRecordInfo_recordId_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native void MeetingRecordInfo_title_set(long jarg1, MeetingRecordInfo jarg1_, String jarg2);
  public final static native String MeetingRecordInfo_title_get(long jarg1, MeetingRecordInfo jarg1_);
  public final static native long new_MeetingRecordInfoResponse();
  public final static native void delete_MeetingRecordInfoResponse(long jarg1);
  public final static native void MeetingRecordInfoResponse_bizCode_set(long jarg1, MeetingRecordInfoResponse jarg1_, int jarg2);
  public final static native int MeetingRecordInfoResponse_bizCode_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  /**
   * data_set receives the record's address, which is 0 when the Java value is null.
   */
  public final static native void MeetingRecordInfoResponse_data_set(long jarg1, MeetingRecordInfoResponse jarg1_, long jarg2, MeetingRecordInfo jarg2_);
  public final static native long MeetingRecordInfoResponse_data_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  public final static native void MeetingRecordInfoResponse_message_set(long jarg1, MeetingRecordInfoResponse jarg1_, String jarg2);
  public final static native String MeetingRecordInfoResponse_message_get(long jarg1, MeetingRecordInfoResponse jarg1_);
  /**
   * Both operations return void and take only a callback's address and wrapper.
   */
  public final static native void meetinghistory_clearMeetingRecords(long jarg1, MeetingHistoryBizCodeCallbackClass jarg1_);
  public final static native void meetinghistory_getMeetingRecords(long jarg1, MeetingHistoryVectorMeetingRecordInfoCallbackClass jarg1_);

  /**
   * Native code calls this to deliver a callback into Java; it invokes the public method on jself,
   * so a subclass override runs.
   */
  public static void SwigDirector_MeetingHistoryBizCodeCallbackClass_OnMeetingHistoryBizCodeCallback(MeetingHistoryBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingHistoryBizCodeCallback(bizCode, message);
  }

  /**
   * The list arrives as a bare address and is wrapped with ownership false, so deleting or
   * finalizing that wrapper never calls delete_ListMeetingRecordInfo.
   */
  public static void SwigDirector_MeetingHistoryVectorMeetingRecordInfoCallbackClass_OnMeetingHistoryVectorMeetingRecordInfoCallback(MeetingHistoryVectorMeetingRecordInfoCallbackClass jself, int bizCode, String message, long list) {
    jself.OnMeetingHistoryVectorMeetingRecordInfoCallback(bizCode, message, new ListMeetingRecordInfo(list, false));
  }

  private final static native void swig_module_init();

  static {
    // swig_module_init is native, so the library containing it must already be loaded when this
    // class is first initialized; otherwise this throws UnsatisfiedLinkError, and every later use
    // of the class fails with NoClassDefFoundError.
    swig_module_init();
  }
}
