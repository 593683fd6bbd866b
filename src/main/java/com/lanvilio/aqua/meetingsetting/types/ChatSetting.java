/*
 * Wraps a native ChatSetting with separate attendee and audience permissions. Each get converts
 * the stored integer to a ChatPermission, and each set converts it back.
 */
package com.lanvilio.aqua.meetingsetting.types;

public class ChatSetting {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ChatSetting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatSetting obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsettingJNI.delete_ChatSetting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public ChatPermission getAttendeePermission() {
    // A stored code unknown to ChatPermission, such as 9, makes swigToEnum throw
    // IllegalArgumentException.
    return ChatPermission.swigToEnum(meetingsettingJNI.ChatSetting_attendeePermission_get(swigCPtr, this));
  }

  public ChatPermission getAudiencePermission() {
    return ChatPermission.swigToEnum(meetingsettingJNI.ChatSetting_audiencePermission_get(swigCPtr, this));
  }

  public void setAttendeePermission(ChatPermission value) {
    // Sends the constant's code, so Host goes down as 2. A null value throws NullPointerException
    // before any native call.
    meetingsettingJNI.ChatSetting_attendeePermission_set(swigCPtr, this, value.swigValue());
  }

  public void setAudiencePermission(ChatPermission value) {
    meetingsettingJNI.ChatSetting_audiencePermission_set(swigCPtr, this, value.swigValue());
  }

  public ChatSetting() {
    this(meetingsettingJNI.new_ChatSetting(), true);
  }

}
