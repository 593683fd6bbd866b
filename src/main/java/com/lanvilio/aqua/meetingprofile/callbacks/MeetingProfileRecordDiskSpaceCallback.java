/*
 * Seals the inherited native entry point and forwards the code, message and RecordDiskSpace data
 * unchanged to onMeetingProfileRecordDiskSpaceCallback, an empty hook meant for subclasses to
 * override.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordDiskSpaceCallbackClass;
import com.lanvilio.aqua.meetingprofile.types.RecordDiskSpace;

public class MeetingProfileRecordDiskSpaceCallback extends MeetingProfileRecordDiskSpaceCallbackClass {
  @Override
  final public void OnMeetingProfileRecordDiskSpaceCallback(int bizCode, String message, RecordDiskSpace data) {
    onMeetingProfileRecordDiskSpaceCallback(bizCode, message, data);
  }


  public void onMeetingProfileRecordDiskSpaceCallback(int bizCode, String message, RecordDiskSpace data) {}
}
