/*
 * Wraps a native record of three int settings (invert, rotation and scale policy) in a Java object
 * that holds the record's native address and an ownership flag. Each accessor passes that address,
 * plus the object itself, to a static native method in nafaceJNI. The public constructors create a
 * native record and own it. The two-argument constructor wraps an existing address and owns it
 * only when given true.
 */
package com.lanvilio.naface.jni;

public class TransferOptions {
  /**
   * Zero means there is no native record, either because none was given or because delete() has
   * already run.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public TransferOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TransferOptions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native call and the address is zeroed after it, so any later
   * call, including the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        nafaceJNI.delete_TransferOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setInvert(int value) {
    nafaceJNI.TransferOptions_invert_set(swigCPtr, this, value);
  }

  public int getInvert() {
    return nafaceJNI.TransferOptions_invert_get(swigCPtr, this);
  }

  public void setRotation(int value) {
    nafaceJNI.TransferOptions_rotation_set(swigCPtr, this, value);
  }

  public int getRotation() {
    return nafaceJNI.TransferOptions_rotation_get(swigCPtr, this);
  }

  public void setScalePolicy(int value) {
    nafaceJNI.TransferOptions_scalePolicy_set(swigCPtr, this, value);
  }

  public int getScalePolicy() {
    return nafaceJNI.TransferOptions_scalePolicy_get(swigCPtr, this);
  }

  public TransferOptions(int invert, int rotation, int scalePolicy) {
    this(nafaceJNI.new_TransferOptions__SWIG_0(invert, rotation, scalePolicy), true);
  }

  public TransferOptions(int invert, int rotation) {
    this(nafaceJNI.new_TransferOptions__SWIG_1(invert, rotation), true);
  }

  public TransferOptions(int invert) {
    this(nafaceJNI.new_TransferOptions__SWIG_2(invert), true);
  }

  public TransferOptions() {
    this(nafaceJNI.new_TransferOptions__SWIG_3(), true);
  }

  public TransferOptions(TransferOptions other) {
    this(nafaceJNI.new_TransferOptions__SWIG_4(TransferOptions.getCPtr(other), other), true);
  }

}
