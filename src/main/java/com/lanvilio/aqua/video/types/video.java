/*
 * Static entry points into the native video engine. They register observers, start and stop
 * camera, image and screen-share capture, post and reference frames, manage subscriptions, and
 * drive beautify, blur, backlight, effect and enhancement features. Each method converts its
 * arguments and makes one videoJNI call: object arguments go as address plus Java reference, and
 * enums go as their swigValue. Methods that return a value wrap the returned address in a response
 * object created with ownership true, so the caller frees it through delete or finalize. Methods
 * that return void take a VideoBizCodeCallbackClass and give the caller nothing back directly.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

public class video {
  public static Result video_addObserver(VideoObserver observer) {
    // No Java reference to the observer is kept here, so its lifetime stays with the caller. A
    // null observer passes address 0, and the caller owns the returned Result.
    return new Result(videoJNI.video_addObserver(VideoObserver.getCPtr(observer), observer), true);
  }

  public static Result video_removeObserver(VideoObserver observer) {
    // Call this before observer.delete. Delete zeroes the wrapper's address, so a later removal
    // would pass 0 rather than the registered object's address.
    return new Result(videoJNI.video_removeObserver(VideoObserver.getCPtr(observer), observer), true);
  }

  public static Result video_addDataObserver(VideoDataObserver observer) {
    // Data observers follow the same pattern as video observers, but with their own add and remove
    // entry points.
    return new Result(videoJNI.video_addDataObserver(VideoDataObserver.getCPtr(observer), observer), true);
  }

  public static Result video_removeDataObserver(VideoDataObserver observer) {
    return new Result(videoJNI.video_removeDataObserver(VideoDataObserver.getCPtr(observer), observer), true);
  }

  public static void video_subscribeLocal(int channelSn, VideoType videoType, SubscribeItem item, VideoBizCodeCallbackClass callbackclass) {
    // Subscribes one item, while video_subscribe takes a whole list plus a ListInt. Both read
    // videoType with swigValue, so it must not be null.
    videoJNI.video_subscribeLocal(channelSn, videoType.swigValue(), SubscribeItem.getCPtr(item), item, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_subscribe(int channelSn, VideoType videoType, ListSubscribeItem items, ListInt subResultErrorList, VideoBizCodeCallbackClass callbackclass) {
    // Both lists go by address together with their Java references, which keep them reachable, and
    // unfinalized, until the native call returns. A null list becomes address 0.
    videoJNI.video_subscribe(channelSn, videoType.swigValue(), ListSubscribeItem.getCPtr(items), items, ListInt.getCPtr(subResultErrorList), subResultErrorList, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isVideoCaptureStart(int channelSn) {
    // The returned BoolResponse owns its native record: delete frees it at once, and otherwise
    // finalize frees it later.
    return new BoolResponse(videoJNI.video_isVideoCaptureStart(channelSn), true);
  }

  public static BoolResponse video_isShareCaptureStart(int channelSn) {
    return new BoolResponse(videoJNI.video_isShareCaptureStart(channelSn), true);
  }

  public static Result video_startVideoCaptureWithCamera(int channelSn, CaptureSpec spec) {
    // The camera, image and custom-camera starts all take a CaptureSpec by address, and a null
    // spec passes 0. The custom variant also passes a camera id string and a face index unchanged.
    return new Result(videoJNI.video_startVideoCaptureWithCamera(channelSn, CaptureSpec.getCPtr(spec), spec), true);
  }

  public static Result video_startVideoCaptureWithImage(int channelSn, String imagePath, CaptureSpec spec) {
    return new Result(videoJNI.video_startVideoCaptureWithImage(channelSn, imagePath, CaptureSpec.getCPtr(spec), spec), true);
  }

  public static Result video_customStartVideoCaptureWithCamera(int channelSn, String cameraId, CaptureSpec spec, int faceIndex) {
    return new Result(videoJNI.video_customStartVideoCaptureWithCamera(channelSn, cameraId, CaptureSpec.getCPtr(spec), spec, faceIndex), true);
  }

  public static Result video_startCameraPreview(CaptureSpec spec) {
    // Preview calls take no channelSn, unlike the capture calls, which each act on one channel.
    return new Result(videoJNI.video_startCameraPreview(CaptureSpec.getCPtr(spec), spec), true);
  }

  public static Result video_stopCameraPreview() {
    return new Result(videoJNI.video_stopCameraPreview(), true);
  }

  public static BoolResponse video_isCameraPreviewStart() {
    return new BoolResponse(videoJNI.video_isCameraPreviewStart(), true);
  }

  public static Result video_startShareCapture(int channelSn, ShareWindow win) {
    // A null ShareWindow passes address 0. Stopping is a separate call, video_stopShareCapture, on
    // the same channelSn.
    return new Result(videoJNI.video_startShareCapture(channelSn, ShareWindow.getCPtr(win), win), true);
  }

  public static Result video_updateLocalStreamParm(int channelSn, VideoType videoType, int bitrate, int width, int height) {
    // Bitrate, width and height are ints passed unchanged; no range check happens on the Java
    // side.
    return new Result(videoJNI.video_updateLocalStreamParm(channelSn, videoType.swigValue(), bitrate, width, height), true);
  }

  public static Result video_updateScreenPortrait(int channelSn, VideoType videoType, boolean bPortrait) {
    return new Result(videoJNI.video_updateScreenPortrait(channelSn, videoType.swigValue(), bPortrait), true);
  }

  public static Int64Response video_getFrameId() {
    // The frame id comes back inside an owned Int64Response rather than as a bare long.
    return new Int64Response(videoJNI.video_getFrameId(), true);
  }

  public static VideoFrameResponse video_allocVideoFrame(PixelFormat format, int width, int height) {
    // The format is read with swigValue, and width and height are not checked here. The
    // VideoFrameResponse owns its native record as soon as it is built.
    return new VideoFrameResponse(videoJNI.video_allocVideoFrame(format.swigValue(), width, height), true);
  }

  public static Result video_postVideoFrame(int channelSn, int userId, VideoFrameProperties properties, VideoFrame videoFrame) {
    // Properties and videoFrame travel as addresses plus references, so both stay reachable, and
    // cannot be finalized, for the whole call.
    return new Result(videoJNI.video_postVideoFrame(channelSn, userId, VideoFrameProperties.getCPtr(properties), properties, VideoFrame.getCPtr(videoFrame), videoFrame), true);
  }

  public static Result video_addFrameReference(long handle, UserSource type) {
    // The handle is a raw long with no Java wrapper, so nothing on this side counts or frees
    // references. The add and release calls take the same handle and UserSource pair.
    return new Result(videoJNI.video_addFrameReference(handle, type.swigValue()), true);
  }

  public static Result video_releaseFrameReference(long handle, UserSource type) {
    return new Result(videoJNI.video_releaseFrameReference(handle, type.swigValue()), true);
  }

  public static Result video_stopVideoCapture(int channelSn) {
    // Each stop call acts only on the channel given by channelSn.
    return new Result(videoJNI.video_stopVideoCapture(channelSn), true);
  }

  public static Result video_startDeliveryStream(int channelSn) {
    return new Result(videoJNI.video_startDeliveryStream(channelSn), true);
  }

  public static Result video_stopDeliveryStream(int channelSn) {
    return new Result(videoJNI.video_stopDeliveryStream(channelSn), true);
  }

  public static Result video_stopShareCapture(int channelSn) {
    return new Result(videoJNI.video_stopShareCapture(channelSn), true);
  }

  public static Result video_setSubscribeEnable(int channelSn, boolean enable) {
    return new Result(videoJNI.video_setSubscribeEnable(channelSn, enable), true);
  }

  public static BoolResponse video_isSubscribeEnable(int channelSn) {
    return new BoolResponse(videoJNI.video_isSubscribeEnable(channelSn), true);
  }

  public static Result video_setShareSmooth(int channelSn, boolean smooth) {
    return new Result(videoJNI.video_setShareSmooth(channelSn, smooth), true);
  }

  public static Result video_setCaptureMirrorType(CaptureMirrorType type) {
    // The mirror type is one global setting with no channelSn. Its swigValue is read, so the type
    // must not be null.
    return new Result(videoJNI.video_setCaptureMirrorType(type.swigValue()), true);
  }

  public static Result video_setMaxAvcBitrate(int channelSn, VideoType videoType, int bitrate) {
    return new Result(videoJNI.video_setMaxAvcBitrate(channelSn, videoType.swigValue(), bitrate), true);
  }

  public static Result video_setFaceDetectEnable(boolean enable, String landmarkModelPath) {
    // The landmark model path is passed as given, whatever the enable flag is.
    return new Result(videoJNI.video_setFaceDetectEnable(enable, landmarkModelPath), true);
  }

  public static BoolResponse video_getHardwareEnable() {
    // Hardware, 4K-share and intelligent-share settings each come as a getter returning an owned
    // BoolResponse and a setter returning a Result.
    return new BoolResponse(videoJNI.video_getHardwareEnable(), true);
  }

  public static Result video_setHardwareEnable(boolean bEnable) {
    return new Result(videoJNI.video_setHardwareEnable(bEnable), true);
  }

  public static BoolResponse video_get4kShareEnable() {
    return new BoolResponse(videoJNI.video_get4kShareEnable(), true);
  }

  public static Result video_set4kShareEnable(boolean bEnable) {
    return new Result(videoJNI.video_set4kShareEnable(bEnable), true);
  }

  public static BoolResponse video_getIntelligentShareEnable() {
    return new BoolResponse(videoJNI.video_getIntelligentShareEnable(), true);
  }

  public static Result video_setIntelligentShareEnable(boolean bEnable) {
    return new Result(videoJNI.video_setIntelligentShareEnable(bEnable), true);
  }

  public static Result video_setIncludeWindows(int channelSn, ListLongLong windowList) {
    // The three window-list setters share one shape: a channel and a ListLongLong passed by
    // address, where a null list gives address 0.
    return new Result(videoJNI.video_setIncludeWindows(channelSn, ListLongLong.getCPtr(windowList), windowList), true);
  }

  public static Result video_setNotNecessaryWindows(int channelSn, ListLongLong windowList) {
    return new Result(videoJNI.video_setNotNecessaryWindows(channelSn, ListLongLong.getCPtr(windowList), windowList), true);
  }

  public static Result video_setNotFilterProcess(int channelSn, ListLongLong windowList) {
    return new Result(videoJNI.video_setNotFilterProcess(channelSn, ListLongLong.getCPtr(windowList), windowList), true);
  }

  public static SubscribListResponse video_getSubscribeList(int channelSn, VideoType videoType) {
    // Returns an owned SubscribListResponse for one channel and video type.
    return new SubscribListResponse(videoJNI.video_getSubscribeList(channelSn, videoType.swigValue()), true);
  }

  public static Result video_setSvcMaxResolution(int channelSn, int maxResolution) {
    return new Result(videoJNI.video_setSvcMaxResolution(channelSn, maxResolution), true);
  }

  public static VideoChannelStatsResponse video_getVideoStatsOfUser(int channelSn, VideoType videoType, int userId) {
    // Statistics are asked for one user on one channel and video type, and come back as an owned
    // VideoChannelStatsResponse.
    return new VideoChannelStatsResponse(videoJNI.video_getVideoStatsOfUser(channelSn, videoType.swigValue(), userId), true);
  }

  public static Result video_sendSignal(int channelSn, VideoType videoType, ListUnsignedChar data) {
    // sendSignal and sendData take the same arguments and differ only in the native entry they
    // call. Each passes the byte list by address.
    return new Result(videoJNI.video_sendSignal(channelSn, videoType.swigValue(), ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result video_sendData(int channelSn, VideoType videoType, ListUnsignedChar data) {
    return new Result(videoJNI.video_sendData(channelSn, videoType.swigValue(), ListUnsignedChar.getCPtr(data), data), true);
  }

  public static ResolutionResponse video_getSendingResolution(int channelSn, VideoType videoType) {
    // The resolution comes back wrapped in an owned ResolutionResponse.
    return new ResolutionResponse(videoJNI.video_getSendingResolution(channelSn, videoType.swigValue()), true);
  }

  public static void video_startBeautifyFilters(BeautifyConfig beautifyConfig, VideoBizCodeCallbackClass callbackclass) {
    // The beautify start, update and stop calls return nothing and hand the callback object to
    // native code by address and reference. A null callback becomes address 0.
    videoJNI.video_startBeautifyFilters(BeautifyConfig.getCPtr(beautifyConfig), beautifyConfig, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_updateBeautifyFilters(BeautifyConfig beautifyConfig, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_updateBeautifyFilters(BeautifyConfig.getCPtr(beautifyConfig), beautifyConfig, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_stopBeautifyFilters(VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_stopBeautifyFilters(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_startBacklightCompensation(VideoBizCodeCallbackClass callbackclass) {
    // Backlight start and stop are void calls with a callback. The matching query,
    // video_isBacklightCompensationStart, instead returns an owned BoolResponse.
    videoJNI.video_startBacklightCompensation(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_stopBacklightCompensation(VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_stopBacklightCompensation(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isBacklightCompensationStart() {
    return new BoolResponse(videoJNI.video_isBacklightCompensationStart(), true);
  }

  public static void video_startCaptureBlur(VideoBizCodeCallbackClass callbackclass) {
    // Capture-blur start and stop mirror the backlight pair; the state is read through
    // video_isCaptureBlurStart.
    videoJNI.video_startCaptureBlur(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_stopCaptureBlur(VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_stopCaptureBlur(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isCaptureBlurStart() {
    return new BoolResponse(videoJNI.video_isCaptureBlurStart(), true);
  }

  public static void video_updateCaptureBlurCoverImage(String coverImagePath, boolean flipImage, VideoBizCodeCallbackClass callbackclass) {
    // The cover image path and flip flag are passed unchanged alongside the callback.
    videoJNI.video_updateCaptureBlurCoverImage(coverImagePath, flipImage, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isBeautifyFiltersStart() {
    return new BoolResponse(videoJNI.video_isBeautifyFiltersStart(), true);
  }

  public static void video_initEfxConfig(String res, VideoBizCodeCallbackClass callbackclass) {
    // The resource string is passed as given; no Java-side check is made on it.
    videoJNI.video_initEfxConfig(res, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_instanceSetParam(int instance, int inputtype, String name, String param, String res, VideoBizCodeCallbackClass callbackclass) {
    // instanceSetParam and instanceSetConfig take the same six arguments and differ only in the
    // native entry they call.
    videoJNI.video_instanceSetParam(instance, inputtype, name, param, res, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_instanceSetConfig(int instance, int inputtype, String name, String param, String res, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_instanceSetConfig(instance, inputtype, name, param, res, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_instanceIsEffectStart(int instance, int inputtype, String category, String name) {
    // This is a query that returns an owned BoolResponse, whereas the instance start and stop
    // calls below return nothing.
    return new BoolResponse(videoJNI.video_instanceIsEffectStart(instance, inputtype, category, name), true);
  }

  public static void video_instanceStartEffect(int instance, int inputtype, String category, String name, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_instanceStartEffect(instance, inputtype, category, name, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_instanceStopEffect(int instance, int inputtype, String category, String name, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_instanceStopEffect(instance, inputtype, category, name, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_setEffectConfig(String category, String config, VideoBizCodeCallbackClass callbackclass) {
    // The category-keyed effect calls name a category, while the local variants further down take
    // only an effect name.
    videoJNI.video_setEffectConfig(category, config, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_setEffectEnable(String category, String effect, boolean enable, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_setEffectEnable(category, effect, enable, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isEffectSupport(String category, String efx) {
    return new BoolResponse(videoJNI.video_isEffectSupport(category, efx), true);
  }

  public static void video_localSetEffectEnable(String effectName, boolean enable, VideoBizCodeCallbackClass callbackclass) {
    // The local effect calls identify the effect by name alone and return nothing to the caller.
    videoJNI.video_localSetEffectEnable(effectName, enable, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_localSetEffectConfig(String effectName, String config, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_localSetEffectConfig(effectName, config, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_localSetParam(String effectName, String param, VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_localSetParam(effectName, param, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_initVideoEnhancement(VideoEnhancementConfig videoEnhancementConfig, VideoBizCodeCallbackClass callbackclass) {
    // Init returns nothing and takes a callback, while video_isSupportVideoEnhancement asks about
    // the same config object and returns an owned BoolResponse.
    videoJNI.video_initVideoEnhancement(VideoEnhancementConfig.getCPtr(videoEnhancementConfig), videoEnhancementConfig, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_isSupportVideoEnhancement(VideoEnhancementConfig videoEnhancementConfig) {
    return new BoolResponse(videoJNI.video_isSupportVideoEnhancement(VideoEnhancementConfig.getCPtr(videoEnhancementConfig), videoEnhancementConfig), true);
  }

  public static void video_notifyCaptureBlurStart(VideoBizCodeCallbackClass callbackclass) {
    // The blur notify start and stop calls take only a callback and pass no channel or config.
    videoJNI.video_notifyCaptureBlurStart(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static void video_notifyCaptureBlurStop(VideoBizCodeCallbackClass callbackclass) {
    videoJNI.video_notifyCaptureBlurStop(VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

  public static BoolResponse video_getVideoEnhancementCacheStatus() {
    // The enhancement cache status takes no arguments and comes back as an owned BoolResponse.
    return new BoolResponse(videoJNI.video_getVideoEnhancementCacheStatus(), true);
  }

  public static void video_initVideoEnhancementCache(VideoEnhancementConfig videoEnhancementConfig, VideoBizCodeCallbackClass callbackclass) {
    // Passes the enhancement config by address, so a null config gives 0, along with the callback.
    videoJNI.video_initVideoEnhancementCache(VideoEnhancementConfig.getCPtr(videoEnhancementConfig), videoEnhancementConfig, VideoBizCodeCallbackClass.getCPtr(callbackclass), callbackclass);
  }

}
