/*
 * Collects login parameters behind a long handle reached through grandaccountJNI: an identity and
 * its int type, a name, an email, a mobile number and code, a party and a group, plus a
 * VisiblePermission. String and int fields pass by value. The VisiblePermission is passed in as a
 * handle and returned as a wrapper that does not own it.
 */
package com.lanvilio.aqua.grandaccount.types;

public class AppIdLoginParams {
  /**
   * Nonzero while an object is held; zeroed by delete().
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Wraps a handle obtained elsewhere. Pass cMemoryOwn true only when this wrapper should free
   * that handle on delete().
   */
  public AppIdLoginParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AppIdLoginParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the handle only when owned, then zeroes it, so a second call, or finalize() after
   * delete(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        grandaccountJNI.delete_AppIdLoginParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getEmail() {
    return grandaccountJNI.AppIdLoginParams_email_get(swigCPtr, this);
  }

  public String getGroupName() {
    return grandaccountJNI.AppIdLoginParams_groupName_get(swigCPtr, this);
  }

  public String getIdentity() {
    return grandaccountJNI.AppIdLoginParams_identity_get(swigCPtr, this);
  }

  public int getIdentityType() {
    return grandaccountJNI.AppIdLoginParams_identityType_get(swigCPtr, this);
  }

  public String getMobile() {
    return grandaccountJNI.AppIdLoginParams_mobile_get(swigCPtr, this);
  }

  public String getMobileCode() {
    return grandaccountJNI.AppIdLoginParams_mobileCode_get(swigCPtr, this);
  }

  public String getName() {
    return grandaccountJNI.AppIdLoginParams_name_get(swigCPtr, this);
  }

  public String getPartyId() {
    return grandaccountJNI.AppIdLoginParams_partyId_get(swigCPtr, this);
  }

  public VisiblePermission getVisiblePermission() {
    long cPtr = grandaccountJNI.AppIdLoginParams_visiblePermission_get(swigCPtr, this);
    // Returns null for a zero handle. The returned wrapper's delete() only clears its own handle
    // and never frees the object.
    return (cPtr == 0) ? null : new VisiblePermission(cPtr, false);
  }

  public void setEmail(String value) {
    grandaccountJNI.AppIdLoginParams_email_set(swigCPtr, this, value);
  }

  public void setGroupName(String value) {
    grandaccountJNI.AppIdLoginParams_groupName_set(swigCPtr, this, value);
  }

  public void setIdentity(String value) {
    grandaccountJNI.AppIdLoginParams_identity_set(swigCPtr, this, value);
  }

  public void setIdentityType(int value) {
    grandaccountJNI.AppIdLoginParams_identityType_set(swigCPtr, this, value);
  }

  public void setMobile(String value) {
    grandaccountJNI.AppIdLoginParams_mobile_set(swigCPtr, this, value);
  }

  public void setMobileCode(String value) {
    grandaccountJNI.AppIdLoginParams_mobileCode_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    grandaccountJNI.AppIdLoginParams_name_set(swigCPtr, this, value);
  }

  public void setPartyId(String value) {
    grandaccountJNI.AppIdLoginParams_partyId_set(swigCPtr, this, value);
  }

  public void setVisiblePermission(VisiblePermission value) {
    // Null is passed as handle 0, via VisiblePermission.getCPtr.
    grandaccountJNI.AppIdLoginParams_visiblePermission_set(swigCPtr, this, VisiblePermission.getCPtr(value), value);
  }

  /**
   * Owns the new object, so delete() or finalize() frees it.
   */
  public AppIdLoginParams() {
    this(grandaccountJNI.new_AppIdLoginParams(), true);
  }

}
