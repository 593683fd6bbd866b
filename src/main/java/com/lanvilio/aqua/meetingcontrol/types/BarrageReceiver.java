/*
 * Java handle on a native record of three boolean flags, attendee, audience and host, each read
 * and written through its own meetingcontrolJNI call. Wrappers returned by BarrageInfo.getReceiver
 * do not own the record, while one made with the no-argument constructor does, and only an owning
 * wrapper frees it in delete.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class BarrageReceiver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BarrageReceiver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BarrageReceiver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the pointer is zero, so later calls, including the one from finalize,
   * skip the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_BarrageReceiver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAttendee() {
    return meetingcontrolJNI.BarrageReceiver_attendee_get(swigCPtr, this);
  }

  public boolean getAudience() {
    return meetingcontrolJNI.BarrageReceiver_audience_get(swigCPtr, this);
  }

  public boolean getHost() {
    return meetingcontrolJNI.BarrageReceiver_host_get(swigCPtr, this);
  }

  public void setAttendee(boolean value) {
    meetingcontrolJNI.BarrageReceiver_attendee_set(swigCPtr, this, value);
  }

  public void setAudience(boolean value) {
    meetingcontrolJNI.BarrageReceiver_audience_set(swigCPtr, this, value);
  }

  public void setHost(boolean value) {
    meetingcontrolJNI.BarrageReceiver_host_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native record that this wrapper owns; it is freed when delete runs or the
   * wrapper is finalized.
   */
  public BarrageReceiver() {
    this(meetingcontrolJNI.new_BarrageReceiver(), true);
  }

}
