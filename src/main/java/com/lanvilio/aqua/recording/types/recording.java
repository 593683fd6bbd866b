/*
 * Low-level bindings behind the public Recording facade: each method converts its wrapper
 * arguments to native pointers with getCPtr and calls the matching recordingJNI entry, passing
 * each wrapper object next to its pointer. When a call returns a native object, it is wrapped in a
 * new Java object with the ownership flag set to true, following the (pointer, owns) convention of
 * the wrapper types. The void methods hand their callback to native code and leave the outcome to
 * it.
 */
package com.lanvilio.aqua.recording.types;

public class recording
{
  public static com.lanvilio.aqua.common.types.Result recording_addObserver(
      com.lanvilio.aqua.recording.delegates.RecordingObserver recordingObserver)
  {
    return new com.lanvilio.aqua.common.types.Result(recordingJNI.recording_addObserver(com.lanvilio.aqua.recording.delegates.RecordingObserver.getCPtr(recordingObserver), recordingObserver), true);
  }

  public static CommonBoolResponse recording_getAutoDelete()
  {
    // Returns a CommonBoolResponse rather than a bare boolean; the value comes back as a native
    // object that this wrapper owns.
    return new com.lanvilio.aqua.recording.types.CommonBoolResponse(recordingJNI.recording_getAutoDelete(), true);
  }

  public static com.lanvilio.aqua.common.types.Result recording_removeObserver(
      com.lanvilio.aqua.recording.delegates.RecordingObserver recordingObserver)
  {
    return new com.lanvilio.aqua.common.types.Result(recordingJNI.recording_removeObserver(com.lanvilio.aqua.recording.delegates.RecordingObserver.getCPtr(recordingObserver), recordingObserver), true);
  }

  public static com.lanvilio.aqua.common.types.Result recording_setAutoDelete(boolean autoDelete)
  {
    return new com.lanvilio.aqua.common.types.Result(recordingJNI.recording_setAutoDelete(autoDelete), true);
  }

  public static void recording_startTranscode(com.lanvilio.aqua.recording.types.TranscodeParam recordTransCodeParams,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass swigCb)
  {
    // Nothing is returned here; success or failure of the transcode reaches the caller through
    // swigCb.
    recordingJNI.recording_startTranscode(com.lanvilio.aqua.recording.types.TranscodeParam.getCPtr(recordTransCodeParams), recordTransCodeParams, com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass.getCPtr(swigCb), swigCb);
  }

  public static com.lanvilio.aqua.common.types.Result recording_stopTranscode()
  {
    return new com.lanvilio.aqua.common.types.Result(recordingJNI.recording_stopTranscode(), true);
  }

  public static com.lanvilio.aqua.common.types.Result recording_updateAudioStreamInfo(int sessionId, String streamInfo)
  {
    // The session id and stream info string go to native code as they are, with no check on the
    // Java side.
    return new com.lanvilio.aqua.common.types.Result(recordingJNI.recording_updateAudioStreamInfo(sessionId, streamInfo), true);
  }

  public static void recording_updateBackgroundInfo(int sessionId,
      com.lanvilio.aqua.recording.types.RecordBackgroundInfo info,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass swigCb)
  {
    // A null info becomes pointer 0 through RecordBackgroundInfo.getCPtr, so native code receives
    // a null pointer for it.
    recordingJNI.recording_updateBackgroundInfo(sessionId, com.lanvilio.aqua.recording.types.RecordBackgroundInfo.getCPtr(info), info, com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass.getCPtr(swigCb), swigCb);
  }

  public static void recording_updateBannerInfo(int sessionId,
      com.lanvilio.aqua.recording.types.RecordBannerInfo recordBannerInfo,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass swigCb)
  {
    recordingJNI.recording_updateBannerInfo(sessionId, com.lanvilio.aqua.recording.types.RecordBannerInfo.getCPtr(recordBannerInfo), recordBannerInfo, com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass.getCPtr(swigCb), swigCb);
  }

  public static void recording_updateLayout(int sessionId,
      com.lanvilio.aqua.recording.types.RecordingMediaLayout layout,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass swigCb)
  {
    recordingJNI.recording_updateLayout(sessionId, com.lanvilio.aqua.recording.types.RecordingMediaLayout.getCPtr(layout), layout, com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallbackClass.getCPtr(swigCb), swigCb);
  }

}
