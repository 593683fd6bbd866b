/*
 * Wraps a native record of audio playback info reached through the handle swigCPtr. Every getter
 * and setter forwards that handle, together with this object, to a commonJNI function, so no field
 * value is stored on the Java side. Object-valued getters return wrappers that do not own their
 * memory. delete, called directly or from finalize, releases the record only when swigCMemOwn is
 * set.
 */
package com.lanvilio.aqua.common.types;

/**
 * 音频播放相关的信息
 * @param localCodecs　音频播放时的本端音频编码集合。
 * @param remoteCodecs　音频播放时的对端音频编码集合。
 * @param localCodec　音频播放时的本端选中的音频编码。
 * @param remoteCodec　音频播放时的对端选中的音频编码。
 * @param stream　 音频流统计
 */
public class AudioStreamInfo {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; the wrappers built by the getters below pass false,
   * so dropping them frees nothing.
   */
  public transient boolean swigCMemOwn;

  public AudioStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument yields handle 0, which is what the setters pass to commonJNI for a null value.
   */
  public static long getCPtr(AudioStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the free and the handle is zeroed after, so a second delete
        // or a later finalize does nothing.
        swigCMemOwn = false;
        commonJNI.delete_AudioStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AudioStreamInfo() {
    // The record returned by commonJNI is owned by this wrapper and is released on delete.
    this(commonJNI.new_AudioStreamInfo(), true);
  }

  public void setLocalCodecs(ListAudioCodec value) {
    commonJNI.AudioStreamInfo_localCodecs_set(swigCPtr, this, ListAudioCodec.getCPtr(value), value);
  }

  public ListAudioCodec getLocalCodecs() {
    long cPtr = commonJNI.AudioStreamInfo_localCodecs_get(swigCPtr, this);
    // The returned list does not own its handle, so deleting it leaves the underlying data alone;
    // a 0 handle maps to null.
    return (cPtr == 0) ? null : new ListAudioCodec(cPtr, false);
  }

  public void setRemoteCodecs(ListAudioCodec value) {
    commonJNI.AudioStreamInfo_remoteCodecs_set(swigCPtr, this, ListAudioCodec.getCPtr(value), value);
  }

  public ListAudioCodec getRemoteCodecs() {
    long cPtr = commonJNI.AudioStreamInfo_remoteCodecs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListAudioCodec(cPtr, false);
  }

  public void setLocalCodec(AudioCodec value) {
    commonJNI.AudioStreamInfo_localCodec_set(swigCPtr, this, AudioCodec.getCPtr(value), value);
  }

  public AudioCodec getLocalCodec() {
    long cPtr = commonJNI.AudioStreamInfo_localCodec_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioCodec(cPtr, false);
  }

  public void setRemoteCodec(AudioCodec value) {
    commonJNI.AudioStreamInfo_remoteCodec_set(swigCPtr, this, AudioCodec.getCPtr(value), value);
  }

  public AudioCodec getRemoteCodec() {
    long cPtr = commonJNI.AudioStreamInfo_remoteCodec_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioCodec(cPtr, false);
  }

  public void setRtpKeepLiveTime(int value) {
    commonJNI.AudioStreamInfo_rtpKeepLiveTime_set(swigCPtr, this, value);
  }

  public int getRtpKeepLiveTime() {
    return commonJNI.AudioStreamInfo_rtpKeepLiveTime_get(swigCPtr, this);
  }

  public void setRtpSsrcId(int value) {
    commonJNI.AudioStreamInfo_rtpSsrcId_set(swigCPtr, this, value);
  }

  public int getRtpSsrcId() {
    return commonJNI.AudioStreamInfo_rtpSsrcId_get(swigCPtr, this);
  }

  public void setStream(Stream value) {
    commonJNI.AudioStreamInfo_stream_set(swigCPtr, this, Stream.getCPtr(value), value);
  }

  public Stream getStream() {
    long cPtr = commonJNI.AudioStreamInfo_stream_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Stream(cPtr, false);
  }

  public void setPayloadDtmf(int value) {
    commonJNI.AudioStreamInfo_payloadDtmf_set(swigCPtr, this, value);
  }

  public int getPayloadDtmf() {
    return commonJNI.AudioStreamInfo_payloadDtmf_get(swigCPtr, this);
  }

}
