/*
 * Sits between the per-call handlers and the app. A handler's inner observer calls one of these
 * interface methods through its mMsgDispatcher; the method wraps its arguments in a lambda, and
 * post runs that lambda over one of six listener lists. Events reach the app only if the observer
 * holds the same instance whose lists were filled, since a BaseInnerObserver made with its
 * no-argument constructor builds a fresh dispatcher whose lists start empty. Callers on the main
 * looper have their listeners run before the call returns; callers on any other thread return at
 * once and delivery happens later.
 */
package com.lanvilio.ylservice.call;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import com.lanvilio.aqua.meetingself.types.TranslationLanguage;
import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.ylservice.call.impl.base.IShareListener;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.entity.AudienceSettingEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MediaServerChannelStatusEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutPersonalEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutRollCallEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutServerPollEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLayoutViewEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.PolymericRecordEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.call.impl.meeting.entity.SubtitleEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.ThirdPartyLiveStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.YoutubeLiveStatus;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.entity.QAAnswerEventType;
import com.lanvilio.ylservice.call.impl.qa.entity.QAQuestionEventType;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;
import com.lanvilio.ylservice.utils.Function;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Carries the events of every handler's inner observer to the listeners the app registered with
 * the call service. Each event goes to the listeners of the interface that declares it (share
 * events to both call and meeting listeners), on the main thread, in registration order.
 */
public class CallMsgDispatcher implements ICallListener, IMeetingListener, IMediaListener, IChatListener, IQAListener, IMeetingUpgradeListener {
    /**
     * Bound to the main looper when the dispatcher is built, so queued deliveries run on the main
     * thread whichever thread raised the event. Runnables it receives run in the order they were
     * posted.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registries are final and package-visible, so other classes in this package fill and empty
     * them. Being copy-on-write, each loop in post walks a snapshot, so a listener that adds or
     * removes listeners inside its callback changes only later events and never breaks the current
     * loop.
     */
    final List<ICallListener> mCallListeners = new CopyOnWriteArrayList<>();
    /**
     * Besides the meeting events, this list also gets the five plain share events, which are sent
     * here after they go to mCallListeners.
     */
    final List<IMeetingListener> mMeetingListeners = new CopyOnWriteArrayList<>();
    /**
     * Media events carry a sid, or no id at all, and go to this list alone.
     */
    final List<IMediaListener> mMediaListeners = new CopyOnWriteArrayList<>();
    /**
     * Chat events pass the call id cid through unchanged.
     */
    final List<IChatListener> mChatListeners = new CopyOnWriteArrayList<>();
    /**
     * QA events also take the call id first, then question ids, event kinds or counts.
     */
    final List<IQAListener> mQAListeners = new CopyOnWriteArrayList<>();
    /**
     * Only the two upgrade events use this list.
     */
    final List<IMeetingUpgradeListener> mUpgradeListeners = new CopyOnWriteArrayList<>();

    /**
     * Registers a listener at most once: null is ignored, and contains uses equals, so adding one
     * listener twice leaves a single entry and it still gets each event once. New entries go to
     * the end, which sets the order listeners are called in.
     */
    static <T> void add(List<T> list, T listener) {
        if (listener != null && !list.contains(listener)) {
            list.add(listener);
        }
    }

    /**
     * Runs the function for every listener of the list on the main thread: at once when already
     * there, else posted. The list is read when the function runs.
     */
    private <T> void post(final List<T> listeners, final Function<T> function) {
        // The lambdas passed in capture event arguments by reference, so a list or entity the
        // caller changes after the call, but before a queued run, is seen in its changed state by
        // every listener.
        Runnable runnable = () -> {
            // Listeners are called one after another. If one throws, the loop stops and the
            // listeners after it miss this event.
            for (T listener : listeners) {
                function.doSomething(listener);
            }
        };
        // Compares loopers by identity. On the main thread the loop runs here, so every listener
        // has finished before the dispatcher method returns, and an exception from a listener
        // reaches the caller.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // From another thread the loop is queued and the method returns at once. A later event
            // raised on the main thread runs immediately, so it can reach listeners before an
            // earlier event that is still waiting in the queue.
            mMainHandler.post(runnable);
        }
    }

    /**
     * The inner phone observer names the new call first; listeners get (old, new).
     */
    public void onPhoneReplace(int cid, int oldCid) {
        // When new call 7 replaces call 3, the observer calls onPhoneReplace(7, 3), which becomes
        // onReplace(3, 7), and listeners see oldCid 3 and newCid 7.
        onReplace(oldCid, cid);
    }

    /**
     * Call-state events from here to onRedirectToMeeting go only to mCallListeners, and each
     * passes its call id unchanged.
     */
    @Override
    public void onRing(int cid) {
        post(mCallListeners, l -> l.onRing(cid));
    }

    @Override
    public void onAnswering(int cid) {
        post(mCallListeners, l -> l.onAnswering(cid));
    }

    @Override
    public void onConnected(int cid) {
        post(mCallListeners, l -> l.onConnected(cid));
    }

    @Override
    public void onEstablish(int cid) {
        post(mCallListeners, l -> l.onEstablish(cid));
    }

    @Override
    public void onCallInfoChange(int cid) {
        post(mCallListeners, l -> l.onCallInfoChange(cid));
    }

    @Override
    public void onPhoneDisconnect(int cid) {
        post(mCallListeners, l -> l.onPhoneDisconnect(cid));
    }

    @Override
    public void onPhoneHandUp(int cid) {
        post(mCallListeners, l -> l.onPhoneHandUp(cid));
    }

    @Override
    public void onPhoneMute(int cid) {
        post(mCallListeners, l -> l.onPhoneMute(cid));
    }

    @Override
    public void onPhoneUnMute(int cid) {
        post(mCallListeners, l -> l.onPhoneUnMute(cid));
    }

    /**
     * Phone-prefixed share events stay with call listeners, unlike the plain share events further
     * down, which also reach meeting listeners.
     */
    @Override
    public void onPhoneShareSendStart(int cid) {
        post(mCallListeners, l -> l.onPhoneShareSendStart(cid));
    }

    @Override
    public void onPhoneShareSendStop(int cid) {
        post(mCallListeners, l -> l.onPhoneShareSendStop(cid));
    }

    @Override
    public void onPhoneShareRecvStart(int cid) {
        post(mCallListeners, l -> l.onPhoneShareRecvStart(cid));
    }

    @Override
    public void onPhoneShareRecvStop(int cid) {
        post(mCallListeners, l -> l.onPhoneShareRecvStop(cid));
    }

    @Override
    public void onPhoneShareGrabbed(int cid) {
        post(mCallListeners, l -> l.onPhoneShareGrabbed(cid));
    }

    @Override
    public void onReplace(int oldCid, int newCid) {
        post(mCallListeners, l -> l.onReplace(oldCid, newCid));
    }

    /**
     * One info object is handed to every call listener in turn, so a listener that changes it
     * affects what the next ones see.
     */
    @Override
    public void onFinish(int cid, BizCodeModel info) {
        post(mCallListeners, l -> l.onFinish(cid, info));
    }

    @Override
    public void onWhiteboardRecvStart(int cid) {
        post(mCallListeners, l -> l.onWhiteboardRecvStart(cid));
    }

    @Override
    public void onWhiteboardRecvStop(int cid) {
        post(mCallListeners, l -> l.onWhiteboardRecvStop(cid));
    }

    /**
     * type and meetingNumber pass through as given; nothing here checks the number.
     */
    @Override
    public void onRedirectToMeeting(int cid, MeetingInviteType type, String meetingNumber) {
        post(mCallListeners, l -> l.onRedirectToMeeting(cid, type, meetingNumber));
    }

    /**
     * Two separate posts: every call listener gets the event before any meeting listener, and an
     * object registered in both lists is called twice. Off the main thread these are two queued
     * runnables, so an event posted from another thread can land between them.
     */
    @Override
    public void onShareSendStart(int cid) {
        post(mCallListeners, l -> l.onShareSendStart(cid));
        post(mMeetingListeners, l -> l.onShareSendStart(cid));
    }

    @Override
    public void onShareSendStop(int cid) {
        post(mCallListeners, l -> l.onShareSendStop(cid));
        post(mMeetingListeners, l -> l.onShareSendStop(cid));
    }

    @Override
    public void onShareRecvStart(int cid) {
        post(mCallListeners, l -> l.onShareRecvStart(cid));
        post(mMeetingListeners, l -> l.onShareRecvStart(cid));
    }

    @Override
    public void onShareRecvStop(int cid) {
        post(mCallListeners, l -> l.onShareRecvStop(cid));
        post(mMeetingListeners, l -> l.onShareRecvStop(cid));
    }

    @Override
    public void onShareGrabbed(int cid) {
        post(mCallListeners, l -> l.onShareGrabbed(cid));
        post(mMeetingListeners, l -> l.onShareGrabbed(cid));
    }

    /**
     * Meeting events from here on go only to mMeetingListeners and are keyed by meetingNid, except
     * where a method names another id.
     */
    @Override
    public void onMeetingConnecting(int meetingNid) {
        post(mMeetingListeners, l -> l.onMeetingConnecting(meetingNid));
    }

    @Override
    public void onMeetingConnected(int meetingNid) {
        post(mMeetingListeners, l -> l.onMeetingConnected(meetingNid));
    }

    /**
     * reason and the finish entity reach listeners as given; this class does not interpret the
     * reason code.
     */
    @Override
    public void onMeetingFinished(int meetingNid, int reason, String byDisplayName, MeetingFinishEntity meetingFinishInfo) {
        post(mMeetingListeners, l -> l.onMeetingFinished(meetingNid, reason, byDisplayName, meetingFinishInfo));
    }

    /**
     * The conflict and before-host variants are separate listener methods. The dispatcher never
     * turns them into onMeetingFinished, so a listener must handle each form it cares about.
     */
    @Override
    public void onMeetingFinishedByConflict(int meetingNid, int reason, String byDisplayName, String conflictDisplayName) {
        post(mMeetingListeners, l -> l.onMeetingFinishedByConflict(meetingNid, reason, byDisplayName, conflictDisplayName));
    }

    @Override
    public void onMeetingFinishedByBeforeHost(int meetingNid, int reasonType, String byDisplayName, int conflictChannelId) {
        post(mMeetingListeners, l -> l.onMeetingFinishedByBeforeHost(meetingNid, reasonType, byDisplayName, conflictChannelId));
    }

    /**
     * Invites and their cancellation carry no meeting id, only the model object, which every
     * listener shares.
     */
    @Override
    public void onMeetingInvite(MeetingInviteModel meetingInviteEntity) {
        post(mMeetingListeners, l -> l.onMeetingInvite(meetingInviteEntity));
    }

    @Override
    public void onCancelMeetingInvite(CancelMeetingInviteModel cancelInviteModel) {
        post(mMeetingListeners, l -> l.onCancelMeetingInvite(cancelInviteModel));
    }

    @Override
    public void onSelfVideoOff(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfVideoOff(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    @Override
    public void onSelfVideoOn(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfVideoOn(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    @Override
    public void onSelfUnMute(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfUnMute(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    /**
     * onSelfUnMute2 only forwards to onSelfUnMute2. The dispatcher does not also raise
     * onSelfUnMute, so a listener that handles only the three-argument form misses these events.
     */
    @Override
    public void onSelfUnMute2(int meetingNid, int selfMeetingMemberNid, String selfDisplayName, String sessionID) {
        post(mMeetingListeners, l -> l.onSelfUnMute2(meetingNid, selfMeetingMemberNid, selfDisplayName, sessionID));
    }

    @Override
    public void onSelfMute(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfMute(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    @Override
    public void onSelfLocalRecordPermChange(int meetingNid, boolean localRecordPerm) {
        post(mMeetingListeners, l -> l.onSelfLocalRecordPermChange(meetingNid, localRecordPerm));
    }

    @Override
    public void onSelfHandUp(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfHandUp(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    @Override
    public void onSelfCancelHandUp(int meetingNid, int selfMeetingMemberNid, String selfDisplayName) {
        post(mMeetingListeners, l -> l.onSelfCancelHandUp(meetingNid, selfMeetingMemberNid, selfDisplayName));
    }

    @Override
    public void onSelfHandupPass(int meetingNid) {
        post(mMeetingListeners, l -> l.onSelfHandupPass(meetingNid));
    }

    @Override
    public void onSelfHandupRefuse(int meetingNid) {
        post(mMeetingListeners, l -> l.onSelfHandupRefuse(meetingNid));
    }

    @Override
    public void onSelfFocusChange(int meetingNid, boolean isFocus) {
        post(mMeetingListeners, l -> l.onSelfFocusChange(meetingNid, isFocus));
    }

    @Override
    public void onSelfSetAudio(int meetingNid, String selfDisplayName, boolean enable, int targetUserID) {
        post(mMeetingListeners, l -> l.onSelfSetAudio(meetingNid, selfDisplayName, enable, targetUserID));
    }

    /**
     * The same holds for onSelfSetAudio2: it reaches listeners only through the five-argument
     * method, with sessionId appended.
     */
    @Override
    public void onSelfSetAudio2(int meetingNid, String selfDisplayName, boolean enable, int targetUserID, String sessionId) {
        post(mMeetingListeners, l -> l.onSelfSetAudio2(meetingNid, selfDisplayName, enable, targetUserID, sessionId));
    }

    @Override
    public void onSelfSetVideo(int meetingNid, String selfDisplayName, boolean enable, int targetUserID) {
        post(mMeetingListeners, l -> l.onSelfSetVideo(meetingNid, selfDisplayName, enable, targetUserID));
    }

    /**
     * Block and receive-off events name a member session id and a string id, and both are passed
     * unchanged.
     */
    @Override
    public void onVideoBlocked(int meetingNid, int meetingMemberSessionID, String sharerSessionUri) {
        post(mMeetingListeners, l -> l.onVideoBlocked(meetingNid, meetingMemberSessionID, sharerSessionUri));
    }

    @Override
    public void onAudioRecvOff(int meetingNid, int meetingMemberSessionID, String sessionId) {
        post(mMeetingListeners, l -> l.onAudioRecvOff(meetingNid, meetingMemberSessionID, sessionId));
    }

    @Override
    public void onVideoUnBlocked(int meetingNid, int meetingMemberSessionID, String sharerSessionUri) {
        post(mMeetingListeners, l -> l.onVideoUnBlocked(meetingNid, meetingMemberSessionID, sharerSessionUri));
    }

    @Override
    public void onAudioRecvOn(int meetingNid, int meetingMemberSessionID, String sessionId) {
        post(mMeetingListeners, l -> l.onAudioRecvOn(meetingNid, meetingMemberSessionID, sessionId));
    }

    @Override
    public void onEnableVoiceAiChanged(int meetingNid, boolean enableVoiceAi) {
        post(mMeetingListeners, l -> l.onEnableVoiceAiChanged(meetingNid, enableVoiceAi));
    }

    @Override
    public void onWhiteboardSendStart(int meetingNid, int type, String sessionId) {
        post(mMeetingListeners, l -> l.onWhiteboardSendStart(meetingNid, type, sessionId));
    }

    @Override
    public void onWhiteboardSendStop(int meetingNid, int type, String sessionId) {
        post(mMeetingListeners, l -> l.onWhiteboardSendStop(meetingNid, type, sessionId));
    }

    @Override
    public void onWhiteboardGrabbed(int meetingNid, int type, String sessionId) {
        post(mMeetingListeners, l -> l.onWhiteboardGrabbed(meetingNid, type, sessionId));
    }

    /**
     * This event carries no meeting id; listeners get only the designated user id and the two
     * flags.
     */
    @Override
    public void onShareDesignatedOnChanged(int designateUserId, boolean designateAvailable, boolean isDesignateOn) {
        post(mMeetingListeners, l -> l.onShareDesignatedOnChanged(designateUserId, designateAvailable, isDesignateOn));
    }

    /**
     * Both sharer lists are the caller's objects, captured by reference and shared by all
     * listeners, with no copy made before a queued run.
     */
    @Override
    public void onSharerChanged(int meetingNid, List<Integer> beforeSharers, List<Integer> afterSharers) {
        post(mMeetingListeners, l -> l.onSharerChanged(meetingNid, beforeSharers, afterSharers));
    }

    /**
     * The setting changes below share one shape: meeting id, the value before, the value after,
     * forwarded without comparing the two.
     */
    @Override
    public void onMediaSettingChanged(int meetingNid, MeetingMediaSetting beforeMediaSetting, MeetingMediaSetting afterMediaSetting) {
        post(mMeetingListeners, l -> l.onMediaSettingChanged(meetingNid, beforeMediaSetting, afterMediaSetting));
    }

    @Override
    public void onAllowRenameSelfChanged(int meetingNid, boolean canMeetingAdminReName, boolean canMemberReName) {
        post(mMeetingListeners, l -> l.onAllowRenameSelfChanged(meetingNid, canMeetingAdminReName, canMemberReName));
    }

    @Override
    public void onVideoSpotlightChanged(int meetingNid, List<Integer> beforeSpotlight, List<Integer> afterSpotlight) {
        post(mMeetingListeners, l -> l.onVideoSpotlightChanged(meetingNid, beforeSpotlight, afterSpotlight));
    }

    @Override
    public void onQaSettingChanged(int meetingNid, MeetingQASetting beforeQaSetting, MeetingQASetting afterQaSetting) {
        post(mMeetingListeners, l -> l.onQaSettingChanged(meetingNid, beforeQaSetting, afterQaSetting));
    }

    @Override
    public void onAudienceSettingChanged(int meetingNid, AudienceSettingEntity beforeAudienceSetting, AudienceSettingEntity afterAudienceSetting) {
        post(mMeetingListeners, l -> l.onAudienceSettingChanged(meetingNid, beforeAudienceSetting, afterAudienceSetting));
    }

    @Override
    public void onWatermarkSettingChanged(int meetingNid, WatermarkSetting beforeWatermarkSetting, WatermarkSetting afterWatermarkSetting) {
        post(mMeetingListeners, l -> l.onWatermarkSettingChanged(meetingNid, beforeWatermarkSetting, afterWatermarkSetting));
    }

    @Override
    public void onChatSettingChanged(int meetingNid, MeetingChatSetting beforeChatSetting, MeetingChatSetting afterChatSetting) {
        post(mMeetingListeners, l -> l.onChatSettingChanged(meetingNid, beforeChatSetting, afterChatSetting));
    }

    @Override
    public void onLobbySettingChanged(int meetingNid, MeetingLobbySetting beforeLobbySetting, MeetingLobbySetting afterLobbySetting) {
        post(mMeetingListeners, l -> l.onLobbySettingChanged(meetingNid, beforeLobbySetting, afterLobbySetting));
    }

    @Override
    public void onMeetingInfoChanged(int meetingNid, MeetingInfoDatum beforeMeetingInfoDatum, MeetingInfoDatum afterMeetingInfoDatum) {
        post(mMeetingListeners, l -> l.onMeetingInfoChanged(meetingNid, beforeMeetingInfoDatum, afterMeetingInfoDatum));
    }

    /**
     * Layout events name their id meetingID but pass it the same way as meetingNid elsewhere.
     */
    @Override
    public void onMeetingViewChanged(int meetingID, MeetingLayoutViewEntity viewEntity) {
        post(mMeetingListeners, l -> l.onMeetingViewChanged(meetingID, viewEntity));
    }

    @Override
    public void onPersonalLayoutChanged(int meetingID, MeetingLayoutPersonalEntity layoutEntity) {
        post(mMeetingListeners, l -> l.onPersonalLayoutChanged(meetingID, layoutEntity));
    }

    @Override
    public void onAutoPollUsersChanged(int meetingID, MeetingLayoutServerPollEntity pollEntity) {
        post(mMeetingListeners, l -> l.onAutoPollUsersChanged(meetingID, pollEntity));
    }

    @Override
    public void onRollcallLayoutChanged(int meetingID, boolean inRollcall, MeetingLayoutRollCallEntity layoutRollCallEntity) {
        post(mMeetingListeners, l -> l.onRollcallLayoutChanged(meetingID, inRollcall, layoutRollCallEntity));
    }

    /**
     * The FullyChanged and OrderChanged events carry only the meeting id, so no member data comes
     * with them, while the Added, Deleted and Updated events pass member lists.
     */
    @Override
    public void onBroadcastUserFullyChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onBroadcastUserFullyChanged(meetingNid));
    }

    @Override
    public void onBroadcastUserAdded(int meetingNid, List<MeetingMemberInfo> list) {
        post(mMeetingListeners, l -> l.onBroadcastUserAdded(meetingNid, list));
    }

    /**
     * Deleted members arrive as MeetingDeletedMember entries, a different type from the
     * MeetingMemberInfo of the added and updated events.
     */
    @Override
    public void onBroadcastUserDeleted(int meetingNid,List<MeetingDeletedMember> list) {
        post(mMeetingListeners, l -> l.onBroadcastUserDeleted(meetingNid, list));
    }

    @Override
    public void onBroadcastUserUpdated(int meetingNid, List<MeetingMemberInfo> before, List<MeetingMemberInfo> after) {
        post(mMeetingListeners, l -> l.onBroadcastUserUpdated(meetingNid, before, after));
    }

    @Override
    public void onBroadcastUserOrderChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onBroadcastUserOrderChanged(meetingNid));
    }

    @Override
    public void onInteractiveUserFullyChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onInteractiveUserFullyChanged(meetingNid));
    }

    @Override
    public void onInteractiveUserAdded(int meetingNid, List<MeetingMemberInfo> list) {
        post(mMeetingListeners, l -> l.onInteractiveUserAdded(meetingNid, list));
    }

    @Override
    public void onInteractiveUserDeleted(int meetingNid, List<MeetingDeletedMember> list) {
        post(mMeetingListeners, l -> l.onInteractiveUserDeleted(meetingNid, list));
    }

    @Override
    public void onInteractiveUserUpdated(int meetingNid,List<MeetingMemberInfo> before, List<MeetingMemberInfo> after) {
        post(mMeetingListeners, l -> l.onInteractiveUserUpdated(meetingNid, before, after));
    }

    @Override
    public void onInteractiveUserOrderChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onInteractiveUserOrderChanged(meetingNid));
    }

    /**
     * Lobby events mirror the broadcast and interactive groups: the same five shapes, each with
     * its own listener method.
     */
    @Override
    public void onLobbyUserFullyChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onLobbyUserFullyChanged(meetingNid));
    }

    @Override
    public void onLobbyUserAdded(int meetingNid, List<MeetingMemberInfo> list) {
        post(mMeetingListeners, l -> l.onLobbyUserAdded(meetingNid, list));
    }

    @Override
    public void onLobbyUserDeleted(int meetingNid, List<MeetingDeletedMember> list) {
        post(mMeetingListeners, l -> l.onLobbyUserDeleted(meetingNid, list));
    }

    @Override
    public void onLobbyUserUpdated(int meetingNid, List<MeetingMemberInfo> before, List<MeetingMemberInfo> after) {
        post(mMeetingListeners, l -> l.onLobbyUserUpdated(meetingNid, before, after));
    }

    @Override
    public void onLobbyUserOrderChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onLobbyUserOrderChanged(meetingNid));
    }

    @Override
    public void onSelfInfoChange(int meetingNid, MeetingMemberInfo oldSelfInfo, MeetingMemberInfo newSelfInfo) {
        post(mMeetingListeners, l -> l.onSelfInfoChange(meetingNid, oldSelfInfo, newSelfInfo));
    }

    /**
     * hasChangedToSpecial is forwarded next to the before and after roles; the dispatcher does not
     * derive it.
     */
    @Override
    public void onSelfRoleChange(int meetingNid, MeetingMemberRole before, MeetingMemberRole after, boolean hasChangedToSpecial) {
        post(mMeetingListeners, l -> l.onSelfRoleChange(meetingNid, before, after, hasChangedToSpecial));
    }

    @Override
    public void onSelfLobbyChange(int meetingNid, boolean isSelfInLobby) {
        post(mMeetingListeners, l -> l.onSelfLobbyChange(meetingNid, isSelfInLobby));
    }

    @Override
    public void onHandUpChanged(int meetingNid, List<MeetingSimpleMemberInfo> before, List<MeetingSimpleMemberInfo> after) {
        post(mMeetingListeners, l -> l.onHandUpChanged(meetingNid, before, after));
    }

    /**
     * Counts go out raw: a change from 3 to 5 members reaches listeners as (meetingNid, 3, 5),
     * with no difference computed here.
     */
    @Override
    public void onInteractiveUserCountChange(int meetingNid, int beforeCount, int afterCount) {
        post(mMeetingListeners, l -> l.onInteractiveUserCountChange(meetingNid, beforeCount, afterCount));
    }

    @Override
    public void onLobbyUserCountChange(int meetingNid, int beforeCount, int afterCount) {
        post(mMeetingListeners, l -> l.onLobbyUserCountChange(meetingNid, beforeCount, afterCount));
    }

    @Override
    public void onParticipantCountChanged(int meetingNid, ParticipantCountEntity participantCountEntity) {
        post(mMeetingListeners, l -> l.onParticipantCountChanged(meetingNid, participantCountEntity));
    }

    @Override
    public void onBarrageUpdated(int meetingNid) {
        post(mMeetingListeners, l -> l.onBarrageUpdated(meetingNid));
    }

    /**
     * Both lock states are sent even when equal, because this class does not filter unchanged
     * values.
     */
    @Override
    public void onLockChanged(int meetingNid, boolean beforeIsLock, boolean afterIsLock) {
        post(mMeetingListeners, l -> l.onLockChanged(meetingNid, beforeIsLock, afterIsLock));
    }

    @Override
    public void onChimeSettingChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onChimeSettingChanged(meetingNid));
    }

    /**
     * hasIsPlaying is passed next to the before and after RTMP status; retCode in onRtmpError is
     * likewise forwarded as an int.
     */
    @Override
    public void onRtmpStatusChange(int meetingNid, MeetingRtmpStatus before, MeetingRtmpStatus after, boolean hasIsPlaying) {
        post(mMeetingListeners, l -> l.onRtmpStatusChange(meetingNid, before, after, hasIsPlaying));
    }

    @Override
    public void onRtmpError(int meetingNid, MeetingRtmpStatus status, int retCode) {
        post(mMeetingListeners, l -> l.onRtmpError(meetingNid, status, retCode));
    }

    /**
     * The record info entity is shared by reference with every listener.
     */
    @Override
    public void onCloudRecordStateChanged(int meetingNid, RecordInfoEntity recordInfo) {
        post(mMeetingListeners, l -> l.onCloudRecordStateChanged(meetingNid, recordInfo));
    }

    /**
     * The first argument is named meetingCnf and goes to listeners in the first slot, as
     * meetingNid does elsewhere; the bizCode model is shared by all listeners.
     */
    @Override
    public void onPolymericRecordStateChanged(int meetingCnf, PolymericRecordEntity polymericRecordEntity, boolean isPlaying, BizCodeModel bizCode) {
        post(mMeetingListeners, l -> l.onPolymericRecordStateChanged(meetingCnf, polymericRecordEntity, isPlaying, bizCode));
    }

    @Override
    public void onRecordNotifyChanged(int meetingNid, RecordTipNotifyState state) {
        post(mMeetingListeners, l -> l.onRecordNotifyChanged(meetingNid, state));
    }

    @Override
    public void onRecordError(int meetingNid, MeetingRecordStatus status, int retCode) {
        post(mMeetingListeners, l -> l.onRecordError(meetingNid, status, retCode));
    }

    @Override
    public void onRecordSettingChanged(int meetingNid) {
        post(mMeetingListeners, l -> l.onRecordSettingChanged(meetingNid));
    }

    /**
     * onSubtitleAvailable carries no meeting id, only the flag.
     */
    @Override
    public void onSubtitleAvailable(boolean available) {
        post(mMeetingListeners, l -> l.onSubtitleAvailable(available));
    }

    @Override
    public void onSubtitleHistoryLoad(int meetingNid) {
        post(mMeetingListeners, l -> l.onSubtitleHistoryLoad(meetingNid));
    }

    @Override
    public void onNewSubtitles(int meetingNid, List<SubtitleEntity> subtitles) {
        post(mMeetingListeners, l -> l.onNewSubtitles(meetingNid, subtitles));
    }

    @Override
    public void onRealtimeSubtitleRefresh(int meetingNid, List<SubtitleEntity> subtitles) {
        post(mMeetingListeners, l -> l.onRealtimeSubtitleRefresh(meetingNid, subtitles));
    }

    @Override
    public void onRollcallStatusChanged(int meetingNid, boolean isPlaying) {
        post(mMeetingListeners, l -> l.onRollcallStatusChanged(meetingNid, isPlaying));
    }

    @Override
    public void onPrepareRollcallStatusChanged(int meetingNid, boolean isPlaying) {
        post(mMeetingListeners, l -> l.onPrepareRollcallStatusChanged(meetingNid, isPlaying));
    }

    @Override
    public void onRollcallUserChanged(int meetingNid, int rollCalledMeetingMemberNid) {
        post(mMeetingListeners, l -> l.onRollcallUserChanged(meetingNid, rollCalledMeetingMemberNid));
    }

    @Override
    public void onThirdPartyLiveStreamStateChanged(int meetingNID, ThirdPartyLiveStatus status, ThirdPartyLiveStatus newStatus, boolean isLive) {
        post(mMeetingListeners, l -> l.onThirdPartyLiveStreamStateChanged(meetingNID, status, newStatus, isLive));
    }

    @Override
    public void onYoutubeLiveStreamStateChanged(int meetingNID, YoutubeLiveStatus status, YoutubeLiveStatus newStatus, boolean isLive) {
        post(mMeetingListeners, l -> l.onYoutubeLiveStreamStateChanged(meetingNID, status, newStatus, isLive));
    }

    @Override
    public void onMediaServerChannelStatusChanged(int meetingNid, MediaServerChannelStatusEntity statusInfo) {
        post(mMeetingListeners, l -> l.onMediaServerChannelStatusChanged(meetingNid, statusInfo));
    }

    /**
     * Vote events are keyed by sessionID and a vote id string rather than by meetingNid.
     */
    @Override
    public void onVoteListUpdate(int sessionID) {
        post(mMeetingListeners, l -> l.onVoteListUpdate(sessionID));
    }

    @Override
    public void onVoteAdd(int sessionID, String voteID) {
        post(mMeetingListeners, l -> l.onVoteAdd(sessionID, voteID));
    }

    @Override
    public void onVoteDelete(int sessionID, String voteID) {
        post(mMeetingListeners, l -> l.onVoteDelete(sessionID, voteID));
    }

    @Override
    public void onVoteModify(int sessionID, String voteID) {
        post(mMeetingListeners, l -> l.onVoteModify(sessionID, voteID));
    }

    @Override
    public void onVoteStatusUpdate(int sessionID, String voteID, VoteStatus newStatus) {
        post(mMeetingListeners, l -> l.onVoteStatusUpdate(sessionID, voteID, newStatus));
    }

    @Override
    public void onVoteSharingNotify(int sessionID, String voteID, boolean isSharing) {
        post(mMeetingListeners, l -> l.onVoteSharingNotify(sessionID, voteID, isSharing));
    }

    /**
     * The statistics stay a JSON string; nothing here parses them, so each listener that needs
     * them must.
     */
    @Override
    public void onVoteStatisticsUpdate(int sessionID, String statisticsJson) {
        post(mMeetingListeners, l -> l.onVoteStatisticsUpdate(sessionID, statisticsJson));
    }

    @Override
    public void onUpdateShowAvatar(int meetingId) {
        post(mMeetingListeners, l -> l.onUpdateShowAvatar(meetingId));
    }

    /**
     * Webinar and interpretation events use channelId as their id.
     */
    @Override
    public void onWebinarStarted(int channelId) {
        post(mMeetingListeners, l -> l.onWebinarStarted(channelId));
    }

    @Override
    public void onNotifyInterpretersInfoChange(int channelId) {
        post(mMeetingListeners, l -> l.onNotifyInterpretersInfoChange(channelId));
    }

    @Override
    public void onNotifyInterpretationStart(int channelId) {
        post(mMeetingListeners, l -> l.onNotifyInterpretationStart(channelId));
    }

    @Override
    public void onNotifyInterpretationFinish(int channelId) {
        post(mMeetingListeners, l -> l.onNotifyInterpretationFinish(channelId));
    }

    @Override
    public void onNotifyTranslationLanguagesChanged(int channelId, List<TranslationLanguageEntity> translationLanguageEntities) {
        post(mMeetingListeners, l -> l.onNotifyTranslationLanguagesChanged(channelId, translationLanguageEntities));
    }

    @Override
    public void onChannelCancelled(int channelId, List<TranslationLanguageEntity> languages) {
        post(mMeetingListeners, l -> l.onChannelCancelled(channelId, languages));
    }

    @Override
    public void onInterpreterCancelled(int channelId, boolean isAutoCancelled) {
        post(mMeetingListeners, l -> l.onInterpreterCancelled(channelId, isAutoCancelled));
    }

    /**
     * canTalkWithEveryone travels with the interpreter entity, and both pass unchanged.
     */
    @Override
    public void onSelfInterpretationUpdate(int channelId, InterpreterInfoEntity translationInfo, boolean canTalkWithEveryone) {
        post(mMeetingListeners, l -> l.onSelfInterpretationUpdate(channelId, translationInfo, canTalkWithEveryone));
    }

    @Override
    public void onSetActiveLanguageFailed(int channelId, TranslationLanguage activeLanguage) {
        post(mMeetingListeners, l -> l.onSetActiveLanguageFailed(channelId, activeLanguage));
    }

    /**
     * Media events start here and go only to mMediaListeners.
     */
    @Override
    public void onVideoStart(int sid) {
        post(mMediaListeners, l -> l.onVideoStart(sid));
    }

    @Override
    public void onVideoBroken(int sid) {
        post(mMediaListeners, l -> l.onVideoBroken(sid));
    }

    /**
     * This event and onMuteDetection take no arguments, so the event itself does not say which
     * call or stream it concerns.
     */
    @Override
    public void onVideoLackOfBandwidth() {
        post(mMediaListeners, l -> l.onVideoLackOfBandwidth());
    }

    @Override
    public void onShareBroken(int sid) {
        post(mMediaListeners, l -> l.onShareBroken(sid));
    }

    @Override
    public void onAudioStart(int sid) {
        post(mMediaListeners, l -> l.onAudioStart(sid));
    }

    @Override
    public void onAudioBroken(int sid) {
        post(mMediaListeners, l -> l.onAudioBroken(sid));
    }

    /**
     * Each volume change queues its own runnable when raised off the main thread. Nothing merges
     * them, so frequent changes mean one queued message per change. The value is passed on
     * unchanged.
     */
    @Override
    public void onDecoderVolumeChange(int sid, int volumn) {
        post(mMediaListeners, l -> l.onDecoderVolumeChange(sid, volumn));
    }

    @Override
    public void onMuteDetection() {
        post(mMediaListeners, l -> l.onMuteDetection());
    }

    /**
     * The failure code arrives as a plain int, not as a BizCodeModel.
     */
    @Override
    public void onSetRecvChannelFailed(int bizcode) {
        post(mMediaListeners, l -> l.onSetRecvChannelFailed(bizcode));
    }

    /**
     * speakerIds is the caller's list, shared by reference with every listener.
     */
    @Override
    public void onAudioSpeakerId(int sid, List<Integer> speakerIds) {
        post(mMediaListeners, l -> l.onAudioSpeakerId(sid, speakerIds));
    }

    @Override
    public void onGetAvailableIncentiveId(int speakerId) {
        post(mMediaListeners, l -> l.onGetAvailableIncentiveId(speakerId));
    }

    /**
     * Only the previous type is sent, not the new one.
     */
    @Override
    public void onMediaTypeChange(int oldType) {
        post(mMediaListeners, l -> l.onMediaTypeChange(oldType));
    }

    /**
     * Chat events go only to mChatListeners, and the message list is shared by reference.
     */
    @Override
    public void onGetNewChatMessages(int cid, List<MeetingChatMessage> messages) {
        post(mChatListeners, l -> l.onGetNewChatMessages(cid, messages));
    }

    @Override
    public void onCleanAllGroupUnreadMsg(int cid) {
        post(mChatListeners, l -> l.onCleanAllGroupUnreadMsg(cid));
    }

    @Override
    public void onCleanAllPrivateUnreadMsg(int cid, int peerId) {
        post(mChatListeners, l -> l.onCleanAllPrivateUnreadMsg(cid, peerId));
    }

    /**
     * QA events go only to mQAListeners; question and answer ids are strings and the event kind is
     * an enum.
     */
    @Override
    public void onAnswerEvent(int cid, String questionId, String answerId, QAAnswerEventType type) {
        post(mQAListeners, l -> l.onAnswerEvent(cid, questionId, answerId, type));
    }

    @Override
    public void onMyQuestionAddSuccess(int cid, String questionId) {
        post(mQAListeners, l -> l.onMyQuestionAddSuccess(cid, questionId));
    }

    @Override
    public void onQuestionEvent(int cid, String questionId, QAQuestionEventType type) {
        post(mQAListeners, l -> l.onQuestionEvent(cid, questionId, type));
    }

    /**
     * Unanswered and unread counts are forwarded as given, with no running total kept here.
     */
    @Override
    public void onUnAnswered(int cid, int number) {
        post(mQAListeners, l -> l.onUnAnswered(cid, number));
    }

    @Override
    public void onUnReadReplyMessage(int cid, int number) {
        post(mQAListeners, l -> l.onUnReadReplyMessage(cid, number));
    }

    /**
     * Upgrade events go only to mUpgradeListeners; meetingNum and password are captured by the
     * lambda and held until the listeners run.
     */
    @Override
    public void onUpgradeMeeting(int type, String meetingNum, String password) {
        post(mUpgradeListeners, l -> l.onUpgradeMeeting(type, meetingNum, password));
    }

    /**
     * Ends an upgrade with both the call id and the meeting id plus a result model, which is
     * passed to every upgrade listener.
     */
    @Override
    public void onUpgradeFinished(int cid, int meetingId, BizCodeModel bizCodeModel) {
        post(mUpgradeListeners, l -> l.onUpgradeFinished(cid, meetingId, bizCodeModel));
    }
}
