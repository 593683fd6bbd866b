package com.lanvilio.ylservice.call;

import com.lanvilio.ylservice.call.devicemedia.IMediaDeviceService;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.CallResult;
import com.lanvilio.ylservice.model.CredentialModel;
import com.lanvilio.ylservice.model.InviteInfoModel;

import app.core.base.callback.ResultCallback;

import java.util.List;

/**
 * Calls and meetings: getting a credential, joining or creating a meeting, point to point calls,
 * the calls that exist (one handler group each) and the one that is active, and the listeners
 * their events go to.
 */
public interface ICallService {

    IMediaDeviceService getMediaDeviceService();

    ICoopService getCoopService();

    IPhoneHistoryService getPhoneHistoryService();

    // region calls
    /**
     * The group of the active call; a group with no call behind it while there is none.
     */
    IHandlerGroup getActiveCall();

    /**
     * The group of the call with this id; a group with no call behind it for an unknown id.
     */
    IHandlerGroup getCall(int callId);

    /**
     * Makes a call that exists the active one; false for an unknown id.
     */
    boolean setActiveCall(int callId);

    int getActiviteId();

    boolean isBusy();
    // endregion

    // region meetings
    void getCredentialByNumber(String meetingNumber, String password, ResultCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithTK(String meetingNumber, String password, String tk, ResultCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithQueryParam(String queryParam, ResultCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithIdentify(String meetingNumber, String password, String verifyId, String mobileCode,
                                   String mobileNum, ResultCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithApproval(String meetingNumber, String password, boolean needEmail, String input,
                                   String smsCode, ResultCallback<CredentialModel, BizCodeModel> callback);

    void getCredentialWithQueryParamAndApproval(String queryParam, boolean needEmail, String input, String smsCode,
                                                ResultCallback<CredentialModel, BizCodeModel> callback);

    void getIdentifyResult(String meetingNumber, String password, String email, String smsCode, String phoneNumber,
                           ResultCallback<CredentialModel, BizCodeModel> callback);

    void sendSms(String areaCode, String phoneNumber, ResultCallback<Integer, BizCodeModel> callback);

    CallResult joinMeeting(CredentialModel credential, String displayName, String password, boolean anonymous,
                           boolean videoOn, boolean audioOn, boolean speakerOn);

    CallResult createMeeting(List<InviteInfoModel> invitees, String subject, boolean anonymous, boolean videoOn,
                             boolean audioOn, boolean speakerOn);

    /**
     * Like createMeeting, in this account's personal meeting room.
     */
    CallResult createMeeting2(List<InviteInfoModel> invitees, String subject, boolean anonymous, boolean videoOn,
                              boolean audioOn, boolean speakerOn);

    void rejectMeetingInvite(CredentialModel credential, String inviteTransId, ResultCallback<Void, BizCodeModel> callback);

    void endMeetingByMeetingNum(String meetingNumber, ResultCallback<Void, BizCodeModel> callback);

    /**
     * The server meetings are dispatched by.
     */
    void setMeetingDispatcher(String serverUrl);
    // endregion

    // region point to point
    CallResult dial(String number, int callMode);

    CallResult recall(String number, String displayName, int callMode);

    CallResult joinTeams(String number, boolean anonymous, boolean videoOn);

    /**
     * Takes up the call a push message announced.
     */
    void makeApnsCall(String callId);

    /**
     * Turns the point to point call into a meeting; the meeting's call id, or 0 and less on
     * failure.
     */
    int upgradeToMeeting(int callId, String title, boolean enableMic, boolean enableCamera);

    /**
     * Ends the call the meeting was made from once the meeting runs.
     */
    void transferToMeeting(int originCallId, int meetingCallId);
    // endregion

    void enableVideoPortraitMode(boolean enable);

    void enableSharePortraitMode(boolean enable);

    // region listeners
    void addCallListener(ICallListener listener);

    void removeCallListener(ICallListener listener);

    void addMeetingListener(IMeetingListener listener);

    void removeMeetingListener(IMeetingListener listener);

    void addMediaListener(IMediaListener listener);

    void removeMediaListener(IMediaListener listener);

    void addChatListener(IChatListener listener);

    void removeChatListener(IChatListener listener);

    void addQAListener(IQAListener listener);

    void removeQAListener(IQAListener listener);

    void addMeetingUpgradeListener(IMeetingUpgradeListener listener);

    void removeMeetingUpgradeListener(IMeetingUpgradeListener listener);
    // endregion
}
