/*
 * Seals the inherited native entry point and forwards the code, message and RecordStorageInfo data
 * unchanged to onMeetingProfileRecordStorageInfoCallback, an empty hook that subclasses override
 * to handle the result.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.commoninfo.types.RecordStorageInfo;
import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordStorageInfoCallbackClass;

public class MeetingProfileRecordStorageInfoCallback extends MeetingProfileRecordStorageInfoCallbackClass {
  @Override
  final public void OnMeetingProfileRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) {
    onMeetingProfileRecordStorageInfoCallback(bizCode, message, data);
  }


  public void onMeetingProfileRecordStorageInfoCallback(int bizCode, String message, RecordStorageInfo data) {}
}
