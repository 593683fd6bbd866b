/*
 * Exposes the meeting-setting operations as static methods that turn Java arguments into the
 * primitive form meetingsettingJNI takes and wrap any handle it returns. Queries take an int id
 * and return a response wrapper built around the returned handle, with true as the ownership
 * argument. Updates return nothing; they pass a MeetingSettingBizCodeCallbackClass object together
 * with its handle. meetingsettingJNI holds the static forwarder that hands a bizCode and a message
 * to that object's OnMeetingSettingBizCodeCallback. Observers are added and removed by handle, and
 * the long returned is wrapped as a Result.
 */
package com.lanvilio.aqua.meetingsetting.types;

import com.lanvilio.aqua.common.types.Result;

/**
 * Keeps no fields, so calls share no Java-side state. Every method is one native call plus at most
 * one wrapper construction.
 */
public class meetingsetting {
  /**
   * The observer crosses as both its handle and the object itself; passing the object keeps it
   * reachable while the native call runs. The returned long is wrapped in a Result constructed
   * with true.
   */
  public static Result meetingsetting_addObserver(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver observer) {
    return new Result(meetingsettingJNI.meetingsetting_addObserver(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver.getCPtr(observer), observer), true);
  }

  /**
   * The id goes to the native side unchanged and nothing checks it here. Every call builds a new
   * wrapper, so two calls with the same id give two distinct Java objects.
   */
  public static AudienceSettingResponse meetingsetting_getAudienceSetting(int id) {
    return new AudienceSettingResponse(meetingsettingJNI.meetingsetting_getAudienceSetting(id), true);
  }

  public static ChatSettingResponse meetingsetting_getChatSetting(int id) {
    return new ChatSettingResponse(meetingsettingJNI.meetingsetting_getChatSetting(id), true);
  }

  public static IvrSettingResponse meetingsetting_getIvrSetting(int id) {
    return new IvrSettingResponse(meetingsettingJNI.meetingsetting_getIvrSetting(id), true);
  }

  public static LobbySettingResponse meetingsetting_getLobbySetting(int id) {
    return new LobbySettingResponse(meetingsettingJNI.meetingsetting_getLobbySetting(id), true);
  }

  public static MediaSettingResponse meetingsetting_getMediaSetting(int id) {
    return new MediaSettingResponse(meetingsettingJNI.meetingsetting_getMediaSetting(id), true);
  }

  /**
   * Boolean queries return a BoolResponse, whose bizCode, data and message are read through the
   * BoolResponse_*_get entries in meetingsettingJNI.
   */
  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_getOnlyAuthUserCanJoinEnable(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_getOnlyAuthUserCanJoinEnable(id), true);
  }

  public static QaSettingResponse meetingsetting_getQaSetting(int id) {
    return new QaSettingResponse(meetingsettingJNI.meetingsetting_getQaSetting(id), true);
  }

  public static RecordSettingResponse meetingsetting_getRecordSetting(int id) {
    return new RecordSettingResponse(meetingsettingJNI.meetingsetting_getRecordSetting(id), true);
  }

  /**
   * Because true is passed, the returned SiteNameSettingResponse owns its native object. Calling
   * its delete frees that object now; otherwise its finalizer frees it when the wrapper is
   * collected.
   */
  public static SiteNameSettingResponse meetingsetting_getSiteNameSetting(int id) {
    return new SiteNameSettingResponse(meetingsettingJNI.meetingsetting_getSiteNameSetting(id), true);
  }

  /**
   * SpeakerSwitchDurationResponse has accessors only for bizCode and message. The int duration
   * appears in meetingsettingJNI as MeetingSettingData_speakerSwitchDuration_get and as the old
   * and new values of OnSpeakerSwitchDurationChanged.
   */
  public static SpeakerSwitchDurationResponse meetingsetting_getSpeakerSwitchDuration(int id) {
    return new SpeakerSwitchDurationResponse(meetingsettingJNI.meetingsetting_getSpeakerSwitchDuration(id), true);
  }

  public static WatermarkSettingResponse meetingsetting_getWatermarkSetting(int id) {
    return new WatermarkSettingResponse(meetingsettingJNI.meetingsetting_getWatermarkSetting(id), true);
  }

  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_isAllowRenameSelf(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_isAllowRenameSelf(id), true);
  }

  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_isInterpretationStarted(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_isInterpretationStarted(id), true);
  }

  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_isLock(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_isLock(id), true);
  }

  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_isShowAvatar(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_isShowAvatar(id), true);
  }

  public static com.lanvilio.aqua.meetingsetting.types.BoolResponse meetingsetting_isVoteEnable(int id) {
    return new com.lanvilio.aqua.meetingsetting.types.BoolResponse(meetingsettingJNI.meetingsetting_isVoteEnable(id), true);
  }

  /**
   * Uses the same handle-plus-object form as meetingsetting_addObserver, and likewise wraps the
   * returned long in a Result constructed with true.
   */
  public static Result meetingsetting_removeObserver(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver observer) {
    return new Result(meetingsettingJNI.meetingsetting_removeObserver(com.lanvilio.aqua.meetingsetting.types.MeetingSettingObserver.getCPtr(observer), observer), true);
  }

  /**
   * Updates return void, so nothing here reports success or failure. The callback goes both as a
   * handle from getCPtr and as the object, which keeps it reachable during the native call. The
   * static forwarder in meetingsettingJNI hands a bizCode and a message to that object.
   */
  public static void meetingsetting_setAllowRenameSelf(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setAllowRenameSelf(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setAllowUnmuteSelf(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setAllowUnmuteSelf(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * annotationPermission.swigValue() is evaluated before the native call, so a null enum throws
   * NullPointerException here and nothing reaches the native side. The same holds for every
   * enum-taking setter below.
   */
  public static void meetingsetting_setAnnotationPermission(int id, AnnotationPermission annotationPermission, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setAnnotationPermission(id, annotationPermission.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Attendee and audience chat permissions use separate native entries taking the same
   * ChatPermission int. ChatSetting stores them as attendeePermission and audiencePermission.
   */
  public static void meetingsetting_setAttendeeChatPermission(int id, ChatPermission chatPermission, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setAttendeeChatPermission(id, chatPermission.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setAudienceChatPermission(int id, ChatPermission chatPermission, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setAudienceChatPermission(id, chatPermission.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * IvrSetting travels as its handle plus the wrapper object. The Java side leaves the wrapper's
   * ownership flag unchanged.
   */
  public static void meetingsetting_setIvrSetting(int id, IvrSetting ivrSetting, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setIvrSetting(id, IvrSetting.getCPtr(ivrSetting), ivrSetting, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * A LobbySetting carries an enabled flag and a nested AutoAdmitted, which meetingsettingJNI
   * reads and writes by handle.
   */
  public static void meetingsetting_setLobby(int id, LobbySetting lobbySetting, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setLobby(id, LobbySetting.getCPtr(lobbySetting), lobbySetting, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Boolean updates such as setLock, setShowAvatar, setMuteOnJoin and setWatermark send the flag
   * as is, followed by the callback's handle and object.
   */
  public static void meetingsetting_setLock(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setLock(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setMuteMode(int id, MuteMode muteMode, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setMuteMode(id, muteMode.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setMuteOnJoin(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setMuteOnJoin(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setOnlyAuthUserCanJoin(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setOnlyAuthUserCanJoin(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The lower-case s in setQasetting matches the native entry name. QaSetting holds enabled,
   * allowAnonymousQuestion and an int audienceViewPermission.
   */
  public static void meetingsetting_setQasetting(int id, QaSetting qaSetting, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setQasetting(id, QaSetting.getCPtr(qaSetting), qaSetting, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setRecordPermission(int id, RecordPermission recordPermission, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setRecordPermission(id, recordPermission.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setSharePermission(int id, SharePermission sharePermission, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setSharePermission(id, sharePermission.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setShowAvatar(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setShowAvatar(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The int sent is 0, 1 or 2 for Free, HandUp or Invalid, as numbered in SpeakingMode. Invalid is
   * sent like any other value, since nothing here filters it.
   */
  public static void meetingsetting_setSpeakingMode(int id, SpeakingMode speakingMode, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setSpeakingMode(id, speakingMode.swigValue(), MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meetingsetting_setWatermark(int id, boolean enable, MeetingSettingBizCodeCallbackClass callback) {
    meetingsettingJNI.meetingsetting_setWatermark(id, enable, MeetingSettingBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
