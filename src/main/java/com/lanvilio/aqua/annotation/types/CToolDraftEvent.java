/*
 * Carries one draft event in a record behind swigCPtr: an event kind, a touch action, a pointer
 * id, an x and y position, and a size. The two enum fields cross annotationJNI as ints via
 * swigValue and come back through swigToEnum, which throws on an unknown number. The numeric
 * fields pass through as they are.
 */
package com.lanvilio.aqua.annotation.types;

public class CToolDraftEvent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CToolDraftEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CToolDraftEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Releases only an owned record and zeroes the handle, so repeat calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_CToolDraftEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public CEventType getEventType() {
    // A stored 2 comes back as CEventType.Eraser; a value outside 0 to 2 makes swigToEnum throw
    // IllegalArgumentException.
    return CEventType.swigToEnum(annotationJNI.CToolDraftEvent_eventType_get(swigCPtr, this));
  }

  public int getPointerId() {
    return annotationJNI.CToolDraftEvent_pointerId_get(swigCPtr, this);
  }

  public float getSize() {
    return annotationJNI.CToolDraftEvent_size_get(swigCPtr, this);
  }

  public CTouchAction getTouchAction() {
    return CTouchAction.swigToEnum(annotationJNI.CToolDraftEvent_touchAction_get(swigCPtr, this));
  }

  public float getX() {
    return annotationJNI.CToolDraftEvent_x_get(swigCPtr, this);
  }

  public float getY() {
    return annotationJNI.CToolDraftEvent_y_get(swigCPtr, this);
  }

  public void setEventType(CEventType value) {
    annotationJNI.CToolDraftEvent_eventType_set(swigCPtr, this, value.swigValue());
  }

  public void setPointerId(int value) {
    annotationJNI.CToolDraftEvent_pointerId_set(swigCPtr, this, value);
  }

  public void setSize(float value) {
    annotationJNI.CToolDraftEvent_size_set(swigCPtr, this, (int) value);
  }

  public void setTouchAction(CTouchAction value) {
    // A null action throws NullPointerException at value.swigValue() before the record changes.
    annotationJNI.CToolDraftEvent_touchAction_set(swigCPtr, this, value.swigValue());
  }

  public void setX(float value) {
    annotationJNI.CToolDraftEvent_x_set(swigCPtr, this, value);
  }

  public void setY(float value) {
    annotationJNI.CToolDraftEvent_y_set(swigCPtr, this, value);
  }

  public CToolDraftEvent() {
    this(annotationJNI.new_CToolDraftEvent(), true);
  }

}
