/*
 * Wraps a native response holding an integer biz code, a message string and a
 * DevicePerformanceLevel. The level is stored natively as an int and converted at each access. The
 * no-argument constructor creates and owns the native object, and delete frees it only while
 * swigCMemOwn is true.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class DevicePerformanceLevelResponse {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DevicePerformanceLevelResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DevicePerformanceLevelResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_DevicePerformanceLevelResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public int getBizCode() {
    return meetingprofileJNI.DevicePerformanceLevelResponse_bizCode_get(swigCPtr, this);
  }

  public DevicePerformanceLevel getData() {
    // swigToEnum maps the stored int back to a constant. A stored value outside 0 to 3 throws
    // IllegalArgumentException here.
    return DevicePerformanceLevel.swigToEnum(meetingprofileJNI.DevicePerformanceLevelResponse_data_get(swigCPtr, this));
  }

  public String getMessage() {
    return meetingprofileJNI.DevicePerformanceLevelResponse_message_get(swigCPtr, this);
  }

  public void setBizCode(int value) {
    meetingprofileJNI.DevicePerformanceLevelResponse_bizCode_set(swigCPtr, this, value);
  }

  public void setData(DevicePerformanceLevel value) {
    // Only the level's integer value is stored, for example 3 for High. A null value throws
    // NullPointerException.
    meetingprofileJNI.DevicePerformanceLevelResponse_data_set(swigCPtr, this, value.swigValue());
  }

  public void setMessage(String value) {
    meetingprofileJNI.DevicePerformanceLevelResponse_message_set(swigCPtr, this, value);
  }

  public DevicePerformanceLevelResponse() {
    this(meetingprofileJNI.new_DevicePerformanceLevelResponse(), true);
  }

}
