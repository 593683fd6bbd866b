/*
 * Wraps one native PSTN dial-in entry, a location and a number, both strings copied on each get or
 * set. Entries live in ListPstnInfo, reached from MeetingStaticInfo.getPstnInfos. The wrapper
 * frees its native entry only when swigCMemOwn is true.
 */
package com.lanvilio.aqua.meeting.types;

public class PstnInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PstnInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PstnInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Safe to call more than once: ownership is cleared before the native free and the address
   * zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_PstnInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getLocation() {
    return meetingJNI.PstnInfo_location_get(swigCPtr, this);
  }

  public String getNumber() {
    return meetingJNI.PstnInfo_number_get(swigCPtr, this);
  }

  public void setLocation(String value) {
    meetingJNI.PstnInfo_location_set(swigCPtr, this, value);
  }

  public void setNumber(String value) {
    meetingJNI.PstnInfo_number_set(swigCPtr, this, value);
  }

  /**
   * Creates a native entry owned by this wrapper; a wrapper made with the two-argument constructor
   * and false never frees its entry.
   */
  public PstnInfo() {
    this(meetingJNI.new_PstnInfo(), true);
  }

}
