/*
 * Wraps a native response with an int business code, a message and a nested ListDeviceInfo. The
 * code and message go straight through deviceJNI. The list is exchanged by native address,
 * returned as a non-owning wrapper and passed in by the wrapper's address. delete() frees the
 * response only while this wrapper owns it.
 */
package com.lanvilio.aqua.device.types;

public class DeviceInfosResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceInfosResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceInfosResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceInfosResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return deviceJNI.DeviceInfosResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * A zero address returns null. Otherwise the ListDeviceInfo wrapper is built with ownership
   * false, so releasing it does not free the native list.
   */
  public ListDeviceInfo getData() {
    long cPtr = deviceJNI.DeviceInfosResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListDeviceInfo(cPtr, false);
  }

  public String getMessage() {
    return deviceJNI.DeviceInfosResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    deviceJNI.DeviceInfosResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * A null argument is sent as address 0 through ListDeviceInfo.getCPtr, together with the wrapper
   * itself.
   */
  public void setData(ListDeviceInfo value) {
    deviceJNI.DeviceInfosResponse_data_set(swigCPtr, this, ListDeviceInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    deviceJNI.DeviceInfosResponse_message_set(swigCPtr, this, value);
  }

  public DeviceInfosResponse() {
    this(deviceJNI.new_DeviceInfosResponse(), true);
  }

}
