/*
 * Adapts the native meeting-users observer into an abstract class whose subclasses receive
 * user-list, hand-raise, interpretation, roll-call and participant-count events. initialize
 * registers the mNativeObserver field with MeetingUsers and unInitialize removes it, so the two
 * are paired to stop callbacks. getNativeObserver builds an anonymous observer. Its callbacks tag
 * each event with its callId and an event name and hand a runnable to mWrapperHelper, and that
 * runnable calls the matching abstract method. Some events are converted to entity types through
 * ModelUtil first, while the broadcast, interactive and lobby list events pass the native list
 * objects through unchanged.
 */
package com.lanvilio.ylservice.call.impl.meeting.observer;

import com.lanvilio.aqua.meetingusers.MeetingUsers;
import com.lanvilio.aqua.meetingusers.delegates.MeetingUsersObserver;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ParticipantCount;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.utils.ModelUtil;

import java.util.List;

/**
 * Subclasses implement the abstract methods below, which the native library never calls directly;
 * each is reached only through a runnable given to the inherited mWrapperHelper.
 */
public abstract class MeetingUsersObserverWrapper extends AbsMeetingObserverWrapper<MeetingUsersObserver> {
    @Override
    public void initialize() {
        // Uses the inherited mNativeObserver field, the same reference unInitialize passes to
        // removeObserver, rather than a fresh getNativeObserver() result.
        MeetingUsers.addObserver(mNativeObserver);
    }

    @Override
    public void unInitialize() {
        // Call after initialize while the field still holds the registered observer, so the
        // removal names the instance that was added.
        MeetingUsers.removeObserver(mNativeObserver);
    }

    @Override
    public MeetingUsersObserver getNativeObserver() {
        // Each call returns a new anonymous observer whose callbacks reach the outer wrapper
        // through MeetingUsersObserverWrapper.this; the string passed with each callId names the
        // event for the helper.
        return new MeetingUsersObserver() {
            @Override
            public void onBroadcastUserAdded(int callId, ListMeetingUserInfo users) {
                // The native ListMeetingUserInfo is handed on as is, and the callId goes only to
                // the helper. The other broadcast, interactive and lobby list events follow the
                // same pattern.
                mWrapperHelper.executeNotice(callId, "onBroadcastUserAdded", () -> MeetingUsersObserverWrapper.this.onBroadcastUserAdded(users));
            }

            @Override
            public void onBroadcastUserDeleted(int callId, ListDeletedUser users) {
                mWrapperHelper.executeNotice(callId, "onBroadcastUserDeleted", () -> MeetingUsersObserverWrapper.this.onBroadcastUserDeleted(users));
            }

            @Override
            public void onBroadcastUserFullyChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onBroadcastUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onBroadcastUserFullyChanged());
            }

            @Override
            public void onBroadcastUserOrderChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onBroadcastUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onBroadcastUserOrderChanged());
            }

            @Override
            public void onBroadcastUserUpdated(int callId, ListModifiedUser users) {
                mWrapperHelper.executeNotice(callId, "onBroadcastUserUpdated", () -> MeetingUsersObserverWrapper.this.onBroadcastUserUpdated(users));

            }

            @Override
            public void onChannelCancelled(int callId, ListTranslationLanguage languages) {
                // The conversion sits inside the lambda, so ModelUtil.convert runs only when the
                // helper runs the runnable; the callId is passed on to the subclass as well.
                mWrapperHelper.executeNotice(callId, "onChannelCancelled", () -> MeetingUsersObserverWrapper.this.onChannelCancelled(callId, ModelUtil.convert(languages)));
            }

            @Override
            public void onCurrentUserChange(int callId, MeetingUserInfo currentInfo, MeetingUserInfo lastInfo) {
                // The current user is converted up front because the converted object is also
                // passed to executeNotice as an extra argument; lastInfo is converted only inside
                // the runnable.
                MeetingMemberInfo currentMeetingMemberInfo = ModelUtil.convert(currentInfo);
                mWrapperHelper.executeNotice(callId, "onCurrentUserChange", currentMeetingMemberInfo, () -> {
                    // Argument order flips here: the native callback gives current then last, but
                    // the abstract method takes last then current.
                    MeetingUsersObserverWrapper.this.onCurrentUserChange(ModelUtil.convert(lastInfo), currentMeetingMemberInfo);
                });
            }

            @Override
            public void onHandUpChanged(int callId, ListUserSimpleInfo oldInfo, ListUserSimpleInfo newInfo) {
                // Both lists are converted before the helper is called, so the lambda captures
                // ready-made entity lists instead of the native ones.
                List<MeetingSimpleMemberInfo> oldInfoList = ModelUtil.convert(oldInfo);
                List<MeetingSimpleMemberInfo> newInfoList = ModelUtil.convert(newInfo);
                mWrapperHelper.executeNotice(callId, "onHandUpChanged", () -> MeetingUsersObserverWrapper.this.onHandUpChanged(oldInfoList,
                        newInfoList));
            }

            @Override
            public void onInteractiveUserAdded(int callId, ListMeetingUserInfo users) {
                mWrapperHelper.executeNotice(callId, "onInteractiveUserAdded", () -> MeetingUsersObserverWrapper.this.onInteractiveUserAdded(users));
            }

            @Override
            public void onInteractiveUserDeleted(int callId, ListDeletedUser users) {
                mWrapperHelper.executeNotice(callId, "onInteractiveUserDeleted", () -> MeetingUsersObserverWrapper.this.onInteractiveUserDeleted(users));
            }

            @Override
            public void onInteractiveUserFullyChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onInteractiveUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onInteractiveUserFullyChanged());
            }

            @Override
            public void onInteractiveUserOrderChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onInteractiveUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onInteractiveUserOrderChanged());
            }

            @Override
            public void onInteractiveUserUpdated(int callId, ListModifiedUser users) {
                mWrapperHelper.executeNotice(callId, "onInteractiveUserUpdated", () -> MeetingUsersObserverWrapper.this.onInteractiveUserUpdated(users));
            }

            @Override
            public void onInterpreterCancelled(int callId, boolean isCancelled) {
                mWrapperHelper.executeNotice(callId, "onInterpreterCancelled", () -> MeetingUsersObserverWrapper.this.onInterpreterCancelled(callId, isCancelled));
            }

            @Override
            public void onInviteRecordUpdated(int callId) {
                // Only delegates to the interface's own implementation. No abstract method is
                // invoked and nothing goes through mWrapperHelper, so subclasses never see this
                // event.
                super.onInviteRecordUpdated(callId);
            }

            @Override
            public void onLobbyUserAdded(int callId, ListMeetingUserInfo users) {
                mWrapperHelper.executeNotice(callId, "onLobbyUserAdded", () -> MeetingUsersObserverWrapper.this.onLobbyUserAdded(users));
            }

            @Override
            public void onLobbyUserDeleted(int callId, ListDeletedUser users) {
                mWrapperHelper.executeNotice(callId, "onLobbyUserDeleted", () -> MeetingUsersObserverWrapper.this.onLobbyUserDeleted(users));
            }

            @Override
            public void onLobbyUserFullyChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onLobbyUserFullyChanged", () -> MeetingUsersObserverWrapper.this.onLobbyUserFullyChanged());
            }

            @Override
            public void onLobbyUserOrderChanged(int callId) {
                mWrapperHelper.executeNotice(callId, "onLobbyUserOrderChanged", () -> MeetingUsersObserverWrapper.this.onLobbyUserOrderChanged());
            }

            @Override
            public void onLobbyUserUpdated(int callId, ListModifiedUser users) {
                mWrapperHelper.executeNotice(callId, "onLobbyUserUpdated", () -> MeetingUsersObserverWrapper.this.onLobbyUserUpdated(users));
            }

            @Override
            public void onNotifyInterpretersInfoChange(int callId, ListInterpreterSimpleInfo interpreters) {
                // The native interpreters list is not forwarded; subclasses learn only that
                // interpreter info changed for this callId.
                mWrapperHelper.executeNotice(callId, "onNotifyInterpretersInfoChange", () -> MeetingUsersObserverWrapper.this.onNotifyInterpretersInfoChange(callId));
            }

            @Override
            public void onNotifyTranslationLanguagesChanged(int callId, ListTranslationLanguage listTranslationLanguage) {
                mWrapperHelper.executeNotice(callId, "onNotifyTranslationLanguagesChanged", () -> MeetingUsersObserverWrapper.this.onNotifyTranslationLanguagesChanged(callId, ModelUtil.convert(listTranslationLanguage)));
            }

            @Override
            public void onParticipantCountChanged(int callId, ParticipantCount count) {
                // ParticipantCount becomes a ParticipantCountEntity inside the runnable, so the
                // conversion happens only when the notice runs.
                mWrapperHelper.executeNotice(callId, "onParticipantCountChanged", () -> MeetingUsersObserverWrapper.this.onParticipantCountChanged(callId, ModelUtil.convert(count)));
            }

            @Override
            public void onPrepareRollcallStatusChanged(int callId, boolean isPrepareRollcall) {
                mWrapperHelper.executeNotice(callId, "onPrepareRollcallStatusChanged", () -> MeetingUsersObserverWrapper.this.onPrepareRollcallStatusChanged(callId, isPrepareRollcall));
            }

            @Override
            public void onRollcallStatusChanged(int callId, boolean isRollcall) {
                mWrapperHelper.executeNotice(callId, "onRollcallStatusChanged", () -> MeetingUsersObserverWrapper.this.onRollcallStatusChanged(callId, isRollcall));
            }

            @Override
            public void onRollcallUserChanged(int callId, int memberId) {
                mWrapperHelper.executeNotice(callId, "onRollcallUserChanged", () -> MeetingUsersObserverWrapper.this.onRollcallUserChanged(callId, memberId));
            }

            @Override
            public void onSelfInterpretationUpdate(int callId, InterpreterInfo interpreterInfo, boolean isSelfUpdated) {
                mWrapperHelper.executeNotice(callId, "onSelfInterpretationUpdate", () -> MeetingUsersObserverWrapper.this.onSelfInterpretationUpdate(callId, ModelUtil.convert(interpreterInfo), isSelfUpdated));
            }

            @Override
            public void onSharerChanged(int callId) {
                // This is the only callback in this class routed through actualExecute instead of
                // executeNotice. Its abstract target takes no arguments.
                mWrapperHelper.actualExecute(callId, "onSharerChanged", () -> MeetingUsersObserverWrapper.this.onSharerChanged());
            }
        };
    }

    /**
     * Receives the native library list type, not a converted entity list, so implementations work
     * with the library type directly.
     */
    public abstract void onBroadcastUserAdded(ListMeetingUserInfo users);

    public abstract void onBroadcastUserDeleted(ListDeletedUser users);

    public abstract void onBroadcastUserFullyChanged();

    public abstract void onBroadcastUserOrderChanged();

    public abstract void onBroadcastUserUpdated(ListModifiedUser users);

    /**
     * channelLanguage is the ModelUtil conversion of the native ListTranslationLanguage, done
     * inside the runnable.
     */
    public abstract void onChannelCancelled(int callId, List<TranslationLanguageEntity> channelLanguage);

    /**
     * Parameters come last-then-current, opposite to the native callback order. The current value
     * is the same object that was passed to executeNotice.
     */
    public abstract void onCurrentUserChange(MeetingMemberInfo lastInfo, MeetingMemberInfo currentInfo);

    /**
     * Both lists were converted from the native ListUserSimpleInfo values before executeNotice was
     * called.
     */
    public abstract void onHandUpChanged(List<MeetingSimpleMemberInfo> oldInfo, List<MeetingSimpleMemberInfo> newInfo);

    public abstract void onInteractiveUserAdded(ListMeetingUserInfo users);

    public abstract void onInteractiveUserDeleted(ListDeletedUser users);

    public abstract void onInteractiveUserFullyChanged();

    public abstract void onInteractiveUserOrderChanged();

    public abstract void onInteractiveUserUpdated(ListModifiedUser users);

    public abstract void onInterpreterCancelled(int callId, boolean isCancelled);

    public abstract void onLobbyUserAdded(ListMeetingUserInfo users);

    public abstract void onLobbyUserDeleted(ListDeletedUser users);

    public abstract void onLobbyUserFullyChanged();

    public abstract void onLobbyUserOrderChanged();

    public abstract void onLobbyUserUpdated(ListModifiedUser users);

    /**
     * Carries only the callId, because the native interpreter list is dropped before this call.
     */
    public abstract void onNotifyInterpretersInfoChange(int callId);

    public abstract void onNotifyTranslationLanguagesChanged(int callId, List<TranslationLanguageEntity> languages);

    public abstract void onParticipantCountChanged(int callId, ParticipantCountEntity count);

    public abstract void onPrepareRollcallStatusChanged(int callId, boolean isPrepareRollcall);

    public abstract void onRollcallStatusChanged(int callId, boolean isRollcall);

    public abstract void onRollcallUserChanged(int callId, int memberId);

    public abstract void onSelfInterpretationUpdate(int callId, InterpreterInfoEntity interpreterInfo, boolean isSelfUpdated);

    /**
     * Reached through actualExecute rather than executeNotice, and without the callId.
     */
    public abstract void onSharerChanged();

}
