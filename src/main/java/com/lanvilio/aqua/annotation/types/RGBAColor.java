/*
 * Exposes a native colour record with red, green, blue and alpha int channels. Reads and writes go
 * straight through annotationJNI using the held address, so nothing is cached in Java. The wrapper
 * releases the native record on delete or finalize only if it owns it.
 */
package com.lanvilio.aqua.annotation.types;

public class RGBAColor {
  private transient long swigCPtr;
  /**
   * Wrappers handed out by other objects, such as RGBAColorResponse.getData, carry false and never
   * release the record.
   */
  public transient boolean swigCMemOwn;

  public RGBAColor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RGBAColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Clearing ownership first and zeroing the address afterwards makes repeated delete calls and
    // a later finalize do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_RGBAColor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAlpha() {
    return annotationJNI.RGBAColor_alpha_get(swigCPtr, this);
  }

  public int getBlue() {
    return annotationJNI.RGBAColor_blue_get(swigCPtr, this);
  }

  public int getGreen() {
    return annotationJNI.RGBAColor_green_get(swigCPtr, this);
  }

  public int getRed() {
    return annotationJNI.RGBAColor_red_get(swigCPtr, this);
  }

  public void setAlpha(int value) {
    // Takes any int; the native record decides what the channel accepts.
    annotationJNI.RGBAColor_alpha_set(swigCPtr, this, value);
  }

  public void setBlue(int value) {
    annotationJNI.RGBAColor_blue_set(swigCPtr, this, value);
  }

  public void setGreen(int value) {
    annotationJNI.RGBAColor_green_set(swigCPtr, this, value);
  }

  public void setRed(int value) {
    annotationJNI.RGBAColor_red_set(swigCPtr, this, value);
  }

  public RGBAColor() {
    // Creates a native colour and owns it.
    this(annotationJNI.new_RGBAColor(), true);
  }

}
