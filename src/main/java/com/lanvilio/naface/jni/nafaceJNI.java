/*
 * Declares the native methods that the wrapper classes in this package call, plus the Java entry
 * points that route back into wrapper objects. Instance calls pass a raw native address as a long,
 * followed by the wrapper object. The new_ methods return a long address, which the shown
 * constructors wrap with ownership true, and the delete_ methods take only that address. The
 * static initializer runs swig_module_init once before any of this is used. The three SwigDirector
 * methods at the end turn addresses into non-owning wrappers and call the Java object's handler.
 */
package com.lanvilio.naface.jni;

import android.view.Surface;

public class nafaceJNI {
  /**
   * A constructor and destructor pair with no accessors here: new_ returns an address, and delete_
   * takes only that address.
   */
  public final static native long new_CCoopshareSystem();
  public final static native void delete_CCoopshareSystem(long jarg1);
  /**
   * jarg1 is the receiver's native address. The paired wrapper argument, such as Color jarg1_, is
   * a live reference for the length of the native call, so the wrapper's finalizer cannot release
   * the address mid-call.
   */
  public final static native int Color_alpha_get(long jarg1, Color jarg1_);
  public final static native void Color_alpha_set(long jarg1, Color jarg1_, int jarg2);
  public final static native int Color_red_get(long jarg1, Color jarg1_);
  public final static native void Color_red_set(long jarg1, Color jarg1_, int jarg2);
  public final static native int Color_green_get(long jarg1, Color jarg1_);
  public final static native void Color_green_set(long jarg1, Color jarg1_, int jarg2);
  public final static native int Color_blue_get(long jarg1, Color jarg1_);
  public final static native void Color_blue_set(long jarg1, Color jarg1_, int jarg2);
  /**
   * __SWIG_0 takes no arguments and __SWIG_1 takes four ints; only the numeric suffix tells these
   * overloads apart.
   */
  public final static native long new_Color__SWIG_0();
  public final static native long new_Color__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native void delete_Color(long jarg1);
  /**
   * Field accessors come in get/set pairs, and each setter takes the new value as its last
   * argument.
   */
  public final static native float FloatRect_x_get(long jarg1, FloatRect jarg1_);
  public final static native void FloatRect_x_set(long jarg1, FloatRect jarg1_, float jarg2);
  public final static native float FloatRect_y_get(long jarg1, FloatRect jarg1_);
  public final static native void FloatRect_y_set(long jarg1, FloatRect jarg1_, float jarg2);
  public final static native float FloatRect_width_get(long jarg1, FloatRect jarg1_);
  public final static native void FloatRect_width_set(long jarg1, FloatRect jarg1_, float jarg2);
  public final static native float FloatRect_height_get(long jarg1, FloatRect jarg1_);
  public final static native void FloatRect_height_set(long jarg1, FloatRect jarg1_, float jarg2);
  /**
   * left, top, right and bottom have no setters. Only x, y, width and height can be written,
   * either one at a time or all four through SetXYWH or SetLTRB.
   */
  public final static native float FloatRect_left(long jarg1, FloatRect jarg1_);
  public final static native float FloatRect_top(long jarg1, FloatRect jarg1_);
  public final static native float FloatRect_right(long jarg1, FloatRect jarg1_);
  public final static native float FloatRect_bottom(long jarg1, FloatRect jarg1_);
  /**
   * The second rectangle uses the same address-plus-wrapper pair as the receiver.
   */
  public final static native void FloatRect_extend(long jarg1, FloatRect jarg1_, long jarg2, FloatRect jarg2_);
  public final static native void FloatRect_SetXYWH(long jarg1, FloatRect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native void FloatRect_SetLTRB(long jarg1, FloatRect jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
  /**
   * The static Create factories take no receiver and return an address as a long.
   */
  public final static native long FloatRect_CreateXYWH(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long FloatRect_CreateLTRB(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_FloatRect__SWIG_0(float jarg1, float jarg2, float jarg3, float jarg4);
  public final static native long new_FloatRect__SWIG_1();
  public final static native void delete_FloatRect(long jarg1);
  /**
   * IntRect mirrors FloatRect member for member, with int in place of float.
   */
  public final static native int IntRect_x_get(long jarg1, IntRect jarg1_);
  public final static native void IntRect_x_set(long jarg1, IntRect jarg1_, int jarg2);
  public final static native int IntRect_y_get(long jarg1, IntRect jarg1_);
  public final static native void IntRect_y_set(long jarg1, IntRect jarg1_, int jarg2);
  public final static native int IntRect_width_get(long jarg1, IntRect jarg1_);
  public final static native void IntRect_width_set(long jarg1, IntRect jarg1_, int jarg2);
  public final static native int IntRect_height_get(long jarg1, IntRect jarg1_);
  public final static native void IntRect_height_set(long jarg1, IntRect jarg1_, int jarg2);
  public final static native int IntRect_left(long jarg1, IntRect jarg1_);
  public final static native int IntRect_top(long jarg1, IntRect jarg1_);
  public final static native int IntRect_right(long jarg1, IntRect jarg1_);
  public final static native int IntRect_bottom(long jarg1, IntRect jarg1_);
  public final static native void IntRect_extend(long jarg1, IntRect jarg1_, long jarg2, IntRect jarg2_);
  public final static native void IntRect_SetXYWH(long jarg1, IntRect jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void IntRect_SetLTRB(long jarg1, IntRect jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long IntRect_CreateXYWH(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long IntRect_CreateLTRB(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_IntRect__SWIG_0(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_IntRect__SWIG_1();
  public final static native void delete_IntRect(long jarg1);
  /**
   * IntSize has only width and height, with a two-int constructor and a no-argument one.
   */
  public final static native int IntSize_width_get(long jarg1, IntSize jarg1_);
  public final static native void IntSize_width_set(long jarg1, IntSize jarg1_, int jarg2);
  public final static native int IntSize_height_get(long jarg1, IntSize jarg1_);
  public final static native void IntSize_height_set(long jarg1, IntSize jarg1_, int jarg2);
  public final static native long new_IntSize__SWIG_0(int jarg1, int jarg2);
  public final static native long new_IntSize__SWIG_1();
  public final static native void delete_IntSize(long jarg1);
  /**
   * MakeWindowLayout returns a bare long address, not a wrapper, so the caller chooses how to wrap
   * it and whether that wrapper owns it.
   */
  public final static native void LayoutRequest_SetBackgroundColor(long jarg1, LayoutRequest jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long LayoutRequest_MakeWindowLayout(long jarg1, LayoutRequest jarg1_, int jarg2);
  public final static native long new_LayoutRequest__SWIG_0();
  /**
   * __SWIG_1 takes another LayoutRequest as address plus wrapper.
   */
  public final static native long new_LayoutRequest__SWIG_1(long jarg1, LayoutRequest jarg1_);
  public final static native void delete_LayoutRequest(long jarg1);
  public final static native void delete_RenderEngine(long jarg1);
  /**
   * These two are static: they take no address and can be called before any RenderEngine exists.
   */
  public final static native void RenderEngine_Bootrap();
  public final static native void RenderEngine_BootrapForCoopshareSystem();
  /**
   * CreateRenderWindow returns an int rather than an address. The window methods that follow take
   * an int as their first argument after the receiver.
   */
  public final static native int RenderEngine_CreateRenderWindow(long jarg1, RenderEngine jarg1_);
  public final static native boolean RenderEngine_SetWindowTargetFrameRate(long jarg1, RenderEngine jarg1_, int jarg2, int jarg3);
  public final static native boolean RenderEngine_RedrawWindow(long jarg1, RenderEngine jarg1_, int jarg2);
  /**
   * Each coopshare call has int-only overloads here and overloads further down that take a
   * CCoopshareSystem as address plus wrapper; only the suffix number tells them apart.
   */
  public final static native boolean RenderEngine_SetCoopshareMainWindow__SWIG_0(long jarg1, RenderEngine jarg1_, int jarg2, int jarg3);
  public final static native boolean RenderEngine_AddCoopshareRendering__SWIG_0(long jarg1, RenderEngine jarg1_, int jarg2, int jarg3);
  public final static native boolean RenderEngine_RemoveCoopshareRendering__SWIG_0(long jarg1, RenderEngine jarg1_, int jarg2);
  public final static native boolean RenderEngine_RemoveCoopshareRendering__SWIG_1(long jarg1, RenderEngine jarg1_, int jarg2, int jarg3);
  public final static native boolean RenderEngine_DestroyRenderWindow(long jarg1, RenderEngine jarg1_, int jarg2);
  /**
   * The layout request is passed as address plus wrapper, and success comes back as a boolean.
   */
  public final static native boolean RenderEngine_CommitStreamLayout(long jarg1, RenderEngine jarg1_, long jarg2, LayoutRequest jarg2_);
  /**
   * Observers are added and removed per int window id. Both calls take the same
   * address-plus-wrapper pair, so removal needs the same Java observer object.
   */
  public final static native boolean RenderEngine_AddWindowObserver(long jarg1, RenderEngine jarg1_, int jarg2, long jarg3, WindowObserver jarg3_);
  public final static native boolean RenderEngine_RemoveWindowObserver(long jarg1, RenderEngine jarg1_, int jarg2, long jarg3, WindowObserver jarg3_);
  /**
   * Initialize returns a boolean and Deinitialize returns nothing, so only Initialize can report
   * failure.
   */
  public final static native boolean RenderEngine_Initialize(long jarg1, RenderEngine jarg1_);
  public final static native void RenderEngine_Deinitialize(long jarg1, RenderEngine jarg1_);
  public final static native boolean RenderEngine_ResumeWindowRendering(long jarg1, RenderEngine jarg1_, int jarg2);
  public final static native boolean RenderEngine_PauseWindowRendering(long jarg1, RenderEngine jarg1_, int jarg2);
  /**
   * The Surface is passed as a plain Java object, unlike the wrapped object arguments, which come
   * as address plus wrapper.
   */
  public final static native boolean RenderEngine_UpdateRenderWindow(long jarg1, RenderEngine jarg1_, int jarg2, Surface jarg3);
  public final static native boolean RenderEngine_UpdateRenderWindowLowLatancy(long jarg1, RenderEngine jarg1_, int jarg2, Surface jarg3);
  public final static native boolean RenderEngine_SetCoopshareMainWindow__SWIG_1(long jarg1, RenderEngine jarg1_, int jarg2, long jarg3, CCoopshareSystem jarg3_);
  public final static native boolean RenderEngine_AddCoopshareRendering__SWIG_1(long jarg1, RenderEngine jarg1_, int jarg2, long jarg3, CCoopshareSystem jarg3_);
  public final static native boolean RenderEngine_RemoveCoopshareRendering__SWIG_2(long jarg1, RenderEngine jarg1_, long jarg2, CCoopshareSystem jarg2_);
  public final static native boolean RenderEngine_RemoveCoopshareRendering__SWIG_3(long jarg1, RenderEngine jarg1_, int jarg2, long jarg3, CCoopshareSystem jarg3_);
  /**
   * Returns nothing, unlike most RenderEngine calls, which return a boolean.
   */
  public final static native void RenderEngine_SetStreamStateCallback(long jarg1, RenderEngine jarg1_, long jarg2, StreamStateCallback jarg2_);
  public final static native long new_RenderEngine();
  /**
   * StreamId holds three ints: talkId, type and userId. __SWIG_1 takes three ints, and __SWIG_2
   * takes another StreamId as address plus wrapper.
   */
  public final static native void delete_StreamId(long jarg1);
  public final static native int StreamId_talkId_get(long jarg1, StreamId jarg1_);
  public final static native void StreamId_talkId_set(long jarg1, StreamId jarg1_, int jarg2);
  public final static native int StreamId_type_get(long jarg1, StreamId jarg1_);
  public final static native void StreamId_type_set(long jarg1, StreamId jarg1_, int jarg2);
  public final static native int StreamId_userId_get(long jarg1, StreamId jarg1_);
  public final static native void StreamId_userId_set(long jarg1, StreamId jarg1_, int jarg2);
  public final static native long new_StreamId__SWIG_0();
  public final static native long new_StreamId__SWIG_1(int jarg1, int jarg2, int jarg3);
  public final static native long new_StreamId__SWIG_2(long jarg1, StreamId jarg1_);
  /**
   * Each callback method has a plain entry and a SwigExplicitStreamStateCallback twin with
   * identical arguments.
   */
  public final static native void StreamStateCallback_OnStreamStateChanged(long jarg1, StreamStateCallback jarg1_, long jarg2, StreamId jarg2_, int jarg3);
  public final static native void StreamStateCallback_OnStreamStateChangedSwigExplicitStreamStateCallback(long jarg1, StreamStateCallback jarg1_, long jarg2, StreamId jarg2_, int jarg3);
  public final static native void StreamStateCallback_OnStreamSizeChanged(long jarg1, StreamStateCallback jarg1_, long jarg2, StreamId jarg2_, long jarg3, IntSize jarg3_);
  public final static native void StreamStateCallback_OnStreamSizeChangedSwigExplicitStreamStateCallback(long jarg1, StreamStateCallback jarg1_, long jarg2, StreamId jarg2_, long jarg3, IntSize jarg3_);
  /**
   * These take the Java object first, then its address, then flags, in the same shape as the calls
   * WindowObserver makes to its own pair.
   */
  public final static native void StreamStateCallback_change_ownership(StreamStateCallback jarg1, long jarg2, boolean jarg3);
  public final static native void StreamStateCallback_director_connect(StreamStateCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_StreamStateCallback();
  public final static native void delete_StreamStateCallback(long jarg1);
  public final static native int TransferOptions_invert_get(long jarg1, TransferOptions jarg1_);
  public final static native void TransferOptions_invert_set(long jarg1, TransferOptions jarg1_, int jarg2);
  public final static native int TransferOptions_rotation_get(long jarg1, TransferOptions jarg1_);
  public final static native void TransferOptions_rotation_set(long jarg1, TransferOptions jarg1_, int jarg2);
  public final static native int TransferOptions_scalePolicy_get(long jarg1, TransferOptions jarg1_);
  public final static native void TransferOptions_scalePolicy_set(long jarg1, TransferOptions jarg1_, int jarg2);
  /**
   * __SWIG_0 to __SWIG_3 take three, two, one and zero ints, dropping arguments from the end.
   * __SWIG_4 takes another TransferOptions. The TransferOptions constructors map onto them in that
   * order.
   */
  public final static native long new_TransferOptions__SWIG_0(int jarg1, int jarg2, int jarg3);
  public final static native long new_TransferOptions__SWIG_1(int jarg1, int jarg2);
  public final static native long new_TransferOptions__SWIG_2(int jarg1);
  public final static native long new_TransferOptions__SWIG_3();
  public final static native long new_TransferOptions__SWIG_4(long jarg1, TransferOptions jarg1_);
  public final static native void delete_TransferOptions(long jarg1);
  /**
   * Regions are passed as FloatRect address plus wrapper. AddStream passes its StreamId and
   * TransferOptions the same way.
   */
  public final static native boolean WindowLayout_AddColor(long jarg1, WindowLayout jarg1_, long jarg2, FloatRect jarg2_, int jarg3, int jarg4, int jarg5);
  public final static native boolean WindowLayout_AddStream(long jarg1, WindowLayout jarg1_, long jarg2, StreamId jarg2_, long jarg3, FloatRect jarg3_, long jarg4, TransferOptions jarg4_);
  public final static native long new_WindowLayout();
  public final static native void delete_WindowLayout(long jarg1);
  /**
   * Getters for object fields return a long address, which WindowLayout.LayoutRecord wraps without
   * ownership.
   */
  public final static native void WindowLayout_LayoutRecord_type_set(long jarg1, WindowLayout.LayoutRecord jarg1_, int jarg2);
  public final static native int WindowLayout_LayoutRecord_type_get(long jarg1, WindowLayout.LayoutRecord jarg1_);
  public final static native void WindowLayout_LayoutRecord_geometry_set(long jarg1, WindowLayout.LayoutRecord jarg1_, long jarg2, FloatRect jarg2_);
  public final static native long WindowLayout_LayoutRecord_geometry_get(long jarg1, WindowLayout.LayoutRecord jarg1_);
  public final static native void WindowLayout_LayoutRecord_streamId_set(long jarg1, WindowLayout.LayoutRecord jarg1_, long jarg2, StreamId jarg2_);
  public final static native long WindowLayout_LayoutRecord_streamId_get(long jarg1, WindowLayout.LayoutRecord jarg1_);
  public final static native void WindowLayout_LayoutRecord_options_set(long jarg1, WindowLayout.LayoutRecord jarg1_, long jarg2, TransferOptions jarg2_);
  public final static native long WindowLayout_LayoutRecord_options_get(long jarg1, WindowLayout.LayoutRecord jarg1_);
  public final static native void WindowLayout_LayoutRecord_color_set(long jarg1, WindowLayout.LayoutRecord jarg1_, long jarg2, Color jarg2_);
  public final static native long WindowLayout_LayoutRecord_color_get(long jarg1, WindowLayout.LayoutRecord jarg1_);
  public final static native long new_WindowLayout_LayoutRecord();
  public final static native void delete_WindowLayout_LayoutRecord(long jarg1);
  /**
   * This runs from Java to native, called by WindowObserver.OnWindowUpdated.
   * SwigDirector_WindowObserver_OnWindowUpdated below goes the other way, from a long address to a
   * Java call.
   */
  public final static native void WindowObserver_OnWindowUpdated(long jarg1, WindowObserver jarg1_, int jarg2, long jarg3, IntRect jarg3_);
  public final static native void WindowObserver_change_ownership(WindowObserver jarg1, long jarg2, boolean jarg3);
  public final static native void WindowObserver_director_connect(WindowObserver jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_WindowObserver();
  public final static native void delete_WindowObserver(long jarg1);
  /**
   * Private, and called only from the static block below.
   */
  static private native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * The address is wrapped in a StreamId built with ownership false, so neither the handler's
   * delete() nor the wrapper's finalize frees it.
   */
  public static void SwigDirector_StreamStateCallback_OnStreamStateChanged(StreamStateCallback jself, long streamId, int state) {
    jself.OnStreamStateChanged(new StreamId(streamId, false), state);
  }

  /**
   * Same pattern, with one non-owning wrapper for each address.
   */
  public static void SwigDirector_StreamStateCallback_OnStreamSizeChanged(StreamStateCallback jself, long streamId, long size) {
    jself.OnStreamSizeChanged(new StreamId(streamId, false), new IntSize(size, false));
  }

  /**
   * windowId arrives as a plain int, so only the rectangle needs a non-owning wrapper.
   */
  public static void SwigDirector_WindowObserver_OnWindowUpdated(WindowObserver jself, int windowId, long rect) {
    jself.OnWindowUpdated(windowId, new IntRect(rect, false));
  }

}
