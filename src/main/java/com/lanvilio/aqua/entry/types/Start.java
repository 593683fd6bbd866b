/*
 * Holds a native object created by the no-argument constructor. While this wrapper owns it, delete
 * or finalize frees it. No fields are exposed.
 */
package com.lanvilio.aqua.entry.types;

public class Start {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Start(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Start obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        entryJNI.delete_Start(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public Start() {
    this(entryJNI.new_Start(), true);
  }

}
