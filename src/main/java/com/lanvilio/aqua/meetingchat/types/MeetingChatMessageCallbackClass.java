/*
 * Lets Java code be called back from native code: subclass this and override
 * OnMeetingChatMessageCallback. The constructor links the new native object to this Java object so
 * native calls can reach the override. Instances are passed to meetingchat's send and resend
 * methods.
 */
package com.lanvilio.aqua.meetingchat.types;

public class MeetingChatMessageCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingChatMessageCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingChatMessageCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnMeetingChatMessageCallback(int bizCode, String message, Message data) {
    // A subclass, typically calling super from its override, is routed to the explicit native base
    // implementation. The plain native entry would dispatch back into the Java override and
    // recurse.
    if (getClass() == MeetingChatMessageCallbackClass.class) meetingchatJNI.MeetingChatMessageCallbackClass_OnMeetingChatMessageCallback(swigCPtr, this, bizCode, message, Message.getCPtr(data), data); else meetingchatJNI.MeetingChatMessageCallbackClass_OnMeetingChatMessageCallbackSwigExplicitMeetingChatMessageCallbackClass(swigCPtr, this, bizCode, message, Message.getCPtr(data), data);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_MeetingChatMessageCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete zero the address without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingchatJNI.MeetingChatMessageCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingchatJNI.MeetingChatMessageCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public MeetingChatMessageCallbackClass() {
    this(meetingchatJNI.new_MeetingChatMessageCallbackClass(), true);
    // Registers this object with the native side, passing ownership true and a weak-reference
    // flag, so the caller must keep it reachable for as long as native code may call it.
    meetingchatJNI.MeetingChatMessageCallbackClass_director_connect(this, swigCPtr, true, true);
  }

}
