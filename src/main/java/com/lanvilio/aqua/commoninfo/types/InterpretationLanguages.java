/*
 * Java handle for a native InterpretationLanguages value, used as the element type of
 * ListInterpretationLanguages. It carries no accessors, and the ownership set at construction
 * decides whether delete or finalize frees the native object.
 */
package com.lanvilio.aqua.commoninfo.types;

public class InterpretationLanguages {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public InterpretationLanguages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InterpretationLanguages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_InterpretationLanguages(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }


  public InterpretationLanguages() {
    this(commoninfoJNI.new_InterpretationLanguages(), true);
  }

}
