/*
 * Gives the audio engine a static Java facade that keeps no state between calls. Synchronous
 * methods forward to the audio.audio_ method of the same name and return its Result or response
 * object unchanged. Methods that take a callback return void. Each of them first calls
 * swigReleaseOwnership on the callback and only then hands it over, so their outcome can arrive
 * only through that callback. Observers are registered and unregistered through paired add and
 * remove methods, and the class loads the aqua native library when it is first initialised.
 */
package com.lanvilio.aqua.audio;

import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.callbacks.AudioBoolCallback;
import com.lanvilio.aqua.audio.callbacks.AudioCommonIntResponseCallback;
import com.lanvilio.aqua.audio.delegates.AudioDataObserver;
import com.lanvilio.aqua.audio.delegates.AudioObserver;
import com.lanvilio.aqua.audio.types.AudioStreamType;
import com.lanvilio.aqua.audio.types.CommonBoolResponse;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.audio.types.CommonVectorResponse;
import com.lanvilio.aqua.audio.types.EchoCancellation;
import com.lanvilio.aqua.audio.types.EchoCancellationResponse;
import com.lanvilio.aqua.audio.types.EncoderType;
import com.lanvilio.aqua.audio.types.MicCaptureRawTypeResponse;
import com.lanvilio.aqua.audio.types.MicCaptureType;
import com.lanvilio.aqua.audio.types.MicCaptureTypeResponse;
import com.lanvilio.aqua.audio.types.Mode;
import com.lanvilio.aqua.audio.types.NoiseBlockResponse;
import com.lanvilio.aqua.audio.types.Noiseblock;
import com.lanvilio.aqua.audio.types.SoundShareModeResponse;
import com.lanvilio.aqua.audio.types.SpeakerIdsResponse;
import com.lanvilio.aqua.audio.types.StatsResponse;
import com.lanvilio.aqua.audio.types.audio;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * The static initializer loads the aqua library before any method here can run. If the library
 * cannot be found, the UnsatisfiedLinkError propagates out of class initialisation. After that,
 * every later attempt to use Audio fails with NoClassDefFoundError.
 */
public class Audio {
  static { System.loadLibrary("aqua"); }

  /**
   * Data observers and plain observers each have their own add and remove pair; this pair's
   * counterpart is removeDataObserver. The Result is returned exactly as
   * audio.audio_addDataObserver produced it.
   */
  public static Result addDataObserver(AudioDataObserver pSelf) {
    return audio.audio_addDataObserver(pSelf);
  }

  public static Result addObserver(AudioObserver pSelf) {
    return audio.audio_addObserver(pSelf);
  }

  /**
   * swigReleaseOwnership runs before the hand-off so that the Java wrapper stops owning the native
   * callback object. Its own cleanup then cannot delete the callback while native code still holds
   * it. A null callback throws NullPointerException at this first line, before anything reaches
   * native code.
   */
  public static void disconnectAudioPlayOut(int confId, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_disconnectAudioPlayOut(confId, callback);
  }

  /**
   * This uses the same release-then-call order as disconnectAudioPlayOut, so the same null and
   * ownership rules apply.
   */
  public static void disconnectAudioRecord(int confId, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_disconnectAudioRecord(confId, callback);
  }

  /**
   * The EchoCancellation value is passed as the enum object itself. Any conversion to a native
   * value happens inside audio.audio_enableAec rather than here.
   */
  public static void enableAec(EchoCancellation type, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableAec(type, callback);
  }

  public static void enableAgc(boolean enable, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableAgc(enable, callback);
  }

  /**
   * The two Noiseblock settings are forwarded in mic-then-speaker order. Swapping the arguments
   * would swap which stream receives which setting.
   */
  public static void enableAns(Noiseblock mic_block, Noiseblock speaker_block, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableAns(mic_block, speaker_block, callback);
  }

  public static void enableAudioDns(boolean enable, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableAudioDns(enable, callback);
  }

  public static void enableCni(boolean enable, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableCni(enable, callback);
  }

  public static void enableVtuner(boolean enable, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_enableVtuner(enable, callback);
  }

  /**
   * Receive channels come back as a CommonVectorResponse. The send side, by contrast, needs an
   * EncoderType and answers with a single CommonIntResponse.
   */
  public static CommonVectorResponse getAudioRecvChannel(int confId) {
    return audio.audio_getAudioRecvChannel(confId);
  }

  public static CommonIntResponse getAudioSendChannel(int confId, EncoderType type) {
    return audio.audio_getAudioSendChannel(confId, type);
  }

  public static CommonIntResponse getAudioStreamVolume(int confId, AudioStreamType type) {
    return audio.audio_getAudioStreamVolume(confId, type);
  }

  public static MicCaptureRawTypeResponse getCaptureRawMode() {
    return audio.audio_getCaptureRawMode();
  }

  public static CommonIntResponse getCurrentMicrophoneEnergy() {
    return audio.audio_getCurrentMicrophoneEnergy();
  }

  public static CommonIntResponse getCurrentSpeakerEnergy() {
    return audio.audio_getCurrentSpeakerEnergy();
  }

  public static CommonBoolResponse getEnableAutoDump() {
    return audio.audio_getEnableAutoDump();
  }

  public static CommonBoolResponse getEnableIpvpDumpToMemory() {
    return audio.audio_getEnableIpvpDumpToMemory();
  }

  public static CommonIntResponse getIncentiveId(int confId) {
    return audio.audio_getIncentiveId(confId);
  }

  public static MicCaptureTypeResponse getMicCaptureMode() {
    return audio.audio_getMicCaptureMode();
  }

  /**
   * Unlike the response-returning getters, the volume readings arrive through a callback. The
   * method therefore returns void and releases the callback before forwarding it.
   */
  public static void getMicVolume(AudioCommonIntResponseCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_getMicVolume(callback);
  }

  public static SoundShareModeResponse getSingleChannelMode() {
    return audio.audio_getSingleChannelMode();
  }

  public static SpeakerIdsResponse getSpeakerIds(int confId) {
    return audio.audio_getSpeakerIds(confId);
  }

  /**
   * This follows the same callback-based pattern as getMicVolume, including the release of
   * ownership before the call.
   */
  public static void getSpkVolume(AudioCommonIntResponseCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_getSpkVolume(callback);
  }

  public static StatsResponse getStats(int confId) {
    return audio.audio_getStats(confId);
  }

  public static CommonBoolResponse hasMicPermission() {
    return audio.audio_hasMicPermission();
  }

  public static EchoCancellationResponse isAecEnabled() {
    return audio.audio_isAecEnabled();
  }

  public static CommonBoolResponse isAgcEnable() {
    return audio.audio_isAgcEnable();
  }

  public static NoiseBlockResponse isAnsEnabled() {
    return audio.audio_isAnsEnabled();
  }

  public static CommonBoolResponse isAudioDnsEnabled() {
    return audio.audio_isAudioDnsEnabled();
  }

  public static CommonBoolResponse isAudioPlayOutDisconnect(int confId) {
    return audio.audio_isAudioPlayOutDisconnect(confId);
  }

  public static CommonBoolResponse isAudioRecordDisconnect(int confId) {
    return audio.audio_isAudioRecordDisconnect(confId);
  }

  public static CommonBoolResponse isCniEnabled() {
    return audio.audio_isCniEnabled();
  }

  /**
   * Availability is reported through an AudioBoolCallback rather than a CommonBoolResponse. The
   * callback's ownership is released first, as with every callback taken by this class.
   */
  public static void isMicAvaliable(AudioBoolCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_isMicAvaliable(callback);
  }

  public static CommonBoolResponse isPlayingFile() {
    return audio.audio_isPlayingFile();
  }

  public static CommonBoolResponse isShareSoundSharing() {
    return audio.audio_isShareSoundSharing();
  }

  public static void isSpkAvaliable(AudioBoolCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_isSpkAvaliable(callback);
  }

  public static CommonBoolResponse isSpkMuted() {
    return audio.audio_isSpkMuted();
  }

  public static CommonBoolResponse isVtunerEnabled() {
    return audio.audio_isVtunerEnabled();
  }

  public static Result muteSpk(boolean enable) {
    return audio.audio_muteSpk(enable);
  }

  /**
   * The tone is a Java char, a single UTF-16 code unit, and is forwarded unchanged. For example,
   * '5' passes through as '5'.
   */
  public static void playTone(char tone, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_playTone(tone, callback);
  }

  /**
   * The three identifier strings are passed through untouched, and the outcome comes back as a
   * CommonBoolResponse.
   */
  public static CommonBoolResponse prepareSoundShare(String clsid, String appid2, String appid3) {
    return audio.audio_prepareSoundShare(clsid, appid2, appid3);
  }

  public static void reconnectAudioPlayOut(int confId, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_reconnectAudioPlayOut(confId, callback);
  }

  public static void reconnectAudioRecord(int confId, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_reconnectAudioRecord(confId, callback);
  }

  public static Result removeDataObserver(AudioDataObserver pSelf) {
    return audio.audio_removeDataObserver(pSelf);
  }

  public static Result removeObserver(AudioObserver pSelf) {
    return audio.audio_removeObserver(pSelf);
  }

  public static Result restartAudioCapture() {
    return audio.audio_restartAudioCapture();
  }

  public static Result restartAudioPlayout() {
    return audio.audio_restartAudioPlayout();
  }

  public static Result restartCaptureAndPlayout() {
    return audio.audio_restartCaptureAndPlayout();
  }

  /**
   * sendData and sendSignal share one signature. Each forwards the byte list to its own
   * audio.audio_ method unchanged, and neither copies it here.
   */
  public static Result sendData(int confId, ListUnsignedChar data) {
    return audio.audio_sendData(confId, data);
  }

  public static Result sendSignal(int confId, ListUnsignedChar data) {
    return audio.audio_sendSignal(confId, data);
  }

  public static void setAudioBypass(int confId, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setAudioBypass(confId, callback);
  }

  public static void setAudioMode(Mode mode, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setAudioMode(mode, callback);
  }

  /**
   * Both channel lists go through as given, unmute list first. Nothing here checks for nulls or
   * for an id that appears in both lists.
   */
  public static void setAudioRecvChannel(int confId, ListInt unmute_list, ListInt mute_list, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setAudioRecvChannel(confId, unmute_list, mute_list, callback);
  }

  public static void setAudioSendChannel(int confId, EncoderType type, int channel, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setAudioSendChannel(confId, type, channel, callback);
  }

  /**
   * The volume int has no range check on this side, so a value such as 500 or -1 is handed to
   * native code as is.
   */
  public static void setAudioStreamVolume(int confId, AudioStreamType type, int volume, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setAudioStreamVolume(confId, type, volume, callback);
  }

  public static Result setCaptureRawMode(boolean enabled) {
    return audio.audio_setCaptureRawMode(enabled);
  }

  public static Result setEnableAutoDump(boolean enabled) {
    return audio.audio_setEnableAutoDump(enabled);
  }

  public static Result setEnableIpvpDumpToMemory(boolean enabled) {
    return audio.audio_setEnableIpvpDumpToMemory(enabled);
  }

  public static Result setMicCaptureMode(MicCaptureType type) {
    return audio.audio_setMicCaptureMode(type);
  }

  /**
   * The microphone volume, like the speaker volume in setSpkVolume, is forwarded unchecked, and
   * the result is reported only through the callback.
   */
  public static void setMicVolume(int micVolume, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setMicVolume(micVolume, callback);
  }

  public static CommonBoolResponse setShareAudioDevice(String micDeviceName) {
    return audio.audio_setShareAudioDevice(micDeviceName);
  }

  public static Result setSingleChannelMode(boolean enable) {
    return audio.audio_setSingleChannelMode(enable);
  }

  public static void setSpkVolume(int spkVolume, AudioBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    audio.audio_setSpkVolume(spkVolume, callback);
  }

  /**
   * The file name and the loop flag are forwarded unchanged. Playback is ended through
   * stopPlayFile, and isPlayingFile reports whether a file is playing.
   */
  public static Result startPlayFile(String playFileName, boolean playLoop) {
    return audio.audio_startPlayFile(playFileName, playLoop);
  }

  /**
   * The playback and record halves of the microphone test each have their own start method and a
   * matching stop method below.
   */
  public static Result startPlaybackForMicrophoneTest() {
    return audio.audio_startPlaybackForMicrophoneTest();
  }

  public static Result startRecordForMicrophoneTest() {
    return audio.audio_startRecordForMicrophoneTest();
  }

  /**
   * Sound share is started and stopped per confId. prepareSoundShare and setShareAudioDevice take
   * no confId.
   */
  public static Result startSoundShare(int confId) {
    return audio.audio_startSoundShare(confId);
  }

  public static Result stopPlayFile() {
    return audio.audio_stopPlayFile();
  }

  public static Result stopPlaybackForMicrophoneTest() {
    return audio.audio_stopPlaybackForMicrophoneTest();
  }

  public static Result stopRecordForMicrophoneTest() {
    return audio.audio_stopRecordForMicrophoneTest();
  }

  public static Result stopSoundShare(int confId) {
    return audio.audio_stopSoundShare(confId);
  }

  public static Result updateFec() {
    return audio.audio_updateFec();
  }

}
