/*
 * Native observer of incoming chat messages. Java code subclasses it and overrides OnNewMessages
 * to receive a meeting id and a message list. It is registered through
 * meetingchat.meetingchat_addObserver and removed through meetingchat_removeObserver.
 */
package com.lanvilio.aqua.meetingchat.types;

public class MeetingChatObserver {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MeetingChatObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeetingChatObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnNewMessages(int meetingId, ListMessage messages) {
    // The exact base class uses native virtual dispatch. A subclass calling super lands on the
    // explicit base version, so the call does not loop back into its own override.
    if (getClass() == MeetingChatObserver.class) meetingchatJNI.MeetingChatObserver_OnNewMessages(swigCPtr, this, meetingId, ListMessage.getCPtr(messages), messages); else meetingchatJNI.MeetingChatObserver_OnNewMessagesSwigExplicitMeetingChatObserver(swigCPtr, this, meetingId, ListMessage.getCPtr(messages), messages);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingchatJNI.delete_MeetingChatObserver(swigCPtr);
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
    // After this, native code keeps the object and the Java wrapper's delete will not free it.
    swigCMemOwn = false;
    meetingchatJNI.MeetingChatObserver_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingchatJNI.MeetingChatObserver_change_ownership(this, swigCPtr, true);
  }

  public MeetingChatObserver() {
    this(meetingchatJNI.new_MeetingChatObserver(), true);
    meetingchatJNI.MeetingChatObserver_director_connect(this, swigCPtr, true, true);
  }

}
