/*
 * Wraps a native response made of an int business code, a message and a string data value. All
 * access goes through deviceJNI with the held address. delete() frees the native response once,
 * only if this wrapper owns it, and finalize() calls it as a fallback.
 */
package com.lanvilio.aqua.device.types;

public class DeviceIdResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceIdResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceIdResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free. The pointer is zeroed even when not owned, so
   * later calls are no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceIdResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return deviceJNI.DeviceIdResponse_bizCode_get(swigCPtr, this);
  }

  public String getData() {
    return deviceJNI.DeviceIdResponse_data_get(swigCPtr, this);
  }

  public String getMessage() {
    return deviceJNI.DeviceIdResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    deviceJNI.DeviceIdResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(String value) {
    deviceJNI.DeviceIdResponse_data_set(swigCPtr, this, value);
  }

  public void setMessage(String value) {
    deviceJNI.DeviceIdResponse_message_set(swigCPtr, this, value);
  }

  /**
   * The resulting wrapper owns the new native response.
   */
  public DeviceIdResponse() {
    this(deviceJNI.new_DeviceIdResponse(), true);
  }

}
