/*
 * Gives the meeting layer one place to work with the participant list of the current call (mCid).
 * Synchronous getters query MeetingUsers or Annotation directly, convert the result through
 * ModelUtil, log the request and response, and fall back to an empty or default value when bizCode
 * is not success. Action methods wrap the caller's ResultCallback or VoidCallback in a
 * MeetingUsers or MeetingControl callback before they issue the request. The observer wrapper from
 * getListenerWrapper forwards SDK events to mDispatcher and also refreshes three cached values:
 * the interactive count, the lobby count and the sharer list. initialize fills these caches, and
 * uninitialize cancels any count job still pending.
 */
package com.lanvilio.ylservice.call.impl.meeting.meetinghelper;

import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.lanvilio.aqua.annotation.Annotation;
import com.lanvilio.aqua.annotation.types.AnnotationBoolResponse;
import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.meetingcontrol.MeetingControl;
import com.lanvilio.aqua.meetingcontrol.callbacks.MeetingControlBizCodeCallback;
import com.lanvilio.aqua.meetingusers.MeetingUsers;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersBizCodeCallback;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersVectorUserSimpleInfoCallback;
import com.lanvilio.aqua.meetingusers.delegates.MeetingUsersObserver;
import com.lanvilio.aqua.meetingusers.types.ListBool;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListUserRole;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.ParticipantCountResponse;
import com.lanvilio.aqua.meetingusers.types.RollcallUserInfoResponse;
import com.lanvilio.aqua.meetingusers.types.SelfInterpretInfoResponse;
import com.lanvilio.aqua.meetingusers.types.SharersResponse;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguagesInfoResponse;
import com.lanvilio.aqua.meetingusers.types.UserInfosResponse;
import com.lanvilio.aqua.meetingusers.types.UserQueryInfo;
import com.lanvilio.aqua.meetingusers.types.UserRole;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfosResponse;
import com.lanvilio.aqua.meetingusers.types.UsersBoolResponse;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.MemberHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.base.VoidCallback;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingHandlerListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingHandler;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFeedbackType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInviteType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaTransferType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRollCallUserInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.ParticipantCountEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper;
import com.lanvilio.ylservice.call.impl.meeting.observer.MeetingUsersObserverWrapper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The type parameter ties this helper to MeetingUsersObserver events, so getListenerWrapper must
 * return a wrapper for that observer.
 */
public class MeetingUserHelper extends BaseMeetingHelper<MeetingUsersObserver> {

    /**
     * These two counts start at zero. Only the finish step of the update jobs changes them, so
     * listeners first hear about a count when it moves away from its last stored value.
     */
    private int mInteractiveUserCount = 0;
    private int mLobbyUserCount = 0;

    /**
     * These hold the most recent count jobs so that a newer refresh, or uninitialize, can cancel
     * one still pending before it is replaced.
     */
    private  AsyncTask mUpdateInteractiveUserCountTask;
    private  AsyncTask mUpdateLobbyUserCountTask;
    /**
     * This is a CopyOnWriteArrayList, so readers iterate over a snapshot while updateSharerList
     * clears and refills the list from a listener callback.
     */
    private final List<MeetingMemberInfo> mSharerMembers = new CopyOnWriteArrayList<>();

    public MeetingUserHelper(IMeetingHandlerListener dispatcher, String tag, MeetingHandler handler) {
        super(dispatcher, tag, handler);
    }

    /**
     * Runs a synchronous MeetingUsers.getUsers query with the given lobby flag and roles, and with
     * both raised-hand states. It returns an empty list instead of null when the call fails or the
     * data is missing, so callers can iterate without any checks.
     */
    @NonNull
    private ListUserSimpleInfo getListUserSimpleInfo(Boolean isInLobby, MeetingMemberRole... roles) {
        UserQueryInfo userQueryInfo = getUserQueryInfo(isInLobby, null, roles);
        final UserSimpleInfosResponse resp = MeetingUsers.getUsers(mCid, userQueryInfo);
        // The request string exists only for logging. For example, roles HOST and CO_HOST with
        // isInLobby false produce "Roles: HOST,CO_HOST inLobby:false".
        StringBuilder reqArrString = new StringBuilder();
        if (roles != null && roles.length > 0) {
            reqArrString.append("Roles: ");
            for (int i = 0; i < roles.length; i++) {
                reqArrString.append(roles[i]);
                if (i != roles.length - 1) {
                    reqArrString.append(",");
                }
            }
        }
        reqArrString.append(" inLobby:").append(isInLobby);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        ListUserSimpleInfo respList = new ListUserSimpleInfo();
        ListUserSimpleInfo tempList = resp.getData();
        // This needs both a success bizCode and non-null data. Otherwise respList stays the
        // freshly created empty list.
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS && tempList != null) {
            respList = tempList;
        }
        String respArrString = "respList.size:" + respList.size();
        logIGet("getListUserSimpleInfo", "[" + reqArrString + "] ");
        logResponse(YLogHelper.getGetMethodStr("getListUserSimpleInfo"), reqArrString, bizCode, message, respArrString);
        return respList;
    }

    /**
     * Builds a UserQueryInfo whose three filters are lists. A null flag or an empty role set
     * widens a filter to every value instead of leaving it empty.
     */
    private  UserQueryInfo getUserQueryInfo(Boolean isInLobby, Boolean isHandUp, MeetingMemberRole... roles) {
        UserQueryInfo userQueryInfo = new UserQueryInfo();
        ListBool listInLobby = new ListBool();
        ListUserRole listRole = new ListUserRole();
        ListBool isRaiseHand = new ListBool();

        // When isInLobby is null, the filter lists both true and false, so lobby and non-lobby
        // users both match.
        if (isInLobby == null) {
            listInLobby.add(true);
            listInLobby.add(false);
        } else {
            listInLobby.add(isInLobby);
        }

        // With no roles given, the query covers Attendee, Host, CoHost and Audience. If every role
        // passed is INVALID, the loop below skips them all and the role list stays empty; it does
        // not fall back to these four defaults.
        if (roles == null || roles.length == 0) {
            listRole.add(UserRole.Attendee);
            listRole.add(UserRole.Host);
            listRole.add(UserRole.CoHost);
            listRole.add(UserRole.Audience);
        } else {
            for (MeetingMemberRole each : roles) {
                if (MeetingMemberRole.INVALID.equals(each)) {
                    continue;
                }
                listRole.add(ModelUtil.convert(each));
            }
        }

        // The raised-hand filter works the same way. null matches raised and lowered hands, while
        // a value restricts the result. For example, getUserQueryInfo(false, true, AUDIENCE)
        // yields inLobby [false], roles [Audience] and handUp [true].
        if (isHandUp == null) {
            isRaiseHand.add(false);
            isRaiseHand.add(true);//是否举手状态
        } else {
            isRaiseHand.add(isHandUp);
        }
        userQueryInfo.setIsInLobby(listInLobby);
        userQueryInfo.setRoles(listRole);
        userQueryInfo.setIsHandUp(isRaiseHand);

        return userQueryInfo;
    }

    /**
     * Recomputes the count of non-lobby users whose role is ATTENDEE, CO_HOST or HOST (audience
     * excluded). It does this off the caller's thread through JobExecutor, and the previous job is
     * cancelled first, so rapid events leave at most one job tracked.
     */
    private void updateInteractiveUserCount() {
        if (mUpdateInteractiveUserCountTask != null)
            mUpdateInteractiveUserCountTask.cancel(true);
        mUpdateInteractiveUserCountTask = JobExecutor.execute(new Job<Integer>("updateInteractiveUserCount") {
            @Override
            public Integer run() {
                // run performs the whole simple-member query and uses only the size of the result.
                return getSimpleMembers(false,
                        new MeetingMemberRole[]{MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST, MeetingMemberRole.HOST}).size();
            }

            @Override
            public void finish(Integer count) {
                // The dispatcher hears about a change only when the count actually differs, and it
                // receives the old and new values. For example, a stored 4 and a result of 6 call
                // onInteractiveUserCountChange(4, 6). A result of 4 sends nothing.
                if (mInteractiveUserCount != count) {
                    int oldCount = mInteractiveUserCount;
                    mInteractiveUserCount = count;
                    mDispatcher.onInteractiveUserCountChange(oldCount, mInteractiveUserCount);
                }
            }
        });
    }

    /**
     * This is the lobby counterpart. It counts users in the lobby across all four roles, including
     * AUDIENCE, and it cancels any pending lobby job first.
     */
    private void updateLobbyUserCount() {
        if (mUpdateLobbyUserCountTask != null)
            mUpdateLobbyUserCountTask.cancel(true);
        mUpdateLobbyUserCountTask = JobExecutor.execute(new Job<Integer>("updateInteractiveUserCount") {
            @Override
            public Integer run() {
                return getSimpleMembers(true, new MeetingMemberRole[]{MeetingMemberRole.AUDIENCE, MeetingMemberRole.ATTENDEE, MeetingMemberRole.CO_HOST, MeetingMemberRole.HOST}).size();
            }

            @Override
            public void finish(Integer count) {
                // Same change-only rule as the interactive count: the old value is captured before
                // mLobbyUserCount is overwritten so the dispatcher receives both values.
                if (mLobbyUserCount != count) {
                    int oldCount = mLobbyUserCount;
                    mLobbyUserCount = count;
                    mDispatcher.onLobbyUserCountChange(oldCount, mLobbyUserCount);
                }
            }
        });
    }

    /**
     * Rebuilds mSharerMembers synchronously. It first fetches the sharer ids, then the full member
     * info for those ids through findMembers. When the call fails, the cache ends up empty rather
     * than keeping the previous sharers.
     */
    private void updateSharerList() {
        SharersResponse response = MeetingUsers.getSharers(mCid);
        int bizCode = response.getBizCode();

        List<MeetingMemberInfo> newSharerMemberList = new ArrayList<>();
        List<Integer> currentSharerList = new ArrayList<>();

        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            currentSharerList = ModelUtil.convert(response.getData());
            newSharerMemberList = findMembers(currentSharerList);
        }
        // clear and addAll are two separate steps, so a reader between them sees an empty list.
        mSharerMembers.clear();
        mSharerMembers.addAll(newSharerMemberList);
        // The log text is built from getSharerList, which reads the cache just refilled above.
        mMeetingHandler.yLogIEvent("onSharerChanged", "current sharer id: " + getSharerList().toString());
    }

    /**
     * Hands the request to MeetingControl.lobbyAdmitAll. The caller's callback is wrapped by
     * getControlCallback together with the method name used for logging.
     */
    public void allowAllLobbyMoveToParticipant(final ResultCallback<Void, BizCodeModel> callback) {
        MeetingControlBizCodeCallback meetingControlBizCodeCallback = getControlCallback("allowAllLobbyMoveToParticipant", "", callback);
        MeetingControl.lobbyAdmitAll(mCid, meetingControlBizCodeCallback);
    }

    /**
     * Calls replyHandUp with true for this user. handDown below uses the same call with false.
     */
    public void allowHandUp(final int userId, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("allowHandUp", "userId:" + userId, callback);
        MeetingUsers.replyHandUp(mCid, userId, true, meetingControlBizCodeCallback);
    }

    /**
     * Looks up full member info for a list of user ids. A null or empty list returns a new empty
     * list without calling MeetingUsers.findUsers.
     */
    @NonNull
    public List<MeetingMemberInfo> findMembers(List<Integer> requestList) {
        if (requestList == null || requestList.size() == 0) {
            return new ArrayList<>();
        }

        ListInt listInt = new ListInt();
        listInt.addAll(requestList);
        final UserInfosResponse resp = MeetingUsers.findUsers(mCid, listInt);
        final StringBuilder reqArrString = new StringBuilder();
        reqArrString.append("(reqSize:").append(requestList.size()).append(") => ");
        // The log lists at most the first 25 ids, separated by spaces. With 30 ids the text reads
        // "(reqSize:30) => " followed by 25 ids and " ... ".
        int n = Math.min(requestList.size(), 25);
        for (int i = 0; i < n; i++) {
            reqArrString.append(requestList.get(i));
            if (i != n - 1)
                reqArrString.append(" ");
        }
        if (requestList.size() > 25) {
            reqArrString.append(" ... ");
        }
        int bizCode = resp.getBizCode();
        List<MeetingMemberInfo> list = new ArrayList<>();
        // On failure, list stays empty, so the method never returns null.
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            list = ModelUtil.convert(resp.getData());
        }

        logIGet("findMembers", "[" + reqArrString + "] ");
        logResponse(YLogHelper.getGetMethodStr("findMembers"), reqArrString, bizCode, resp.getMessage(), list.size());
        return list;
    }

    /**
     * Passing null for isInLobby and no roles means every lobby state and the four default roles.
     * The result comes from the two-step lookup in getMembers.
     */
    @NonNull
    public List<MeetingMemberInfo> getAllMembers() {
        return getMembers(null);
    }

    /**
     * Same wide query as getAllMembers, but it stops at the simple info and skips the findMembers
     * round trip.
     */
    @NonNull
    public List<MeetingSimpleMemberInfo> getAllSimpleMembers() {
        return getSimpleMembers(null);
    }

    /**
     * Returns audience members who are outside the lobby and have a raised hand. On failure it
     * returns an empty list.
     */
    public List<MeetingSimpleMemberInfo> getAudienceHandingUpList() {
        List<MeetingSimpleMemberInfo> respList = new ArrayList<>();
        // The arguments give inLobby [false], handUp [true] and roles [Audience].
        UserQueryInfo userQueryInfo = getUserQueryInfo(false, true, MeetingMemberRole.AUDIENCE);
        final UserSimpleInfosResponse resp = MeetingUsers.getUsers(mCid, userQueryInfo);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getAudienceHandingUpList"), "", bizCode, message, respList.size());
        return respList;
    }

    /**
     * Unlike the query-based hand-up getters, this uses the dedicated getHandUpUsers call with no
     * lobby or role filter.
     */
    public List<MeetingSimpleMemberInfo> getHandupMemberList() {
        List<MeetingSimpleMemberInfo> respList = new ArrayList<>();
        final UserSimpleInfosResponse resp = MeetingUsers.getHandUpUsers(mCid);

        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getHandupMemberList"), "", bizCode, message, respList.size());
        return respList;
    }

    /**
     * Returns the cached value from the last finished count job, so it can lag behind a refresh
     * that is still running.
     */
    public int getInteractiveUserCount() {
        return mInteractiveUserCount;
    }

    /**
     * Each call builds a new wrapper. Most handlers convert the SDK types with ModelUtil and
     * forward to the same-named mDispatcher method. The user-list handlers also trigger the count
     * or sharer refreshes.
     */
    @Override
    public AbsMeetingObserverWrapper<MeetingUsersObserver> getListenerWrapper() {
        return new MeetingUsersObserverWrapper() {
            @Override
            public void onBroadcastUserAdded(ListMeetingUserInfo listMeetingUserInfo) {
                mDispatcher.onBroadcastUserAdded(ModelUtil.convert(listMeetingUserInfo));
            }

            @Override
            public void onBroadcastUserDeleted(ListDeletedUser listDeletedUser) {
                mDispatcher.onBroadcastUserDeleted(ModelUtil.convert(listDeletedUser));
            }

            @Override
            public void onBroadcastUserFullyChanged() {
                mDispatcher.onBroadcastUserFullyChanged();
            }

            @Override
            public void onBroadcastUserOrderChanged() {
                mDispatcher.onBroadcastUserOrderChanged();
            }

            // The converted result is read as two lists by index, and the first and second lists
            // are passed to the dispatcher in that order.
            @Override
            public void onBroadcastUserUpdated(ListModifiedUser listModifiedUser) {
                List<List<MeetingMemberInfo>> infos = ModelUtil.convert(listModifiedUser);
                mDispatcher.onBroadcastUserUpdated(infos.get(0), infos.get(1));
            }

            @Override
            public void onChannelCancelled(int i, List<TranslationLanguageEntity> list) {
                mDispatcher.onChannelCancelled(i, list);
            }

            // Self-change events are fanned out in this order: the self-info refresh on the
            // handler, the general self-info notice, and then separate role, focus and
            // local-record-permission notices.
            @Override
            public void onCurrentUserChange(MeetingMemberInfo lastInfo, MeetingMemberInfo curInfo) {
                // the self cache (selfGetInfo, selfGetRole) follows before the listeners hear it
                mMeetingHandler.debugUpdateSelfInfo();
                mDispatcher.onSelfInfoChange(lastInfo, curInfo);

                // Each MemberHelper.dispatch call receives the last and current info plus a lambda
                // that forwards to the dispatcher. The role notice passes false as its third
                // argument.
                MemberHelper.dispatchRoleChange(lastInfo, curInfo, (lastRole, curRole) -> mDispatcher.onSelfRoleChange(lastRole, curRole, false));
                MemberHelper.dispatchFocusChange(lastInfo, curInfo, (lastFocus, curFocus) -> mDispatcher.onSelfFocusChange(curFocus));
                MemberHelper.dispatchLocalRecordPermChange(lastInfo, curInfo,
                        (lastLocalRecordPerm, curLocalRecordPerm) -> mDispatcher.onSelfLocalRecordPermChange(curLocalRecordPerm));
            }

            @Override
            public void onHandUpChanged(List<MeetingSimpleMemberInfo> addList, List<MeetingSimpleMemberInfo> removeList) {
                mDispatcher.onHandUpChanged(addList, removeList);
            }

            @Override
            public void onInteractiveUserAdded(ListMeetingUserInfo listMeetingUserInfo) {
                // The count refresh is only started here and finishes later, so
                // onInteractiveUserAdded reaches listeners before mInteractiveUserCount reflects
                // the added users.
                updateInteractiveUserCount();
                mDispatcher.onInteractiveUserAdded(ModelUtil.convert(listMeetingUserInfo));
            }

            @Override
            public void onInteractiveUserDeleted(ListDeletedUser listDeletedUser) {
                updateInteractiveUserCount();
                mDispatcher.onInteractiveUserDeleted(ModelUtil.convert(listDeletedUser));
            }

            @Override
            public void onInteractiveUserFullyChanged() {
                updateInteractiveUserCount();
                mDispatcher.onInteractiveUserFullyChanged();
            }

            // Order changes do not alter membership, so, unlike the add, delete and full-change
            // events, no count refresh is started.
            @Override
            public void onInteractiveUserOrderChanged() {
                mDispatcher.onInteractiveUserOrderChanged();
            }

            @Override
            public void onInteractiveUserUpdated(ListModifiedUser listModifiedUser) {
                List<List<MeetingMemberInfo>> infos = ModelUtil.convert(listModifiedUser);
                mDispatcher.onInteractiveUserUpdated(infos.get(0), infos.get(1));
            }

            @Override
            public void onInterpreterCancelled(int i, boolean b) {
                mDispatcher.onInterpreterCancelled(i, b);
            }

            @Override
            public void onLobbyUserAdded(ListMeetingUserInfo listMeetingUserInfo) {
                // Lobby add, delete and full-change events each restart the lobby count job before
                // forwarding, following the same pattern as the interactive events.
                updateLobbyUserCount();
                mDispatcher.onLobbyUserAdded(ModelUtil.convert(listMeetingUserInfo));
            }

            @Override
            public void onLobbyUserDeleted(ListDeletedUser listDeletedUser) {
                updateLobbyUserCount();
                mDispatcher.onLobbyUserDeleted(ModelUtil.convert(listDeletedUser));
            }

            @Override
            public void onLobbyUserFullyChanged() {
                updateLobbyUserCount();
                mDispatcher.onLobbyUserFullyChanged();
            }

            @Override
            public void onLobbyUserOrderChanged() {
                mDispatcher.onLobbyUserOrderChanged();
            }

            @Override
            public void onLobbyUserUpdated(ListModifiedUser listModifiedUser) {
                List<List<MeetingMemberInfo>> infos = ModelUtil.convert(listModifiedUser);
                mDispatcher.onLobbyUserUpdated(infos.get(0), infos.get(1));
            }

            @Override
            public void onNotifyInterpretersInfoChange(int i) {
                mDispatcher.onNotifyInterpretersInfoChange(i);
            }

            @Override
            public void onNotifyTranslationLanguagesChanged(int i, List<TranslationLanguageEntity> list) {
                mDispatcher.onNotifyTranslationLanguagesChanged(i, list);
            }

            @Override
            public void onParticipantCountChanged(int i, ParticipantCountEntity participantCountEntity) {
                mDispatcher.onParticipantCountChanged(i, participantCountEntity);
            }

            @Override
            public void onPrepareRollcallStatusChanged(int i, boolean b) {
                mDispatcher.onPrepareRollcallStatusChanged(i, b);
            }

            @Override
            public void onRollcallStatusChanged(int i, boolean b) {
                mDispatcher.onRollcallStatusChanged(i, b);
            }

            @Override
            public void onRollcallUserChanged(int callId, int memberId) {
                mDispatcher.onRollcallUserChanged(callId, memberId);
            }

            @Override
            public void onSelfInterpretationUpdate(int i, InterpreterInfoEntity interpreterInfoEntity, boolean b) {
                mDispatcher.onSelfInterpretationUpdate(i, interpreterInfoEntity, b);
            }

            @Override
            public void onSharerChanged() {
                // The sharer cache is refreshed synchronously first, so the list passed to
                // onSharerChanged already holds the new sharers.
                updateSharerList();
                // The first argument is always a new empty list. The second is the id list read
                // from the refreshed cache.
                mDispatcher.onSharerChanged(new ArrayList<>(), getSharerList());
            }
        };
    }


    /**
     * Like the interactive count, this is the cached lobby count from the last completed job.
     */
    public int getLobbyUserCount() {
        return mLobbyUserCount;
    }

    /**
     * Fetches one member by id through findUsers with a one-element list.
     */
    public MeetingMemberInfo getMeetingMemberInfoById(int userId) {
        List<MeetingMemberInfo> respList = new ArrayList<>();
        ListInt reqArr = new ListInt();
        reqArr.add(userId);
        final UserInfosResponse resp = MeetingUsers.findUsers(mCid, reqArr);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getMeetingMemberInfoById"), "", bizCode, message, respList.size());
        // Returns null when the call fails or no user matches. Otherwise it returns the first
        // converted entry.
        return respList.size() > 0 ? respList.get(0) : null;
    }

    /**
     * Omitting roles gives the four default roles, so this returns every non-lobby user with a
     * raised hand, whatever the role.
     */
    @NonNull
    public List<MeetingSimpleMemberInfo> getMemberHandingUpList() {
        List<MeetingSimpleMemberInfo> respList = new ArrayList<>();
        UserQueryInfo userQueryInfo = getUserQueryInfo(false, true);
        final UserSimpleInfosResponse resp = MeetingUsers.getUsers(mCid, userQueryInfo);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getMemberHandingUpList"), "", bizCode, message, respList.size());
        return respList;
    }

    /**
     * This is decided locally from the given info's role and is only logged. No SDK call is made.
     */
    public boolean getMemberIsHost(MeetingMemberInfo lastInfo) {
        boolean isHost = MeetingMemberRole.HOST.equals(lastInfo.getRole());
        String printLog = "isHost: " + isHost;
        logIGet("getMemberIsHost", printLog);
        return isHost;
    }

    /**
     * Works in two steps: a simple-info query picks the matching users, then findMembers fetches
     * their full info by id. An empty first result makes the second step return an empty list
     * without a further call.
     */
    @NonNull
    public List<MeetingMemberInfo> getMembers(Boolean isInLobby, MeetingMemberRole... roles) {
        ListUserSimpleInfo respList = getListUserSimpleInfo(isInLobby, roles);

        List<Integer> idArr = new ArrayList<>();
        for (UserSimpleInfo info : respList) {
            idArr.add(info.getUserId());
        }

        return findMembers(idArr);
    }

    /**
     * On failure it returns a new, empty ParticipantCountEntity. The raw response is logged before
     * the bizCode is checked.
     */
    public ParticipantCountEntity getParticipantCountInfo() {
        ParticipantCountEntity entity = new ParticipantCountEntity();
        ParticipantCountResponse resp = MeetingUsers.getParticipantCountInfo(mCid);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        logResponse(mMeetingHandler.yLogIGet("getParticipantCountInfo"), "", bizCode, message, resp);
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            return ModelUtil.convert(resp.getData());
        }
        return entity;
    }

    /**
     * Returns non-lobby users with a raised hand whose role is HOST, CO_HOST or ATTENDEE, which
     * excludes the audience that getAudienceHandingUpList covers.
     */
    public List<MeetingSimpleMemberInfo> getParticipantHandingUpList() {
        List<MeetingSimpleMemberInfo> respList = new ArrayList<>();
        UserQueryInfo userQueryInfo = getUserQueryInfo(false, true, MeetingMemberRole.HOST, MeetingMemberRole.CO_HOST, MeetingMemberRole.ATTENDEE);
        final UserSimpleInfosResponse resp = MeetingUsers.getUsers(mCid, userQueryInfo);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getParticipantHandingUpList"), "", bizCode, message, respList.size());
        return respList;
    }

    /**
     * Converts with ModelUtil.covert as spelled. On failure it returns the default entity created
     * at the start.
     */
    public MeetingRollCallUserInfoEntity getRollCallUserInfo() {
        MeetingRollCallUserInfoEntity respList = new MeetingRollCallUserInfoEntity();
        final RollcallUserInfoResponse resp = MeetingUsers.getRollcallUserInfo(mCid);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.covert(resp.getData());
        }
        logResponse(mMeetingHandler.yLogIGet("getRollcallUserInfo"), "", bizCode, message, respList);
        return respList;
    }

    /**
     * Logs the raw response, then converts only on success. Otherwise it returns a default
     * InterpreterInfoEntity.
     */
    public InterpreterInfoEntity getSelfInterpretInfo() {
        InterpreterInfoEntity respList = new InterpreterInfoEntity();
        SelfInterpretInfoResponse response = MeetingUsers.getSelfInterpretInfo(mCid);
        int bizCode = response.getBizCode();
        String message = response.getMessage();
        logResponse(mMeetingHandler.yLogIGet("getSelfInterpretInfo"), "", bizCode, message, response);
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(response.getData());
        }
        return respList;
    }

    /**
     * Combines the global annotation flag from Annotation.getAnnotationEnable with the first
     * cached sharer's own flag. With no sharers, only the global flag counts.
     */
    public boolean getShareAnnotateEnable() {
        boolean enable = Annotation.getAnnotationEnable().getData();
        boolean hostEnable = true;
        // Copying to an array first means the length check and the element read use the same
        // snapshot, even if updateSharerList runs concurrently.
        MeetingMemberInfo[] sharers = mSharerMembers.toArray(new MeetingMemberInfo[0]);
        if (sharers.length > 0) {
            hostEnable = sharers[0].getShareAnnotationEnable();
        }
        return enable && hostEnable;
    }

    /**
     * Looks up the given user among the cached sharers. A user who is not sharing leaves
     * hostEnable true, so the result is just the global flag. If the id appears more than once,
     * the last match wins.
     */
    public boolean getShareAnnotateEnableById(int userId) {
        boolean enable = Annotation.getAnnotationEnable().getData();
        boolean hostEnable = true;
        for (MeetingMemberInfo info : mSharerMembers) {
            if (info.getUserId() == userId) {
                hostEnable = info.getShareAnnotationEnable();
            }
        }
        return enable && hostEnable;
    }


    /**
     * Maps the cached sharer members to their user ids, in cache order, and returns a new list
     * each call.
     */
    public List<Integer> getSharerList() {
        List<Integer> sharerList = new ArrayList<>();
        if (mSharerMembers == null)
            return sharerList;
        for (MeetingMemberInfo info : mSharerMembers) {
            sharerList.add(info.getUserId());
        }
        return sharerList;
    }

    /**
     * Returns the live cached list itself, not a copy, so any change a caller makes alters the
     * helper's state.
     */
    public List<MeetingMemberInfo> getSharerMembers() {
        return mSharerMembers;
    }

    /**
     * Same query as getSimpleMembers, reduced to user ids by ModelUtil.convertIds.
     */
    @NonNull
    public List<Integer> getSimpleMemberIds(Boolean isInLobby, MeetingMemberRole[] roles) {
        ListUserSimpleInfo respList = getListUserSimpleInfo(isInLobby, roles);
        return ModelUtil.convertIds(respList);
    }

    /**
     * Returns the converted simple info from one getUsers query. updateInteractiveUserCount and
     * updateLobbyUserCount call it from their background jobs.
     */
    @NonNull
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean isInLobby, MeetingMemberRole... roles) {
        ListUserSimpleInfo respList = getListUserSimpleInfo(isInLobby, roles);
        return ModelUtil.convert(respList);
    }

    /**
     * On failure it returns an empty list, after logging the raw response.
     */
    public List<TranslationLanguageEntity> getTranslationLanguages() {
        List<TranslationLanguageEntity> respList = new ArrayList<>();
        TranslationLanguagesInfoResponse resp = MeetingUsers.getTranslationLanguages(mCid);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        logResponse(mMeetingHandler.yLogIGet("getTranslationLanguages"), "", bizCode, message, resp);
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            respList = ModelUtil.convert(resp.getData());
        }
        return respList;
    }

    /**
     * A failed call yields false, which cannot be told apart from a real false value.
     */
    public boolean getUserFaceFocusEnable(int id, boolean isAll) {
        // When isAll is true, -1 replaces the id in the query.
        int userId = isAll ? -1 : id;
        UsersBoolResponse response = MeetingUsers.getUserFaceFocusEnable(mCid, userId);
        if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            return response.getData();
        }
        return false;
    }

    /**
     * The result is false unless the call succeeds. Both the flag and bizCode are logged.
     */
    public boolean getWhiteboardEnabled() {
        AnnotationBoolResponse response = Annotation.getWhiteboardEnable();
        int bizCode = response.getBizCode();
        boolean enable = false;
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS) {
            enable = response.getData();
        }
        String printLog = "enabled = " + enable + ", bizCode = " + bizCode;
        logIGet("getWhiteboardEnabled", printLog);
        return enable;
    }

    /**
     * getUsersCallback receives the bare userId as log detail here, not a formatted string as in
     * setInLobby.
     */
    public void grantLocalRecordPermission(final int userId, final VoidCallback callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("grantLocalRecordPermission", userId, callback);
        MeetingUsers.grantLocalRecordPermission(mCid, userId, meetingControlBizCodeCallback);
    }

    /**
     * This is the counterpart of allowHandUp: replyHandUp is called with false for the user.
     */
    public void handDown(final int userId, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("handDown", userId, callback);
        MeetingUsers.replyHandUp(mCid, userId, false, meetingControlBizCodeCallback);
    }

    /**
     * The base setup runs first. Then both count jobs are started, which complete later, and the
     * sharer list is filled synchronously, so getSharerList is current as soon as this returns.
     */
    @Override
    public void initialize() {
        super.initialize();
        updateInteractiveUserCount();
        updateLobbyUserCount();
        updateSharerList();
    }


    /**
     * An empty or null address is logged as an error and returns without calling the callback.
     * Otherwise it is wrapped as a one-element list for inviteUsers.
     */
    public void inviteUser(final String addressMeetingNumber, final MeetingInviteType type, final ResultCallback<Void, BizCodeModel> callback) {
        if (TextUtils.isEmpty(addressMeetingNumber)) {
            logE("inviteUser", addressMeetingNumber);
            return;
        }
        inviteUsers(new ArrayList<>(Collections.singletonList(addressMeetingNumber)), type, callback);
    }

    /**
     * Empty entries are dropped before sending, but the log text passed to getUsersCallback is
     * built from the unfiltered list.
     */
    public void inviteUsers(final List<String> list, final MeetingInviteType type, final ResultCallback<Void, BizCodeModel> callback) {
        ListString listString = new ListString();
        for (String each : list) {
            if (!TextUtils.isEmpty(each))
                listString.add(each);
        }

        // The request is sent even if filtering left listString empty.
        MeetingUsersBizCodeCallback meetingUsersBizCodeCallback = getUsersCallback("inviteUsers", list + "MeetingInviteType: " + type, callback);
        MeetingUsers.inviteUser(mCid, ModelUtil.convertInvite(type), listString, meetingUsersBizCodeCallback);
    }

    /**
     * Like the other meeting-wide actions, this goes through MeetingControl with
     * getControlCallback instead of MeetingUsers.
     */
    public void muteAll(final ResultCallback<Void, BizCodeModel> callback) {
        MeetingControlBizCodeCallback meetingControlBizCodeCallback = getControlCallback("muteAll", "", callback);
        MeetingControl.muteAll(mCid, meetingControlBizCodeCallback);
    }

    /**
     * rejectAllHandUp acts on every raised hand at once. handDown does the same for a single user.
     */
    public void refuseAllHandUp(final ResultCallback<Void, BizCodeModel> callback) {
        MeetingControlBizCodeCallback meetingControlBizCodeCallback = getControlCallback("refuseAllHandUp", "", callback);
        MeetingControl.rejectAllHandUp(mCid, meetingControlBizCodeCallback);
    }

    /**
     * This is the lobby counterpart of allowAllLobbyMoveToParticipant, using lobbyRefuseAll.
     */
    public void refuseAllLobbyToParticipant(final ResultCallback<Void, BizCodeModel> callback) {
        MeetingControlBizCodeCallback meetingControlBizCodeCallback = getControlCallback("refuseAllLobbyToParticipant", "", callback);
        MeetingControl.lobbyRefuseAll(mCid, meetingControlBizCodeCallback);
    }

    /**
     * Sends the removal for the user through MeetingUsers.removeUser. The wrapped callback
     * receives the result.
     */
    public void removeUser(final int userId, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("removeUser", userId, callback);
        MeetingUsers.removeUser(mCid, userId, meetingControlBizCodeCallback);
    }

    public void revokeLocalRecordPermission(final int userId, final VoidCallback callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("revokeLocalRecordPermission", userId, callback);
        MeetingUsers.revokeLocalRecordPermission(mCid, userId, meetingControlBizCodeCallback);
    }

    /**
     * Runs an asynchronous keyword search. Results reach the caller through the callback wrapped
     * by getUsersVectorInfoCallback, with false as its third argument.
     */
    public void searchSimpleMembers(final String keyword, final Boolean isInLobby, @NonNull final ResultCallback<List<MeetingSimpleMemberInfo>, BizCodeModel> callback, MeetingMemberRole... roles) {
        // An empty or null keyword returns at once, so the callback is never invoked in that case.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // isHandUp is null, so both hand states are searched, with the same role and lobby
        // defaults as the synchronous queries.
        UserQueryInfo userQueryInfo = getUserQueryInfo(isInLobby, null, roles);
        StringBuilder strArray = new StringBuilder();
        if (roles != null && roles.length != 0) {
            strArray.append("Roles:");
            for (MeetingMemberRole info : roles) {
                strArray.append(info).append(" ");
            }
        }
        MeetingUsersVectorUserSimpleInfoCallback meetingUsersVectorUserSimpleInfoCallback = getUsersVectorInfoCallback("searchSimpleMembers", "key:" + keyword + " inLobby:" + isInLobby + " Roles:" + strArray.toString(), false, callback);
        MeetingUsers.searchUsers(mCid, userQueryInfo, keyword, meetingUsersVectorUserSimpleInfoCallback);
    }

    /**
     * The feedback type is converted through ModelUtil before sending. The type also serves as the
     * log detail.
     */
    public void sendFeedback(int userId, MeetingFeedbackType type, ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingUsersBizCodeCallback = getUsersCallback("SendFeedback", type, callback);
        MeetingUsers.sendFeedback(mCid, userId, ModelUtil.convert(type), meetingUsersBizCodeCallback);
    }

    /**
     * Moves the user into the lobby or out of it according to inLobby, through
     * MeetingUsers.setInLobby.
     */
    public void setInLobby(final int userId, final boolean inLobby, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("setInLobby", userId + " inLobby: " + inLobby, callback);
        MeetingUsers.setInLobby(mCid, userId, inLobby, meetingControlBizCodeCallback);
    }

    /**
     * Fire and forget: there is no callback, and the only record is the log line below. isAll
     * sends -1 in place of the id, as getUserFaceFocusEnable does.
     */
    public void setUserFaceFocusEnable(int id, boolean isAll, boolean isFocus) {
        int userId = isAll ? -1 : id;
        MeetingUsers.setUserFaceFocusEnable(mCid, userId, isFocus);
        Logger.e(mTag, "setUserFaceFocusEnable:" + id + "enable:" + isFocus);
    }

    /**
     * Selects the SDK setter by transfer type: audio send, audio receive or video send. For any
     * other type, no request is sent and the wrapped callback is never passed on.
     */
    public void setUserMediaTypeOn(int userId, MeetingMediaTransferType type, boolean enable, ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingUsersBizCodeCallback = getUsersCallback("setUserMediaTypeEnable", userId + " " + type + " enable:" + enable, callback);
        switch (type) {
            case AUDIO_SEND:
                MeetingUsers.setAudioSendOn(mCid, userId, enable, meetingUsersBizCodeCallback);
                break;
            case AUDIO_RECV:
                MeetingUsers.setAudioRecvOn(mCid, userId, enable, meetingUsersBizCodeCallback);
                break;
            case VIDEO_SEND:
                MeetingUsers.setVideoSendOn(mCid, userId, enable, meetingUsersBizCodeCallback);
                break;
        }
    }

    /**
     * The new display name is sent unchecked through MeetingUsers.setDisplayName.
     */
    public void setUserName(final int userId, String name, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("setUserName", userId + " newName:" + name, callback);
        MeetingUsers.setDisplayName(mCid, userId, name, meetingControlBizCodeCallback);
    }

    /**
     * Converts the role with ModelUtil and sends it through MeetingUsers.setRole.
     */
    public void setUserRole(final int userId, MeetingMemberRole role, final ResultCallback<Void, BizCodeModel> callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("setUserRole", userId + " newRole:" + role, callback);
        MeetingUsers.setRole(mCid, userId, ModelUtil.convert(role), meetingControlBizCodeCallback);
    }

    /**
     * Asks the SDK to stop the user's share. The sharer cache changes only when the later
     * onSharerChanged event triggers updateSharerList.
     */
    public void stopMemberShare(final int userId, final VoidCallback callback) {
        MeetingUsersBizCodeCallback meetingControlBizCodeCallback = getUsersCallback("stopMemberShare", userId, callback);
        MeetingUsers.stopShare(mCid, userId, meetingControlBizCodeCallback);
    }

    /**
     * This is the counterpart of muteAll, through MeetingControl.unmuteAll.
     */
    public void unMuteAll(final ResultCallback<Void, BizCodeModel> callback) {
        MeetingControlBizCodeCallback meetingControlBizCodeCallback = getControlCallback("unMuteAll", "", callback);
        MeetingControl.unmuteAll(mCid, meetingControlBizCodeCallback);
    }

    /**
     * Cancels both pending count jobs before the base teardown, so a finish step cannot update
     * counts or notify after shutdown begins.
     */
    @Override
    public void uninitialize() {
        if (mUpdateInteractiveUserCountTask != null)
            mUpdateInteractiveUserCountTask.cancel(true);
        if (mUpdateLobbyUserCountTask != null)
            mUpdateLobbyUserCountTask.cancel(true);
        super.uninitialize();
    }

    /**
     * This overload adds the multi-stream filters. The flags are set on the query through the
     * private getListUserSimpleInfo overload below.
     */
    @NonNull
    public List<MeetingSimpleMemberInfo> getSimpleMembers(Boolean isInLobby, boolean isExcludeMultiStream, boolean isOnlyMultiStream, MeetingMemberRole... roles) {
        ListUserSimpleInfo respList = getListUserSimpleInfo(isInLobby, isExcludeMultiStream, isOnlyMultiStream , roles);
        return ModelUtil.convert(respList);
    }

    /**
     * Works in the same two steps as the simpler getMembers: simple info for ids, then findMembers
     * for full info, here with the multi-stream filters applied.
     */
    @NonNull
    public List<MeetingMemberInfo> getMembers(Boolean isInLobby, boolean isExcludeMultiStream, boolean isOnlyMultiStream, MeetingMemberRole... roles) {
        ListUserSimpleInfo respList = getListUserSimpleInfo(isInLobby, isExcludeMultiStream, isOnlyMultiStream , roles);
        List<Integer> idArr = new ArrayList<>();
        for (UserSimpleInfo info : respList) {
            idArr.add(info.getUserId());
        }
        return findMembers(idArr);
    }

    /**
     * Same as the first getListUserSimpleInfo except for the two multi-stream flags. The log text
     * records only the roles and lobby flag, not these flags.
     */
    @NonNull
    private ListUserSimpleInfo getListUserSimpleInfo(Boolean isInLobby, boolean isExcludeMultiStream, boolean isOnlyMultiStream, MeetingMemberRole... roles) {
        UserQueryInfo userQueryInfo = getUserQueryInfo(isInLobby, null, roles);
        // Both flags are set on the query exactly as given, after getUserQueryInfo has filled the
        // lobby, role and hand filters.
        userQueryInfo.setExcludeMultiStreamUser(isExcludeMultiStream);
        userQueryInfo.setOnlyMultiStreamUser(isOnlyMultiStream);
        final UserSimpleInfosResponse resp = MeetingUsers.getUsers(mCid, userQueryInfo);
        StringBuilder reqArrString = new StringBuilder();
        if (roles != null && roles.length > 0) {
            reqArrString.append("Roles: ");
            for (int i = 0; i < roles.length; i++) {
                reqArrString.append(roles[i]);
                if (i != roles.length - 1) {
                    reqArrString.append(",");
                }
            }
        }
        reqArrString.append(" inLobby:").append(isInLobby);
        int bizCode = resp.getBizCode();
        String message = resp.getMessage();
        ListUserSimpleInfo respList = new ListUserSimpleInfo();
        ListUserSimpleInfo tempList = resp.getData();
        if (bizCode == CallbackHelper.BIZCODE_SUCCESS && tempList != null) {
            respList = tempList;
        }
        String respArrString = "respList.size:" + respList.size();
        logIGet("getListUserSimpleInfo", "[" + reqArrString + "] ");
        logResponse(YLogHelper.getGetMethodStr("getListUserSimpleInfo"), reqArrString, bizCode, message, respArrString);
        return respList;


    }


}
