/*
 * The native layer calls the final OnMeetingChatMessageCallback, which forwards the business code,
 * text and message to onMeetingChatMessageCallback; subclasses override that method, and by
 * default it does nothing.
 */
package com.lanvilio.aqua.meetingchat.callbacks;

import com.lanvilio.aqua.meetingchat.types.MeetingChatMessageCallbackClass;
import com.lanvilio.aqua.meetingchat.types.Message;

public class MeetingChatMessageCallback extends MeetingChatMessageCallbackClass {
  @Override
  final public void OnMeetingChatMessageCallback(int bizCode, String message, Message data) {
    onMeetingChatMessageCallback(bizCode, message, data);
  }


  public void onMeetingChatMessageCallback(int bizCode, String message, Message data) {}
}
