/*
 * Static facade over the meetingself functions: mute, unmute, hand up, video, sharing, annotation,
 * language and device availability. Class loading loads the native library named aqua before any
 * of these methods can run. Each command first releases Java's ownership of the callback's native
 * object and then forwards to meetingself. The observer methods forward directly and return its
 * Result.
 */
package com.lanvilio.aqua.meetingself;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingself.callbacks.MeetingSelfBizCodeCallback;
import com.lanvilio.aqua.meetingself.types.ShareOptions;
import com.lanvilio.aqua.meetingself.types.meetingself;

public class MeetingSelf {
  static { System.loadLibrary("aqua"); }

  /**
   * Unlike the commands, this leaves the observer's ownership unchanged.
   */
  public static Result addObserver(com.lanvilio.aqua.meetingself.delegates.MeetingSelfObserver observer) {
    return meetingself.meetingself_addObserver(observer);
  }

  /**
   * A null callback throws NullPointerException at swigReleaseOwnership, before anything reaches
   * native code.
   */
  public static void cancelHandUp(int cid, MeetingSelfBizCodeCallback callback) {
    // Placed before the forward call, so native code already receives a callback that Java's
    // delete and finalize will not free.
    callback.swigReleaseOwnership();
    meetingself.meetingself_cancelHandUp(cid, callback);
  }

  public static void handUp(int cid, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_handUp(cid, callback);
  }

  public static void mute(int cid, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_mute(cid, callback);
  }

  /**
   * Forwards the observer as given, with no ownership change.
   */
  public static Result removeObserver(com.lanvilio.aqua.meetingself.delegates.MeetingSelfObserver observer) {
    return meetingself.meetingself_removeObserver(observer);
  }

  /**
   * The language enum is forwarded as is, and its conversion happens inside meetingself.
   */
  public static void setActiveLanguage(int cid, com.lanvilio.aqua.meetingself.types.TranslationLanguage language, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_setActiveLanguage(cid, language, callback);
  }

  public static void setCameraAvailable(int cid, boolean available, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_setCameraAvailable(cid, available, callback);
  }

  public static void setMicrophoneAvailable(int cid, boolean available, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_setMicrophoneAvailable(cid, available, callback);
  }

  public static void setVideoOff(int cid, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_setVideoOff(cid, callback);
  }

  /**
   * moderatorPassword is passed through unchanged, with no check in Java.
   */
  public static void setVideoOn(int cid, String moderatorPassword, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_setVideoOn(cid, moderatorPassword, callback);
  }

  /**
   * shareSenderId and isSelf are forwarded as given, with no validation here.
   */
  public static void startAnnotation(int cid, int shareSenderId, boolean isSelf, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_startAnnotation(cid, shareSenderId, isSelf, callback);
  }

  public static void startShare(int cid, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_startShare(cid, callback);
  }

  /**
   * Same as startShare except that ShareOptions is also forwarded.
   */
  public static void startShare2(int cid, ShareOptions option, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_startShare2(cid, option, callback);
  }

  public static void stopAnnotation(int cid, int shareSenderId, boolean isSelf, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_stopAnnotation(cid, shareSenderId, isSelf, callback);
  }

  public static void stopShare(int cid, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_stopShare(cid, callback);
  }

  /**
   * Same pattern as setVideoOn: the password goes through unchecked.
   */
  public static void unMute(int cid, String moderatorPassword, MeetingSelfBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    meetingself.meetingself_unMute(cid, moderatorPassword, callback);
  }
}
