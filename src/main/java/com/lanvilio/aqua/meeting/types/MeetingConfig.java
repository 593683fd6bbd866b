/*
 * Wraps a native meeting join setup of display name, password, an anonymous flag and a nested
 * MediaConfig, all read and written through meetingJNI by address.
 */
package com.lanvilio.aqua.meeting.types;

public class MeetingConfig {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingConfig(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingConfig obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingJNI.delete_MeetingConfig(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public boolean getAnonymous() {
    return meetingJNI.MeetingConfig_anonymous_get(swigCPtr, this);
  }

  public String getDisplayName() {
    return meetingJNI.MeetingConfig_displayName_get(swigCPtr, this);
  }

  /**
   * Returns a new non-owning wrapper on each call, so deleting or finalizing that wrapper does not
   * free the nested record. A zero address yields null.
   */
  public com.lanvilio.aqua.meeting.types.MediaConfig getMediaConfig() {
    long cPtr = meetingJNI.MeetingConfig_mediaConfig_get(swigCPtr, this);
    return (cPtr == 0) ? null : new com.lanvilio.aqua.meeting.types.MediaConfig(cPtr, false);
  }

  public String getPassword() {
    return meetingJNI.MeetingConfig_password_get(swigCPtr, this);
  }

  public void setAnonymous(boolean value) {
    meetingJNI.MeetingConfig_anonymous_set(swigCPtr, this, value);
  }

  public void setDisplayName(String value) {
    meetingJNI.MeetingConfig_displayName_set(swigCPtr, this, value);
  }

  public void setMediaConfig(com.lanvilio.aqua.meeting.types.MediaConfig value) {
    // Sends the MediaConfig's address, which is 0 when value is null, together with the object
    // itself.
    meetingJNI.MeetingConfig_mediaConfig_set(swigCPtr, this, com.lanvilio.aqua.meeting.types.MediaConfig.getCPtr(value), value);
  }

  public void setPassword(String value) {
    meetingJNI.MeetingConfig_password_set(swigCPtr, this, value);
  }

  /**
   * The fresh native config is owned here and is freed by the first delete or finalize.
   */
  public MeetingConfig() {
    this(meetingJNI.new_MeetingConfig(), true);
  }

}
