/*
 * Declares the native functions behind every wrapper in this package and holds the static methods
 * native code calls to deliver events into Java. Wrappers pass their native address plus
 * themselves. Enums cross as ints, strings as String and nested structures as addresses that the
 * wrappers rewrap. Class loading runs swig_module_init, so a native library providing these
 * symbols must already be loaded or that call throws UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.meetingrecord.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingrecordJNI {
  /**
   * new_ functions return the address of a fresh native object, and the matching delete_ frees it.
   * Wrappers call delete_ only while they own the address.
   */
  public final static native long new_MeetingRecordBizCodeCallbackClass();
  public final static native void delete_MeetingRecordBizCodeCallbackClass(long jarg1);
  public final static native void MeetingRecordBizCodeCallbackClass_OnMeetingRecordBizCodeCallback(long jarg1, MeetingRecordBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingRecordBizCodeCallbackClass_OnMeetingRecordBizCodeCallbackSwigExplicitMeetingRecordBizCodeCallbackClass(long jarg1, MeetingRecordBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingRecordBizCodeCallbackClass_director_connect(MeetingRecordBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release is true for swigTakeOwnership and false for swigReleaseOwnership.
   */
  public final static native void MeetingRecordBizCodeCallbackClass_change_ownership(MeetingRecordBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_MeetingRecordObserver();
  public final static native void delete_MeetingRecordObserver(long jarg1);
  /**
   * Instance calls take the native address and the Java wrapper. A structure argument such as
   * RecordInfo is passed both as its address (jarg3) and as its wrapper (jarg3_).
   */
  public final static native void MeetingRecordObserver_OnCloudRecordStateChanged(long jarg1, MeetingRecordObserver jarg1_, int jarg2, long jarg3, RecordInfo jarg3_);
  /**
   * MeetingRecordObserver calls this variant when its runtime class is a subclass.
   */
  public final static native void MeetingRecordObserver_OnCloudRecordStateChangedSwigExplicitMeetingRecordObserver(long jarg1, MeetingRecordObserver jarg1_, int jarg2, long jarg3, RecordInfo jarg3_);
  public final static native void MeetingRecordObserver_OnPolymericRecordStateChanged(long jarg1, MeetingRecordObserver jarg1_, int jarg2, long jarg3, PolymericRecordState jarg3_);
  public final static native void MeetingRecordObserver_OnPolymericRecordStateChangedSwigExplicitMeetingRecordObserver(long jarg1, MeetingRecordObserver jarg1_, int jarg2, long jarg3, PolymericRecordState jarg3_);
  public final static native void MeetingRecordObserver_OnRecordSettingChanged(long jarg1, MeetingRecordObserver jarg1_, int jarg2);
  public final static native void MeetingRecordObserver_OnRecordSettingChangedSwigExplicitMeetingRecordObserver(long jarg1, MeetingRecordObserver jarg1_, int jarg2);
  /**
   * MeetingRecordObserver's constructor calls this with true for both mem_own and weak_global.
   */
  public final static native void MeetingRecordObserver_director_connect(MeetingRecordObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingRecordObserver_change_ownership(MeetingRecordObserver obj, long cptr, boolean take_or_release);
  public final static native long new_PolymericRecordState();
  public final static native void delete_PolymericRecordState(long jarg1);
  /**
   * Each native field has a _set/_get pair that takes the owner's address and wrapper.
   */
  public final static native void PolymericRecordState_allowOperate_set(long jarg1, PolymericRecordState jarg1_, boolean jarg2);
  public final static native boolean PolymericRecordState_allowOperate_get(long jarg1, PolymericRecordState jarg1_);
  /**
   * Enum fields travel as ints: setters receive swigValue() and getters feed swigToEnum.
   */
  public final static native void PolymericRecordState_state_set(long jarg1, PolymericRecordState jarg1_, int jarg2);
  public final static native int PolymericRecordState_state_get(long jarg1, PolymericRecordState jarg1_);
  public final static native void PolymericRecordState_type_set(long jarg1, PolymericRecordState jarg1_, int jarg2);
  public final static native int PolymericRecordState_type_get(long jarg1, PolymericRecordState jarg1_);
  public final static native long new_PolymericRecordStateResponse();
  public final static native void delete_PolymericRecordStateResponse(long jarg1);
  public final static native void PolymericRecordStateResponse_bizCode_set(long jarg1, PolymericRecordStateResponse jarg1_, int jarg2);
  public final static native int PolymericRecordStateResponse_bizCode_get(long jarg1, PolymericRecordStateResponse jarg1_);
  public final static native void PolymericRecordStateResponse_data_set(long jarg1, PolymericRecordStateResponse jarg1_, long jarg2, PolymericRecordState jarg2_);
  /**
   * Structure getters return an address, with 0 meaning none. The wrappers map 0 to null and
   * anything else to a non-owning object.
   */
  public final static native long PolymericRecordStateResponse_data_get(long jarg1, PolymericRecordStateResponse jarg1_);
  public final static native void PolymericRecordStateResponse_message_set(long jarg1, PolymericRecordStateResponse jarg1_, String jarg2);
  public final static native String PolymericRecordStateResponse_message_get(long jarg1, PolymericRecordStateResponse jarg1_);
  public final static native long new_RecordInfo();
  public final static native void delete_RecordInfo(long jarg1);
  public final static native void RecordInfo_resultInfo_set(long jarg1, RecordInfo jarg1_, long jarg2, ResultInfo jarg2_);
  public final static native long RecordInfo_resultInfo_get(long jarg1, RecordInfo jarg1_);
  public final static native void RecordInfo_state_set(long jarg1, RecordInfo jarg1_, int jarg2);
  public final static native int RecordInfo_state_get(long jarg1, RecordInfo jarg1_);
  public final static native long new_RecordInfoResponse();
  public final static native void delete_RecordInfoResponse(long jarg1);
  public final static native void RecordInfoResponse_bizCode_set(long jarg1, RecordInfoResponse jarg1_, int jarg2);
  public final static native int RecordInfoResponse_bizCode_get(long jarg1, RecordInfoResponse jarg1_);
  public final static native void RecordInfoResponse_data_set(long jarg1, RecordInfoResponse jarg1_, long jarg2, RecordInfo jarg2_);
  public final static native long RecordInfoResponse_data_get(long jarg1, RecordInfoResponse jarg1_);
  public final static native void RecordInfoResponse_message_set(long jarg1, RecordInfoResponse jarg1_, String jarg2);
  public final static native String RecordInfoResponse_message_get(long jarg1, RecordInfoResponse jarg1_);
  public final static native long new_ResultInfo();
  public final static native void delete_ResultInfo(long jarg1);
  public final static native void ResultInfo_bizCode_set(long jarg1, ResultInfo jarg1_, int jarg2);
  public final static native int ResultInfo_bizCode_get(long jarg1, ResultInfo jarg1_);
  public final static native void ResultInfo_message_set(long jarg1, ResultInfo jarg1_, String jarg2);
  public final static native String ResultInfo_message_get(long jarg1, ResultInfo jarg1_);
  /**
   * Registration returns the address of a native result, which meetingrecord wraps in a Result.
   */
  public final static native long meetingrecord_addObserver(long jarg1, com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver jarg1_);
  /**
   * Queries take only the int cid and return the address of a new native response, which
   * meetingrecord wraps as owned.
   */
  public final static native long meetingrecord_getCloudRecordInfo(int jarg1);
  public final static native long meetingrecord_getPolymericRecordState(int jarg1);
  /**
   * Commands return nothing, so any outcome reaches Java only through the callback passed here.
   */
  public final static native void meetingrecord_pauseCloudRecord(int jarg1, long jarg2, MeetingRecordBizCodeCallbackClass jarg2_);
  public final static native long meetingrecord_removeObserver(long jarg1, com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver jarg1_);
  public final static native void meetingrecord_resumeCloudRecord(int jarg1, long jarg2, MeetingRecordBizCodeCallbackClass jarg2_);
  public final static native void meetingrecord_startCloudRecord(int jarg1, long jarg2, MeetingRecordBizCodeCallbackClass jarg2_);
  public final static native void meetingrecord_stopCloudRecord(int jarg1, long jarg2, MeetingRecordBizCodeCallbackClass jarg2_);

  /**
   * Native code calls this with the Java callback object. It forwards bizCode and message to the
   * handler, so a subclass override receives them.
   */
  public static void SwigDirector_MeetingRecordBizCodeCallbackClass_OnMeetingRecordBizCodeCallback(MeetingRecordBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingRecordBizCodeCallback(bizCode, message);
  }

  /**
   * The native RecordInfo is wrapped as non-owning, so the handler's wrapper never frees it, even
   * if deleted or finalized.
   */
  public static void SwigDirector_MeetingRecordObserver_OnCloudRecordStateChanged(MeetingRecordObserver jself, int meetingId, long info) {
    jself.OnCloudRecordStateChanged(meetingId, new RecordInfo(info, false));
  }

  /**
   * The state is wrapped non-owning for the same reason as the RecordInfo above.
   */
  public static void SwigDirector_MeetingRecordObserver_OnPolymericRecordStateChanged(MeetingRecordObserver jself, int meetingId, long state) {
    jself.OnPolymericRecordStateChanged(meetingId, new PolymericRecordState(state, false));
  }

  /**
   * There is no payload to wrap, so only the meeting id is forwarded.
   */
  public static void SwigDirector_MeetingRecordObserver_OnRecordSettingChanged(MeetingRecordObserver jself, int meetingId) {
    jself.OnRecordSettingChanged(meetingId);
  }

  /**
   * Private, so only the static initializer below calls it, once per class load.
   */
  private final static native void swig_module_init();

  static {
    swig_module_init();
  }
}
