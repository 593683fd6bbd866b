/*
 * A final override passes each result (a code, a message and a ListUserSimpleInfo) to
 * onMeetingUsersVectorUserSimpleInfoCallback. Subclasses override that method instead; leaving it
 * alone makes the callback a no-op.
 */
package com.lanvilio.aqua.meetingusers.callbacks;

import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersVectorUserSimpleInfoCallbackClass;

public class MeetingUsersVectorUserSimpleInfoCallback extends MeetingUsersVectorUserSimpleInfoCallbackClass {
  @Override
  final public void OnMeetingUsersVectorUserSimpleInfoCallback(int bizCode, String message, ListUserSimpleInfo list) {
    onMeetingUsersVectorUserSimpleInfoCallback(bizCode, message, list);
  }


  public void onMeetingUsersVectorUserSimpleInfoCallback(int bizCode, String message, ListUserSimpleInfo list) {}
}
