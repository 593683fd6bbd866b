/*
 * Exposes the annotation engine's native entry points as static Java methods, and keeps no state
 * of its own. Each method forwards its arguments to the annotationJNI function of the same name,
 * then wraps the raw return value in a typed response object. Most calls identify their target
 * with an int pSelfId. annotation_createAnnotation takes no id and returns the class's only
 * AnnotationIdResponse. The enable flags, the Sunia and coopshare switches and the coopshare
 * properties also take no id. Native objects travel as their getCPtr pointer together with the
 * Java reference, and enums are lowered to their swigValue integers.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;
import com.lanvilio.aqua.common.types.Result;

/**
 * Every method is a one-line static forwarder, so no argument is checked here before the native
 * call, and nothing needs an instance of this class.
 */
public class annotation {
  /**
   * The observer goes over twice: as its native pointer from getCPtr and as the Java reference.
   * Passing the Java object alongside keeps it reachable, so the garbage collector cannot reclaim
   * the wrapper while native code uses the pointer. The true flag given to Result, as with each
   * wrapper this class builds, follows SWIG's convention of making the new Java object the owner
   * of the returned native memory.
   */
  public static Result annotation_addObserver(AnnotationObserver pSelf) {
    return new Result(annotationJNI.annotation_addObserver(AnnotationObserver.getCPtr(pSelf), pSelf), true);
  }

  public static AnnotationBoolResponse annotation_canRedo(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_canRedo(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_canUndo(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_canUndo(pSelfId), true);
  }

  public static Result annotation_clearAll(int pSelfId) {
    return new Result(annotationJNI.annotation_clearAll(pSelfId), true);
  }

  public static Result annotation_clearSelf(int pSelfId) {
    return new Result(annotationJNI.annotation_clearSelf(pSelfId), true);
  }

  /**
   * Unlike most calls here, this one takes no id. Instances are released through
   * annotation_releaseAnnotation, which takes an int id like the other per-instance methods.
   */
  public static AnnotationIdResponse annotation_createAnnotation() {
    return new AnnotationIdResponse(annotationJNI.annotation_createAnnotation(), true);
  }

  public static Result annotation_enableAlwaysFollowSenderView(int pSelfId, boolean bEnable) {
    return new Result(annotationJNI.annotation_enableAlwaysFollowSenderView(pSelfId, bEnable), true);
  }

  public static Result annotation_fitView(int pSelfId) {
    return new Result(annotationJNI.annotation_fitView(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_getAnnotationEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getAnnotationEnable(), true);
  }

  /**
   * The lookup key is a parameter named id rather than pSelfId, and it is passed through
   * unchanged.
   */
  public static AnnotationInfoResponse annotation_getAnnotationInfo(int id) {
    return new AnnotationInfoResponse(annotationJNI.annotation_getAnnotationInfo(id), true);
  }

  public static RGBAColorResponse annotation_getBackgroundColor(int pSelfId) {
    return new RGBAColorResponse(annotationJNI.annotation_getBackgroundColor(pSelfId), true);
  }

  public static AnnotationUInt32Response annotation_getCoopType(int pSelfId) {
    return new AnnotationUInt32Response(annotationJNI.annotation_getCoopType(pSelfId), true);
  }

  /**
   * This takes both a key and a value string, the same signature as annotation_setCoopshareProp.
   * Both strings reach the native side unchanged, and the answer comes back as an
   * AnnotationStringResponse.
   */
  public static AnnotationStringResponse annotation_getCoopshareProp(String key, String value) {
    return new AnnotationStringResponse(annotationJNI.annotation_getCoopshareProp(key, value), true);
  }

  public static AnnotationBoolResponse annotation_getGridCanvas(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_getGridCanvas(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_getUseSunia() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getUseSunia(), true);
  }

  public static AnnotationBoolResponse annotation_getWhiteboardEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getWhiteboardEnable(), true);
  }

  public static AnnotationBoolResponse annotation_getWhiteboardOptimizationEnable() {
    return new AnnotationBoolResponse(annotationJNI.annotation_getWhiteboardOptimizationEnable(), true);
  }

  public static AnnotationBoolResponse annotation_hasUnsavedChanges(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_hasUnsavedChanges(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_isMultiUserMotionEnabled(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_isMultiUserMotionEnabled(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_isSmartDraw(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_isSmartDraw(pSelfId), true);
  }

  /**
   * Returns void, so the outcome of the load can reach the caller only through the callback
   * object. That callback is passed both as its native pointer and as the Java reference, and no
   * swigReleaseOwnership call is made on it here.
   */
  public static void annotation_loadFromFile(int pSelfId, String filePath, AnnotationBizCodeCallbackClass callback) {
    annotationJNI.annotation_loadFromFile(pSelfId, filePath, AnnotationBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Key events come back as a plain Result, while motion events at annotation_onMotionEvent return
   * an AnnotationBoolResponse. Both event objects are passed as pointer plus reference.
   */
  public static Result annotation_onKeyEvent(int pSelfId, AKeyEvent ev) {
    return new Result(annotationJNI.annotation_onKeyEvent(pSelfId, AKeyEvent.getCPtr(ev), ev), true);
  }

  public static AnnotationBoolResponse annotation_onMotionEvent(int pSelfId, AMotionEvent ev) {
    return new AnnotationBoolResponse(annotationJNI.annotation_onMotionEvent(pSelfId, AMotionEvent.getCPtr(ev), ev), true);
  }

  /**
   * The sender is a long forwarded as given. The byte list is passed by its native pointer and
   * Java reference, and nothing in this method copies it.
   */
  public static Result annotation_onRecvData(int pSelfId, long sender, ListUnsignedChar data) {
    return new Result(annotationJNI.annotation_onRecvData(pSelfId, sender, ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result annotation_redo(int pSelfId) {
    return new Result(annotationJNI.annotation_redo(pSelfId), true);
  }

  public static Result annotation_releaseAnnotation(int pSelfId) {
    return new Result(annotationJNI.annotation_releaseAnnotation(pSelfId), true);
  }

  public static Result annotation_removeObserver(AnnotationObserver pSelf) {
    return new Result(annotationJNI.annotation_removeObserver(AnnotationObserver.getCPtr(pSelf), pSelf), true);
  }

  /**
   * Mirrors annotation_loadFromFile: the result is not returned, so it can reach the caller only
   * through the callback.
   */
  public static void annotation_saveToFile(int pSelfId, String filePath, AnnotationBizCodeCallbackClass callback) {
    annotationJNI.annotation_saveToFile(pSelfId, filePath, AnnotationBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static Result annotation_selectionCancel(int pSelfId) {
    return new Result(annotationJNI.annotation_selectionCancel(pSelfId), true);
  }

  public static Result annotation_selectionCopy(int pSelfId) {
    return new Result(annotationJNI.annotation_selectionCopy(pSelfId), true);
  }

  public static Result annotation_selectionCut(int pSelfId) {
    return new Result(annotationJNI.annotation_selectionCut(pSelfId), true);
  }

  public static Result annotation_selectionDelete(int pSelfId) {
    return new Result(annotationJNI.annotation_selectionDelete(pSelfId), true);
  }

  /**
   * Offsets go through exactly as given, with no clamping. For example, a call with 10 and -5
   * hands those same two ints to the native side.
   */
  public static Result annotation_selectionMove(int pSelfId, int dx, int dy) {
    return new Result(annotationJNI.annotation_selectionMove(pSelfId, dx, dy), true);
  }

  public static Result annotation_selectionPaste(int pSelfId, int anchorX, int anchorY) {
    return new Result(annotationJNI.annotation_selectionPaste(pSelfId, anchorX, anchorY), true);
  }

  /**
   * The angle is a float. A quarter turn computed as Math.PI / 2 needs an explicit cast, since
   * Java will not narrow double to float implicitly, and arrives as 1.5707964f. The pivot
   * coordinates are ints, so any fraction is lost in the caller's cast.
   */
  public static Result annotation_selectionRotate(int pSelfId, float radian, int centerX, int centerY) {
    return new Result(annotationJNI.annotation_selectionRotate(pSelfId, radian, centerX, centerY), true);
  }

  /**
   * Ending a transform returns an AnnotationBoolResponse, whereas the rotate, zoom and move steps
   * each return a plain Result.
   */
  public static AnnotationBoolResponse annotation_selectionTransformEnd(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_selectionTransformEnd(pSelfId), true);
  }

  /**
   * The ratio is a float forwarded unchanged; for example, 1.5f reaches the native side as 1.5f.
   * The zoom pivot is given in int coordinates.
   */
  public static Result annotation_selectionZoom(int pSelfId, float ratio, int centerX, int centerY) {
    return new Result(annotationJNI.annotation_selectionZoom(pSelfId, ratio, centerX, centerY), true);
  }

  public static Result annotation_sendData(int pSelfId, ListUnsignedChar data) {
    return new Result(annotationJNI.annotation_sendData(pSelfId, ListUnsignedChar.getCPtr(data), data), true);
  }

  public static Result annotation_setAnnotationEnable(boolean enable) {
    return new Result(annotationJNI.annotation_setAnnotationEnable(enable), true);
  }

  /**
   * The colour channels travel as four separate ints with no range check on the Java side. A value
   * such as 300 is forwarded exactly as given.
   */
  public static Result annotation_setBackgroundColor(int pSelfId, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setBackgroundColor(pSelfId, red, green, blue, alpha), true);
  }

  public static Result annotation_setBaseViewSize(int pSelfId, int width, int height) {
    return new Result(annotationJNI.annotation_setBaseViewSize(pSelfId, width, height), true);
  }

  public static Result annotation_setCoopType(int pSelfId, int coopType) {
    return new Result(annotationJNI.annotation_setCoopType(pSelfId, coopType), true);
  }

  public static Result annotation_setCoopshareProp(String key, String value) {
    return new Result(annotationJNI.annotation_setCoopshareProp(key, value), true);
  }

  /**
   * This has the same channel layout and the same lack of Java-side range checks as
   * annotation_setBackgroundColor.
   */
  public static Result annotation_setDefaultBackgroundColor(int pSelfId, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setDefaultBackgroundColor(pSelfId, red, green, blue, alpha), true);
  }

  public static Result annotation_setFramebuffer(int pSelfId, int width, int height) {
    return new Result(annotationJNI.annotation_setFramebuffer(pSelfId, width, height), true);
  }

  public static Result annotation_setGridCanvas(int pSelfId, boolean enable) {
    return new Result(annotationJNI.annotation_setGridCanvas(pSelfId, enable), true);
  }

  /**
   * mode.swigValue() lowers the enum to its native integer. A null mode therefore throws
   * NullPointerException in Java before any native call is made.
   */
  public static Result annotation_setInputMode(int pSelfId, InputMode mode) {
    return new Result(annotationJNI.annotation_setInputMode(pSelfId, mode.swigValue()), true);
  }

  /**
   * Unlike the other setters, this returns an AnnotationBoolResponse instead of a Result. The who
   * int is forwarded as given.
   */
  public static AnnotationBoolResponse annotation_setMultiUserMotionEnabled(int pSelfId, boolean enable, int who) {
    return new AnnotationBoolResponse(annotationJNI.annotation_setMultiUserMotionEnabled(pSelfId, enable, who), true);
  }

  public static Result annotation_setPenColor(int pSelfId, int red, int green, int blue, int alpha) {
    return new Result(annotationJNI.annotation_setPenColor(pSelfId, red, green, blue, alpha), true);
  }

  /**
   * Two values are sent: the PenSize enum, lowered through swigValue, and the int size. As with
   * the other enum setters, a null enum fails in Java before reaching native code.
   */
  public static Result annotation_setPenSize(int pSelfId, PenSize pensize, int size) {
    return new Result(annotationJNI.annotation_setPenSize(pSelfId, pensize.swigValue(), size), true);
  }

  /**
   * Only the enum's swigValue integer crosses into native code, never the PenType object itself.
   */
  public static Result annotation_setPenType(int pSelfId, PenType pentype) {
    return new Result(annotationJNI.annotation_setPenType(pSelfId, pentype.swigValue()), true);
  }

  public static Result annotation_setSmartDraw(int pSelfId, boolean enable) {
    return new Result(annotationJNI.annotation_setSmartDraw(pSelfId, enable), true);
  }

  public static Result annotation_setUseLibCoopshare(boolean enable) {
    return new Result(annotationJNI.annotation_setUseLibCoopshare(enable), true);
  }

  public static Result annotation_setUseSunia(boolean enable) {
    return new Result(annotationJNI.annotation_setUseSunia(enable), true);
  }

  public static Result annotation_setWhiteboardEnable(boolean enable) {
    return new Result(annotationJNI.annotation_setWhiteboardEnable(enable), true);
  }

  public static Result annotation_setWhiteboardOptimizationEnable(boolean enable) {
    return new Result(annotationJNI.annotation_setWhiteboardOptimizationEnable(enable), true);
  }

  public static Result annotation_setWindow(int pSelfId, long window) {
    return new Result(annotationJNI.annotation_setWindow(pSelfId, window), true);
  }

  public static Result annotation_setWindowSize(int pSelfId, int width, int height) {
    return new Result(annotationJNI.annotation_setWindowSize(pSelfId, width, height), true);
  }

  public static Result annotation_startAnnotationTransCode(int pSelfId) {
    return new Result(annotationJNI.annotation_startAnnotationTransCode(pSelfId), true);
  }

  public static Result annotation_undo(int pSelfId) {
    return new Result(annotationJNI.annotation_undo(pSelfId), true);
  }

  public static AnnotationFloatResponse annotation_viewGetScaleRatio(int pSelfId) {
    return new AnnotationFloatResponse(annotationJNI.annotation_viewGetScaleRatio(pSelfId), true);
  }

  /**
   * The two flags are forwarded separately, so a caller can reset the scale alone, the centring
   * alone, both, or neither.
   */
  public static Result annotation_viewReset(int pSelfId, boolean scale, boolean center) {
    return new Result(annotationJNI.annotation_viewReset(pSelfId, scale, center), true);
  }

  public static AnnotationBoolResponse annotation_viewZoomIn(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_viewZoomIn(pSelfId), true);
  }

  public static AnnotationBoolResponse annotation_viewZoomOut(int pSelfId) {
    return new AnnotationBoolResponse(annotationJNI.annotation_viewZoomOut(pSelfId), true);
  }

}
