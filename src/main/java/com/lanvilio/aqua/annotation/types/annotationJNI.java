/*
 * Declares the bridge between Java and a native annotation and whiteboard engine; every method
 * here except the static SwigDirector_ dispatchers near the end is a native entry point. Java
 * wrapper classes call the annotation_ functions, most of which address a drawing view by an int
 * viewId, and use the paired field get/set, new_ and delete_ functions to reach native structs
 * through a long address plus the matching Java wrapper. Control also runs the other way: native
 * code calls the dispatchers, which wrap raw addresses in Java objects and forward to observer or
 * callback objects. The static initializer calls swig_module_init when the class loads, so the
 * native library must be loaded by then.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

/**
 * Holds no state of its own; it is a flat table of static natives plus the callback dispatchers.
 * Functions for one native struct share a prefix such as PointerInfo_ or AMotionEvent_, and each
 * takes the object's address as a long followed by its Java wrapper, the same pointer-and-wrapper
 * pairing used all through the file.
 */
public class annotationJNI {
  /**
   * Takes no viewId, unlike most annotation_ calls below, which all select their target view by an
   * int viewId; what the returned long holds is decided by the native side and the caller that
   * reads it.
   */
  public final static native long annotation_createAnnotation();
  /**
   * Counterpart to annotation_createAnnotation for a single view; after this, further calls with
   * the same viewId depend on whatever state the native side keeps for that id.
   */
  public final static native long annotation_releaseAnnotation(int viewId);
  public final static native long annotation_getCoopType(int viewId);
  public final static native long annotation_setCoopType(int viewId, int type);
  /**
   * Coopshare properties are plain string key and value pairs; the getter below takes a
   * defaultValue to use in place of a key's value, so a caller never has to pre-set a key before
   * reading it.
   */
  public final static native long annotation_setCoopshareProp(String key, String value);
  public final static native long annotation_getCoopshareProp(String key, String defaultValue);
  /**
   * These switches and their getters take no viewId, so as far as these signatures show they are
   * not tied to a single view, unlike the per-view setters that follow.
   */
  public final static native long annotation_setUseLibCoopshare(boolean enable);
  public final static native long annotation_setUseSunia(boolean enable);
  public final static native long annotation_setWhiteboardEnable(boolean enable);
  public final static native long annotation_getUseSunia();
  public final static native long annotation_getWhiteboardEnable();
  public final static native long annotation_setAnnotationEnable(boolean enable);
  public final static native long annotation_getAnnotationEnable();
  public final static native long annotation_setWhiteboardOptimizationEnable(boolean enable);
  public final static native long annotation_getWhiteboardOptimizationEnable();
  /**
   * The window is passed as a raw long handle; the native side interprets it, so the value must
   * come from the platform's own window or surface handle and not be computed in Java.
   */
  public final static native long annotation_setWindow(int viewId, long window);
  /**
   * Grid and smart-draw each come as a setter with a matching getter on the same viewId, so a
   * caller can read back the state it set without keeping its own copy.
   */
  public final static native long annotation_setGridCanvas(int viewId, boolean openGrid);
  public final static native long annotation_getGridCanvas(int viewId);
  public final static native long annotation_setSmartDraw(int viewId, boolean smartDrawing);
  public final static native long annotation_isSmartDraw(int viewId);
  /**
   * Two sizes are kept apart: setWindowSize takes the current drawing surface size, while
   * setBaseViewSize further down takes a separate base size for the same view; both pass width
   * then height as ints.
   */
  public final static native long annotation_setWindowSize(int viewId, int width, int height);
  /**
   * Colors travel as four separate int channels in red, green, blue, alpha order, the same order
   * used by the background color setters and by the RGBAColor struct fields further down.
   */
  public final static native long annotation_setPenColor(int viewId, int red, int green, int blue, int alpha);
  /**
   * penType appears both here, to choose which pen the size applies to, and in
   * annotation_setPenType, so a size set for one pen type is passed with that type explicitly.
   */
  public final static native long annotation_setPenSize(int viewId, int penType, int penSize);
  public final static native long annotation_setPenType(int viewId, int type);
  /**
   * The framebuffer and color render buffer are passed as int object names; this lets the native
   * renderer draw into a render target the caller has already created.
   */
  public final static native long annotation_setFramebuffer(int viewId, int framebufferObject, int colorRenderBuffer);
  /**
   * Multi-user motion is switched per view and per userId, and annotation_isMultiUserMotionEnabled
   * further down reads the flag back for the view.
   */
  public final static native long annotation_setMultiUserMotionEnabled(int viewId, boolean enabled, int userId);
  public final static native long annotation_setInputMode(int viewId, int touchInputMode);
  public final static native long annotation_setBackgroundColor(int viewId, int red, int green, int blue, int alpha);
  /**
   * Separate from setBackgroundColor; getBackgroundColor below takes only a viewId and returns a
   * long, the shape the RGBAColorResponse accessors work with.
   */
  public final static native long annotation_setDefaultBackgroundColor(int viewId, int red, int green, int blue, int alpha);
  public final static native long annotation_getBackgroundColor(int viewId);
  public final static native long annotation_setBaseViewSize(int viewId, int width, int height);
  public final static native long annotation_getAnnotationInfo(int viewId);
  /**
   * Input events are passed as an address plus the Java wrapper, the same pairing as the struct
   * accessors; the AKeyEvent and AMotionEvent fields must be filled in through their _set
   * functions before the call.
   */
  public final static native long annotation_onKeyEvent(int viewId, long event, AKeyEvent keyEvent);
  public final static native long annotation_onMotionEvent(int viewId, long event, AMotionEvent motionEvent);
  public final static native long annotation_clearSelf(int viewId);
  public final static native long annotation_clearAll(int viewId);
  /**
   * Undo and redo come with canUndo and canRedo queries; the observer also receives
   * OnUndoStatusChanged and OnRedoStatusChanged, so a UI can update from either source.
   */
  public final static native long annotation_undo(int viewId);
  public final static native long annotation_redo(int viewId);
  public final static native long annotation_canUndo(int viewId);
  public final static native long annotation_canRedo(int viewId);
  public final static native long annotation_isMultiUserMotionEnabled(int viewId);
  public final static native long annotation_fitView(int viewId);
  /**
   * Selection operations act on the view's current selection; the observer's OnSelectionStarted
   * and OnSelectionEnd callbacks report when one begins and ends.
   */
  public final static native long annotation_selectionDelete(int viewId);
  public final static native long annotation_selectionCut(int viewId);
  public final static native long annotation_selectionCopy(int viewId);
  /**
   * Paste and move take integer offsets, while rotate and zoom below take a float angle or ratio
   * plus an integer pivot point, so fractional pivots cannot be passed through this interface.
   */
  public final static native long annotation_selectionPaste(int viewId, int offsetX, int offsetY);
  public final static native long annotation_selectionMove(int viewId, int offsetX, int offsetY);
  public final static native long annotation_selectionRotate(int viewId, float angle, int pivotX, int pivotY);
  public final static native long annotation_selectionZoom(int viewId, float ratio, int pivotX, int pivotY);
  /**
   * Transform end and cancel take only a viewId; they carry no geometry, so any move, rotate or
   * zoom values have to be given in the earlier calls.
   */
  public final static native long annotation_selectionTransformEnd(int viewId);
  public final static native long annotation_selectionCancel(int viewId);
  /**
   * View scale, reset and zoom steps all act on one viewId; viewReset takes two flags so the scale
   * and the offset can each be kept or reset on their own.
   */
  public final static native long annotation_viewGetScaleRatio(int viewId);
  public final static native long annotation_viewReset(int viewId, boolean keepScale, boolean keepOffset);
  public final static native long annotation_viewZoomIn(int viewId);
  public final static native long annotation_viewZoomOut(int viewId);
  /**
   * Outgoing data is a ListUnsignedChar of raw bytes tagged with a long sendType; sendType is a
   * long so that unsigned 32-bit tag values stay positive in Java.
   */
  public final static native long annotation_sendData(int viewId, long sendType, ListUnsignedChar data);
  /**
   * Incoming data arrives as a long address plus its ListUnsignedChar wrapper, unlike
   * annotation_sendData, which takes the list object alone.
   */
  public final static native long annotation_onRecvData(int viewId, long sendType, long data, ListUnsignedChar data_);
  /**
   * Observers are registered by a long and the Java observer object rather than by viewId, so one
   * observer receives callbacks for every view the native side reports, each callback carrying its
   * own viewId where the signature has one.
   */
  public final static native long annotation_addObserver(long handle, AnnotationObserver observer);
  public final static native long annotation_removeObserver(long handle, AnnotationObserver observer);
  /**
   * Flag set per view; with it on, this view follows the sender's view, and the same viewId is
   * passed back to read or change it.
   */
  public final static native long annotation_enableAlwaysFollowSenderView(int viewId, boolean enabled);
  public final static native long annotation_startAnnotationTransCode(int viewId);
  /**
   * Save and load return nothing; any outcome has to come back through the callback's
   * OnAnnotationBizCodeCallback, which native code reaches through the matching dispatcher near
   * the end of the class.
   */
  public final static native void annotation_saveToFile(int viewId, String savePath, long callback_ptr, AnnotationBizCodeCallbackClass callback);
  public final static native void annotation_loadFromFile(int viewId, String filePath, long callback_ptr, AnnotationBizCodeCallbackClass callback);
  /**
   * Returns a long like the other queries, so the caller reads the answer from the value the
   * native side returns rather than from a Java boolean.
   */
  public final static native long annotation_hasUnsavedChanges(int viewId);
  /**
   * Each response struct has three fields, bizCode, data and message, each with a get and set
   * pair, plus new_ and delete_ to create and free the native object; the four response types that
   * follow differ only in the Java type of data.
   */
  public final static native int AnnotationBoolResponse_bizCode_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native void AnnotationBoolResponse_bizCode_set(long jarg1, AnnotationBoolResponse jarg1_, int jarg2);
  public final static native boolean AnnotationBoolResponse_data_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native void AnnotationBoolResponse_data_set(long jarg1, AnnotationBoolResponse jarg1_, boolean jarg2);
  public final static native String AnnotationBoolResponse_message_get(long jarg1, AnnotationBoolResponse jarg1_);
  public final static native void AnnotationBoolResponse_message_set(long jarg1, AnnotationBoolResponse jarg1_, String jarg2);
  /**
   * new_ returns the address of a fresh native object; the caller has to pass that same address to
   * the matching delete_ exactly once, since calling it twice or using the address afterwards
   * touches freed memory.
   */
  public final static native long new_AnnotationBoolResponse();
  public final static native void delete_AnnotationBoolResponse(long jarg1);
  public final static native int AnnotationFloatResponse_bizCode_get(long jarg1, AnnotationFloatResponse jarg1_);
  public final static native void AnnotationFloatResponse_bizCode_set(long jarg1, AnnotationFloatResponse jarg1_, int jarg2);
  public final static native float AnnotationFloatResponse_data_get(long jarg1, AnnotationFloatResponse jarg1_);
  public final static native void AnnotationFloatResponse_data_set(long jarg1, AnnotationFloatResponse jarg1_, float jarg2);
  public final static native String AnnotationFloatResponse_message_get(long jarg1, AnnotationFloatResponse jarg1_);
  public final static native void AnnotationFloatResponse_message_set(long jarg1, AnnotationFloatResponse jarg1_, String jarg2);
  public final static native long new_AnnotationFloatResponse();
  public final static native void delete_AnnotationFloatResponse(long jarg1);
  public final static native int AnnotationStringResponse_bizCode_get(long jarg1, AnnotationStringResponse jarg1_);
  public final static native void AnnotationStringResponse_bizCode_set(long jarg1, AnnotationStringResponse jarg1_, int jarg2);
  public final static native String AnnotationStringResponse_data_get(long jarg1, AnnotationStringResponse jarg1_);
  public final static native void AnnotationStringResponse_data_set(long jarg1, AnnotationStringResponse jarg1_, String jarg2);
  public final static native String AnnotationStringResponse_message_get(long jarg1, AnnotationStringResponse jarg1_);
  public final static native void AnnotationStringResponse_message_set(long jarg1, AnnotationStringResponse jarg1_, String jarg2);
  public final static native long new_AnnotationStringResponse();
  public final static native void delete_AnnotationStringResponse(long jarg1);
  public final static native int AnnotationUInt32Response_bizCode_get(long jarg1, AnnotationUInt32Response jarg1_);
  public final static native void AnnotationUInt32Response_bizCode_set(long jarg1, AnnotationUInt32Response jarg1_, int jarg2);
  /**
   * Java has no unsigned 32-bit int, so this data field moves through a long; for example, an
   * unsigned value of 4294967295 stays 4294967295 as a long, whereas in an int it would read as
   * -1.
   */
  public final static native long AnnotationUInt32Response_data_get(long jarg1, AnnotationUInt32Response jarg1_);
  public final static native void AnnotationUInt32Response_data_set(long jarg1, AnnotationUInt32Response jarg1_, long jarg2);
  public final static native String AnnotationUInt32Response_message_get(long jarg1, AnnotationUInt32Response jarg1_);
  public final static native void AnnotationUInt32Response_message_set(long jarg1, AnnotationUInt32Response jarg1_, String jarg2);
  public final static native long new_AnnotationUInt32Response();
  public final static native void delete_AnnotationUInt32Response(long jarg1);
  /**
   * RGBAColor stores each channel as its own int field and is the struct nested inside
   * RGBAColorResponse further down.
   */
  public final static native int RGBAColor_alpha_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_alpha_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_blue_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_blue_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_green_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_green_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native int RGBAColor_red_get(long jarg1, RGBAColor jarg1_);
  public final static native void RGBAColor_red_set(long jarg1, RGBAColor jarg1_, int jarg2);
  public final static native long new_RGBAColor();
  public final static native void delete_RGBAColor(long jarg1);
  public final static native int AnnotationIdResponse_bizCode_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native void AnnotationIdResponse_bizCode_set(long jarg1, AnnotationIdResponse jarg1_, int jarg2);
  public final static native int AnnotationIdResponse_data_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native void AnnotationIdResponse_data_set(long jarg1, AnnotationIdResponse jarg1_, int jarg2);
  public final static native String AnnotationIdResponse_message_get(long jarg1, AnnotationIdResponse jarg1_);
  public final static native void AnnotationIdResponse_message_set(long jarg1, AnnotationIdResponse jarg1_, String jarg2);
  public final static native long new_AnnotationIdResponse();
  public final static native void delete_AnnotationIdResponse(long jarg1);
  /**
   * AnnotationInfo describes one annotation session: its id, type, scenes, userId and talkId, plus
   * flags for local creation, restricted capability and whether this side is the sender.
   */
  public final static native int AnnotationInfo_annotationId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_annotationId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_type_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_type_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_scenes_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_scenes_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_userId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_userId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native int AnnotationInfo_talkId_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_talkId_set(long jarg1, AnnotationInfo jarg1_, int jarg2);
  public final static native boolean AnnotationInfo_isCreateFromLocal_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isCreateFromLocal_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native boolean AnnotationInfo_isCapabilityRestricted_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isCapabilityRestricted_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native boolean AnnotationInfo_isSender_get(long jarg1, AnnotationInfo jarg1_);
  public final static native void AnnotationInfo_isSender_set(long jarg1, AnnotationInfo jarg1_, boolean jarg2);
  public final static native long new_AnnotationInfo();
  public final static native void delete_AnnotationInfo(long jarg1);
  /**
   * CToolDraftEvent carries one pointer's position as floats together with int event type, pointer
   * id, size and touch action; it is what OnToolDraftEvent hands to observers.
   */
  public final static native int CToolDraftEvent_eventType_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_eventType_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_pointerId_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_pointerId_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native float CToolDraftEvent_x_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_x_set(long jarg1, CToolDraftEvent jarg1_, float jarg2);
  public final static native float CToolDraftEvent_y_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_y_set(long jarg1, CToolDraftEvent jarg1_, float jarg2);
  public final static native int CToolDraftEvent_size_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_size_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native int CToolDraftEvent_touchAction_get(long jarg1, CToolDraftEvent jarg1_);
  public final static native void CToolDraftEvent_touchAction_set(long jarg1, CToolDraftEvent jarg1_, int jarg2);
  public final static native long new_CToolDraftEvent();
  public final static native void delete_CToolDraftEvent(long jarg1);
  public final static native int RenderBackendResponse_bizCode_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native void RenderBackendResponse_bizCode_set(long jarg1, RenderBackendResponse jarg1_, int jarg2);
  public final static native int RenderBackendResponse_data_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native void RenderBackendResponse_data_set(long jarg1, RenderBackendResponse jarg1_, int jarg2);
  public final static native String RenderBackendResponse_message_get(long jarg1, RenderBackendResponse jarg1_);
  public final static native void RenderBackendResponse_message_set(long jarg1, RenderBackendResponse jarg1_, String jarg2);
  public final static native long new_RenderBackendResponse();
  public final static native void delete_RenderBackendResponse(long jarg1);
  public final static native int AnnotationInfoResponse_bizCode_get(long jarg1, AnnotationInfoResponse jarg1_);
  public final static native void AnnotationInfoResponse_bizCode_set(long jarg1, AnnotationInfoResponse jarg1_, int jarg2);
  /**
   * Unlike the other responses, data here is a nested struct, so the getter returns the inner
   * AnnotationInfo's address as a long, and the setter below takes that struct as address plus
   * wrapper.
   */
  public final static native long AnnotationInfoResponse_data_get(long jarg1, AnnotationInfoResponse jarg1_);
  public final static native void AnnotationInfoResponse_data_set(long jarg1, AnnotationInfoResponse jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native String AnnotationInfoResponse_message_get(long jarg1, AnnotationInfoResponse jarg1_);
  public final static native void AnnotationInfoResponse_message_set(long jarg1, AnnotationInfoResponse jarg1_, String jarg2);
  public final static native long new_AnnotationInfoResponse();
  public final static native void delete_AnnotationInfoResponse(long jarg1);
  public final static native int RGBAColorResponse_bizCode_get(long jarg1, RGBAColorResponse jarg1_);
  public final static native void RGBAColorResponse_bizCode_set(long jarg1, RGBAColorResponse jarg1_, int jarg2);
  /**
   * Same nested-struct pattern as AnnotationInfoResponse: data_get yields the address of the inner
   * RGBAColor, which a caller can wrap to read its four channels.
   */
  public final static native long RGBAColorResponse_data_get(long jarg1, RGBAColorResponse jarg1_);
  public final static native void RGBAColorResponse_data_set(long jarg1, RGBAColorResponse jarg1_, long jarg2, RGBAColor jarg2_);
  public final static native String RGBAColorResponse_message_get(long jarg1, RGBAColorResponse jarg1_);
  public final static native void RGBAColorResponse_message_set(long jarg1, RGBAColorResponse jarg1_, String jarg2);
  public final static native long new_RGBAColorResponse();
  public final static native void delete_RGBAColorResponse(long jarg1);
  /**
   * PointerInfo is one touch point: tool type, pointer id, position, pressure, contact ellipse
   * sizes and a long timestamp; lists of these make up AMotionEvent.
   */
  public final static native int PointerInfo_toolType_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_toolType_set(long jarg1, PointerInfo jarg1_, int jarg2);
  public final static native int PointerInfo_pointerId_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_pointerId_set(long jarg1, PointerInfo jarg1_, int jarg2);
  public final static native float PointerInfo_x_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_x_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_y_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_y_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_pressure_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_pressure_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_touchMajor_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_touchMajor_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native float PointerInfo_touchMinor_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_touchMinor_set(long jarg1, PointerInfo jarg1_, float jarg2);
  public final static native long PointerInfo_timestamp_get(long jarg1, PointerInfo jarg1_);
  public final static native void PointerInfo_timestamp_set(long jarg1, PointerInfo jarg1_, long jarg2);
  public final static native long new_PointerInfo();
  public final static native void delete_PointerInfo(long jarg1);
  /**
   * List functions back a growable native list: doSize reports the count, doGet, doSet and
   * doRemove work by int index, and capacity, reserve, isEmpty and clear act on the whole list.
   */
  public final static native int ListPointerInfo_doSize(long jarg1, ListPointerInfo jarg1_);
  /**
   * The _0 form appends an element, while the _1 form takes an int index first to insert at that
   * position; both pass the element as address plus wrapper.
   */
  public final static native void ListPointerInfo_doAdd__SWIG_0(long jarg1, ListPointerInfo jarg1_, long jarg2, PointerInfo jarg2_);
  public final static native void ListPointerInfo_doAdd__SWIG_1(long jarg1, ListPointerInfo jarg1_, int jarg2, long jarg3, PointerInfo jarg3_);
  public final static native long ListPointerInfo_doGet(long jarg1, ListPointerInfo jarg1_, int jarg2);
  public final static native long ListPointerInfo_doSet(long jarg1, ListPointerInfo jarg1_, int jarg2, long jarg3, PointerInfo jarg3_);
  public final static native long ListPointerInfo_doRemove(long jarg1, ListPointerInfo jarg1_, int jarg2);
  /**
   * Removes a span given by two int indices in one native call, so a caller can drop several
   * elements without a separate doRemove for each.
   */
  public final static native void ListPointerInfo_doRemoveRange(long jarg1, ListPointerInfo jarg1_, int jarg2, int jarg3);
  /**
   * Three constructors: _0 takes nothing, _1 takes an existing list as address plus wrapper, and
   * _2 takes an int count with one PointerInfo.
   */
  public final static native long new_ListPointerInfo__SWIG_0();
  public final static native long new_ListPointerInfo__SWIG_1(long jarg1, ListPointerInfo jarg1_);
  public final static native long new_ListPointerInfo__SWIG_2(int jarg1, long jarg2, PointerInfo jarg2_);
  /**
   * Capacity is returned and reserve takes it as a long, while size and indices are ints; a
   * requested capacity beyond the int range therefore cannot be reached through int indexing.
   */
  public final static native long ListPointerInfo_capacity(long jarg1, ListPointerInfo jarg1_);
  public final static native void ListPointerInfo_reserve(long jarg1, ListPointerInfo jarg1_, long jarg2);
  public final static native boolean ListPointerInfo_isEmpty(long jarg1, ListPointerInfo jarg1_);
  public final static native void ListPointerInfo_clear(long jarg1, ListPointerInfo jarg1_);
  public final static native void delete_ListPointerInfo(long jarg1);
  /**
   * A list whose elements are themselves ListPointerInfo lists; AMotionEvent uses it for
   * historyPointers, with the same operations as ListPointerInfo one level up.
   */
  public final static native int ListListPointerInfo_doSize(long jarg1, ListListPointerInfo jarg1_);
  public final static native void ListListPointerInfo_doAdd__SWIG_0(long jarg1, ListListPointerInfo jarg1_, long jarg2, ListPointerInfo jarg2_);
  public final static native void ListListPointerInfo_doAdd__SWIG_1(long jarg1, ListListPointerInfo jarg1_, int jarg2, long jarg3, ListPointerInfo jarg3_);
  public final static native long ListListPointerInfo_doGet(long jarg1, ListListPointerInfo jarg1_, int jarg2);
  public final static native long ListListPointerInfo_doSet(long jarg1, ListListPointerInfo jarg1_, int jarg2, long jarg3, ListPointerInfo jarg3_);
  public final static native long ListListPointerInfo_doRemove(long jarg1, ListListPointerInfo jarg1_, int jarg2);
  public final static native void ListListPointerInfo_doRemoveRange(long jarg1, ListListPointerInfo jarg1_, int jarg2, int jarg3);
  public final static native long new_ListListPointerInfo__SWIG_0();
  public final static native long new_ListListPointerInfo__SWIG_1(long jarg1, ListListPointerInfo jarg1_);
  public final static native long new_ListListPointerInfo__SWIG_2(int jarg1, long jarg2, ListPointerInfo jarg2_);
  public final static native long ListListPointerInfo_capacity(long jarg1, ListListPointerInfo jarg1_);
  public final static native void ListListPointerInfo_reserve(long jarg1, ListListPointerInfo jarg1_, long jarg2);
  public final static native boolean ListListPointerInfo_isEmpty(long jarg1, ListListPointerInfo jarg1_);
  public final static native void ListListPointerInfo_clear(long jarg1, ListListPointerInfo jarg1_);
  public final static native void delete_ListListPointerInfo(long jarg1);
  /**
   * A motion event holds the current pointers as a ListPointerInfo and earlier samples as a
   * ListListPointerInfo, plus action index, timestamp, buttons, action and modifiers.
   */
  public final static native long AMotionEvent_historyPointers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_historyPointers_set(long jarg1, AMotionEvent jarg1_, long jarg2, ListListPointerInfo jarg2_);
  public final static native long AMotionEvent_pointers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_pointers_set(long jarg1, AMotionEvent jarg1_, long jarg2, ListPointerInfo jarg2_);
  public final static native int AMotionEvent_actionIndex_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_actionIndex_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native long AMotionEvent_timestamp_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_timestamp_set(long jarg1, AMotionEvent jarg1_, long jarg2);
  public final static native int AMotionEvent_buttons_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_buttons_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_action_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_action_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native int AMotionEvent_modifiers_get(long jarg1, AMotionEvent jarg1_);
  public final static native void AMotionEvent_modifiers_set(long jarg1, AMotionEvent jarg1_, int jarg2);
  public final static native long new_AMotionEvent();
  public final static native void delete_AMotionEvent(long jarg1);
  /**
   * Key events carry a timestamp, keycode, key state, modifiers and a repeat flag, plus separate
   * wparam, lparam and text fields for key data beyond the keycode.
   */
  public final static native long AKeyEvent_timestamp_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_timestamp_set(long jarg1, AKeyEvent jarg1_, long jarg2);
  public final static native int AKeyEvent_keycode_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_keycode_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_keystate_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_keystate_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_modifiers_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_modifiers_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native boolean AKeyEvent_repeated_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_repeated_set(long jarg1, AKeyEvent jarg1_, boolean jarg2);
  public final static native int AKeyEvent_wparam_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_wparam_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native int AKeyEvent_lparam_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_lparam_set(long jarg1, AKeyEvent jarg1_, int jarg2);
  public final static native String AKeyEvent_text_get(long jarg1, AKeyEvent jarg1_);
  public final static native void AKeyEvent_text_set(long jarg1, AKeyEvent jarg1_, String jarg2);
  public final static native long new_AKeyEvent();
  public final static native void delete_AKeyEvent(long jarg1);
  /**
   * Observer objects are created and freed like the structs; the callback entries that follow come
   * in pairs, one plain and one with an Explicit suffix.
   */
  public final static native long new_AnnotationObserver();
  public final static native void delete_AnnotationObserver(long jarg1);
  public final static native void AnnotationObserver_OnChannelCreate(long jarg1, AnnotationObserver jarg1_, int jarg2);
  /**
   * The Explicit variant calls the native base implementation directly instead of dispatching
   * virtually, so a Java override that calls its super method does not loop back into Java and
   * recurse.
   */
  public final static native void AnnotationObserver_OnChannelCreateSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelRelease(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnChannelReleaseSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnViewChanged(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void AnnotationObserver_OnViewChangedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void AnnotationObserver_OnRecvData(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void AnnotationObserver_OnRecvDataSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, long jarg4, ListUnsignedChar jarg4_);
  public final static native void AnnotationObserver_OnDataSend(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnDataSendSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnDataStop(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnDataStopSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_);
  public final static native void AnnotationObserver_OnCursorTypeChanged(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3);
  public final static native void AnnotationObserver_OnCursorTypeChangedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3);
  public final static native void AnnotationObserver_OnToolDraftEvent(long jarg1, AnnotationObserver jarg1_, int jarg2, long jarg3, CToolDraftEvent jarg3_);
  public final static native void AnnotationObserver_OnToolDraftEventSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, long jarg3, CToolDraftEvent jarg3_);
  public final static native void AnnotationObserver_OnUndoStatusChanged(long jarg1, AnnotationObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AnnotationObserver_OnUndoStatusChangedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AnnotationObserver_OnRedoStatusChanged(long jarg1, AnnotationObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AnnotationObserver_OnRedoStatusChangedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, boolean jarg3);
  public final static native void AnnotationObserver_OnAnnotationStart(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStartSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStop(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationStopSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationUpdate(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnAnnotationUpdateSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, long jarg2, AnnotationInfo jarg2_);
  public final static native void AnnotationObserver_OnSelectionStarted(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void AnnotationObserver_OnSelectionStartedSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void AnnotationObserver_OnSelectionEnd(long jarg1, AnnotationObserver jarg1_, int jarg2);
  public final static native void AnnotationObserver_OnSelectionEndSwigExplicitAnnotationObserver(long jarg1, AnnotationObserver jarg1_, int jarg2);
  /**
   * change_ownership switches whether the Java side or the native side is responsible for freeing
   * the observer, according to take_or_release.
   */
  public final static native void AnnotationObserver_change_ownership(AnnotationObserver obj, long cptr, boolean take_or_release);
  /**
   * director_connect ties the Java observer to its native counterpart so that native callbacks
   * reach the dispatchers below; weak_global selects a weak reference, which lets the Java object
   * still be garbage collected.
   */
  public final static native void AnnotationObserver_director_connect(AnnotationObserver obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The single-method callback class used by annotation_saveToFile and annotation_loadFromFile
   * follows the same create, delete, plain and Explicit call, ownership and connect pattern as the
   * observer.
   */
  public final static native long new_AnnotationBizCodeCallbackClass();
  public final static native void delete_AnnotationBizCodeCallbackClass(long jarg1);
  public final static native void AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(long jarg1, AnnotationBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallbackSwigExplicitAnnotationBizCodeCallbackClass(long jarg1, AnnotationBizCodeCallbackClass jarg1_, int jarg2, String jarg3);
  public final static native void AnnotationBizCodeCallbackClass_change_ownership(AnnotationBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void AnnotationBizCodeCallbackClass_director_connect(AnnotationBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The Ex callback differs from the plain one only by an extra String argument passed between
   * bizCode and message.
   */
  public final static native long new_AnnotationBizCodeCallbackExClass();
  public final static native void delete_AnnotationBizCodeCallbackExClass(long jarg1);
  public final static native void AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(long jarg1, AnnotationBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackExSwigExplicitAnnotationBizCodeCallbackExClass(long jarg1, AnnotationBizCodeCallbackExClass jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void AnnotationBizCodeCallbackExClass_change_ownership(AnnotationBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  public final static native void AnnotationBizCodeCallbackExClass_director_connect(AnnotationBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);

  // Called from native code to dispatch director callbacks to the Java objects.
  public static void SwigDirector_AnnotationObserver_OnChannelCreate(AnnotationObserver jself, int viewId) {
    // Each dispatcher only forwards its arguments to the Java object, so any work or exception in
    // the Java override runs on whatever thread the native side calls from.
    jself.OnChannelCreate(viewId);
  }
  public static void SwigDirector_AnnotationObserver_OnChannelRelease(AnnotationObserver jself, int viewId) {
    jself.OnChannelRelease(viewId);
  }
  public static void SwigDirector_AnnotationObserver_OnViewChanged(AnnotationObserver jself, int viewId, int w, int h, float p) {
    // Width, height and the float p pass straight through unchanged; no scaling or conversion
    // happens on the Java side.
    jself.OnViewChanged(viewId, w, h, p);
  }
  public static void SwigDirector_AnnotationObserver_OnRecvData(AnnotationObserver jself, int viewId, int command, long jarg3) {
    // The raw address is wrapped in a new ListUnsignedChar with a false ownership flag, so the
    // Java wrapper never frees the native bytes; a listener should copy what it needs during the
    // call rather than keep the wrapper.
    jself.OnRecvData(viewId, command, new ListUnsignedChar(jarg3, false));
  }
  public static void SwigDirector_AnnotationObserver_OnDataSend(AnnotationObserver jself) {
    // Send and stop notifications carry no arguments at all, not even a viewId, so an observer
    // cannot tell from the call alone which view they refer to.
    jself.OnDataSend();
  }
  public static void SwigDirector_AnnotationObserver_OnDataStop(AnnotationObserver jself) {
    jself.OnDataStop();
  }
  public static void SwigDirector_AnnotationObserver_OnCursorTypeChanged(AnnotationObserver jself, int viewId, int cursorType) {
    // The cursor type arrives as an int and is converted with CursorType.swigToEnum before the
    // observer sees it, so observers only ever receive the enum.
    jself.OnCursorTypeChanged(viewId, CursorType.swigToEnum(cursorType));
  }
  public static void SwigDirector_AnnotationObserver_OnToolDraftEvent(AnnotationObserver jself, int viewId, long event) {
    // Like the data callback, the event address is wrapped without ownership, so the
    // CToolDraftEvent is not freed from Java and should not be relied on after the callback
    // returns.
    jself.OnToolDraftEvent(viewId, new CToolDraftEvent(event, false));
  }
  public static void SwigDirector_AnnotationObserver_OnUndoStatusChanged(AnnotationObserver jself, int viewId, boolean canUndo) {
    // Undo and redo availability arrive as plain booleans per view, matching what
    // annotation_canUndo and annotation_canRedo report on request.
    jself.OnUndoStatusChanged(viewId, canUndo);
  }
  public static void SwigDirector_AnnotationObserver_OnRedoStatusChanged(AnnotationObserver jself, int viewId, boolean canRedo) {
    jself.OnRedoStatusChanged(viewId, canRedo);
  }
  public static void SwigDirector_AnnotationObserver_OnAnnotationStart(AnnotationObserver jself, long jarg2) {
    // Start, stop and update each hand the observer an AnnotationInfo wrapped from a raw address
    // with a false flag; those three callbacks carry no separate viewId.
    jself.OnAnnotationStart(new AnnotationInfo(jarg2, false));
  }
  public static void SwigDirector_AnnotationObserver_OnAnnotationStop(AnnotationObserver jself, long jarg2) {
    jself.OnAnnotationStop(new AnnotationInfo(jarg2, false));
  }
  public static void SwigDirector_AnnotationObserver_OnAnnotationUpdate(AnnotationObserver jself, long jarg2) {
    jself.OnAnnotationUpdate(new AnnotationInfo(jarg2, false));
  }
  public static void SwigDirector_AnnotationObserver_OnSelectionStarted(AnnotationObserver jself, int viewId, int x, int y, int w, int h) {
    // Selection bounds arrive as four ints, x, y, width and height, forwarded unchanged.
    jself.OnSelectionStarted(viewId, x, y, w, h);
  }
  public static void SwigDirector_AnnotationObserver_OnSelectionEnd(AnnotationObserver jself, int viewId) {
    jself.OnSelectionEnd(viewId);
  }
  public static void SwigDirector_AnnotationBizCodeCallbackClass_OnAnnotationBizCodeCallback(AnnotationBizCodeCallbackClass jself, int bizCode, String message) {
    // This is the return route for annotation_saveToFile and annotation_loadFromFile: native code
    // reports a bizCode and a message here.
    jself.OnAnnotationBizCodeCallback(bizCode, message);
  }
  public static void SwigDirector_AnnotationBizCodeCallbackExClass_OnAnnotationBizCodeCallbackEx(AnnotationBizCodeCallbackExClass jself, int bizCode, String data, String message) {
    // The Ex form forwards an additional data string before the message, in that order, matching
    // the native declaration above.
    jself.OnAnnotationBizCodeCallbackEx(bizCode, data, message);
  }
  /**
   * Private and native; it is called only from the static block below.
   */
  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized; if the native library has not been loaded by then,
    // this call fails with UnsatisfiedLinkError and the class cannot be used.
    swig_module_init();
  }
}
