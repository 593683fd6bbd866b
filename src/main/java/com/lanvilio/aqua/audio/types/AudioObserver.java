/*
 * Java peer of a native audio observer whose callbacks can be overridden in Java. The no-argument
 * constructor creates the native object and connects it to this Java instance. Each callback
 * either calls the native virtual method or its explicit base variant, depending on whether the
 * object is a subclass. delete, finalize and the ownership methods decide whether this wrapper
 * frees the native object.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Subclasses override the upper-case callbacks, as the delegates adapter does, to receive events
 * in Java.
 */
public class AudioObserver {
  /**
   * Holds whether this wrapper must free the native object; it is changed only through
   * swigSetCMemOwn and the ownership methods.
   */
  private transient boolean swigCMemOwn;
  /**
   * Raw native address; 0 means the wrapper has been deleted or was built around a null pointer.
   */
  private transient long swigCPtr;

  public AudioObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Every callback uses the same split. Called on a plain AudioObserver, it goes through the
   * native virtual method. Called on a subclass, for example through super, it takes the
   * SwigExplicit entry, which runs the base implementation directly so the call does not re-enter
   * the Java override.
   */
  public void OnAudioPlayOutConnectStatusChanged(int audioHandle, boolean isConnect) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnAudioPlayOutConnectStatusChanged(swigCPtr, this, audioHandle, isConnect); else audioJNI.AudioObserver_OnAudioPlayOutConnectStatusChangedSwigExplicitAudioObserver(swigCPtr, this, audioHandle, isConnect);
  }

  public void OnAudioRecordConnectStatusChanged(int audioHandle, boolean isConnect) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnAudioRecordConnectStatusChanged(swigCPtr, this, audioHandle, isConnect); else audioJNI.AudioObserver_OnAudioRecordConnectStatusChangedSwigExplicitAudioObserver(swigCPtr, this, audioHandle, isConnect);
  }

  public void OnDecoderVolumeChange(int audioHandle, int volume) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnDecoderVolumeChange(swigCPtr, this, audioHandle, volume); else audioJNI.AudioObserver_OnDecoderVolumeChangeSwigExplicitAudioObserver(swigCPtr, this, audioHandle, volume);
  }

  /**
   * The enum is sent as its integer value, so a null direction throws NullPointerException before
   * any native call is made.
   */
  public void OnDirectionUpdate(int audioHandle, MediaDirection audioDirection) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnDirectionUpdate(swigCPtr, this, audioHandle, audioDirection.swigValue()); else audioJNI.AudioObserver_OnDirectionUpdateSwigExplicitAudioObserver(swigCPtr, this, audioHandle, audioDirection.swigValue());
  }

  /**
   * As with the direction, a null event throws NullPointerException when swigValue is called on
   * it.
   */
  public void OnEvent(int audioHandle, Event audioEvent) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnEvent(swigCPtr, this, audioHandle, audioEvent.swigValue()); else audioJNI.AudioObserver_OnEventSwigExplicitAudioObserver(swigCPtr, this, audioHandle, audioEvent.swigValue());
  }

  public void OnIncentiveId(int audioHandle, int incentiveId) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnIncentiveId(swigCPtr, this, audioHandle, incentiveId); else audioJNI.AudioObserver_OnIncentiveIdSwigExplicitAudioObserver(swigCPtr, this, audioHandle, incentiveId);
  }

  public void OnIpvpSwitchToRns(int audioHandle, long rns) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnIpvpSwitchToRns(swigCPtr, this, audioHandle, rns); else audioJNI.AudioObserver_OnIpvpSwitchToRnsSwigExplicitAudioObserver(swigCPtr, this, audioHandle, rns);
  }

  public void OnMicDeviceOpenFailed(String deviceName) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnMicDeviceOpenFailed(swigCPtr, this, deviceName); else audioJNI.AudioObserver_OnMicDeviceOpenFailedSwigExplicitAudioObserver(swigCPtr, this, deviceName);
  }

  public void OnMicrophoneNormal() {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnMicrophoneNormal(swigCPtr, this); else audioJNI.AudioObserver_OnMicrophoneNormalSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnMute(boolean mic) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnMute(swigCPtr, this, mic); else audioJNI.AudioObserver_OnMuteSwigExplicitAudioObserver(swigCPtr, this, mic);
  }

  public void OnMuteDetection() {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnMuteDetection(swigCPtr, this); else audioJNI.AudioObserver_OnMuteDetectionSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnNoMicPermission() {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnNoMicPermission(swigCPtr, this); else audioJNI.AudioObserver_OnNoMicPermissionSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnSetRecvChannelFailed(int recvChannels) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnSetRecvChannelFailed(swigCPtr, this, recvChannels); else audioJNI.AudioObserver_OnSetRecvChannelFailedSwigExplicitAudioObserver(swigCPtr, this, recvChannels);
  }

  /**
   * A null cids list is sent as pointer 0, together with the Java reference.
   */
  public void OnSpeakerIds(int audioHandle, ListInt cids) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnSpeakerIds(swigCPtr, this, audioHandle, ListInt.getCPtr(cids), cids); else audioJNI.AudioObserver_OnSpeakerIdsSwigExplicitAudioObserver(swigCPtr, this, audioHandle, ListInt.getCPtr(cids), cids);
  }

  public void OnSpeakerNormal() {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnSpeakerNormal(swigCPtr, this); else audioJNI.AudioObserver_OnSpeakerNormalSwigExplicitAudioObserver(swigCPtr, this);
  }

  public void OnSpkDeviceOpenFailed(String deviceName) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnSpkDeviceOpenFailed(swigCPtr, this, deviceName); else audioJNI.AudioObserver_OnSpkDeviceOpenFailedSwigExplicitAudioObserver(swigCPtr, this, deviceName);
  }

  public void OnSpkMute(boolean spk) {
    if (getClass() == AudioObserver.class) audioJNI.AudioObserver_OnSpkMute(swigCPtr, this, spk); else audioJNI.AudioObserver_OnSpkMuteSwigExplicitAudioObserver(swigCPtr, this, spk);
  }

  /**
   * Frees the native object only if this wrapper owns it; in either case the pointer is cleared,
   * so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        audioJNI.delete_AudioObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership before deleting, so this call only clears the pointer and never frees the
   * native object.
   */
  public void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  /**
   * After this, the native side owns the object and delete will no longer free it; the native
   * change_ownership call is told false.
   */
  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    audioJNI.AudioObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * This is the reverse of swigReleaseOwnership: the Java wrapper becomes responsible for freeing
   * the native object again.
   */
  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    audioJNI.AudioObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Connecting the director after construction is what allows native code to call the Java
   * overrides; the two true flags are passed to the native connect call unchanged.
   */
  public AudioObserver() {
    this(audioJNI.new_AudioObserver(), true);
    audioJNI.AudioObserver_director_connect(this, swigCPtr, true, true);
  }

}
