/*
 * Exposes meeting-control operations as static methods that pass an int cid, or an observer,
 * straight to the matching static method of the meetingcontrol type. Query methods return that
 * method's response object or Result unchanged. Action methods take a
 * MeetingControlBizCodeCallback, release its native ownership, then hand it over and return
 * nothing, so their outcome arrives only through that callback. addObserver and removeObserver
 * hand a delegates observer to the native layer and return its Result.
 */
package com.lanvilio.aqua.meetingcontrol;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingcontrol.callbacks.MeetingControlBizCodeCallback;
import com.lanvilio.aqua.meetingcontrol.types.BarrageInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamInfoResponse;
import com.lanvilio.aqua.meetingcontrol.types.LiveStreamPlatformsResponse;
import com.lanvilio.aqua.meetingcontrol.types.RecordNotifyStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.ThirdPartyStreamStateResponse;
import com.lanvilio.aqua.meetingcontrol.types.meetingcontrol;

/**
 * The aqua native library loads in a static initializer, so the first use of any method here
 * triggers it; if loading fails, the class does not initialize and no method can run.
 */
public class MeetingControl {
  static { System.loadLibrary("aqua"); }

  /**
   * Unlike the action methods, the observer keeps its Java-side ownership; the native Result is
   * returned unchanged.
   */
  public static Result addObserver(com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver observer) {
    return meetingcontrol.meetingcontrol_addObserver(observer);
  }

  public static Result closeRecordNotify(int cid) {
    return meetingcontrol.meetingcontrol_closeRecordNotify(cid);
  }

  /**
   * The response getters return the native response for cid as is; check its bizCode, and note
   * that its getData returns null when the native payload pointer is zero.
   */
  public static BarrageInfoResponse getBarrage(int cid) {
    return meetingcontrol.meetingcontrol_getBarrage(cid);
  }

  public static LiveStreamInfoResponse getLiveStreamInfo(int cid) {
    return meetingcontrol.meetingcontrol_getLiveStreamInfo(cid);
  }

  public static LiveStreamPlatformsResponse getLiveStreamPlatforms(int cid) {
    return meetingcontrol.meetingcontrol_getLiveStreamPlatforms(cid);
  }

  public static RecordNotifyStateResponse getRecordNotifyState(int cid) {
    return meetingcontrol.meetingcontrol_getRecordNotifyState(cid);
  }

  public static ThirdPartyStreamStateResponse getThirdPartyLiveStreamState(int cid) {
    return meetingcontrol.meetingcontrol_getThirdPartyLiveStreamState(cid);
  }

  public static LiveStreamInfoResponse getYoutubeLiveStreamInfo(int cid) {
    return meetingcontrol.meetingcontrol_getYoutubeLiveStreamInfo(cid);
  }

  /**
   * Ownership of the callback's native object is released first, so the wrapper's delete or
   * finalize no longer frees it. A null callback throws NullPointerException here, before the
   * native call. Every other callback-taking method below follows the same pattern.
   */
  public static void lobbyAdmitAll(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_lobbyAdmitAll(cid, callback);
  }

  public static void lobbyRefuseAll(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_lobbyRefuseAll(cid, callback);
  }

  public static void muteAll(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_muteAll(cid, callback);
  }

  public static void pauseLiveStream(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_pauseLiveStream(cid, callback);
  }

  public static void rejectAllHandUp(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_rejectAllHandUp(cid, callback);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingcontrol.delegates.MeetingControlObserver observer) {
    return meetingcontrol.meetingcontrol_removeObserver(observer);
  }

  public static void resumeLiveStream(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_resumeLiveStream(cid, callback);
  }

  public static void startLiveStream(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_startLiveStream(cid, callback);
  }

  public static void stopLiveStream(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_stopLiveStream(cid, callback);
  }

  public static void stopYoutubeLiveStream(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_stopYoutubeLiveStream(cid, callback);
  }

  public static void unmuteAll(int cid, MeetingControlBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingcontrol.meetingcontrol_unmuteAll(cid, callback);
  }
}
