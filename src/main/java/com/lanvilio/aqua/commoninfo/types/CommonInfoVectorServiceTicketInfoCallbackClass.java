/*
 * Holds a handle to a native callback object through which native code hands Java a business code,
 * a message and a ListServiceTicketInfo. The no-argument constructor allocates that object, takes
 * ownership of it and registers this instance with commoninfoJNI so that overrides in subclasses
 * can be reached. The (long, boolean) constructor only wraps an existing handle.
 * swigReleaseOwnership and swigTakeOwnership move the duty of freeing between Java and native
 * code, and delete frees the native object at most once.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoVectorServiceTicketInfoCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoVectorServiceTicketInfoCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoVectorServiceTicketInfoCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoVectorServiceTicketInfoCallback(int bizCode, String message, ListServiceTicketInfo list) {
    // The exact-class test sends an instance of this class to the ordinary entry point and any
    // subclass instance to the explicit base-class entry point; the list travels both as its
    // handle and as the wrapper.
    if (getClass() == CommonInfoVectorServiceTicketInfoCallbackClass.class) commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallback(swigCPtr, this, bizCode, message, ListServiceTicketInfo.getCPtr(list), list); else commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_OnCommonInfoVectorServiceTicketInfoCallbackSwigExplicitCommonInfoVectorServiceTicketInfoCallbackClass(swigCPtr, this, bizCode, message, ListServiceTicketInfo.getCPtr(list), list);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoVectorServiceTicketInfoCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop the handle without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoVectorServiceTicketInfoCallbackClass() {
    this(commoninfoJNI.new_CommonInfoVectorServiceTicketInfoCallbackClass(), true);
    commoninfoJNI.CommonInfoVectorServiceTicketInfoCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
