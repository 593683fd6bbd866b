/*
 * Exposes the meeting-control operations as static methods that forward to meetingcontrolJNI.
 * Query methods take a cid, get back a native address and wrap it in a response object with the
 * ownership flag set true; as RecordNotifyStateResponse shows, that flag makes delete free the
 * native object. Command methods return nothing and pass their callback both as a native address
 * and as the Java object; that callback's OnMeetingControlBizCodeCallback is the Java method
 * native code can invoke through the director bridge in meetingcontrolJNI. Observers are
 * registered and unregistered through addObserver and removeObserver.
 */
package com.lanvilio.aqua.meetingcontrol.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingcontrol {
  public static Result meetingcontrol_addObserver(com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver observer) {
    // The observer is passed twice: its native address for the call itself and the Java reference,
    // which stays reachable for the duration of the native call.
    return new Result(meetingcontrolJNI.meetingcontrol_addObserver(com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver.getCPtr(observer), observer), true);
  }

  public static Result meetingcontrol_closeRecordNotify(int cid) {
    // Only the cid goes to native code; whatever address comes back is wrapped in a Result with
    // the ownership flag true.
    return new Result(meetingcontrolJNI.meetingcontrol_closeRecordNotify(cid), true);
  }

  public static BarrageInfoResponse meetingcontrol_getBarrage(int cid) {
    return new BarrageInfoResponse(meetingcontrolJNI.meetingcontrol_getBarrage(cid), true);
  }

  public static LiveStreamInfoResponse meetingcontrol_getLiveStreamInfo(int cid) {
    return new LiveStreamInfoResponse(meetingcontrolJNI.meetingcontrol_getLiveStreamInfo(cid), true);
  }

  public static LiveStreamPlatformsResponse meetingcontrol_getLiveStreamPlatforms(int cid) {
    return new LiveStreamPlatformsResponse(meetingcontrolJNI.meetingcontrol_getLiveStreamPlatforms(cid), true);
  }

  public static RecordNotifyStateResponse meetingcontrol_getRecordNotifyState(int cid) {
    // Calling delete on the returned wrapper frees the native response, since it was built owning
    // it; its getData throws if native code reports an unknown state.
    return new RecordNotifyStateResponse(meetingcontrolJNI.meetingcontrol_getRecordNotifyState(cid), true);
  }

  public static ThirdPartyStreamStateResponse meetingcontrol_getThirdPartyLiveStreamState(int cid) {
    return new ThirdPartyStreamStateResponse(meetingcontrolJNI.meetingcontrol_getThirdPartyLiveStreamState(cid), true);
  }

  public static LiveStreamInfoResponse meetingcontrol_getYoutubeLiveStreamInfo(int cid) {
    // Returns the same wrapper type as meetingcontrol_getLiveStreamInfo but fetched through a
    // separate native entry point.
    return new LiveStreamInfoResponse(meetingcontrolJNI.meetingcontrol_getYoutubeLiveStreamInfo(cid), true);
  }

  public static void meetingcontrol_lobbyAdmitAll(int cid, MeetingControlBizCodeCallbackClass callback) {
    // No value comes back here; the callback's address and the callback object are both handed to
    // native code.
    meetingcontrolJNI.meetingcontrol_lobbyAdmitAll(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_lobbyRefuseAll(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_lobbyRefuseAll(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_muteAll(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_muteAll(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_pauseLiveStream(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_pauseLiveStream(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_rejectAllHandUp(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_rejectAllHandUp(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result meetingcontrol_removeObserver(com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver observer) {
    // Mirrors meetingcontrol_addObserver, passing the observer's native address and Java
    // reference, and wraps the returned address in a Result with ownership true.
    return new Result(meetingcontrolJNI.meetingcontrol_removeObserver(com.lanvilio.aqua.meetingcontrol.types.MeetingControlObserver.getCPtr(observer), observer), true);
  }

  public static void meetingcontrol_resumeLiveStream(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_resumeLiveStream(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_startLiveStream(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_startLiveStream(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_stopLiveStream(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_stopLiveStream(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_stopYoutubeLiveStream(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_stopYoutubeLiveStream(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingcontrol_unmuteAll(int cid, MeetingControlBizCodeCallbackClass callback) {
    meetingcontrolJNI.meetingcontrol_unmuteAll(cid, MeetingControlBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
