/*
 * Java side of a native callback object that reports record storage info with a business code and
 * message. Construction allocates and owns the native object, then connects it to this instance.
 * The ownership methods update both the Java flag and the native side, and delete frees memory
 * once, only while owned.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoRecordStorageInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoRecordStorageInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoRecordStorageInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) {
    // The runtime class chooses the entry point: the plain one for this exact class, the explicit
    // one for subclasses. A null data argument is passed as address 0.
    if (getClass() == CommonInfoRecordStorageInfoCallbackClass.class) commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallback(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data); else commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_OnCommonInfoRecordStorageInfoCallbackSwigExplicitCommonInfoRecordStorageInfoCallbackClass(swigCPtr, this, bizCode, message, RecordStorageInfo.getCPtr(data), data);
  }

  /**
   * Synchronized against finalize, and it zeroes the address so a repeat call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoRecordStorageInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoRecordStorageInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoRecordStorageInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoRecordStorageInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
