/*
 * Native-backed record of two boolean flags, enableMeetingAppointment and enableMeetingNow, read
 * and written through grandaccountJNI on the stored pointer. LoginUserInfo.getPermission hands out
 * non-owning instances of it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class PermissionInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PermissionInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PermissionInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper reaches grandaccountJNI.delete_PermissionInfo; a wrapper obtained from
   * LoginUserInfo.getPermission just has its pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_PermissionInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getEnableMeetingAppointment() {
    return grandaccountJNI.PermissionInfo_enableMeetingAppointment_get(swigCPtr, this);
  }

  public boolean getEnableMeetingNow() {
    return grandaccountJNI.PermissionInfo_enableMeetingNow_get(swigCPtr, this);
  }

  public void setEnableMeetingAppointment(boolean value) {
    grandaccountJNI.PermissionInfo_enableMeetingAppointment_set(swigCPtr, this, value);
  }

  public void setEnableMeetingNow(boolean value) {
    grandaccountJNI.PermissionInfo_enableMeetingNow_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record and marks it owned, so delete() or finalization will free it.
   */
  public PermissionInfo() {
    this(grandaccountJNI.new_PermissionInfo(), true);
  }

}
