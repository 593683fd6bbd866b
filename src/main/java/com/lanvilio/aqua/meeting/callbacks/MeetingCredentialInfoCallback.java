/*
 * Seals the inherited OnMeetingCredentialInfoCallback as final and forwards the code, message and
 * CredentialInfo to onMeetingCredentialInfoCallback, the hook subclasses override; by default the
 * result is ignored.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.MeetingCredentialInfoCallbackClass;

public class MeetingCredentialInfoCallback extends MeetingCredentialInfoCallbackClass {
  @Override
  final public void OnMeetingCredentialInfoCallback(int bizCode, String message, CredentialInfo data) {
    onMeetingCredentialInfoCallback(bizCode, message, data);
  }


  public void onMeetingCredentialInfoCallback(int bizCode, String message, CredentialInfo data) {}
}
