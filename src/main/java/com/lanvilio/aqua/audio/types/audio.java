/*
 * Exposes the audio engine's native functions as static Java methods. Each one forwards its
 * arguments straight to the matching audioJNI native method and keeps no state in Java. Enum
 * arguments are reduced to their integer codes with swigValue(). Wrapper objects such as
 * observers, lists and callbacks are passed twice: once as their native pointer from getCPtr and
 * once as the Java object itself. Methods that return a value wrap the native result in a Result
 * or a typed response object; the void methods that take a callback class return nothing in Java,
 * so any outcome can only come back through that callback.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * Has no fields, so nothing set through these methods is cached in Java; a value written by a
 * setter can only be seen again through a native getter call.
 */
public class audio {
  /**
   * Passing the observer object along with its pointer keeps the Java object reachable while the
   * native call runs. audio_removeDataObserver takes the same kind of argument to undo the
   * registration.
   */
  public static Result audio_addDataObserver(AudioDataObserver observer) {
    return new Result(audioJNI.audio_addDataObserver(AudioDataObserver.getCPtr(observer), observer), true);
  }

  /**
   * Follows the same pattern as audio_addDataObserver but takes an AudioObserver; its counterpart
   * is audio_removeObserver.
   */
  public static Result audio_addObserver(AudioObserver observer) {
    return new Result(audioJNI.audio_addObserver(AudioObserver.getCPtr(observer), observer), true);
  }

  /**
   * Returns nothing in Java, so whether the disconnect worked can only be learned through the
   * callback. audio_isAudioPlayOutDisconnect and audio_reconnectAudioPlayOut take the same id.
   */
  public static void audio_disconnectAudioPlayOut(int id, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_disconnectAudioPlayOut(id, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Record-side twin of audio_disconnectAudioPlayOut; audio_reconnectAudioRecord and
   * audio_isAudioRecordDisconnect take the same id.
   */
  public static void audio_disconnectAudioRecord(int id, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_disconnectAudioRecord(id, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The enum is turned into its integer code with swigValue() before the native call, so a null
   * cancellation throws NullPointerException in Java and nothing reaches native code.
   * audio_isAecEnabled returns an EchoCancellationResponse.
   */
  public static void audio_enableAec(EchoCancellation cancellation, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableAec(cancellation.swigValue(), AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_enableAgc(boolean enable, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableAgc(enable, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Both Noiseblock values are converted to integer codes and passed in argument order, first then
   * second, so swapping them changes what native code receives. A null for either one throws
   * before the native call.
   */
  public static void audio_enableAns(Noiseblock firstMode, Noiseblock secondMode, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableAns(firstMode.swigValue(), secondMode.swigValue(), AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_enableAudioDns(boolean enable, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableAudioDns(enable, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_enableCni(boolean enable, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableCni(enable, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_enableVtuner(boolean enable, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_enableVtuner(enable, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Unlike the callback-based setters, the read methods run the native call on the calling thread
   * and hand back its result at once, wrapped in a typed response object; this one returns a
   * CommonVectorResponse for the given id.
   */
  public static CommonVectorResponse audio_getAudioRecvChannel(int id) {
    return new CommonVectorResponse(audioJNI.audio_getAudioRecvChannel(id), true);
  }

  /**
   * The lookup is keyed by id and EncoderType, the same pair that audio_setAudioSendChannel takes
   * in front of its channel value.
   */
  public static CommonIntResponse audio_getAudioSendChannel(int id, EncoderType encoderType) {
    return new CommonIntResponse(audioJNI.audio_getAudioSendChannel(id, encoderType.swigValue()), true);
  }

  /**
   * Queried by id and stream type, the same key that audio_setAudioStreamVolume uses with its
   * volume argument.
   */
  public static CommonIntResponse audio_getAudioStreamVolume(int id, AudioStreamType streamType) {
    return new CommonIntResponse(audioJNI.audio_getAudioStreamVolume(id, streamType.swigValue()), true);
  }

  public static MicCaptureRawTypeResponse audio_getCaptureRawMode() {
    return new MicCaptureRawTypeResponse(audioJNI.audio_getCaptureRawMode(), true);
  }

  public static CommonIntResponse audio_getCurrentMicrophoneEnergy() {
    return new CommonIntResponse(audioJNI.audio_getCurrentMicrophoneEnergy(), true);
  }

  public static CommonIntResponse audio_getCurrentSpeakerEnergy() {
    return new CommonIntResponse(audioJNI.audio_getCurrentSpeakerEnergy(), true);
  }

  public static CommonBoolResponse audio_getEnableAutoDump() {
    return new CommonBoolResponse(audioJNI.audio_getEnableAutoDump(), true);
  }

  public static CommonBoolResponse audio_getEnableIpvpDumpToMemory() {
    return new CommonBoolResponse(audioJNI.audio_getEnableIpvpDumpToMemory(), true);
  }

  public static CommonIntResponse audio_getIncentiveId(int id) {
    return new CommonIntResponse(audioJNI.audio_getIncentiveId(id), true);
  }

  public static MicCaptureTypeResponse audio_getMicCaptureMode() {
    return new MicCaptureTypeResponse(audioJNI.audio_getMicCaptureMode(), true);
  }

  /**
   * Unlike the stream volume getter, this read returns nothing, so the value can only arrive
   * through the AudioCommonIntResponseCallbackClass passed in.
   */
  public static void audio_getMicVolume(AudioCommonIntResponseCallbackClass callback) {
    audioJNI.audio_getMicVolume(AudioCommonIntResponseCallbackClass.getCPtr(callback), callback);
  }

  public static SoundShareModeResponse audio_getSingleChannelMode() {
    return new SoundShareModeResponse(audioJNI.audio_getSingleChannelMode(), true);
  }

  public static SpeakerIdsResponse audio_getSpeakerIds(int id) {
    return new SpeakerIdsResponse(audioJNI.audio_getSpeakerIds(id), true);
  }

  public static void audio_getSpkVolume(AudioCommonIntResponseCallbackClass callback) {
    audioJNI.audio_getSpkVolume(AudioCommonIntResponseCallbackClass.getCPtr(callback), callback);
  }

  public static StatsResponse audio_getStats(int id) {
    return new StatsResponse(audioJNI.audio_getStats(id), true);
  }

  public static CommonBoolResponse audio_hasMicPermission() {
    return new CommonBoolResponse(audioJNI.audio_hasMicPermission(), true);
  }

  public static EchoCancellationResponse audio_isAecEnabled() {
    return new EchoCancellationResponse(audioJNI.audio_isAecEnabled(), true);
  }

  public static CommonBoolResponse audio_isAgcEnable() {
    return new CommonBoolResponse(audioJNI.audio_isAgcEnable(), true);
  }

  public static NoiseBlockResponse audio_isAnsEnabled() {
    return new NoiseBlockResponse(audioJNI.audio_isAnsEnabled(), true);
  }

  public static CommonBoolResponse audio_isAudioDnsEnabled() {
    return new CommonBoolResponse(audioJNI.audio_isAudioDnsEnabled(), true);
  }

  public static CommonBoolResponse audio_isAudioPlayOutDisconnect(int id) {
    return new CommonBoolResponse(audioJNI.audio_isAudioPlayOutDisconnect(id), true);
  }

  public static CommonBoolResponse audio_isAudioRecordDisconnect(int id) {
    return new CommonBoolResponse(audioJNI.audio_isAudioRecordDisconnect(id), true);
  }

  public static CommonBoolResponse audio_isCniEnabled() {
    return new CommonBoolResponse(audioJNI.audio_isCniEnabled(), true);
  }

  /**
   * Returns nothing, so the availability answer can only arrive through the
   * AudioBoolCallbackClass.
   */
  public static void audio_isMicAvaliable(AudioBoolCallbackClass callback) {
    audioJNI.audio_isMicAvaliable(AudioBoolCallbackClass.getCPtr(callback), callback);
  }

  public static CommonBoolResponse audio_isPlayingFile() {
    return new CommonBoolResponse(audioJNI.audio_isPlayingFile(), true);
  }

  public static CommonBoolResponse audio_isShareSoundSharing() {
    return new CommonBoolResponse(audioJNI.audio_isShareSoundSharing(), true);
  }

  public static void audio_isSpkAvaliable(AudioBoolCallbackClass callback) {
    audioJNI.audio_isSpkAvaliable(AudioBoolCallbackClass.getCPtr(callback), callback);
  }

  public static CommonBoolResponse audio_isSpkMuted() {
    return new CommonBoolResponse(audioJNI.audio_isSpkMuted(), true);
  }

  public static CommonBoolResponse audio_isVtunerEnabled() {
    return new CommonBoolResponse(audioJNI.audio_isVtunerEnabled(), true);
  }

  /**
   * Muting is a direct call that returns a Result, while the volume setters report through
   * callbacks; audio_isSpkMuted is the matching read.
   */
  public static Result audio_muteSpk(boolean mute) {
    return new Result(audioJNI.audio_muteSpk(mute), true);
  }

  /**
   * A Java char is a 16-bit unsigned value; it is passed to native code unchanged, with no range
   * check here.
   */
  public static void audio_playTone(char tone, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_playTone(tone, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The three strings are passed in order, with no null or empty check in Java.
   */
  public static CommonBoolResponse audio_prepareSoundShare(String first, String second, String third) {
    return new CommonBoolResponse(audioJNI.audio_prepareSoundShare(first, second, third), true);
  }

  public static void audio_reconnectAudioPlayOut(int id, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_reconnectAudioPlayOut(id, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_reconnectAudioRecord(int id, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_reconnectAudioRecord(id, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Takes the same observer type as audio_addDataObserver, passed as pointer and object in the
   * same way.
   */
  public static Result audio_removeDataObserver(AudioDataObserver observer) {
    return new Result(audioJNI.audio_removeDataObserver(AudioDataObserver.getCPtr(observer), observer), true);
  }

  public static Result audio_removeObserver(AudioObserver observer) {
    return new Result(audioJNI.audio_removeObserver(AudioObserver.getCPtr(observer), observer), true);
  }

  /**
   * The capture, playout and combined restarts are separate native calls, each returning its own
   * Result.
   */
  public static Result audio_restartAudioCapture() {
    return new Result(audioJNI.audio_restartAudioCapture(), true);
  }

  public static Result audio_restartAudioPlayout() {
    return new Result(audioJNI.audio_restartAudioPlayout(), true);
  }

  public static Result audio_restartCaptureAndPlayout() {
    return new Result(audioJNI.audio_restartCaptureAndPlayout(), true);
  }

  /**
   * The byte list travels as a native pointer plus the list object, so the bytes are not copied
   * into a Java array here.
   */
  public static Result audio_sendData(int id, ListUnsignedChar data) {
    return new Result(audioJNI.audio_sendData(id, ListUnsignedChar.getCPtr(data), data), true);
  }

  /**
   * Uses the same pointer-and-object passing as audio_sendData, with the same id-first argument
   * order.
   */
  public static Result audio_sendSignal(int id, ListUnsignedChar signal) {
    return new Result(audioJNI.audio_sendSignal(id, ListUnsignedChar.getCPtr(signal), signal), true);
  }

  /**
   * bypass is a plain int passed without any range check in Java.
   */
  public static void audio_setAudioBypass(int bypass, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setAudioBypass(bypass, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_setAudioMode(Mode mode, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setAudioMode(mode.swigValue(), AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Each ListInt goes as a pointer-and-object pair, firstList before secondList, followed by the
   * callback pair. The read side, audio_getAudioRecvChannel, returns a single
   * CommonVectorResponse.
   */
  public static void audio_setAudioRecvChannel(int id, ListInt firstList, ListInt secondList, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setAudioRecvChannel(id, ListInt.getCPtr(firstList), firstList, ListInt.getCPtr(secondList), secondList, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void audio_setAudioSendChannel(int id, EncoderType encoderType, int channel, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setAudioSendChannel(id, encoderType.swigValue(), channel, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Neither volume nor id is clamped or validated here; a null streamType throws before the native
   * call.
   */
  public static void audio_setAudioStreamVolume(int id, AudioStreamType streamType, int volume, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setAudioStreamVolume(id, streamType.swigValue(), volume, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result audio_setCaptureRawMode(boolean enable) {
    return new Result(audioJNI.audio_setCaptureRawMode(enable), true);
  }

  public static Result audio_setEnableAutoDump(boolean enable) {
    return new Result(audioJNI.audio_setEnableAutoDump(enable), true);
  }

  public static Result audio_setEnableIpvpDumpToMemory(boolean enable) {
    return new Result(audioJNI.audio_setEnableIpvpDumpToMemory(enable), true);
  }

  /**
   * MicCaptureType is reduced to its swigValue code, so a null captureType throws before any
   * native work; audio_getMicCaptureMode returns a MicCaptureTypeResponse.
   */
  public static Result audio_setMicCaptureMode(MicCaptureType captureType) {
    return new Result(audioJNI.audio_setMicCaptureMode(captureType.swigValue()), true);
  }

  /**
   * As with audio_setSpkVolume, the volume passes through unchanged and the result comes back only
   * through the callback.
   */
  public static void audio_setMicVolume(int volume, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setMicVolume(volume, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Returns a CommonBoolResponse rather than a Result, like audio_prepareSoundShare, and unlike
   * the id-based start and stop calls.
   */
  public static CommonBoolResponse audio_setShareAudioDevice(String device) {
    return new CommonBoolResponse(audioJNI.audio_setShareAudioDevice(device), true);
  }

  public static Result audio_setSingleChannelMode(boolean enable) {
    return new Result(audioJNI.audio_setSingleChannelMode(enable), true);
  }

  public static void audio_setSpkVolume(int volume, AudioBizCodeCallbackClass callback) {
    audioJNI.audio_setSpkVolume(volume, AudioBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * path and loop go straight to native code. audio_stopPlayFile and audio_isPlayingFile are the
   * matching stop and query calls.
   */
  public static Result audio_startPlayFile(String path, boolean loop) {
    return new Result(audioJNI.audio_startPlayFile(path, loop), true);
  }

  /**
   * The microphone test has separate record and playback steps, each with its own start call and a
   * matching stop call that returns a Result.
   */
  public static Result audio_startPlaybackForMicrophoneTest() {
    return new Result(audioJNI.audio_startPlaybackForMicrophoneTest(), true);
  }

  public static Result audio_startRecordForMicrophoneTest() {
    return new Result(audioJNI.audio_startRecordForMicrophoneTest(), true);
  }

  /**
   * Start and stop both take the id, while audio_prepareSoundShare and audio_setShareAudioDevice
   * take none.
   */
  public static Result audio_startSoundShare(int id) {
    return new Result(audioJNI.audio_startSoundShare(id), true);
  }

  public static Result audio_stopPlayFile() {
    return new Result(audioJNI.audio_stopPlayFile(), true);
  }

  public static Result audio_stopPlaybackForMicrophoneTest() {
    return new Result(audioJNI.audio_stopPlaybackForMicrophoneTest(), true);
  }

  public static Result audio_stopRecordForMicrophoneTest() {
    return new Result(audioJNI.audio_stopRecordForMicrophoneTest(), true);
  }

  public static Result audio_stopSoundShare(int id) {
    return new Result(audioJNI.audio_stopSoundShare(id), true);
  }

  /**
   * Takes no arguments, so nothing on the Java side selects what is updated; the native Result is
   * returned wrapped as-is.
   */
  public static Result audio_updateFec() {
    return new Result(audioJNI.audio_updateFec(), true);
  }

}
