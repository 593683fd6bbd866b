/*
 * Wraps a long handle plus a flag telling whether this object owns it; delete passes an owned
 * handle to commonJNI.delete_AudioCodec only once and then zeroes it, and finalize calls delete as
 * a fallback.
 */
package com.lanvilio.aqua.common.types;

public class AudioCodec {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AudioCodec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AudioCodec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commonJNI.delete_AudioCodec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public AudioCodec() {
    this(commonJNI.new_AudioCodec(), true);
  }

}
