/*
 * Base observer for meeting-user events, where each On* method forwards its arguments into native
 * code through meetingusersJNI. It picks the plain entry point when the runtime class is exactly
 * MeetingUsersObserver, and the SwigExplicit one for a subclass. Primitive arguments such as
 * meetingId and boolean flags pass as they are, while wrapper arguments become native handles
 * through their getCPtr and are sent with the object. The no-arg constructor allocates and owns a
 * native observer and connects this instance to it. delete() frees that observer only while this
 * side still owns it.
 */
package com.lanvilio.aqua.meetingusers.types;

public class MeetingUsersObserver {
  /**
   * Handle of the native observer; zero after delete() or swigDirectorDisconnect().
   */
  private transient long swigCPtr;
  /**
   * When true, delete() and finalize() free the native observer; the swig*Ownership methods change
   * it.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native observer without connecting it; pass cMemoryOwn true only if this
   * wrapper should free it.
   */
  public MeetingUsersObserver(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null observer maps to 0.
   */
  public static long getCPtr(MeetingUsersObserver obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When a subclass override calls super, getClass() is the subclass, so the else branch runs; the
   * check goes by runtime class, not declared type.
   */
  public void OnBroadcastUserAdded(int meetingId, ListMeetingUserInfo infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnBroadcastUserAdded(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnBroadcastUserAddedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos);
  }

  /**
   * The deleted-user list goes over as its handle, and null becomes 0.
   */
  public void OnBroadcastUserDeleted(int meetingId, ListDeletedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnBroadcastUserDeleted(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnBroadcastUserDeletedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos);
  }

  /**
   * Only the meeting id crosses to native code.
   */
  public void OnBroadcastUserFullyChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnBroadcastUserFullyChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnBroadcastUserFullyChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * Same shape as the full-change event: an int id and no payload.
   */
  public void OnBroadcastUserOrderChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnBroadcastUserOrderChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnBroadcastUserOrderChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * ListModifiedUser is passed as handle plus object, keeping the Java wrapper referenced during
   * the call.
   */
  public void OnBroadcastUserUpdated(int meetingId, ListModifiedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnBroadcastUserUpdated(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnBroadcastUserUpdatedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos);
  }

  /**
   * Carries the ListTranslationLanguage argument by handle.
   */
  public void OnChannelCancelled(int meetingId, ListTranslationLanguage languages) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnChannelCancelled(swigCPtr, this, meetingId, ListTranslationLanguage.getCPtr(languages), languages); else meetingusersJNI.MeetingUsersObserver_OnChannelCancelledSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListTranslationLanguage.getCPtr(languages), languages);
  }

  /**
   * info and old each become a handle, in that order, and either one arrives as 0 when null.
   */
  public void OnCurrentUserChange(int meetingId, MeetingUserInfo info, MeetingUserInfo old) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnCurrentUserChange(swigCPtr, this, meetingId, MeetingUserInfo.getCPtr(info), info, MeetingUserInfo.getCPtr(old), old); else meetingusersJNI.MeetingUsersObserver_OnCurrentUserChangeSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, MeetingUserInfo.getCPtr(info), info, MeetingUserInfo.getCPtr(old), old);
  }

  /**
   * Both lists are sent, oldUsers before newUsers, in the same order on both native entry points.
   */
  public void OnHandUpChanged(int meetingId, ListUserSimpleInfo oldUsers, ListUserSimpleInfo newUsers) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnHandUpChanged(swigCPtr, this, meetingId, ListUserSimpleInfo.getCPtr(oldUsers), oldUsers, ListUserSimpleInfo.getCPtr(newUsers), newUsers); else meetingusersJNI.MeetingUsersObserver_OnHandUpChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListUserSimpleInfo.getCPtr(oldUsers), oldUsers, ListUserSimpleInfo.getCPtr(newUsers), newUsers);
  }

  /**
   * Interactive events mirror the broadcast group, with the same list types and the same dispatch
   * rule.
   */
  public void OnInteractiveUserAdded(int meetingId, ListMeetingUserInfo infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInteractiveUserAdded(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnInteractiveUserAddedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos);
  }

  /**
   * Deleted users for the interactive group are passed as a ListDeletedUser handle.
   */
  public void OnInteractiveUserDeleted(int meetingId, ListDeletedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInteractiveUserDeleted(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnInteractiveUserDeletedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos);
  }

  /**
   * No payload; only meetingId.
   */
  public void OnInteractiveUserFullyChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInteractiveUserFullyChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnInteractiveUserFullyChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  public void OnInteractiveUserOrderChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInteractiveUserOrderChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnInteractiveUserOrderChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * Modified users are passed as a ListModifiedUser handle.
   */
  public void OnInteractiveUserUpdated(int meetingId, ListModifiedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInteractiveUserUpdated(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnInteractiveUserUpdatedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos);
  }

  /**
   * The start and stop failure notices carry only the meeting id.
   */
  public void OnInterpretationStartFailed(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInterpretationStartFailed(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnInterpretationStartFailedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  public void OnInterpretationStopFailed(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInterpretationStopFailed(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnInterpretationStopFailedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * The cancelled flag is a Java boolean passed straight through.
   */
  public void OnInterpreterCancelled(int meetingId, boolean cancelled) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInterpreterCancelled(swigCPtr, this, meetingId, cancelled); else meetingusersJNI.MeetingUsersObserver_OnInterpreterCancelledSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, cancelled);
  }

  /**
   * Notice that carries only the meeting id.
   */
  public void OnInviteRecordUpdated(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnInviteRecordUpdated(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnInviteRecordUpdatedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * Lobby events repeat the broadcast and interactive pattern with the same list types.
   */
  public void OnLobbyUserAdded(int meetingId, ListMeetingUserInfo infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnLobbyUserAdded(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnLobbyUserAddedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListMeetingUserInfo.getCPtr(infos), infos);
  }

  public void OnLobbyUserDeleted(int meetingId, ListDeletedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnLobbyUserDeleted(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnLobbyUserDeletedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListDeletedUser.getCPtr(infos), infos);
  }

  public void OnLobbyUserFullyChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnLobbyUserFullyChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnLobbyUserFullyChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  public void OnLobbyUserOrderChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnLobbyUserOrderChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnLobbyUserOrderChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  public void OnLobbyUserUpdated(int meetingId, ListModifiedUser infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnLobbyUserUpdated(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnLobbyUserUpdatedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListModifiedUser.getCPtr(infos), infos);
  }

  /**
   * Sends a ListInterpreterSimpleInfo handle, whereas OnUpdateInterpretersFailed below takes
   * ListInterpreterInfo.
   */
  public void OnNotifyInterpretersInfoChange(int meetingId, ListInterpreterSimpleInfo infos) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnNotifyInterpretersInfoChange(swigCPtr, this, meetingId, ListInterpreterSimpleInfo.getCPtr(infos), infos); else meetingusersJNI.MeetingUsersObserver_OnNotifyInterpretersInfoChangeSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListInterpreterSimpleInfo.getCPtr(infos), infos);
  }

  /**
   * Same ListTranslationLanguage payload type as OnChannelCancelled.
   */
  public void OnNotifyTranslationLanguagesChanged(int meetingId, ListTranslationLanguage languages) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnNotifyTranslationLanguagesChanged(swigCPtr, this, meetingId, ListTranslationLanguage.getCPtr(languages), languages); else meetingusersJNI.MeetingUsersObserver_OnNotifyTranslationLanguagesChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListTranslationLanguage.getCPtr(languages), languages);
  }

  /**
   * ParticipantCount goes as its handle plus the object, and null gives handle 0.
   */
  public void OnParticipantCountChanged(int meetingId, ParticipantCount count) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnParticipantCountChanged(swigCPtr, this, meetingId, ParticipantCount.getCPtr(count), count); else meetingusersJNI.MeetingUsersObserver_OnParticipantCountChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ParticipantCount.getCPtr(count), count);
  }

  /**
   * The boolean flag passes unchanged, as in OnRollcallStatusChanged below.
   */
  public void OnPrepareRollcallStatusChanged(int meetingId, boolean isPrepareRollcall) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnPrepareRollcallStatusChanged(swigCPtr, this, meetingId, isPrepareRollcall); else meetingusersJNI.MeetingUsersObserver_OnPrepareRollcallStatusChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, isPrepareRollcall);
  }

  public void OnRollcallStatusChanged(int meetingId, boolean onRollcall) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnRollcallStatusChanged(swigCPtr, this, meetingId, onRollcall); else meetingusersJNI.MeetingUsersObserver_OnRollcallStatusChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, onRollcall);
  }

  /**
   * rollcallUserid is a plain int, not a user wrapper.
   */
  public void OnRollcallUserChanged(int meetingId, int rollcallUserid) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnRollcallUserChanged(swigCPtr, this, meetingId, rollcallUserid); else meetingusersJNI.MeetingUsersObserver_OnRollcallUserChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, rollcallUserid);
  }

  /**
   * Mixes a wrapped InterpreterInfo handle with the translated boolean.
   */
  public void OnSelfInterpretationUpdate(int meetingId, InterpreterInfo info, boolean translated) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnSelfInterpretationUpdate(swigCPtr, this, meetingId, InterpreterInfo.getCPtr(info), info, translated); else meetingusersJNI.MeetingUsersObserver_OnSelfInterpretationUpdateSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, InterpreterInfo.getCPtr(info), info, translated);
  }

  /**
   * Only the meeting id is passed.
   */
  public void OnSharerChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnSharerChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnSharerChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * Takes ListInterpreterInfo, not the simple-info list used by OnNotifyInterpretersInfoChange.
   */
  public void OnUpdateInterpretersFailed(int meetingId, ListInterpreterInfo info) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnUpdateInterpretersFailed(swigCPtr, this, meetingId, ListInterpreterInfo.getCPtr(info), info); else meetingusersJNI.MeetingUsersObserver_OnUpdateInterpretersFailedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId, ListInterpreterInfo.getCPtr(info), info);
  }

  /**
   * Last of the event methods, again passing only the meeting id.
   */
  public void OnWhiteboardChanged(int meetingId) {
    if (getClass() == MeetingUsersObserver.class) meetingusersJNI.MeetingUsersObserver_OnWhiteboardChanged(swigCPtr, this, meetingId); else meetingusersJNI.MeetingUsersObserver_OnWhiteboardChangedSwigExplicitMeetingUsersObserver(swigCPtr, this, meetingId);
  }

  /**
   * Repeat calls return at once because swigCPtr is zeroed; the native free runs only while
   * swigCMemOwn is true.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingusersJNI.delete_MeetingUsersObserver(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Finalization goes through delete(), so an owned native observer is freed on collection unless
   * ownership was released first.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Drops ownership and clears the handle without freeing the native observer; On* calls after
   * this pass handle 0.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to the native side: this side stops freeing the object, and change_ownership
   * reports the change to native code.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingusersJNI.MeetingUsersObserver_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of release: this side again frees the native observer on delete().
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingusersJNI.MeetingUsersObserver_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocates an owned native observer and then connects it to this instance; the connect must
   * follow this(...), which sets swigCPtr.
   */
  public MeetingUsersObserver() {
    this(meetingusersJNI.new_MeetingUsersObserver(), true);
    meetingusersJNI.MeetingUsersObserver_director_connect(this, swigCPtr, true, true);
  }

}
