/*
 * Java handle for one native InterpreterSimpleInfo object, holding its address and an ownership
 * flag. delete frees the native object through meetingusersJNI only when this handle owns it, and
 * the finalizer calls delete as a fallback.
 */
package com.lanvilio.aqua.meetingusers.types;

public class InterpreterSimpleInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpreterSimpleInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpreterSimpleInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means already deleted, so a second call does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_InterpreterSimpleInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public InterpreterSimpleInfo() {
    this(meetingusersJNI.new_InterpreterSimpleInfo(), true);
  }

}
