/*
 * Adapts the recording observer base type to lowercase hooks: each native-facing override is final
 * and forwards its arguments unchanged to a hook that does nothing unless a subclass overrides it.
 */
package com.lanvilio.aqua.meetingrecord.delegates;

import com.lanvilio.aqua.meetingrecord.types.PolymericRecordState;
import com.lanvilio.aqua.meetingrecord.types.RecordInfo;

/**
 * The superclass shares this class's simple name, which is why it is written fully qualified.
 */
public class MeetingRecordObserver extends com.lanvilio.aqua.meetingrecord.types.MeetingRecordObserver {
  @Override
  final public void OnCloudRecordStateChanged(int meetingId, RecordInfo info) {
    onCloudRecordStateChanged(meetingId, info);
  }

  @Override
  final public void OnPolymericRecordStateChanged(int meetingId, PolymericRecordState state) {
    onPolymericRecordStateChanged(meetingId, state);
  }

  @Override
  final public void OnRecordSettingChanged(int meetingId) {
    onRecordSettingChanged(meetingId);
  }


  public void onCloudRecordStateChanged(int meetingId, RecordInfo info) {}
  public void onPolymericRecordStateChanged(int meetingId, PolymericRecordState state) {}
  public void onRecordSettingChanged(int meetingId) {}
}
