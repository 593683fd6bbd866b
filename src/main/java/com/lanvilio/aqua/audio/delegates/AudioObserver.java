/*
 * Adapts the native audio callback base class so that application code overrides lower-case hooks
 * instead of the native-facing upper-case methods. Each upper-case callback is overridden as final
 * and only forwards its arguments to the same-named lower-case hook, which does nothing by
 * default. Because none of the overrides calls super, the base class's native forwarding for these
 * callbacks is never run. Subclasses therefore react only to the callbacks whose hooks they
 * replace.
 */
package com.lanvilio.aqua.audio.delegates;

import com.lanvilio.aqua.audio.types.Event;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Making the entry points final means a subclass cannot skip the forwarding to the hooks by
 * overriding an upper-case method directly.
 */
public class AudioObserver extends com.lanvilio.aqua.audio.types.AudioObserver {
  /**
   * The same one-line forwarding repeats for every callback below, with the arguments passed
   * through unchanged.
   */
  @Override
  final public void OnAudioPlayOutConnectStatusChanged(int audioHandle, boolean isConnect){
    onAudioPlayOutConnectStatusChanged(audioHandle, isConnect);
  }

  @Override
  final public void OnAudioRecordConnectStatusChanged(int audioHandle, boolean isConnect){
    onAudioRecordConnectStatusChanged(audioHandle, isConnect);
  }

  @Override
  final public void OnDecoderVolumeChange(int audioHandle, int volume){
    onDecoderVolumeChange(audioHandle, volume);
  }

  @Override
  final public void OnDirectionUpdate(int audioHandle, MediaDirection direction){
    onDirectionUpdate(audioHandle, direction);
  }

  @Override
  final public void OnEvent(int audioHandle, Event event){
    onEvent(audioHandle, event);
  }

  @Override
  final public void OnIncentiveId(int audioHandle, int incentiveId){
    onIncentiveId(audioHandle, incentiveId);
  }

  @Override
  final public void OnIpvpSwitchToRns(int audioHandle, long rns){
    onIpvpSwitchToRns(audioHandle, rns);
  }

  /**
   * The device name is passed as received, so a null from the caller reaches the hook as null.
   */
  @Override
  final public void OnMicDeviceOpenFailed(String device){
    onMicDeviceOpenFailed(device);
  }

  @Override
  final public void OnMicrophoneNormal(){
    onMicrophoneNormal();
  }

  @Override
  final public void OnMute(boolean mute){
    onMute(mute);
  }

  @Override
  final public void OnMuteDetection(){
    onMuteDetection();
  }

  @Override
  final public void OnNoMicPermission(){
    onNoMicPermission();
  }

  /**
   * The base class names this argument recvChannels, but the value is forwarded here as error
   * without any change.
   */
  @Override
  final public void OnSetRecvChannelFailed(int error){
    onSetRecvChannelFailed(error);
  }

  @Override
  final public void OnSpeakerIds(int audioHandle, ListInt cids){
    onSpeakerIds(audioHandle, cids);
  }

  @Override
  final public void OnSpeakerNormal(){
    onSpeakerNormal();
  }

  @Override
  final public void OnSpkDeviceOpenFailed(String device){
    onSpkDeviceOpenFailed(device);
  }

  @Override
  final public void OnSpkMute(boolean mute){
    onSpkMute(mute);
  }


  /**
   * Empty defaults let a subclass override only the events it needs; nothing else runs for an
   * event whose hook is left alone.
   */
  public void onAudioPlayOutConnectStatusChanged(int audioHandle, boolean isConnect){}
  public void onAudioRecordConnectStatusChanged(int audioHandle, boolean isConnect){}
  public void onDecoderVolumeChange(int audioHandle, int volume){}
  public void onDirectionUpdate(int audioHandle, MediaDirection direction){}
  public void onEvent(int audioHandle, Event event){}
  public void onIncentiveId(int audioHandle, int incentiveId){}
  public void onIpvpSwitchToRns(int audioHandle, long rns){}
  public void onMicDeviceOpenFailed(String deviceName){}
  public void onMicrophoneNormal(){}
  /**
   * Receives the mute flag from OnMute under the name mic; the value is the same.
   */
  public void onMute(boolean mic){}
  public void onMuteDetection(){}
  public void onNoMicPermission(){}
  public void onSetRecvChannelFailed(int error){}
  public void onSpeakerIds(int audioHandle, ListInt cids){}
  public void onSpeakerNormal(){}
  public void onSpkDeviceOpenFailed(String deviceName){}
  public void onSpkMute(boolean spk){}

}
