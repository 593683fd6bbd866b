/*
 * Adapts the native bizCode-and-message callback to a lowercase Java method: the final override
 * forwards both values, and subclasses override the empty handler.
 */
package com.lanvilio.aqua.meetingsubtitle.callbacks;

import com.lanvilio.aqua.meetingsubtitle.types.MeetingSubtitleBizCodeCallbackClass;

public class MeetingSubtitleBizCodeCallback extends MeetingSubtitleBizCodeCallbackClass {
  @Override
  final public void OnMeetingSubtitleBizCodeCallback(int bizCode, String message) {
    onMeetingSubtitleBizCodeCallback(bizCode, message);
  }


  public void onMeetingSubtitleBizCodeCallback(int bizCode, String message) {}
}
