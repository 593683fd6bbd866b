/*
 * Keeps one handler group per live call or meeting, keyed by the id the engine returns, and
 * exposes one of them as the active call through a delegating group. Groups are opened only after
 * an engine request reports success, in toResult, makeApnsCall and upgradeToMeeting. They are
 * dropped by closeCall, which the constructor's own finish listeners post when a call or meeting
 * ends and which transferToMeeting runs at once. Credential requests, SMS checks, invitation
 * rejection and meeting end go straight to the meeting engine and answer through a ResultCallback.
 * The cooperation service reads the active id and active group through its ActionHelper.
 */
package com.lanvilio.ylservice.call;

import android.text.TextUtils;

import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.types.CallI32Response;
import com.lanvilio.aqua.call.types.CallType;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meeting.Meeting;
import com.lanvilio.aqua.meeting.callbacks.MeetingBizCodeCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingCredentialInfoCallbackEx;
import com.lanvilio.aqua.meeting.callbacks.MeetingIdentifyResultCallback;
import com.lanvilio.aqua.meeting.delegates.MeetingObserver;
import com.lanvilio.aqua.meeting.types.ApprovalInfo;
import com.lanvilio.aqua.meeting.types.CancelInviteMessage;
import com.lanvilio.aqua.meeting.types.InviteUserMessage;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.IdentifyInfo;
import com.lanvilio.aqua.meeting.types.IdentifyResult;
import com.lanvilio.aqua.meeting.types.MediaConfig;
import com.lanvilio.aqua.meeting.types.MeetingConfig;
import com.lanvilio.aqua.meeting.types.MeetingI32Response;
import com.lanvilio.ylservice.call.coop.CoopService;
import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
import com.lanvilio.ylservice.call.devicemedia.MediaDeviceService;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.helper.NoticeHelper;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.ActiveHandlerGroup;
import com.lanvilio.ylservice.call.impl.CallHandlerGroup;
import com.lanvilio.ylservice.call.impl.EmptyHandlerGroup;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.framedispatch.VideoFrameDispatcher;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.phone.PhoneHistoryService;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.smsglsn.ICoopServiceDispatch;
import com.lanvilio.ylservice.call.smsglsn.PhoneHistoryServiceDispatch;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CancelMeetingInviteModel;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;
import com.lanvilio.ylservice.model.MeetingInviteModel;
import com.lanvilio.ylservice.utils.CallBackHelper;
import com.lanvilio.ylservice.utils.ModelUtil;

import app.core.base.callback.ResultCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The call service. Every call (point to point or meeting) gets a handler group bound to its call
 * id; the one made active is what ServiceManager.getActiveCall() hands out. The events of all
 * groups go through one dispatcher to the listeners registered here.
 */
public class CallService extends com.lanvilio.ylservice.AbsService implements ICallService, ICoopServiceDispatch {
    private static final String TAG = "CallService";
    /**
     * Marks that no call is active: mActiveId holds it at start and after the active call closes,
     * and the coop helper turns cooperation off while it is set.
     */
    private static final int NO_CALL = -1;

    /**
     * One dispatcher is shared by every handler group made in openCall and by the listener methods
     * below, so a listener registered once hears the events of all calls.
     */
    private final CallMsgDispatcher mMsgDispatcher = new CallMsgDispatcher();
    /**
     * A group is in this map from its successful open until closeCall removes it; isBusy reports
     * true while any entry exists, and getCall falls back to the empty group for ids that are not
     * here.
     */
    private final Map<Integer, CallHandlerGroup> mCalls = new ConcurrentHashMap<>();
    /**
     * Stands for whichever group is active, so callers of getActiveCall keep one object while the
     * group behind it changes; it points at mEmptyGroup whenever mActiveId is NO_CALL.
     */
    private final ActiveHandlerGroup mActiveGroup = new ActiveHandlerGroup();
    /**
     * Given out in place of a missing call: by getCall for unknown ids and by the active group
     * while nothing is active.
     */
    private final EmptyHandlerGroup mEmptyGroup = new EmptyHandlerGroup();
    private final CallbackHelper mCallbackHelper = CallbackHelper.create(TAG);
    private final MediaDeviceService mMediaDeviceService = new MediaDeviceService();
    private final PhoneHistoryService mPhoneHistoryService = new PhoneHistoryService(new PhoneHistoryServiceDispatch());
    private final CoopService mCoopService;
    /**
     * Volatile, so a read on any thread sees the latest write; setActiveCall sets it before
     * swapping the group, and closeCall resets it after the swap back to the empty group.
     */
    private volatile int mActiveId = NO_CALL;
    /**
     * Turns the engine's invitation messages into models and passes them to the dispatcher through
     * NoticeHelper, together with the tag, the event name and the model.
     */
    private final MeetingObserver mMeetingObserver = new MeetingObserver() {
        @Override
        public void onInviteUser(InviteUserMessage message) {
            final MeetingInviteModel model = ModelUtil.convert(message);
            NoticeHelper.executeNote(TAG, "onInviteUser", model, () -> mMsgDispatcher.onMeetingInvite(model));
        }

        @Override
        public void onCancelInvite(CancelInviteMessage message) {
            final CancelMeetingInviteModel model = ModelUtil.convert(message);
            NoticeHelper.executeNote(TAG, "onCancelInvite", model, () -> mMsgDispatcher.onCancelMeetingInvite(model));
        }
    };
    /**
     * Last address given to setMeetingDispatcher; never null, since a null input is stored as an
     * empty string.
     */
    private String mMeetingDispatcher = "";

    public CallService() {
        // The active group points at the empty group before any call exists, so work done through
        // getActiveCall before the first call reaches the empty group.
        mActiveGroup.setActiveHandlerGroup(mEmptyGroup);
        // The call log follows the engine's records from the start.
        mPhoneHistoryService.initialize();
        // Invitations to meetings reach the meeting listeners.
        Meeting.addObserver(mMeetingObserver);
        // Registered first, so the call is dropped once the app's listeners have heard of its end
        // (the drop is posted and runs after this event's delivery).
        addMeetingListener(new MeetingLsnAdapter() {
            @Override
            public void onMeetingFinished(int meetingNid, int reason, String byDisplayName, MeetingFinishEntity info) {
                // A meeting's group is keyed by its meeting id, so the meeting id of this event is
                // the call id to close.
                postDelayed(() -> closeCall(meetingNid), 0);
            }
        });
        addCallListener(new CallLsnrAdapter() {
            @Override
            public void onFinish(int cid, BizCodeModel info) {
                // Point-to-point calls close on their own finish event the same way; a call that
                // transferToMeeting has already closed makes closeCall return early.
                postDelayed(() -> closeCall(cid), 0);
            }
        });
        // Each getter reads the active group at the moment it is called, so while no call is
        // active they reach the empty group.
        mCoopService = new CoopService(this, new CoopService.ActionHelper() {
            @Override
            public boolean coopEnable() {
                // Cooperation is offered only while a call is active, not merely while some call
                // exists in the map.
                return mActiveId != NO_CALL;
            }

            @Override
            public long getCoopShareChannel() {
                return mActiveGroup.getMedia().getCoopShareChannel();
            }

            @Override
            public long getMeetingId() {
                return mActiveGroup.getMeeting().getMeetingId();
            }

            @Override
            public int getCid() {
                // Two ids are offered: getCid asks the active group for its cid, while getCallId
                // returns the id the group is keyed by in mCalls.
                return mActiveGroup.getCid();
            }

            @Override
            public int getCallId() {
                return mActiveId;
            }

            @Override
            public boolean isOffer() {
                return mActiveGroup.getCall().isOffer();
            }
        });
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public IMediaDeviceService getMediaDeviceService() {
        return mMediaDeviceService;
    }

    @Override
    public ICoopService getCoopService() {
        return mCoopService;
    }

    @Override
    public IPhoneHistoryService getPhoneHistoryService() {
        return mPhoneHistoryService;
    }

    // region calls

    /**
     * Builds and starts the handler group of a new call.
     */
    private CallHandlerGroup openCall(int callId, IPhoneHandler.CallState state, boolean isMeeting) {
        // Every group gets the shared dispatcher and media device service, so its events and
        // device state go through the same objects as every other call.
        CallHandlerGroup group = new CallHandlerGroup(callId, mMsgDispatcher, mMediaDeviceService);
        group.initialize(state, isMeeting);
        // The group is initialized before it goes into the map, so getCall and isBusy only ever
        // see groups that are set up.
        mCalls.put(callId, group);
        return group;
    }

    /**
     * Drops a call that ended; when it was the active one, nothing is active any more.
     */
    void closeCall(int callId) {
        // Removing first means a second close for the same id, such as a finish event after
        // transferToMeeting, stops at the null check.
        CallHandlerGroup group = mCalls.remove(callId);
        if (group == null) {
            return;
        }
        if (mActiveId == callId) {
            // Receive frame processors are unbound while the closing group is still behind the
            // active group, before the swap to the empty group.
            mActiveGroup.unbindRecvFrameProcessor();
            mActiveGroup.setActiveHandlerGroup(mEmptyGroup);
            mActiveId = NO_CALL;
        }
        // Uninitialized only after it has left the map and stopped being active, so nothing
        // reaches it through this service meanwhile.
        group.uninitialize();
    }

    @Override
    public IHandlerGroup getActiveCall() {
        return mActiveGroup;
    }

    @Override
    public IHandlerGroup getCall(int callId) {
        // Never returns null: an unknown or already closed id gives the empty group.
        CallHandlerGroup group = mCalls.get(callId);
        return group == null ? mEmptyGroup : group;
    }

    @Override
    public boolean setActiveCall(int callId) {
        // Only a call already opened here can become active; the call that was active before keeps
        // its entry in the map.
        CallHandlerGroup group = mCalls.get(callId);
        if (group == null) {
            logE("setActiveCall", callId);
            return false;
        }
        mActiveId = callId;
        mActiveGroup.setActiveHandlerGroup(group);
        VideoFrameDispatcher dispatcher = VideoFrameDispatcher.getInstance();
        // Video and share frames received on the active call reach the shared frame dispatcher's
        // processors; closeCall unbinds them when this call ends.
        mActiveGroup.bindRecvFrameProcessor(dispatcher.getRecvVideoProcessor(), dispatcher.getRecvShareProcessor(), null);
        logI("setActiveCall", callId);
        return true;
    }

    @Override
    public int getActiviteId() {
        return mActiveId;
    }

    /**
     * Busy while any call exists.
     */
    @Override
    public boolean isBusy() {
        return !mCalls.isEmpty();
    }
    // endregion

    // region credentials

    private MeetingCredentialInfoCallbackEx credentialCallback(final String method, final Object param,
                                                               final ResultCallback<CredentialModel, BizCodeModel> callback,
                                                               final String mobileNum, final String mobileCode, final String verifyId) {
        // Logs the request when the callback is built, before the engine is asked.
        logI(method, param);
        return new MeetingCredentialInfoCallbackEx() {
            @Override
            public void onMeetingCredentialInfoCallbackEx(int bizCode, String message, CredentialInfo data) {
                // A null credential is passed on as a null model; only getCredentialWithIdentify
                // passes a mobile number, so only its model also carries the number, the code and
                // the verify id.
                CredentialModel model = data == null ? null
                        : (mobileNum == null ? ModelUtil.convert(data) : ModelUtil.convert(data, mobileNum, mobileCode, verifyId));
                // A refused request explains itself (approval, verify code) in the message.
                CallBackHelper.callBack(TAG, method, callback, bizCode, message, message, model);
            }
        };
    }

    @Override
    public void getCredentialByNumber(String meetingNumber, String password, ResultCallback<CredentialModel, BizCodeModel> callback) {
        Meeting.getCredentialEx(meetingNumber, password, credentialCallback("getCredentialByNumber", meetingNumber, callback, null, null, null));
    }

    @Override
    public void getCredentialWithTK(String meetingNumber, String password, String tk, ResultCallback<CredentialModel, BizCodeModel> callback) {
        Meeting.getCredentialWithTK(meetingNumber, tk, password, credentialCallback("getCredentialWithTK", meetingNumber, callback, null, null, null));
    }

    @Override
    public void getCredentialWithQueryParam(String queryParam, ResultCallback<CredentialModel, BizCodeModel> callback) {
        // The query parameter replaces number and password here and is also the value that gets
        // logged.
        Meeting.getCredentialWithQueryParam(queryParam, credentialCallback("getCredentialWithQueryParam", queryParam, callback, null, null, null));
    }

    /**
     * Packs the verification data sent with getCredentialWithIdentify.
     */
    private static IdentifyInfo identifyInfo(String verifyId, String mobileCode, String mobileNum) {
        IdentifyInfo info = new IdentifyInfo();
        info.setVerifyId(verifyId);
        info.setMobileCode(mobileCode);
        info.setMobile(mobileNum);
        return info;
    }

    @Override
    public void getCredentialWithIdentify(String meetingNumber, String password, String verifyId, String mobileCode,
                                          String mobileNum, ResultCallback<CredentialModel, BizCodeModel> callback) {
        // The credential callback gets the mobile data too, so the model it builds keeps the
        // identity that was checked.
        Meeting.getCredentialWithIdentify(meetingNumber, password, identifyInfo(verifyId, mobileCode, mobileNum),
                credentialCallback("getCredentialWithIdentify", meetingNumber, callback, mobileNum, mobileCode, verifyId));
    }

    /**
     * The registration input is an email address or a mobile number, as the meeting asks.
     */
    private static ApprovalInfo approvalInfo(boolean needEmail, String input, String smsCode) {
        ApprovalInfo info = new ApprovalInfo();
        // Exactly one of email or mobile is set; the SMS code is set in both cases.
        if (needEmail) {
            info.setEmail(input);
        } else {
            info.setMobile(input);
        }
        info.setMobileCode(smsCode);
        return info;
    }

    @Override
    public void getCredentialWithApproval(String meetingNumber, String password, boolean needEmail, String input,
                                          String smsCode, ResultCallback<CredentialModel, BizCodeModel> callback) {
        Meeting.getCredentialWithApproval(meetingNumber, password, approvalInfo(needEmail, input, smsCode),
                credentialCallback("getCredentialWithApproval", meetingNumber, callback, null, null, null));
    }

    @Override
    public void getCredentialWithQueryParamAndApproval(String queryParam, boolean needEmail, String input, String smsCode,
                                                       ResultCallback<CredentialModel, BizCodeModel> callback) {
        // Same approval data as getCredentialWithApproval, but the meeting is named by a query
        // parameter instead of number and password.
        Meeting.getCredentialWithQueryParamAndApproval(queryParam, approvalInfo(needEmail, input, smsCode),
                credentialCallback("getCredentialWithQueryParamAndApproval", queryParam, callback, null, null, null));
    }

    /**
     * Checks the SMS code of the phone number, then asks for the credential with the verify id the
     * check gave.
     */
    @Override
    public void getIdentifyResult(final String meetingNumber, final String password, String email, final String smsCode,
                                  final String phoneNumber, final ResultCallback<CredentialModel, BizCodeModel> callback) {
        logI("getIdentifyResult", meetingNumber, phoneNumber);
        Meeting.getIdentifyResult(meetingNumber, password, phoneNumber, smsCode, new MeetingIdentifyResultCallback() {
            @Override
            public void onMeetingIdentifyResultCallback(int bizCode, String message, IdentifyResult result) {
                // Three failures end here: an engine error, a missing result or a failed check.
                // The last two arrive with the success code, so -1 replaces it; for example
                // bizCode success with getCheckResult false reports -1 with the engine message,
                // while an engine error code is reported unchanged.
                if (bizCode != CallbackHelper.BIZCODE_SUCCESS || result == null || !result.getCheckResult()) {
                    mCallbackHelper.executeCallback(bizCode == CallbackHelper.BIZCODE_SUCCESS ? -1 : bizCode, message,
                            "getIdentifyResult", phoneNumber, callback);
                    return;
                }
                // After a passed check the same SMS code and phone number go on as mobile code and
                // number, with the verify id from the result, and the caller's callback gets the
                // credential from that second request.
                getCredentialWithIdentify(meetingNumber, password, result.getVerifyId(), smsCode, phoneNumber, callback);
            }
        });
    }

    @Override
    public void sendSms(String areaCode, String phoneNumber, final ResultCallback<Integer, BizCodeModel> callback) {
        logI("sendSms", areaCode, phoneNumber);
        Meeting.sendSmsCode(areaCode, phoneNumber, new MeetingBizCodeCallback() {
            @Override
            public void onMeetingBizCodeCallback(int bizCode, String message) {
                // The engine code is passed again as the callback's data, so the Integer result is
                // the biz code itself.
                mCallbackHelper.executeCallback(bizCode, message, "sendSms", phoneNumber, callback, bizCode);
            }
        });
    }
    // endregion

    // region meetings

    private static MediaConfig mediaConfig(boolean videoOn, boolean audioOn) {
        MediaConfig config = new MediaConfig();
        // Audio and video devices are always switched on; the two flags only decide whether audio
        // and video are sent.
        config.setAudioDeviceOn(true);
        config.setAudioSendOn(audioOn);
        config.setVideoDeviceOn(true);
        config.setVideoSendOn(videoOn);
        return config;
    }

    private CallResult toResult(String method, int bizCode, String message, int callId, boolean isMeeting,
                                IPhoneHandler.CallState state) {
        CallResult result = new CallResult();
        result.setBizCode(bizCode);
        result.setMsg(message);
        // Success means exactly the success biz code; any other code leaves the call id unset and
        // opens no group.
        result.setSuccess(bizCode == CallbackHelper.BIZCODE_SUCCESS);
        if (result.isSuccess()) {
            result.setCallId(callId);
            // The group exists before the result is returned, so a caller may look it up with
            // getCall or make it active straight away.
            openCall(callId, state, isMeeting);
        }
        YLogHelper.logResponse(TAG, bizCode, message, method, "", callId);
        return result;
    }

    @Override
    public CallResult joinMeeting(CredentialModel credential, String displayName, String password, boolean anonymous,
                                  boolean videoOn, boolean audioOn, boolean speakerOn) {
        logI("joinMeeting", credential, displayName, anonymous, videoOn, audioOn, speakerOn);
        MeetingConfig config = new MeetingConfig();
        config.setDisplayName(displayName);
        config.setPassword(password);
        config.setAnonymous(anonymous);
        config.setMediaConfig(mediaConfig(videoOn, audioOn));
        MeetingI32Response response = Meeting.join(ModelUtil.convert(credential), config);
        // Speaker mute is set after the join request whatever its outcome; speakerOn false mutes
        // the speaker.
        mMediaDeviceService.setSpkMute(!speakerOn);
        return toResult("joinMeeting", response.getBizCode(), response.getMessage(), response.getData(), true,
                IPhoneHandler.CallState.OUTGOING);
    }

    @Override
    public CallResult createMeeting(List<InviteInfoModel> invitees, String subject, boolean anonymous, boolean videoOn,
                                    boolean audioOn, boolean speakerOn) {
        logI("createMeeting", subject, anonymous, videoOn, audioOn, speakerOn);
        MeetingI32Response response = Meeting.meetingNow(subject, mediaConfig(videoOn, audioOn), ModelUtil.convert(invitees));
        mMediaDeviceService.setSpkMute(!speakerOn);
        return toResult("createMeeting", response.getBizCode(), response.getMessage(), response.getData(), true,
                IPhoneHandler.CallState.OUTGOING);
    }

    @Override
    public CallResult createMeeting2(List<InviteInfoModel> invitees, String subject, boolean anonymous, boolean videoOn,
                                     boolean audioOn, boolean speakerOn) {
        logI("createMeeting2", subject, anonymous, videoOn, audioOn, speakerOn);
        // Same flow as createMeeting, but through meetingNow2 with a last argument of true.
        MeetingI32Response response = Meeting.meetingNow2(subject, mediaConfig(videoOn, audioOn), ModelUtil.convert(invitees), true);
        mMediaDeviceService.setSpkMute(!speakerOn);
        return toResult("createMeeting2", response.getBizCode(), response.getMessage(), response.getData(), true,
                IPhoneHandler.CallState.OUTGOING);
    }

    @Override
    public void rejectMeetingInvite(CredentialModel credential, String inviteTransId, ResultCallback<Void, BizCodeModel> callback) {
        logI("rejectMeetingInvite", credential, inviteTransId);
        // Only reports the outcome through the callback; no group is opened or closed here.
        Meeting.reject(ModelUtil.convert(credential), inviteTransId, new MeetingBizCodeCallback() {
            @Override
            public void onMeetingBizCodeCallback(int bizCode, String message) {
                mCallbackHelper.executeCallback(bizCode, message, "rejectMeetingInvite", inviteTransId, callback);
            }
        });
    }

    @Override
    public void endMeetingByMeetingNum(String meetingNumber, ResultCallback<Void, BizCodeModel> callback) {
        logI("endMeetingByMeetingNum", meetingNumber);
        // Any group for this meeting is closed only by the meeting finish listener from the
        // constructor, not here.
        Meeting.endMeetingByMeetingNum(meetingNumber, new MeetingBizCodeCallback() {
            @Override
            public void onMeetingBizCodeCallback(int bizCode, String message) {
                mCallbackHelper.executeCallback(bizCode, message, "endMeetingByMeetingNum", meetingNumber, callback);
            }
        });
    }

    @Override
    public void setMeetingDispatcher(String serverUrl) {
        // Null becomes an empty string before it is both stored and sent to the engine.
        mMeetingDispatcher = serverUrl == null ? "" : serverUrl;
        Result result = Meeting.setDispatcher(mMeetingDispatcher);
        YLogHelper.logResponse(TAG, result.getBizCode(), result.getMessage(), "setMeetingDispatcher", "", mMeetingDispatcher);
    }
    // endregion

    // region point to point

    private CallResult makeCall(String method, String number, CallType type, boolean videoOn) {
        // Point-to-point and Teams calls open their group as an outgoing call that is not a
        // meeting.
        CallI32Response response = Call.makeCall(number, type, videoOn);
        return toResult(method, response.getBizCode(), response.getMessage(), response.getData(), false,
                IPhoneHandler.CallState.OUTGOING);
    }

    /**
     * Call mode 1 is an audio call; any other mode a video call.
     */
    @Override
    public CallResult dial(String number, int callMode) {
        logI("dial", number, callMode);
        // Example: dial("100", 1) asks for an audio call with videoOn false, while callMode 0 or 2
        // asks for a video call.
        return makeCall("dial", number, CallType.P2p, callMode != 1);
    }

    @Override
    public CallResult recall(String number, String displayName, int callMode) {
        logI("recall", number, displayName, callMode);
        CallResult result = makeCall("recall", number, CallType.P2p, callMode != 1);
        if (result.isSuccess()) {
            // A successful toResult has already put the group under this id, so the lookup finds
            // it; the display name is only logged.
            mCalls.get(result.getCallId()).getCall().setCallNumber(number);
        }
        return result;
    }

    @Override
    public CallResult joinTeams(String number, boolean anonymous, boolean videoOn) {
        logI("joinTeams", number, anonymous, videoOn);
        // The anonymous flag is only logged; the engine call takes the number and the video flag.
        return makeCall("joinTeams", number, CallType.Teams, videoOn);
    }

    /**
     * The pushed call is taken up as an incoming call the user may answer.
     */
    @Override
    public void makeApnsCall(String callId) {
        logI("makeApnsCall", callId);
        // A null or empty id is ignored without calling the engine.
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        CallI32Response response = Call.takeUpPushedCall(callId);
        if (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS) {
            // Opened as INCOMING before onRing is sent, so listeners handling the ring can find
            // the call by its id; a failed take-up sends nothing.
            openCall(response.getData(), IPhoneHandler.CallState.INCOMING, false);
            mMsgDispatcher.onRing(response.getData());
        }
    }

    @Override
    public int upgradeToMeeting(int callId, String title, boolean enableMic, boolean enableCamera) {
        logI("upgradeToMeeting", callId, title, enableMic, enableCamera);
        // A meeting is created with no invitees, the camera flag giving video and the mic flag
        // giving audio; the original call is left open.
        MeetingI32Response response = Meeting.meetingNow(title, mediaConfig(enableCamera, enableMic), ModelUtil.convert((List<InviteInfoModel>) null));
        if (response.getBizCode() != CallbackHelper.BIZCODE_SUCCESS) {
            // Listeners hear of the failure with meeting id 0, and 0 is also returned, so 0 marks
            // a failed upgrade.
            mMsgDispatcher.onUpgradeFinished(callId, 0, BizCodeModel.create(response.getBizCode(), response.getMessage()));
            return 0;
        }
        int meetingId = response.getData();
        // The meeting group is opened before listeners are told, so they can switch to the meeting
        // id they receive.
        openCall(meetingId, IPhoneHandler.CallState.OUTGOING, true);
        mMsgDispatcher.onUpgradeFinished(callId, meetingId, BizCodeModel.create(response.getBizCode(), response.getMessage()));
        return meetingId;
    }

    @Override
    public void transferToMeeting(int originCallId, int meetingCallId) {
        logI("transferToMeeting", originCallId, meetingCallId);
        CallHandlerGroup origin = mCalls.get(originCallId);
        // Nothing happens when the original call is unknown or is the meeting itself.
        if (origin != null && originCallId != meetingCallId) {
            origin.getCall().hangup();
            // Closed right after hangup instead of waiting for onFinish; the close posted by that
            // event later finds no entry and returns.
            closeCall(originCallId);
        }
    }
    // endregion

    @Override
    public void enableVideoPortraitMode(boolean enable) {
        // Goes to the active group's media; with no active call that is the empty group.
        mActiveGroup.getMedia().enableVideoPortraitMode(enable);
    }

    @Override
    public void enableSharePortraitMode(boolean enable) {
        mActiveGroup.getMedia().enableSharePortraitMode(enable);
    }

    // region listeners
    @Override
    public void addCallListener(ICallListener listener) {
        // Each listener type has its own list on the shared dispatcher, so a listener added here
        // hears the events of every call group.
        CallMsgDispatcher.add(mMsgDispatcher.mCallListeners, listener);
    }

    @Override
    public void removeCallListener(ICallListener listener) {
        // The constructor's internal finish listeners are held only by the dispatcher's lists and
        // no reference to them is kept here, so they stay registered.
        mMsgDispatcher.mCallListeners.remove(listener);
    }

    @Override
    public void addMeetingListener(IMeetingListener listener) {
        CallMsgDispatcher.add(mMsgDispatcher.mMeetingListeners, listener);
    }

    @Override
    public void removeMeetingListener(IMeetingListener listener) {
        mMsgDispatcher.mMeetingListeners.remove(listener);
    }

    @Override
    public void addMediaListener(IMediaListener listener) {
        CallMsgDispatcher.add(mMsgDispatcher.mMediaListeners, listener);
    }

    @Override
    public void removeMediaListener(IMediaListener listener) {
        mMsgDispatcher.mMediaListeners.remove(listener);
    }

    @Override
    public void addChatListener(IChatListener listener) {
        CallMsgDispatcher.add(mMsgDispatcher.mChatListeners, listener);
    }

    @Override
    public void removeChatListener(IChatListener listener) {
        mMsgDispatcher.mChatListeners.remove(listener);
    }

    @Override
    public void addQAListener(IQAListener listener) {
        CallMsgDispatcher.add(mMsgDispatcher.mQAListeners, listener);
    }

    @Override
    public void removeQAListener(IQAListener listener) {
        mMsgDispatcher.mQAListeners.remove(listener);
    }

    @Override
    public void addMeetingUpgradeListener(IMeetingUpgradeListener listener) {
        CallMsgDispatcher.add(mMsgDispatcher.mUpgradeListeners, listener);
    }

    @Override
    public void removeMeetingUpgradeListener(IMeetingUpgradeListener listener) {
        mMsgDispatcher.mUpgradeListeners.remove(listener);
    }
    // endregion
}
