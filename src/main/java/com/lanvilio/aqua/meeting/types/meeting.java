/*
 * Offers static entry points for meeting operations, each a direct pass-through to a same-named
 * native function in meetingJNI. Every object argument is sent as two values, its address from
 * getCPtr and the object itself, so a null argument arrives natively as address 0. Calls with a
 * return value wrap the returned native address in a new Result or response object created with
 * ownership true, making the caller's object responsible for freeing it. Calls returning void take
 * a callback object instead; the outcome reaches Java through the matching SwigDirector_ method in
 * meetingJNI, which invokes the callback's override. These methods do not store the callback, so
 * keeping it reachable until it is invoked is up to the caller, since its finalize deletes the
 * native callback.
 */
package com.lanvilio.aqua.meeting.types;

import com.lanvilio.aqua.common.types.Result;

public class meeting {
  /**
   * The observer is passed by address and object; the status comes back as a new owning Result.
   */
  public static Result meeting_addObserver(com.lanvilio.aqua.meeting.types.MeetingObserver observer) {
    return new Result(meetingJNI.meeting_addObserver(com.lanvilio.aqua.meeting.types.MeetingObserver.getCPtr(observer), observer), true);
  }

  /**
   * Registers a state observer; its events arrive through the SwigDirector_MeetingStateObserver_
   * methods in meetingJNI.
   */
  public static Result meeting_addStateObserver(com.lanvilio.aqua.meeting.types.MeetingStateObserver observer) {
    return new Result(meetingJNI.meeting_addStateObserver(com.lanvilio.aqua.meeting.types.MeetingStateObserver.getCPtr(observer), observer), true);
  }

  /**
   * The result is reported only to callback, through OnMeetingBizCodeCallback, with a business
   * code and message.
   */
  public static void meeting_delete(String value, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_delete(value, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Takes the integer meeting id and returns an owning Result for the native status.
   */
  public static Result meeting_end(int id) {
    return new Result(meetingJNI.meeting_end(id), true);
  }

  /**
   * The MeetingCreateType is passed as address plus object, like every wrapped type; the two
   * strings and the long go through unchanged.
   */
  public static void meeting_endMeeting(String value, MeetingCreateType meetingCreateType, String value2, long value3, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_endMeeting(value, MeetingCreateType.getCPtr(meetingCreateType), meetingCreateType, value2, value3, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meeting_endMeetingByMeetingNum(String value, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_endMeetingByMeetingNum(value, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Wraps the native MediaServerTypeResponse, whose data field is a plain int, with ownership
   * true.
   */
  public static MediaServerTypeResponse meeting_getAttendMediaServerType(int id) {
    return new MediaServerTypeResponse(meetingJNI.meeting_getAttendMediaServerType(id), true);
  }

  /**
   * The credential arrives through OnMeetingCredentialInfoCallback as a CredentialInfo that the
   * callback does not own.
   */
  public static void meeting_getCredential(String value, String value2, MeetingCredentialInfoCallbackClass callback) {
    meetingJNI.meeting_getCredential(value, value2, MeetingCredentialInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialByShareKey(String value, String value2, MeetingCredentialInfoCallbackClass callback) {
    meetingJNI.meeting_getCredentialByShareKey(value, value2, MeetingCredentialInfoCallbackClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialByUrl(String value, MeetingCredentialInfoCallbackClass callback) {
    meetingJNI.meeting_getCredentialByUrl(value, MeetingCredentialInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The Ex credential methods report through MeetingCredentialInfoCallbackExClass, whose callback
   * signature carries the same business code, message and CredentialInfo as the non-Ex class.
   */
  public static void meeting_getCredentialByUrlEx(String value, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialByUrlEx(value, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialEx(String value, String value2, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialEx(value, value2, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  /**
   * ApprovalInfo is handed over by address and object; a null approvalInfo becomes address 0.
   */
  public static void meeting_getCredentialWithApproval(String value, String value2, ApprovalInfo approvalInfo, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialWithApproval(value, value2, ApprovalInfo.getCPtr(approvalInfo), approvalInfo, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  /**
   * IdentifyInfo, with its mobile, mobileCode and verifyId fields, is passed the same way as
   * ApprovalInfo.
   */
  public static void meeting_getCredentialWithIdentify(String value, String value2, IdentifyInfo identifyInfo, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialWithIdentify(value, value2, IdentifyInfo.getCPtr(identifyInfo), identifyInfo, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialWithQueryParam(String value, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialWithQueryParam(value, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialWithQueryParamAndApproval(String value, ApprovalInfo approvalInfo, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialWithQueryParamAndApproval(value, ApprovalInfo.getCPtr(approvalInfo), approvalInfo, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  public static void meeting_getCredentialWithTK(String value, String value2, String value3, MeetingCredentialInfoCallbackExClass callback) {
    meetingJNI.meeting_getCredentialWithTK(value, value2, value3, MeetingCredentialInfoCallbackExClass.getCPtr(callback), callback);
  }

  /**
   * The outcome comes back as an IdentifyResult that the callback does not own.
   */
  public static void meeting_getIdentifyResult(String value, String value2, String value3, String value4, MeetingIdentifyResultCallbackClass callback) {
    meetingJNI.meeting_getIdentifyResult(value, value2, value3, value4, MeetingIdentifyResultCallbackClass.getCPtr(callback), callback);
  }

  /**
   * MeetingLocation has no field accessors declared in meetingJNI; the wrapper returned here owns
   * its native object.
   */
  public static MeetingLocation meeting_getLocation(int id) {
    return new MeetingLocation(meetingJNI.meeting_getLocation(id), true);
  }

  /**
   * The template reaches the caller as the value string of OnMeetingStringCallback.
   */
  public static void meeting_getMailTemplateInfo(int id, MeetingStringCallbackClass callback) {
    meetingJNI.meeting_getMailTemplateInfo(id, MeetingStringCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Written with the fully qualified type name; the object owns the native response it wraps.
   */
  public static com.lanvilio.aqua.meeting.types.MeetingMediaContentResponse meeting_getMediaContent(int id) {
    return new com.lanvilio.aqua.meeting.types.MeetingMediaContentResponse(meetingJNI.meeting_getMediaContent(id), true);
  }

  /**
   * Synchronous: the state comes back at once as an owning MeetingStateResponse, with no callback
   * involved.
   */
  public static MeetingStateResponse meeting_getMeetingState(int id) {
    return new MeetingStateResponse(meetingJNI.meeting_getMeetingState(id), true);
  }

  /**
   * Reports through OnMeetingMeetingCurrentInfoCallback, with a non-owning MeetingCurrentInfo.
   */
  public static void meeting_getMeetingStatus(String value, MeetingCreateType meetingCreateType, String value2, long value3, MeetingMeetingCurrentInfoCallbackClass callback) {
    meetingJNI.meeting_getMeetingStatus(value, MeetingCreateType.getCPtr(meetingCreateType), meetingCreateType, value2, value3, MeetingMeetingCurrentInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Delivers a MeetingStaticInfo to the callback without ownership, unlike
   * meeting_getStaticInfoEx, which returns an owning response.
   */
  public static void meeting_getShareInfo(int id, MeetingMeetingStaticInfoCallbackClass callback) {
    meetingJNI.meeting_getShareInfo(id, MeetingMeetingStaticInfoCallbackClass.getCPtr(callback), callback);
  }

  public static ShareJoinTypeResponse meeting_getShareJoinType(int id) {
    return new ShareJoinTypeResponse(meetingJNI.meeting_getShareJoinType(id), true);
  }

  /**
   * Takes a CredentialInfo instead of an id and answers through the same static-info callback as
   * meeting_getShareInfo.
   */
  public static void meeting_getStaticInfo(CredentialInfo credentialInfo, MeetingMeetingStaticInfoCallbackClass callback) {
    meetingJNI.meeting_getStaticInfo(CredentialInfo.getCPtr(credentialInfo), credentialInfo, MeetingMeetingStaticInfoCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The returned response owns its native memory; the MeetingStaticInfo from its getData does not,
   * so it must not be used after the response is deleted.
   */
  public static MeetingStaticInfoResponse meeting_getStaticInfoEx(int id) {
    return new MeetingStaticInfoResponse(meetingJNI.meeting_getStaticInfoEx(id), true);
  }

  /**
   * The integer result is in the data field of the returned MeetingI32Response, and the business
   * code and message are alongside it.
   */
  public static MeetingI32Response meeting_join(CredentialInfo credentialInfo, MeetingConfig meetingConfig) {
    return new MeetingI32Response(meetingJNI.meeting_join(CredentialInfo.getCPtr(credentialInfo), credentialInfo, MeetingConfig.getCPtr(meetingConfig), meetingConfig), true);
  }

  /**
   * Like meeting_join, with an extra JoinParams passed by address and object.
   */
  public static MeetingI32Response meeting_join4(CredentialInfo credentialInfo, MeetingConfig meetingConfig, JoinParams joinParams) {
    return new MeetingI32Response(meetingJNI.meeting_join4(CredentialInfo.getCPtr(credentialInfo), credentialInfo, MeetingConfig.getCPtr(meetingConfig), meetingConfig, JoinParams.getCPtr(joinParams), joinParams), true);
  }

  public static Result meeting_leave(int id) {
    return new Result(meetingJNI.meeting_leave(id), true);
  }

  /**
   * Both the MediaConfig and the ListInviteInfo are passed as address plus object.
   */
  public static MeetingI32Response meeting_meetingNow(String value, com.lanvilio.aqua.meeting.types.MediaConfig mediaConfig, ListInviteInfo listInviteInfo) {
    return new MeetingI32Response(meetingJNI.meeting_meetingNow(value, com.lanvilio.aqua.meeting.types.MediaConfig.getCPtr(mediaConfig), mediaConfig, ListInviteInfo.getCPtr(listInviteInfo), listInviteInfo), true);
  }

  /**
   * Like meeting_meetingNow, plus one boolean passed through unchanged.
   */
  public static MeetingI32Response meeting_meetingNow2(String value, com.lanvilio.aqua.meeting.types.MediaConfig mediaConfig, ListInviteInfo listInviteInfo, boolean enable) {
    return new MeetingI32Response(meetingJNI.meeting_meetingNow2(value, com.lanvilio.aqua.meeting.types.MediaConfig.getCPtr(mediaConfig), mediaConfig, ListInviteInfo.getCPtr(listInviteInfo), listInviteInfo, enable), true);
  }

  /**
   * The business-code callback receives the outcome.
   */
  public static void meeting_reject(CredentialInfo credentialInfo, String value, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_reject(CredentialInfo.getCPtr(credentialInfo), credentialInfo, value, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meeting_rejectV2(CredentialInfo credentialInfo, String value, int id, String value2, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_rejectV2(CredentialInfo.getCPtr(credentialInfo), credentialInfo, value, id, value2, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * Must be given the same observer object that was added, since the native side is reached
   * through that object's address.
   */
  public static Result meeting_removeObserver(com.lanvilio.aqua.meeting.types.MeetingObserver observer) {
    return new Result(meetingJNI.meeting_removeObserver(com.lanvilio.aqua.meeting.types.MeetingObserver.getCPtr(observer), observer), true);
  }

  public static Result meeting_removeStateObserver(com.lanvilio.aqua.meeting.types.MeetingStateObserver observer) {
    return new Result(meetingJNI.meeting_removeStateObserver(com.lanvilio.aqua.meeting.types.MeetingStateObserver.getCPtr(observer), observer), true);
  }

  public static void meeting_sendMeetingMobileVerifyCode(String value, String value2, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_sendMeetingMobileVerifyCode(value, value2, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  public static void meeting_sendSmsCode(String areaCode, String phoneNumber, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_sendSmsCode(areaCode, phoneNumber, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }

  /**
   * The dispatcher string goes to native code as is, and the status returns as an owning Result.
   */
  public static Result meeting_setDispatcher(String meetingDispatcher) {
    return new Result(meetingJNI.meeting_setDispatcher(meetingDispatcher), true);
  }

  /**
   * Answers through MeetingBizCodeCallbackClass with a business code and message.
   */
  public static void meeting_startWebinar(int id, MeetingBizCodeCallbackClass callback) {
    meetingJNI.meeting_startWebinar(id, MeetingBizCodeCallbackClass.getCPtr(callback), callback);
  }
}
