/*
 * Integer rectangle kept in native memory; field accessors, edge queries, extend and the two
 * setters all call nafaceJNI with the held pointer. Constructors and the CreateXYWH and CreateLTRB
 * factories mark the wrapper as owner, so delete or finalize releases the native rectangle.
 */
package com.lanvilio.naface.jni;

public class IntRect {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IntRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so concurrent delete calls cannot both free the native rectangle; ownership is
   * cleared before the native free and the pointer is zeroed after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_IntRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setX(int value) {
    nafaceJNI.IntRect_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return nafaceJNI.IntRect_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    nafaceJNI.IntRect_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return nafaceJNI.IntRect_y_get(swigCPtr, this);
  }

  public void setWidth(int value) {
    nafaceJNI.IntRect_width_set(swigCPtr, this, value);
  }

  public int getWidth() {
    return nafaceJNI.IntRect_width_get(swigCPtr, this);
  }

  public void setHeight(int value) {
    nafaceJNI.IntRect_height_set(swigCPtr, this, value);
  }

  public int getHeight() {
    return nafaceJNI.IntRect_height_get(swigCPtr, this);
  }

  /**
   * left, right, top and bottom are answered by native calls; Java keeps no copy of any field.
   */
  public int left() {
    return nafaceJNI.IntRect_left(swigCPtr, this);
  }

  public int right() {
    return nafaceJNI.IntRect_right(swigCPtr, this);
  }

  public int top() {
    return nafaceJNI.IntRect_top(swigCPtr, this);
  }

  public int bottom() {
    return nafaceJNI.IntRect_bottom(swigCPtr, this);
  }

  public void extend(IntRect rhs) {
    nafaceJNI.IntRect_extend(swigCPtr, this, IntRect.getCPtr(rhs), rhs);
  }

  /**
   * SetXYWH takes x, y, width and height, while SetLTRB takes l, t, r and b; both set this
   * rectangle in native code.
   */
  public void SetXYWH(int x, int y, int width, int height) {
    nafaceJNI.IntRect_SetXYWH(swigCPtr, this, x, y, width, height);
  }

  public void SetLTRB(int l, int t, int r, int b) {
    nafaceJNI.IntRect_SetLTRB(swigCPtr, this, l, t, r, b);
  }

  /**
   * Like the constructors, returns an owning wrapper.
   */
  public static IntRect CreateXYWH(int x, int y, int width, int height) {
    return new IntRect(nafaceJNI.IntRect_CreateXYWH(x, y, width, height), true);
  }

  public static IntRect CreateLTRB(int l, int t, int r, int b) {
    return new IntRect(nafaceJNI.IntRect_CreateLTRB(l, t, r, b), true);
  }

  public IntRect(int x, int y, int width, int height) {
    this(nafaceJNI.new_IntRect__SWIG_0(x, y, width, height), true);
  }

  public IntRect() {
    this(nafaceJNI.new_IntRect__SWIG_1(), true);
  }

}
