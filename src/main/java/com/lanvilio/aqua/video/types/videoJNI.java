/*
 * Declares the JNI entry points that join the Java video API to a native library through SWIG
 * conventions. The video_* calls drive capture, sharing, effects, subscriptions and frame posting.
 * The new_/delete_ and field get/set groups let wrapper classes create, free, read and write
 * native structs and lists by address, and a struct argument usually travels as a long address
 * next to the wrapper object that holds it. Calls in the other direction enter through the public
 * static SwigDirector_* methods, which wrap raw pointers and enum ints before they reach the Java
 * overrides of the observer and callback classes.
 */
package com.lanvilio.aqua.video.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.ListUserSignalData;
import com.lanvilio.aqua.common.types.MediaDirection;
import com.lanvilio.aqua.common.types.SfuCpuStatus;

/**
 * Holds no state of its own and only groups JNI symbols. Each native name and parameter list must
 * match a native export exactly, so renaming a method, its class or its package, or changing any
 * parameter type, compiles cleanly but fails to link at run time.
 */
public class videoJNI {
  /**
   * These four settings go across as plain primitives or a String path, so no native struct or
   * wrapper lifetime is involved. Each one still returns a long rather than a boolean or void.
   */
  public final static native long video_getHardwareEnable();
  public final static native long video_setHardwareEnable(boolean enable);
  public final static native long video_setCaptureMirrorType(int mirrorType);
  public final static native long video_setFaceDetectEnable(boolean enable, String modelPath);
  /**
   * Beautify calls pass the BeautifyConfig twice, as its address in jarg1 and as the wrapper
   * itself, and pass the callback the same way through jarg2. With a void return, the only way a
   * result reaches Java is the callback, through the OnVideoBizCodeCallback director method near
   * the end of this class.
   */
  public final static native void video_startBeautifyFilters(long jarg1, BeautifyConfig jarg1_, long jarg2, VideoBizCodeCallbackClass callback);
  /**
   * Stop needs no config, so it takes only the callback address and object.
   * video_isBeautifyFiltersStart below is the query that answers directly, without a callback.
   */
  public final static native void video_stopBeautifyFilters(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native void video_updateBeautifyFilters(long jarg1, BeautifyConfig jarg1_, long jarg2, VideoBizCodeCallbackClass callback);
  public final static native long video_isBeautifyFiltersStart();
  /**
   * Blur follows the beautify shape: start, stop and the notify pair take only a callback. The
   * cover-image update puts a path and an enable flag first, which is why its callback address is
   * numbered jarg3.
   */
  public final static native void video_startCaptureBlur(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native void video_stopCaptureBlur(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native void video_updateCaptureBlurCoverImage(String coverImagePath, boolean enable, long jarg3, VideoBizCodeCallbackClass callback);
  public final static native void video_notifyCaptureBlurStart(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native void video_notifyCaptureBlurStop(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native long video_isCaptureBlurStart();
  /**
   * Backlight compensation uses the same callback-only start and stop, plus a query method that
   * takes no arguments.
   */
  public final static native void video_startBacklightCompensation(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native void video_stopBacklightCompensation(long jarg1, VideoBizCodeCallbackClass callback);
  public final static native long video_isBacklightCompensationStart();
  /**
   * Preview takes a CaptureSpec as address plus wrapper. Stop and the query take no arguments at
   * all, so only one preview is addressed here, unlike video capture below, which is keyed by
   * userid.
   */
  public final static native long video_startCameraPreview(long jarg1, CaptureSpec jarg1_);
  public final static native long video_stopCameraPreview();
  public final static native long video_isCameraPreviewStart();
  /**
   * The effect configuration is read from a file path, and its outcome comes back only through the
   * callback.
   */
  public final static native void video_initEfxConfig(String configPath, long jarg2, VideoBizCodeCallbackClass callback);
  /**
   * Capture is keyed by userid. Both start variants take a CaptureSpec, while stop and the two
   * queries take only the id, so the userid given at start is the one needed to stop or check that
   * capture.
   */
  public final static native long video_startVideoCaptureWithCamera(int userid, long jarg2, CaptureSpec jarg2_);
  public final static native long video_startVideoCaptureWithImage(int userid, String imagePath, long jarg3, CaptureSpec jarg3_);
  /**
   * Adds a device id string before the spec and an int mirror base after it. The wrapper here is
   * named captureSpec rather than jarg3_, but it is still the object that pairs with the jarg3
   * address.
   */
  public final static native long video_customStartVideoCaptureWithCamera(int userid, String mDeviceId, long jarg3, CaptureSpec captureSpec, int deviceBaseMirror);
  public final static native long video_stopVideoCapture(int userid);
  public final static native long video_isVideoCaptureStart(int userid);
  public final static native long video_isShareCaptureStart(int userid);
  /**
   * Payloads go out as a ListUnsignedChar from the common types package, passed by address and
   * wrapper. Data and signal calls have the same shape, and the same list type comes back in the
   * OnRecvData and OnRecvSignal director methods below.
   */
  public final static native long video_sendData(int userid, int sdkVideoType, long jarg3, ListUnsignedChar dataBuffer);
  public final static native long video_sendSignal(int userid, int sdkVideoType, long jarg3, ListUnsignedChar signal);
  /**
   * The delivery stream is switched on and off per userid, with no struct or callback involved.
   */
  public final static native long video_startDeliveryStream(int userid);
  public final static native long video_stopDeliveryStream(int userid);
  /**
   * Each of the three window filters takes a ListLongLong of 64-bit window values. Because the
   * list wrapper is passed beside its address, it stays reachable until the call returns.
   */
  public final static native long video_setIncludeWindows(int userid, long jarg2, ListLongLong windows);
  public final static native long video_setNotNecessaryWindows(int userid, long jarg2, ListLongLong windows);
  public final static native long video_setNotFilterProcess(int userid, long jarg2, ListLongLong windows);
  /**
   * ShareWindow bundles the handle, clip rectangle, screen size and cover image file. Those fields
   * are filled through the ShareWindow_* accessors further down before the struct is handed to
   * this call.
   */
  public final static native long video_startShareCapture(int userid, long jarg2, ShareWindow appInfo);
  public final static native long video_stopShareCapture(int userid);
  /**
   * Enum-like arguments such as mediaType and sdkVideoType cross as ints here, so a Java enum has
   * to be turned into its integer value first. That is the reverse of the swigToEnum conversions
   * in the director methods.
   */
  public final static native long video_setMaxAvcBitrate(int mediaType, int sdkVideoType, int maxBitrate);
  public final static native long video_setSvcMaxResolution(int mediaType, int width);
  public final static native long video_setShareSmooth(int userid, boolean smooth);
  /**
   * Takes no input and returns a long. The frame id fields on VideoFrame and CursorFrame are also
   * longs.
   */
  public final static native long video_getFrameId();
  public final static native long video_updateScreenPortrait(int videoId, int sdkVideoType, boolean bIsPortrait);
  /**
   * All five arguments are unnamed ints, so their meaning is fixed only by position in the native
   * export. A caller that swaps two of them still compiles.
   */
  public final static native long video_updateLocalStreamParm(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long video_getSendingResolution(int mediaId, int sdkVideoType);
  /**
   * The first argument is a bare address with no wrapper object beside it, so nothing on this path
   * keeps a Java wrapper alive. The frame itself is picked out by the int frameId.
   */
  public final static native long video_addFrameReference(long jarg1, int frameId);
  public final static native long video_releaseFrameReference(long jarg1, int frameId);
  /**
   * Observers are added and removed by address plus object. Native code can call Java overrides
   * only on an instance whose director is connected through the director_connect methods further
   * down.
   */
  public final static native long video_addObserver(long jarg1, VideoObserver observer);
  public final static native long video_removeObserver(long jarg1, VideoObserver observer);
  public final static native long video_addDataObserver(long jarg1, VideoDataObserver observer);
  public final static native long video_removeDataObserver(long jarg1, VideoDataObserver observer);
  /**
   * The subscription list is queried per mediaId and sdkVideoType. The per-videoId enable switch
   * at video_setSubscribeEnable is separate and has its own query.
   */
  public final static native long video_getSubscribeList(int mediaId, int sdkVideoType);
  /**
   * The 4k share and intelligent share settings each come as a setter taking a boolean and a
   * getter taking nothing, and both sides return a long.
   */
  public final static native long video_set4kShareEnable(boolean shareEnable);
  public final static native long video_get4kShareEnable();
  /**
   * Effects are named by a name or path string, and configuration or parameters go as strings
   * named for JSON. With a void return, any result can only come back through the callback.
   */
  public final static native void video_localSetEffectConfig(String effectName, String effectParam, long jarg3, VideoBizCodeCallbackClass callback);
  public final static native void video_localSetEffectEnable(String effectName, boolean enable, long jarg3, VideoBizCodeCallbackClass callback);
  public final static native void video_setEffectConfig(String effectNamePath, String configJson, long jarg3, VideoBizCodeCallbackClass callback);
  public final static native void video_setEffectEnable(String effectNamePath, String moduleName, boolean enable, long jarg4, VideoBizCodeCallbackClass callback);
  public final static native void video_localSetParam(String effectName, String paramJson, long jarg3, VideoBizCodeCallbackClass callback);
  /**
   * The instance* variants target one stream, picked by videoId and sdkVideoType, instead of the
   * local pipeline. The callback address sits at jarg6 or jarg4 only because of how many arguments
   * come before it.
   */
  public final static native void video_instanceSetConfig(int videoId, int sdkVideoType, String effectNamePath, String effectName, String configJson, long jarg6, VideoBizCodeCallbackClass callback);
  public final static native void video_instanceSetParam(int videoId, int sdkVideoType, String effectNamePath, String effectName, String paramJson, long jarg6, VideoBizCodeCallbackClass callback);
  public final static native void video_instanceStartEffect(int videoId, int sdkVideoType, String effectNamePath, String moduleName, long jarg4, VideoBizCodeCallbackClass callback);
  public final static native void video_instanceStopEffect(int videoId, int sdkVideoType, String effectNamePath, String moduleName, long jarg4, VideoBizCodeCallbackClass callback);
  /**
   * These two queries answer directly through the long return, without any callback.
   */
  public final static native long video_instanceIsEffectStart(int videoId, int sdkVideoType, String effectNamePath, String moduleName);
  public final static native long video_isEffectSupport(String effectNamePath, String moduleName);
  /**
   * Enhancement setup passes a VideoEnhancementConfig whose binPath and json_config strings are
   * set through the accessors below. VideoObserver also has an OnVideoEnhanceCacheInitFinish
   * callback that carries a boolean, while video_getVideoEnhancementCacheStatus takes no
   * arguments.
   */
  public final static native void video_initVideoEnhancement(long jarg1, VideoEnhancementConfig jarg1_, long jarg2, VideoBizCodeCallbackClass callback);
  public final static native void video_initVideoEnhancementCache(long jarg1, VideoEnhancementConfig jarg1_, long jarg2, VideoBizCodeCallbackClass callback);
  public final static native long video_isSupportVideoEnhancement(long jarg1, VideoEnhancementConfig jarg1_);
  public final static native long video_getVideoEnhancementCacheStatus();
  public final static native long video_setIntelligentShareEnable(boolean shareEnable);
  public final static native long video_getIntelligentShareEnable();
  public final static native long video_setSubscribeEnable(int videoId, boolean enable);
  public final static native long video_isSubscribeEnable(int videoId);
  /**
   * Subscribing passes three objects as address plus wrapper: a ListSubscribeItem, a ListInt of
   * quality levels and the callback, so all three stay reachable for the call.
   * video_subscribeLocal takes a single SubscribeItem instead of a list.
   */
  public final static native void video_subscribe(int videoId, int sdkVideoType, long jarg3, ListSubscribeItem subscribeItem, long jarg4, ListInt qualityLevel, long jarg5, VideoBizCodeCallbackClass callback);
  public final static native void video_subscribeLocal(int videoId, int sdkVideoType, long jarg3, SubscribeItem subscribeItem, long jarg4, VideoBizCodeCallbackClass callback);
  /**
   * Takes width, height and an int named i420, and returns a long with no wrapper type, so
   * wrapping the result is left to the caller.
   */
  public final static native long video_allocVideoFrame(int width, int height, int i420);
  /**
   * Posts a VideoFrameProperties and a VideoFrame, each as address plus wrapper. This is the same
   * pair that the OnVideoFrame director method delivers in the other direction.
   */
  public final static native long video_postVideoFrame(int mediaId, int sdkVideoType, long jarg3, VideoFrameProperties jarg3_, long jarg4, VideoFrame jarg4_);
  /**
   * Stats are queried per videoId and sdkVideoType with an extra int hour argument, and the result
   * comes back as a long.
   */
  public final static native long video_getVideoStatsOfUser(int videoId, int sdkVideoType, int hour);
  /**
   * Each response struct has an int bizCode, a String message and a data field. new_ returns a
   * fresh native address, and delete_ frees the struct at the address it is given, so a wrapper
   * that owns its struct should call it just once. Each field accessor takes the struct address
   * and its wrapper.
   */
  public final static native long new_BoolResponse();
  public final static native void delete_BoolResponse(long jarg1);
  public final static native int BoolResponse_bizCode_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_bizCode_set(long jarg1, BoolResponse jarg1_, int jarg2);
  public final static native String BoolResponse_message_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_message_set(long jarg1, BoolResponse jarg1_, String jarg2);
  /**
   * For BoolResponse the data field is a plain boolean, read and written by value.
   */
  public final static native boolean BoolResponse_data_get(long jarg1, BoolResponse jarg1_);
  public final static native void BoolResponse_data_set(long jarg1, BoolResponse jarg1_, boolean jarg2);
  public final static native long new_Int64Response();
  public final static native void delete_Int64Response(long jarg1);
  public final static native int Int64Response_bizCode_get(long jarg1, Int64Response jarg1_);
  public final static native void Int64Response_bizCode_set(long jarg1, Int64Response jarg1_, int jarg2);
  public final static native String Int64Response_message_get(long jarg1, Int64Response jarg1_);
  public final static native void Int64Response_message_set(long jarg1, Int64Response jarg1_, String jarg2);
  /**
   * Int64Response keeps data as a plain long: its getter and setter move the number itself. In
   * ResolutionResponse below, the data long is an address instead.
   */
  public final static native long Int64Response_data_get(long jarg1, Int64Response jarg1_);
  public final static native void Int64Response_data_set(long jarg1, Int64Response jarg1_, long jarg2);
  public final static native long new_Resolution();
  public final static native void delete_Resolution(long jarg1);
  public final static native int Resolution_width_get(long jarg1, Resolution jarg1_);
  public final static native void Resolution_width_set(long jarg1, Resolution jarg1_, int jarg2);
  public final static native int Resolution_height_get(long jarg1, Resolution jarg1_);
  public final static native void Resolution_height_set(long jarg1, Resolution jarg1_, int jarg2);
  public final static native long new_ResolutionResponse();
  public final static native void delete_ResolutionResponse(long jarg1);
  public final static native int ResolutionResponse_bizCode_get(long jarg1, ResolutionResponse jarg1_);
  public final static native void ResolutionResponse_bizCode_set(long jarg1, ResolutionResponse jarg1_, int jarg2);
  public final static native String ResolutionResponse_message_get(long jarg1, ResolutionResponse jarg1_);
  public final static native void ResolutionResponse_message_set(long jarg1, ResolutionResponse jarg1_, String jarg2);
  /**
   * Here data is a nested Resolution. The getter returns that struct's address, and the setter
   * takes the address of a source Resolution plus its wrapper, so this long is a pointer, not a
   * width or height.
   */
  public final static native long ResolutionResponse_data_get(long jarg1, ResolutionResponse jarg1_);
  public final static native void ResolutionResponse_data_set(long jarg1, ResolutionResponse jarg1_, long jarg2, Resolution jarg2_);
  /**
   * __SWIG_0 builds an empty list, and __SWIG_1 builds one from another ListLongLong given by
   * address and wrapper. __SWIG_2 takes an int and a long element value. Each of them returns the
   * new list's native address.
   */
  public final static native long new_ListLongLong__SWIG_0();
  public final static native long new_ListLongLong__SWIG_1(long jarg1, ListLongLong jarg1_);
  public final static native long new_ListLongLong__SWIG_2(int jarg1, long jarg2);
  public final static native void delete_ListLongLong(long jarg1);
  /**
   * Elements are 64-bit values moved as plain longs. doGet returns the element at an index and
   * doSet writes one there. doAdd__SWIG_0 appends, __SWIG_1 inserts at an int index, and doRemove
   * takes an index.
   */
  public final static native long ListLongLong_doGet(long jarg1, ListLongLong jarg1_, int jarg2);
  public final static native long ListLongLong_doSet(long jarg1, ListLongLong jarg1_, int jarg2, long jarg3);
  public final static native void ListLongLong_doAdd__SWIG_0(long jarg1, ListLongLong jarg1_, long jarg2);
  public final static native void ListLongLong_doAdd__SWIG_1(long jarg1, ListLongLong jarg1_, int jarg2, long jarg3);
  public final static native long ListLongLong_doRemove(long jarg1, ListLongLong jarg1_, int jarg2);
  /**
   * doRemoveRange takes two int indexes. doSize, isEmpty and clear report or reset the length,
   * while reserve and capacity deal in a long slot count, which is kept apart from the number of
   * elements.
   */
  public final static native void ListLongLong_doRemoveRange(long jarg1, ListLongLong jarg1_, int jarg2, int jarg3);
  public final static native int ListLongLong_doSize(long jarg1, ListLongLong jarg1_);
  public final static native boolean ListLongLong_isEmpty(long jarg1, ListLongLong jarg1_);
  public final static native void ListLongLong_clear(long jarg1, ListLongLong jarg1_);
  public final static native void ListLongLong_reserve(long jarg1, ListLongLong jarg1_, long jarg2);
  public final static native long ListLongLong_capacity(long jarg1, ListLongLong jarg1_);
  /**
   * ClipRect stores four int edges and no width or height, so any size has to come from the edges.
   * ShareWindow holds one of these as clipRect.
   */
  public final static native long new_ClipRect();
  public final static native void delete_ClipRect(long jarg1);
  public final static native int ClipRect_left_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_left_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_top_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_top_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_right_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_right_set(long jarg1, ClipRect jarg1_, int jarg2);
  public final static native int ClipRect_bottom_get(long jarg1, ClipRect jarg1_);
  public final static native void ClipRect_bottom_set(long jarg1, ClipRect jarg1_, int jarg2);
  /**
   * ScreenRect has the same four-edge layout. It is what VideoFrame.renderRect and both
   * VideoScreenInfo rectangles hold.
   */
  public final static native long new_ScreenRect();
  public final static native void delete_ScreenRect(long jarg1);
  public final static native int ScreenRect_left_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_left_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_top_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_top_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_right_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_right_set(long jarg1, ScreenRect jarg1_, int jarg2);
  public final static native int ScreenRect_bottom_get(long jarg1, ScreenRect jarg1_);
  public final static native void ScreenRect_bottom_set(long jarg1, ScreenRect jarg1_, int jarg2);
  /**
   * PlaneData pairs a data field with int stride and len values.
   */
  public final static native long new_PlaneData();
  public final static native void delete_PlaneData(long jarg1);
  /**
   * data is a bare long with no wrapper type, unlike the nested struct fields elsewhere. Java can
   * store and pass this address on, but none of these methods read through it.
   */
  public final static native long PlaneData_data_get(long jarg1, PlaneData jarg1_);
  public final static native void PlaneData_data_set(long jarg1, PlaneData jarg1_, long jarg2);
  public final static native int PlaneData_stride_get(long jarg1, PlaneData jarg1_);
  public final static native void PlaneData_stride_set(long jarg1, PlaneData jarg1_, int jarg2);
  public final static native int PlaneData_len_get(long jarg1, PlaneData jarg1_);
  public final static native void PlaneData_len_set(long jarg1, PlaneData jarg1_, int jarg2);
  /**
   * Same operations as ListLongLong, but each element is a PlaneData struct. doGet returns an
   * element's address, and doSet, both doAdd forms and the __SWIG_2 constructor take an element
   * address plus its PlaneData wrapper.
   */
  public final static native long new_ListPlaneData__SWIG_0();
  public final static native long new_ListPlaneData__SWIG_1(long jarg1, ListPlaneData jarg1_);
  public final static native long new_ListPlaneData__SWIG_2(int jarg1, long jarg2, PlaneData jarg2_);
  public final static native void delete_ListPlaneData(long jarg1);
  public final static native long ListPlaneData_doGet(long jarg1, ListPlaneData jarg1_, int jarg2);
  public final static native long ListPlaneData_doSet(long jarg1, ListPlaneData jarg1_, int jarg2, long jarg3, PlaneData jarg3_);
  public final static native void ListPlaneData_doAdd__SWIG_0(long jarg1, ListPlaneData jarg1_, long jarg2, PlaneData jarg2_);
  public final static native void ListPlaneData_doAdd__SWIG_1(long jarg1, ListPlaneData jarg1_, int jarg2, long jarg3, PlaneData jarg3_);
  public final static native long ListPlaneData_doRemove(long jarg1, ListPlaneData jarg1_, int jarg2);
  public final static native void ListPlaneData_doRemoveRange(long jarg1, ListPlaneData jarg1_, int jarg2, int jarg3);
  public final static native int ListPlaneData_doSize(long jarg1, ListPlaneData jarg1_);
  public final static native boolean ListPlaneData_isEmpty(long jarg1, ListPlaneData jarg1_);
  public final static native void ListPlaneData_clear(long jarg1, ListPlaneData jarg1_);
  public final static native void ListPlaneData_reserve(long jarg1, ListPlaneData jarg1_, long jarg2);
  public final static native long ListPlaneData_capacity(long jarg1, ListPlaneData jarg1_);
  /**
   * A frame holds format, frameType and mode as ints, its size and a long frameId. It also holds
   * three nested parts, renderRect, planes and colorAspects, each read as an address and written
   * from an address plus wrapper.
   */
  public final static native long new_VideoFrame();
  public final static native void delete_VideoFrame(long jarg1);
  public final static native int VideoFrame_format_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_format_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_frameType_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_frameType_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_mode_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_mode_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native long VideoFrame_renderRect_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_renderRect_set(long jarg1, VideoFrame jarg1_, long jarg2, ScreenRect jarg2_);
  public final static native int VideoFrame_height_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_height_set(long jarg1, VideoFrame jarg1_, int jarg2);
  public final static native int VideoFrame_width_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_width_set(long jarg1, VideoFrame jarg1_, int jarg2);
  /**
   * frameId is a long on the frame, but video_addFrameReference and video_releaseFrameReference
   * take an int. A narrowing cast wraps values above the int range: 2147483648 becomes
   * -2147483648.
   */
  public final static native long VideoFrame_frameId_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_frameId_set(long jarg1, VideoFrame jarg1_, long jarg2);
  public final static native long VideoFrame_planes_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_planes_set(long jarg1, VideoFrame jarg1_, long jarg2, ListPlaneData jarg2_);
  /**
   * hardwareBuffer is a bare long, like PlaneData.data, with no wrapper type that could read
   * through it.
   */
  public final static native long VideoFrame_hardwareBuffer_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_hardwareBuffer_set(long jarg1, VideoFrame jarg1_, long jarg2);
  public final static native long VideoFrame_colorAspects_get(long jarg1, VideoFrame jarg1_);
  public final static native void VideoFrame_colorAspects_set(long jarg1, VideoFrame jarg1_, long jarg2, ImgAttrColorAspects jarg2_);
  /**
   * Frame properties are videoSource and videoType as ints and an isPicture flag. They travel
   * beside the frame in video_postVideoFrame and OnVideoFrame.
   */
  public final static native long new_VideoFrameProperties();
  public final static native void delete_VideoFrameProperties(long jarg1);
  public final static native int VideoFrameProperties_videoSource_get(long jarg1, VideoFrameProperties jarg1_);
  public final static native void VideoFrameProperties_videoSource_set(long jarg1, VideoFrameProperties jarg1_, int jarg2);
  public final static native boolean VideoFrameProperties_isPicture_get(long jarg1, VideoFrameProperties jarg1_);
  public final static native void VideoFrameProperties_isPicture_set(long jarg1, VideoFrameProperties jarg1_, boolean jarg2);
  public final static native int VideoFrameProperties_videoType_get(long jarg1, VideoFrameProperties jarg1_);
  public final static native void VideoFrameProperties_videoType_set(long jarg1, VideoFrameProperties jarg1_, int jarg2);
  /**
   * The data field here is a nested VideoFrame, read as an address and written from an address
   * plus wrapper.
   */
  public final static native long new_VideoFrameResponse();
  public final static native void delete_VideoFrameResponse(long jarg1);
  public final static native int VideoFrameResponse_bizCode_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native void VideoFrameResponse_bizCode_set(long jarg1, VideoFrameResponse jarg1_, int jarg2);
  public final static native String VideoFrameResponse_message_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native void VideoFrameResponse_message_set(long jarg1, VideoFrameResponse jarg1_, String jarg2);
  public final static native long VideoFrameResponse_data_get(long jarg1, VideoFrameResponse jarg1_);
  public final static native void VideoFrameResponse_data_set(long jarg1, VideoFrameResponse jarg1_, long jarg2, VideoFrame jarg2_);
  /**
   * CaptureSpec holds int upper limits for width, height and frame rate. A spec comes from
   * new_CaptureSpec and is filled through these setters before it is handed to preview or capture
   * start.
   */
  public final static native long new_CaptureSpec();
  public final static native void delete_CaptureSpec(long jarg1);
  public final static native int CaptureSpec_maxWidth_get(long jarg1, CaptureSpec jarg1_);
  public final static native void CaptureSpec_maxWidth_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  public final static native int CaptureSpec_maxHeight_get(long jarg1, CaptureSpec jarg1_);
  public final static native void CaptureSpec_maxHeight_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  public final static native int CaptureSpec_maxFps_get(long jarg1, CaptureSpec jarg1_);
  public final static native void CaptureSpec_maxFps_set(long jarg1, CaptureSpec jarg1_, int jarg2);
  /**
   * CursorData pairs a bare data address with an int size. It sits inside CursorFrame as its
   * nested data field.
   */
  public final static native long new_CursorData();
  public final static native void delete_CursorData(long jarg1);
  public final static native long CursorData_data_get(long jarg1, CursorData jarg1_);
  public final static native void CursorData_data_set(long jarg1, CursorData jarg1_, long jarg2);
  public final static native int CursorData_size_get(long jarg1, CursorData jarg1_);
  public final static native void CursorData_size_set(long jarg1, CursorData jarg1_, int jarg2);
  /**
   * A cursor frame carries four int edges, a format, nested CursorData, the monitor's width and
   * height, and a long frameId.
   */
  public final static native long new_CursorFrame();
  public final static native void delete_CursorFrame(long jarg1);
  public final static native int CursorFrame_left_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_left_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_top_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_top_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_right_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_right_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_bottom_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_bottom_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_format_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_format_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native long CursorFrame_data_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_data_set(long jarg1, CursorFrame jarg1_, long jarg2, CursorData jarg2_);
  public final static native int CursorFrame_monitorWidth_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_monitorWidth_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native int CursorFrame_monitorHeight_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_monitorHeight_set(long jarg1, CursorFrame jarg1_, int jarg2);
  public final static native long CursorFrame_frameId_get(long jarg1, CursorFrame jarg1_);
  public final static native void CursorFrame_frameId_set(long jarg1, CursorFrame jarg1_, long jarg2);
  /**
   * A screen info record holds a rectChanged flag and two ScreenRects, appRect and
   * appRectInMonitor. It reaches Java through the OnVideoScreenInfo director method.
   */
  public final static native long new_VideoScreenInfo();
  public final static native void delete_VideoScreenInfo(long jarg1);
  public final static native boolean VideoScreenInfo_rectChanged_get(long jarg1, VideoScreenInfo jarg1_);
  public final static native void VideoScreenInfo_rectChanged_set(long jarg1, VideoScreenInfo jarg1_, boolean jarg2);
  public final static native long VideoScreenInfo_appRect_get(long jarg1, VideoScreenInfo jarg1_);
  public final static native void VideoScreenInfo_appRect_set(long jarg1, VideoScreenInfo jarg1_, long jarg2, ScreenRect jarg2_);
  public final static native long VideoScreenInfo_appRectInMonitor_get(long jarg1, VideoScreenInfo jarg1_);
  public final static native void VideoScreenInfo_appRectInMonitor_set(long jarg1, VideoScreenInfo jarg1_, long jarg2, ScreenRect jarg2_);
  /**
   * Same list operations as ListPlaneData, with SubscribeItem elements passed as address plus
   * wrapper. This is the list type that video_subscribe takes.
   */
  public final static native long new_ListSubscribeItem__SWIG_0();
  public final static native long new_ListSubscribeItem__SWIG_1(long jarg1, ListSubscribeItem jarg1_);
  public final static native long new_ListSubscribeItem__SWIG_2(int jarg1, long jarg2, SubscribeItem jarg2_);
  public final static native void delete_ListSubscribeItem(long jarg1);
  public final static native long ListSubscribeItem_doGet(long jarg1, ListSubscribeItem jarg1_, int jarg2);
  public final static native long ListSubscribeItem_doSet(long jarg1, ListSubscribeItem jarg1_, int jarg2, long jarg3, SubscribeItem jarg3_);
  public final static native void ListSubscribeItem_doAdd__SWIG_0(long jarg1, ListSubscribeItem jarg1_, long jarg2, SubscribeItem jarg2_);
  public final static native void ListSubscribeItem_doAdd__SWIG_1(long jarg1, ListSubscribeItem jarg1_, int jarg2, long jarg3, SubscribeItem jarg3_);
  public final static native long ListSubscribeItem_doRemove(long jarg1, ListSubscribeItem jarg1_, int jarg2);
  public final static native void ListSubscribeItem_doRemoveRange(long jarg1, ListSubscribeItem jarg1_, int jarg2, int jarg3);
  public final static native int ListSubscribeItem_doSize(long jarg1, ListSubscribeItem jarg1_);
  public final static native boolean ListSubscribeItem_isEmpty(long jarg1, ListSubscribeItem jarg1_);
  public final static native void ListSubscribeItem_clear(long jarg1, ListSubscribeItem jarg1_);
  public final static native void ListSubscribeItem_reserve(long jarg1, ListSubscribeItem jarg1_, long jarg2);
  public final static native long ListSubscribeItem_capacity(long jarg1, ListSubscribeItem jarg1_);
  /**
   * SubscribeList has just one field, a ListSubscribeItem named subscribes. SubscribListResponse
   * below carries it as its data.
   */
  public final static native long new_SubscribeList();
  public final static native void delete_SubscribeList(long jarg1);
  public final static native long SubscribeList_subscribes_get(long jarg1, SubscribeList jarg1_);
  public final static native void SubscribeList_subscribes_set(long jarg1, SubscribeList jarg1_, long jarg2, ListSubscribeItem jarg2_);
  /**
   * A subscribe item names a videoId and two size pairs: width and height, and displayWidth and
   * displayHeight.
   */
  public final static native long new_SubscribeItem();
  public final static native void delete_SubscribeItem(long jarg1);
  public final static native int SubscribeItem_videoId_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_videoId_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_width_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_width_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_height_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_height_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_displayWidth_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_displayWidth_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  public final static native int SubscribeItem_displayHeight_get(long jarg1, SubscribeItem jarg1_);
  public final static native void SubscribeItem_displayHeight_set(long jarg1, SubscribeItem jarg1_, int jarg2);
  /**
   * Same bizCode and message layout as the other responses, with a nested SubscribeList as data.
   */
  public final static native long new_SubscribListResponse();
  public final static native void delete_SubscribListResponse(long jarg1);
  public final static native int SubscribListResponse_bizCode_get(long jarg1, SubscribListResponse jarg1_);
  public final static native void SubscribListResponse_bizCode_set(long jarg1, SubscribListResponse jarg1_, int jarg2);
  public final static native String SubscribListResponse_message_get(long jarg1, SubscribListResponse jarg1_);
  public final static native void SubscribListResponse_message_set(long jarg1, SubscribListResponse jarg1_, String jarg2);
  public final static native long SubscribListResponse_data_get(long jarg1, SubscribListResponse jarg1_);
  public final static native void SubscribListResponse_data_set(long jarg1, SubscribListResponse jarg1_, long jarg2, SubscribeList jarg2_);
  /**
   * Per-channel statistics are stored as ints, apart from the boolean enable field. Each one has
   * its own get/set pair that takes the struct address and wrapper.
   */
  public final static native long new_VideoChannelStats();
  public final static native void delete_VideoChannelStats(long jarg1);
  public final static native int VideoChannelStats_userId_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_userId_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_width_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_width_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_height_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_height_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_frameRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_frameRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_bitRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_bitRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_codec_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_codec_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native boolean VideoChannelStats_enable_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_enable_set(long jarg1, VideoChannelStats jarg1_, boolean jarg2);
  public final static native int VideoChannelStats_profile_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_profile_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_signalStrength_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_signalStrength_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_lossRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_lossRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_jitter_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_jitter_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_rtt_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_rtt_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_totalLossPackets_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_totalLossPackets_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  public final static native int VideoChannelStats_allocateBitRate_get(long jarg1, VideoChannelStats jarg1_);
  public final static native void VideoChannelStats_allocateBitRate_set(long jarg1, VideoChannelStats jarg1_, int jarg2);
  /**
   * Same list operations as the other struct lists, with VideoChannelStats elements.
   * VideoStreamStats holds one of these as recvList.
   */
  public final static native long new_ListVideoChannelStats__SWIG_0();
  public final static native long new_ListVideoChannelStats__SWIG_1(long jarg1, ListVideoChannelStats jarg1_);
  public final static native long new_ListVideoChannelStats__SWIG_2(int jarg1, long jarg2, VideoChannelStats jarg2_);
  public final static native void delete_ListVideoChannelStats(long jarg1);
  public final static native long ListVideoChannelStats_doGet(long jarg1, ListVideoChannelStats jarg1_, int jarg2);
  public final static native long ListVideoChannelStats_doSet(long jarg1, ListVideoChannelStats jarg1_, int jarg2, long jarg3, VideoChannelStats jarg3_);
  public final static native void ListVideoChannelStats_doAdd__SWIG_0(long jarg1, ListVideoChannelStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native void ListVideoChannelStats_doAdd__SWIG_1(long jarg1, ListVideoChannelStats jarg1_, int jarg2, long jarg3, VideoChannelStats jarg3_);
  public final static native long ListVideoChannelStats_doRemove(long jarg1, ListVideoChannelStats jarg1_, int jarg2);
  public final static native void ListVideoChannelStats_doRemoveRange(long jarg1, ListVideoChannelStats jarg1_, int jarg2, int jarg3);
  public final static native int ListVideoChannelStats_doSize(long jarg1, ListVideoChannelStats jarg1_);
  public final static native boolean ListVideoChannelStats_isEmpty(long jarg1, ListVideoChannelStats jarg1_);
  public final static native void ListVideoChannelStats_clear(long jarg1, ListVideoChannelStats jarg1_);
  public final static native void ListVideoChannelStats_reserve(long jarg1, ListVideoChannelStats jarg1_, long jarg2);
  public final static native long ListVideoChannelStats_capacity(long jarg1, ListVideoChannelStats jarg1_);
  /**
   * Stream stats hold a type, send and receive bandwidth, signal strength, a single send and a
   * single recv VideoChannelStats, and a recvList of channel stats.
   */
  public final static native long new_VideoStreamStats();
  public final static native void delete_VideoStreamStats(long jarg1);
  public final static native int VideoStreamStats_type_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_type_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_sendBandwidth_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_sendBandwidth_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_recvBandwidth_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recvBandwidth_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native int VideoStreamStats_signalStrength_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_signalStrength_set(long jarg1, VideoStreamStats jarg1_, int jarg2);
  public final static native long VideoStreamStats_send_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_send_set(long jarg1, VideoStreamStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native long VideoStreamStats_recv_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recv_set(long jarg1, VideoStreamStats jarg1_, long jarg2, VideoChannelStats jarg2_);
  public final static native long VideoStreamStats_recvList_get(long jarg1, VideoStreamStats jarg1_);
  public final static native void VideoStreamStats_recvList_set(long jarg1, VideoStreamStats jarg1_, long jarg2, ListVideoChannelStats jarg2_);
  /**
   * This response type is what a Java VideoDataObserver returns from GetVideoStats. The director
   * method below hands only its native address back to native code.
   */
  public final static native long new_VideoStreamStatsResponse();
  public final static native void delete_VideoStreamStatsResponse(long jarg1);
  public final static native int VideoStreamStatsResponse_bizCode_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native void VideoStreamStatsResponse_bizCode_set(long jarg1, VideoStreamStatsResponse jarg1_, int jarg2);
  public final static native String VideoStreamStatsResponse_message_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native void VideoStreamStatsResponse_message_set(long jarg1, VideoStreamStatsResponse jarg1_, String jarg2);
  public final static native long VideoStreamStatsResponse_data_get(long jarg1, VideoStreamStatsResponse jarg1_);
  public final static native void VideoStreamStatsResponse_data_set(long jarg1, VideoStreamStatsResponse jarg1_, long jarg2, VideoStreamStats jarg2_);
  /**
   * Same response layout, with a single nested VideoChannelStats as data.
   */
  public final static native long new_VideoChannelStatsResponse();
  public final static native void delete_VideoChannelStatsResponse(long jarg1);
  public final static native int VideoChannelStatsResponse_bizCode_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native void VideoChannelStatsResponse_bizCode_set(long jarg1, VideoChannelStatsResponse jarg1_, int jarg2);
  public final static native String VideoChannelStatsResponse_message_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native void VideoChannelStatsResponse_message_set(long jarg1, VideoChannelStatsResponse jarg1_, String jarg2);
  public final static native long VideoChannelStatsResponse_data_get(long jarg1, VideoChannelStatsResponse jarg1_);
  public final static native void VideoChannelStatsResponse_data_set(long jarg1, VideoChannelStatsResponse jarg1_, long jarg2, VideoChannelStats jarg2_);
  /**
   * Two String fields, binPath and json_config, which the enhancement init and support calls read
   * through their config argument.
   */
  public final static native long new_VideoEnhancementConfig();
  public final static native void delete_VideoEnhancementConfig(long jarg1);
  public final static native String VideoEnhancementConfig_binPath_get(long jarg1, VideoEnhancementConfig jarg1_);
  public final static native void VideoEnhancementConfig_binPath_set(long jarg1, VideoEnhancementConfig jarg1_, String jarg2);
  public final static native String VideoEnhancementConfig_json_config_get(long jarg1, VideoEnhancementConfig jarg1_);
  public final static native void VideoEnhancementConfig_json_config_set(long jarg1, VideoEnhancementConfig jarg1_, String jarg2);
  /**
   * The data field here is a ListUserSignalData from the common types package, held by address
   * like the other nested fields.
   */
  public final static native long new_VideoRemoteSignalLevelResponse();
  public final static native void delete_VideoRemoteSignalLevelResponse(long jarg1);
  public final static native int VideoRemoteSignalLevelResponse_bizCode_get(long jarg1, VideoRemoteSignalLevelResponse jarg1_);
  public final static native void VideoRemoteSignalLevelResponse_bizCode_set(long jarg1, VideoRemoteSignalLevelResponse jarg1_, int jarg2);
  public final static native String VideoRemoteSignalLevelResponse_message_get(long jarg1, VideoRemoteSignalLevelResponse jarg1_);
  public final static native void VideoRemoteSignalLevelResponse_message_set(long jarg1, VideoRemoteSignalLevelResponse jarg1_, String jarg2);
  public final static native long VideoRemoteSignalLevelResponse_data_get(long jarg1, VideoRemoteSignalLevelResponse jarg1_);
  public final static native void VideoRemoteSignalLevelResponse_data_set(long jarg1, VideoRemoteSignalLevelResponse jarg1_, long jarg2, ListUserSignalData jarg2_);
  /**
   * new_ creates the native object behind a VideoObserver. Native code reaches Java overrides only
   * after director_connect has tied that object to the Java instance.
   */
  public final static native long new_VideoObserver();
  public final static native void delete_VideoObserver(long jarg1);
  /**
   * cptr is the native object's address. mem_own says whether the Java wrapper owns and frees it,
   * and weak_global whether native code holds the Java instance only through a weak global
   * reference, in which case the Java side must keep its own reference for callbacks to go on
   * arriving.
   */
  public final static native void VideoObserver_director_connect(VideoObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release shifts ownership between the Java wrapper and the native side after the
   * director is connected.
   */
  public final static native void VideoObserver_change_ownership(VideoObserver obj, long cptr, boolean take_or_release);
  /**
   * VideoDataObserver follows the same create, connect and change-ownership sequence as
   * VideoObserver.
   */
  public final static native long new_VideoDataObserver();
  public final static native void delete_VideoDataObserver(long jarg1);
  public final static native void VideoDataObserver_director_connect(VideoDataObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VideoDataObserver_change_ownership(VideoDataObserver obj, long cptr, boolean take_or_release);
  /**
   * The plain callback class uses the same director pattern. Instances of it are what the void
   * video_* calls above take as their callback argument.
   */
  public final static native long new_VideoBizCodeCallbackClass();
  public final static native void delete_VideoBizCodeCallbackClass(long jarg1);
  public final static native void VideoBizCodeCallbackClass_director_connect(VideoBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VideoBizCodeCallbackClass_change_ownership(VideoBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Calls the native method, which dispatches through the director and can therefore land back in
   * a Java override.
   */
  public final static native void VideoBizCodeCallbackClass_OnVideoBizCodeCallback(long jarg1, VideoBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The SwigExplicit variant runs the native base version without director dispatch. A Java
   * subclass needs it when calling the base method; otherwise the call would bounce straight back
   * into its own override.
   */
  public final static native void VideoBizCodeCallbackClass_OnVideoBizCodeCallbackSwigExplicitVideoBizCodeCallbackClass(long jarg1, VideoBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  /**
   * The extended callback carries a second String beside bizCode and message, with the same
   * director and explicit-call pair.
   */
  public final static native long new_VideoBizCodeCallbackExClass();
  public final static native void delete_VideoBizCodeCallbackExClass(long jarg1);
  public final static native void VideoBizCodeCallbackExClass_director_connect(VideoBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VideoBizCodeCallbackExClass_change_ownership(VideoBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  public final static native void VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(long jarg1, VideoBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackExSwigExplicitVideoBizCodeCallbackExClass(long jarg1, VideoBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * BeautifyConfig holds int degree settings for retouching, freckle removal and whitening. A
   * fourth int, level, is declared apart at the end of the class.
   */
  public final static native long new_BeautifyConfig();
  public final static native void delete_BeautifyConfig(long jarg1);
  public final static native int BeautifyConfig_retouchingDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native void BeautifyConfig_retouchingDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_removeFreckleDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native void BeautifyConfig_removeFreckleDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_whiteningDegree_get(long jarg1, BeautifyConfig jarg1_);
  public final static native void BeautifyConfig_whiteningDegree_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  /**
   * BlurConfig holds three path strings, the output width, height and frame rate, an int rawType
   * and a mirror flag, each with a get/set pair.
   */
  public final static native long new_BlurConfig();
  public final static native void delete_BlurConfig(long jarg1);
  public final static native String BlurConfig_blurBinPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_blurBinPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native String BlurConfig_blurCoverImgPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_blurCoverImgPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native String BlurConfig_blurCurPath_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_blurCurPath_set(long jarg1, BlurConfig jarg1_, String jarg2);
  public final static native int BlurConfig_width_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_width_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_height_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_height_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_frameRate_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_frameRate_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native int BlurConfig_rawType_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_rawType_set(long jarg1, BlurConfig jarg1_, int jarg2);
  public final static native boolean BlurConfig_mirror_get(long jarg1, BlurConfig jarg1_);
  public final static native void BlurConfig_mirror_set(long jarg1, BlurConfig jarg1_, boolean jarg2);
  /**
   * Color aspects are four ints, range, primaries, transfer and matrixCoeffs. They sit inside
   * VideoFrame as colorAspects.
   */
  public final static native long new_ImgAttrColorAspects();
  public final static native void delete_ImgAttrColorAspects(long jarg1);
  public final static native int ImgAttrColorAspects_range_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_range_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_primaries_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_primaries_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_transfer_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_transfer_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  public final static native int ImgAttrColorAspects_matrixCoeffs_get(long jarg1, ImgAttrColorAspects jarg1_);
  public final static native void ImgAttrColorAspects_matrixCoeffs_set(long jarg1, ImgAttrColorAspects jarg1_, int jarg2);
  /**
   * ShareWindow describes what is shared: its handle, a sample-rate limit, whiteboard and
   * app-exclusion flags, a ClipRect, the screen size and a cover image file.
   */
  public final static native long new_ShareWindow();
  public final static native void delete_ShareWindow(long jarg1);
  /**
   * handle is a plain long value, read and written by value, and not a wrapped struct.
   */
  public final static native long ShareWindow_handle_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_handle_set(long jarg1, ShareWindow jarg1_, long jarg2);
  public final static native int ShareWindow_maxSampleRate_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_maxSampleRate_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native boolean ShareWindow_whiteBoardShare_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_whiteBoardShare_set(long jarg1, ShareWindow jarg1_, boolean jarg2);
  public final static native boolean ShareWindow_excludeAppWindow_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_excludeAppWindow_set(long jarg1, ShareWindow jarg1_, boolean jarg2);
  /**
   * clipRect is a nested ClipRect, read as an address and written from an address plus wrapper.
   */
  public final static native long ShareWindow_clipRect_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_clipRect_set(long jarg1, ShareWindow jarg1_, long jarg2, ClipRect jarg2_);
  public final static native int ShareWindow_screenWidth_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_screenWidth_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native int ShareWindow_screenHeight_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_screenHeight_set(long jarg1, ShareWindow jarg1_, int jarg2);
  public final static native String ShareWindow_coverImgFile_get(long jarg1, ShareWindow jarg1_);
  public final static native void ShareWindow_coverImgFile_set(long jarg1, ShareWindow jarg1_, String jarg2);
  /**
   * These are the Java-to-native calls for VideoObserver methods, each with a SwigExplicit twin
   * that skips director dispatch. Struct arguments go in as address plus wrapper, while ids and
   * enum values go in as ints.
   */
  public final static native void VideoObserver_OnVideoFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrameProperties jarg4_, long jarg5, VideoFrame jarg5_);
  public final static native void VideoObserver_OnVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrameProperties jarg4_, long jarg5, VideoFrame jarg5_);
  /**
   * The release event carries only a long, the frame id, with no struct.
   */
  public final static native void VideoObserver_OnReleaseVideoFrame(long jarg1, VideoObserver jarg1_, long jarg2);
  public final static native void VideoObserver_OnReleaseVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, long jarg2);
  public final static native void VideoObserver_OnLocalVideoFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrame jarg4_);
  public final static native void VideoObserver_OnLocalVideoFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, VideoFrame jarg4_);
  public final static native void VideoObserver_OnLocalPreviewFrame(long jarg1, VideoObserver jarg1_, long jarg2, VideoFrame jarg2_);
  public final static native void VideoObserver_OnLocalPreviewFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, long jarg2, VideoFrame jarg2_);
  /**
   * OnVideoEvent sends four ints: the video id, the source, the direction and the event type,
   * which the director side turns back into enums.
   */
  public final static native void VideoObserver_OnVideoEvent(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void VideoObserver_OnVideoEventSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void VideoObserver_OnVideoCursorFrame(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, CursorFrame jarg4_, int jarg5);
  public final static native void VideoObserver_OnVideoCursorFrameSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3, long jarg4, CursorFrame jarg4_, int jarg5);
  public final static native void VideoObserver_OnSubscribeEnable(long jarg1, VideoObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void VideoObserver_OnSubscribeEnableSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void VideoObserver_OnSfuCpuStatus(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3);
  public final static native void VideoObserver_OnSfuCpuStatusSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, int jarg3);
  public final static native void VideoObserver_OnVideoEnhanceCacheInitFinish(long jarg1, VideoObserver jarg1_, boolean jarg2);
  public final static native void VideoObserver_OnVideoEnhanceCacheInitFinishSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, boolean jarg2);
  public final static native void VideoObserver_OnVideoScreenInfo(long jarg1, VideoObserver jarg1_, int jarg2, long jarg3, VideoScreenInfo jarg3_);
  public final static native void VideoObserver_OnVideoScreenInfoSwigExplicitVideoObserver(long jarg1, VideoObserver jarg1_, int jarg2, long jarg3, VideoScreenInfo jarg3_);
  /**
   * GetVideoStats returns a long, the address of a stats response, which matches how the director
   * method below hands its result back.
   */
  public final static native long VideoDataObserver_GetVideoStats(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3);
  public final static native long VideoDataObserver_GetVideoStatsSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3);
  /**
   * OnRecvData carries three ints, then a bare long, then a ListUnsignedChar as address plus
   * wrapper. The director method below takes them in the same order.
   */
  public final static native void VideoDataObserver_OnRecvData(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, ListUnsignedChar jarg6_);
  public final static native void VideoDataObserver_OnRecvDataSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, int jarg4, long jarg5, long jarg6, ListUnsignedChar jarg6_);
  public final static native void VideoDataObserver_OnRecvSignal(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void VideoDataObserver_OnRecvSignalSwigExplicitVideoDataObserver(long jarg1, VideoDataObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  /**
   * level is declared apart from the other BeautifyConfig fields, with its setter before its
   * getter. It still follows the address-plus-wrapper pattern, giving BeautifyConfig four int
   * settings in all.
   */
  public final static native void BeautifyConfig_level_set(long jarg1, BeautifyConfig jarg1_, int jarg2);
  public final static native int BeautifyConfig_level_get(long jarg1, BeautifyConfig jarg1_);

  static {
    // Runs once during class initialization, before any method here can execute, so module setup
    // is done before any SwigDirector_* method runs. The library holding these natives must
    // already be loaded, because nothing in this class loads it.
    swig_module_init();
  }
  /**
   * Native code calls this public static method by name and signature, so renaming it or changing
   * its parameters breaks dispatch at run time. It passes bizCode and message unchanged to the
   * Java override.
   */
  public static void SwigDirector_VideoBizCodeCallbackClass_OnVideoBizCodeCallback(VideoBizCodeCallbackClass self, int bizCode, String message) {
    self.OnVideoBizCodeCallback(bizCode, message);
  }

  /**
   * Passes bizCode, message and the extra json string to the extended override, in that order.
   */
  public static void SwigDirector_VideoBizCodeCallbackExClass_OnVideoBizCodeCallbackEx(VideoBizCodeCallbackExClass self, int bizCode, String message, String json) {
    self.OnVideoBizCodeCallbackEx(bizCode, message, json);
  }

  /**
   * The int sdkVideoType becomes a VideoType through swigToEnum, and the observer builds a
   * VideoStreamStatsResponse. getCPtr then returns only that response's native address to the
   * caller, not the Java object.
   */
  public static long SwigDirector_VideoDataObserver_GetVideoStats(VideoDataObserver self, int videoId, int sdkVideoType) {
    return VideoStreamStatsResponse.getCPtr(self.GetVideoStats(videoId, VideoType.swigToEnum(sdkVideoType)));
  }

  /**
   * videoSource becomes a VideoType, while dataId and sendDataCptr pass through unchanged. The
   * buffer address is wrapped in a ListUnsignedChar built with false, so this wrapper does not own
   * the bytes and will not free them.
   */
  public static void SwigDirector_VideoDataObserver_OnRecvData(VideoDataObserver self, int videoId, int videoSource, int dataId, long sendDataCptr, long dataBufferCptr) {
    self.OnRecvData(videoId, VideoType.swigToEnum(videoSource), dataId, sendDataCptr, new ListUnsignedChar(dataBufferCptr, false));
  }

  /**
   * The order differs from OnRecvData: dataId comes first and videoSource second. The signal bytes
   * are again wrapped without ownership.
   */
  public static void SwigDirector_VideoDataObserver_OnRecvSignal(VideoDataObserver self, int dataId, int videoSource, long signal) {
    self.OnRecvSignal(dataId, VideoType.swigToEnum(videoSource), new ListUnsignedChar(signal, false));
  }

  /**
   * The preview frame is wrapped with ownership true, so the Java VideoFrame becomes the owner
   * that frees the native frame through delete_VideoFrame.
   */
  public static void SwigDirector_VideoObserver_OnLocalPreviewFrame(VideoObserver self, long frameCptr) {
    self.OnLocalPreviewFrame(new VideoFrame(frameCptr, true));
  }

  /**
   * As with preview frames, the wrapper takes ownership of the frame, and videoSource is converted
   * to a VideoType first.
   */
  public static void SwigDirector_VideoObserver_OnLocalVideoFrame(VideoObserver self, int videoId, int videoSource, long frameCptr) {
    self.OnLocalVideoFrame(videoId, VideoType.swigToEnum(videoSource), new VideoFrame(frameCptr, true));
  }

  /**
   * The frame id passes through as a long, with no wrapping or conversion.
   */
  public static void SwigDirector_VideoObserver_OnReleaseVideoFrame(VideoObserver self, long frameId) {
    self.OnReleaseVideoFrame(frameId);
  }

  /**
   * networkStatus stays a raw int, while cpuStatus is converted to the common SfuCpuStatus enum.
   */
  public static void SwigDirector_VideoObserver_OnSfuCpuStatus(VideoObserver self, int networkStatus, int cpuStatus) {
    self.OnSfuCpuStatus(networkStatus, SfuCpuStatus.swigToEnum(cpuStatus));
  }

  /**
   * Both the int and the flag reach the override unchanged.
   */
  public static void SwigDirector_VideoObserver_OnSubscribeEnable(VideoObserver self, int isp, boolean enable) {
    self.OnSubscribeEnable(isp, enable);
  }

  /**
   * The cursor frame is wrapped with ownership true, like the local frames. servertime passes
   * through as a plain int.
   */
  public static void SwigDirector_VideoObserver_OnVideoCursorFrame(VideoObserver self, int videoId, int sdkVideoType, long frameCptr, int servertime) {
    self.OnVideoCursorFrame(videoId, VideoType.swigToEnum(sdkVideoType), new CursorFrame(frameCptr, true), servertime);
  }

  /**
   * Forwards only the boolean result of the cache setup.
   */
  public static void SwigDirector_VideoObserver_OnVideoEnhanceCacheInitFinish(VideoObserver self, boolean result) {
    self.OnVideoEnhanceCacheInitFinish(result);
  }

  /**
   * Three ints become enums: videoSource to VideoType, direction to the common MediaDirection, and
   * eventType to VideoEvent. The native numbering must therefore line up with each Java enum's
   * values.
   */
  public static void SwigDirector_VideoObserver_OnVideoEvent(VideoObserver self, int videoId, int videoSource, int direction, int eventType) {
    self.OnVideoEvent(videoId, VideoType.swigToEnum(videoSource), MediaDirection.swigToEnum(direction), VideoEvent.swigToEnum(eventType));
  }

  /**
   * Both properties and frame are wrapped with ownership false, so the Java wrappers free nothing
   * and point at memory whose lifetime native code controls. videoSource also stays a raw int here
   * rather than becoming a VideoType.
   */
  public static void SwigDirector_VideoObserver_OnVideoFrame(VideoObserver self, int videoId, int videoSource, long properties, long videoFrame) {
    self.OnVideoFrame(videoId, videoSource, new VideoFrameProperties(properties, false), new VideoFrame(videoFrame, false));
  }

  /**
   * The screen info is wrapped with ownership true, so the Java wrapper is the one that frees it.
   */
  public static void SwigDirector_VideoObserver_OnVideoScreenInfo(VideoObserver self, int videoId, long videoScreenInfo) {
    self.OnVideoScreenInfo(videoId, new VideoScreenInfo(videoScreenInfo, true));
  }

  /**
   * Private, so the only caller is the static initializer above, and the setup cannot be started
   * again from outside the class.
   */
  private static native void swig_module_init();
}
