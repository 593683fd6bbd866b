/*
 * Declares the raw native bindings behind the wrapper classes and holds the static dispatchers
 * that native code calls to reach Java overrides. Downward calls pass each wrapper as its native
 * address plus the Java reference, which keeps the object reachable for the duration of the call.
 * Upward dispatchers receive native addresses and wrap them in non-owning wrappers before calling
 * the target's method, converting some int codes to enums on the way. Class initialization runs
 * swig_module_init once, before any of these members can be used.
 */
package com.lanvilio.aqua.meetingself.types;

import com.lanvilio.aqua.common.types.Result;

public class meetingselfJNI {
  /**
   * Allocates a native callback object and returns its address;
   * delete_MeetingSelfBizCodeCallbackClass is the matching free and takes that same address.
   */
  public final static native long new_MeetingSelfBizCodeCallbackClass();
  public final static native void delete_MeetingSelfBizCodeCallbackClass(long jarg1);
  /**
   * Invokes the callback through native virtual dispatch, so a Java override runs. The
   * SwigExplicit form on the next line calls the base implementation directly, so an override that
   * calls up to its base does not loop back into itself.
   */
  public final static native void MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(long jarg1, MeetingSelfBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallbackSwigExplicitMeetingSelfBizCodeCallbackClass(long jarg1, MeetingSelfBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * Connects a Java subclass instance to its native object so virtual calls on that address reach
   * the Java override. mem_own records who frees the object, and weak_global selects a weak rather
   * than a strong JNI global reference to the Java side.
   */
  public final static native void MeetingSelfBizCodeCallbackClass_director_connect(MeetingSelfBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native object between the Java wrapper and the native side, with
   * take_or_release choosing the direction.
   */
  public final static native void MeetingSelfBizCodeCallbackClass_change_ownership(MeetingSelfBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Only allocation and free are bound for RemoteControlInfo in this class; its instances reach
   * listeners through the remote-control dispatchers below.
   */
  public final static native long new_RemoteControlInfo();
  public final static native void delete_RemoteControlInfo(long jarg1);
  /**
   * ShareOptions bindings: each of the four fields has a setter taking an int code and a getter
   * returning one, and every accessor takes the record's address and reference.
   */
  public final static native long new_ShareOptions();
  public final static native void delete_ShareOptions(long jarg1);
  public final static native void ShareOptions_annotation_set(long jarg1, ShareOptions jarg1_, int jarg2);
  public final static native int ShareOptions_annotation_get(long jarg1, ShareOptions jarg1_);
  public final static native void ShareOptions_resolution_set(long jarg1, ShareOptions jarg1_, int jarg2);
  public final static native int ShareOptions_resolution_get(long jarg1, ShareOptions jarg1_);
  public final static native void ShareOptions_shareCoopType_set(long jarg1, ShareOptions jarg1_, int jarg2);
  public final static native int ShareOptions_shareCoopType_get(long jarg1, ShareOptions jarg1_);
  public final static native void ShareOptions_type_set(long jarg1, ShareOptions jarg1_, int jarg2);
  public final static native int ShareOptions_type_get(long jarg1, ShareOptions jarg1_);
  /**
   * TranslationLanguage fields: id crosses as an int and name as a Java String, which JNI converts
   * to and from the native string form.
   */
  public final static native long new_TranslationLanguage();
  public final static native void delete_TranslationLanguage(long jarg1);
  public final static native void TranslationLanguage_id_set(long jarg1, TranslationLanguage jarg1_, int jarg2);
  public final static native int TranslationLanguage_id_get(long jarg1, TranslationLanguage jarg1_);
  public final static native void TranslationLanguage_name_set(long jarg1, TranslationLanguage jarg1_, String jarg2);
  public final static native String TranslationLanguage_name_get(long jarg1, TranslationLanguage jarg1_);
  /**
   * Observer registration and removal both return a long handle, which meetingself wraps in a
   * Result.
   */
  public final static native long meetingself_addObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_);
  /**
   * Action calls share one layout: the conference id comes first, then any plain values or
   * address-reference pairs, and the callback's address and reference come last; none returns a
   * value.
   */
  public final static native void meetingself_cancelHandUp(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  public final static native void meetingself_handUp(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  public final static native void meetingself_mute(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  public final static native long meetingself_removeObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_);
  /**
   * The only action that takes two wrapper pairs: the language first, then the callback.
   */
  public final static native void meetingself_setActiveLanguage(int jarg1, long jarg2, com.lanvilio.aqua.meetingself.types.TranslationLanguage jarg2_, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  public final static native void meetingself_setCameraAvailable(int jarg1, boolean jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  public final static native void meetingself_setMicrophoneAvailable(int jarg1, boolean jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  public final static native void meetingself_setVideoOff(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  /**
   * The password String sits between the id and the callback pair, as in meetingself_unMute.
   */
  public final static native void meetingself_setVideoOn(int jarg1, String jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  /**
   * Annotation calls carry the conference id, a sender id and a boolean ahead of the callback
   * pair.
   */
  public final static native void meetingself_startAnnotation(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
  public final static native void meetingself_startShare(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  /**
   * Same as meetingself_startShare, plus a ShareOptions address-reference pair before the
   * callback.
   */
  public final static native void meetingself_startShare2(int jarg1, long jarg2, ShareOptions jarg2_, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  public final static native void meetingself_stopAnnotation(int jarg1, int jarg2, boolean jarg3, long jarg4, MeetingSelfBizCodeCallbackClass jarg4_);
  public final static native void meetingself_stopShare(int jarg1, long jarg2, MeetingSelfBizCodeCallbackClass jarg2_);
  public final static native void meetingself_unMute(int jarg1, String jarg2, long jarg3, MeetingSelfBizCodeCallbackClass jarg3_);
  /**
   * Observer calls from Java down to native: each takes the observer's address and reference,
   * followed by the event values in the same order the matching SwigDirector dispatcher delivers
   * them, and returns a long handle. Every one has a SwigExplicit twin that calls the base
   * implementation directly.
   */
  public final static native long MeetingSelfObserver_OnAudioRecvOff(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnAudioRecvOffSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Audio receive on and off carry a device id, a reason code and a meeting-number String.
   */
  public final static native long MeetingSelfObserver_OnAudioRecvOn(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnAudioRecvOnSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Hand-up and cancel events carry a device id, a reason code and a from String.
   */
  public final static native long MeetingSelfObserver_OnCancelHandUp(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnCancelHandUpSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnHandUp(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnHandUpSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * The lobby event carries a device id and a boolean instead of a reason and text.
   */
  public final static native long MeetingSelfObserver_OnLobbyChange(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, boolean jarg3);
  public final static native long MeetingSelfObserver_OnLobbyChangeSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, boolean jarg3);
  /**
   * Mediation join carries a device id and a coop int.
   */
  public final static native long MeetingSelfObserver_OnMediationJoinCoop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  public final static native long MeetingSelfObserver_OnMediationJoinCoopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  public final static native long MeetingSelfObserver_OnMute(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnMuteSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * The remote-control request and its refusal carry only a device id and a reason code; this
   * method's SwigExplicit twin is declared after the Refused pair.
   */
  public final static native long MeetingSelfObserver_OnRemoteControlRequest(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  public final static native long MeetingSelfObserver_OnRemoteControlRequestRefused(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  public final static native long MeetingSelfObserver_OnRemoteControlRequestRefusedSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  public final static native long MeetingSelfObserver_OnRemoteControlRequestSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3);
  /**
   * Remote-control start, status change and stop pass the info record as an address-reference pair
   * between the device id and the int code, followed by a String.
   */
  public final static native long MeetingSelfObserver_OnRemoteControlStart(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  public final static native long MeetingSelfObserver_OnRemoteControlStartSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  public final static native long MeetingSelfObserver_OnRemoteControlStatusChange(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  public final static native long MeetingSelfObserver_OnRemoteControlStatusChangeSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  public final static native long MeetingSelfObserver_OnRemoteControlStop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  public final static native long MeetingSelfObserver_OnRemoteControlStopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, RemoteControlInfo jarg3_, int jarg4, String jarg5);
  /**
   * The failed language crosses as an address-reference pair after the device id.
   */
  public final static native long MeetingSelfObserver_OnSetActiveLanguageFailed(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingself.types.TranslationLanguage jarg3_);
  public final static native long MeetingSelfObserver_OnSetActiveLanguageFailedSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, long jarg3, com.lanvilio.aqua.meetingself.types.TranslationLanguage jarg3_);
  /**
   * User audio events carry a device id, a uri String, an enable flag and a reason; the 2 form
   * appends an int that the dispatcher turns into OperatedReason.
   */
  public final static native long MeetingSelfObserver_OnSetUserAudio(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
  public final static native long MeetingSelfObserver_OnSetUserAudio2(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5, int jarg6);
  public final static native long MeetingSelfObserver_OnSetUserAudio2SwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5, int jarg6);
  public final static native long MeetingSelfObserver_OnSetUserAudioSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
  /**
   * User video carries the same values as the first user audio form, with no operated reason.
   */
  public final static native long MeetingSelfObserver_OnSetUserVideo(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
  public final static native long MeetingSelfObserver_OnSetUserVideoSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, String jarg3, boolean jarg4, int jarg5);
  /**
   * Share and whiteboard receive start and stop carry only a device id.
   */
  public final static native long MeetingSelfObserver_OnShareRecvStart(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnShareRecvStartSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnShareRecvStop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnShareRecvStopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  /**
   * Share send start and stop carry a device id, a reason and a meeting-number String, like the
   * whiteboard send events.
   */
  public final static native long MeetingSelfObserver_OnShareSendStart(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnShareSendStartSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnShareSendStop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnShareSendStopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * UnMute carries a device id, a reason and a from String; UnMute2 appends the int that becomes
   * OperatedReason.
   */
  public final static native long MeetingSelfObserver_OnUnMute(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnUnMute2(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4, int jarg5);
  public final static native long MeetingSelfObserver_OnUnMute2SwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4, int jarg5);
  public final static native long MeetingSelfObserver_OnUnMuteSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Video blocked, unblocked, on and off carry a device id, a reason and a from String; the video
   * receive events use a meeting-number String instead.
   */
  public final static native long MeetingSelfObserver_OnVideoBlocked(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoBlockedSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoOff(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoOffSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoOn(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoOnSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoRecvOff(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoRecvOffSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoRecvOn(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoRecvOnSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoUnBlocked(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnVideoUnBlockedSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnWhiteboardRecvStart(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnWhiteboardRecvStartSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnWhiteboardRecvStop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnWhiteboardRecvStopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2);
  public final static native long MeetingSelfObserver_OnWhiteboardSendStart(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnWhiteboardSendStartSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnWhiteboardSendStop(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native long MeetingSelfObserver_OnWhiteboardSendStopSwigExplicitMeetingSelfObserver(long jarg1, com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Ownership and connection hooks for observer subclasses, with the same roles as the
   * callback-class pair.
   */
  public final static native void MeetingSelfObserver_change_ownership(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg0_, long jarg1, boolean jarg2);
  public final static native void MeetingSelfObserver_director_connect(com.lanvilio.aqua.meetingself.types.MeetingSelfObserver jarg0_, long jarg1, boolean jarg2, boolean jarg3);
  /**
   * The allocate and free pair for native observer objects.
   */
  public final static native void delete_MeetingSelfObserver(long jarg1);
  public final static native long new_MeetingSelfObserver();

  /**
   * Native code calls this with the Java callback object it is connected to. Calling the instance
   * method is a normal virtual call, so a subclass override receives bizCode and message
   * unchanged.
   */
  public static void SwigDirector_MeetingSelfBizCodeCallbackClass_OnMeetingSelfBizCodeCallback(MeetingSelfBizCodeCallbackClass jself, int bizCode, String message) {
    jself.OnMeetingSelfBizCodeCallback(bizCode, message);
  }

  /**
   * Observer dispatchers forward the native values, in order, to the Java method of the same name;
   * plain ints and Strings pass through unconverted.
   */
  public static void SwigDirector_MeetingSelfObserver_OnAudioRecvOff(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnAudioRecvOff(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnAudioRecvOn(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnAudioRecvOn(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnCancelHandUp(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnCancelHandUp(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnHandUp(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnHandUp(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnLobbyChange(MeetingSelfObserver jself, int deviceId, boolean lobby) {
    jself.OnLobbyChange(deviceId, lobby);
  }

  public static void SwigDirector_MeetingSelfObserver_OnMediationJoinCoop(MeetingSelfObserver jself, int deviceId, int coop) {
    jself.OnMediationJoinCoop(deviceId, coop);
  }

  public static void SwigDirector_MeetingSelfObserver_OnMute(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnMute(deviceId, reason, from);
  }

  /**
   * Only deviceId and reason reach these two handlers.
   */
  public static void SwigDirector_MeetingSelfObserver_OnRemoteControlRequest(MeetingSelfObserver jself, int deviceId, int reason) {
    jself.OnRemoteControlRequest(deviceId, reason);
  }

  public static void SwigDirector_MeetingSelfObserver_OnRemoteControlRequestRefused(MeetingSelfObserver jself, int deviceId, int reason) {
    jself.OnRemoteControlRequestRefused(deviceId, reason);
  }

  /**
   * The info address is wrapped with ownership false, so this wrapper's delete or finalize never
   * frees it; the native side decides how long that memory lives.
   */
  public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStart(MeetingSelfObserver jself, int deviceId, long info, int reason, String from) {
    jself.OnRemoteControlStart(deviceId, new RemoteControlInfo(info, false), reason, from);
  }

  /**
   * Wrapped the same way as in OnRemoteControlStart; here the int is a status and the String is
   * named reserved.
   */
  public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStatusChange(MeetingSelfObserver jself, int deviceId, long info, int status, String reserved) {
    jself.OnRemoteControlStatusChange(deviceId, new RemoteControlInfo(info, false), status, reserved);
  }

  public static void SwigDirector_MeetingSelfObserver_OnRemoteControlStop(MeetingSelfObserver jself, int deviceId, long info, int reason, String from) {
    jself.OnRemoteControlStop(deviceId, new RemoteControlInfo(info, false), reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnSetActiveLanguageFailed(MeetingSelfObserver jself, int deviceId, long translationLanguage) {
    // The language record is also wrapped without ownership, and reading getId or getName goes
    // back through the native accessors at that address.
    jself.OnSetActiveLanguageFailed(deviceId, new com.lanvilio.aqua.meetingself.types.TranslationLanguage(translationLanguage, false));
  }

  public static void SwigDirector_MeetingSelfObserver_OnSetUserAudio(MeetingSelfObserver jself, int deviceId, String uri, boolean enable, int reason) {
    jself.OnSetUserAudio(deviceId, uri, enable, reason);
  }

  public static void SwigDirector_MeetingSelfObserver_OnSetUserAudio2(MeetingSelfObserver jself, int deviceId, String uri, boolean enable, int reason, int operatedReason) {
    // The last int is converted with OperatedReason.swigToEnum before dispatch, so the listener
    // gets an enum constant while reason stays a raw int.
    jself.OnSetUserAudio2(deviceId, uri, enable, reason, com.lanvilio.aqua.meetingself.types.OperatedReason.swigToEnum(operatedReason));
  }

  public static void SwigDirector_MeetingSelfObserver_OnSetUserVideo(MeetingSelfObserver jself, int deviceId, String uri, boolean enable, int reason) {
    jself.OnSetUserVideo(deviceId, uri, enable, reason);
  }

  /**
   * Receive start and stop dispatchers pass only the device id.
   */
  public static void SwigDirector_MeetingSelfObserver_OnShareRecvStart(MeetingSelfObserver jself, int deviceId) {
    jself.OnShareRecvStart(deviceId);
  }

  public static void SwigDirector_MeetingSelfObserver_OnShareRecvStop(MeetingSelfObserver jself, int deviceId) {
    jself.OnShareRecvStop(deviceId);
  }

  public static void SwigDirector_MeetingSelfObserver_OnShareSendStart(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnShareSendStart(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnShareSendStop(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnShareSendStop(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnUnMute(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnUnMute(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnUnMute2(MeetingSelfObserver jself, int deviceId, int reason, String from, int operatedReason) {
    // Same conversion as OnSetUserAudio2, applied to the fourth argument.
    jself.OnUnMute2(deviceId, reason, from, com.lanvilio.aqua.meetingself.types.OperatedReason.swigToEnum(operatedReason));
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoBlocked(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnVideoBlocked(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoOff(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnVideoOff(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoOn(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnVideoOn(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoRecvOff(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnVideoRecvOff(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoRecvOn(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnVideoRecvOn(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnVideoUnBlocked(MeetingSelfObserver jself, int deviceId, int reason, String from) {
    jself.OnVideoUnBlocked(deviceId, reason, from);
  }

  public static void SwigDirector_MeetingSelfObserver_OnWhiteboardRecvStart(MeetingSelfObserver jself, int deviceId) {
    jself.OnWhiteboardRecvStart(deviceId);
  }

  public static void SwigDirector_MeetingSelfObserver_OnWhiteboardRecvStop(MeetingSelfObserver jself, int deviceId) {
    jself.OnWhiteboardRecvStop(deviceId);
  }

  /**
   * Whiteboard send events carry the meeting number rather than a from String, unlike the mute and
   * video on/off events.
   */
  public static void SwigDirector_MeetingSelfObserver_OnWhiteboardSendStart(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnWhiteboardSendStart(deviceId, reason, meetingNumber);
  }

  public static void SwigDirector_MeetingSelfObserver_OnWhiteboardSendStop(MeetingSelfObserver jself, int deviceId, int reason, String meetingNumber) {
    jself.OnWhiteboardSendStop(deviceId, reason, meetingNumber);
  }

  /**
   * One-time native module setup, bound privately so only the static initializer below calls it.
   */
  private final static native void swig_module_init();

  static {
    // Runs during class initialization, that is on first use of any member, so setup precedes
    // every native call here; the native library must be loaded by then, or this call throws
    // UnsatisfiedLinkError.
    swig_module_init();
  }
}
