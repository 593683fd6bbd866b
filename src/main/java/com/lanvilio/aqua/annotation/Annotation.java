/*
 * Exposes the native annotation engine to Java as a set of static calls. Each method passes its
 * arguments unchanged to the same-named function on the generated `annotation` class and returns
 * that function's result. The int id in most signatures selects one annotation instance; the
 * coop-type and transcode calls take a channelId instead. Loading the native library when the
 * class is initialized makes those functions usable before any method runs. Only `loadFromFile`
 * and `saveToFile` return nothing; they report back through the supplied callback.
 */
package com.lanvilio.aqua.annotation;

import com.lanvilio.aqua.annotation.callbacks.AnnotationBizCodeCallback;
import com.lanvilio.aqua.annotation.delegates.AnnotationObserver;
import com.lanvilio.aqua.annotation.types.AKeyEvent;
import com.lanvilio.aqua.annotation.types.AMotionEvent;
import com.lanvilio.aqua.annotation.types.AnnotationBoolResponse;
import com.lanvilio.aqua.annotation.types.AnnotationFloatResponse;
import com.lanvilio.aqua.annotation.types.AnnotationIdResponse;
import com.lanvilio.aqua.annotation.types.AnnotationInfoResponse;
import com.lanvilio.aqua.annotation.types.AnnotationStringResponse;
import com.lanvilio.aqua.annotation.types.AnnotationUInt32Response;
import com.lanvilio.aqua.annotation.types.InputMode;
import com.lanvilio.aqua.annotation.types.PenSize;
import com.lanvilio.aqua.annotation.types.PenType;
import com.lanvilio.aqua.annotation.types.RGBAColorResponse;
import com.lanvilio.aqua.annotation.types.annotation;
import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * Holds no state of its own, so whatever state the calls share lives in the native layer.
 */
public class Annotation {
  static {
    // Runs once, when the class is first used; if the library cannot be found,
    // `UnsatisfiedLinkError` is thrown, class initialization fails, and no method here can be
    // called.
    System.loadLibrary("aqua");
  }

  /**
   * Registers an observer whose overridden callbacks are invoked from native code;
   * `removeObserver` takes the same object to stop delivery.
   */
  public static Result addObserver(AnnotationObserver observer) {return (annotation.annotation_addObserver(observer)); }
  public static AnnotationBoolResponse canRedo(int id) {return (annotation.annotation_canRedo(id)); }
  public static AnnotationBoolResponse canUndo(int id) {return (annotation.annotation_canUndo(id)); }
  public static Result clearAll(int id) {return (annotation.annotation_clearAll(id)); }
  public static Result clearSelf(int id) {return (annotation.annotation_clearSelf(id)); }
  /**
   * Takes no id, unlike the per-instance calls; the response carries the value to use with them,
   * and `releaseAnnotation` is the matching teardown call.
   */
  public static AnnotationIdResponse createAnnotation() {return (annotation.annotation_createAnnotation()); }
  public static Result enableAlwaysFollowSenderView(int id, boolean enable) {return (annotation.annotation_enableAlwaysFollowSenderView(id, enable)); }
  public static Result fitView(int id) {return (annotation.annotation_fitView(id)); }
  public static AnnotationBoolResponse getAnnotationEnable() {return (annotation.annotation_getAnnotationEnable()); }
  public static AnnotationInfoResponse getAnnotationInfo(int id) {return (annotation.annotation_getAnnotationInfo(id)); }
  public static RGBAColorResponse getBackgroundColor(int id) {return (annotation.annotation_getBackgroundColor(id)); }
  /**
   * Keyed by channelId rather than a view id, as are `setCoopType` and `startAnnotationTransCode`.
   */
  public static AnnotationUInt32Response getCoopType(int channelId) {return (annotation.annotation_getCoopType(channelId)); }
  /**
   * Both arguments are strings passed through as they are; what a key or property may be is
   * decided natively.
   */
  public static AnnotationStringResponse getCoopshareProp(String key, String property) {return (annotation.annotation_getCoopshareProp(key, property)); }
  public static AnnotationBoolResponse getGridCanvas(int id) {return (annotation.annotation_getGridCanvas(id)); }
  public static AnnotationBoolResponse getUseSunia() {return (annotation.annotation_getUseSunia()); }
  public static AnnotationBoolResponse getWhiteboardEnable() {return (annotation.annotation_getWhiteboardEnable()); }
  public static AnnotationBoolResponse getWhiteboardOptimizationEnable() {return (annotation.annotation_getWhiteboardOptimizationEnable()); }
  public static AnnotationBoolResponse hasUnsavedChanges(int id) {return (annotation.annotation_hasUnsavedChanges(id)); }
  public static AnnotationBoolResponse isMultiUserMotionEnabled(int id) {return (annotation.annotation_isMultiUserMotionEnabled(id)); }
  public static AnnotationBoolResponse isSmartDraw(int id) {return (annotation.annotation_isSmartDraw(id)); }
  /**
   * `swigReleaseOwnership` hands the callback's lifetime to the native side before the call, so
   * the Java wrapper does not delete the native object while a result is still owed. A null
   * callback throws `NullPointerException` here, before anything reaches native code.
   */
  public static void loadFromFile(int id, String filePath, AnnotationBizCodeCallback callback) {callback.swigReleaseOwnership(); annotation.annotation_loadFromFile(id, filePath, callback); }
  public static Result onKeyEvent(int id, AKeyEvent keyEvent) {return (annotation.annotation_onKeyEvent(id, keyEvent)); }
  public static AnnotationBoolResponse onMotionEvent(int id, AMotionEvent motionEvent) {return (annotation.annotation_onMotionEvent(id, motionEvent)); }
  /**
   * The sender is given as a long userId, while the observer's `onRecvData` reports a senderId as
   * an int.
   */
  public static Result onRecvData(int id, long userId, ListUnsignedChar data) {return (annotation.annotation_onRecvData(id, userId, data)); }
  public static Result redo(int id) {return (annotation.annotation_redo(id)); }
  public static Result releaseAnnotation(int id) {return (annotation.annotation_releaseAnnotation(id)); }
  public static Result removeObserver(AnnotationObserver observer) {return (annotation.annotation_removeObserver(observer)); }
  /**
   * Releases callback ownership in the same way and for the same reason as `loadFromFile`; the
   * outcome arrives only through the callback.
   */
  public static void saveToFile(int id, String filePath, AnnotationBizCodeCallback callback) {callback.swigReleaseOwnership(); annotation.annotation_saveToFile(id, filePath, callback); }
  public static Result selectionCancel(int id) {return (annotation.annotation_selectionCancel(id)); }
  public static Result selectionCopy(int id) {return (annotation.annotation_selectionCopy(id)); }
  public static Result selectionCut(int id) {return (annotation.annotation_selectionCut(id)); }
  public static Result selectionDelete(int id) {return (annotation.annotation_selectionDelete(id)); }
  /**
   * Offsets are integer values, so sub-unit moves cannot be requested through this call.
   */
  public static Result selectionMove(int id, int offset_x, int offset_y) {return (annotation.annotation_selectionMove(id, offset_x, offset_y)); }
  public static Result selectionPaste(int id, int offset_x, int offset_y) {return (annotation.annotation_selectionPaste(id, offset_x, offset_y)); }
  /**
   * The rotation turns about the given pivot point rather than a fixed origin; angle units are
   * whatever the native function expects.
   */
  public static Result selectionRotate(int id, float angle, int pivotX, int pivotY) {return (annotation.annotation_selectionRotate(id, angle, pivotX, pivotY)); }
  public static AnnotationBoolResponse selectionTransformEnd(int id) {return (annotation.annotation_selectionTransformEnd(id)); }
  /**
   * Takes one scale factor, named scaleX, together with a pivot; no separate vertical factor can
   * be passed.
   */
  public static Result selectionZoom(int id, float scaleX, int pivotX, int pivotY) {return (annotation.annotation_selectionZoom(id, scaleX, pivotX, pivotY)); }
  public static Result sendData(int id, ListUnsignedChar data) {return (annotation.annotation_sendData(id, data)); }
  public static Result setAnnotationEnable(boolean enable) {return (annotation.annotation_setAnnotationEnable(enable)); }
  /**
   * The four channels are separate ints passed without range checks; any clamping or rejection
   * happens natively and shows up in the returned `Result`.
   */
  public static Result setBackgroundColor(int id, int red, int green, int blue, int alpha) {return (annotation.annotation_setBackgroundColor(id, red, green, blue, alpha)); }
  public static Result setBaseViewSize(int id, int width, int height) {return (annotation.annotation_setBaseViewSize(id, width, height)); }
  public static Result setCoopType(int channelId, int coopType) {return (annotation.annotation_setCoopType(channelId, coopType)); }
  public static Result setCoopshareProp(String key, String property) {return (annotation.annotation_setCoopshareProp(key, property)); }
  public static Result setDefaultBackgroundColor(int id, int red, int green, int blue, int alpha) {return (annotation.annotation_setDefaultBackgroundColor(id, red, green, blue, alpha)); }
  public static Result setFramebuffer(int id, int framebufferId, int depthRenderbufferId) {return (annotation.annotation_setFramebuffer(id, framebufferId, depthRenderbufferId)); }
  public static Result setGridCanvas(int id, boolean enable) {return (annotation.annotation_setGridCanvas(id, enable)); }
  public static Result setInputMode(int id, InputMode inputMode) {return (annotation.annotation_setInputMode(id, inputMode)); }
  /**
   * Unlike the other setters, this returns a boolean response instead of a plain `Result`, and it
   * also takes a timeout value.
   */
  public static AnnotationBoolResponse setMultiUserMotionEnabled(int id, boolean enable, int timeout) {return (annotation.annotation_setMultiUserMotionEnabled(id, enable, timeout)); }
  public static Result setPenColor(int id, int red, int green, int blue, int alpha) {return (annotation.annotation_setPenColor(id, red, green, blue, alpha)); }
  public static Result setPenSize(int id, PenSize size, int customSize) {return (annotation.annotation_setPenSize(id, size, customSize)); }
  public static Result setPenType(int id, PenType penType) {return (annotation.annotation_setPenType(id, penType)); }
  public static Result setSmartDraw(int id, boolean enable) {return (annotation.annotation_setSmartDraw(id, enable)); }
  public static Result setUseLibCoopshare(boolean useLib) {return (annotation.annotation_setUseLibCoopshare(useLib)); }
  public static Result setUseSunia(boolean useSunia) {return (annotation.annotation_setUseSunia(useSunia)); }
  public static Result setWhiteboardEnable(boolean enable) {return (annotation.annotation_setWhiteboardEnable(enable)); }
  public static Result setWhiteboardOptimizationEnable(boolean enable) {return (annotation.annotation_setWhiteboardOptimizationEnable(enable)); }
  /**
   * The window arrives as a raw long handle and is not checked on the Java side.
   */
  public static Result setWindow(int id, long window) {return (annotation.annotation_setWindow(id, window)); }
  public static Result setWindowSize(int id, int width, int height) {return (annotation.annotation_setWindowSize(id, width, height)); }
  public static Result startAnnotationTransCode(int channelId) {return (annotation.annotation_startAnnotationTransCode(channelId)); }
  public static Result undo(int id) {return (annotation.annotation_undo(id)); }
  public static AnnotationFloatResponse viewGetScaleRatio(int id) {return (annotation.annotation_viewGetScaleRatio(id)); }
  /**
   * Each flag is passed on separately, so scale and offset can be kept or reset independently.
   */
  public static Result viewReset(int id, boolean keepScale, boolean keepOffset) {return (annotation.annotation_viewReset(id, keepScale, keepOffset)); }
  /**
   * Returns a boolean response, as `viewZoomOut` does, instead of a plain `Result`.
   */
  public static AnnotationBoolResponse viewZoomIn(int id) {return (annotation.annotation_viewZoomIn(id)); }
  public static AnnotationBoolResponse viewZoomOut(int id) {return (annotation.annotation_viewZoomOut(id)); }
}
