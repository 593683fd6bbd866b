/*
 * Java side of a native event callback object for annotation sessions: an application subclasses
 * it and overrides the On... hooks it needs. The no-argument constructor creates the native
 * object, takes ownership and connects it to this instance so the native side can call back into
 * Java. Each hook forwards its arguments to annotationJNI, with wrapped objects passed as raw
 * pointers plus the object itself and enums as integer codes. Ownership can be moved between the
 * Java and native sides, and delete frees the native object only while Java holds it.
 */
package com.lanvilio.aqua.annotation.types;

import com.lanvilio.aqua.common.types.ListUnsignedChar;

public class AnnotationObserver {
  private transient long swigCPtr;
  /**
   * Private here and changed only through swigSetCMemOwn; it decides whether delete frees the
   * native object or merely drops the pointer.
   */
  private transient boolean swigCMemOwn;

  public AnnotationObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnAnnotationStart(AnnotationInfo info) {
    // The exact class check picks the entry point: a plain AnnotationObserver uses the ordinary
    // call, while any subclass uses the SwigExplicit variant, so a subclass that calls super
    // reaches the base behaviour instead of being dispatched back into its own override. Every
    // hook below follows this same pattern.
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnAnnotationStart(swigCPtr, this, AnnotationInfo.getCPtr(info), info); else annotationJNI.AnnotationObserver_OnAnnotationStartSwigExplicitAnnotationObserver(swigCPtr, this, AnnotationInfo.getCPtr(info), info);
  }

  public void OnAnnotationStop(AnnotationInfo info) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnAnnotationStop(swigCPtr, this, AnnotationInfo.getCPtr(info), info); else annotationJNI.AnnotationObserver_OnAnnotationStopSwigExplicitAnnotationObserver(swigCPtr, this, AnnotationInfo.getCPtr(info), info);
  }

  public void OnAnnotationUpdate(AnnotationInfo info) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnAnnotationUpdate(swigCPtr, this, AnnotationInfo.getCPtr(info), info); else annotationJNI.AnnotationObserver_OnAnnotationUpdateSwigExplicitAnnotationObserver(swigCPtr, this, AnnotationInfo.getCPtr(info), info);
  }

  public void OnChannelCreate(int channel) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnChannelCreate(swigCPtr, this, channel); else annotationJNI.AnnotationObserver_OnChannelCreateSwigExplicitAnnotationObserver(swigCPtr, this, channel);
  }

  public void OnChannelRelease(int channel) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnChannelRelease(swigCPtr, this, channel); else annotationJNI.AnnotationObserver_OnChannelReleaseSwigExplicitAnnotationObserver(swigCPtr, this, channel);
  }

  public void OnCursorTypeChanged(int channel, CursorType cursorType) {
    // The cursor type crosses as its integer code, so Eraser is sent as 6; a null cursorType
    // throws NullPointerException before any native call is made.
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnCursorTypeChanged(swigCPtr, this, channel, cursorType.swigValue()); else annotationJNI.AnnotationObserver_OnCursorTypeChangedSwigExplicitAnnotationObserver(swigCPtr, this, channel, cursorType.swigValue());
  }

  public void OnDataSend() {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnDataSend(swigCPtr, this); else annotationJNI.AnnotationObserver_OnDataSendSwigExplicitAnnotationObserver(swigCPtr, this);
  }

  public void OnDataStop() {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnDataStop(swigCPtr, this); else annotationJNI.AnnotationObserver_OnDataStopSwigExplicitAnnotationObserver(swigCPtr, this);
  }

  public void OnRecvData(int channel, int type, ListUnsignedChar data) {
    // The byte list crosses as a raw pointer together with the list object; a null list becomes
    // pointer 0.
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnRecvData(swigCPtr, this, channel, type, ListUnsignedChar.getCPtr(data), data); else annotationJNI.AnnotationObserver_OnRecvDataSwigExplicitAnnotationObserver(swigCPtr, this, channel, type, ListUnsignedChar.getCPtr(data), data);
  }

  public void OnRedoStatusChanged(int channel, boolean redoEnable) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnRedoStatusChanged(swigCPtr, this, channel, redoEnable); else annotationJNI.AnnotationObserver_OnRedoStatusChangedSwigExplicitAnnotationObserver(swigCPtr, this, channel, redoEnable);
  }

  public void OnSelectionEnd(int channel) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnSelectionEnd(swigCPtr, this, channel); else annotationJNI.AnnotationObserver_OnSelectionEndSwigExplicitAnnotationObserver(swigCPtr, this, channel);
  }

  public void OnSelectionStarted(int channel, int x, int y, int width, int height) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnSelectionStarted(swigCPtr, this, channel, x, y, width, height); else annotationJNI.AnnotationObserver_OnSelectionStartedSwigExplicitAnnotationObserver(swigCPtr, this, channel, x, y, width, height);
  }

  public void OnToolDraftEvent(int channel, CToolDraftEvent event) {
    // A null event is sent as pointer 0 by getCPtr.
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnToolDraftEvent(swigCPtr, this, channel, CToolDraftEvent.getCPtr(event), event); else annotationJNI.AnnotationObserver_OnToolDraftEventSwigExplicitAnnotationObserver(swigCPtr, this, channel, CToolDraftEvent.getCPtr(event), event);
  }

  public void OnUndoStatusChanged(int channel, boolean undoEnable) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnUndoStatusChanged(swigCPtr, this, channel, undoEnable); else annotationJNI.AnnotationObserver_OnUndoStatusChangedSwigExplicitAnnotationObserver(swigCPtr, this, channel, undoEnable);
  }

  public void OnViewChanged(int channel, int width, int height, float fRatio) {
    if (getClass() == AnnotationObserver.class) annotationJNI.AnnotationObserver_OnViewChanged(swigCPtr, this, channel, width, height, fRatio); else annotationJNI.AnnotationObserver_OnViewChangedSwigExplicitAnnotationObserver(swigCPtr, this, channel, width, height, fRatio);
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete only zeroes the pointer and never frees
    // the native object.
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    // From here on, delete and finalize leave the native object alone; the native side is told of
    // the change with false.
    annotationJNI.AnnotationObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    // Reverses swigReleaseOwnership: Java again frees the native object on delete, and the native
    // side is told with true.
    annotationJNI.AnnotationObserver_change_ownership(this, swigCPtr, true);
  }

  public void swigSetCMemOwn(boolean own) {
    // Changes only the Java flag; unlike the two methods above, nothing is reported to the native
    // side.
    swigCMemOwn = own;
  }

  public AnnotationObserver() {
    this(annotationJNI.new_AnnotationObserver(), true);
    // Runs after this(...) has stored the new pointer, because it passes swigCPtr to connect the
    // native object with this instance.
    annotationJNI.AnnotationObserver_director_connect(this, swigCPtr, true, true);
  }

}
