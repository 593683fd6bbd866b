/*
 * Seals the inherited OnMeetingCredentialInfoCallbackEx as final and passes the code, message and
 * CredentialInfo to onMeetingCredentialInfoCallbackEx, the hook for subclasses; the default
 * ignores the result.
 */
package com.lanvilio.aqua.meeting.callbacks;

import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.MeetingCredentialInfoCallbackExClass;

public class MeetingCredentialInfoCallbackEx extends MeetingCredentialInfoCallbackExClass {
  @Override
  final public void OnMeetingCredentialInfoCallbackEx(int bizCode, String message, CredentialInfo data) {
    onMeetingCredentialInfoCallbackEx(bizCode, message, data);
  }


  public void onMeetingCredentialInfoCallbackEx(int bizCode, String message, CredentialInfo data) {}
}
