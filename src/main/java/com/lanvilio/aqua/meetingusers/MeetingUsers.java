package com.lanvilio.aqua.meetingusers;

import com.lanvilio.aqua.common.types.ListInt;
import com.lanvilio.aqua.common.types.ListString;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersBizCodeCallback;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersCallStatsCallback;
import com.lanvilio.aqua.meetingusers.callbacks.MeetingUsersVectorUserSimpleInfoCallback;
import com.lanvilio.aqua.meetingusers.delegates.MeetingUsersObserver;
import com.lanvilio.aqua.meetingusers.types.FeccAction;
import com.lanvilio.aqua.meetingusers.types.Feedback;
import com.lanvilio.aqua.meetingusers.types.InterpreterInfoResponse;
import com.lanvilio.aqua.meetingusers.types.InviteType;
import com.lanvilio.aqua.meetingusers.types.InviteUsersResponse;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ParticipantCountResponse;
import com.lanvilio.aqua.meetingusers.types.RollcallUserInfoResponse;
import com.lanvilio.aqua.meetingusers.types.SelfInterpretInfoResponse;
import com.lanvilio.aqua.meetingusers.types.SharersResponse;
import com.lanvilio.aqua.meetingusers.types.TranslationLanguagesInfoResponse;
import com.lanvilio.aqua.meetingusers.types.UserInfoResponse;
import com.lanvilio.aqua.meetingusers.types.UserInfosResponse;
import com.lanvilio.aqua.meetingusers.types.UserQueryInfo;
import com.lanvilio.aqua.meetingusers.types.UserRole;
import com.lanvilio.aqua.meetingusers.types.UserSimpleInfosResponse;
import com.lanvilio.aqua.meetingusers.types.UsersBoolResponse;
import com.lanvilio.aqua.meetingusers.types.WhiteboardsResponse;
import com.lanvilio.aqua.meetingusers.types.meetingusers;

/**
 * Static entry points for the meeting user list, each forwarding to the native layer. Methods that
 * return a response type answer synchronously. Void methods that take a callback return at once
 * and report later through that callback.
 */
public class MeetingUsers {

	static {
		// Runs once, on first use of this class, so the native library is loaded before any call
		// below reaches it. If the library cannot be found, class initialisation fails with
		// UnsatisfiedLinkError and no method here can be used.
		System.loadLibrary("aqua");
	}

	/**
	 * 增加会中观察者。
	 *
	 * @param ob 与会中观察者对应的实例
	 *
	 * @return 是否成功
	 */
	public static Result addObserver (MeetingUsersObserver ob) {
		// Unlike the per-call callbacks, the observer is not handed over, so its lifetime stays
		// with the caller. Pass the same instance to removeObserver to stop events.
		return meetingusers.meetingusers_addObserver(ob);
	}


	/**
	 * 取消邀请
	 * @param  meetingId 会议ID
	 * @param  inviteId 邀请记录ID。可以通过函数 getInviteUsers 获取。
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void cancelInvite (int meetingId, String inviteId, MeetingUsersBizCodeCallback cb) {
		// Ownership of the callback passes to the native side before the request is sent. The
		// object then stays alive until the asynchronous response is delivered, even if the caller
		// drops its reference. A null cb throws NullPointerException here, so nothing is sent.
		// Every asynchronous method below repeats these two steps in this order.
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_cancelInvite(meetingId, inviteId, cb);
	}


	/**
	 * 根据 userIds 查找用户
	 * @param  meetingId 会议ID
	 * @param  userIds 用户ID
	 *
	 * @return 返回用户信息
	 */
	public static UserInfosResponse findUsers (int meetingId, ListInt userIds) {
		// Synchronous lookup; the users come back in the returned response rather than through a
		// callback.
		return meetingusers.meetingusers_findUsers(meetingId, userIds);
	}


	/**
	 * 获取 callId 指定的视频连线的统计数据。
	 * @param  meetingId 会议ID
	 * @param  callId 视频连线ID
	 * @param  cb 带有统计数据
	 *
	 */
	public static void getCallStats (int meetingId, int callId, MeetingUsersCallStatsCallback cb) {
		// The same ownership handover as in cancelInvite. The statistics arrive through cb, not
		// through a return value.
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_getCallStats(meetingId, callId, cb);
	}


	/**
	 * 获取当前用户信息
	 * @param  meetingId 会议ID
	 *
	 * @return 用户信息。成功时，返回的 Result.success 为 true，用户信息存储在 UserInfoResponse.info 中。
	 */
	public static UserInfoResponse getCurrentUserInfo (int meetingId) {
		return meetingusers.meetingusers_getCurrentUserInfo(meetingId);
	}


	/**
	 * 获取举手用户
	 * @param  meetingId 会议ID
	 *
	 * @return 返回用户信息列表
	 */
	public static UserSimpleInfosResponse getHandUpUsers (int meetingId) {
		return meetingusers.meetingusers_getHandUpUsers(meetingId);
	}


	/**
	 * 获取译员列表。
	 * @param  meetingId 会议ID
	 *
	 */
	public static InterpreterInfoResponse getInterpreters (int meetingId) {
		return meetingusers.meetingusers_getInterpreters(meetingId);
	}


	/**
	 * 获取邀请列表，包括正在邀请的用户和正在邀请的硬终端。
	 * @param  meetingId 用户的会议ID
	 *
	 * @return 用户的邀请列表。成功时，返回的 Result.success 为 true，用户的邀请列表存储在 InviteUsersResponse.invited_users 和 InviteUsersResponse.invited_terminals 中。
	 */
	public static InviteUsersResponse getInviteUsers (int meetingId) {
		// Returns a snapshot of the current state. After OnInviteRecordUpdated fires, call this
		// again to read the new invite records.
		return meetingusers.meetingusers_getInviteUsers(meetingId);
	}


	/**
	 * 获取与会人数信息。
	 * @param  meetingId 会议ID
	 *
	 * @return 与会人数信息。成功时，返回的 Result.success 为 true，人数信息存储在 ParticipantCountResponse.info 中。
	 */
	public static ParticipantCountResponse getParticipantCountInfo (int meetingId) {
		return meetingusers.meetingusers_getParticipantCountInfo(meetingId);
	}


	/**
	 * 获取 RollcallUserInfo。
	 * @param  meetingId 会议ID
	 *
	 * @return 点名用户信息。成功时，返回的 Result.success 为 true，点名用户信息存储在 RollcallUserInfoResponse.info 中。
	 */
	public static RollcallUserInfoResponse getRollcallUserInfo (int meetingId) {
		return meetingusers.meetingusers_getRollcallUserInfo(meetingId);
	}


	/**
	 * 获取自己的译员信息。
	 * @param  meetingId 会议ID
	 *
	 * @return 自己的译员信息。成功时，返回的 Result.success 为 true，译员信息存储在 SelfInterpretInfoResponse.info 中。
	 */
	public static SelfInterpretInfoResponse getSelfInterpretInfo (int meetingId) {
		return meetingusers.meetingusers_getSelfInterpretInfo(meetingId);
	}


	/**
	 * 获取共享用户。
	 * @param  meetingId 会议ID
	 *
	 * @return 共享用户的详细信息。
	 */
	public static SharersResponse getSharers (int meetingId) {
		return meetingusers.meetingusers_getSharers(meetingId);
	}


	/**
	 * 获取翻译语言。
	 * @param  meetingId 会议ID
	 *
	 * @return 会议翻译语言列表。成功时，返回的 Result.success 为 true，翻译语言列表存储在 TranslationLanguagesInfoResponse.channel_languages 中。
	 */
	public static TranslationLanguagesInfoResponse getTranslationLanguages (int meetingId) {
		return meetingusers.meetingusers_getTranslationLanguages(meetingId);
	}


	/**
	 * 获取用户 userId 是否被设置为重点对焦用户
	 * @param  meetingId 会议ID
	 * @param  userId 用户ID
	 *
	 * @return 用户 userId 是否被设置为重点对焦用户。
	 */
	public static UsersBoolResponse getUserFaceFocusEnable (int meetingId, int userId) {
		return meetingusers.meetingusers_getUserFaceFocusEnable(meetingId, userId);
	}


	/**
	 * 获取用户列表
	 * @param  meetingId 会议ID
	 * @param  infos 查询条件
	 *
	 * @return 返回用户信息列表
	 */
	public static UserSimpleInfosResponse getUsers (int meetingId, UserQueryInfo infos) {
		// Synchronous and without a search key. searchUsers takes the same kind of query plus a
		// key, and answers asynchronously.
		return meetingusers.meetingusers_getUsers(meetingId, infos);
	}


	/**
	 * 获取白板带类型列表
	 * @param  meetingId 会议ID
	 *
	 * @return 白板列表
	 */
	public static WhiteboardsResponse getWhiteboards (int meetingId) {
		return meetingusers.meetingusers_getWhiteboards(meetingId);
	}


	/**
	 * 授予用户本地录制权限
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 * @note  如果当前用户是主持人或联席主持人或管理员，可以在会议中授予 userId 为 user_id 的用户本地录制权限；如果当前用户是申请方且用户id为userId, 可以申请本地录制权限。
	 */
	public static void grantLocalRecordPermission (int meetingId, int userId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_grantLocalRecordPermission(meetingId, userId, cb);
	}


	/**
	 * 判断是否有其它共享
	 * @param  meetingId 会议ID
	 *
	 * @return 是否有其它共享
	 */
	public static UsersBoolResponse hasOtherSharer (int meetingId) {
		return meetingusers.meetingusers_hasOtherSharer(meetingId);
	}


	/**
	 * 判断是否有其它白板
	 * @param  meetingId 会议ID
	 *
	 * @return 是否有其它白板
	 */
	public static UsersBoolResponse hasOtherWhiteboard (int meetingId) {
		return meetingusers.meetingusers_hasOtherWhiteboard(meetingId);
	}


	/**
	 * 发起邀请
	 * @param  meetingId 会议ID
	 * @param  inviteType 邀请类型
	 * @param  contacts 被邀请方联系人
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void inviteUser (int meetingId, InviteType inviteType, ListString contacts, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_inviteUser(meetingId, inviteType, contacts, cb);
	}


	/**
	 * 移除会中观察者。
	 *
	 * @param ob 与会中观察者对应的实例
	 *
	 * @return 是否成功
	 */
	public static Result removeObserver (MeetingUsersObserver ob) {
		// Counterpart of addObserver; it takes the instance that was registered there.
		return meetingusers.meetingusers_removeObserver(ob);
	}


	/**
	 * 移除用户
	 *
	 * @param  meetingId 会议ID
	 * @param  userId 用户ID
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void removeUser (int meetingId, int userId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_removeUser(meetingId, userId, cb);
	}


	/**
	 * 回复举手
	 *
	 * @param  meetingId 会议ID
	 * @param  userId 用户id
	 * @param  accept 是否同意
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void replyHandUp (int meetingId, int userId, boolean accept, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_replyHandUp(meetingId, userId, accept, cb);
	}


	/**
	 * 撤销用户本地录制权限
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 * @note  如果用户id是当前用户id, 可以释放自身本地录制权限；如果当前用户是主持人或者联席主持人或者管理员，可以收回userId的本地录制权限。
	 */
	public static void revokeLocalRecordPermission (int meetingId, int userId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_revokeLocalRecordPermission(meetingId, userId, cb);
	}


	/**
	 * 搜索用户
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  infos 约束信息
	 * @param  searchKey 关键字
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void searchUsers (int meetingId, UserQueryInfo infos, String searchKey, MeetingUsersVectorUserSimpleInfoCallback cb) {
		// The constraints and the key are sent in one request, and the matching users come back as
		// a list through cb.
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_searchUsers(meetingId, infos, searchKey, cb);
	}


	/**
	 * 发送Fecc
	 * @param  meetingId 会议ID
	 * @param  userId 用户ID
	 * @param  action 动作
	 * @param  zoom 缩放
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void sendFecc (int meetingId, int userId, FeccAction action, int zoom, MeetingUsersBizCodeCallback cb) {
		// zoom is passed on together with action without any range check on this side.
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_sendFecc(meetingId, userId, action, zoom, cb);
	}


	/**
	 * 发送反馈。
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  userId 自身的用户ID
	 * @param  feedback 自定义表情
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void sendFeedback (int meetingId, int userId, Feedback feedback, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_sendFeedback(meetingId, userId, feedback, cb);
	}


	/**
	 * 设置 audio_recv_on
	 *
	 * @param  meetingId: 会议ID
	 * @param  userId: 用户ID
	 * @param  on: 是否接收音频。
	 *
	 * @note 当 on 为 true 时，将接收音频，否则将停止接收音频。
	 */
	public static void setAudioRecvOn (int meetingId, int userId, boolean on, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setAudioRecvOn(meetingId, userId, on, cb);
	}


	/**
	 * 设置音频发送状态
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  enable 是否开启音频发送
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void setAudioSendOn (int meetingId, int userId, boolean enable, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setAudioSendOn(meetingId, userId, enable, cb);
	}


	/**
	 * 设置显示名称
	 * @param  meetingId 会议ID
	 * @param  userId 用户ID
	 * @param  displayName 显示名称
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void setDisplayName (int meetingId, int userId, String displayName, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setDisplayName(meetingId, userId, displayName, cb);
	}


	/**
	 * 设置 IN_LOBBY 字段
	 *
	 * @param  meetingId: 会议ID
	 * @param  userId: 用户ID
	 * @param  inLobby: 是否位于lobby。
	 *
	 */
	public static void setInLobby (int meetingId, int userId, boolean inLobby, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setInLobby(meetingId, userId, inLobby, cb);
	}


	/**
	 * 设置角色
	 *
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  role 角色
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void setRole (int meetingId, int userId, UserRole role, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setRole(meetingId, userId, role, cb);
	}


	/**
	 * 设置用户 userId 是否被设置为重点对焦用户
	 * @param  meetingId 会议ID
	 * @param  userId 用户ID
	 * @param  enable 是否设置为重点焦点用户。
	 *
	 * @return 是否设置成功
	 */
	public static Result setUserFaceFocusEnable (int meetingId, int userId, boolean enable) {
		// The only setter here that answers synchronously with a Result and takes no callback.
		return meetingusers.meetingusers_setUserFaceFocusEnable(meetingId, userId, enable);
	}


	/**
	 * 设置 video_send_on
	 *
	 * @param  meetingId: 会议ID
	 * @param  userId: 用户ID
	 * @param  on: 是否发送视频。
	 *
	 * @note 当 on 为 true 时，将发送视频，否则将停止发送视频
	 */
	public static void setVideoSendOn (int meetingId, int userId, boolean on, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_setVideoSendOn(meetingId, userId, on, cb);
	}


	/**
	 * 开始同传。
	 * @param  meetingId 会议ID
	 * @param  info 同声传译官和同声传译的关系
	 *
	 * @note 通知服务器启动同声传译功能，服务器将回调 NotifyTranslationLanguagesChanged。
	 */
	public static void startInterpretation (int meetingId, ListInterpreterInfo info, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		// The callback reports only the request itself. The new language list arrives later
		// through OnNotifyTranslationLanguagesChanged, and a failure to start through
		// OnInterpretationStartFailed.
		meetingusers.meetingusers_startInterpretation(meetingId, info, cb);
	}


	/**
	 * 结束同传
	 * @param  meetingId 会议ID
	 *
	 * @note 通知服务器停止同声传译功能，服务器将回调 NotifyTranslationLanguagesChanged。
	 */
	public static void stopInterpretation (int meetingId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		// As with start, the callback reports only the request. A failure to stop arrives through
		// OnInterpretationStopFailed.
		meetingusers.meetingusers_stopInterpretation(meetingId, cb);
	}


	/**
	 * 停止共享
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void stopShare (int meetingId, int userId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_stopShare(meetingId, userId, cb);
	}


	/**
	 * 停止白板
	 * @param  meetingId 用户的会议ID
	 * @param  userId 用户ID
	 * @param  cb 结果的回调。详情可以通过 cb.onResponse 获取。
	 *
	 */
	public static void stopWhiteboard (int meetingId, int userId, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		meetingusers.meetingusers_stopWhiteboard(meetingId, userId, cb);
	}


	/**
	 * 更新译员。
	 * @param  meetingId 会议ID
	 * @param  info 同声传译官信息
	 *
	 * @note 重新设置译员集合，结果通过 OnNotifyInterpretersInfoChange 或者 OnUpdateInterpretersFailed 通知
	 */
	public static void updateInterpreters (int meetingId, ListInterpreterInfo info, MeetingUsersBizCodeCallback cb) {
		cb.swigReleaseOwnership();
		// The list replaces the whole interpreter set rather than adding to it. The outcome
		// arrives through OnNotifyInterpretersInfoChange, or through OnUpdateInterpretersFailed
		// for entries that fail.
		meetingusers.meetingusers_updateInterpreters(meetingId, info, cb);
	}

}
