/*
 * Native new-message notifications reach the final OnNewMessages, which forwards them to
 * onNewMessages; subclasses override it, and by default it does nothing.
 */
package com.lanvilio.aqua.meetingchat.delegates;

import com.lanvilio.aqua.meetingchat.types.ListMessage;

public class MeetingChatObserver extends com.lanvilio.aqua.meetingchat.types.MeetingChatObserver {
  @Override
  final public void OnNewMessages(int meetingId, ListMessage messages) {
    onNewMessages(meetingId, messages);
  }


  public void onNewMessages(int meetingId, ListMessage messages) {}
}
