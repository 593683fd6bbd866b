/*
 * Java handle on a native live-stream record that holds a LiveStreamState and a watch URL string,
 * read and written through meetingcontrolJNI on the stored pointer. The owned flag decides whether
 * delete frees the record, and finalize calls delete.
 */
package com.lanvilio.aqua.meetingcontrol.types;

public class LiveStreamInfo {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public LiveStreamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(LiveStreamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingcontrolJNI.delete_LiveStreamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * The native int goes through LiveStreamState.swigToEnum, so a value with no matching constant
   * throws IllegalArgumentException.
   */
  public LiveStreamState getState() {
    return LiveStreamState.swigToEnum(meetingcontrolJNI.LiveStreamInfo_state_get(swigCPtr, this));
  }

  public String getWatchUrl() {
    return meetingcontrolJNI.LiveStreamInfo_watchUrl_get(swigCPtr, this);
  }

  /**
   * A null state throws NullPointerException before the native setter is reached.
   */
  public void setState(LiveStreamState value) {
    meetingcontrolJNI.LiveStreamInfo_state_set(swigCPtr, this, value.swigValue());
  }

  public void setWatchUrl(String value) {
    meetingcontrolJNI.LiveStreamInfo_watchUrl_set(swigCPtr, this, value);
  }

  public LiveStreamInfo() {
    this(meetingcontrolJNI.new_LiveStreamInfo(), true);
  }

}
