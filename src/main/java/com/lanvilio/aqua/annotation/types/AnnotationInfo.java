/*
 * Describes one annotation as a record behind swigCPtr. It holds ids for the annotation, the user
 * and the talk; flags for local creation, sender role and restricted capability; and the
 * annotation's type and scenes. Integer and boolean fields pass straight through annotationJNI.
 * Type and scenes cross as ints and are converted with the enums' swigValue and swigToEnum.
 */
package com.lanvilio.aqua.annotation.types;

public class AnnotationInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public AnnotationInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AnnotationInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the record only when this wrapper owns it; the handle is zeroed regardless, so later
   * calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationJNI.delete_AnnotationInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getAnnotationId() {
    return annotationJNI.AnnotationInfo_annotationId_get(swigCPtr, this);
  }

  public boolean getIsCapabilityRestricted() {
    return annotationJNI.AnnotationInfo_isCapabilityRestricted_get(swigCPtr, this);
  }

  public boolean getIsCreateFromLocal() {
    return annotationJNI.AnnotationInfo_isCreateFromLocal_get(swigCPtr, this);
  }

  public boolean getIsSender() {
    return annotationJNI.AnnotationInfo_isSender_get(swigCPtr, this);
  }

  public AnnotationScenes getScenes() {
    // The stored int is mapped back to an AnnotationScenes constant by swigToEnum, and setScenes
    // sends swigValue, so both directions rely on the same numbering.
    return AnnotationScenes.swigToEnum(annotationJNI.AnnotationInfo_scenes_get(swigCPtr, this));
  }

  public int getTalkId() {
    return annotationJNI.AnnotationInfo_talkId_get(swigCPtr, this);
  }

  public AnnotationType getType() {
    return AnnotationType.swigToEnum(annotationJNI.AnnotationInfo_type_get(swigCPtr, this));
  }

  public int getUserId() {
    return annotationJNI.AnnotationInfo_userId_get(swigCPtr, this);
  }

  public void setAnnotationId(int value) {
    annotationJNI.AnnotationInfo_annotationId_set(swigCPtr, this, value);
  }

  public void setIsCapabilityRestricted(boolean value) {
    annotationJNI.AnnotationInfo_isCapabilityRestricted_set(swigCPtr, this, value);
  }

  public void setIsCreateFromLocal(boolean value) {
    annotationJNI.AnnotationInfo_isCreateFromLocal_set(swigCPtr, this, value);
  }

  public void setIsSender(boolean value) {
    annotationJNI.AnnotationInfo_isSender_set(swigCPtr, this, value);
  }

  public void setScenes(AnnotationScenes value) {
    // A null value throws NullPointerException at value.swigValue() before anything is written.
    annotationJNI.AnnotationInfo_scenes_set(swigCPtr, this, value.swigValue());
  }

  public void setTalkId(int value) {
    annotationJNI.AnnotationInfo_talkId_set(swigCPtr, this, value);
  }

  public void setType(AnnotationType value) {
    annotationJNI.AnnotationInfo_type_set(swigCPtr, this, value.swigValue());
  }

  public void setUserId(int value) {
    annotationJNI.AnnotationInfo_userId_set(swigCPtr, this, value);
  }

  public AnnotationInfo() {
    this(annotationJNI.new_AnnotationInfo(), true);
  }

}
