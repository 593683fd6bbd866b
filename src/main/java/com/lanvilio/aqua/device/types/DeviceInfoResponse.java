/*
 * Wraps a native response with an int business code, a message and a nested DeviceInfo. Scalars
 * pass straight through deviceJNI. The nested record crosses as a native address: it comes out as
 * a non-owning wrapper and goes in as the given wrapper's address. delete() frees the response
 * only while this wrapper owns it.
 */
package com.lanvilio.aqua.device.types;

public class DeviceInfoResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DeviceInfoResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DeviceInfoResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_DeviceInfoResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return deviceJNI.DeviceInfoResponse_bizCode_get(swigCPtr, this);
  }

  /**
   * Address 0 yields null. Otherwise the returned DeviceInfo has ownership false, so its delete()
   * or finalize() never frees the nested record.
   */
  public DeviceInfo getData() {
    long cPtr = deviceJNI.DeviceInfoResponse_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DeviceInfo(cPtr, false);
  }

  public String getMessage() {
    return deviceJNI.DeviceInfoResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    deviceJNI.DeviceInfoResponse_bizCode_set(swigCPtr, this, value);
  }

  /**
   * DeviceInfo.getCPtr maps a null argument to address 0. The wrapper is passed along with its
   * address.
   */
  public void setData(DeviceInfo value) {
    deviceJNI.DeviceInfoResponse_data_set(swigCPtr, this, DeviceInfo.getCPtr(value), value);
  }

  public void setMessage(String value) {
    deviceJNI.DeviceInfoResponse_message_set(swigCPtr, this, value);
  }

  public DeviceInfoResponse() {
    this(deviceJNI.new_DeviceInfoResponse(), true);
  }

}
