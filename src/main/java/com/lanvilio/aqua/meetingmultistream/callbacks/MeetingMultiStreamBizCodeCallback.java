/*
 * Turns the inherited native entry point into a final method that forwards each code and message
 * to onMeetingMultiStreamBizCodeCallback, an empty hook that subclasses override.
 */
package com.lanvilio.aqua.meetingmultistream.callbacks;

import com.lanvilio.aqua.meetingmultistream.types.MeetingMultiStreamBizCodeCallbackClass;

public class MeetingMultiStreamBizCodeCallback extends MeetingMultiStreamBizCodeCallbackClass {
  @Override
  final public void OnMeetingMultiStreamBizCodeCallback(int bizCode, String message) {
    onMeetingMultiStreamBizCodeCallback(bizCode, message);
  }


  public void onMeetingMultiStreamBizCodeCallback(int bizCode, String message) {}
}
