/*
 * Forwards the capitalized callback to a lower-case hook; subclasses override
 * onMeetingSettingBizCodeCallback, because the forwarder is final.
 */
package com.lanvilio.aqua.meetingsetting.callbacks;

import com.lanvilio.aqua.meetingsetting.types.MeetingSettingBizCodeCallbackClass;

public class MeetingSettingBizCodeCallback extends MeetingSettingBizCodeCallbackClass {
  @Override
  final public void OnMeetingSettingBizCodeCallback(int bizCode, String message) {
    onMeetingSettingBizCodeCallback(bizCode, message);
  }


  /**
   * Does nothing by default, so a subclass that skips this override drops every code and message.
   */
  public void onMeetingSettingBizCodeCallback(int bizCode, String message) {}
}
