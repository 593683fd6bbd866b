/*
 * Routes each native string notification, with its biz code, layout name and value, through a
 * final override into onMeetingViewStringCallback, an empty hook that subclasses override to
 * receive it.
 */
package com.lanvilio.aqua.meetingview.callbacks;

import com.lanvilio.aqua.meetingview.types.MeetingViewStringCallbackClass;

public class MeetingViewStringCallback extends MeetingViewStringCallbackClass {
  @Override
  final public void OnMeetingViewStringCallback(int bizCode, String layoutName, String value) {
    onMeetingViewStringCallback(bizCode, layoutName, value);
  }


  public void onMeetingViewStringCallback(int bizCode, String layoutName, String value) {}
}
