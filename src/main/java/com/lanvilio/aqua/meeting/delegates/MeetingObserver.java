/*
 * Extends the same-named observer in the types package and seals its OnCancelInvite and
 * OnInviteUser overrides as final. Each message is forwarded to a lowercase hook that subclasses
 * override; both hooks ignore events by default.
 */
package com.lanvilio.aqua.meeting.delegates;

import com.lanvilio.aqua.meeting.types.CancelInviteMessage;
import com.lanvilio.aqua.meeting.types.InviteUserMessage;

public class MeetingObserver extends com.lanvilio.aqua.meeting.types.MeetingObserver {
  @Override
  final public void OnCancelInvite(CancelInviteMessage message) {
    onCancelInvite(message);
  }

  @Override
  final public void OnInviteUser(InviteUserMessage message) {
    onInviteUser(message);
  }


  public void onCancelInvite(CancelInviteMessage message) {}
  public void onInviteUser(InviteUserMessage message) {}
}
