/*
 * Holds the address of a native stream object and has no accessors. The no-argument constructor
 * allocates and owns one, and delete or finalize frees it once, only while this wrapper owns it.
 */
package com.lanvilio.aqua.common.types;

public class Stream {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Stream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Stream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_Stream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public Stream() {
    this(commonJNI.new_Stream(), true);
  }

}
