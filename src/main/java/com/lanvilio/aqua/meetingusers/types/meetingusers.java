/*
 * Provides static entry points for meeting-user operations, each a thin bridge to one
 * meetingusersJNI function. Java wrapper arguments are lowered to native pointers with getCPtr,
 * and enums to integers with swigValue. Query methods return a new response wrapper that owns its
 * native result, so the caller must delete() it or leave it to finalize(). Action methods return
 * void and take a callback object as their last argument. Observers are added and removed with
 * addObserver and removeObserver, and each reports a Result.
 */
package com.lanvilio.aqua.meetingusers.types;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;

public class meetingusers {
  /**
   * 添加会议用户相关事件回调监听类
   */
  public static Result meetingusers_addObserver(MeetingUsersObserver observer) {
    // The Result wraps the native return value with ownership, so it is freed by its own delete()
    // or finalize().
    return new Result(meetingusersJNI.meetingusers_addObserver(MeetingUsersObserver.getCPtr(observer), observer), true);
  }

  /**
   * 取消邀请
   */
  public static void meetingusers_cancelInvite(int callId, String address, MeetingUsersBizCodeCallbackClass event) {
    // Identifies the call by callId and the invitee by an address string. The callback pointer is
    // 0 when event is null.
    meetingusersJNI.meetingusers_cancelInvite(callId, address, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 查找用户
   */
  public static UserInfosResponse meetingusers_findUsers(int meetingId, ListInt userId) {
    // Looks users up by meeting id and a list of ids. A null list is sent as pointer 0.
    return new UserInfosResponse(meetingusersJNI.meetingusers_findUsers(meetingId, ListInt.getCPtr(userId), userId), true);
  }

  /**
   * 获取于会议实例的通话质量统计
   */
  public static void meetingusers_getCallStats(int callId, int id, MeetingUsersCallStatsCallbackClass event) {
    // Delivers statistics through MeetingUsersCallStatsCallbackClass rather than the bizcode
    // callback that most actions use.
    meetingusersJNI.meetingusers_getCallStats(callId, id, MeetingUsersCallStatsCallbackClass.getCPtr(event), event);
  }

  /**
   * 获取当前所在会议的用户信息
   */
  public static UserInfoResponse meetingusers_getCurrentUserInfo(int meetingId) {
    return new UserInfoResponse(meetingusersJNI.meetingusers_getCurrentUserInfo(meetingId), true);
  }

  /**
   * 获取举手列表
   */
  public static UserSimpleInfosResponse meetingusers_getHandUpUsers(int meetingId) {
    // Hand-up users come back as simple user records inside an owned response.
    return new UserSimpleInfosResponse(meetingusersJNI.meetingusers_getHandUpUsers(meetingId), true);
  }

  /**
   * 获取会议的口译员信息
   */
  public static InterpreterInfoResponse meetingusers_getInterpreters(int meetingId) {
    return new InterpreterInfoResponse(meetingusersJNI.meetingusers_getInterpreters(meetingId), true);
  }

  /**
   * 获取受邀请用户
   */
  public static InviteUsersResponse meetingusers_getInviteUsers(int meetingId) {
    return new InviteUsersResponse(meetingusersJNI.meetingusers_getInviteUsers(meetingId), true);
  }

  /**
   * 获取参会人数信息
   */
  public static ParticipantCountResponse meetingusers_getParticipantCountInfo(int meetingId) {
    return new ParticipantCountResponse(meetingusersJNI.meetingusers_getParticipantCountInfo(meetingId), true);
  }

  /**
   * 获取签到用户的信息
   */
  public static RollcallUserInfoResponse meetingusers_getRollcallUserInfo(int meetingId) {
    // Calling getData() on the returned response yields a RollcallUserInfo whose delete() frees
    // nothing.
    return new RollcallUserInfoResponse(meetingusersJNI.meetingusers_getRollcallUserInfo(meetingId), true);
  }

  /**
   * 获取自身的传译信息
   */
  public static SelfInterpretInfoResponse meetingusers_getSelfInterpretInfo(int meetingId) {
    return new SelfInterpretInfoResponse(meetingusersJNI.meetingusers_getSelfInterpretInfo(meetingId), true);
  }

  /**
   * 获取投屏用户列表
   */
  public static SharersResponse meetingusers_getSharers(int meetingId) {
    return new SharersResponse(meetingusersJNI.meetingusers_getSharers(meetingId), true);
  }

  /**
   * 获取翻译语种
   */
  public static TranslationLanguagesInfoResponse meetingusers_getTranslationLanguages(int meetingId) {
    return new TranslationLanguagesInfoResponse(meetingusersJNI.meetingusers_getTranslationLanguages(meetingId), true);
  }

  /**
   * 获取用户是否开启人脸聚焦
   */
  public static UsersBoolResponse meetingusers_getUserFaceFocusEnable(int meetingId, int userId) {
    // Reads one user's face-focus state into an owned UsersBoolResponse. The matching setter is
    // meetingusers_setUserFaceFocusEnable.
    return new UsersBoolResponse(meetingusersJNI.meetingusers_getUserFaceFocusEnable(meetingId, userId), true);
  }

  /**
   * 获取用户信息列表
   */
  public static UserSimpleInfosResponse meetingusers_getUsers(int callId, UserQueryInfo userQueryInfo) {
    // Unlike findUsers, this method is keyed by callId rather than meetingId. A null filter is
    // sent as native pointer 0.
    return new UserSimpleInfosResponse(meetingusersJNI.meetingusers_getUsers(callId, UserQueryInfo.getCPtr(userQueryInfo), userQueryInfo), true);
  }

  /**
   * 获取正在白板的用户列表
   */
  public static WhiteboardsResponse meetingusers_getWhiteboards(int meetingId) {
    return new WhiteboardsResponse(meetingusersJNI.meetingusers_getWhiteboards(meetingId), true);
  }

  /**
   * 授予本地录制权限
   */
  public static void meetingusers_grantLocalRecordPermission(int meetingId, int userId, MeetingUsersBizCodeCallbackClass event) {
    // Grant and revoke take the same meetingId and userId pair and report through the bizcode
    // callback.
    meetingusersJNI.meetingusers_grantLocalRecordPermission(meetingId, userId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 是否有其它人正在投屏
   */
  public static UsersBoolResponse meetingusers_hasOtherSharer(int meetingId) {
    // Reports in an owned UsersBoolResponse; meetingusers_getSharers returns the list of sharers
    // itself.
    return new UsersBoolResponse(meetingusersJNI.meetingusers_hasOtherSharer(meetingId), true);
  }

  /**
   * 是否有其它人正在白板
   */
  public static UsersBoolResponse meetingusers_hasOtherWhiteboard(int meetingId) {
    return new UsersBoolResponse(meetingusersJNI.meetingusers_hasOtherWhiteboard(meetingId), true);
  }

  /**
   * 邀请人加入会议
   */
  public static void meetingusers_inviteUser(int callId, InviteType type, ListString targets, MeetingUsersBizCodeCallbackClass event) {
    // type.swigValue() runs before the native call, so a null type throws NullPointerException and
    // nothing reaches native code.
    meetingusersJNI.meetingusers_inviteUser(callId, type.swigValue(), ListString.getCPtr(targets), targets, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 移除会议用户相关事件监听类
   */
  public static Result meetingusers_removeObserver(MeetingUsersObserver observer) {
    // Meant to pair with meetingusers_addObserver for the same observer object. The outcome comes
    // back as an owned Result.
    return new Result(meetingusersJNI.meetingusers_removeObserver(MeetingUsersObserver.getCPtr(observer), observer), true);
  }

  /**
   * 踢出会议
   */
  public static void meetingusers_removeUser(int callId, int userId, MeetingUsersBizCodeCallbackClass event) {
    // The outcome reaches the callback object, not the caller, since the method returns nothing.
    meetingusersJNI.meetingusers_removeUser(callId, userId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 回复举手请求
   */
  public static void meetingusers_replyHandUp(int callId, int userId, boolean action, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_replyHandUp(callId, userId, action, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 吊销本地录制权限
   */
  public static void meetingusers_revokeLocalRecordPermission(int meetingId, int userId, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_revokeLocalRecordPermission(meetingId, userId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 检索用户
   */
  public static void meetingusers_searchUsers(int meetingId, UserQueryInfo condition, String key, MeetingUsersVectorUserSimpleInfoCallbackClass event) {
    // Combines the structured filter in condition with the key string. Matches arrive through a
    // callback typed for a vector of UserSimpleInfo rather than as a return value.
    meetingusersJNI.meetingusers_searchUsers(meetingId, UserQueryInfo.getCPtr(condition), condition, key, MeetingUsersVectorUserSimpleInfoCallbackClass.getCPtr(event), event);
  }

  /**
   * 发送摄像头控制事件
   */
  public static void meetingusers_sendFecc(int meetingId, int userId, FeccAction action, int duration, MeetingUsersBizCodeCallbackClass event) {
    // FeccAction is lowered to its integer, and duration is passed unchanged with no range check
    // in Java.
    meetingusersJNI.meetingusers_sendFecc(meetingId, userId, action.swigValue(), duration, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 发送反馈
   */
  public static void meetingusers_sendFeedback(int callId, int userId, Feedback feedback, MeetingUsersBizCodeCallbackClass event) {
    // feedback is lowered with swigValue(), so a null value throws NullPointerException before the
    // native call.
    meetingusersJNI.meetingusers_sendFeedback(callId, userId, feedback.swigValue(), MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置是否开启音频接收
   */
  public static void meetingusers_setAudioRecvOn(int meetingId, int userId, boolean isOn, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_setAudioRecvOn(meetingId, userId, isOn, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置是否开启音频发送
   */
  public static void meetingusers_setAudioSendOn(int meetingId, int userId, boolean isOn, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_setAudioSendOn(meetingId, userId, isOn, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置用户显示名称
   */
  public static void meetingusers_setDisplayName(int meetingId, int userId, String displayName, MeetingUsersBizCodeCallbackClass event) {
    // The display name string is handed to native code as given; Java performs no length or empty
    // check.
    meetingusersJNI.meetingusers_setDisplayName(meetingId, userId, displayName, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置是否在等候室
   */
  public static void meetingusers_setInLobby(int callId, int userId, boolean action, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_setInLobby(callId, userId, action, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置角色
   */
  public static void meetingusers_setRole(int callId, int userId, UserRole role, MeetingUsersBizCodeCallbackClass event) {
    // A null role throws NullPointerException at swigValue() before the native call.
    meetingusersJNI.meetingusers_setRole(callId, userId, role.swigValue(), MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 设置用户是否开启人脸聚焦
   */
  public static Result meetingusers_setUserFaceFocusEnable(int meetingId, int userId, boolean isOn) {
    // Unlike the other setters here, this one takes no callback and reports through a returned,
    // owned Result.
    return new Result(meetingusersJNI.meetingusers_setUserFaceFocusEnable(meetingId, userId, isOn), true);
  }

  /**
   * 设置是否开启摄像头视频发送
   */
  public static void meetingusers_setVideoSendOn(int meetingId, int userId, boolean isOn, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_setVideoSendOn(meetingId, userId, isOn, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 开始语言翻译
   */
  public static void meetingusers_startInterpretation(int callId, ListInterpreterInfo interpreters, MeetingUsersBizCodeCallbackClass event) {
    // The interpreter list is passed by native pointer. Starting interpretation is keyed by
    // callId, while meetingusers_updateInterpreters is keyed by meetingId.
    meetingusersJNI.meetingusers_startInterpretation(callId, ListInterpreterInfo.getCPtr(interpreters), interpreters, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 结束语言翻译
   */
  public static void meetingusers_stopInterpretation(int callId, MeetingUsersBizCodeCallbackClass event) {
    // Takes only the call id and the callback, so no interpreter list is passed when ending
    // interpretation.
    meetingusersJNI.meetingusers_stopInterpretation(callId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 停止投屏
   */
  public static void meetingusers_stopShare(int meetingId, int userId, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_stopShare(meetingId, userId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 停止白板
   */
  public static void meetingusers_stopWhiteboard(int meetingId, int userId, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_stopWhiteboard(meetingId, userId, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

  /**
   * 更新口译员信息
   */
  public static void meetingusers_updateInterpreters(int meetingId, ListInterpreterInfo interpreters, MeetingUsersBizCodeCallbackClass event) {
    meetingusersJNI.meetingusers_updateInterpreters(meetingId, ListInterpreterInfo.getCPtr(interpreters), interpreters, MeetingUsersBizCodeCallbackClass.getCPtr(event), event);
  }

}
