/*
 * Java face of the native render engine: each instance method passes the held pointer and its
 * arguments to nafaceJNI and returns the result. Callbacks, observers, coopshare systems and
 * layout requests are passed by pointer via getCPtr, so a null argument becomes 0. Window-level
 * calls take an int windowId, and Surface objects go straight to native code. Ownership is tracked
 * by swigCMemOwn, and delete or finalize frees the engine at most once.
 */
package com.lanvilio.naface.jni;

import android.view.Surface;

public class RenderEngine {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public RenderEngine(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenderEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before the native free and zeroes the pointer afterwards, so repeated delete
   * calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_RenderEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Static entry points that take no instance. Only calls made through
   * com.lanvilio.naface.RenderEngine are sure its static block has loaded the native library.
   */
  public static void BootrapForCoopshareSystem() {
    nafaceJNI.RenderEngine_BootrapForCoopshareSystem();
  }

  public static void Bootrap() {
    nafaceJNI.RenderEngine_Bootrap();
  }

  public boolean Initialize() {
    return nafaceJNI.RenderEngine_Initialize(swigCPtr, this);
  }

  public void Deinitialize() {
    nafaceJNI.RenderEngine_Deinitialize(swigCPtr, this);
  }

  /**
   * Passes the callback's native pointer; a null callback passes 0, and native code decides what
   * that means.
   */
  public void SetStreamStateCallback(StreamStateCallback callback) {
    nafaceJNI.RenderEngine_SetStreamStateCallback(swigCPtr, this, StreamStateCallback.getCPtr(callback), callback);
  }

  /**
   * The observer and windowId go to native code together; the boolean result is returned
   * unchanged.
   */
  public boolean AddWindowObserver(int windowId, WindowObserver observer) {
    return nafaceJNI.RenderEngine_AddWindowObserver(swigCPtr, this, windowId, WindowObserver.getCPtr(observer), observer);
  }

  public boolean RemoveWindowObserver(int windowId, WindowObserver observer) {
    return nafaceJNI.RenderEngine_RemoveWindowObserver(swigCPtr, this, windowId, WindowObserver.getCPtr(observer), observer);
  }

  /**
   * Returns the native int result unchanged; no Java-side check is applied.
   */
  public int CreateRenderWindow() {
    return nafaceJNI.RenderEngine_CreateRenderWindow(swigCPtr, this);
  }

  public boolean DestroyRenderWindow(int windowId) {
    return nafaceJNI.RenderEngine_DestroyRenderWindow(swigCPtr, this, windowId);
  }

  public boolean UpdateRenderWindow(int windowId, Surface surface) {
    return nafaceJNI.RenderEngine_UpdateRenderWindow(swigCPtr, this, windowId, surface);
  }

  /**
   * Takes the same arguments as UpdateRenderWindow but calls a separate native entry point.
   */
  public boolean UpdateRenderWindowLowLatancy(int windowId, Surface surface) {
    return nafaceJNI.RenderEngine_UpdateRenderWindowLowLatancy(swigCPtr, this, windowId, surface);
  }

  public boolean RedrawWindow(int windowId) {
    return nafaceJNI.RenderEngine_RedrawWindow(swigCPtr, this, windowId);
  }

  /**
   * Coopshare overloads take either an int coopshareId or a CCoopshareSystem, whose pointer is
   * passed via getCPtr.
   */
  public boolean SetCoopshareMainWindow(int windowId, int coopshareId) {
    return nafaceJNI.RenderEngine_SetCoopshareMainWindow__SWIG_0(swigCPtr, this, windowId, coopshareId);
  }

  public boolean SetCoopshareMainWindow(int windowId, CCoopshareSystem coopshareSystem) {
    return nafaceJNI.RenderEngine_SetCoopshareMainWindow__SWIG_1(swigCPtr, this, windowId, CCoopshareSystem.getCPtr(coopshareSystem), coopshareSystem);
  }

  public boolean AddCoopshareRendering(int windowId, int coopshareId) {
    return nafaceJNI.RenderEngine_AddCoopshareRendering__SWIG_0(swigCPtr, this, windowId, coopshareId);
  }

  public boolean AddCoopshareRendering(int windowId, CCoopshareSystem coopshareSystem) {
    return nafaceJNI.RenderEngine_AddCoopshareRendering__SWIG_1(swigCPtr, this, windowId, CCoopshareSystem.getCPtr(coopshareSystem), coopshareSystem);
  }

  /**
   * Removal overloads work by window alone, window plus id, window plus system, or system alone;
   * each maps to its own native function.
   */
  public boolean RemoveCoopshareRendering(int windowId) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_0(swigCPtr, this, windowId);
  }

  public boolean RemoveCoopshareRendering(int windowId, int coopshareId) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_1(swigCPtr, this, windowId, coopshareId);
  }

  public boolean RemoveCoopshareRendering(int windowId, CCoopshareSystem coopshareSystem) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_3(swigCPtr, this, windowId, CCoopshareSystem.getCPtr(coopshareSystem), coopshareSystem);
  }

  public boolean RemoveCoopshareRendering(CCoopshareSystem coopshareSystem) {
    return nafaceJNI.RenderEngine_RemoveCoopshareRendering__SWIG_2(swigCPtr, this, CCoopshareSystem.getCPtr(coopshareSystem), coopshareSystem);
  }

  /**
   * Passes the request by pointer; a null request becomes 0.
   */
  public boolean CommitStreamLayout(LayoutRequest request) {
    return nafaceJNI.RenderEngine_CommitStreamLayout(swigCPtr, this, LayoutRequest.getCPtr(request), request);
  }

  /**
   * frameRate is passed unchanged; no range check happens in Java.
   */
  public boolean SetWindowTargetFrameRate(int windowId, int frameRate) {
    return nafaceJNI.RenderEngine_SetWindowTargetFrameRate(swigCPtr, this, windowId, frameRate);
  }

  public boolean PauseWindowRendering(int windowId) {
    return nafaceJNI.RenderEngine_PauseWindowRendering(swigCPtr, this, windowId);
  }

  public boolean ResumeWindowRendering(int windowId) {
    return nafaceJNI.RenderEngine_ResumeWindowRendering(swigCPtr, this, windowId);
  }

  /**
   * Creates a new native engine owned by this wrapper.
   */
  public RenderEngine() {
    this(nafaceJNI.new_RenderEngine(), true);
  }

}
