/*
 * Exposes the native meeting subtitle features as static Java calls, each passing its arguments
 * straight to the meetingsubtitle class once the static block has loaded the aqua library. Queries
 * return their response objects directly, and observers are added or removed with a Result. The
 * two asynchronous calls report their outcome through a callback object instead of a return value.
 */
package com.lanvilio.aqua.meetingsubtitle;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingsubtitle.callbacks.MeetingSubtitleBizCodeCallback;
import com.lanvilio.aqua.meetingsubtitle.callbacks.MeetingSubtitleIntCallback;
import com.lanvilio.aqua.meetingsubtitle.types.EnableVoiceAiResponse;
import com.lanvilio.aqua.meetingsubtitle.types.SubtitleListResponse;
import com.lanvilio.aqua.meetingsubtitle.types.UserListResponse;
import com.lanvilio.aqua.meetingsubtitle.types.meetingsubtitle;

public class MeetingSubtitle {
  static { System.loadLibrary("aqua"); }

  public static Result addObserver(com.lanvilio.aqua.meetingsubtitle.delegates.MeetingSubtitleObserver observer) {
    return meetingsubtitle.meetingsubtitle_addObserver(observer);
  }

  public static EnableVoiceAiResponse getEnableVoiceAi(int cid) {
    return meetingsubtitle.meetingsubtitle_getEnableVoiceAi(cid);
  }

  public static SubtitleListResponse getSubtitleByUserIds(int cid, ListInt list) {
    return meetingsubtitle.meetingsubtitle_getSubtitleByUserIds(cid, list);
  }

  public static SubtitleListResponse getSubtitleHistory(int cid) {
    return meetingsubtitle.meetingsubtitle_getSubtitleHistory(cid);
  }

  public static UserListResponse getUsers(int cid) {
    return meetingsubtitle.meetingsubtitle_getUsers(cid);
  }

  public static void getVoiceAiUsableDuration(int cid, MeetingSubtitleIntCallback callback) {
    // Gives up the wrapper's ownership of the callback's native object before the call, so the
    // native side can keep the callback after this method returns; a null callback throws here,
    // before any native call.
    callback.swigReleaseOwnership();
    meetingsubtitle.meetingsubtitle_getVoiceAiUsableDuration(cid, callback);
  }

  public static Result removeObserver(com.lanvilio.aqua.meetingsubtitle.delegates.MeetingSubtitleObserver observer) {
    return meetingsubtitle.meetingsubtitle_removeObserver(observer);
  }

  public static void setEnableVoiceAi(int cid, boolean enable, MeetingSubtitleBizCodeCallback callback) {
    // Same ownership hand-off as in the duration query, done before the native call.
    callback.swigReleaseOwnership();
    meetingsubtitle.meetingsubtitle_setEnableVoiceAi(cid, enable, callback);
  }
}
