/*
 * Lets native device code report a business code and message through OnDeviceBizCodeCallback on a
 * Java object. The no-argument constructor creates the native object and connects it to this
 * instance. Subclasses override the callback to receive reports. Ownership can be passed to or
 * reclaimed from native code, and delete() frees only while owned.
 */
package com.lanvilio.aqua.device.types;

public class DeviceBizCodeCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceBizCodeCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceBizCodeCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An exact-class instance uses the normal native entry. Subclass instances use the separately
   * named entry, so an inherited call does not dispatch back into Java.
   */
  public void OnDeviceBizCodeCallback(int bizCode, String message) {
    if (getClass() == DeviceBizCodeCallbackClass.class) deviceJNI.DeviceBizCodeCallbackClass_OnDeviceBizCodeCallback(swigCPtr, this, bizCode, message); else deviceJNI.DeviceBizCodeCallbackClass_OnDeviceBizCodeCallbackSwigExplicitDeviceBizCodeCallbackClass(swigCPtr, this, bizCode, message);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceBizCodeCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so delete() leaves the native object alive and only resets the
   * pointer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes the Java flag and the native record of ownership together.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    deviceJNI.DeviceBizCodeCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    deviceJNI.DeviceBizCodeCallbackClass_change_ownership(this, swigCPtr, true);
  }

  /**
   * The connect call needs swigCPtr, so it must run after this(...) has stored it.
   */
  public DeviceBizCodeCallbackClass() {
    this(deviceJNI.new_DeviceBizCodeCallbackClass(), true);
    deviceJNI.DeviceBizCodeCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
