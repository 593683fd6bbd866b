/*
 * Holds a native sender record with a display name and a user id. Each getter and setter forwards
 * to meetingsubtitleJNI with the stored pointer. delete releases the native object only when this
 * wrapper owns it.
 */
package com.lanvilio.aqua.meetingsubtitle.types;

public class Sender {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Sender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Sender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The flag is cleared before the native call and the pointer is zeroed afterwards, so repeated
    // delete calls do nothing, including the one from finalize.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsubtitleJNI.delete_Sender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public String getDisplayName() {
    return meetingsubtitleJNI.Sender_displayName_get(swigCPtr, this);
  }

  public int getUserId() {
    return meetingsubtitleJNI.Sender_userId_get(swigCPtr, this);
  }

  public void setDisplayName(String value) {
    meetingsubtitleJNI.Sender_displayName_set(swigCPtr, this, value);
  }

  public void setUserId(int value) {
    meetingsubtitleJNI.Sender_userId_set(swigCPtr, this, value);
  }

  public Sender() {
    this(meetingsubtitleJNI.new_Sender(), true);
  }

}
