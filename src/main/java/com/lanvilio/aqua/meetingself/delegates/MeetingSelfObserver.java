/*
 * Turns the callback methods inherited from the native-bound base class into a simpler hook API.
 * Each capitalised On* override is final and only forwards its arguments, unchanged and in the
 * same order, to a lowercase on* method whose default body is empty. To handle an event, a
 * subclass overrides the lowercase hook. None of the On* methods call super, so the base class's
 * JNI dispatch for that event is never reached through this class. No state is kept here. Each
 * callback is independent, so calls may arrive in any order the native side chooses.
 */
package com.lanvilio.aqua.meetingself.delegates;

import com.lanvilio.aqua.meetingself.types.OperatedReason;
import com.lanvilio.aqua.meetingself.types.RemoteControlInfo;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;

/**
 * No constructor is declared, so creating an instance runs the base no-argument constructor. That
 * constructor allocates a new native observer, marks it as owned, and connects it for callbacks.
 */
public class MeetingSelfObserver extends com.lanvilio.aqua.meetingself.types.MeetingSelfObserver {
  /**
   * Marked final so subclasses cannot bypass the hook. Because super is not called, the base
   * class's getClass() branch and its JNI call are skipped for this event.
   */
  @Override
  public final void OnAudioRecvOff(int deviceId, int reason, String meetingNumber) {
    onAudioRecvOff(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnAudioRecvOn(int deviceId, int reason, String meetingNumber) {
    onAudioRecvOn(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnCancelHandUp(int deviceId, int reason, String from) {
    onCancelHandUp(deviceId, reason, from);
  }

  @Override
  public final void OnHandUp(int deviceId, int reason, String from) {
    onHandUp(deviceId, reason, from);
  }

  /**
   * lobby is forwarded as given. Nothing here tracks the previous value, so repeated events with
   * the same value each reach the hook.
   */
  @Override
  public final void OnLobbyChange(int deviceId, boolean lobby) {
    onLobbyChange(deviceId, lobby);
  }

  @Override
  public final void OnMediationJoinCoop(int deviceId, int coop) {
    onMediationJoinCoop(deviceId, coop);
  }

  @Override
  public final void OnMute(int deviceId, int reason, String from) {
    onMute(deviceId, reason, from);
  }

  @Override
  public final void OnRemoteControlRequest(int deviceId, int reason) {
    onRemoteControlRequest(deviceId, reason);
  }

  @Override
  public final void OnRemoteControlRequestRefused(int deviceId, int reason) {
    onRemoteControlRequestRefused(deviceId, reason);
  }

  /**
   * info is handed over as the same object reference that was received. It is not copied or
   * checked for null here.
   */
  @Override
  public final void OnRemoteControlStart(int deviceId, RemoteControlInfo info, int reason, String from) {
    onRemoteControlStart(deviceId, info, reason, from);
  }

  @Override
  public final void OnRemoteControlStatusChange(int deviceId, RemoteControlInfo info, int status, String reserved) {
    onRemoteControlStatusChange(deviceId, info, status, reserved);
  }

  @Override
  public final void OnRemoteControlStop(int deviceId, RemoteControlInfo info, int reason, String from) {
    onRemoteControlStop(deviceId, info, reason, from);
  }

  @Override
  public final void OnSetActiveLanguageFailed(int deviceId, TranslationLanguage translationLanguage) {
    onSetActiveLanguageFailed(deviceId, translationLanguage);
  }

  /**
   * The plain and the "2" variant of this event arrive as separate callbacks and go to separate
   * hooks. Overriding onSetUserAudio does not handle OnSetUserAudio2, and the reverse is also
   * true.
   */
  @Override
  public final void OnSetUserAudio(int deviceId, String uri, boolean enable, int reason) {
    onSetUserAudio(deviceId, uri, enable, reason);
  }

  /**
   * operatedReason stays an enum here. Its conversion to int through swigValue() happens only in
   * the base implementation, which this override does not call. A null value therefore reaches the
   * hook without error.
   */
  @Override
  public final void OnSetUserAudio2(int deviceId, String uri, boolean enable, int reason, OperatedReason operatedReason) {
    onSetUserAudio2(deviceId, uri, enable, reason, operatedReason);
  }

  @Override
  public final void OnSetUserVideo(int deviceId, String uri, boolean enable, int reason) {
    onSetUserVideo(deviceId, uri, enable, reason);
  }

  @Override
  public final void OnShareRecvStart(int deviceId) {
    onShareRecvStart(deviceId);
  }

  @Override
  public final void OnShareRecvStop(int deviceId) {
    onShareRecvStop(deviceId);
  }

  @Override
  public final void OnShareSendStart(int deviceId, int reason, String meetingNumber) {
    onShareSendStart(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnShareSendStop(int deviceId, int reason, String meetingNumber) {
    onShareSendStop(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnUnMute(int deviceId, int reason, String from) {
    onUnMute(deviceId, reason, from);
  }

  /**
   * Like the audio pair, OnUnMute and OnUnMute2 have independent hooks. A subclass that needs the
   * OperatedReason must override onUnMute2.
   */
  @Override
  public final void OnUnMute2(int deviceId, int reason, String from, OperatedReason operatedReason) {
    onUnMute2(deviceId, reason, from, operatedReason);
  }

  @Override
  public final void OnVideoBlocked(int deviceId, int reason, String from) {
    onVideoBlocked(deviceId, reason, from);
  }

  @Override
  public final void OnVideoOff(int deviceId, int reason, String from) {
    onVideoOff(deviceId, reason, from);
  }

  @Override
  public final void OnVideoOn(int deviceId, int reason, String from) {
    onVideoOn(deviceId, reason, from);
  }

  @Override
  public final void OnVideoRecvOff(int deviceId, int reason, String meetingNumber) {
    onVideoRecvOff(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnVideoRecvOn(int deviceId, int reason, String meetingNumber) {
    onVideoRecvOn(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnVideoUnBlocked(int deviceId, int reason, String from) {
    onVideoUnBlocked(deviceId, reason, from);
  }

  @Override
  public final void OnWhiteboardRecvStart(int deviceId) {
    onWhiteboardRecvStart(deviceId);
  }

  @Override
  public final void OnWhiteboardRecvStop(int deviceId) {
    onWhiteboardRecvStop(deviceId);
  }

  @Override
  public final void OnWhiteboardSendStart(int deviceId, int reason, String meetingNumber) {
    onWhiteboardSendStart(deviceId, reason, meetingNumber);
  }

  @Override
  public final void OnWhiteboardSendStop(int deviceId, int reason, String meetingNumber) {
    onWhiteboardSendStop(deviceId, reason, meetingNumber);
  }

  /**
   * Every on* hook has an empty body. An event whose hook is not overridden is dropped silently
   * and returns normally to the caller.
   */
  public void onAudioRecvOff(int deviceId, int reason, String meetingNumber) {}

  public void onAudioRecvOn(int deviceId, int reason, String meetingNumber) {}

  public void onCancelHandUp(int deviceId, int reason, String from) {}

  public void onHandUp(int deviceId, int reason, String from) {}

  public void onLobbyChange(int deviceId, boolean lobby) {}

  public void onMediationJoinCoop(int deviceId, int coop) {}

  public void onMute(int deviceId, int reason, String from) {}

  public void onRemoteControlRequest(int deviceId, int reason) {}

  public void onRemoteControlRequestRefused(int deviceId, int reason) {}

  public void onRemoteControlStart(int deviceId, RemoteControlInfo info, int reason, String from) {}

  /**
   * reserved is forwarded verbatim. Nothing here reads or validates it.
   */
  public void onRemoteControlStatusChange(int deviceId, RemoteControlInfo info, int status, String reserved) {}

  public void onRemoteControlStop(int deviceId, RemoteControlInfo info, int reason, String from) {}

  public void onSetActiveLanguageFailed(int deviceId, TranslationLanguage translationLanguage) {}

  public void onSetUserAudio(int deviceId, String uri, boolean enable, int reason) {}

  public void onSetUserAudio2(int deviceId, String uri, boolean enable, int reason, OperatedReason operatedReason) {}

  public void onSetUserVideo(int deviceId, String uri, boolean enable, int reason) {}

  /**
   * The share and whiteboard receive hooks carry only deviceId, with no reason or meeting number.
   */
  public void onShareRecvStart(int deviceId) {}

  public void onShareRecvStop(int deviceId) {}

  public void onShareSendStart(int deviceId, int reason, String meetingNumber) {}

  public void onShareSendStop(int deviceId, int reason, String meetingNumber) {}

  public void onUnMute(int deviceId, int reason, String from) {}

  public void onUnMute2(int deviceId, int reason, String from, OperatedReason operatedReason) {}

  public void onVideoBlocked(int deviceId, int reason, String from) {}

  public void onVideoOff(int deviceId, int reason, String from) {}

  public void onVideoOn(int deviceId, int reason, String from) {}

  public void onVideoRecvOff(int deviceId, int reason, String meetingNumber) {}

  public void onVideoRecvOn(int deviceId, int reason, String meetingNumber) {}

  public void onVideoUnBlocked(int deviceId, int reason, String from) {}

  public void onWhiteboardRecvStart(int deviceId) {}

  public void onWhiteboardRecvStop(int deviceId) {}

  public void onWhiteboardSendStart(int deviceId, int reason, String meetingNumber) {}

  /**
   * Last of the hooks. Adding a callback means adding both a final On* forwarder and a matching
   * empty on* hook.
   */
  public void onWhiteboardSendStop(int deviceId, int reason, String meetingNumber) {}
}
