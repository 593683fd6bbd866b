/*
 * Wraps a native SiteNameSetting object held as a long handle. An ownership flag decides whether
 * delete frees the native object. The class exposes no fields, only creation, access to the
 * handle, and release.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class SiteNameSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SiteNameSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SiteNameSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_SiteNameSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public SiteNameSetting() {
    this(meetingsettingJNI.new_SiteNameSetting(), true);
  }

}
