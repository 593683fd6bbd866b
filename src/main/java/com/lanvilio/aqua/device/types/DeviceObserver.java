/*
 * Wraps a native device observer and acts as its callback target. Each instance holds a native
 * object's address in swigCPtr and forwards every camera, microphone and speaker notification to a
 * native entry point in deviceJNI. The default constructor creates the native object and then
 * connects it to this Java instance, so native code can reach overridden methods. swigCMemOwn
 * decides whether delete, which finalize also calls, frees the native object. swigReleaseOwnership
 * and swigTakeOwnership switch that flag and report the change to native code.
 */
package com.lanvilio.aqua.device.types;

public class DeviceObserver {
  /**
   * Native object address. It is 0 once delete has run, and any later call passes that 0 to the
   * native side.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only forgets the address.
   */
  public transient boolean swigCMemOwn;

  public DeviceObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing wrapper reaches native code as a null pointer instead of throwing
   * here.
   */
  public static long getCPtr(DeviceObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCamerasChanged(ListDeviceInfo listDeviceInfo) {
    // The entry point is chosen by exact runtime class. A plain DeviceObserver uses the first
    // native call, while any subclass uses the explicit variant, even one that does not override
    // this method. Every notification method below follows the same rule.
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnCamerasChanged(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo); else deviceJNI.DeviceObserver_OnCamerasChangedSwigExplicitDeviceObserver(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo);
  }

  public void OnCurrentUsedCameraChanged(String value) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnCurrentUsedCameraChanged(swigCPtr, this, value); else deviceJNI.DeviceObserver_OnCurrentUsedCameraChangedSwigExplicitDeviceObserver(swigCPtr, this, value);
  }

  public void OnCurrentUsedMicrophoneChanged(String value) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnCurrentUsedMicrophoneChanged(swigCPtr, this, value); else deviceJNI.DeviceObserver_OnCurrentUsedMicrophoneChangedSwigExplicitDeviceObserver(swigCPtr, this, value);
  }

  public void OnCurrentUsedSpeakerChanged(String value) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnCurrentUsedSpeakerChanged(swigCPtr, this, value); else deviceJNI.DeviceObserver_OnCurrentUsedSpeakerChangedSwigExplicitDeviceObserver(swigCPtr, this, value);
  }

  public void OnMicrophoneSet(String value, Reason reason) {
    // A null reason throws NullPointerException from swigValue before any native call is made.
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnMicrophoneSet(swigCPtr, this, value, reason.swigValue()); else deviceJNI.DeviceObserver_OnMicrophoneSetSwigExplicitDeviceObserver(swigCPtr, this, value, reason.swigValue());
  }

  public void OnMicrophonesChanged(ListDeviceInfo listDeviceInfo) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnMicrophonesChanged(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo); else deviceJNI.DeviceObserver_OnMicrophonesChangedSwigExplicitDeviceObserver(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo);
  }

  public void OnSpeakerSet(String value, Reason reason) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnSpeakerSet(swigCPtr, this, value, reason.swigValue()); else deviceJNI.DeviceObserver_OnSpeakerSetSwigExplicitDeviceObserver(swigCPtr, this, value, reason.swigValue());
  }

  public void OnSpeakersChanged(ListDeviceInfo listDeviceInfo) {
    if (getClass() == DeviceObserver.class) deviceJNI.DeviceObserver_OnSpeakersChanged(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo); else deviceJNI.DeviceObserver_OnSpeakersChangedSwigExplicitDeviceObserver(swigCPtr, this, ListDeviceInfo.getCPtr(listDeviceInfo), listDeviceInfo);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a second call, from finalize for
        // example, cannot free the same object again.
        swigCMemOwn = false;
        deviceJNI.delete_DeviceObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Because ownership is cleared first, delete only zeroes the pointer and leaves the native
    // object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this call, delete and finalize no longer free the native object. The release is also
    // reported to native code with false.
    swigCMemOwn = false;
    deviceJNI.DeviceObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    deviceJNI.DeviceObserver_change_ownership(this, swigCPtr, true);
  }

  public DeviceObserver() {
    // The delegated constructor stores the new owned native address first, because the connect
    // call below reads swigCPtr.
    this(deviceJNI.new_DeviceObserver(), true);
    deviceJNI.DeviceObserver_director_connect(this, swigCPtr, true, true);
  }

}
