/*
 * Exposes meeting operations backed by the native "aqua" library as static methods, each
 * forwarding its arguments unchanged to the matching meeting_-prefixed method on the meeting
 * class. The methods come in two shapes. Those without a callback return a Result or a response
 * object directly. Those with a callback return nothing: they first hand the callback's native
 * ownership away, and their outcome comes through the callback rather than a return value. Several
 * calls share the CredentialInfo type: join, join4, reject, rejectV2 and getStaticInfo.
 */
package com.lanvilio.aqua.meeting;

import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meeting.callbacks.MeetingBizCodeCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingCredentialInfoCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingCredentialInfoCallbackEx;
import com.lanvilio.aqua.meeting.callbacks.MeetingIdentifyResultCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingMeetingCurrentInfoCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingMeetingStaticInfoCallback;
import com.lanvilio.aqua.meeting.callbacks.MeetingStringCallback;
import com.lanvilio.aqua.meeting.delegates.MeetingObserver;
import com.lanvilio.aqua.meeting.delegates.MeetingStateObserver;
import com.lanvilio.aqua.meeting.types.ApprovalInfo;
import com.lanvilio.aqua.meeting.types.CredentialInfo;
import com.lanvilio.aqua.meeting.types.IdentifyInfo;
import com.lanvilio.aqua.meeting.types.JoinParams;
import com.lanvilio.aqua.meeting.types.ListInviteInfo;
import com.lanvilio.aqua.meeting.types.MediaConfig;
import com.lanvilio.aqua.meeting.types.MediaServerTypeResponse;
import com.lanvilio.aqua.meeting.types.MeetingConfig;
import com.lanvilio.aqua.meeting.types.MeetingCreateType;
import com.lanvilio.aqua.meeting.types.MeetingI32Response;
import com.lanvilio.aqua.meeting.types.MeetingLocation;
import com.lanvilio.aqua.meeting.types.MeetingMediaContentResponse;
import com.lanvilio.aqua.meeting.types.MeetingStateResponse;
import com.lanvilio.aqua.meeting.types.MeetingStaticInfoResponse;
import com.lanvilio.aqua.meeting.types.ShareJoinTypeResponse;
import com.lanvilio.aqua.meeting.types.meeting;

public class Meeting {

    static {
        System.loadLibrary("aqua");
    }

    /**
     * Unlike the callback-taking methods, these observer methods release no ownership; the
     * caller's observer object is passed unchanged and the native outcome comes back as a Result.
     */
    public static Result addObserver(final MeetingObserver observer) {
        return meeting.meeting_addObserver(observer);
    }

    public static Result addStateObserver(final MeetingStateObserver observer) {
        return meeting.meeting_addStateObserver(observer);
    }

    /**
     * Every callback-taking method calls swigReleaseOwnership before the native call. In the
     * callback base shown (MeetingIdentifyResultCallbackClass), this clears swigCMemOwn, so
     * delete() and finalize() on the Java object stop freeing the native callback and its lifetime
     * passes to the native side. A null callback throws NullPointerException here, before anything
     * reaches native code.
     */
    public static void delete(String meetingId, final MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_delete(meetingId, callback);
    }

    /**
     * end and leave take only mid and return a Result synchronously, while endMeeting and
     * endMeetingByMeetingNum name the meeting by string and report through a callback.
     */
    public static Result end(int mid) {
        return meeting.meeting_end(mid);
    }

    public static void endMeeting(String meetingId, MeetingCreateType createType, String passcode, long scheduleStartTime, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_endMeeting(meetingId, createType, passcode, scheduleStartTime, callback);
    }

    public static void endMeetingByMeetingNum(String meetingNum, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_endMeetingByMeetingNum(meetingNum, callback);
    }

    /**
     * getAttendMediaServerType, getLocation, getMediaContent, getMeetingState, getShareJoinType
     * and getStaticInfoEx all look up by mid and return their response object synchronously.
     */
    public static MediaServerTypeResponse getAttendMediaServerType(int mid) {
        return meeting.meeting_getAttendMediaServerType(mid);
    }

    /**
     * The credential lookups differ in what names the meeting (meetingId, shareKey, url or
     * queryParam) and in callback type. The plain getCredential, getCredentialByShareKey and
     * getCredentialByUrl take MeetingCredentialInfoCallback; every other variant takes
     * MeetingCredentialInfoCallbackEx.
     */
    public static void getCredential(String meetingId, String passcode, final MeetingCredentialInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredential(meetingId, passcode, callback);
    }

    public static void getCredentialByShareKey(String shareKey, String passcode, final MeetingCredentialInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialByShareKey(shareKey, passcode, callback);
    }

    public static void getCredentialByUrl(String url, final MeetingCredentialInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialByUrl(url, callback);
    }

    public static void getCredentialByUrlEx(String url, final MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialByUrlEx(url, callback);
    }

    public static void getCredentialEx(String meetingId, String passcode, final MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialEx(meetingId, passcode, callback);
    }

    public static void getCredentialWithApproval(String shareKey, String passcode, ApprovalInfo approvalInfo, MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialWithApproval(shareKey, passcode, approvalInfo, callback);
    }

    /**
     * IdentifyInfo carries mobile, mobileCode and verifyId. sendMeetingMobileVerifyCode and
     * getIdentifyResult take the same shareKey, and the IdentifyResult that getIdentifyResult
     * delivers has a verifyId field of the same name.
     */
    public static void getCredentialWithIdentify(String shareKey, String passcode, IdentifyInfo identifyInfo, MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialWithIdentify(shareKey, passcode, identifyInfo, callback);
    }

    public static void getCredentialWithQueryParam(String queryParam, MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialWithQueryParam(queryParam, callback);
    }

    public static void getCredentialWithQueryParamAndApproval(String queryParam, ApprovalInfo approvalInfo, MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialWithQueryParamAndApproval(queryParam, approvalInfo, callback);
    }

    public static void getCredentialWithTK(String meetingId, String tk, String passcode, final MeetingCredentialInfoCallbackEx callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getCredentialWithTK(meetingId, tk, passcode, callback);
    }

    public static void getIdentifyResult(String shareKey, String passcode, String verifyId, String checkCode, final MeetingIdentifyResultCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getIdentifyResult(shareKey, passcode, verifyId, checkCode, callback);
    }

    public static MeetingLocation getLocation(int mid) {
        return meeting.meeting_getLocation(mid);
    }

    public static void getMailTemplateInfo(int mid, final MeetingStringCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getMailTemplateInfo(mid, callback);
    }

    public static MeetingMediaContentResponse getMediaContent(int mid) {
        return meeting.meeting_getMediaContent(mid);
    }

    public static MeetingStateResponse getMeetingState(int mid) {
        return meeting.meeting_getMeetingState(mid);
    }

    /**
     * Unlike the mid-based getters, this status query names the meeting by subject, type,
     * meetingNum and beginTime.
     */
    public static void getMeetingStatus(String subject, MeetingCreateType type, String meetingNum, long beginTime, final MeetingMeetingCurrentInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getMeetingStatus(subject, type, meetingNum, beginTime, callback);
    }

    public static void getShareInfo(int mid, final MeetingMeetingStaticInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getShareInfo(mid, callback);
    }

    public static ShareJoinTypeResponse getShareJoinType(int mid) {
        return meeting.meeting_getShareJoinType(mid);
    }

    /**
     * getStaticInfo looks up by credentials and answers through a callback; getStaticInfoEx looks
     * up by mid and returns synchronously.
     */
    public static void getStaticInfo(CredentialInfo credInfo, final MeetingMeetingStaticInfoCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_getStaticInfo(credInfo, callback);
    }

    public static MeetingStaticInfoResponse getStaticInfoEx(int mid) {
        return meeting.meeting_getStaticInfoEx(mid);
    }

    public static MeetingI32Response join(CredentialInfo credInfo, MeetingConfig config) {
        return meeting.meeting_join(credInfo, config);
    }

    /**
     * Same as join, plus a JoinParams whose flags (share-screen join, meeting-now create type, p2p
     * upgrade) go to native code alongside credInfo and config.
     */
    public static MeetingI32Response join4(CredentialInfo credInfo, MeetingConfig config, JoinParams joinParams) {
        return meeting.meeting_join4(credInfo, config, joinParams);
    }

    public static Result leave(int mid) {
        return meeting.meeting_leave(mid);
    }

    public static MeetingI32Response meetingNow(String subject, MediaConfig mediaConfig, ListInviteInfo inviteInfo) {
        return meeting.meeting_meetingNow(subject, mediaConfig, inviteInfo);
    }

    /**
     * Same as meetingNow, with the extra perso flag passed through unchanged.
     */
    public static MeetingI32Response meetingNow2(String subject, MediaConfig mediaConfig, ListInviteInfo inviteInfo, boolean perso) {
        return meeting.meeting_meetingNow2(subject, mediaConfig, inviteInfo, perso);
    }

    public static void reject(CredentialInfo credInfo, String reason, final MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_reject(credInfo, reason, callback);
    }

    /**
     * Extends reject with an int relationType and a userId, both passed through unchanged.
     */
    public static void rejectV2(CredentialInfo credInfo, String reason, int relationType, String userId, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_rejectV2(credInfo, reason, relationType, userId, callback);
    }

    public static Result removeObserver(final MeetingObserver observer) {
        return meeting.meeting_removeObserver(observer);
    }

    public static Result removeStateObserver(final MeetingStateObserver observer) {
        return meeting.meeting_removeStateObserver(observer);
    }

    public static void sendMeetingMobileVerifyCode(String shareKey, String mobile, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_sendMeetingMobileVerifyCode(shareKey, mobile, callback);
    }

    public static void startWebinar(int mid, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_startWebinar(mid, callback);
    }

    /**
     * Takes the area code and phone number as separate strings, whereas
     * sendMeetingMobileVerifyCode takes a shareKey and a single mobile string.
     */
    public static void sendSmsCode(String areaCode, String phoneNumber, MeetingBizCodeCallback callback) {
        callback.swigReleaseOwnership();
        meeting.meeting_sendSmsCode(areaCode, phoneNumber, callback);
    }

    public static Result setDispatcher(String meetingDispatcher) {
        return meeting.meeting_setDispatcher(meetingDispatcher);
    }
}
