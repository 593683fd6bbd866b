/*
 * Float rectangle held in native memory; every getter, setter and edge query calls into nafaceJNI
 * with the stored pointer, so values always come from the native object. Instances come from the
 * constructors or the CreateXYWH and CreateLTRB factories, and each of these gives this wrapper
 * ownership.
 */
package com.lanvilio.naface.jni;

public class FloatRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wrapping a pointer with cMemoryOwn false leaves freeing to whoever owns the native object.
   */
  public FloatRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null rectangle maps to pointer 0, which is what extend passes when rhs is null.
   */
  public static long getCPtr(FloatRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_FloatRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setX(float value) {
    nafaceJNI.FloatRect_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return nafaceJNI.FloatRect_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    nafaceJNI.FloatRect_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return nafaceJNI.FloatRect_y_get(swigCPtr, this);
  }

  public void setWidth(float value) {
    nafaceJNI.FloatRect_width_set(swigCPtr, this, value);
  }

  public float getWidth() {
    return nafaceJNI.FloatRect_width_get(swigCPtr, this);
  }

  public void setHeight(float value) {
    nafaceJNI.FloatRect_height_set(swigCPtr, this, value);
  }

  public float getHeight() {
    return nafaceJNI.FloatRect_height_get(swigCPtr, this);
  }

  /**
   * Edges come from native calls, not from Java-side fields.
   */
  public float left() {
    return nafaceJNI.FloatRect_left(swigCPtr, this);
  }

  public float right() {
    return nafaceJNI.FloatRect_right(swigCPtr, this);
  }

  public float top() {
    return nafaceJNI.FloatRect_top(swigCPtr, this);
  }

  public float bottom() {
    return nafaceJNI.FloatRect_bottom(swigCPtr, this);
  }

  /**
   * Modifies this rectangle through native code using rhs's pointer; rhs keeps its own ownership.
   */
  public void extend(FloatRect rhs) {
    nafaceJNI.FloatRect_extend(swigCPtr, this, FloatRect.getCPtr(rhs), rhs);
  }

  public void SetXYWH(float x, float y, float width, float height) {
    nafaceJNI.FloatRect_SetXYWH(swigCPtr, this, x, y, width, height);
  }

  public void SetLTRB(float l, float t, float r, float b) {
    nafaceJNI.FloatRect_SetLTRB(swigCPtr, this, l, t, r, b);
  }

  /**
   * The factory returns a wrapper that owns the new native rectangle, so delete or finalize frees
   * it.
   */
  public static FloatRect CreateXYWH(float x, float y, float width, float height) {
    return new FloatRect(nafaceJNI.FloatRect_CreateXYWH(x, y, width, height), true);
  }

  public static FloatRect CreateLTRB(float l, float t, float r, float b) {
    return new FloatRect(nafaceJNI.FloatRect_CreateLTRB(l, t, r, b), true);
  }

  public FloatRect(float x, float y, float width, float height) {
    this(nafaceJNI.new_FloatRect__SWIG_0(x, y, width, height), true);
  }

  public FloatRect() {
    this(nafaceJNI.new_FloatRect__SWIG_1(), true);
  }

}
