/*
 * Makes the upper-case stats callback final and routes each call, with its code, message and
 * CallStats data, to onMeetingUsersCallStatsCallback, whose empty default drops it.
 */
package com.lanvilio.aqua.meetingusers.callbacks;

import com.lanvilio.aqua.meetingusers.types.CallStats;
import com.lanvilio.aqua.meetingusers.types.MeetingUsersCallStatsCallbackClass;

public class MeetingUsersCallStatsCallback extends MeetingUsersCallStatsCallbackClass {
  @Override
  final public void OnMeetingUsersCallStatsCallback(int bizCode, String message, CallStats data) {
    onMeetingUsersCallStatsCallback(bizCode, message, data);
  }


  public void onMeetingUsersCallStatsCallback(int bizCode, String message, CallStats data) {}
}
