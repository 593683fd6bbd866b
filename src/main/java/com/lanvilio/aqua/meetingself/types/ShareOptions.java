/*
 * Wraps a native share-options record. The object keeps the record's address and an ownership
 * flag, and each getter or setter forwards to a meetingselfJNI accessor. Enum fields cross as int
 * codes through swigValue and swigToEnum.
 */
package com.lanvilio.aqua.meetingself.types;

public class ShareOptions {
  private transient long swigCPtr;
  /**
   * True only for wrappers that must free the record; the no-argument constructor sets it, and
   * wrappers over borrowed memory get false.
   */
  public transient boolean swigCMemOwn;

  public ShareOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareOptions obj) {
    // A null wrapper yields address 0, which is what the native calls receive for an absent
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingselfJNI.delete_ShareOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public com.lanvilio.aqua.meetingself.types.Annotation getAnnotation() {
    // Passing this next to the address keeps the wrapper reachable during the native call, so
    // finalize cannot free the record mid-call.
    return com.lanvilio.aqua.meetingself.types.Annotation.swigToEnum(meetingselfJNI.ShareOptions_annotation_get(swigCPtr, this));
  }

  public com.lanvilio.aqua.meetingself.types.Resolution getResolution() {
    return com.lanvilio.aqua.meetingself.types.Resolution.swigToEnum(meetingselfJNI.ShareOptions_resolution_get(swigCPtr, this));
  }

  public com.lanvilio.aqua.meetingself.types.ShareCoopType getShareCoopType() {
    return com.lanvilio.aqua.meetingself.types.ShareCoopType.swigToEnum(meetingselfJNI.ShareOptions_shareCoopType_get(swigCPtr, this));
  }

  public com.lanvilio.aqua.meetingself.types.ShareType getType() {
    return com.lanvilio.aqua.meetingself.types.ShareType.swigToEnum(meetingselfJNI.ShareOptions_type_get(swigCPtr, this));
  }

  public void setAnnotation(com.lanvilio.aqua.meetingself.types.Annotation value) {
    // A null value throws NullPointerException here, before any native call is made.
    meetingselfJNI.ShareOptions_annotation_set(swigCPtr, this, value.swigValue());
  }

  public void setResolution(com.lanvilio.aqua.meetingself.types.Resolution value) {
    meetingselfJNI.ShareOptions_resolution_set(swigCPtr, this, value.swigValue());
  }

  public void setShareCoopType(com.lanvilio.aqua.meetingself.types.ShareCoopType value) {
    meetingselfJNI.ShareOptions_shareCoopType_set(swigCPtr, this, value.swigValue());
  }

  public void setType(com.lanvilio.aqua.meetingself.types.ShareType value) {
    meetingselfJNI.ShareOptions_type_set(swigCPtr, this, value.swigValue());
  }

  public ShareOptions() {
    // Allocates a fresh native record and marks it owned, so delete or finalize frees it.
    this(meetingselfJNI.new_ShareOptions(), true);
  }

}
