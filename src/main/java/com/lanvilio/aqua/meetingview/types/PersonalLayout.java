/*
 * Wraps a native personal layout made of a layout mode, a ListCustomLayout of layouts, a ListInt
 * of poll user ids and a serverAssignPoll flag. The mode crosses the JNI boundary as an int,
 * converted with LayoutMode.swigValue and swigToEnum. The list getters return wrappers that do not
 * own their memory, and return null for a 0 pointer.
 */
package com.lanvilio.aqua.meetingview.types;

import com.lanvilio.aqua.common.types.ListInt;

public class PersonalLayout {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PersonalLayout(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PersonalLayout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs at most once per pointer: after the first call swigCPtr is 0, and later calls return at
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingviewJNI.delete_PersonalLayout(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ListCustomLayout getLayouts() {
    long cPtr = meetingviewJNI.PersonalLayout_layouts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListCustomLayout(cPtr, false);
  }

  public LayoutMode getMode() {
    // swigToEnum throws IllegalArgumentException if the native int matches no LayoutMode constant.
    return LayoutMode.swigToEnum(meetingviewJNI.PersonalLayout_mode_get(swigCPtr, this));
  }

  public ListInt getPollUserIds() {
    long cPtr = meetingviewJNI.PersonalLayout_pollUserIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ListInt(cPtr, false);
  }

  public boolean getServerAssignPoll() {
    return meetingviewJNI.PersonalLayout_serverAssignPoll_get(swigCPtr, this);
  }

  public void setLayouts(ListCustomLayout value) {
    meetingviewJNI.PersonalLayout_layouts_set(swigCPtr, this, ListCustomLayout.getCPtr(value), value);
  }

  public void setMode(LayoutMode value) {
    // value must not be null, because swigValue is called on it before the native call.
    meetingviewJNI.PersonalLayout_mode_set(swigCPtr, this, value.swigValue());
  }

  public void setPollUserIds(ListInt value) {
    // The list is passed as its pointer together with the Java reference; a null list becomes
    // pointer 0.
    meetingviewJNI.PersonalLayout_pollUserIds_set(swigCPtr, this, ListInt.getCPtr(value), value);
  }

  public void setServerAssignPoll(boolean value) {
    meetingviewJNI.PersonalLayout_serverAssignPoll_set(swigCPtr, this, value);
  }

  public PersonalLayout() {
    this(meetingviewJNI.new_PersonalLayout(), true);
  }

}
