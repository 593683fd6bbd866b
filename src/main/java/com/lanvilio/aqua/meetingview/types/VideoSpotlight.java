/*
 * Wraps a native spotlight record whose only field is a ListInt of spotlighted user ids, reached
 * through meetingviewJNI on the stored pointer. The getter returns a list wrapper that does not
 * own its memory, or null for a 0 pointer. The setter passes a null list as pointer 0.
 */
package com.lanvilio.aqua.meetingview.types;

import com.lanvilio.aqua.common.types.ListInt;

public class VideoSpotlight {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public VideoSpotlight(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VideoSpotlight obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only an owning wrapper frees the native record; every wrapper zeroes its pointer, so a repeat
   * call is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_VideoSpotlight(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListInt getSpotlightUsers() {
    long cPtr = meetingviewJNI.VideoSpotlight_spotlightUsers_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public void setSpotlightUsers(ListInt value) {
    meetingviewJNI.VideoSpotlight_spotlightUsers_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public VideoSpotlight() {
    this(meetingviewJNI.new_VideoSpotlight(), true);
  }

}
