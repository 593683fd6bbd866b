/*
 * Forwards the native biz-code notification from the final OnMeetingViewBizCodeCallback override
 * to the lowercase hook, which does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingview.callbacks;

import com.lanvilio.aqua.meetingview.types.MeetingViewBizCodeCallbackClass;

public class MeetingViewBizCodeCallback extends MeetingViewBizCodeCallbackClass {
  @Override
  final public void OnMeetingViewBizCodeCallback(int bizCode, String str) {
    onMeetingViewBizCodeCallback(bizCode, str);
  }


  public void onMeetingViewBizCodeCallback(int bizCode, String str) {}
}
