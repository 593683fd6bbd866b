/*
 * Java proxy for a native observer object, reached through static methods on meetingselfJNI that
 * take the native address held in swigCPtr. The no-argument constructor allocates a native object,
 * takes ownership, and connects this Java instance as a director, so native events can call the
 * On* methods. The (long, boolean) constructor only wraps an existing pointer. Each On* method
 * chooses between two JNI entry points based on whether the runtime class is exactly this one. The
 * swigCMemOwn flag decides whether delete() frees the native object. It is changed by the
 * ownership methods, which also inform the native side. delete() clears the pointer, and later
 * calls to it do nothing.
 */
package com.lanvilio.aqua.meetingself.types;

public class MeetingSelfObserver {
  /**
   * Address of the native object. The value 0 means no object is attached, or it has already been
   * released by delete().
   */
  private transient long swigCPtr;
  /**
   * True when this proxy is responsible for freeing the native object in delete().
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Wraps an existing pointer without calling director_connect. Native callbacks reach Java
   * overrides only when the instance comes from the no-argument constructor.
   */
  public MeetingSelfObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null observer, so native code receives a zero address instead of a
   * NullPointerException being thrown here.
   */
  public static long getCPtr(MeetingSelfObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An instance whose class is exactly MeetingSelfObserver uses the normal virtual call. A
   * subclass instance uses the SwigExplicit entry, which runs the native base implementation
   * directly. That way a subclass calling super.OnAudioRecvOff does not get routed back into its
   * own Java override through the director and recurse. The same pattern repeats in every On*
   * method below.
   */
  public void OnAudioRecvOff(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnAudioRecvOff(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnAudioRecvOffSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnAudioRecvOn(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnAudioRecvOn(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnAudioRecvOnSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnCancelHandUp(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnCancelHandUp(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnCancelHandUpSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnHandUp(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnHandUp(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnHandUpSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  /**
   * The boolean is passed straight to the native call, with no conversion on the Java side.
   */
  public void OnLobbyChange(int deviceId, boolean lobby) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnLobbyChange(swigCPtr, this, deviceId, lobby); else meetingselfJNI.MeetingSelfObserver_OnLobbyChangeSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, lobby);
  }

  public void OnMediationJoinCoop(int deviceId, int coop) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnMediationJoinCoop(swigCPtr, this, deviceId, coop); else meetingselfJNI.MeetingSelfObserver_OnMediationJoinCoopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, coop);
  }

  public void OnMute(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnMute(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnMuteSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnRemoteControlRequest(int deviceId, int reason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequest(swigCPtr, this, deviceId, reason); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason);
  }

  public void OnRemoteControlRequestRefused(int deviceId, int reason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestRefused(swigCPtr, this, deviceId, reason); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlRequestRefusedSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason);
  }

  /**
   * For object parameters, both the native address from RemoteControlInfo.getCPtr and the Java
   * object itself are passed. The native side receives the address, and the reference travels
   * alongside it.
   */
  public void OnRemoteControlStart(int deviceId, RemoteControlInfo info, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStart(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, reason, from); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStartSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, reason, from);
  }

  public void OnRemoteControlStatusChange(int deviceId, RemoteControlInfo info, int status, String reserved) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStatusChange(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, status, reserved); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStatusChangeSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, status, reserved);
  }

  public void OnRemoteControlStop(int deviceId, RemoteControlInfo info, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnRemoteControlStop(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, reason, from); else meetingselfJNI.MeetingSelfObserver_OnRemoteControlStopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, RemoteControlInfo.getCPtr(info), info, reason, from);
  }

  /**
   * Uses the same address-plus-object pattern as the remote control callbacks, here for
   * TranslationLanguage.
   */
  public void OnSetActiveLanguageFailed(int deviceId, TranslationLanguage translationLanguage) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetActiveLanguageFailed(swigCPtr, this, deviceId, TranslationLanguage.getCPtr(translationLanguage), translationLanguage); else meetingselfJNI.MeetingSelfObserver_OnSetActiveLanguageFailedSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, TranslationLanguage.getCPtr(translationLanguage), translationLanguage);
  }

  public void OnSetUserAudio(int deviceId, String uri, boolean enable, int reason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetUserAudio(swigCPtr, this, deviceId, uri, enable, reason); else meetingselfJNI.MeetingSelfObserver_OnSetUserAudioSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, uri, enable, reason);
  }

  /**
   * The enum is converted to its int code with swigValue() before the native call. A null
   * operatedReason throws NullPointerException here, before either JNI entry point is reached.
   */
  public void OnSetUserAudio2(int deviceId, String uri, boolean enable, int reason, OperatedReason operatedReason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetUserAudio2(swigCPtr, this, deviceId, uri, enable, reason, operatedReason.swigValue()); else meetingselfJNI.MeetingSelfObserver_OnSetUserAudio2SwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, uri, enable, reason, operatedReason.swigValue());
  }

  public void OnSetUserVideo(int deviceId, String uri, boolean enable, int reason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnSetUserVideo(swigCPtr, this, deviceId, uri, enable, reason); else meetingselfJNI.MeetingSelfObserver_OnSetUserVideoSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, uri, enable, reason);
  }

  /**
   * The share and whiteboard receive events carry only deviceId, so the native call gets just the
   * pointer, this, and the id.
   */
  public void OnShareRecvStart(int deviceId) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareRecvStart(swigCPtr, this, deviceId); else meetingselfJNI.MeetingSelfObserver_OnShareRecvStartSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId);
  }

  public void OnShareRecvStop(int deviceId) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareRecvStop(swigCPtr, this, deviceId); else meetingselfJNI.MeetingSelfObserver_OnShareRecvStopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId);
  }

  public void OnShareSendStart(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareSendStart(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnShareSendStartSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnShareSendStop(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnShareSendStop(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnShareSendStopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnUnMute(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnUnMute(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnUnMuteSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  /**
   * Converts OperatedReason to an int as OnSetUserAudio2 does, with the same null behaviour.
   */
  public void OnUnMute2(int deviceId, int reason, String from, OperatedReason operatedReason) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnUnMute2(swigCPtr, this, deviceId, reason, from, operatedReason.swigValue()); else meetingselfJNI.MeetingSelfObserver_OnUnMute2SwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from, operatedReason.swigValue());
  }

  public void OnVideoBlocked(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoBlocked(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnVideoBlockedSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnVideoOff(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoOff(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnVideoOffSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnVideoOn(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoOn(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnVideoOnSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnVideoRecvOff(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoRecvOff(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnVideoRecvOffSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnVideoRecvOn(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoRecvOn(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnVideoRecvOnSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnVideoUnBlocked(int deviceId, int reason, String from) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnVideoUnBlocked(swigCPtr, this, deviceId, reason, from); else meetingselfJNI.MeetingSelfObserver_OnVideoUnBlockedSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, from);
  }

  public void OnWhiteboardRecvStart(int deviceId) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStart(swigCPtr, this, deviceId); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStartSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId);
  }

  public void OnWhiteboardRecvStop(int deviceId) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStop(swigCPtr, this, deviceId); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardRecvStopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId);
  }

  public void OnWhiteboardSendStart(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStart(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStartSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  public void OnWhiteboardSendStop(int deviceId, int reason, String meetingNumber) {
    if (getClass() == MeetingSelfObserver.class) meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStop(swigCPtr, this, deviceId, reason, meetingNumber); else meetingselfJNI.MeetingSelfObserver_OnWhiteboardSendStopSwigExplicitMeetingSelfObserver(swigCPtr, this, deviceId, reason, meetingNumber);
  }

  /**
   * synchronized so that concurrent calls, such as an explicit delete() racing with finalize(),
   * cannot free the same native object twice.
   */
  public synchronized void delete() {
    // A zero pointer means nothing is attached, so the whole method does nothing. For example, a
    // second delete() finds 0 and returns.
    if (swigCPtr != 0) {
      // Only an owning proxy frees the native object. A non-owning one just forgets the address.
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so ownership is already gone when the
        // native object is freed.
        swigCMemOwn = false;
        meetingselfJNI.delete_MeetingSelfObserver(swigCPtr);
      }
      // Cleared whether or not the native object was freed, so this proxy no longer points at it.
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete() if the proxy is garbage-collected without an explicit call. An owned native
   * object is then freed at collection time.
   */
  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so the following delete() only zeroes the pointer and never frees the
   * native object.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * After this call, delete() will not free the native object. change_ownership passes false to
   * the native side with the current pointer, so it must run while swigCPtr is still nonzero.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    meetingselfJNI.MeetingSelfObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * The opposite of swigReleaseOwnership. From now on this proxy frees the native object in
   * delete(), and the native side is told with true.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    meetingselfJNI.MeetingSelfObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Only flips the Java-side flag. Unlike the two methods above, it does not inform the native
   * side.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Allocates a fresh native observer and owns it, so delete() or finalize() will free it.
   */
  public MeetingSelfObserver() {
    this(meetingselfJNI.new_MeetingSelfObserver(), true);
    // Must run after this(...) has stored the pointer, because it passes swigCPtr. It binds this
    // Java instance to the native object so that native events call the On* methods, including any
    // overrides.
    meetingselfJNI.MeetingSelfObserver_director_connect(this, swigCPtr, true, true);
  }

}
