/*
 * Wraps a native camera record that holds a single name string. getName and setName go straight to
 * ytmsJNI with the stored pointer, and the default constructor allocates an owned record that
 * delete() frees once.
 */
package com.lanvilio.aqua.ytms.types;

public class CameraInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CameraInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CameraInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroes the pointer after freeing, so a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_CameraInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getName() {
    return ytmsJNI.CameraInfo_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    ytmsJNI.CameraInfo_name_set(swigCPtr, this, value);
  }

  public CameraInfo() {
    this(ytmsJNI.new_CameraInfo(), true);
  }

}
