/*
 * Wraps a native share-setting record whose fields are read and written through pairs of
 * meetingsettingJNI getters and setters. Enum fields cross the boundary as integer codes, and list
 * fields come back as ListString or ListInt wrappers that do not own their memory. delete and
 * finalize free the record only when this wrapper owns it, as it does after the no-argument
 * constructor.
 */
package com.lanvilio.aqua.meetingsetting.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;

public class ShareSetting {
  private transient long swigCPtr;
  /**
   * Because this flag is public, other code can turn off freeing by this wrapper directly.
   */
  public transient boolean swigCMemOwn;

  public ShareSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ShareSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void setAnnotationPermission(AnnotationPermission value) {
    // A null value throws NullPointerException at value.swigValue() before anything reaches native
    // code.
    meetingsettingJNI.ShareSetting_annotationPermission_set(swigCPtr, this, value.swigValue());
  }

  public AnnotationPermission getAnnotationPermission() {
    return AnnotationPermission.swigToEnum(meetingsettingJNI.ShareSetting_annotationPermission_get(swigCPtr, this));
  }

  public void setDesignatedOn(boolean value) {
    meetingsettingJNI.ShareSetting_designatedOn_set(swigCPtr, this, value);
  }

  public boolean getDesignatedOn() {
    return meetingsettingJNI.ShareSetting_designatedOn_get(swigCPtr, this);
  }

  public void setDesignatedSubjectIds(ListString value) {
    // A null list is sent as address 0.
    meetingsettingJNI.ShareSetting_designatedSubjectIds_set(swigCPtr, this, ListString.getCPtr(value), value);
  }

  public ListString getDesignatedSubjectIds() {
    long cPtr = meetingsettingJNI.ShareSetting_designatedSubjectIds_get(swigCPtr, this);
    // The returned list does not own its memory, so deleting it frees nothing; a 0 address yields
    // null.
    return (cPtr == 0) ? null : new ListString(cPtr, false);
  }

  public void setDesignatedUserIds(ListInt value) {
    meetingsettingJNI.ShareSetting_designatedUserIds_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public ListInt getDesignatedUserIds() {
    long cPtr = meetingsettingJNI.ShareSetting_designatedUserIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public void setSharePermission(SharePermission value) {
    meetingsettingJNI.ShareSetting_sharePermission_set(swigCPtr, this, value.swigValue());
  }

  public SharePermission getSharePermission() {
    return SharePermission.swigToEnum(meetingsettingJNI.ShareSetting_sharePermission_get(swigCPtr, this));
  }

  public void setWatermark(boolean value) {
    meetingsettingJNI.ShareSetting_watermark_set(swigCPtr, this, value);
  }

  public boolean getWatermark() {
    return meetingsettingJNI.ShareSetting_watermark_get(swigCPtr, this);
  }

  public ShareSetting() {
    // Allocates a fresh native record that this wrapper owns.
    this(meetingsettingJNI.new_ShareSetting(), true);
  }

}
