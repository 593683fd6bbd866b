/*
 * Java side of a native callback object that delivers a service ticket availability list with a
 * business code and message. The default constructor allocates, owns and connects the native
 * object so native calls reach Java overrides. Releasing ownership before a query keeps finalize
 * on this wrapper from freeing the native callback while a reply is pending.
 */
package com.lanvilio.aqua.commoninfo.types;

public class CommonInfoServiceTicketAvailableListCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CommonInfoServiceTicketAvailableListCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CommonInfoServiceTicketAvailableListCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCommonInfoServiceTicketAvailableListCallback(int bizCode, String message, ServiceTicketAvailableList data) {
    // Subclass instances, including the final forwarding class, use the explicit entry point. Only
    // an instance of exactly this class calls the plain one. A null list is passed as address 0.
    if (getClass() == CommonInfoServiceTicketAvailableListCallbackClass.class) commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallback(swigCPtr, this, bizCode, message, ServiceTicketAvailableList.getCPtr(data), data); else commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_OnCommonInfoServiceTicketAvailableListCallbackSwigExplicitCommonInfoServiceTicketAvailableListCallbackClass(swigCPtr, this, bizCode, message, ServiceTicketAvailableList.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        commoninfoJNI.delete_CommonInfoServiceTicketAvailableListCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is dropped first, so delete only zeroes the address and leaves the native object
   * alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public CommonInfoServiceTicketAvailableListCallbackClass() {
    this(commoninfoJNI.new_CommonInfoServiceTicketAvailableListCallbackClass(), true);
    commoninfoJNI.CommonInfoServiceTicketAvailableListCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
