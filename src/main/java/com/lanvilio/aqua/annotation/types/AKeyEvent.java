/*
 * Wraps a key event record held behind the handle swigCPtr. Each getter and setter reads or writes
 * one field through annotationJNI, and delete releases the record only when this wrapper owns it.
 * The no-argument constructor creates a fresh owned record; the two-argument one adopts an
 * existing handle with whatever ownership flag the caller gives.
 */
package com.lanvilio.aqua.annotation.types;

public class AKeyEvent {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AKeyEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AKeyEvent obj) {
    // A null wrapper maps to handle 0, the value delete treats as already released.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized and repeatable: ownership is cleared before the free and the handle is zeroed
   * either way, so a second call, or finalize after an explicit delete, finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AKeyEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getKeycode() {
    // Passing this along with the handle keeps the wrapper reachable for the whole call, so
    // finalize cannot release the record midway.
    return annotationJNI.AKeyEvent_keycode_get(swigCPtr, this);
  }

  public int getKeystate() {
    return annotationJNI.AKeyEvent_keystate_get(swigCPtr, this);
  }

  public int getLparam() {
    return annotationJNI.AKeyEvent_lparam_get(swigCPtr, this);
  }

  public int getModifiers() {
    return annotationJNI.AKeyEvent_modifiers_get(swigCPtr, this);
  }

  public boolean getRepeated() {
    return annotationJNI.AKeyEvent_repeated_get(swigCPtr, this);
  }

  public String getText() {
    return annotationJNI.AKeyEvent_text_get(swigCPtr, this);
  }

  public long getTimestamp() {
    return annotationJNI.AKeyEvent_timestamp_get(swigCPtr, this);
  }

  public int getWparam() {
    return annotationJNI.AKeyEvent_wparam_get(swigCPtr, this);
  }

  public void setKeycode(int value) {
    annotationJNI.AKeyEvent_keycode_set(swigCPtr, this, value);
  }

  public void setKeystate(int value) {
    annotationJNI.AKeyEvent_keystate_set(swigCPtr, this, value);
  }

  public void setLparam(int value) {
    annotationJNI.AKeyEvent_lparam_set(swigCPtr, this, value);
  }

  public void setModifiers(int value) {
    annotationJNI.AKeyEvent_modifiers_set(swigCPtr, this, value);
  }

  public void setRepeated(boolean value) {
    annotationJNI.AKeyEvent_repeated_set(swigCPtr, this, value);
  }

  public void setText(String value) {
    annotationJNI.AKeyEvent_text_set(swigCPtr, this, value);
  }

  public void setTimestamp(long value) {
    annotationJNI.AKeyEvent_timestamp_set(swigCPtr, this, value);
  }

  public void setWparam(int value) {
    annotationJNI.AKeyEvent_wparam_set(swigCPtr, this, value);
  }

  public AKeyEvent() {
    this(annotationJNI.new_AKeyEvent(), true);
  }

}
