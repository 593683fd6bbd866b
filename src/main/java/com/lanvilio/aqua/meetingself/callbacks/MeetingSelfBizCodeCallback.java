/*
 * Routes the native-facing OnMeetingSelfBizCodeCallback into an onMeetingSelfBizCodeCallback hook,
 * which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingself.callbacks;

import com.lanvilio.aqua.meetingself.types.MeetingSelfBizCodeCallbackClass;

public class MeetingSelfBizCodeCallback extends MeetingSelfBizCodeCallbackClass {
  @Override
  final public void OnMeetingSelfBizCodeCallback(int bizCode, String message) {
    onMeetingSelfBizCodeCallback(bizCode, message);
  }


  public void onMeetingSelfBizCodeCallback(int bizCode, String message) {}
}
