/*
 * Declares every native entry point of the meeting-control module as a static native method, plus
 * the static Java methods native code calls back into. Struct-like types get new_/delete_ pairs
 * and field setters and getters that take the native address together with the owning Java object;
 * enum-valued fields travel as ints and nested structs as an address plus object. Command calls
 * receive a callback address and object, and the SwigDirector_ methods at the end are where native
 * code enters Java, turning raw ints into enum constants before calling the observer or callback.
 * Class initialization runs swig_module_init.
 */
package com.lanvilio.aqua.meetingcontrol.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingcontrolJNI {
  /**
   * Each new_ method returns the address of a fresh native object and the matching delete_
   * releases one; Java wrappers call delete_ only when their ownership flag is set, as
   * RecordNotifyStateResponse does for its own pair.
   */
  public final static native long new_BarrageInfo();
  public final static native void delete_BarrageInfo(long jarg1);
  /**
   * Each accessor takes the raw address as jarg1 and the Java wrapper as jarg1_; passing the
   * wrapper keeps it reachable, so its finalizer cannot free the address while the native call is
   * still running.
   */
  public final static native void BarrageInfo_content_set(long jarg1, BarrageInfo jarg1_, String jarg2);
  public final static native String BarrageInfo_content_get(long jarg1, BarrageInfo jarg1_);
  public final static native void BarrageInfo_duration_set(long jarg1, BarrageInfo jarg1_, int jarg2);
  public final static native int BarrageInfo_duration_get(long jarg1, BarrageInfo jarg1_);
  public final static native void BarrageInfo_fontSize_set(long jarg1, BarrageInfo jarg1_, int jarg2);
  public final static native int BarrageInfo_fontSize_get(long jarg1, BarrageInfo jarg1_);
  public final static native void BarrageInfo_position_set(long jarg1, BarrageInfo jarg1_, int jarg2);
  public final static native int BarrageInfo_position_get(long jarg1, BarrageInfo jarg1_);
  /**
   * A nested struct is set by passing its address and its Java object; the getter returns only an
   * address, which a Java wrapper must wrap.
   */
  public final static native void BarrageInfo_receiver_set(long jarg1, BarrageInfo jarg1_, long jarg2, BarrageReceiver jarg2_);
  public final static native long BarrageInfo_receiver_get(long jarg1, BarrageInfo jarg1_);
  /**
   * Response types share one shape: bizCode as int, message as String, and a data field whose type
   * varies, here a nested BarrageInfo passed by address.
   */
  public final static native long new_BarrageInfoResponse();
  public final static native void delete_BarrageInfoResponse(long jarg1);
  public final static native void BarrageInfoResponse_bizCode_set(long jarg1, BarrageInfoResponse jarg1_, int jarg2);
  public final static native int BarrageInfoResponse_bizCode_get(long jarg1, BarrageInfoResponse jarg1_);
  public final static native void BarrageInfoResponse_data_set(long jarg1, BarrageInfoResponse jarg1_, long jarg2, BarrageInfo jarg2_);
  public final static native long BarrageInfoResponse_data_get(long jarg1, BarrageInfoResponse jarg1_);
  public final static native void BarrageInfoResponse_message_set(long jarg1, BarrageInfoResponse jarg1_, String jarg2);
  public final static native String BarrageInfoResponse_message_get(long jarg1, BarrageInfoResponse jarg1_);
  public final static native long new_BarrageReceiver();
  public final static native void delete_BarrageReceiver(long jarg1);
  /**
   * BarrageReceiver holds three boolean fields: attendee, audience and host.
   */
  public final static native void BarrageReceiver_attendee_set(long jarg1, BarrageReceiver jarg1_, boolean jarg2);
  public final static native boolean BarrageReceiver_attendee_get(long jarg1, BarrageReceiver jarg1_);
  public final static native void BarrageReceiver_audience_set(long jarg1, BarrageReceiver jarg1_, boolean jarg2);
  public final static native boolean BarrageReceiver_audience_get(long jarg1, BarrageReceiver jarg1_);
  public final static native void BarrageReceiver_host_set(long jarg1, BarrageReceiver jarg1_, boolean jarg2);
  public final static native boolean BarrageReceiver_host_get(long jarg1, BarrageReceiver jarg1_);
  /**
   * Three list constructors: empty, copied from another list given as address plus object, and one
   * taking two ints, each returning the new list's address.
   */
  public final static native long new_ListLiveStreamPlatform__SWIG_0();
  public final static native long new_ListLiveStreamPlatform__SWIG_1(long jarg1, ListLiveStreamPlatform jarg1_);
  public final static native long new_ListLiveStreamPlatform__SWIG_2(int jarg1, int jarg2);
  /**
   * capacity and reserve use long sizes, while doSize and the index arguments use int.
   */
  public final static native long ListLiveStreamPlatform_capacity(long jarg1, ListLiveStreamPlatform jarg1_);
  public final static native void ListLiveStreamPlatform_reserve(long jarg1, ListLiveStreamPlatform jarg1_, long jarg2);
  public final static native boolean ListLiveStreamPlatform_isEmpty(long jarg1, ListLiveStreamPlatform jarg1_);
  public final static native void ListLiveStreamPlatform_clear(long jarg1, ListLiveStreamPlatform jarg1_);
  public final static native int ListLiveStreamPlatform_doSize(long jarg1, ListLiveStreamPlatform jarg1_);
  /**
   * List elements are plain ints, so adding, getting, setting and removing pass and return element
   * values directly instead of addresses.
   */
  public final static native void ListLiveStreamPlatform_doAdd__SWIG_0(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2);
  public final static native void ListLiveStreamPlatform_doAdd__SWIG_1(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2, int jarg3);
  public final static native int ListLiveStreamPlatform_doRemove(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2);
  public final static native int ListLiveStreamPlatform_doGet(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2);
  public final static native int ListLiveStreamPlatform_doSet(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2, int jarg3);
  /**
   * doRemoveRange takes a start and an end index and returns nothing.
   */
  public final static native void ListLiveStreamPlatform_doRemoveRange(long jarg1, ListLiveStreamPlatform jarg1_, int jarg2, int jarg3);
  public final static native void delete_ListLiveStreamPlatform(long jarg1);
  public final static native long new_LiveStreamInfo();
  public final static native void delete_LiveStreamInfo(long jarg1);
  /**
   * LiveStreamInfo carries its state as an int and its watch URL as a String.
   */
  public final static native void LiveStreamInfo_state_set(long jarg1, LiveStreamInfo jarg1_, int jarg2);
  public final static native int LiveStreamInfo_state_get(long jarg1, LiveStreamInfo jarg1_);
  public final static native void LiveStreamInfo_watchUrl_set(long jarg1, LiveStreamInfo jarg1_, String jarg2);
  public final static native String LiveStreamInfo_watchUrl_get(long jarg1, LiveStreamInfo jarg1_);
  public final static native long new_LiveStreamInfoResponse();
  public final static native void delete_LiveStreamInfoResponse(long jarg1);
  public final static native void LiveStreamInfoResponse_bizCode_set(long jarg1, LiveStreamInfoResponse jarg1_, int jarg2);
  public final static native int LiveStreamInfoResponse_bizCode_get(long jarg1, LiveStreamInfoResponse jarg1_);
  public final static native void LiveStreamInfoResponse_data_set(long jarg1, LiveStreamInfoResponse jarg1_, long jarg2, LiveStreamInfo jarg2_);
  public final static native long LiveStreamInfoResponse_data_get(long jarg1, LiveStreamInfoResponse jarg1_);
  public final static native void LiveStreamInfoResponse_message_set(long jarg1, LiveStreamInfoResponse jarg1_, String jarg2);
  public final static native String LiveStreamInfoResponse_message_get(long jarg1, LiveStreamInfoResponse jarg1_);
  public final static native long new_LiveStreamPlatformsResponse();
  public final static native void delete_LiveStreamPlatformsResponse(long jarg1);
  public final static native void LiveStreamPlatformsResponse_bizCode_set(long jarg1, LiveStreamPlatformsResponse jarg1_, int jarg2);
  public final static native int LiveStreamPlatformsResponse_bizCode_get(long jarg1, LiveStreamPlatformsResponse jarg1_);
  /**
   * Here data is a whole ListLiveStreamPlatform, set by address plus object and read back as an
   * address.
   */
  public final static native void LiveStreamPlatformsResponse_data_set(long jarg1, LiveStreamPlatformsResponse jarg1_, long jarg2, ListLiveStreamPlatform jarg2_);
  public final static native long LiveStreamPlatformsResponse_data_get(long jarg1, LiveStreamPlatformsResponse jarg1_);
  public final static native void LiveStreamPlatformsResponse_message_set(long jarg1, LiveStreamPlatformsResponse jarg1_, String jarg2);
  public final static native String LiveStreamPlatformsResponse_message_get(long jarg1, LiveStreamPlatformsResponse jarg1_);
  /**
   * Each method of a callback class has a plain native form and a second entry point with the
   * SwigExplicit suffix and identical parameters.
   */
  public final static native long new_MeetingControlBizCodeCallbackClass();
  public final static native void delete_MeetingControlBizCodeCallbackClass(long jarg1);
  public final static native void MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallback(long jarg1, MeetingControlBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallbackSwigExplicitMeetingControlBizCodeCallbackClass(long jarg1, MeetingControlBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * director_connect receives the Java object, its native address and the mem_own and weak_global
   * flags; change_ownership receives the object, the address and a take_or_release flag.
   */
  public final static native void MeetingControlBizCodeCallbackClass_director_connect(MeetingControlBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingControlBizCodeCallbackClass_change_ownership(MeetingControlBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The observer has five event methods, each with a plain and an explicit native form; the event
   * arguments are a room id and, for state events, a state code as int.
   */
  public final static native long new_MeetingControlObserver();
  public final static native void delete_MeetingControlObserver(long jarg1);
  public final static native void MeetingControlObserver_OnBarrageUpdated(long jarg1, MeetingControlObserver jarg1_, int jarg2);
  public final static native void MeetingControlObserver_OnBarrageUpdatedSwigExplicitMeetingControlObserver(long jarg1, MeetingControlObserver jarg1_, int jarg2);
  public final static native void MeetingControlObserver_OnLiveStreamStateChanged(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnLiveStreamStateChangedSwigExplicitMeetingControlObserver(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnRecordNotifyChanged(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnRecordNotifyChangedSwigExplicitMeetingControlObserver(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnThirdPartyLiveStreamStateChanged(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnThirdPartyLiveStreamStateChangedSwigExplicitMeetingControlObserver(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnYoutubeLiveStreamStateChanged(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_OnYoutubeLiveStreamStateChangedSwigExplicitMeetingControlObserver(long jarg1, MeetingControlObserver jarg1_, int jarg2, int jarg3);
  public final static native void MeetingControlObserver_director_connect(MeetingControlObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MeetingControlObserver_change_ownership(MeetingControlObserver obj, long cptr, boolean take_or_release);
  public final static native long new_RecordNotifyStateResponse();
  public final static native void delete_RecordNotifyStateResponse(long jarg1);
  public final static native void RecordNotifyStateResponse_bizCode_set(long jarg1, RecordNotifyStateResponse jarg1_, int jarg2);
  public final static native int RecordNotifyStateResponse_bizCode_get(long jarg1, RecordNotifyStateResponse jarg1_);
  /**
   * data is the RecordNotifyState code as an int; RecordNotifyStateResponse converts it with
   * swigValue on the way in and swigToEnum on the way out.
   */
  public final static native void RecordNotifyStateResponse_data_set(long jarg1, RecordNotifyStateResponse jarg1_, int jarg2);
  public final static native int RecordNotifyStateResponse_data_get(long jarg1, RecordNotifyStateResponse jarg1_);
  public final static native void RecordNotifyStateResponse_message_set(long jarg1, RecordNotifyStateResponse jarg1_, String jarg2);
  public final static native String RecordNotifyStateResponse_message_get(long jarg1, RecordNotifyStateResponse jarg1_);
  public final static native long new_ThirdPartyStreamStateResponse();
  public final static native void delete_ThirdPartyStreamStateResponse(long jarg1);
  public final static native void ThirdPartyStreamStateResponse_bizCode_set(long jarg1, ThirdPartyStreamStateResponse jarg1_, int jarg2);
  public final static native int ThirdPartyStreamStateResponse_bizCode_get(long jarg1, ThirdPartyStreamStateResponse jarg1_);
  /**
   * Same int encoding for the third-party state, which ThirdPartyStreamStateResponse maps through
   * LiveStreamState.
   */
  public final static native void ThirdPartyStreamStateResponse_data_set(long jarg1, ThirdPartyStreamStateResponse jarg1_, int jarg2);
  public final static native int ThirdPartyStreamStateResponse_data_get(long jarg1, ThirdPartyStreamStateResponse jarg1_);
  public final static native void ThirdPartyStreamStateResponse_message_set(long jarg1, ThirdPartyStreamStateResponse jarg1_, String jarg2);
  public final static native String ThirdPartyStreamStateResponse_message_get(long jarg1, ThirdPartyStreamStateResponse jarg1_);
  /**
   * Module-level calls: observer registration returns an address that meetingcontrol wraps as a
   * Result, and each getter takes a cid and returns an address that meetingcontrol wraps in an
   * owning response object.
   */
  public final static native long meetingcontrol_addObserver(long jarg1, com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver jarg1_);
  public final static native long meetingcontrol_closeRecordNotify(int jarg1);
  public final static native long meetingcontrol_getBarrage(int jarg1);
  public final static native long meetingcontrol_getLiveStreamInfo(int jarg1);
  public final static native long meetingcontrol_getLiveStreamPlatforms(int jarg1);
  public final static native long meetingcontrol_getRecordNotifyState(int jarg1);
  public final static native long meetingcontrol_getThirdPartyLiveStreamState(int jarg1);
  public final static native long meetingcontrol_getYoutubeLiveStreamInfo(int jarg1);
  /**
   * Commands pass the cid, then the callback's address and object; no result is returned from
   * these calls.
   */
  public final static native void meetingcontrol_lobbyAdmitAll(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_lobbyRefuseAll(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_muteAll(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_pauseLiveStream(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_rejectAllHandUp(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native long meetingcontrol_removeObserver(long jarg1, com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver jarg1_);
  public final static native void meetingcontrol_resumeLiveStream(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_startLiveStream(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_stopLiveStream(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_stopYoutubeLiveStream(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);
  public final static native void meetingcontrol_unmuteAll(int jarg1, long jarg2, MeetingControlBizCodeCallbackClass jarg2_);

  /**
   * Entry from native code into the Java callback: jself is the Java callback object, and bizCode
   * and message are forwarded unchanged to its OnMeetingControlBizCodeCallback override.
   */
  public static void SwigDirector_MeetingControlBizCodeCallbackClass_OnMeetingControlBizCodeCallback(MeetingControlBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingControlBizCodeCallback(bizCode, message);
  }

  public static void SwigDirector_MeetingControlObserver_OnBarrageUpdated(MeetingControlObserver jself, int roomId) {
    // roomId is passed through as is; no enum conversion is needed for a barrage update.
    jself.OnBarrageUpdated(roomId);
  }

  public static void SwigDirector_MeetingControlObserver_OnLiveStreamStateChanged(MeetingControlObserver jself, int roomId, int state) {
    // The state int is decoded before the observer runs; an unknown code throws
    // IllegalArgumentException from swigToEnum, and the observer method is not called for that
    // event.
    jself.OnLiveStreamStateChanged(roomId, LiveStreamState.swigToEnum(state));
  }

  public static void SwigDirector_MeetingControlObserver_OnRecordNotifyChanged(MeetingControlObserver jself, int roomId, int state) {
    // Example: state 1 becomes RecordNotifyState.Closed, so the observer gets
    // OnRecordNotifyChanged(roomId, Closed).
    jself.OnRecordNotifyChanged(roomId, RecordNotifyState.swigToEnum(state));
  }

  public static void SwigDirector_MeetingControlObserver_OnThirdPartyLiveStreamStateChanged(MeetingControlObserver jself, int roomId, int state) {
    // Third-party and YouTube events decode through LiveStreamState, just like
    // OnLiveStreamStateChanged.
    jself.OnThirdPartyLiveStreamStateChanged(roomId, LiveStreamState.swigToEnum(state));
  }

  public static void SwigDirector_MeetingControlObserver_OnYoutubeLiveStreamStateChanged(MeetingControlObserver jself, int roomId, int state) {
    jself.OnYoutubeLiveStreamStateChanged(roomId, LiveStreamState.swigToEnum(state));
  }

  /**
   * Native hook run once when this class initializes.
   */
  private final static native void swig_module_init();

  static {
    // Runs on first use of meetingcontrolJNI, so the native library holding these methods must
    // already be loaded; otherwise this call fails with UnsatisfiedLinkError and the class cannot
    // initialize.
    swig_module_init();
  }
}
