/*
 * Static facade over the native video engine: loading the class loads the native library, and
 * every method forwards its arguments unchanged to the video_-prefixed call in the video class,
 * returning whatever that call returns. Synchronous calls return a Result or a typed response
 * object. Calls that take a VideoBizCodeCallback return nothing; each first hands ownership of the
 * callback's native object away from the Java wrapper and only then forwards, so a null callback
 * fails with NullPointerException before reaching native code. No state is kept in this class.
 */
package com.lanvilio.aqua.video;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.delegates.VideoDataObserver;
import com.lanvilio.aqua.video.delegates.VideoObserver;
import com.lanvilio.aqua.video.types.BeautifyConfig;
import com.lanvilio.aqua.video.types.BoolResponse;
import com.lanvilio.aqua.video.types.CaptureMirrorType;
import com.lanvilio.aqua.video.types.CaptureSpec;
import com.lanvilio.aqua.video.types.Int64Response;
import com.lanvilio.aqua.video.types.ListLongLong;
import com.lanvilio.aqua.video.types.ListSubscribeItem;
import com.lanvilio.aqua.video.types.PixelFormat;
import com.lanvilio.aqua.video.types.ResolutionResponse;
import com.lanvilio.aqua.video.types.ShareWindow;
import com.lanvilio.aqua.video.types.SubscribListResponse;
import com.lanvilio.aqua.video.types.SubscribeItem;
import com.lanvilio.aqua.video.types.UserSource;
import com.lanvilio.aqua.video.types.VideoChannelStatsResponse;
import com.lanvilio.aqua.video.types.VideoEnhancementConfig;
import com.lanvilio.aqua.video.types.VideoFrame;
import com.lanvilio.aqua.video.types.VideoFrameProperties;
import com.lanvilio.aqua.video.types.VideoFrameResponse;
import com.lanvilio.aqua.video.types.VideoType;
import com.lanvilio.aqua.video.types.video;

public class Video {
  static {
    System.loadLibrary("aqua");
  }

  /**
   * Unlike callbacks, observer ownership is left untouched here; removeDataObserver is the
   * matching call.
   */
  public static Result addDataObserver(VideoDataObserver observer) {
    return video.video_addDataObserver(observer);
  }

  /**
   * Paired with releaseFrameReference, which takes the same frame id and source.
   */
  public static Result addFrameReference(long frameId, UserSource source) {
    return video.video_addFrameReference(frameId, source);
  }

  public static Result addObserver(VideoObserver observer) {
    return video.video_addObserver(observer);
  }

  /**
   * Width and height reach native code unchecked, so a zero or negative size is not rejected at
   * this layer.
   */
  public static VideoFrameResponse allocVideoFrame(PixelFormat format, int width, int height) {
    return video.video_allocVideoFrame(format, width, height);
  }

  /**
   * Like startVideoCaptureWithCamera, but also names the device and passes an extra int parameter
   * through untouched.
   */
  public static Result customStartVideoCaptureWithCamera(int id, String device, CaptureSpec spec, int param) {
    return video.video_customStartVideoCaptureWithCamera(id, device, spec, param);
  }

  public static BoolResponse get4kShareEnable() {
    return video.video_get4kShareEnable();
  }

  public static Int64Response getFrameId() {
    return video.video_getFrameId();
  }

  public static BoolResponse getHardwareEnable() {
    return video.video_getHardwareEnable();
  }

  public static BoolResponse getIntelligentShareEnable() {
    return video.video_getIntelligentShareEnable();
  }

  /**
   * id and VideoType together select the stream queried; both are forwarded without checks.
   */
  public static ResolutionResponse getSendingResolution(int id, VideoType type) {
    return video.video_getSendingResolution(id, type);
  }

  public static SubscribListResponse getSubscribeList(int id, VideoType type) {
    return video.video_getSubscribeList(id, type);
  }

  public static BoolResponse getVideoEnhancementCacheStatus() {
    return video.video_getVideoEnhancementCacheStatus();
  }

  public static VideoChannelStatsResponse getVideoStatsOfUser(int id, VideoType type, int userId) {
    return video.video_getVideoStatsOfUser(id, type, userId);
  }

  /**
   * Releasing ownership first means the wrapper's own delete or finalize should not free the
   * native callback object that the native call may still use to report back.
   */
  public static void initEfxConfig(String config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_initEfxConfig(config, callback);
  }

  public static void initVideoEnhancement(VideoEnhancementConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_initVideoEnhancement(config, callback);
  }

  public static void initVideoEnhancementCache(VideoEnhancementConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_initVideoEnhancementCache(config, callback);
  }

  /**
   * Synchronous query keyed by the same id, subId, effect and name used by the instance calls
   * below.
   */
  public static BoolResponse instanceIsEffectStart(int id, int subId, String effect, String name) {
    return video.video_instanceIsEffectStart(id, subId, effect, name);
  }

  /**
   * config is an opaque string passed through as is; the outcome arrives only through the
   * callback.
   */
  public static void instanceSetConfig(int id, int subId, String effect, String name, String config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_instanceSetConfig(id, subId, effect, name, config, callback);
  }

  public static void instanceSetParam(int id, int subId, String effect, String name, String value, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_instanceSetParam(id, subId, effect, name, value, callback);
  }

  /**
   * Takes the same arguments as instanceStopEffect below.
   */
  public static void instanceStartEffect(int id, int subId, String effect, String name, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_instanceStartEffect(id, subId, effect, name, callback);
  }

  public static void instanceStopEffect(int id, int subId, String effect, String name, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_instanceStopEffect(id, subId, effect, name, callback);
  }

  /**
   * The is-queries return a BoolResponse rather than a bare boolean, so callers read the answer
   * from that object.
   */
  public static BoolResponse isBacklightCompensationStart() {
    return video.video_isBacklightCompensationStart();
  }

  public static BoolResponse isBeautifyFiltersStart() {
    return video.video_isBeautifyFiltersStart();
  }

  public static BoolResponse isCameraPreviewStart() {
    return video.video_isCameraPreviewStart();
  }

  public static BoolResponse isCaptureBlurStart() {
    return video.video_isCaptureBlurStart();
  }

  public static BoolResponse isEffectSupport(String effect, String name) {
    return video.video_isEffectSupport(effect, name);
  }

  /**
   * Capture, share and subscribe queries take a stream id; the effect queries above take none.
   */
  public static BoolResponse isShareCaptureStart(int id) {
    return video.video_isShareCaptureStart(id);
  }

  public static BoolResponse isSubscribeEnable(int id) {
    return video.video_isSubscribeEnable(id);
  }

  public static BoolResponse isSupportVideoEnhancement(VideoEnhancementConfig config) {
    return video.video_isSupportVideoEnhancement(config);
  }

  public static BoolResponse isVideoCaptureStart(int id) {
    return video.video_isVideoCaptureStart(id);
  }

  /**
   * The local variants omit the id and subId of the instance calls and otherwise keep the same
   * release-then-forward order.
   */
  public static void localSetEffectConfig(String effect, String config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_localSetEffectConfig(effect, config, callback);
  }

  public static void localSetEffectEnable(String effect, boolean enable, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_localSetEffectEnable(effect, enable, callback);
  }

  public static void localSetParam(String key, String value, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_localSetParam(key, value, callback);
  }

  /**
   * notifyCaptureBlurStart and notifyCaptureBlurStop take only a callback and differ from
   * startCaptureBlur and stopCaptureBlur only in the native call reached.
   */
  public static void notifyCaptureBlurStart(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_notifyCaptureBlurStart(callback);
  }

  public static void notifyCaptureBlurStop(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_notifyCaptureBlurStop(callback);
  }

  /**
   * properties and frame are forwarded as is; this layer does not check that the frame matches the
   * properties.
   */
  public static Result postVideoFrame(int id, int sourceId, VideoFrameProperties properties, VideoFrame frame) {
    return video.video_postVideoFrame(id, sourceId, properties, frame);
  }

  public static Result releaseFrameReference(long frameId, UserSource source) {
    return video.video_releaseFrameReference(frameId, source);
  }

  public static Result removeDataObserver(VideoDataObserver observer) {
    return video.video_removeDataObserver(observer);
  }

  public static Result removeObserver(VideoObserver observer) {
    return video.video_removeObserver(observer);
  }

  /**
   * The payload is a native byte list; sendSignal below has the same shape and differs only in the
   * native call it reaches.
   */
  public static Result sendData(int id, VideoType type, ListUnsignedChar data) {
    return video.video_sendData(id, type, data);
  }

  public static Result sendSignal(int id, VideoType type, ListUnsignedChar signal) {
    return video.video_sendSignal(id, type, signal);
  }

  /**
   * Pairs with get4kShareEnable above; the setter returns a Result, the getter a BoolResponse.
   */
  public static Result set4kShareEnable(boolean enable) {
    return video.video_set4kShareEnable(enable);
  }

  public static Result setCaptureMirrorType(CaptureMirrorType type) {
    return video.video_setCaptureMirrorType(type);
  }

  public static void setEffectConfig(String effect, String config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_setEffectConfig(effect, config, callback);
  }

  public static void setEffectEnable(String effect, String name, boolean enable, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_setEffectEnable(effect, name, enable, callback);
  }

  public static Result setFaceDetectEnable(boolean enable, String config) {
    return video.video_setFaceDetectEnable(enable, config);
  }

  public static Result setHardwareEnable(boolean enable) {
    return video.video_setHardwareEnable(enable);
  }

  /**
   * The three list setters take a stream id and a ListLongLong of 64-bit values; the list object
   * is handed over as is.
   */
  public static Result setIncludeWindows(int id, ListLongLong windows) {
    return video.video_setIncludeWindows(id, windows);
  }

  public static Result setIntelligentShareEnable(boolean enable) {
    return video.video_setIntelligentShareEnable(enable);
  }

  /**
   * bitrate goes through unchecked; zero or negative values are left to native code to accept or
   * reject.
   */
  public static Result setMaxAvcBitrate(int id, VideoType type, int bitrate) {
    return video.video_setMaxAvcBitrate(id, type, bitrate);
  }

  public static Result setNotFilterProcess(int id, ListLongLong processes) {
    return video.video_setNotFilterProcess(id, processes);
  }

  public static Result setNotNecessaryWindows(int id, ListLongLong windows) {
    return video.video_setNotNecessaryWindows(id, windows);
  }

  public static Result setShareSmooth(int id, boolean smooth) {
    return video.video_setShareSmooth(id, smooth);
  }

  public static Result setSubscribeEnable(int id, boolean enable) {
    return video.video_setSubscribeEnable(id, enable);
  }

  /**
   * resolution is a plain int passed through; its encoding is defined by the native call.
   */
  public static Result setSvcMaxResolution(int id, int resolution) {
    return video.video_setSvcMaxResolution(id, resolution);
  }

  public static void startBacklightCompensation(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startBacklightCompensation(callback);
  }

  public static void startBeautifyFilters(BeautifyConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startBeautifyFilters(config, callback);
  }

  /**
   * Unlike startVideoCaptureWithCamera, preview takes no stream id, and stopCameraPreview below
   * stops it with no arguments.
   */
  public static Result startCameraPreview(CaptureSpec spec) {
    return video.video_startCameraPreview(spec);
  }

  public static void startCaptureBlur(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_startCaptureBlur(callback);
  }

  /**
   * startDeliveryStream and stopDeliveryStream take only the stream id.
   */
  public static Result startDeliveryStream(int id) {
    return video.video_startDeliveryStream(id);
  }

  public static Result startShareCapture(int id, ShareWindow window) {
    return video.video_startShareCapture(id, window);
  }

  public static Result startVideoCaptureWithCamera(int id, CaptureSpec spec) {
    return video.video_startVideoCaptureWithCamera(id, spec);
  }

  /**
   * The image path is handed to native code as a string; no file check happens here.
   */
  public static Result startVideoCaptureWithImage(int id, String imagePath, CaptureSpec spec) {
    return video.video_startVideoCaptureWithImage(id, imagePath, spec);
  }

  public static void stopBacklightCompensation(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopBacklightCompensation(callback);
  }

  public static void stopBeautifyFilters(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopBeautifyFilters(callback);
  }

  public static Result stopCameraPreview() {
    return video.video_stopCameraPreview();
  }

  public static void stopCaptureBlur(VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_stopCaptureBlur(callback);
  }

  public static Result stopDeliveryStream(int id) {
    return video.video_stopDeliveryStream(id);
  }

  /**
   * Share capture starts with a ShareWindow but stops by id alone.
   */
  public static Result stopShareCapture(int id) {
    return video.video_stopShareCapture(id);
  }

  public static Result stopVideoCapture(int id) {
    return video.video_stopVideoCapture(id);
  }

  /**
   * items and ids are separate lists passed side by side; nothing here checks that their sizes
   * agree.
   */
  public static void subscribe(int id, VideoType type, ListSubscribeItem items, ListInt ids, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_subscribe(id, type, items, ids, callback);
  }

  /**
   * Single-item form of subscribe, with no id list.
   */
  public static void subscribeLocal(int id, VideoType type, SubscribeItem item, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_subscribeLocal(id, type, item, callback);
  }

  public static void updateBeautifyFilters(BeautifyConfig config, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_updateBeautifyFilters(config, callback);
  }

  /**
   * The image path and enable flag travel together; the outcome is reported only through the
   * callback.
   */
  public static void updateCaptureBlurCoverImage(String imagePath, boolean enable, VideoBizCodeCallback callback) {
    callback.swigReleaseOwnership();
    video.video_updateCaptureBlurCoverImage(imagePath, enable, callback);
  }

  /**
   * Width, height and frame rate reach native code unchecked; any of them may be zero or negative
   * at this layer.
   */
  public static Result updateLocalStreamParm(int id, VideoType type, int width, int height, int frameRate) {
    return video.video_updateLocalStreamParm(id, type, width, height, frameRate);
  }

  /**
   * portrait is forwarded for the stream chosen by id and type.
   */
  public static Result updateScreenPortrait(int id, VideoType type, boolean portrait) {
    return video.video_updateScreenPortrait(id, type, portrait);
  }

}
