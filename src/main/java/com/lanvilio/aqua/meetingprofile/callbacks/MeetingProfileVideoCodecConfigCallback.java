/*
 * Seals the inherited native entry point and forwards the code, message and VideoCodecConfig data
 * unchanged to onMeetingProfileVideoCodecConfigCallback, an empty hook that subclasses override to
 * receive it.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileVideoCodecConfigCallbackClass;
import com.lanvilio.aqua.meetingprofile.types.VideoCodecConfig;

public class MeetingProfileVideoCodecConfigCallback extends MeetingProfileVideoCodecConfigCallbackClass {
  @Override
  final public void OnMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data) {
    onMeetingProfileVideoCodecConfigCallback(bizCode, message, data);
  }


  public void onMeetingProfileVideoCodecConfigCallback(int bizCode, String message, VideoCodecConfig data) {}
}
