package com.lanvilio.aqua.meetingusers.delegates;

import com.lanvilio.aqua.meetingusers.types.InterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListDeletedUser;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterInfo;
import com.lanvilio.aqua.meetingusers.types.ListInterpreterSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.ListMeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ListModifiedUser;
import com.lanvilio.aqua.meetingusers.types.ListTranslationLanguage;
import com.lanvilio.aqua.meetingusers.types.ListUserSimpleInfo;
import com.lanvilio.aqua.meetingusers.types.MeetingUserInfo;
import com.lanvilio.aqua.meetingusers.types.ParticipantCount;

/**
 * Adapter between the native event interface and application code. Each capitalised override is
 * final and forwards to a lowercase hook with the same arguments. Subclass this and override only
 * the lowercase hooks you need; the others do nothing.
 */
public class MeetingUsersObserver extends com.lanvilio.aqua.meetingusers.types.MeetingUsersObserver {

	/**
	 * Final, so a subclass cannot replace the forwarding itself; override onBroadcastUserAdded
	 * instead. Every capitalised method below follows the same pattern.
	 */
	@Override
	public final void OnBroadcastUserAdded(int meetingId, ListMeetingUserInfo infos){
		onBroadcastUserAdded(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnBroadcastUserDeleted(int meetingId, ListDeletedUser infos){
		onBroadcastUserDeleted(meetingId, infos);
		return ;
	}
		
	/**
	 * Only meetingId is passed, with no user data, so a listener has to reload the whole broadcast
	 * list itself.
	 */
	@Override
	public final void OnBroadcastUserFullyChanged(int meetingId){
		onBroadcastUserFullyChanged(meetingId);
		return ;
	}
		
	/**
	 * No list is passed, so the new order has to be read again from the user list.
	 */
	@Override
	public final void OnBroadcastUserOrderChanged(int meetingId){
		onBroadcastUserOrderChanged(meetingId);
		return ;
	}
		
	@Override
	public final void OnBroadcastUserUpdated(int meetingId, ListModifiedUser infos){
		onBroadcastUserUpdated(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnChannelCancelled(int meetingId, ListTranslationLanguage languages){
		onChannelCancelled(meetingId, languages);
		return ;
	}
		
	/**
	 * @brief 当前用户信息发生变化的时候将触发该事件。
	 *
	 * @param meetingId 用户的会议ID
	 * @param info 用户 new
	 * @param old 用户 old
	 *
	 */
	@Override
	public final void OnCurrentUserChange(int meetingId, MeetingUserInfo info, MeetingUserInfo old){
		// info holds the new state and old holds the previous one, so a listener can compare
		// fields without caching earlier values itself.
		onCurrentUserChange(meetingId, info, old);
		return ;
	}
			
	/**
	 * @brief 举手状态变化
	 *
	 * @param meetingId 用户的会议ID
	 * @param oldUsers 老的举手列表
	 * @param newUsers 新的举手列表
	 *
	 */
	@Override
	public final void OnHandUpChanged(int meetingId, ListUserSimpleInfo oldUsers, ListUserSimpleInfo newUsers){
		// Both lists are passed, so raised hands that were added or lowered can be found by
		// comparing them.
		onHandUpChanged(meetingId, oldUsers, newUsers);
		return ;
	}
			
	/**
	 * @brief 互动用户新增。
	 *
	 * @param meetingId 用户的会议ID
	 * @param infos 新增的用户信息列表
	 *
	 * */
	@Override
	public final void OnInteractiveUserAdded(int meetingId, ListMeetingUserInfo infos){
		onInteractiveUserAdded(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnInteractiveUserDeleted(int meetingId, ListDeletedUser infos){
		onInteractiveUserDeleted(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnInteractiveUserFullyChanged(int meetingId){
		// As with the broadcast list, no data comes with this event, and the interactive list has
		// to be fetched again.
		onInteractiveUserFullyChanged(meetingId);
		return ;
	}
		
	@Override
	public final void OnInteractiveUserOrderChanged(int meetingId){
		onInteractiveUserOrderChanged(meetingId);
		return ;
	}
		
	@Override
	public final void OnInteractiveUserUpdated(int meetingId, ListModifiedUser infos){
		onInteractiveUserUpdated(meetingId, infos);
		return ;
	}
		
	/**
	 * @brief 假如同声传译启动失败将回调此函数
	 *
	 * @param meetingId 用户的会议ID
	 *
	 */
	@Override
	public final void OnInterpretationStartFailed(int meetingId){
		onInterpretationStartFailed(meetingId);
		return ;
	}
			
	/**
	 * @brief 同声传译停止失败将回调此函数
	 *
	 * @param meetingId 用户的会议ID
	 *
	 */
	@Override
	public final void OnInterpretationStopFailed(int meetingId){
		onInterpretationStopFailed(meetingId);
		return ;
	}
			
	/**
	 * @brief 假如同声传译被取消，将回调此函数
	 *
	 * @param meetingId 用户的会议ID
	 *
	 * @param cancelled 是否已取消
	 *
	 */
	@Override
	public final void OnInterpreterCancelled(int meetingId, boolean cancelled){
		onInterpreterCancelled(meetingId, cancelled);
		return ;
	}
			
	/**
	 * @brief 邀请记录是否已更新。
	 *
	 * @param meetingId 用户的会议ID
	 *
	 * 假如 meeting_invite_update notify 到达客户端后将回调此回调函数。调用接口来查询邀请状态。
	 *
	 * */
	@Override
	public final void OnInviteRecordUpdated(int meetingId){
		// No invite data comes with this event; MeetingUsers.getInviteUsers returns the current
		// records.
		onInviteRecordUpdated(meetingId);
		return ;
	}
			
	@Override
	public final void OnLobbyUserAdded(int meetingId, ListMeetingUserInfo infos){
		onLobbyUserAdded(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnLobbyUserDeleted(int meetingId, ListDeletedUser infos){
		onLobbyUserDeleted(meetingId, infos);
		return ;
	}
		
	@Override
	public final void OnLobbyUserFullyChanged(int meetingId){
		// The lobby list carries no data on a full change either, so it has to be reloaded.
		onLobbyUserFullyChanged(meetingId);
		return ;
	}
		
	@Override
	public final void OnLobbyUserOrderChanged(int meetingId){
		onLobbyUserOrderChanged(meetingId);
		return ;
	}
		
	@Override
	public final void OnLobbyUserUpdated(int meetingId, ListModifiedUser infos){
		onLobbyUserUpdated(meetingId, infos);
		return ;
	}
		
	/**
	 * @brief 同声传译官信息发生修改，将触发该回调
	 *
	 * @param meetingId 用户的会议ID
	 *
	 */
	@Override
	public final void OnNotifyInterpretersInfoChange(int meetingId, ListInterpreterSimpleInfo infos){
		onNotifyInterpretersInfoChange(meetingId, infos);
		return ;
	}
			
	/**
	 * @brief 同声传译传译语言发生修改，将触发该回调
	 *
	 * @param meetingId 用户的会议ID
	 *
	 */
	@Override
	public final void OnNotifyTranslationLanguagesChanged(int meetingId, ListTranslationLanguage languages){
		// Also follows startInterpretation and stopInterpretation, carrying the resulting language
		// list.
		onNotifyTranslationLanguagesChanged(meetingId, languages);
		return ;
	}
			
	/**
	 * @brief 与会人数发生变化。
	 *
	 * @param meetingId 用户的会议ID
	 *
	 * */
	@Override
	public final void OnParticipantCountChanged(int meetingId, ParticipantCount count){
		onParticipantCountChanged(meetingId, count);
		return ;
	}
			
	@Override
	public final void OnPrepareRollcallStatusChanged(int meetingId, boolean isPrepareRollcall){
		onPrepareRollcallStatusChanged(meetingId, isPrepareRollcall);
		return ;
	}
		
	@Override
	public final void OnRollcallStatusChanged(int meetingId, boolean onRollcall){
		onRollcallStatusChanged(meetingId, onRollcall);
		return ;
	}
		
	@Override
	public final void OnRollcallUserChanged(int meetingId, int rollcallUserid){
		// Only the user id is delivered; MeetingUsers.getRollcallUserInfo returns the fuller
		// rollcall information.
		onRollcallUserChanged(meetingId, rollcallUserid);
		return ;
	}
		
	/**
	 * @brief 译员的自定义语言发生修改，将触发该回调
	 *
	 * @param meetingId 用户的会议ID
	 *
	 * @param info 新的译员自定义语言信息
	 *
	 * @param translated 译员自定义语言是否可翻译到配置语言
	 *
	 */
	@Override
	public final void OnSelfInterpretationUpdate(int meetingId, InterpreterInfo info, boolean translated){
		onSelfInterpretationUpdate(meetingId, info, translated);
		return ;
	}
			
	/**
	 * @brief 共享变化通知
	 * @param meetingId 用户的会议ID
	 */
	@Override
	public final void OnSharerChanged(int meetingId){
		// Carries only meetingId; MeetingUsers.getSharers and hasOtherSharer give the current
		// sharing state.
		onSharerChanged(meetingId);
		return ;
	}
			
	/**
	 * @brief 假如同声传译官中某个或某些失败，将回调此函数
	 *
	 * @param meetingId 用户的会议ID
	 *
	 * @param info 失败的同声传译官信息
	 *
	 */
	@Override
	public final void OnUpdateInterpretersFailed(int meetingId, ListInterpreterInfo info){
		// This is where updateInterpreters reports failure. info lists only the interpreters that
		// failed, not the whole set.
		onUpdateInterpretersFailed(meetingId, info);
		return ;
	}
			
	/**
	 * @brief 白板变化通知
	 * @param meetingId 用户的会议ID
	 */
	@Override
	public final void OnWhiteboardChanged(int meetingId){
		// Carries only meetingId; MeetingUsers.getWhiteboards and hasOtherWhiteboard give the
		// current whiteboard state.
		onWhiteboardChanged(meetingId);
		return ;
	}


    // Called when users are added. infos is a list of MeetingUserInfos.
    public void onBroadcastUserAdded(int meetingId, ListMeetingUserInfo infos){return;};

    // Called when users are deleted. infos is a list of deleted users.
    public void onBroadcastUserDeleted(int meetingId, ListDeletedUser infos){return;};

    // Called when the user list is fully changed.
    public void onBroadcastUserFullyChanged(int meetingId){return;};

    // Called when order of users changed
    public void onBroadcastUserOrderChanged(int meetingId){return;};

    // Called when user information has been partially updated. infos is a list of modified users.
    public void onBroadcastUserUpdated(int meetingId, ListModifiedUser infos){return;};

    /**
     * 翻译通道取消，将回调此函数。
     */
    public void onChannelCancelled (int meetingId, ListTranslationLanguage languages) { return; }

    /**
     * @brief 当前用户信息发生变化的时候将触发该事件。
     *
     * @param meetingId 用户的会议ID
     * @param info 用户 new
     * @param old 用户 old
     *
     */
    public void onCurrentUserChange (int meetingId, MeetingUserInfo info, MeetingUserInfo old) { return; }

    /**
     * @brief 举手状态变化
     *
     * @param meetingId 用户的会议ID
     * @param oldUsers 老的举手列表
     * @param newUsers 新的举手列表
     *
     */
    public void onHandUpChanged (int meetingId, ListUserSimpleInfo oldUsers, ListUserSimpleInfo newUsers) { return; }

    /**
     * @brief 互动用户新增。
     *
     * @param meetingId 用户的会议ID
     * @param infos 新增的用户信息列表
     *
     * */
    public void onInteractiveUserAdded(int meetingId, ListMeetingUserInfo infos){return;};

    // Called when users are deleted. infos is a list of deleted users.
    public void onInteractiveUserDeleted(int meetingId, ListDeletedUser infos){return;};

    // Called when the user list is fully changed.
    public void onInteractiveUserFullyChanged(int meetingId){return;};

    // Called when order of users changed
    public void onInteractiveUserOrderChanged(int meetingId){return;};

    // Called when user information has been partially updated. infos is a list of modified users.
    public void onInteractiveUserUpdated(int meetingId, ListModifiedUser infos){return;};

    /**
     * @brief 假如同声传译启动失败将回调此函数
     *
     * @param meetingId 用户的会议ID
     *
     */
    public void onInterpretationStartFailed (int meetingId) { return; }

    /**
     * @brief 同声传译停止失败将回调此函数
     *
     * @param meetingId 用户的会议ID
     *
     */
    public void onInterpretationStopFailed (int meetingId) { return; }

    /**
     * @brief 假如同声传译被取消，将回调此函数
     *
     * @param meetingId 用户的会议ID
     *
     */
    public void onInterpreterCancelled (int meetingId, boolean cancelled) { return; }

    /**
     * @brief 邀请记录是否已更新。
     *
     * @param meetingId 用户的会议ID
     *
     * 假如 meeting_invite_update notify 到达客户端后将回调此回调函数。调用接口来查询邀请状态。
     *
     * */
    public void onInviteRecordUpdated (int meetingId) { return; }

    // Called when users are added. infos is a list of MeetingUserInfos.
    public void onLobbyUserAdded(int meetingId, ListMeetingUserInfo infos){return;};

    // Called when users are deleted. infos is a list of deleted users.
    public void onLobbyUserDeleted(int meetingId, ListDeletedUser infos){return;};

    // Called when the user list is fully changed.
    public void onLobbyUserFullyChanged(int meetingId){return;};

    // Called when order of users changed
    public void onLobbyUserOrderChanged(int meetingId){return;};

    // Called when user information has been partially updated. infos is a list of modified users.
    public void onLobbyUserUpdated(int meetingId, ListModifiedUser infos){return;};

    /**
     * @brief 同声传译官信息发生修改，将触发该回调
     *
     * @param meetingId 用户的会议ID
     *
     */
    public void onNotifyInterpretersInfoChange (int meetingId, ListInterpreterSimpleInfo infos) { return; }

    /**
     * @brief 同声传译传译语言发生修改，将触发该回调
     *
     * @param meetingId 用户的会议ID
     *
     */
    public void onNotifyTranslationLanguagesChanged (int meetingId, ListTranslationLanguage languages) { return; }

    /**
     * @brief 与会人数发生变化。
     *
     * @param meetingId 用户的会议ID
     *
     * */
    public void onParticipantCountChanged(int meetingId, ParticipantCount count){return;};

    /**
     * Default no-op hook; override it to react when the prepare-rollcall flag changes.
     */
    public void onPrepareRollcallStatusChanged(int meetingId, boolean isPrepareRollcall){return;};

    /**
     * Default no-op hook; override it to react when the rollcall state turns on or off.
     */
    public void onRollcallStatusChanged(int meetingId, boolean onRollcall){return;};

    /**
     * Default no-op hook; override it to react when the called user changes.
     */
    public void onRollcallUserChanged(int meetingId, int rollcallUserid){return;};

    /**
     * @brief 译员的自定义语言发生修改，将触发该回调
     *
     * @param meetingId 用户的会议ID
     *
     * @param info 新的译员自定义语言信息
     *
     * @param translated 译员自定义语言是否可翻译到配置语言
     *
     */
    public void onSelfInterpretationUpdate (int meetingId, InterpreterInfo info, boolean translated) { return; }

    /**
     * @brief 共享变化通知
     * @param meetingId 用户的会议ID
     */
    public void onSharerChanged (int meetingId) { return; }

    /**
     * @brief 假如同声传译官中某个或某些失败，将回调此函数
     *
     * @param meetingId 用户的会议ID
     *
     * @param info 失败的同声传译官信息
     *
     */
    public void onUpdateInterpretersFailed (int meetingId, ListInterpreterInfo info) { return; }

    /**
     * @brief 白板变化通知
     * @param meetingId 用户的会议ID
     */
    public void onWhiteboardChanged (int meetingId) { return; }
}
