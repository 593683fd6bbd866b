/*
 * Declares the Java side of a native audio engine bridged with SWIG. Every operation here is a
 * static native method that takes and returns primitives, strings and raw native addresses, and
 * each proxy object is passed next to its own address. Calls run in two directions. Outbound, Java
 * passes a proxy's address and the engine acts on it. Inbound, native code calls the public static
 * SwigDirector_ methods at the bottom, which turn raw arguments into Java types and dispatch to
 * overridable methods on the target object. The static initializer runs swig_module_init once, at
 * class load, so those upcalls can be reached.
 */
package com.lanvilio.aqua.audio.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.ListUserSignalData;
import com.lanvilio.aqua.common.types.MediaDirection;

/**
 * Holds no state and no instance members; it is only a namespace for native entry points and
 * director upcalls. Any change to a signature here must match the native symbol for that name and
 * parameter list, or the call fails with UnsatisfiedLinkError.
 */
public class audioJNI {
  /**
   * Like the struct getters further down, this returns its result as a long rather than a Java
   * object, and the int arguments go to native code unchanged.
   */
  public final static native long audio_getAudioSendChannel(int jarg1, int jarg2);
  public final static native long audio_getAudioRecvChannel(int jarg1);
  /**
   * The callback is passed as two arguments: jarg4 is its native address and jarg4_ is the same
   * object's Java proxy, which keeps the proxy reachable during the native call. Nothing comes
   * back directly; the outcome arrives through OnAudioBizCodeCallback, reached from native code
   * via SwigDirector_AudioBizCodeCallbackClass_OnAudioBizCodeCallback below.
   */
  public final static native void audio_setAudioSendChannel(int jarg1, int jarg2, int jarg3, long jarg4, AudioBizCodeCallbackClass jarg4_);
  /**
   * Each ListInt is also handed over as an address plus its proxy, so both int lists reach native
   * code by reference, not converted element by element in Java.
   */
  public final static native void audio_setAudioRecvChannel(int jarg1, long jarg2, ListInt jarg2_, long jarg3, ListInt jarg3_, long jarg4, AudioBizCodeCallbackClass jarg4_);
  public final static native void audio_setAudioBypass(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native long audio_getStats(int jarg1);
  public final static native void audio_enableAudioDns(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableAns(int jarg1, int jarg2, long jarg3, AudioBizCodeCallbackClass jarg3_);
  public final static native void audio_enableAgc(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableAec(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableCni(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_enableVtuner(boolean jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * Availability checks return nothing directly. The answer is the boolean argument of
   * OnAudioBoolCallback, delivered with an int code and a message string through
   * SwigDirector_AudioBoolCallbackClass_OnAudioBoolCallback.
   */
  public final static native void audio_isMicAvaliable(long jarg1, AudioBoolCallbackClass jarg1_);
  public final static native void audio_isSpkAvaliable(long jarg1, AudioBoolCallbackClass jarg1_);
  /**
   * Unlike isMicAvaliable just above, permission is reported through the long return value rather
   * than through a callback.
   */
  public final static native long audio_hasMicPermission();
  public final static native void audio_setMicVolume(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * Volume reads reply through AudioCommonIntResponseCallbackClass. On that path the upcall wraps
   * the native result in a CommonIntResponse that owns its memory, unlike the list wrappers given
   * to observers.
   */
  public final static native void audio_getMicVolume(long jarg1, AudioCommonIntResponseCallbackClass jarg1_);
  public final static native void audio_setSpkVolume(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_getSpkVolume(long jarg1, AudioCommonIntResponseCallbackClass jarg1_);
  /**
   * muteSpk and the getters that follow take no callback and report through their long return
   * value instead.
   */
  public final static native long audio_muteSpk(boolean jarg1);
  /**
   * The tone is passed as a Java char, a 16-bit unsigned value, and forwarded as is; which chars
   * are accepted is decided in native code.
   */
  public final static native void audio_playTone(char jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native long audio_isCniEnabled();
  public final static native long audio_isVtunerEnabled();
  public final static native long audio_getCurrentSpeakerEnergy();
  public final static native long audio_getCurrentMicrophoneEnergy();
  public final static native long audio_isSpkMuted();
  /**
   * The microphone test is split into start and stop calls for playback and for recording. Each
   * call reports through its own return value, and this class does not track whether a start has
   * been matched by a stop.
   */
  public final static native long audio_startPlaybackForMicrophoneTest();
  public final static native long audio_stopPlaybackForMicrophoneTest();
  public final static native long audio_startRecordForMicrophoneTest();
  public final static native long audio_stopRecordForMicrophoneTest();
  public final static native long audio_isAecEnabled();
  public final static native long audio_isAnsEnabled();
  public final static native long audio_isAgcEnable();
  public final static native long audio_isAudioDnsEnabled();
  /**
   * Record and playout can each be disconnected and reconnected by int index, with a query for
   * each. Nothing here records which indices are disconnected, so the isAudio...Disconnect queries
   * are the only way to read that state from Java.
   */
  public final static native void audio_disconnectAudioRecord(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native long audio_isAudioRecordDisconnect(int jarg1);
  public final static native void audio_reconnectAudioRecord(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native void audio_disconnectAudioPlayOut(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  public final static native long audio_isAudioPlayOutDisconnect(int jarg1);
  public final static native void audio_reconnectAudioPlayOut(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);
  /**
   * File playback is a start and stop pair with an isPlayingFile query; the path and the boolean
   * flag are forwarded unchanged.
   */
  public final static native long audio_startPlayFile(String jarg1, boolean jarg2);
  public final static native long audio_stopPlayFile();
  public final static native long audio_isPlayingFile();
  /**
   * Observers are registered by native address plus proxy. Native events reach Java methods only
   * through a proxy whose director link was made with AudioObserver_director_connect, which routes
   * them through the SwigDirector_AudioObserver_ upcalls.
   */
  public final static native long audio_addObserver(long jarg1, AudioObserver jarg1_);
  public final static native long audio_removeObserver(long jarg1, AudioObserver jarg1_);
  public final static native long audio_addDataObserver(long jarg1, AudioDataObserver jarg1_);
  public final static native long audio_removeDataObserver(long jarg1, AudioDataObserver jarg1_);
  /**
   * Outgoing data and signal payloads are byte lists passed by address, with the int first
   * argument forwarded alongside. Incoming payloads of the same kind arrive through the
   * AudioDataObserver upcalls below.
   */
  public final static native long audio_sendData(int jarg1, long jarg2, ListUnsignedChar jarg2_);
  public final static native long audio_sendSignal(int jarg1, long jarg2, ListUnsignedChar jarg2_);
  public final static native long audio_updateFec();
  public final static native long audio_getSpeakerIds(int jarg1);
  /**
   * Mode and dump settings come in get and set pairs, each returning a long; the setters take the
   * new value and report their result directly instead of through a callback.
   */
  public final static native long audio_setSingleChannelMode(boolean jarg1);
  public final static native long audio_getSingleChannelMode();
  public final static native long audio_restartCaptureAndPlayout();
  public final static native long audio_setCaptureRawMode(boolean jarg1);
  public final static native long audio_getCaptureRawMode();
  public final static native long audio_getEnableAutoDump();
  public final static native long audio_setEnableAutoDump(boolean jarg1);
  public final static native long audio_getEnableIpvpDumpToMemory();
  public final static native long audio_setEnableIpvpDumpToMemory(boolean jarg1);
  public final static native long audio_setMicCaptureMode(int jarg1);
  public final static native long audio_getMicCaptureMode();
  public final static native long audio_restartAudioCapture();
  public final static native long audio_restartAudioPlayout();
  public final static native long audio_getIncentiveId(int jarg1);
  public final static native long audio_startSoundShare(int jarg1);
  public final static native long audio_stopSoundShare(int jarg1);
  public final static native long audio_setShareAudioDevice(String jarg1);
  public final static native long audio_prepareSoundShare(String jarg1, String jarg2, String jarg3);
  public final static native long audio_isShareSoundSharing();
  public final static native void audio_setAudioStreamVolume(int jarg1, int jarg2, int jarg3, long jarg4, AudioBizCodeCallbackClass jarg4_);
  public final static native long audio_getAudioStreamVolume(int jarg1, int jarg2);
  /**
   * Each native struct from here on has the same set of entry points: new_X allocates a native
   * instance and returns its address, delete_X frees it, and X_field_set and X_field_get write and
   * read one field, given the instance's address and its proxy. An address must not be passed to
   * any accessor after delete_X has freed it.
   */
  public final static native long new_AudioRemoteSignalLevelResponse();
  public final static native void delete_AudioRemoteSignalLevelResponse(long jarg1);
  public final static native void AudioRemoteSignalLevelResponse_bizCode_set(long jarg1, AudioRemoteSignalLevelResponse jarg1_, int jarg2);
  public final static native int AudioRemoteSignalLevelResponse_bizCode_get(long jarg1, AudioRemoteSignalLevelResponse jarg1_);
  public final static native void AudioRemoteSignalLevelResponse_message_set(long jarg1, AudioRemoteSignalLevelResponse jarg1_, String jarg2);
  public final static native String AudioRemoteSignalLevelResponse_message_get(long jarg1, AudioRemoteSignalLevelResponse jarg1_);
  /**
   * Fields that are themselves native objects, such as this list or the nested structs elsewhere,
   * are set by passing the value's address and proxy and are read back as a bare address. Plain
   * int, boolean, float and String fields cross JNI directly.
   */
  public final static native void AudioRemoteSignalLevelResponse_data_set(long jarg1, AudioRemoteSignalLevelResponse jarg1_, long jarg2, ListUserSignalData jarg3);
  public final static native long AudioRemoteSignalLevelResponse_data_get(long jarg1, AudioRemoteSignalLevelResponse jarg1_);
  public final static native long new_AudioObserver();
  public final static native void delete_AudioObserver(long jarg1);
  /**
   * Every observer callback has two entry points. The plain one dispatches through the C++
   * virtual, so it can land back in a Java override. The SwigExplicit one calls the C++ base
   * implementation directly, which is the form to use when the Java class has not overridden the
   * method, so the call does not bounce back into Java.
   */
  public final static native void AudioObserver_OnMicDeviceOpenFailed(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnMicDeviceOpenFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnMuteDetection(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMuteDetectionSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnNoMicPermission(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnNoMicPermissionSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMute(long jarg1, AudioObserver jarg1_, boolean jarg2);
  public final static native void AudioObserver_OnMuteSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, boolean jarg2);
  public final static native void AudioObserver_OnSpkDeviceOpenFailed(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnSpkDeviceOpenFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, String jarg2);
  public final static native void AudioObserver_OnSpkMute(long jarg1, AudioObserver jarg1_, boolean jarg2);
  public final static native void AudioObserver_OnSpkMuteSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, boolean jarg2);
  public final static native void AudioObserver_OnEvent(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnEventSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnSpeakerNormal(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSpeakerNormalSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMicrophoneNormal(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnMicrophoneNormalSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_);
  public final static native void AudioObserver_OnSetRecvChannelFailed(long jarg1, AudioObserver jarg1_, int jarg2);
  public final static native void AudioObserver_OnSetRecvChannelFailedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2);
  public final static native void AudioObserver_OnIpvpSwitchToRns(long jarg1, AudioObserver jarg1_, int jarg2, long jarg2_);
  public final static native void AudioObserver_OnIpvpSwitchToRnsSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, long jarg2_);
  public final static native void AudioObserver_OnSpeakerIds(long jarg1, AudioObserver jarg1_, int jarg2, long jarg2_, ListInt jarg3);
  public final static native void AudioObserver_OnSpeakerIdsSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, long jarg2_, ListInt jarg3);
  public final static native void AudioObserver_OnDecoderVolumeChange(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnDecoderVolumeChangeSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnIncentiveId(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnIncentiveIdSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnAudioRecordConnectStatusChanged(long jarg1, AudioObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AudioObserver_OnAudioRecordConnectStatusChangedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AudioObserver_OnAudioPlayOutConnectStatusChanged(long jarg1, AudioObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AudioObserver_OnAudioPlayOutConnectStatusChangedSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AudioObserver_OnDirectionUpdate(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  public final static native void AudioObserver_OnDirectionUpdateSwigExplicitAudioObserver(long jarg1, AudioObserver jarg1_, int jarg2, int jarg3);
  /**
   * Ties the Java object to its native director. cptr is the native address, mem_own says whether
   * the Java side owns that native object, and weak_global picks a weak rather than a strong
   * global reference from native code to the Java object. With a weak reference the Java object
   * can be collected while native code still holds the director, so such an observer must stay
   * reachable in Java for as long as it is registered.
   */
  public final static native void AudioObserver_director_connect(AudioObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native director. take_or_release true hands it to Java, and native code
   * then holds only a weak reference. False gives it to native code, which then holds a strong
   * reference that keeps the Java object alive.
   */
  public final static native void AudioObserver_change_ownership(AudioObserver obj, long cptr, boolean take_or_release);
  public final static native long new_AudioDataObserver();
  public final static native void delete_AudioDataObserver(long jarg1);
  /**
   * OnRecvData carries two ints, a long value and a byte list. The list crosses as an address plus
   * proxy here, and the upcall below wraps it without ownership.
   */
  public final static native void AudioDataObserver_OnRecvData(long jarg1, AudioDataObserver jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, ListUnsignedChar jarg5_);
  public final static native void AudioDataObserver_OnRecvDataSwigExplicitAudioDataObserver(long jarg1, AudioDataObserver jarg1_, int jarg2, int jarg3, long jarg4, long jarg5, ListUnsignedChar jarg5_);
  public final static native void AudioDataObserver_OnRecvSignal(long jarg1, AudioDataObserver jarg1_, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native void AudioDataObserver_OnRecvSignalSwigExplicitAudioDataObserver(long jarg1, AudioDataObserver jarg1_, int jarg2, long jarg3, ListUnsignedChar jarg3_);
  public final static native void AudioDataObserver_director_connect(AudioDataObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioDataObserver_change_ownership(AudioDataObserver obj, long cptr, boolean take_or_release);
  /**
   * Stats holds one int plus two nested CodecStats records, send and receive. For a member struct,
   * SWIG hands back the member's address inside the parent, so that address is only meaningful
   * while the parent Stats exists.
   */
  public final static native long new_Stats();
  public final static native void delete_Stats(long jarg1);
  public final static native void Stats_statisticsValue_set(long jarg1, Stats jarg1_, int jarg2);
  public final static native int Stats_statisticsValue_get(long jarg1, Stats jarg1_);
  public final static native void Stats_send_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg3);
  public final static native long Stats_send_get(long jarg1, Stats jarg1_);
  public final static native void Stats_receive_set(long jarg1, Stats jarg1_, long jarg2, CodecStats jarg3);
  public final static native long Stats_receive_get(long jarg1, Stats jarg1_);
  /**
   * The response types share a bizCode int, a message String and a data field. Only the type of
   * data differs: a nested Stats here, and a boolean, an int or a ListInt in the Common responses
   * below.
   */
  public final static native long new_StatsResponse();
  public final static native void delete_StatsResponse(long jarg1);
  public final static native void StatsResponse_bizCode_set(long jarg1, StatsResponse jarg1_, int jarg2);
  public final static native int StatsResponse_bizCode_get(long jarg1, StatsResponse jarg1_);
  public final static native void StatsResponse_message_set(long jarg1, StatsResponse jarg1_, String jarg2);
  public final static native String StatsResponse_message_get(long jarg1, StatsResponse jarg1_);
  public final static native void StatsResponse_data_set(long jarg1, StatsResponse jarg1_, long jarg2, Stats jarg3);
  public final static native long StatsResponse_data_get(long jarg1, StatsResponse jarg1_);
  public final static native long new_CodecStats();
  public final static native void delete_CodecStats(long jarg1);
  public final static native void CodecStats_bitrate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_bitrate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_codec_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_codec_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_delay_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_delay_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_jitter_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_jitter_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_lossRate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_lossRate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_samplerate_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_samplerate_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_totalLostPackets_set(long jarg1, CodecStats jarg1_, int jarg2);
  public final static native int CodecStats_totalLostPackets_get(long jarg1, CodecStats jarg1_);
  public final static native void CodecStats_valid_set(long jarg1, CodecStats jarg1_, boolean jarg2);
  public final static native boolean CodecStats_valid_get(long jarg1, CodecStats jarg1_);
  /**
   * mos is the only CodecStats field exchanged as a long rather than an int; it passes through
   * unchanged in both directions.
   */
  public final static native void CodecStats_mos_set(long jarg1, CodecStats jarg1_, long jarg2);
  public final static native long CodecStats_mos_get(long jarg1, CodecStats jarg1_);
  public final static native long new_CommonBoolResponse();
  public final static native void delete_CommonBoolResponse(long jarg1);
  public final static native void CommonBoolResponse_bizCode_set(long jarg1, CommonBoolResponse jarg1_, int jarg2);
  public final static native int CommonBoolResponse_bizCode_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_message_set(long jarg1, CommonBoolResponse jarg1_, String jarg2);
  public final static native String CommonBoolResponse_message_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native void CommonBoolResponse_data_set(long jarg1, CommonBoolResponse jarg1_, boolean jarg2);
  public final static native boolean CommonBoolResponse_data_get(long jarg1, CommonBoolResponse jarg1_);
  public final static native long new_CommonIntResponse();
  public final static native void delete_CommonIntResponse(long jarg1);
  public final static native void CommonIntResponse_bizCode_set(long jarg1, CommonIntResponse jarg1_, int jarg2);
  public final static native int CommonIntResponse_bizCode_get(long jarg1, CommonIntResponse jarg1_);
  public final static native void CommonIntResponse_message_set(long jarg1, CommonIntResponse jarg1_, String jarg2);
  public final static native String CommonIntResponse_message_get(long jarg1, CommonIntResponse jarg1_);
  public final static native void CommonIntResponse_data_set(long jarg1, CommonIntResponse jarg1_, int jarg2);
  public final static native int CommonIntResponse_data_get(long jarg1, CommonIntResponse jarg1_);
  public final static native long new_CommonVectorResponse();
  public final static native void delete_CommonVectorResponse(long jarg1);
  public final static native void CommonVectorResponse_bizCode_set(long jarg1, CommonVectorResponse jarg1_, int jarg2);
  public final static native int CommonVectorResponse_bizCode_get(long jarg1, CommonVectorResponse jarg1_);
  public final static native void CommonVectorResponse_message_set(long jarg1, CommonVectorResponse jarg1_, String jarg2);
  public final static native String CommonVectorResponse_message_get(long jarg1, CommonVectorResponse jarg1_);
  public final static native void CommonVectorResponse_data_set(long jarg1, CommonVectorResponse jarg1_, long jarg2, ListInt jarg3);
  public final static native long CommonVectorResponse_data_get(long jarg1, CommonVectorResponse jarg1_);
  /**
   * Each callback class repeats the observer pattern on a smaller scale: allocate and delete, one
   * virtual method with its SwigExplicit twin, and director_connect and change_ownership to link
   * the Java proxy to native code.
   */
  public final static native long new_AudioBizCodeCallbackClass();
  public final static native void delete_AudioBizCodeCallbackClass(long jarg1);
  public final static native void AudioBizCodeCallbackClass_OnAudioBizCodeCallback(long jarg1, AudioBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AudioBizCodeCallbackClass_OnAudioBizCodeCallbackSwigExplicitAudioBizCodeCallbackClass(long jarg1, AudioBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AudioBizCodeCallbackClass_director_connect(AudioBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioBizCodeCallbackClass_change_ownership(AudioBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_AudioCommonIntResponseCallbackClass();
  public final static native void delete_AudioCommonIntResponseCallbackClass(long jarg1);
  public final static native void AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(long jarg1, AudioCommonIntResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CommonIntResponse jarg4_);
  public final static native void AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallbackSwigExplicitAudioCommonIntResponseCallbackClass(long jarg1, AudioCommonIntResponseCallbackClass jarg1_, int jarg2, String jarg3, long jarg4, CommonIntResponse jarg4_);
  public final static native void AudioCommonIntResponseCallbackClass_director_connect(AudioCommonIntResponseCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioCommonIntResponseCallbackClass_change_ownership(AudioCommonIntResponseCallbackClass obj, long cptr, boolean take_or_release);
  public final static native long new_AudioBoolCallbackClass();
  public final static native void delete_AudioBoolCallbackClass(long jarg1);
  public final static native void AudioBoolCallbackClass_OnAudioBoolCallback(long jarg1, AudioBoolCallbackClass jarg1_, int jarg2, String jarg3, boolean jarg4);
  public final static native void AudioBoolCallbackClass_OnAudioBoolCallbackSwigExplicitAudioBoolCallbackClass(long jarg1, AudioBoolCallbackClass jarg1_, int jarg2, String jarg3, boolean jarg4);
  public final static native void AudioBoolCallbackClass_director_connect(AudioBoolCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioBoolCallbackClass_change_ownership(AudioBoolCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * The Ex variant adds a second String after the bizCode and message, and its upcall forwards
   * both strings in the same order.
   */
  public final static native long new_AudioBizCodeCallbackExClass();
  public final static native void delete_AudioBizCodeCallbackExClass(long jarg1);
  public final static native void AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(long jarg1, AudioBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackExSwigExplicitAudioBizCodeCallbackExClass(long jarg1, AudioBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AudioBizCodeCallbackExClass_director_connect(AudioBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AudioBizCodeCallbackExClass_change_ownership(AudioBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * NoiseBlockConfig holds two int settings, which NoiseBlockResponse carries as its nested data
   * field.
   */
  public final static native long new_NoiseBlockConfig();
  public final static native void delete_NoiseBlockConfig(long jarg1);
  public final static native void NoiseBlockConfig_tns_set(long jarg1, NoiseBlockConfig jarg1_, int jarg2);
  public final static native int NoiseBlockConfig_tns_get(long jarg1, NoiseBlockConfig jarg1_);
  public final static native void NoiseBlockConfig_ansNb_set(long jarg1, NoiseBlockConfig jarg1_, int jarg2);
  public final static native int NoiseBlockConfig_ansNb_get(long jarg1, NoiseBlockConfig jarg1_);
  public final static native long new_NoiseBlockResponse();
  public final static native void delete_NoiseBlockResponse(long jarg1);
  public final static native void NoiseBlockResponse_bizCode_set(long jarg1, NoiseBlockResponse jarg1_, int jarg2);
  public final static native int NoiseBlockResponse_bizCode_get(long jarg1, NoiseBlockResponse jarg1_);
  public final static native void NoiseBlockResponse_message_set(long jarg1, NoiseBlockResponse jarg1_, String jarg2);
  public final static native String NoiseBlockResponse_message_get(long jarg1, NoiseBlockResponse jarg1_);
  public final static native void NoiseBlockResponse_data_set(long jarg1, NoiseBlockResponse jarg1_, long jarg2, NoiseBlockConfig jarg3);
  public final static native long NoiseBlockResponse_data_get(long jarg1, NoiseBlockResponse jarg1_);
  /**
   * The scores are floats. AudioMosScores nests one NisqaMosScore for mic and one for spk, and
   * NisqaMosScoreResponse nests that in turn. Reaching the mic avgScore therefore goes response
   * data, then mic, then avgScore, and each step yields an address inside the outer object.
   */
  public final static native long new_NisqaMosScore();
  public final static native void delete_NisqaMosScore(long jarg1);
  public final static native void NisqaMosScore_noiScore_set(long jarg1, NisqaMosScore jarg1_, float jarg2);
  public final static native float NisqaMosScore_noiScore_get(long jarg1, NisqaMosScore jarg1_);
  public final static native void NisqaMosScore_disScore_set(long jarg1, NisqaMosScore jarg1_, float jarg2);
  public final static native float NisqaMosScore_disScore_get(long jarg1, NisqaMosScore jarg1_);
  public final static native void NisqaMosScore_loudScore_set(long jarg1, NisqaMosScore jarg1_, float jarg2);
  public final static native float NisqaMosScore_loudScore_get(long jarg1, NisqaMosScore jarg1_);
  public final static native void NisqaMosScore_colScore_set(long jarg1, NisqaMosScore jarg1_, float jarg2);
  public final static native float NisqaMosScore_colScore_get(long jarg1, NisqaMosScore jarg1_);
  public final static native void NisqaMosScore_avgScore_set(long jarg1, NisqaMosScore jarg1_, float jarg2);
  public final static native float NisqaMosScore_avgScore_get(long jarg1, NisqaMosScore jarg1_);
  public final static native long new_AudioMosScores();
  public final static native void delete_AudioMosScores(long jarg1);
  public final static native void AudioMosScores_mic_set(long jarg1, AudioMosScores jarg1_, long jarg2, NisqaMosScore jarg3);
  public final static native long AudioMosScores_mic_get(long jarg1, AudioMosScores jarg1_);
  public final static native void AudioMosScores_spk_set(long jarg1, AudioMosScores jarg1_, long jarg2, NisqaMosScore jarg3);
  public final static native long AudioMosScores_spk_get(long jarg1, AudioMosScores jarg1_);
  public final static native long new_NisqaMosScoreResponse();
  public final static native void delete_NisqaMosScoreResponse(long jarg1);
  public final static native void NisqaMosScoreResponse_bizCode_set(long jarg1, NisqaMosScoreResponse jarg1_, int jarg2);
  public final static native int NisqaMosScoreResponse_bizCode_get(long jarg1, NisqaMosScoreResponse jarg1_);
  public final static native void NisqaMosScoreResponse_message_set(long jarg1, NisqaMosScoreResponse jarg1_, String jarg2);
  public final static native String NisqaMosScoreResponse_message_get(long jarg1, NisqaMosScoreResponse jarg1_);
  public final static native void NisqaMosScoreResponse_data_set(long jarg1, NisqaMosScoreResponse jarg1_, long jarg2, AudioMosScores jarg3);
  public final static native long NisqaMosScoreResponse_data_get(long jarg1, NisqaMosScoreResponse jarg1_);
  public final static native long new_EchoCancellationResponse();
  public final static native void delete_EchoCancellationResponse(long jarg1);
  public final static native void EchoCancellationResponse_bizCode_set(long jarg1, EchoCancellationResponse jarg1_, int jarg2);
  public final static native int EchoCancellationResponse_bizCode_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native void EchoCancellationResponse_message_set(long jarg1, EchoCancellationResponse jarg1_, String jarg2);
  public final static native String EchoCancellationResponse_message_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native void EchoCancellationResponse_data_set(long jarg1, EchoCancellationResponse jarg1_, int jarg2);
  public final static native int EchoCancellationResponse_data_get(long jarg1, EchoCancellationResponse jarg1_);
  public final static native long new_MicCaptureTypeResponse();
  public final static native void delete_MicCaptureTypeResponse(long jarg1);
  public final static native void MicCaptureTypeResponse_bizCode_set(long jarg1, MicCaptureTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureTypeResponse_bizCode_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native void MicCaptureTypeResponse_message_set(long jarg1, MicCaptureTypeResponse jarg1_, String jarg2);
  public final static native String MicCaptureTypeResponse_message_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native void MicCaptureTypeResponse_data_set(long jarg1, MicCaptureTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureTypeResponse_data_get(long jarg1, MicCaptureTypeResponse jarg1_);
  public final static native long new_DumpUserIdResponse();
  public final static native void delete_DumpUserIdResponse(long jarg1);
  public final static native void DumpUserIdResponse_bizCode_set(long jarg1, DumpUserIdResponse jarg1_, int jarg2);
  public final static native int DumpUserIdResponse_bizCode_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native void DumpUserIdResponse_message_set(long jarg1, DumpUserIdResponse jarg1_, String jarg2);
  public final static native String DumpUserIdResponse_message_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native void DumpUserIdResponse_data_set(long jarg1, DumpUserIdResponse jarg1_, long jarg2, ListInt jarg3);
  public final static native long DumpUserIdResponse_data_get(long jarg1, DumpUserIdResponse jarg1_);
  public final static native long new_MicCaptureRawTypeResponse();
  public final static native void delete_MicCaptureRawTypeResponse(long jarg1);
  public final static native void MicCaptureRawTypeResponse_bizCode_set(long jarg1, MicCaptureRawTypeResponse jarg1_, int jarg2);
  public final static native int MicCaptureRawTypeResponse_bizCode_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native void MicCaptureRawTypeResponse_message_set(long jarg1, MicCaptureRawTypeResponse jarg1_, String jarg2);
  public final static native String MicCaptureRawTypeResponse_message_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native void MicCaptureRawTypeResponse_data_set(long jarg1, MicCaptureRawTypeResponse jarg1_, boolean jarg2);
  public final static native boolean MicCaptureRawTypeResponse_data_get(long jarg1, MicCaptureRawTypeResponse jarg1_);
  public final static native long new_SpeakerIdsResponse();
  public final static native void delete_SpeakerIdsResponse(long jarg1);
  public final static native void SpeakerIdsResponse_bizCode_set(long jarg1, SpeakerIdsResponse jarg1_, int jarg2);
  public final static native int SpeakerIdsResponse_bizCode_get(long jarg1, SpeakerIdsResponse jarg1_);
  public final static native void SpeakerIdsResponse_message_set(long jarg1, SpeakerIdsResponse jarg1_, String jarg2);
  public final static native String SpeakerIdsResponse_message_get(long jarg1, SpeakerIdsResponse jarg1_);
  public final static native void SpeakerIdsResponse_data_set(long jarg1, SpeakerIdsResponse jarg1_, long jarg2, ListInt jarg3);
  public final static native long SpeakerIdsResponse_data_get(long jarg1, SpeakerIdsResponse jarg1_);
  public final static native long new_SoundShareModeResponse();
  public final static native void delete_SoundShareModeResponse(long jarg1);
  public final static native void SoundShareModeResponse_bizCode_set(long jarg1, SoundShareModeResponse jarg1_, int jarg2);
  public final static native int SoundShareModeResponse_bizCode_get(long jarg1, SoundShareModeResponse jarg1_);
  public final static native void SoundShareModeResponse_message_set(long jarg1, SoundShareModeResponse jarg1_, String jarg2);
  public final static native String SoundShareModeResponse_message_get(long jarg1, SoundShareModeResponse jarg1_);
  public final static native void SoundShareModeResponse_data_set(long jarg1, SoundShareModeResponse jarg1_, boolean jarg2);
  public final static native boolean SoundShareModeResponse_data_get(long jarg1, SoundShareModeResponse jarg1_);
  /**
   * Takes an int mode and reports through the biz-code callback, the same shape as the setters
   * above.
   */
  public final static native void audio_setAudioMode(int jarg1, long jarg2, AudioBizCodeCallbackClass jarg2_);

  // Director upcalls invoked from native code; they forward to the Java-side handler.
  public static void SwigDirector_AudioObserver_OnNoMicPermission(AudioObserver jself) {
    // Each upcall runs on whatever native thread makes the call, with the target object as jself.
    // It only unpacks JNI arguments and calls the Java method, so an exception thrown by the
    // handler is left pending for the native caller.
    jself.OnNoMicPermission();
  }
  public static void SwigDirector_AudioObserver_OnSpeakerNormal(AudioObserver jself) {
    jself.OnSpeakerNormal();
  }
  public static void SwigDirector_AudioObserver_OnMicrophoneNormal(AudioObserver jself) {
    jself.OnMicrophoneNormal();
  }
  public static void SwigDirector_AudioObserver_OnMuteDetection(AudioObserver jself) {
    jself.OnMuteDetection();
  }
  public static void SwigDirector_AudioObserver_OnMute(AudioObserver jself, boolean jarg1) {
    jself.OnMute(jarg1);
  }
  public static void SwigDirector_AudioObserver_OnSpkMute(AudioObserver jself, boolean jarg1) {
    jself.OnSpkMute(jarg1);
  }
  public static void SwigDirector_AudioObserver_OnMicDeviceOpenFailed(AudioObserver jself, String jarg1) {
    jself.OnMicDeviceOpenFailed(jarg1);
  }
  public static void SwigDirector_AudioObserver_OnSpkDeviceOpenFailed(AudioObserver jself, String jarg1) {
    jself.OnSpkDeviceOpenFailed(jarg1);
  }
  public static void SwigDirector_AudioObserver_OnEvent(AudioObserver jself, int jarg1, int jarg2) {
    // The event code arrives as a plain int and is converted by Event.swigToEnum before dispatch,
    // so OnEvent receives an Event; the first int is passed through unchanged.
    jself.OnEvent(jarg1, Event.swigToEnum(jarg2));
  }
  public static void SwigDirector_AudioObserver_OnSetRecvChannelFailed(AudioObserver jself, int jarg1) {
    jself.OnSetRecvChannelFailed(jarg1);
  }
  public static void SwigDirector_AudioObserver_OnIpvpSwitchToRns(AudioObserver jself, int jarg1, long jarg2) {
    jself.OnIpvpSwitchToRns(jarg1, jarg2);
  }
  public static void SwigDirector_AudioObserver_OnSpeakerIds(AudioObserver jself, int jarg1, long jarg2) {
    // The speaker id list is wrapped with ownership false, so the Java ListInt never frees the
    // native list. Its memory stays under native control, so copy the elements if they are needed
    // after the handler returns.
    jself.OnSpeakerIds(jarg1, new ListInt(jarg2, false));
  }
  public static void SwigDirector_AudioObserver_OnDecoderVolumeChange(AudioObserver jself, int jarg1, int jarg2) {
    jself.OnDecoderVolumeChange(jarg1, jarg2);
  }
  public static void SwigDirector_AudioObserver_OnIncentiveId(AudioObserver jself, int jarg1, int jarg2) {
    jself.OnIncentiveId(jarg1, jarg2);
  }
  public static void SwigDirector_AudioObserver_OnAudioRecordConnectStatusChanged(AudioObserver jself, int jarg1, boolean jarg2) {
    jself.OnAudioRecordConnectStatusChanged(jarg1, jarg2);
  }
  public static void SwigDirector_AudioObserver_OnAudioPlayOutConnectStatusChanged(AudioObserver jself, int jarg1, boolean jarg2) {
    jself.OnAudioPlayOutConnectStatusChanged(jarg1, jarg2);
  }
  public static void SwigDirector_AudioObserver_OnDirectionUpdate(AudioObserver jself, int jarg1, int jarg2) {
    // The direction arrives as an int and is converted by MediaDirection.swigToEnum before
    // OnDirectionUpdate sees it.
    jself.OnDirectionUpdate(jarg1, MediaDirection.swigToEnum(jarg2));
  }
  public static void SwigDirector_AudioDataObserver_OnRecvData(AudioDataObserver jself, int jarg1, int jarg2, long jarg3, long jarg4) {
    // jarg3 is a plain long forwarded as is. jarg4 is the address of the byte payload, wrapped
    // without ownership like the speaker list above.
    jself.OnRecvData(jarg1, jarg2, jarg3, new ListUnsignedChar(jarg4, false));
  }
  public static void SwigDirector_AudioDataObserver_OnRecvSignal(AudioDataObserver jself, int jarg1, long jarg2) {
    jself.OnRecvSignal(jarg1, new ListUnsignedChar(jarg2, false));
  }
  public static void SwigDirector_AudioCommonIntResponseCallbackClass_OnAudioCommonIntResponseCallback(AudioCommonIntResponseCallbackClass jself, int jarg1, String jarg2, long jarg3) {
    // Unlike the list upcalls, this wraps the response with ownership true, so the Java
    // CommonIntResponse frees the native object when it is deleted or collected, and native code
    // is not expected to free it afterwards.
    jself.OnAudioCommonIntResponseCallback(jarg1, jarg2, new CommonIntResponse(jarg3, true));
  }
  public static void SwigDirector_AudioBoolCallbackClass_OnAudioBoolCallback(AudioBoolCallbackClass jself, int jarg1, String jarg2, boolean jarg3) {
    jself.OnAudioBoolCallback(jarg1, jarg2, jarg3);
  }
  public static void SwigDirector_AudioBizCodeCallbackClass_OnAudioBizCodeCallback(AudioBizCodeCallbackClass jself, int jarg1, String jarg2) {
    jself.OnAudioBizCodeCallback(jarg1, jarg2);
  }
  public static void SwigDirector_AudioBizCodeCallbackExClass_OnAudioBizCodeCallbackEx(AudioBizCodeCallbackExClass jself, int jarg1, String jarg2, String jarg3) {
    jself.OnAudioBizCodeCallbackEx(jarg1, jarg2, jarg3);
  }
  /**
   * Private and called only from the static block, so module setup happens once each time the
   * class is loaded.
   */
  private final static native void swig_module_init();
  
  static {
    // Runs when audioJNI is first initialized, before any native method or upcall here can be
    // used. The native library must already be loaded by then, or this call throws
    // UnsatisfiedLinkError and the class fails to initialize.
    swig_module_init();
  }
}
