/*
 * Wraps a native observer through JNI and routes its four stream events to Java, each event
 * carrying one string. The no-argument constructor creates a native object that this wrapper owns,
 * then connects it so native events arrive in the upper-case On methods. Each On method forwards
 * to a lower-case hook, which does nothing until a subclass overrides it. swigCPtr holds the
 * native address and swigCMemOwn says whether this wrapper frees it; delete, finalize and the
 * ownership methods all act on that pair.
 */
package com.lanvilio.aqua.meetingmultistream.delegates;

import com.lanvilio.aqua.meetingmultistream.types.meetingmultistreamJNI;

public class MeetingMultiStreamObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingMultiStreamObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingMultiStreamObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMultiStreamConnected(String value) {
    onMultiStreamConnected(value);
  }

  public void OnMultiStreamLeave(String value) {
    onMultiStreamLeave(value);
  }

  public void OnMultiStreamVideoOff(String value) {
    onMultiStreamVideoOff(value);
  }

  public void OnMultiStreamVideoOn(String value) {
    onMultiStreamVideoOn(value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingmultistreamJNI.delete_MeetingMultiStreamObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Ownership is cleared first, so delete only zeroes the pointer and leaves the native object
   * alive.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingmultistreamJNI.MeetingMultiStreamObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingmultistreamJNI.MeetingMultiStreamObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingMultiStreamObserver() {
    this(meetingmultistreamJNI.new_MeetingMultiStreamObserver(), true);
    meetingmultistreamJNI.MeetingMultiStreamObserver_director_connect(this, swigCPtr, true, true);
  }

  public void onMultiStreamConnected(String value) {}
  public void onMultiStreamLeave(String value) {}
  public void onMultiStreamVideoOff(String value) {}
  public void onMultiStreamVideoOn(String value) {}

}
