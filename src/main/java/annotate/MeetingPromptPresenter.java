/*
 * Runs the top tip bar during a meeting. It turns meeting-service events into tagged tip messages,
 * ordered by MsgSort, or into toasts. attach must run first: it builds the three control helpers,
 * caches the active call, context and strings, and registers meetingListener. It then seeds the
 * fraud-prevention and recording tips from current state and positions the bar. detachView
 * unregisters the listener and releases the controls. Lobby counts come from a JobExecutor job
 * whose run result reaches finish, and tip-button taps lead to dismissal, a settings change, the
 * member list or the privacy policy.
 */
package annotate;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.base.thread.Job;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.model.MessageModel.TAG;
import com.lanvilio.module.common.router.IMainRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.RecordTipNotifyState;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.common.util.DensityUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingChatControl;
import app.annotate.MeetingMemberControl;
import app.call.bar.message.TopMessageBar;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.biz.BizCodeMessages;
import app.core.common.ui.dialog.WatermarkDialog;
import app.core.module.router.Router;

import java.util.List;

/**
 * @desc: 会议中, 顶部的提示栏显示处理逻辑
 */
public class MeetingPromptPresenter extends TopMessageBar
{

	/**
	 * The three controls are created in attach and released in detachView; listener callbacks read
	 * hostControl and memberControl, which relies on attach having run, and attach is also where
	 * the listener is registered.
	 */
	public MeetingHostControl hostControl;
	public MeetingChatControl chatControl;
	public MeetingMemberControl memberControl;
	/**
	 * Created lazily on the first requestOpenMic and reused afterwards; each call sets its title,
	 * message and both listeners again.
	 */
	public WatermarkDialog openMicDialog;
	public IHandlerGroup activeCall;
	public Context context;
	/**
	 * Filled from string resources in attach, after super.attach has set host.
	 */
	public String allText;
	public String sendToText;
	public String meText;
	/**
	 * The same instance is passed to addMeetingListener and removeMeetingListener, so detachView
	 * unregisters exactly what attach registered; callbacks with empty bodies ignore those events.
	 */
	public final IMeetingListener meetingListener = new MeetingLsnAdapter()
	{
		@Override
		public void onHandUpChanged(int confId, final List<MeetingSimpleMemberInfo> allHandupInfo, List<MeetingSimpleMemberInfo> newHandupInfo)
		{
			// Only members with manage permission see the hand-up tip; with three new raisers the
			// tip text is "3", and an empty new list removes the tip.
			if (hostControl.hasManagePermission())
			{
				if (!newHandupInfo.isEmpty())
				{
					addMessage(MessageModel.createWithoutContent(
							String.valueOf(newHandupInfo.size()), 0, TAG.TAG_MEETING_OTHER_HANDUP, MessageModel.MsgSort.THIRD));
				}
				else
				{
					removeMessage(TAG.TAG_MEETING_OTHER_HANDUP);
				}
			}
		}

		@Override
		public void onSelfSetVideo(int confId, String type, boolean enable, int result)
		{
			//empty
		}

		@Override
		public void onSelfSetAudio(int confId, String type, boolean enable, int result)
		{
			//empty
		}

		@Override
		public void onSelfSetAudio2(int confId, String type, boolean enable, int result, String reason)
		{
			// A request to enable audio for roll call opens the open-mic dialog; any other reason
			// does nothing.
			if (reason.equals("ROLL_CALL"))
			{
				requestOpenMic();
			}
		}

		@Override
		public void onSelfVideoOff(int confId, int code, final String errkey)
		{
			// Only result code 902505 produces a toast here; every other code is silent, and the
			// other self-media callbacks below follow the same rule.
			if (code == 902505)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_CLOSE_CAMERA));
			}
		}

		@Override
		public void onSelfMute(int confId, int code, String errkey)
		{
			if (code == 902505)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_CLOSE_MIC));
			}
		}

		@Override
		public void onSelfUnMute(int confId, int code, String errkey)
		{
			if (code == 902505)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_OPEN_MIC));
			}
		}

		@Override
		public void onSelfUnMute2(int id, int result, String errorDesc, String reason)
		{
			if (result == 902505)
			{
				// With code 902505, the reason picks between the roll-call notice and the plain
				// open-mic notice.
				if (reason.equals("ROLL_CALL"))
				{
					showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_ROLL_CALL_OPEN_MIC));
				}
				else
				{
					showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_OPEN_MIC));
				}
			}
		}

		@Override
		public void onSelfVideoOn(int confId, int code, final String errkey)
		{
			if (code == 902505)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_OPEN_CAMERA));
			}
		}

		@Override
		public void onSelfFocusChange(int confId, final boolean isFocus)
		{
			if (isFocus)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_FOCUS));
			}
		}

		@Override
		public void onSelfRoleChange(int confId, MeetingMemberRole oldRole, final MeetingMemberRole newRole, final boolean isHost)
		{
			// Becoming attendee or audience clears the hand-up and waiting tips, and the attendee
			// notice differs for webinars; CO_HOST only toasts, and other roles change nothing.
			switch (newRole)
			{
				case ATTENDEE:
				{
					removeMessage(TAG.TAG_MEETING_OTHER_HANDUP);
					removeMessage(TAG.TAG_MEETING_OTHER_HOLDON);

					if (hostControl.isWebinar())
					{
						showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_SET_PANELISTS));
					}
					else
					{
						showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_SET_VISTOR));
					}
					break;
				}
				case AUDIENCE:
				{
					showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_SET_CASTVIEWER));
					removeMessage(TAG.TAG_MEETING_OTHER_HANDUP);
					removeMessage(TAG.TAG_MEETING_OTHER_HOLDON);
					break;
				}
				case CO_HOST:
				{
					showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_SET_PRESENTER));
					break;
				}
				default:
					break;
			}
		}

		@Override
		public void onSelfHandupPass(int confId)
		{
			showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_HANDUP_ALLOW));
		}

		@Override
		public void onSelfHandupRefuse(int confId)
		{
			showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_HANDUP_REFUSE));
		}

		@Override
		public void onPrepareRollcallStatusChanged(int confId, boolean isNext)
		{
			// isNext picks the "you are next" notice, and false picks the changed-order notice.
			if (isNext)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_ROLL_CALL_NEXT));

			}
			else
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_ROLL_CALL_NEXT_CHANGE));
			}
		}

		@Override
		public void onRollcallStatusChanged(int id, boolean start)
		{
			// Only the end of a roll call is announced; a start shows nothing.
			if (!start)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_ROLL_CALL_END));
			}
		}

		@Override
		public void onSelfHandUp(int id, int errzonCode, String errorDesc)
		{
			//empty
		}

		@Override
		public void onSelfCancelHandUp(int id, int errzonCode, String errorDesc)
		{
			//empty
		}

		@Override
		public void onShareDesignatedOnChanged(int id, boolean isCached, boolean isCacheDesignatedOn)
		{
			// Only the cached designate flag chooses the toast; isCached is not read.
			if (isCacheDesignatedOn)
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_DESIGNATE_ALLOW));
			}
			else
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_DESIGNATE_FORBID));
			}
		}

		@Override
		public void onLobbySettingChanged(int confId, MeetingLobbySetting oldData, MeetingLobbySetting newData)
		{
			//empty
		}

		@Override
		public void onRecordNotifyChanged(int id, RecordTipNotifyState type)
		{
			updateRecordTip(type);
		}

		@Override
		public void onMediaSettingChanged(int id, MeetingMediaSetting oldData, MeetingMediaSetting newData)
		{
			//empty
		}

		// Entering or leaving the lobby re-runs checkPreventFraud, because that tip is hidden
		// while self is in the lobby.
		@Override
		public void onSelfLobbyChange(int id, boolean lobby)
		{
			checkPreventFraud();
		}

		@Override
		public void onRecordError(int id, MeetingRecordStatus status, int errorCode)
		{
			showToast(BizCodeMessages.getMessage(errorCode));
		}

		@Override
		public void onRtmpError(int id, MeetingRtmpStatus status, int errorCode)
		{
			showToast(BizCodeMessages.getMessage(errorCode));
		}

		@Override
		public void onRtmpStatusChange(int id, final MeetingRtmpStatus oldData, final MeetingRtmpStatus newData, boolean isRemote)
		{
			// A stream is reported as over only when it stops from a real status; an INVALID to
			// STOP transition stays silent.
			if (!MeetingRtmpStatus.INVALID.equals(oldData) && MeetingRtmpStatus.STOP.equals(newData))
			{
				showToast(MessageModel.getNoticeText(TAG.TAG_MEETING_RTMP_OVER));
			}
		}

		@Override
		public void onLockChanged(int id, boolean isCache, boolean isLock)
		{
			//empty
		}

		@Override
		public void onLobbyUserDeleted(int id, List<MeetingDeletedMember> deletedMembers)
		{
			// Lobby additions and deletions both trigger a full recount rather than applying the
			// delta.
			if (hostControl.hasManagePermission())
			{
				updateLobbyMessage();
			}
		}

		@Override
		public void onLobbyUserAdded(int id, List<MeetingMemberInfo> members)
		{
			if (hostControl.hasManagePermission())
			{
				updateLobbyMessage();
			}
		}
	};

	/**
	 * Holds the latest lobby-count job so a newer update can cancel the one still running.
	 */
	public AsyncTask lobbyTask = null;

	public final void checkPreventFraud()
	{
		// When the OEM switch is off the method returns early, so an existing fraud tip is neither
		// added nor removed.
		if (!Oem.getInstance().isShowPreventFraud())
		{
			return;
		}

		boolean isPreventFraudRemind = ServiceManager.getSettingsService().getWarningPreventFraud();
		boolean selfInLobby = ServiceManager.getActiveCall().getMeeting().selfInLobby();

		Logger.info("MessagePrompt", "init: " + "isPreventFraudRemind=" + isPreventFraudRemind + " selfInLobby=" + selfInLobby);

		// The tip is shown only if the setting is on, self is not in the lobby and the build is
		// not international; any other combination removes it, and it sorts FIRST.
		if (isPreventFraudRemind && !selfInLobby && !VersionHelper.isVersionInternational())
		{
			addMessage(MessageModel.create(host.getActivity().getResources().getString(R.string.tk_prevent_fraud),
					host.getActivity().getResources().getString(R.string.tk_dont_remind),
					2,
					TAG.TAG_PREVENT_FRAUD,
					MessageModel.MsgSort.FIRST));
		}
		else
		{
			removeMessage(TAG.TAG_PREVENT_FRAUD);
		}
	}

	public final void updateRecordTip(RecordTipNotifyState data)
	{
		// getShowPolicy() equal to 1 adds the privacy-policy text as the tip's secondary text; any
		// other value leaves that text empty.
		boolean isOem = Oem.getInstance().getShowPolicy() == 1;

		String privacyPolicyText = isOem ? host.getActivity().getResources().getString(R.string.tk_meeting_privacy_policy) : "";
		if (data == RecordTipNotifyState.Showing)
		{
			addMessage(MessageModel.create(host.getActivity().getResources().getString(R.string.tk_meeting_record_need_agree),
					privacyPolicyText,
					2,
					TAG.TAG_RECORD_NEED_AGREE,
					MessageModel.MsgSort.SECOND));
		}
		else
		{
			removeMessage(TAG.TAG_RECORD_NEED_AGREE);
		}
	}

	public final void updateLobbyMessage()
	{
		// Cancels any earlier count so overlapping lobby events do not race each other.
		if (lobbyTask != null)
		{
			lobbyTask.cancel(true);
		}
		lobbyTask = JobExecutor.execute(new Job<Integer>("updateLobbyMessage")
		{
			@Override
			public Integer run()
			{
				// run counts getSimpleMembersIncludingLobby(); finish removes the waiting tip on
				// 0, and otherwise shows the count as text, for example 2 gives "2", sorted FOUR.
				return memberControl.getSimpleMembersIncludingLobby().size();
			}

			@Override
			public void finish(Integer result)
			{
				if (result == 0)
				{
					removeMessage(TAG.TAG_MEETING_OTHER_HOLDON);
				}
				else
				{
					addMessage(MessageModel.createWithoutContent(
							String.valueOf(result), 0, TAG.TAG_MEETING_OTHER_HOLDON, MessageModel.MsgSort.FOUR));
				}
			}
		});
	}

	@Override
	public void attach(BarHost host, ActiveBaseState rootNode, Bundle savedInstanceState)
	{
		// super.attach runs first because the steps below read host.
		super.attach(host, rootNode, savedInstanceState);
		hostControl = new MeetingHostControl();
		chatControl = new MeetingChatControl();
		memberControl = new MeetingMemberControl();
		activeCall = ServiceManager.getCallService().getActiveCall();
		context = host.getActivity();
		// The listener is registered before the tips are seeded, so later changes go through the
		// callbacks above.
		ServiceManager.getCallService().addMeetingListener(meetingListener);
		allText = this.host.getActivity().getResources().getString(R.string.all);
		sendToText = this.host.getActivity().getResources().getString(R.string.send_to);
		meText = this.host.getActivity().getResources().getString(R.string.me);

		// Seeds the tips from the current meeting state instead of waiting for a change event.
		checkPreventFraud();
		updateRecordTip(activeCall.getMeeting().getRecordTipNotifyState());
		updateLayoutParams();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// 202 is the request code that onTipsShow uses to launch MemberListActivity; on return
		// both member-related tips are cleared.
		if (requestCode == 202)
		{
			removeMessage(TAG.TAG_MEETING_OTHER_HOLDON);
			removeMessage(TAG.TAG_MEETING_OTHER_HANDUP);
		}
	}

	@Override
	public void onOrientationChanged2(int orientation)
	{
		super.onOrientationChanged2(orientation);
		// Reapplies the portrait or landscape placement after rotation.
		updateLayoutParams();
	}

	@Override
	public void detachView()
	{
		super.detachView();
		ServiceManager.getCallService().removeMeetingListener(meetingListener);
		hostControl.release();
		chatControl.release();
		memberControl.release();
	}

	public final void updateLayoutParams()
	{
		// Returns quietly if the view, host or activity is not there yet, so calling early or late
		// changes nothing.
		if (messageView == null)
		{
			return;
		}
		if (host == null)
		{
			return;
		}
		AppCompatActivity activity = host.getActivity();
		if (activity == null)
		{
			return;
		}

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		Resources res = activity.getResources();
		// Portrait puts the bar full width below stop_annotate_button; landscape puts it below
		// prepare_webinar_bar at 510 dp wide; both are centred with the same side margins.
		if (res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			lp.addRule(RelativeLayout.BELOW, R.id.stop_annotate_button);
		}
		else
		{
			lp.addRule(RelativeLayout.BELOW, R.id.prepare_webinar_bar);
			lp.width = DensityUtil.dp2px(510);
		}

		lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.leftMargin = lp.rightMargin = res.getDimensionPixelSize(R.dimen.interactive_horizontal);

		messageView.setLayoutParams(lp);
	}

	@Override
	public void onTipsShow(MessageModel model, boolean isPrimaryBtn)
	{
		// The primary button only dismisses; the secondary button on the waiting or hand-up tips
		// also opens the member list for result 202, and other tags do nothing.
		if (isPrimaryBtn)
		{
			removeMessage(model.getTag());
		}
		else
		{
			switch (model.getTag())
			{
				case TAG_MEETING_OTHER_HOLDON:
				case TAG_MEETING_OTHER_HANDUP:
				{
					removeMessage(model.getTag());
					MemberListActivity.launch(host.getActivity(), 202);
					break;
				}
				default:
					break;
			}
		}
	}

	public final void requestOpenMic()
	{
		// The dialog is built with the context cached in attach, so this method needs attach to
		// have run.
		if (openMicDialog == null)
		{
			openMicDialog = new WatermarkDialog(context);
		}

		openMicDialog.setTitle(R.string.tk_meeting_please_open_mic);
		openMicDialog.setMessage(R.string.tk_meeting_please_open_mic_sub);
		openMicDialog.setOnConfirmListener(new WatermarkDialog.OnConfirmListener()
		{
			@Override
			public boolean onConfirm(@Nullable Object o)
			{
				// Confirming calls memberControl.unmuteUser(null, true); cancelling only returns
				// true and calls nothing else.
				memberControl.unmuteUser(null,true);
				return true;
			}
		});
		openMicDialog.setOnCancelListener(new WatermarkDialog.OnCancelListener()
		{
			@Override
			public boolean onCancel()
			{
				return true;
			}
		});
		openMicDialog.show();
	}

	@Override
	public void onClickTipsBtn(MessageModel messageModel, boolean isPrimaryBtn)
	{
		// A null model is logged and ignored, since every branch below reads its tag.
		if (messageModel == null)
		{
			Logger.error("MessagePrompt", "onClickTipsBtn: model is null");
			return;
		}
		if (isPrimaryBtn)
		{
			removeMessage(messageModel.getTag());
			// Dismissing the recording tip with the primary button also calls closeRecordNotify on
			// the active meeting.
			if (messageModel.getTag() == TAG.TAG_RECORD_NEED_AGREE)
			{
				activeCall.getMeeting().closeRecordNotify();
			}
		}
		else
		{
			switch (messageModel.getTag())
			{
				case TAG_PREVENT_FRAUD:
				{
					// "Don't remind" saves false in settings, so later checkPreventFraud calls
					// take the remove branch.
					removeMessage(messageModel.getTag());
					ServiceManager.getSettingsService().setWarningPreventFraud(false);
					break;
				}
				case TAG_RECORD_NEED_AGREE:
				{
					// The router lookup can return null; the privacy policy opens only when a
					// router is found.
					IMainRouter iRouter = (IMainRouter) Router.getService("/ylmain/router");
					if (iRouter != null)
					{
						iRouter.openPrivacyPolicy(host.getActivity());
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
