/*
 * Wraps a native record describing capture limits: a device id string plus int format, maximum
 * frame rate, maximum height and maximum width. Every getter and setter forwards the held native
 * address to deviceJNI, so the values live only on the native side. delete() and finalize() free
 * the record once, only when this wrapper owns it.
 */
package com.lanvilio.aqua.device.types;

public class CaptureInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public CaptureInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CaptureInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that concurrent calls cannot free the same address twice. Setting swigCPtr to
   * zero makes later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        deviceJNI.delete_CaptureInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDeviceId() {
    return deviceJNI.CaptureInfo_deviceId_get(swigCPtr, this);
  }

  public int getFormat() {
    return deviceJNI.CaptureInfo_format_get(swigCPtr, this);
  }

  public int getMaxFps() {
    return deviceJNI.CaptureInfo_maxFps_get(swigCPtr, this);
  }

  public int getMaxHeight() {
    return deviceJNI.CaptureInfo_maxHeight_get(swigCPtr, this);
  }

  public int getMaxWidth() {
    return deviceJNI.CaptureInfo_maxWidth_get(swigCPtr, this);
  }

  public void setDeviceId(String value) {
    deviceJNI.CaptureInfo_deviceId_set(swigCPtr, this, value);
  }

  public void setFormat(int value) {
    deviceJNI.CaptureInfo_format_set(swigCPtr, this, value);
  }

  public void setMaxFps(int value) {
    deviceJNI.CaptureInfo_maxFps_set(swigCPtr, this, value);
  }

  public void setMaxHeight(int value) {
    deviceJNI.CaptureInfo_maxHeight_set(swigCPtr, this, value);
  }

  public void setMaxWidth(int value) {
    deviceJNI.CaptureInfo_maxWidth_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native record owned by this wrapper. Its fields hold whatever the native
   * constructor gives them until the setters run.
   */
  public CaptureInfo() {
    this(deviceJNI.new_CaptureInfo(), true);
  }

}
