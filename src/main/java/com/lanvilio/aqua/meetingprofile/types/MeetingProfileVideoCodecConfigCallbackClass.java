/*
 * Native-backed callback that hands a VideoCodecConfig result to Java along with a bizCode and a
 * message. Calls travel from native code into OnMeetingProfileVideoCodecConfigCallback on this
 * object or a subclass, while swigCMemOwn decides whether delete() or finalize() releases the
 * native object.
 */
package com.lanvilio.aqua.meetingprofile.types;

public class MeetingProfileVideoCodecConfigCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingProfileVideoCodecConfigCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingProfileVideoCodecConfigCallbackClass obj) {
    // Maps null to 0, so native calls receive a null callback address.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data) {
    // A null data argument is sent as address 0 with a null wrapper.
    if (getClass() == MeetingProfileVideoCodecConfigCallbackClass.class) meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallback(swigCPtr, this, bizCode, message, VideoCodecConfig.getCPtr(data), data); else meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_OnMeetingProfileVideoCodecConfigCallbackSwigExplicitMeetingProfileVideoCodecConfigCallbackClass(swigCPtr, this, bizCode, message, VideoCodecConfig.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingprofileJNI.delete_MeetingProfileVideoCodecConfigCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingProfileVideoCodecConfigCallbackClass() {
    this(meetingprofileJNI.new_MeetingProfileVideoCodecConfigCallbackClass(), true);
    // The last two arguments are mem_own and weak_global, both true. This wrapper owns the new
    // native object, and the native link back to it is weak, so that link does not by itself keep
    // this instance alive.
    meetingprofileJNI.MeetingProfileVideoCodecConfigCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
