/*
 * Holds a handle to a native record with an IP address and a location string. Accessors use
 * meetingJNI with the held pointer, and the no-argument constructor allocates an owned record.
 */
package com.lanvilio.aqua.meeting.types;

public class IpCallInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IpCallInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IpCallInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees only owned records, then zeroes the pointer so later calls, including finalize, skip the
   * free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_IpCallInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getIp() {
    return meetingJNI.IpCallInfo_ip_get(swigCPtr, this);
  }

  public String getLocation() {
    return meetingJNI.IpCallInfo_location_get(swigCPtr, this);
  }

  public void setIp(String value) {
    meetingJNI.IpCallInfo_ip_set(swigCPtr, this, value);
  }

  public void setLocation(String value) {
    meetingJNI.IpCallInfo_location_set(swigCPtr, this, value);
  }

  public IpCallInfo() {
    this(meetingJNI.new_IpCallInfo(), true);
  }

}
