/*
 * Adapts the native biz-code callback to a lowercase override point: the native-facing
 * OnMeetingControlBizCodeCallback is final and forwards bizCode and message to
 * onMeetingControlBizCodeCallback, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingcontrol.callbacks;

import com.lanvilio.aqua.meetingcontrol.types.MeetingControlBizCodeCallbackClass;

public class MeetingControlBizCodeCallback extends MeetingControlBizCodeCallbackClass {
  @Override
  final public void OnMeetingControlBizCodeCallback(int bizCode, String message) {
    onMeetingControlBizCodeCallback(bizCode, message);
  }


  public void onMeetingControlBizCodeCallback(int bizCode, String message) {}
}
