/*
 * Wraps a native record with a device id and a friendly name string, both read and written through
 * deviceJNI using the stored address. Instances from DeviceInfoResponse.getData do not own their
 * memory, so delete() on them only clears the pointer.
 */
package com.lanvilio.aqua.device.types;

public class DeviceInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only owned records, then zeroes swigCPtr so a second call skips the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDeviceId() {
    return deviceJNI.DeviceInfo_deviceId_get(swigCPtr, this);
  }

  public String getFriendlyName() {
    return deviceJNI.DeviceInfo_friendlyName_get(swigCPtr, this);
  }

  public void setDeviceId(String value) {
    deviceJNI.DeviceInfo_deviceId_set(swigCPtr, this, value);
  }

  public void setFriendlyName(String value) {
    deviceJNI.DeviceInfo_friendlyName_set(swigCPtr, this, value);
  }

  public DeviceInfo() {
    this(deviceJNI.new_DeviceInfo(), true);
  }

}
