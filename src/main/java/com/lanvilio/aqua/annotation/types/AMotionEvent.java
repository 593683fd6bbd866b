/*
 * Wraps a motion event record behind the handle swigCPtr, with every field accessor routed through
 * annotationJNI. Scalar fields pass by value, while pointers and historyPointers come back as list
 * wrappers built over the record's own lists. The constructors and delete follow the same
 * ownership rule as the other wrappers in this package.
 */
package com.lanvilio.aqua.annotation.types;

public class AMotionEvent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AMotionEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AMotionEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the record; zeroing the handle afterwards makes repeat calls and
   * the later finalize harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AMotionEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAction() {
    return annotationJNI.AMotionEvent_action_get(swigCPtr, this);
  }

  public int getActionIndex() {
    return annotationJNI.AMotionEvent_actionIndex_get(swigCPtr, this);
  }

  public int getButtons() {
    return annotationJNI.AMotionEvent_buttons_get(swigCPtr, this);
  }

  public ListListPointerInfo getHistoryPointers() {
    long cPtr = annotationJNI.AMotionEvent_historyPointers_get(swigCPtr, this);
    // The returned list is marked not owning, so deleting or finalizing it never frees the event's
    // storage; a 0 handle yields null instead of a wrapper.
    return (cPtr == 0) ? null : new ListListPointerInfo(cPtr, false);
  }

  public int getModifiers() {
    return annotationJNI.AMotionEvent_modifiers_get(swigCPtr, this);
  }

  public ListPointerInfo getPointers() {
    long cPtr = annotationJNI.AMotionEvent_pointers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListPointerInfo(cPtr, false);
  }

  public long getTimestamp() {
    return annotationJNI.AMotionEvent_timestamp_get(swigCPtr, this);
  }

  public void setAction(int value) {
    annotationJNI.AMotionEvent_action_set(swigCPtr, this, value);
  }

  public void setActionIndex(int value) {
    annotationJNI.AMotionEvent_actionIndex_set(swigCPtr, this, value);
  }

  public void setButtons(int value) {
    annotationJNI.AMotionEvent_buttons_set(swigCPtr, this, value);
  }

  public void setHistoryPointers(ListListPointerInfo value) {
    // getCPtr turns a null list into handle 0; the list object is passed as well so it stays
    // reachable while annotationJNI uses it.
    annotationJNI.AMotionEvent_historyPointers_set(swigCPtr, this, ListListPointerInfo.getCPtr(value), value);
  }

  public void setModifiers(int value) {
    annotationJNI.AMotionEvent_modifiers_set(swigCPtr, this, value);
  }

  public void setPointers(ListPointerInfo value) {
    annotationJNI.AMotionEvent_pointers_set(swigCPtr, this, ListPointerInfo.getCPtr(value), value);
  }

  public void setTimestamp(long value) {
    annotationJNI.AMotionEvent_timestamp_set(swigCPtr, this, value);
  }

  public AMotionEvent() {
    this(annotationJNI.new_AMotionEvent(), true);
  }

}
