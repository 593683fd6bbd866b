/*
 * Owns or borrows a native object through a long handle. The wrapper exposes no fields, only
 * creation via commoninfoJNI, a handle lookup that maps null to 0, and freeing in delete or
 * finalize.
 */
package com.lanvilio.aqua.commoninfo.types;

public class HttpRequestParam4UI {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public HttpRequestParam4UI(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(HttpRequestParam4UI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_HttpRequestParam4UI(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public HttpRequestParam4UI() {
    this(commoninfoJNI.new_HttpRequestParam4UI(), true);
  }

}
