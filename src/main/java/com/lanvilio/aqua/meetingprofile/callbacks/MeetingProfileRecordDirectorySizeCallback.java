/*
 * Makes the inherited native entry point final and forwards the code, message and
 * RecordDirectorySize data to onMeetingProfileRecordDirectorySizeCallback, which does nothing
 * unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingprofile.callbacks;

import com.lanvilio.aqua.meetingprofile.types.MeetingProfileRecordDirectorySizeCallbackClass;
import com.lanvilio.aqua.meetingprofile.types.RecordDirectorySize;

public class MeetingProfileRecordDirectorySizeCallback extends MeetingProfileRecordDirectorySizeCallbackClass {
  /**
   * Because this is final, subclasses override the lower-case hook and cannot replace the native
   * entry point.
   */
  @Override
  final public void OnMeetingProfileRecordDirectorySizeCallback(int bizCode, String message, RecordDirectorySize data) {
    onMeetingProfileRecordDirectorySizeCallback(bizCode, message, data);
  }


  public void onMeetingProfileRecordDirectorySizeCallback(int bizCode, String message, RecordDirectorySize data) {}
}
