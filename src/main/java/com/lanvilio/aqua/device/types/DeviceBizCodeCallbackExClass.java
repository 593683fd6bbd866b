/*
 * Lets native device code report a business code, a message and an extra string through
 * OnDeviceBizCodeCallbackEx on a Java object. The no-argument constructor allocates the native
 * object and then links it back to this instance. delete() frees the native object only while this
 * wrapper owns it, and the ownership methods switch that responsibility.
 */
package com.lanvilio.aqua.device.types;

public class DeviceBizCodeCallbackExClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceBizCodeCallbackExClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceBizCodeCallbackExClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Subclasses are routed to the separately named native entry and exact instances to the plain
   * one, so calling the inherited method from an override does not dispatch back into Java.
   */
  public void OnDeviceBizCodeCallbackEx(int bizCode, String message, String extra) {
    if (getClass() == DeviceBizCodeCallbackExClass.class) deviceJNI.DeviceBizCodeCallbackExClass_OnDeviceBizCodeCallbackEx(swigCPtr, this, bizCode, message, extra); else deviceJNI.DeviceBizCodeCallbackExClass_OnDeviceBizCodeCallbackExSwigExplicitDeviceBizCodeCallbackExClass(swigCPtr, this, bizCode, message, extra);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceBizCodeCallbackExClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Because ownership is cleared first, delete() here never frees the native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    deviceJNI.DeviceBizCodeCallbackExClass_change_ownership(this, swigCPtr, false);
  }

  /**
   * Once Java takes ownership, delete() and finalize() will free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    deviceJNI.DeviceBizCodeCallbackExClass_change_ownership(this, swigCPtr, true);
  }

  public DeviceBizCodeCallbackExClass() {
    this(deviceJNI.new_DeviceBizCodeCallbackExClass(), true);
    deviceJNI.DeviceBizCodeCallbackExClass_director_connect(this, swigCPtr, true, true);
  }

}
