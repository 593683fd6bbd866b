package com.lanvilio.aqua.meetingself.types;

import com.lanvilio.aqua.common.types.Result;

/**
 * Static entry points for meeting actions: each forwards a conference id, plain values and every
 * wrapper argument, as native address plus reference, to the matching meetingselfJNI call. The
 * action methods return nothing and hand their MeetingSelfBizCodeCallbackClass object to the
 * native side. Only observer registration and removal return something, a native handle wrapped in
 * a Result.
 */
public class meetingself {
  public static Result meetingself_addObserver(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver observer) {
    // The handle is wrapped with true as the second Result argument, the flag these wrappers use
    // for memory they own; a null observer sends address 0.
    return new Result(meetingselfJNI.meetingself_addObserver(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver.getCPtr(observer), observer), true);
  }

  public static void meetingself_cancelHandUp(int cid, MeetingSelfBizCodeCallbackClass callback) {
    // A null callback sends address 0 together with a null reference.
    meetingselfJNI.meetingself_cancelHandUp(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_handUp(int cid, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_handUp(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_mute(int cid, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_mute(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result meetingself_removeObserver(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver observer) {
    // Mirrors addObserver: the observer crosses as address and reference, and the returned handle
    // is wrapped the same way.
    return new Result(meetingselfJNI.meetingself_removeObserver(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver.getCPtr(observer), observer), true);
  }

  /**
   * The language record crosses by address, so its id and name must be set beforehand; a null
   * language sends 0.
   */
  public static void meetingself_setActiveLanguage(int cid, com.lanvilio.aqua.meetingself.types.TranslationLanguage language, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_setActiveLanguage(cid, com.lanvilio.aqua.meetingself.types.TranslationLanguage.getCPtr(language), language, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_setCameraAvailable(int cid, boolean available, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_setCameraAvailable(cid, available, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_setMicrophoneAvailable(int cid, boolean available, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_setMicrophoneAvailable(cid, available, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_setVideoOff(int cid, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_setVideoOff(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * setVideoOn and unMute are the only actions here that also pass a moderatorPassword String.
   */
  public static void meetingself_setVideoOn(int cid, String moderatorPassword, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_setVideoOn(cid, moderatorPassword, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * startAnnotation and stopAnnotation take the same shareSenderId and isSelf pair ahead of the
   * callback.
   */
  public static void meetingself_startAnnotation(int cid, int shareSenderId, boolean isSelf, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_startAnnotation(cid, shareSenderId, isSelf, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_startShare(int cid, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_startShare(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_startShare2(int cid, ShareOptions option, MeetingSelfBizCodeCallbackClass callback) {
    // Unlike startShare, this passes a ShareOptions record by address and reference; a null option
    // sends address 0.
    meetingselfJNI.meetingself_startShare2(cid, ShareOptions.getCPtr(option), option, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_stopAnnotation(int cid, int shareSenderId, boolean isSelf, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_stopAnnotation(cid, shareSenderId, isSelf, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_stopShare(int cid, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_stopShare(cid, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingself_unMute(int cid, String moderatorPassword, MeetingSelfBizCodeCallbackClass callback) {
    meetingselfJNI.meetingself_unMute(cid, moderatorPassword, MeetingSelfBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
