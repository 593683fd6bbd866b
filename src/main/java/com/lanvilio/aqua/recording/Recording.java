/*
 * Static entry point for the native recording module: each method forwards its arguments unchanged
 * to the matching recording_ method in the types package, which passes native pointers over JNI
 * and wraps any returned result. Observer and auto-delete calls return a Result directly.
 * Transcode start and the background, banner and layout updates return nothing and report through
 * the callback passed in. The static block loads the aqua native library when the class is first
 * initialized.
 */
package com.lanvilio.aqua.recording;

import com.lanvilio.aqua.recording.types.recording;

public class Recording
{
  public static com.lanvilio.aqua.common.types.Result addObserver(
      com.lanvilio.aqua.recording.delegates.RecordingObserver recordingObserver)
  {
    return recording.recording_addObserver(recordingObserver);
  }

  public static com.lanvilio.aqua.recording.types.CommonBoolResponse getAutoDelete()
  {
    return recording.recording_getAutoDelete();
  }

  public static com.lanvilio.aqua.common.types.Result removeObserver(
      com.lanvilio.aqua.recording.delegates.RecordingObserver recordingObserver)
  {
    return recording.recording_removeObserver(recordingObserver);
  }

  public static com.lanvilio.aqua.common.types.Result setAutoDelete(boolean autoDelete)
  {
    return recording.recording_setAutoDelete(autoDelete);
  }

  public static void startTranscode(com.lanvilio.aqua.recording.types.TranscodeParam recordTransCodeParams,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallback swigCb)
  {
    // Gives up Java-side ownership of the callback before handing it over, so the wrapper's own
    // cleanup does not free a native callback that the pending operation still holds; the same
    // step comes before each of the other callback-taking calls.
    swigCb.swigReleaseOwnership();
    recording.recording_startTranscode(recordTransCodeParams, swigCb);
  }

  public static com.lanvilio.aqua.common.types.Result stopTranscode()
  {
    return recording.recording_stopTranscode();
  }

  public static com.lanvilio.aqua.common.types.Result updateAudioStreamInfo(int sessionId, String streamInfo)
  {
    return recording.recording_updateAudioStreamInfo(sessionId, streamInfo);
  }

  public static void updateBackgroundInfo(int sessionId,
      com.lanvilio.aqua.recording.types.RecordBackgroundInfo info,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallback swigCb)
  {
    swigCb.swigReleaseOwnership();
    recording.recording_updateBackgroundInfo(sessionId, info, swigCb);
  }

  public static void updateBannerInfo(int sessionId,
      com.lanvilio.aqua.recording.types.RecordBannerInfo recordBannerInfo,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallback swigCb)
  {
    swigCb.swigReleaseOwnership();
    recording.recording_updateBannerInfo(sessionId, recordBannerInfo, swigCb);
  }

  public static void updateLayout(int sessionId,
      com.lanvilio.aqua.recording.types.RecordingMediaLayout layout,
      com.lanvilio.aqua.recording.callbacks.RecordingBizCodeCallback swigCb)
  {
    swigCb.swigReleaseOwnership();
    recording.recording_updateLayout(sessionId, layout, swigCb);
  }

  static {
    // Runs once on class initialization, so the library is present before any method here reaches
    // native code.
    System.loadLibrary("aqua");
  }

}
