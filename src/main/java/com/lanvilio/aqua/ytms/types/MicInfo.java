/*
 * Wraps a native microphone record that holds a single name string. Both accessors pass the stored
 * pointer to ytmsJNI, and the default constructor allocates a record that delete() frees once.
 */
package com.lanvilio.aqua.ytms.types;

public class MicInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MicInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MicInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the pointer after freeing, so a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ytmsJNI.delete_MicInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getName() {
    return ytmsJNI.MicInfo_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    ytmsJNI.MicInfo_name_set(swigCPtr, this, value);
  }

  public MicInfo() {
    this(ytmsJNI.new_MicInfo(), true);
  }

}
