/*
 * Wraps a native color with red, green, blue and alpha int fields, each read and written through
 * nafaceJNI on every call rather than cached in Java.
 */
package com.lanvilio.naface.jni;

public class Color {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the pointer so a second
   * call, or the later finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setRed(int value) {
    nafaceJNI.Color_red_set(swigCPtr, this, value);
  }

  public int getRed() {
    return nafaceJNI.Color_red_get(swigCPtr, this);
  }

  public void setGreen(int value) {
    nafaceJNI.Color_green_set(swigCPtr, this, value);
  }

  public int getGreen() {
    return nafaceJNI.Color_green_get(swigCPtr, this);
  }

  public void setBlue(int value) {
    nafaceJNI.Color_blue_set(swigCPtr, this, value);
  }

  public int getBlue() {
    return nafaceJNI.Color_blue_get(swigCPtr, this);
  }

  public void setAlpha(int value) {
    nafaceJNI.Color_alpha_set(swigCPtr, this, value);
  }

  public int getAlpha() {
    return nafaceJNI.Color_alpha_get(swigCPtr, this);
  }

  public Color() {
    this(nafaceJNI.new_Color__SWIG_0(), true);
  }

  /**
   * Components go to native code unchanged; no range check happens here.
   */
  public Color(int r, int g, int b, int a) {
    this(nafaceJNI.new_Color__SWIG_1(r, g, b, a), true);
  }

}
