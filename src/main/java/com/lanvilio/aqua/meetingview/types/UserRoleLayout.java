/*
 * Wraps a native per-role layout holding a LayoutMode, a BasicLayout and a CustomLayout. The mode
 * travels as an int through swigValue and swigToEnum. Both layouts come back as wrappers that do
 * not own their memory, or null for a 0 pointer. MeetingViewData returns this type for its
 * attendee, audience and host layouts.
 */
package com.lanvilio.aqua.meetingview.types;

public class UserRoleLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UserRoleLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UserRoleLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_UserRoleLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public BasicLayout getBasicLayout() {
    long cPtr = meetingviewJNI.UserRoleLayout_basicLayout_get(swigCPtr, this);
    // Built with ownership false, so deleting the returned BasicLayout leaves the native layout
    // untouched.
    return (cPtr == 0) ? null : new BasicLayout(cPtr, false);
  }

  public CustomLayout getCustomLayout() {
    long cPtr = meetingviewJNI.UserRoleLayout_customLayout_get(swigCPtr, this);
    return (cPtr == 0) ? null : new CustomLayout(cPtr, false);
  }

  public LayoutMode getMode() {
    // An int from native code that matches no LayoutMode makes swigToEnum throw
    // IllegalArgumentException.
    return LayoutMode.swigToEnum(meetingviewJNI.UserRoleLayout_mode_get(swigCPtr, this));
  }

  public void setBasicLayout(BasicLayout value) {
    meetingviewJNI.UserRoleLayout_basicLayout_set(swigCPtr, this, BasicLayout.getCPtr(value), value);
  }

  public void setCustomLayout(CustomLayout value) {
    meetingviewJNI.UserRoleLayout_customLayout_set(swigCPtr, this, CustomLayout.getCPtr(value), value);
  }

  public void setMode(LayoutMode value) {
    // A null mode throws NullPointerException here, before any native call.
    meetingviewJNI.UserRoleLayout_mode_set(swigCPtr, this, value.swigValue());
  }

  public UserRoleLayout() {
    this(meetingviewJNI.new_UserRoleLayout(), true);
  }

}
