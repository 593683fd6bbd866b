/*
 * Builds and drives a meeting screen's bottom control bar (camera, mic, share, participants, chat,
 * Q&A, vote, More) plus a floating mic button that stands in for the bar while it is hidden.
 * attach inflates the views, creates the action helpers and registers meeting, media, device,
 * co-op, chat, Q&A and annotation listeners; detachView removes each one. Events and clicks funnel
 * into refresh methods that read live service state and rewrite visibility, labels, icons and
 * badges. A main-thread handler polls the mic every 500 ms and dims the floating mic after 3 s,
 * while two 200 ms alpha animators hide and show the bar.
 */
package annotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.aqua.meetingvote.types.VoteStatus;
import com.lanvilio.base.thread.Job;
import com.lanvilio.call.MeetingSettingActivity;
import com.lanvilio.call.VirtualBackgroundActivity;
import com.lanvilio.call.action.MediaAction;
import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.pop.DtmfPopMenu;
import com.lanvilio.call.pop.MorePopMenu;
import com.lanvilio.call.pop.RecordPopMenu;
import com.lanvilio.call.pop.RtmpPopMenu;
import com.lanvilio.call.qa.activity.QAListActivity;
import com.lanvilio.call.translation.TranslationSettingActivity;
import com.lanvilio.call.view.ai.AITranscribePopWindow;
import com.lanvilio.call.view.more.MorePopWindow;
import com.lanvilio.module.common.router.ISettingsRouter;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.module.common.view.MsgView;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.coop.CoopLsnrAdapter;
import com.lanvilio.ylservice.call.coop.ICoopListener;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.chat.ChatLsnAdapter;
import com.lanvilio.ylservice.call.impl.chat.IChatListener;
import com.lanvilio.ylservice.call.impl.chat.entity.MeetingChatMessage;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingDeletedMember;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingQASetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRecordStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingRtmpStatus;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.VoteMainInfo;
import com.lanvilio.ylservice.call.impl.qa.IQAListener;
import com.lanvilio.ylservice.call.impl.qa.QALsnAdapter;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.ChangeObserver;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.main.PermissionDialogHelper;
import app.common.base.AppContext;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ClickGuard;
import app.common.util.DensityUtil;
import app.core.base.util.ToastUtil;
import app.annotate.AnnotatePermissionChecker;
import app.annotate.CallListenerHolder;
import app.annotate.CloudRecordAction;
import app.annotate.LiveCaptionController;
import app.annotate.MeetingChatControl;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.annotate.RtmpAction;
import app.annotate.ShareAction;
import app.call.bar.BaseCallBar;
import app.call.bar.StateListenerHub;
import app.client.call.popup.AudioPromptView;
import app.shared.call.restore.FragmentRestorer;
import app.client.call.popup.HostControlHelper;
import app.call.state.BarHost;
import app.call.state.ActiveBaseState;
import app.call.flow.CallUiController2;
import app.core.call.support.ResultCallback;
import app.client.call.widget.FloatingToolbar;
import app.switchview.VideoOverlay;
import app.vote.VoteDialog;
import app.client.common.widget.popup.TipsPopupWindow;
import app.client.common.widget.guide.CallControl;
import lib.common.base.dialog.ConfirmDialog;
import app.core.module.router.Router;
import lib.app.module.ui.dialog.PreventFraudDialog;
import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.ChannelHandler;
import app.annotate2.DefaultAnnotateListener;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 底部会控栏
 */
public class BottomBar extends BaseCallBar implements RecordPopMenu.RecordMenuListener, MorePopWindow.MorePopListener {

    private static final String TAG = "BottomBar";

    /**
     * Bundle flag that onCreate sets to true when saved state exists; attach reads it to pick the
     * full refresh plus pop-menu restore path instead of refreshAllState.
     */
    private static final String KEY_RESTORE = "KEY_RESTORE";

    // 呼叫与通话逻辑管理
    IHandlerGroup callHandlerGroup;
    // 分享(白板/辅流)
    ChannelHandler shareController;

    /**
     * The host activity, set in attach; click handlers cast it to Activity or AppCompatActivity to
     * start screens and run camera and mic actions, so no click may be handled before attach.
     */
    private Context context;

    private ViewGroup contentContainer;
    /**
     * Root of the inflated bar, added to contentContainer in attach and removed in detachView; its
     * visibility is what refreshMicView and the animators test to decide whether the floating mic
     * may appear.
     */
    private ViewGroup bottomBarView;
    /**
     * Taken from the host's video pager in attach; null when the pager has no double video view,
     * which is why the More menu's show and hide local video items check it first.
     */
    @Nullable
    private VideoOverlay smallVideoView;

    private TextView cameraButton;
    private TextView micButton;
    private TextView shareButton;

    private RelativeLayout participantsContainer;
    private RelativeLayout chatContainer;
    private ViewGroup qaContainer;
    private ViewGroup voteContainer;

    private ViewGroup moreContainer;
    /**
     * The floating mic button, inflated in its own container next to the bar; it carries the same
     * status tag and icon as micButton but is only shown while the bar itself is hidden.
     */
    private ImageView micView;

    private MsgView moreMsgBadge;
    private MsgView particularMsgBadge;
    private MsgView chatMsgBadge;
    private MsgView qaMsgBadge;
    /**
     * Fade animators built in attach; onResume and show refuse to start one while either is
     * running, so a hide and a show never overlap.
     */
    private ValueAnimator hideAnimator;
    private ValueAnimator showAnimator;
    /**
     * Mic icons loaded once in attach and given square bounds of the bottom menu size, because
     * setCompoundDrawables draws nothing for a drawable without bounds; applyMicState chooses
     * among them.
     */
    private Drawable micIcon;
    private Drawable handUpIcon;
    private Drawable voiceQuarterIcon;
    private Drawable voiceHalfIcon;
    private Drawable voiceThreeQuarterIcon;
    private Drawable voiceFullIcon;
    /**
     * Share button icons: shareIcon while a screen capture or active whiteboard runs,
     * projectionIcon otherwise; both are bounded to their minimum size in attach for the same
     * setCompoundDrawables reason.
     */
    private Drawable shareIcon;
    private Drawable projectionIcon;

    /**
     * =====================================     功能     =======================================
     **/
    private HostControlHelper participantHelper;
    // 音频提示
    private AudioPromptView audioPromptView;
    private PreventFraudDialog preventFraudDialog;
    private FloatingToolbar interactionToolbar;
    private ConfirmDialog shareInterruptDialog;
    private TipsPopupWindow interactiveTipsPopup;
    private TipsPopupWindow translationTipsPopup;
    private TipsPopupWindow aiTipsPopup;
    private VoteDialog voteDialog;


    private MorePopWindow morePopWindow;
    private AITranscribePopWindow aiTranscribePopWindow;
    private RtmpPopMenu rtmpPopMenu;
    private DtmfPopMenu dtmfPopMenu;
    private RecordPopMenu recordPopMenu;
    /**
     * One listener instance serves every bar button, the floating mic and the sharing view's
     * finish button, dispatching by view id; onModeChanged binds it again after reattaching the
     * bar.
     */
    private MenuClickListener clickListener = new MenuClickListener();

    /**
     * 是否已开始定时刷新Mic状态，默认false
     */
    private boolean messageScheduled;
    /**
     * Last posted mic-poll message, kept so pause can remove messages by its what code (101); a
     * new Message is made for every post because a Message still queued cannot be sent a second
     * time.
     */
    private Message mPendingMessage = new Message();
    private MediaAction mediaAction;
    /**
     * Built from the host's releasable in attach and released in detachView.
     */
    private CallListenerHolder releasableHolder;
    private CloudRecordAction recordAction;
    private ShareAction shareAction;
    private MeetingMemberControl memberControl;
    private MeetingChatControl chatControl;
    private RtmpAction rtmpAction;
    private LiveCaptionController liveCaptionController;
    private MeetingHostControl hostControl;
    /**
     * 标注打开时隐藏Mic的标志
     */
    private boolean micHidden;

    /**
     * Main-thread handler with two codes: 101 drives the repeating mic poll, 102 dims the floating
     * mic. The no-argument Handler binds to the looper of the thread constructing the bar.
     */
    @SuppressLint("HandlerLeak")
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Poll tick: only a visible mic button whose tag is UNMUTE is refreshed, which
                // redraws its icon for the current energy level; the next tick is then queued
                // unconditionally, so the loop continues until pause or detachView removes it.
                case 101: {
                    // 定时检查Mic的状态
                    if (null != micButton) {
                        if (micButton.getVisibility() == View.VISIBLE) {
                            if (MediaAction.MicStatus.UNMUTE.equals(micButton.getTag())) {
                                refreshMicButton();
                            }
                        }
                    }
                    mPendingMessage = new Message();
                    mPendingMessage.what = 101;
                    uiHandler.sendMessageDelayed(mPendingMessage, 500);
                    break;
                }
                // Sent by scheduleMicAlphaReset 3 s after the floating mic was touched or the bar
                // started hiding; lowers the floating mic to 60% opacity.
                case 102:
                    if (null != micButton) {
                        micView.setAlpha(0.6f);
                    }
                    break;
            }
        }
    };

    /**
     * Annotation open state from BarManager sets micHidden; refreshMicView then forces the
     * floating mic to GONE while annotation is open and re-evaluates it after close. The hide
     * animator's end handler also reads micHidden before restoring the bar.
     */
    private final AnnotateCallback annotateOpenListener = new NoopAnnotateCallback() {
        @Override
        public void onOpenChange(boolean open) {
            micHidden = open;
            refreshMicView();
        }
    };
    /**
     * Any annotation start, stop or update can change whether a whiteboard is active, and that
     * decides the share button's label and icon.
     */
    private final AnnotateListener shareStateListener = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationStarted(AnnotateInfo info) {
            refreshShareButton();
        }

        @Override
        public void onAnnotationStopped(AnnotateInfo info) {
            refreshShareButton();
        }

        @Override
        public void onAnnotationUpdated(AnnotateInfo info) {
            refreshShareButton();
        }
    };
    /**
     * Fed by refreshMicButton through compare; its onTargetChange only logs the old and new mic
     * status.
     */
    private ChangeObserver<MediaAction.MicStatus> micStatusObserver = new ChangeObserver<MediaAction.MicStatus>() {
        @Override
        public void onTargetChange(MediaAction.MicStatus oldS, MediaAction.MicStatus newS) {
            Logger.info(TAG, "updateMenuMic " + oldS + " -> " + newS);
        }
    };
    /**
     * Fed the [total, handUp, lobby] array from refreshParticipants' job; only logs the change.
     */
    private ChangeObserver<Integer[]> participantObserver = new ChangeObserver<Integer[]>() {
        @Override
        public void onTargetChange(Integer[] old, Integer[] newInt) {
            Logger.info(TAG, "updateMenuParticular(total,handUp,lobby) " + Arrays.toString(old) + " -> " + Arrays.toString(newInt));
        }
    };


    /**
     * ##############################################################
     * ################            消息监听     #####################
     * ##############################################################
     */
    private IChatListener chatListener = new ChatLsnAdapter() {


        // New messages and cleared unread counts change both the chat badge and the More badge,
        // since the More badge can include the chat unread total.
        @Override
        public void onGetNewChatMessages(int confId, List<MeetingChatMessage> messages) {
            refreshChatBadge();
            refreshMoreBadge();
        }

        @Override
        public void onCleanAllGroupUnreadMsg(int confId) {
            refreshMoreBadge();
            refreshChatBadge();
        }

        @Override
        public void onCleanAllPrivateUnreadMsg(int confId, int peerId) {
            refreshMoreBadge();
            refreshChatBadge();
        }

    };
    private IQAListener qaListener = new QALsnAdapter() {
        @Override
        public void onUnAnswered(int confID, int number) {
            // The unanswered question count is part of the More badge, while unread replies belong
            // to the Q&A badge below.
            refreshMoreBadge();
        }

        @Override
        public void onUnReadReplyMessage(int confId, int number) {
            refreshQaBadge();
        }
    };
    private ICoopListener coopListener = new CoopLsnrAdapter() {

        // When the co-op type changes to receiving a whiteboard while this device is capturing its
        // screen, the capture is stopped with fromPanel false.
        @Override
        public void onCoopTypeChange() {
            if (ServiceManager.getCoopService().isReceivingWhiteBoard()) {
                if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
                    stopScreenShare(false);
                }
            }
        }
    };
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        // Broadcast, interactive, hand-up and lobby membership events all re-run the participant
        // count job, since any of them can change the totals or the host badge.
        @Override
        public void onBroadcastUserAdded(int confId, List<MeetingMemberInfo> members) {
            refreshParticipants();
        }

        @Override
        public void onBroadcastUserDeleted(int confId, List<MeetingDeletedMember> members) {
            refreshParticipants();
        }

        @Override
        public void onBroadcastUserFullyChanged(int confId) {
            refreshParticipants();
        }

        @Override
        public void onInteractiveUserAdded(int confId, List<MeetingMemberInfo> members) {
            refreshParticipants();
        }

        @Override
        public void onInteractiveUserDeleted(int confId, List<MeetingDeletedMember> members) {
            refreshParticipants();
        }

        @Override
        public void onInteractiveUserFullyChanged(int confId) {
            refreshParticipants();
        }

        @Override
        public void onHandUpChanged(int confId, List<MeetingSimpleMemberInfo> handsUpMembers, List<MeetingSimpleMemberInfo> handsDownMembers) {
            refreshParticipants();
        }

        @Override
        public void onLobbyUserAdded(int confId, List<MeetingMemberInfo> members) {
            refreshParticipants();
        }

        @Override
        public void onLobbyUserDeleted(int confId, List<MeetingDeletedMember> members) {
            refreshParticipants();
        }

        @Override
        public void onLobbyUserFullyChanged(int confId) {
            refreshParticipants();
        }

        @Override
        public void onMeetingFinished(int confId, int responseCode, String responseMessage, MeetingFinishEntity meetingFinishEntity) {
            // Meeting end releases the vote dialog and drops the reference, so a later
            // showVoteDialog builds a new one.
            releaseVoteDialog();
            dismissVoteDialog();
        }

        @Override
        public void onSelfInfoChange(int confId, MeetingMemberInfo oldInfo, MeetingMemberInfo newInfo) {
            // Own info changed, possibly the role, which gates share, chat, Q&A, vote, badges and
            // both mic views, so every element is refreshed.
            refreshVideoButton();
            refreshMicButton();
            refreshMoreBadge();
            refreshShareButton();
            refreshParticipants();
            refreshChatBadge();
            refreshQaBadge();
            refreshVoteButton();
            refreshMicView();
        }

        @Override
        public void onMediaSettingChanged(int confId, MeetingMediaSetting oldSetting, MeetingMediaSetting newSetting) {
            // Media settings can withdraw share or annotate rights, so after refreshing the mic
            // views the listener checks whether current sharing must end.
            refreshMicButton();
            refreshMicView();
            checkAndStopAnnotate();
        }

        // Enforces current rights on active sharing. A running screen capture without share
        // permission is stopped as if from the panel. Otherwise, when a whiteboard annotation
        // exists, an active whiteboard is closed once share permission is gone, and annotation
        // mode is switched off when the sender of the current annotation may no longer be
        // annotated. Runs on media setting changes, when share senders drop to none and when roll
        // call closes.
        private void checkAndStopAnnotate() {
            if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
                // 共享辅流
                if (!shareAction.hasSharePermission()) {
                    BottomBar.this.stopScreenShare(true);
                }
            } else if (shareController.getCurWhiteboardAnnotate() != null) {
                // 白板
                if (shareController.getActiveWhiteboardAnnotate() != null
                        && !AnnotatePermissionChecker.INSTANCE.hasSharePermission()) {
                    // 停止掉
                    shareController.closeWhiteboard(false, null);
                }
                // The current share annotation takes priority; the whiteboard annotation is only
                // the fallback for the sender check.
                AnnotateInfo annotateInfo = shareController.getCurShareAnnotate();
                if (annotateInfo == null) {
                    annotateInfo = shareController.getCurWhiteboardAnnotate();
                }
                if (annotateInfo != null
                        && !AnnotatePermissionChecker.INSTANCE.hasAnnotatePermission(annotateInfo.getSenderId())) {
                    // 停止标注。
                    BarManager.getInstance().setAnnotateOpen(false);
                }
            }
        }

        @Override
        public void onChatSettingChanged(int confId, MeetingChatSetting oldSetting, MeetingChatSetting newSetting) {
            refreshChatBadge();
            refreshMoreBadge();
        }

        @Override
        public void onQaSettingChanged(int confId, MeetingQASetting oldSetting, MeetingQASetting newSetting) {
            refreshQaBadge();
        }

        @Override
        public void onShareDesignatedOnChanged(int confId, boolean sendOn, boolean hadSenders) {
            // 辅流停止。
            if (!hadSenders) {
                checkAndStopAnnotate();
            }
        }

        @Override
        public void onVoteSharingNotify(int confId, String voteId, boolean isVoteSharing) {
            // Lobby members never get vote dialogs. Sharing a vote opens the dialog; unsharing
            // closes it for everyone except host and co-host, who keep theirs open.
            if (callHandlerGroup.getMeeting().selfInLobby()) {
                return;
            }
            if (isVoteSharing) {
                showVoteDialog();
            } else {
                // 主持人与辅持不释放弹窗
                if (!memberControl.isSelfHostOrCoHost()) {
                    dismissVoteDialog();
                }
            }

        }

        @Override
        public void onVoteStatusUpdate(int confId, String voteId, VoteStatus status) {
            // Lobby members ignore vote status updates entirely.
            if (callHandlerGroup.getMeeting().selfInLobby()) {
                return;
            }
            switch (status) {
                case InProcess:
                    /**
                     * 1、主/辅持:有票则弹。
                     * 2、普通与会/观看者:自己未投过票继续弹窗，否则不弹。
                     */
                    VoteMainInfo voteInfo = ServiceManager.getCallService().getActiveCall().getMeeting().getCurrentActiveVote();
                    // Example: an attendee who already voted gets no dialog when a vote is in
                    // process, while a co-host who voted still does; Ended closes it only for
                    // non-hosts.
                    if (memberControl.isSelfHostOrCoHost() || !voteInfo.isVoted()) {
                        showVoteDialog();
                    }
                    break;
                case Ended:
                    if (!memberControl.isSelfHostOrCoHost()) {
                        // 主持人与辅持不释放弹窗
                        dismissVoteDialog();
                    }
                    break;
            }
        }

        @Override
        public void onEnableVoiceAiChanged(int confId, boolean isEnable) {
            // When AI voice is switched on, co-hosts, attendees and audience get the AI tip flag
            // cleared so showLiveCaptionTips may show the tip again; other roles get nothing.
            Logger.info(TAG, "onEnableVoiceAiChanged: isEnable = " + isEnable);
            MeetingMemberRole role = memberControl.getSelfRole();
            if (role == MeetingMemberRole.CO_HOST || role == MeetingMemberRole.ATTENDEE || role == MeetingMemberRole.AUDIENCE) {
                if (isEnable) {
                    CallControl.getInstance().setAiTipsShown(false);
                    showLiveCaptionTips();
                }
            }
        }

        @Override
        public void onSelfVideoOn(int confId, int responseCode, String responseMessage) {
            // Own video results only affect the camera button.
            refreshVideoButton();
        }

        @Override
        public void onSelfVideoOff(int confId, int responseCode, String responseMessage) {
            refreshVideoButton();
        }

        @Override
        public void onSelfUnMute(int confId, int es, String msg) {
            // refreshMicButton runs first so the button tag holds the latest status; if that
            // status is DENIED and es equals 902505, the meeting is muted again and the microphone
            // permission dialog opens on the host activity.
            refreshMicButton();
            refreshMicView();
            if (micButton.getTag().equals(MediaAction.MicStatus.DENIED) && es == 902505) {
                ServiceManager.getCallService().getActiveCall().getMeeting().selfMute(null);
                PermissionDialogHelper.show(host.getActivity(), PermissionDialogHelper.Type.MICROPHONE);
            }
        }

        @Override
        public void onSelfUnMute2(int confId,int es, String msg, String verificationText) {
            // Same handling as onSelfUnMute for the variant that also carries verification text,
            // which this handler does not use.
            refreshMicButton();
            refreshMicView();
            if (micButton.getTag().equals(MediaAction.MicStatus.DENIED) && es == 902505) {
                ServiceManager.getCallService().getActiveCall().getMeeting().selfMute(null);
                PermissionDialogHelper.show(host.getActivity(), PermissionDialogHelper.Type.MICROPHONE);
            }
        }

        @Override
        public void onSelfMute(int confId, int es, String msg) {
            refreshMicButton();
            refreshMicView();
        }

        @Override
        public void onSelfHandUp(int confId, int es, String msg) {
            refreshMicButton();
            refreshMicView();
        }

        @Override
        public void onSelfLobbyChange(int confId, boolean isInLobby) {
            // Entering the lobby closes every prompt, toolbar, dialog and the share panel, calls
            // onResume, which in the lobby sets the bar and floating mic to GONE at once, and
            // drops the vote dialog.
            refreshMicButton();
            refreshVideoButton();
            refreshShareButton();
            if (isInLobby) {
                participantHelper.hide();
                audioPromptView.hide();
                shareInterruptDialog.dismiss();
                interactionToolbar.dismiss();
                preventFraudDialog.dismiss();
                shareAction.dismissSharePanel();
                onResume();
                dismissVoteDialog();
            }
        }

        @Override
        public void onSelfSetVideo(int confId, String uuid, boolean enable, int es) {
            // A request on own video is shown as a prompt keyed by uuid and es; enable false
            // removes it. The audio handlers below follow the same pattern, the second using
            // showWithVerification.
            if (enable) {
                participantHelper.show(uuid, es);
            } else {
                participantHelper.hide();
            }
        }

        @Override
        public void onSelfSetAudio(int confId, String uuid, boolean enable, int es) {
            if (enable) {
                audioPromptView.show(uuid, es);
            } else {
                audioPromptView.hide();
            }
        }

        @Override
        public void onSelfSetAudio2(int confId, String uuid, boolean enable, int es, String verificationText) {
            if (enable) {
                audioPromptView.showWithVerification(uuid, es, verificationText);
            } else {
                audioPromptView.hide();
            }
        }

        @Override
        public void onRollcallStatusChanged(int confId, boolean open) {
            // debugUpdateSelfInfo runs on every roll call change; closing roll call also re-checks
            // share and annotate rights.
            callHandlerGroup.getMeeting().debugUpdateSelfInfo();
            if (!open) {
                checkAndStopAnnotate();
            }
        }

        @Override
        public void onSelfRoleChange(int confID, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean isHost) {
            // Any role change closes the invite tip if it is showing, since showInviteTips only
            // presents it to a HOST.
            if (interactiveTipsPopup == null || !interactiveTipsPopup.isShowing()) {
                return;
            }
            interactiveTipsPopup.dismiss();
        }

        @Override
        public void onNotifyInterpretationStart(int confId) {
            // Interpretation start clears the translation tip flag so showInterpretationTips can
            // show it again.
            CallControl.getInstance().setTranslationTipsShown(false);
            showInterpretationTips();
        }

        @Override
        public void onSubtitleAvailable(boolean available) {
            // Subtitle availability changes redraw the AI transcribe sheet's buttons only if that
            // sheet was created earlier.
            if (aiTranscribePopWindow != null) {
                aiTranscribePopWindow.refreshButtons();
            }
        }
    };

    private final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onMicMuteChanged(boolean mute) {
            refreshMicButton();
            refreshMicView();
        }

        @Override
        public void onCameraMuteChanged(boolean mute) {
            refreshVideoButton();
        }

        @Override
        public void onScreenCaptureStart(boolean kNeedModifyResolution) {
            refreshShareButton();
        }

        @Override
        public void onScreenCaptureStop() {
            refreshShareButton();
        }

    };
    /**
     * 底部栏显示/隐藏动画的透明度设置。
     */
    private ValueAnimator.AnimatorUpdateListener alphaUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Both animators carry an "alpha" float holder and only that value is applied here;
            // their "menuMarginBottom" int values are not read by this listener.
            float alpha = (float) animation.getAnimatedValue("alpha");
            bottomBarView.setAlpha(alpha);
        }
    };
    private IMediaListener mediaListener = new MediaLsnAdapter() {

        @Override
        public void onVideoLackOfBandwidth() {
            // Low bandwidth turns the camera off unless it is already muted: a toast, a local
            // camera mute, then setVideoSendOn for the own user id.
            if (ServiceManager.getMediaDeviceService().isCameraMute()) {
                return;
            }
            Logger.info(TAG, "onVideoLackOfBandwidth close Camera !");
            ToastUtil.show(AppContext.getContext(), R.string.tk_weeknet_close_camera);
            ServiceManager.getMediaDeviceService().setCameraMute(true, false);
            MeetingMemberInfo selfInfo = callHandlerGroup.getMeeting().selfGetInfo();
            callHandlerGroup.getMeeting().setVideoSendOn(selfInfo.getUserId(), true, null);
        }

    };

    /**
     * 悬浮工具栏点击：白板与屏幕共享。
     */
    private final FloatingToolbar.ToolbarClickListener toolbarClickListener = new FloatingToolbar.ToolbarClickListener() {
        // Floating toolbar offered by onShareClick: the whiteboard choice goes through
        // handleWhiteboardClick's checks, the screen choice through startShare.
        @Override
        public void onWhiteboardClick(View v) {
            handleWhiteboardClick();
        }

        @Override
        public void onScreenShareClick(View v) {
            startShare(v);
        }
    };

    /**
     * Sets alignWithParent on the bar's RelativeLayout params so rules anchored to a GONE sibling
     * fall back to the parent; does nothing before the bar exists or has params.
     */
    private void adjustVideoLayout() {
        if (null == getBarView()) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getBarView().getLayoutParams();
        if (null == params) {
            return;
        }
        params.alignWithParent = true;
        getBarView().setLayoutParams(params);
    }

    /**
     * Starts the 500 ms mic poll at most once; messageScheduled stays true until pause clears it,
     * so repeated calls from attach and onDestroy do not start parallel loops.
     */
    private void scheduleMessage() {
        if (!messageScheduled) {
            messageScheduled = true;
            mPendingMessage = new Message();
            mPendingMessage.what = 101;
            uiHandler.sendMessageDelayed(mPendingMessage, 500L);
        }
    }

    /**
     * Mode 0 reattaches the bar to the host's video layer, binds the click listener again and
     * refreshes everything; every mode then re-applies the layout params.
     */
    @Override
    public void onModeChanged(int mode) {
        if (mode == 0 && bottomBarView != null) {
            host.getVideoLayer().attachView(bottomBarView);

            participantsContainer.setOnClickListener(clickListener);
            qaContainer.setOnClickListener(clickListener);
            chatContainer.setOnClickListener(clickListener);
            voteContainer.setOnClickListener(clickListener);

            cameraButton.setOnClickListener(clickListener);
            micButton.setOnClickListener(clickListener);

            micView.setOnClickListener(clickListener);
            moreContainer.setOnClickListener(clickListener);
            refreshAll();
        }
        adjustVideoLayout();
    }

    /**
     * Restarts the dim countdown: pending 102 messages are removed first so only the latest call
     * counts. Example: touches at 0 s and 2 s dim the floating mic at 5 s, not at 3 s.
     */
    private void scheduleMicAlphaReset() {
        Message msg = new Message();
        msg.what = 102;
        uiHandler.removeMessages(102);
        uiHandler.sendMessageDelayed(msg, 3000);
    }

    /**
     * RecordPopMenu listener callbacks map onto the record helper: onCloudRecordAction pauses,
     * onRecordPause resumes and onRecordResume finishes the cloud record.
     */
    @Override
    public void onCloudRecordAction() {
        recordAction.pauseRecord();
    }

    // 根据屏幕方向调整MicView的位置：竖屏居中，横屏靠右
    private void adjustMicForOrientation(int orientation) {
        if (null == micView) {
            Logger.info(TAG, "mMicView null");
            return;
        }
        Logger.info(TAG, "orientation：" + orientation);
        // 调整布局规则至默认
        RelativeLayout.LayoutParams micContainerParams = (RelativeLayout.LayoutParams) micView.getLayoutParams();
        // The right-align rule is removed first so a landscape rule does not linger after turning
        // to portrait; portrait then centers horizontally, landscape aligns right with a 16 dp
        // margin.
        micContainerParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 居中即可
            micContainerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            // 靠右对齐,16dp边距
            micContainerParams.rightMargin = DensityUtil.dp2px(getBarView().getContext(), 16);
            micContainerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
    }

    @Override
    public void onRecordPause() {
        recordAction.resumeRecord();
    }

    @Override
    public void onRecordResume() {
        recordAction.finishRecord();
    }

    @Override
    public void onDestroy() {
        // After the base teardown, badges and the vote button are refreshed, the mic poll is
        // started again if pause had stopped it, and the invite tip is retried.
        super.onDestroy();
        refreshMoreBadge();
        refreshChatBadge();
        refreshQaBadge();
        refreshVoteButton();
        scheduleMessage();
        showInviteTips();
    }

    /**
     * 重建时恢复弹窗
     */
    private void restorePopMenus(Bundle savedInstanceState) {
        try {
            FragmentManager fragmentManager = host.getActivity().getSupportFragmentManager();
            // FragmentRestorer returns at most one fragment from the bundle. A DTMF menu is kept
            // as is; a record menu that is not a MorePopMenu gets this bar as its listener again
            // so its callbacks reach the live bar. Any exception is only logged, and the menus are
            // then created lazily on the next tap.
            Fragment fragment = (Fragment) FragmentRestorer.getInstance().restore(savedInstanceState, fragmentManager);
            if (fragment != null) {
                if (fragment instanceof DtmfPopMenu) {
                    dtmfPopMenu = (DtmfPopMenu) fragment;
                } else if (!(fragment instanceof MorePopMenu) && fragment instanceof RecordPopMenu) {
                    recordPopMenu = (RecordPopMenu) fragment;
                    recordPopMenu.setListener(this);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, "restorePopWindow " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With saved state, the bundle is marked with KEY_RESTORE and the current DTMF and record
        // menus are stored through FragmentRestorer; attach later sees the flag and calls
        // restorePopMenus.
        super.onCreate(savedInstanceState);
        // 处理弹窗Restore
        if (savedInstanceState != null) {
            savedInstanceState.putBoolean(KEY_RESTORE, true);
            FragmentRestorer.getInstance().save(savedInstanceState, dtmfPopMenu);
            FragmentRestorer.getInstance().save(savedInstanceState, recordPopMenu);
        }
    }

    @Override
    public void onMoreMenuClick(int id) {
        // Dispatches a More-sheet item id. Each branch runs its action, and a final dismiss
        // follows every branch that does not return, so an unknown id only closes the sheet. The
        // AI transcribe branch returns early in several cases and skips that final dismiss.
        // Nothing happens if the sheet was never created.
        if (null == morePopWindow) {
            Logger.error(TAG, "onMenuClick: mMeetingMorePopWindow is null");
            return;
        }

        if (id == 5) {
            // 呼叫设置
            AnalyticsManager.onEvent(context, "Meeting_More_CallSettings");
            MeetingSettingActivity.start(host.getActivity());
            morePopWindow.dismiss();
        } else if (id == 2) {
            // 录制
            AnalyticsManager.onEvent(context, "Meeting_More_Recording");
            // onRecordClick runs first, so the STOP check that uploads the record event reads the
            // state left after any start request.
            onRecordClick();
            if (MeetingRecordStatus.STOP.equals(ServiceManager.getCallService().getActiveCall().getMeeting().getCloudRecordState())){
                AnalyticsManager.uploadBuriedPointEvent("MeetingRecord","record",null);
            }
        } else if (id == 1) {
            // dtmf
            AnalyticsManager.onEvent(context, "Meeting_More_Dialpad");
            showDtmfMenu();
            morePopWindow.dismiss();
        } else if (id == 6) {
            // 直播
            onRtmpClick();
        } else if (id == 7) {
            // 打开字幕
            liveCaptionController.openCaption();
            morePopWindow.dismiss();
        } else if (id == 8) {
            // 关闭字幕
            liveCaptionController.closeCaption();
            morePopWindow.dismiss();
        } else if (id == 10) {
            if (smallVideoView != null) {
                // 显示本地视频
                smallVideoView.setSmallVideoVisible(true);
                morePopWindow.dismiss();
            }
        } else if (id == 9) {
            // 隐藏本地视频
            AnalyticsManager.onEvent(context, "Meeting_More_HideLocalScreen");
            if (smallVideoView != null) {
                smallVideoView.setSmallVideoVisible(false);
            }
            morePopWindow.dismiss();

        } else if (id == 11) {
            // 显示字幕
            liveCaptionController.showCaption();
            morePopWindow.dismiss();
        } else if (id == 12) {
            // 消息
            ChatActivity.start((Activity) context, 0, 206);
            morePopWindow.dismiss();
        } else if (id == 13) {
            ISettingsRouter service = (ISettingsRouter) Router.getService("/ylsettings/router");
            if (null != service) {
                service.openSettings(host.getActivity());
            }
            morePopWindow.dismiss();
        } else if (id == 14) {
            QAListActivity.start(host.getActivity());
            morePopWindow.dismiss();
        } else if (id == 15) {
            showVoteDialog();
            morePopWindow.dismiss();
        } else if (id == 18) {
            // AI transcribe entry, decided by own role. HOST and CO_HOST need
            // isAsrServiceAvailable; with AI voice off they enable it asynchronously and return.
            // ATTENDEE and AUDIENCE need the service and host-enabled AI voice, and switch
            // subtitles on when off. INVALID does nothing. Only the cases that break out of the
            // switch reach the AI transcribe sheet below.
            MeetingMemberRole role = memberControl.getSelfRole();
            switch (role) {
                case HOST:
                case CO_HOST:
                    // 主持、辅持
                    // AI转写服务未开启，则无法开启转写
                    if (!callHandlerGroup.getMeeting().isAsrServiceAvailable()) {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_ai_host_expired_toast_tip);
                        return;
                    }
                    // 主持人未开启
                    if (!callHandlerGroup.getMeeting().isEnableAIVoice()) {
                        morePopWindow.dismiss();
                        // 调用接口，开启AI服务
                        callHandlerGroup.getMeeting().setEnableAIVoice(true, new app.core.base.callback.ResultCallback<Void, BizCodeModel>() {
                            @Override
                            public void onSuccess(Void data) {
                                super.onSuccess(data);
                                Logger.info(TAG, "AI transcribe entrance set ai voice transcribe service success, enabled = true");
                                if (!callHandlerGroup.getMeeting().isSubtitleAvailable()) {
                                    callHandlerGroup.getMeeting().setSubtitleAvailable(true);
                                    // 通知字幕状态变化
                                    StateListenerHub.getInstance().notifyListeners(true);
                                }
                                ToastUtil.show(AppContext.getContext(), R.string.tk_ai_transcribe_open_toast_tip);
                            }
                        });
                        return;
                    }
                    break;
                case ATTENDEE:
                case AUDIENCE:
                    // 与会者、观众
                    if (!callHandlerGroup.getMeeting().isAsrServiceAvailable()) {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_ai_attendee_expired_toast_tip);
                        return;
                    }
                    // 主持人未开启
                    if (!callHandlerGroup.getMeeting().isEnableAIVoice()) {
                        ToastUtil.show(host.getActivity(), R.string.tk_ai_attendee_transcribe_close_toast_tip);
                        return;
                    }
                    // 主持人开启AI服务，但字幕未开启，现需要开启
                    if (!callHandlerGroup.getMeeting().isSubtitleAvailable() && callHandlerGroup.getMeeting().isEnableAIVoice()) {
                        morePopWindow.dismiss();
                        callHandlerGroup.getMeeting().setSubtitleAvailable(true);
                        StateListenerHub.getInstance().notifyListeners(true);
                        return;
                    }
                    break;
                case INVALID:
                    return;
                default:
                    break;
            }
            morePopWindow.dismiss();
            // The AI transcribe sheet is created once and then reused on later taps.
            if (aiTranscribePopWindow == null) {
                aiTranscribePopWindow = new AITranscribePopWindow();
            }
            aiTranscribePopWindow.show(host.getActivity().getSupportFragmentManager());
        } else if (id == 16) {
            morePopWindow.dismiss();
            // Subtitle toggle. When neither isAsrServiceAvailable nor subtitles are available, a
            // host or non-host toast is shown and nothing changes; otherwise availability flips.
            // Example: service available, subtitles off → subtitles on.
            if (!callHandlerGroup.getMeeting().isAsrServiceAvailable() && !callHandlerGroup.getMeeting().isSubtitleAvailable()) {
                if (callHandlerGroup.getMeeting().selfIsHost()) {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_subtitle_host_no_service);
                } else {
                    ToastUtil.show(AppContext.getContext(), R.string.tk_meeting_subtitle_normal_no_service);
                }
                return;
            }
            if (!callHandlerGroup.getMeeting().isSubtitleAvailable()) {
                callHandlerGroup.getMeeting().setSubtitleAvailable(true);
            } else {
                callHandlerGroup.getMeeting().setSubtitleAvailable(false);
            }
        } else if (id == 17) {
            TranslationSettingActivity.start(host.getActivity());
            morePopWindow.dismiss();
        } else if (id == 19) {
            VirtualBackgroundActivity.startWithArg(AppContext.getContext(), false);
            morePopWindow.dismiss();
        }
        //关闭弹窗
        morePopWindow.dismiss();
    }

    /*********************  更多菜单项           *****************************/

    public void refreshAllState() {
        // Initial refresh used by attach when not restoring; unlike refreshAll it skips the
        // floating mic and the More badge and forces the More container visible.
        refreshVideoButton();
        refreshMicButton();
        refreshShareButton();
        refreshParticipants();
        refreshChatBadge();
        refreshQaBadge();
        refreshVoteButton();
        moreContainer.setVisibility(View.VISIBLE);
    }

    public void refreshAll() {
        // Full refresh including the floating mic and the More badge; used by onModeChanged after
        // reattaching the bar.
        refreshVideoButton();
        refreshMicButton();
        refreshMicView();
        refreshShareButton();
        refreshParticipants();
        refreshMoreBadge();
        refreshChatBadge();
        refreshQaBadge();
        refreshVoteButton();
    }

    /**
     * Lazily creates the record menu, binds this bar as listener on every call, and shows it only
     * when it is not already added, so repeated taps do not add it twice. The DTMF and RTMP menus
     * below work the same way without a listener.
     */
    public void showRecordMenu() {
        if (host == null) {
            return;
        }
        if (recordPopMenu == null) {
            recordPopMenu = new RecordPopMenu();
        }
        recordPopMenu.setListener(this);
        if (!recordPopMenu.isAdded()) {
            recordPopMenu.show(host.getActivity().getSupportFragmentManager());
        }
    }

    public void showDtmfMenu() {
        if (host == null) {
            return;
        }
        if (dtmfPopMenu == null) {
            dtmfPopMenu = new DtmfPopMenu();
        }
        if (!dtmfPopMenu.isAdded()) {
            dtmfPopMenu.show(host.getActivity().getSupportFragmentManager());
        }

    }

    public void showRtmpMenu() {
        if (host == null) {
            return;
        }
        if (rtmpPopMenu == null) {
            rtmpPopMenu = new RtmpPopMenu();
        }
        if (!rtmpPopMenu.isAdded()) {
            rtmpPopMenu.show(host.getActivity().getSupportFragmentManager());
        }
    }

    /**
     * 显示邀请弹窗
     */
    private void showInviteTips() {
        // 没有邀请功能直接返回
        if (Oem.getInstance().isNoInvite()) {
            return;
        }
        // Only calls whose launch intent type is 1 get the invite tip.
        if (CallUiController2.getInstance().getIntent().getType() != 1) {
            return;
        }
        // 开启实时字幕且需展示AI转写引导时，不显示邀请
        if (callHandlerGroup.getMeeting().isLiveCaptionEnabled() && ServiceManager.getSettingsService().getShowAITranscribeGuide()) {
            return;
        }
        // An invite tip already on screen is closed only when tips are suppressed; otherwise it is
        // left showing.
        if (interactiveTipsPopup != null && interactiveTipsPopup.isShowing()) {
            // 取消
            if (CallControl.getInstance().isInviteTipsSuppressed()) {
                interactiveTipsPopup.dismiss();
            }
            return;
        }
        try {
            // The tip appears at most once per attach because attach resets the shown flag.
            // Suppressed tips and non-host roles mark it shown without displaying anything; a host
            // gets showInteractiveTips posted so the container is laid out before it is measured.
            if (CallControl.getInstance().isInviteTipsShown()
                    || participantsContainer.getVisibility() != View.VISIBLE
                    || !hostControl.isSelfParticipant()) {
                return;
            }
            if (CallControl.getInstance().isInviteTipsSuppressed() || !MeetingMemberRole.HOST.equals(memberControl.getSelfRole())) {
                CallControl.getInstance().setInviteTipsShown(true);
            } else {
                participantsContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        showInteractiveTips();
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(TAG, "showAsDropDown: " + e.toString());
        }
    }

    /**
     * Rechecks participation and visibility, since the call was posted. The tip is centered over
     * the participants button: xOffset is half the container width minus half the popup width,
     * e.g. 120 px and 200 px give -40 px. The negative y offset lifts it by the popup height plus
     * the container height minus 5 dp, so it sits just above the button.
     */
    private void showInteractiveTips() {
        if (hostControl.isSelfParticipant() && participantsContainer.getVisibility() == View.VISIBLE) {
            if (interactiveTipsPopup == null) {
                interactiveTipsPopup = CallControl.createTips(getBarView().getContext(), true, R.string.tk_meeting_bottom_bar_tips,
                        R.layout.tk_bottom_bar_tips_layout, this::bindInteractiveTipsClick);
            }
            CallControl.getInstance().setInviteTipsShown(true);
            interactiveTipsPopup.getContentView().measure(0, 0);
            int xOffset = participantsContainer.getMeasuredWidth() / 2 - interactiveTipsPopup.getContentView().getMeasuredWidth() / 2;
            interactiveTipsPopup.showAsDropDown(participantsContainer, xOffset, -(interactiveTipsPopup.getHeight() + participantsContainer.getMeasuredHeight() - DensityUtil.dp2px(getBarView().getContext(), 5)));
        }
    }

    private void bindInteractiveTipsClick(View view, int position) {
        // Tapping any view bound here closes the invite tip.
        view.setOnClickListener(this::dismissInteractiveTips);
    }

    /**
     * 与会者弹窗关闭
     */
    private void dismissInteractiveTips(View v) {
        TipsPopupWindow tipsPopup = interactiveTipsPopup;
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    /**
     * 同声翻译弹出层
     */
    private void showInterpretationTips() {
        // Gates: interpretation started, no fragment attached to the activity and no translation
        // tip already showing. A new popup is built each time and shown through post after the
        // More button's next layout pass.
        if (!callHandlerGroup.getMeeting().isInterpretationStarted()) {
            return;
        }
        // 有Fragment弹窗显示时不弹出提示
        if (!host.getActivity().getSupportFragmentManager().getFragments().isEmpty()) {
            return;
        }
        if (translationTipsPopup != null && translationTipsPopup.isShowing()) {
            return;
        }
        try {
            translationTipsPopup = CallControl.createTips(getBarView().getContext(), true, R.string.tk_meeting_bottom_bar_translation_tips,
                    R.layout.tk_bottom_bar_tips_translation_layout, this::bindTranslationTipsClick);
            moreContainer.post(this::showTranslationTips);
        } catch (Exception e) {
            Logger.error(TAG, "showAsDropDown: " + e.toString());
        }
    }

    private void showTranslationTips() {
        // The shown flag is set only after the popup appears, so one display happens per flag
        // reset. The AI tip is closed first because both tips point at the More button.
        if (!CallControl.getInstance().isTranslationTipsShown()) {
            // showBars may leave the bar hidden. Visibility is checked again, and the tip is
            // dropped rather than anchored on a hidden view.
            if (bottomBarView.getVisibility() != View.VISIBLE) {
                controller.showBars();
            }
            if (bottomBarView.getVisibility() != View.VISIBLE) {
                return;
            }

            if (aiTipsPopup != null && aiTipsPopup.isShowing()) {
                aiTipsPopup.dismiss();
            }

            // Moves the arrow view so it points at the middle of the More button: rightMargin =
            // half its width minus 12 dp. Example: an 80 px button at density 2 gives 40 - 24 = 16
            // px.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) translationTipsPopup.getContentView().findViewById(R.id.v_angle).getLayoutParams();
            params.rightMargin = moreContainer.getMeasuredWidth() / 2 - DensityUtil.dp2px(getBarView().getContext(), 12f);
            translationTipsPopup.getContentView().measure(0, 0);
            // The negative y offset lifts the popup above the More button by its own height plus
            // the button height.
            translationTipsPopup.showAsDropDown(moreContainer, 0, -(translationTipsPopup.getHeight() + moreContainer.getMeasuredHeight() - DensityUtil.dp2px(getBarView().getContext(), 0)));
            CallControl.getInstance().setTranslationTipsShown(true);
        }
    }

    private void showAiTipsPopup() {
        // Counterpart of showTranslationTips for the AI caption tip: closes the translation tip,
        // aims the arrow, asks the controller to show the bars if hidden, then shows without
        // rechecking visibility and sets the shown flag.
        if (!CallControl.getInstance().isAiTipsShown()) {
            if (translationTipsPopup != null && translationTipsPopup.isShowing()) {
                translationTipsPopup.dismiss();
            }

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) aiTipsPopup.getContentView().findViewById(R.id.v_angle).getLayoutParams();
            params.rightMargin = moreContainer.getMeasuredWidth() / 2 - DensityUtil.dp2px(getBarView().getContext(), 12f);
            aiTipsPopup.getContentView().measure(0, 0);

            if (bottomBarView.getVisibility() != View.VISIBLE) {
                controller.showBars();
            }
            aiTipsPopup.showAsDropDown(moreContainer, 0, -(aiTipsPopup.getHeight() + moreContainer.getMeasuredHeight() - DensityUtil.dp2px(getBarView().getContext(), 0)));
            CallControl.getInstance().setAiTipsShown(true);
        }
    }
    /**
     * 翻译弹窗关闭
     */
    private void dismissTranslationTips(View v) {
        TipsPopupWindow tipsPopup = translationTipsPopup;
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    private void bindTranslationTipsClick(View view, int position) {
        view.setOnClickListener(this::dismissTranslationTips);
    }

    public void showLiveCaptionTips() {
        // Shown to non-hosts only when live captions and AI voice are both on, no AI tip is
        // showing and no fragment is attached; the popup is rebuilt and shown through post after
        // layout.
        if (!callHandlerGroup.getMeeting().isLiveCaptionEnabled()) {
            return;
        }
        if (!callHandlerGroup.getMeeting().isEnableAIVoice()) {
            return;
        }
        if (callHandlerGroup.getMeeting().selfIsHost()) {
            return;
        }
        if (aiTipsPopup != null && aiTipsPopup.isShowing()) {
            return;
        }
        // 有Fragment弹窗显示时不弹出提示
        if (!host.getActivity().getSupportFragmentManager().getFragments().isEmpty()) {
            return;
        }
        try {
            aiTipsPopup = CallControl.createTips(getBarView().getContext(), true, R.string.tk_ai_attendee_bottom_bar_tip,
                    R.layout.tk_bottom_bar_tips_translation_layout, this::bindAiTipsClick);
            moreContainer.post(this::showAiTipsPopup);
        } catch (Exception e) {
            Logger.error(TAG, "showAsDropDown: " + e.toString());
        }
    }

    private void bindAiTipsClick(View view, int position) {
        view.setOnClickListener(this::dismissAiTips);
    }

    /**
     * 关闭AI字幕提示
     */
    private void dismissAiTips(View v) {
        TipsPopupWindow tipsPopup = aiTipsPopup;
        if (tipsPopup != null) {
            tipsPopup.dismiss();
        }
    }

    public void onRecordClick() {
        // Personal accounts and non-hosts get a toast and the sheet closes. Otherwise STOP or
        // STARTING requests a start; the state is then read again, INVALID only closes the sheet,
        // and any other state opens the record menu.
        if (ServiceManager.getAccountService().isPersonalUser()) {
            ToastUtil.show(AppContext.getContext(), R.string.tk_morepop_meeting_record);
            morePopWindow.dismiss();
            return;
        }

        if (!recordAction.isHost()) {
            ToastUtil.show(AppContext.getContext(), R.string.tk_record_not_present_error);
            morePopWindow.dismiss();
            return;
        }
        MeetingRecordStatus status = callHandlerGroup.getMeeting().getCloudRecordState();
        if (MeetingRecordStatus.STOP.equals(status) || MeetingRecordStatus.STARTING.equals(status)) {
            recordAction.startRecord();
        }
        if (MeetingRecordStatus.INVALID.equals(callHandlerGroup.getMeeting().getCloudRecordState())) {
            Logger.info(TAG, "RecordClick when status is INVALID");
            morePopWindow.dismiss();
            return;
        }
        showRecordMenu();
        morePopWindow.dismiss();
    }

    /**
     * 点击进入直播设置
     */
    public void onRtmpClick() {
        // Same pattern as onRecordClick without the account and host checks: STOP requests a
        // stream start, the status is re-read, INVALID closes the sheet and anything else opens
        // the RTMP menu.
        if (MeetingRtmpStatus.STOP.equals(callHandlerGroup.getMeeting().getRtmpStatus())) {
            rtmpAction.startRtmp();
        }
        if (MeetingRtmpStatus.INVALID.equals(callHandlerGroup.getMeeting().getRtmpStatus())) {
            Logger.info(TAG, "MoreRtmdClick when status is INVALID");
            morePopWindow.dismiss();
            return;
        }
        showRtmpMenu();
        morePopWindow.dismiss();
    }

    public void onShareClick(View v) {
        // The share button toggles: a running screen capture is stopped, an active whiteboard is
        // closed with its cache deleted, and only when neither runs does a new share begin.
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            // 停止流
            stopScreenShare(true);
        } else if (shareController.getActiveWhiteboardAnnotate() != null) {
            // 停止白板
            shareController.closeWhiteboardAndDeleteCache(null);
        } else {
            boolean interPermission = callHandlerGroup.getMeeting().getInteractCooperationEnabled();
            boolean meetWhiteboardEnabled = callHandlerGroup.getMeeting().getWhiteboardEnabled();
            // With interactive cooperation and whiteboard both enabled, the floating toolbar lets
            // the user choose whiteboard or screen; it needs screen-share or annotate share
            // permission, and the no-permission toast also appears when the toolbar was never
            // created.
            if (interPermission && meetWhiteboardEnabled) {// 同时开启互动协作与白板时显示悬浮工具栏
                // 分享权限的检测。
                if (shareAction.hasSharePermission()
                        || AnnotatePermissionChecker.INSTANCE.hasSharePermission()) {
                    if (interactionToolbar != null) {
                        interactionToolbar.show();
                        return;
                    }
                }
                ToastUtil.showText(context, MessageModel.getNoticeText(MessageModel.TAG.TAG_HAS_NO_SHARE_PERMISSION));
            } else {
                startShare(v);
            }
        }
    }

    /**
     * =====================================     内部调用     =======================================
     **/

    private void startSharingFlow() {
        // Hands the share request to ShareAction with the host activity; does nothing before
        // attach has created it.
        if (shareAction != null) {
            shareAction.requestShare((Activity) context);
        }
    }
    /**
     * 开始共享
     */
    private void startShare(View v) {
        // Blocked with a toast when mobile sharing is disabled. PreventFraudDialog replaces the
        // immediate start only when the Oem and user settings allow it, no capture is running and
        // the location setting equals "cn"; its confirm later calls startSharingFlow through share
        // type 0. In both non-blocked cases the click event is uploaded and the floating toolbar
        // closes.
        if (ServiceManager.getCallService().getActiveCall().getMeeting().getMobileShareDisabled()) {
            // 禁止手机共享
            ToastUtil.show(AppContext.getContext(), R.string.tk_share_toast);
            return;
        }
        if (Oem.getInstance().isShowPreventFraud() && ServiceManager.getSettingsService().getShowSharePreventDefraud()
                && !ServiceManager.getMediaDeviceService().isScreenCaptureStarting() //不处于投屏时弹出
                && "cn".equals(ServiceManager.getSettingsService().getLocation())
        ) {
            preventFraudDialog.setShareType(0);
            preventFraudDialog.show();
        } else {
            startSharingFlow();
        }
        AnalyticsManager.uploadBuriedPointEvent("ShareScreenClick","sharescreen",null);

        if (interactionToolbar != null) {
            interactionToolbar.dismiss();
        }
    }

    private void handleWhiteboardClick() {
        // Does nothing unless interactive cooperation and whiteboard are both enabled. When the
        // PreventFraudDialog settings are on, it is shown with share type 1 so its confirm resumes
        // at checkSharePermission.
        boolean interPermission = callHandlerGroup.getMeeting().getInteractCooperationEnabled();
        boolean meetWhiteboardEnabled = callHandlerGroup.getMeeting().getWhiteboardEnabled();
        if (interPermission && meetWhiteboardEnabled) {
            if (Oem.getInstance().isShowPreventFraud() && ServiceManager.getSettingsService().getShowSharePreventDefraud()) {
                // 共享白板
                preventFraudDialog.setShareType(1);
                preventFraudDialog.show();
                return;
            }
            checkSharePermission();
        }
    }

    private void checkSharePermission() {
        // 分享权限的检测。
        if (!AnnotatePermissionChecker.INSTANCE.hasSharePermission()) {
            ToastUtil.showText(context, MessageModel.getNoticeText(MessageModel.TAG.TAG_HAS_NO_SHARE_PERMISSION));
            return;
        }
        // A non-empty sharer list or an existing whiteboard means someone is sharing. The
        // interrupt dialog asks first, and its confirm calls toggleWhiteboard.
        boolean hasSharers = hostControl.getSharers2().size() > 0;
        boolean isWhiteboard = shareController.hasWhiteboardAnnotate();
        // 无人共享或确认框已显示时直接处理白板，否则先提示会打断当前共享
        if ((!hasSharers && !isWhiteboard) || shareInterruptDialog.isShowing()) {
            toggleWhiteboard();
            return;
        }
        shareInterruptDialog.show();
    }

    private void bindMenusEvents() {
        // Wires every bar button, share included, to the shared listener; the floating mic and the
        // finish-share button are wired separately in attach.
        participantsContainer.setOnClickListener(clickListener);
        qaContainer.setOnClickListener(clickListener);
        chatContainer.setOnClickListener(clickListener);
        voteContainer.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
        micButton.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
        moreContainer.setOnClickListener(clickListener);
    }

    private GradientDrawable createRoundedBackground(int fillColor) {
        // Oval filled with the given color and a 0.5 dp gray stroke, used as the floating mic's
        // background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fillColor);
        drawable.setStroke(DensityUtil.dp2px(getBarView().getContext(), 0.5f),
                AppContext.getResources().getColor(R.color.ycom_gray_11));
        return drawable;
    }

    /**
     * =====================================     刷新UI     =======================================
     **/

    private void refreshVideoButton() {
        // The Oem flag hides the camera button outright. Otherwise MediaAction's status decides:
        // MUTE and DENIED show the open-video label unselected, UNMUTE the close-video label
        // selected, VISIBLE and GONE only change visibility. The status is stored as the tag that
        // onCameraClick reads back.
        if (Oem.getInstance().isNoButtonVideo()) {
            cameraButton.setVisibility(View.GONE);
            return;
        }

        MediaAction.CameraStatus status = mediaAction.getCameraMenuStatus();
        switch (status) {
            case VISIBLE:
                cameraButton.setVisibility(View.VISIBLE);
                break;
            case GONE:
                cameraButton.setVisibility(View.GONE);
                break;
            case MUTE:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(false);
                cameraButton.setText(R.string.tk_open_video);
                break;
            case UNMUTE:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(true);
                cameraButton.setText(R.string.tk_close_video);
                break;
            case DENIED:
                cameraButton.setVisibility(View.VISIBLE);
                cameraButton.setSelected(false);
                cameraButton.setText(R.string.tk_open_video);
                break;
        }
        cameraButton.setTag(status);
    }

    private void refreshMicButton() {
        // Both mic views get the status tag, read later by clicks and the poll, and transitions
        // are logged. Status maps to applyMicState(handUp, speaking): UNMUTE → (false, true), MUTE
        // → (false, false), HAND_UP → (true, false), HAND_DOWN → (true, true). The Oem flag and
        // GONE hide both views.
        if (Oem.getInstance().isNoButtonAudio()) {
            micButton.setVisibility(View.GONE);
            micView.setVisibility(View.GONE);
            return;
        }
        MediaAction.MicStatus statusEnum = mediaAction.getMicStatus();
        micButton.setTag(statusEnum);
        micView.setTag(statusEnum);
        micStatusObserver.compare(statusEnum);
        switch (statusEnum) {
            case UNMUTE:
                applyMicState(false, true);
                break;
            case MUTE:
                applyMicState(false, false);
                break;
            case HAND_UP:
                applyMicState(true, false);
                break;
            case HAND_DOWN:
                applyMicState(true, true);
                break;
            case DENIED: {
                // DENIED shows the hand-up look with speaking true for an attendee in hand-up
                // speak mode and for any audience member, and the muted look for everyone else.
                IHandlerGroup callHandler = CallUiController2.getInstance().getCurrentCall();
                MeetingMemberInfo selfInfo = callHandler.getMeeting().selfGetInfo();
                if ((MeetingSpeakMode.HAND_UP.equals(callHandler.getMeeting().getMeetingSpeakMode()) && MeetingMemberRole.ATTENDEE.equals(selfInfo.getRole()))
                        || MeetingMemberRole.AUDIENCE.equals(selfInfo.getRole())) {
                    // 举手发言模式下的与会者及观众按举手状态显示
                    applyMicState(true, true);
                } else {
                    applyMicState(false, false);
                }
                break;
            }
            case GONE:
                micButton.setVisibility(View.GONE);
                micView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Picks label and icon from two flags. Hand-up always uses handUpIcon, labelled handup-group
     * when speaking and put-down-hand otherwise. Without hand-up, speaking shows the mute label
     * and the energy level picks one of four voice icons, keeping micIcon for any other level; not
     * speaking shows un-mute with micIcon. Both views get the same icon and selected state, and
     * the button becomes visible.
     */
    private void applyMicState(boolean handUp, boolean speaking) {
        if (handUp) {
            micButton.setText(speaking ? R.string.tk_member_handup_group : R.string.tk_put_down_hand);
        } else {
            micButton.setText(speaking ? R.string.tk_mute : R.string.tk_un_mute);
        }
        Drawable icon = micIcon;
        if (handUp) {
            icon = handUpIcon;
        } else if (speaking) {
            switch (mediaAction.getMicEnergyLevel()) {
                case LEVEL_1:
                    icon = voiceQuarterIcon;
                    break;
                case LEVEL_2:
                    icon = voiceHalfIcon;
                    break;
                case LEVEL_3:
                    icon = voiceThreeQuarterIcon;
                    break;
                case LEVEL_4:
                    icon = voiceFullIcon;
                    break;
                default:
                    break;
            }
        }
        micButton.setCompoundDrawables(null, icon, null, null);
        micButton.setSelected(speaking);
        micButton.setVisibility(View.VISIBLE);
        micView.setImageDrawable(icon);
        micView.setSelected(speaking);
    }

    /**
     * Dismisses and drops the vote dialog. The next showVoteDialog builds a new one.
     */
    private void dismissVoteDialog() {
        if (null != voteDialog) {
            voteDialog.dismiss();
            voteDialog = null;
        }
    }

    /**
     * Calls the dialog's releaseDialog and drops the reference; used when the meeting finishes.
     */
    private void releaseVoteDialog() {
        if (null != voteDialog) {
            voteDialog.releaseDialog();
            voteDialog = null;
        }
    }

    /***
     * 是否显示Mic Button 或者Mic View 是由SDK对当前的状况检测的结果
     */
    private void refreshMicView() {
        // Returns early before attach has created the helper or view. micHidden forces GONE.
        // Example: UNMUTE, the mic view setting on and the bar GONE → floating mic visible; the
        // same with the bar VISIBLE → GONE, so the floating mic stands in for the hidden bar.
        MediaAction.MicStatus micStatus;
        if (mediaAction == null || null == micView) {
            Logger.info(TAG, "null return");
            return;
        }
        micStatus = mediaAction.getMicStatus();
        if (micHidden) {
            // 隐藏Mic
            micStatus = MediaAction.MicStatus.GONE;
        }

        switch (micStatus) {
            case GONE:
            case HAND_UP:
            case HAND_DOWN:
            case DENIED:
                // 此时系统判断此时无自由发话的条件，因此不显示MicView，禁止小面板的显示
                micView.setVisibility(View.GONE);
                break;
            default:
                // 当前的Mic状态允许自由发话，由设置决定是否显示MicView。底部栏隐藏的时候才需要显示
                boolean isOpenMicView = ServiceManager.getSettingsService().isOpenMicView();
                if (null != bottomBarView) {
                    boolean showMicView = (bottomBarView.getVisibility() == View.GONE) && isOpenMicView;
                    int visibility = showMicView ? View.VISIBLE : View.GONE;
                    micView.setVisibility(visibility);
                }
                break;
        }
    }


    public void refreshMoreBadge() {
        // The Oem flag hides the More button. Otherwise two switches choose the badge: public chat
        // with Q&A shows async chat unread plus unanswered questions, e.g. 3 + 2 = 5; Q&A only
        // shows unanswered questions; public chat only shows chat unread; neither hides the badge.
        // Async results are dropped if the badge field is null by then.
        if (null == moreContainer || null == moreMsgBadge) {
            return;
        }
        if (Oem.getInstance().isNoButtonMore()) {
            moreContainer.setVisibility(View.GONE);
            return;
        }
        moreContainer.setVisibility(View.VISIBLE);
        // 聊天公开，问答开启
        if (chatControl.isAudienceChatPublic() && hostControl.canAskQuestion()) {
            ServiceManager.getActiveCall().getChat().getTotalUnReadCount(new app.core.base.callback.ResultCallback<Integer, BizCodeModel>(host.getReleasable()) {
                @Override
                public void onSuccess(Integer data) {
                    Integer unreadNum = data + callHandlerGroup.getQA().getUnansweredNum();
                    if (null == moreMsgBadge) {
                        return;
                    }
                    moreMsgBadge.setMsgCount(unreadNum);
                }
            });
        } else if (!chatControl.isAudienceChatPublic() && hostControl.canAskQuestion()) { // 聊天不公开，问答开启
            int unRead = callHandlerGroup.getQA().getUnansweredNum();
            moreMsgBadge.setMsgCount(unRead);
        } else if (chatControl.isAudienceChatPublic() && !hostControl.canAskQuestion()) { // 聊天公开，问答不开启
            ServiceManager.getActiveCall().getChat().getTotalUnReadCount(new app.core.base.callback.ResultCallback<Integer, BizCodeModel>(host.getReleasable()) {
                @Override
                public void onSuccess(Integer data) {
                    if (null == moreMsgBadge) {
                        return;
                    }
                    moreMsgBadge.setMsgCount(data);
                }
            });
        } else {
            moreMsgBadge.setVisibility(View.GONE);
        }
    }

    private void refreshQaBadge() {
        // The Q&A button and its unread-reply count appear only when Q&A is usable; otherwise the
        // button hides and the badge text is cleared.
        if (hostControl.canUseQa()) {
            qaContainer.setVisibility(View.VISIBLE);
            int unReadCount = callHandlerGroup.getQA().getUnReadReplyMessageNum();
            qaMsgBadge.setMsgCount(unReadCount);
        } else {
            qaContainer.setVisibility(View.GONE);
            qaMsgBadge.setText("");
        }
    }

    private void refreshChatBadge() {
        // The Oem flag hides chat. Otherwise the button shows only when self is in the meeting and
        // isSelfAudienceInWebinar holds; the unread total arrives asynchronously and is skipped if
        // the badge field is null by then.
        if (Oem.getInstance().isNoButtonChat()) {
            chatContainer.setVisibility(View.GONE);
            chatMsgBadge.setText("");
            return;
        }

        if (hostControl.isSelfInMeeting() && hostControl.isSelfAudienceInWebinar()) {
            chatContainer.setVisibility(View.VISIBLE);
            callHandlerGroup.getChat().getTotalUnReadCount(new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    if (null == chatMsgBadge) {
                        return;
                    }
                    chatMsgBadge.setMsgCount(data);
                }
            });
        } else {
            chatContainer.setVisibility(View.GONE);
            chatMsgBadge.setText("");
        }
    }

    private void refreshShareButton() {
        // The share button is visible only to participants. Its label and icon switch to
        // finish-sharing while a screen capture or active whiteboard runs, but only screen capture
        // swaps the host's video pager for the sharing view.
        if (null == shareButton || null == host) {
            return;
        }

        if (Oem.getInstance().isNoButtonShare()) {
            shareButton.setVisibility(View.GONE);
            return;
        }

        if (shareAction.isParticipant()) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.GONE);
        }

        Drawable drawable = projectionIcon;
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting() || shareController.getActiveWhiteboardAnnotate() != null) {
            drawable = shareIcon;
            shareButton.setText(R.string.finish_sharing);
        } else {
            shareButton.setText(R.string.tk_calldata_share);
        }
        shareButton.setCompoundDrawables(null, drawable, null, null);

        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            host.getVideoPagerView().setVisibility(View.GONE);
            host.getSharingView().setVisibility(View.VISIBLE);
        } else {
            host.getVideoPagerView().setVisibility(View.VISIBLE);
            host.getSharingView().setVisibility(View.GONE);
        }
    }

    private void refreshVoteButton() {
        // Only hides the vote button when voting is disabled; with voting enabled the layout's
        // visibility stands.
        if (!CallUiController2.getInstance().getCurrentCall().getMeeting().isVoteEnable()) {
            voteContainer.setVisibility(View.GONE);
        }
    }

    public View getBarView() {
        return bottomBarView;
    }


    private void refreshParticipants() {
        // The button shows and the badge hides at once; the counts come from a Job run by
        // JobExecutor and are applied in finish. Host and co-host see hands up plus the
        // including-lobby list size, e.g. 2 + 4 = 6; everyone else keeps the badge hidden.
        if (Oem.getInstance().isNoButtonParticipants()) {
            participantsContainer.setVisibility(View.GONE);
            return;
        }
        participantsContainer.setVisibility(View.VISIBLE);
        particularMsgBadge.setVisibility(View.GONE);
        JobExecutor.execute(new Job<Integer[]>("getParticipantCount") {
            @Override
            public Integer[] run() {
                int total = memberControl.getActiveSimpleMembers().size();
                int handedUp = callHandlerGroup.getMeeting().getHandingupAllList().size();
                int lobbyCount = memberControl.getSimpleMembersIncludingLobby().size();
                return new Integer[]{total, handedUp, lobbyCount};
            }

            @Override
            public void finish(Integer[] integers) {
                participantObserver.compare(integers);
                if (null == particularMsgBadge) {
                    return;
                }
                if (hostControl.isSelfHostOrCoHost()) {
                    particularMsgBadge.setMsgCount(integers[1] + integers[2]);
                } else {
                    particularMsgBadge.setVisibility(View.GONE);
                }

            }
        });

    }

    private void stopScreenShare(boolean fromPanel) {
        // fromPanel is passed through to ShareAction: true for user taps and lost permission,
        // false when a whiteboard starts arriving.
        if (shareAction != null) {
            shareAction.stopScreenShare(fromPanel);
        }
    }

    public void onCameraClick(TextView cb) {
        // Reads the CameraStatus tag set by refreshVideoButton; MediaAction decides what the click
        // does and the button is refreshed on success.
        MediaAction.CameraStatus status = (MediaAction.CameraStatus) cb.getTag();
        mediaAction.clickCameraMenu((AppCompatActivity) context, status, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                refreshVideoButton();
            }
        });
    }

    public void onChatClick() {
        // Chat opens only while self is in the meeting.
        if (hostControl.isSelfInMeeting()) {
            ChatActivity.start((Activity) context, 0, 206);
            AnalyticsManager.onEvent(context,"Meeting_ManagementMember_Chat");
        }
    }

    public void onParticipantsClick() {
        MemberListActivity.launch(host.getActivity(), 202);
        AnalyticsManager.onEvent(context,"Meeting_ManagementMember");
    }

    public void onMicClick(View cb) {
        // Serves both mic views, since both carry the MicStatus tag; returns when no status has
        // been set yet.
        if (cb == null || cb.getTag() == null) {
            return;
        }
        MediaAction.MicStatus status = (MediaAction.MicStatus) cb.getTag();
        mediaAction.clickMicMute((AppCompatActivity) context, status, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                refreshMicButton();
                refreshMicView();
            }
        });
    }

    public void onQaClick() {
        QAListActivity.start((Activity) context);
    }

    public void onMoreClick() {
        // The sheet is created once with this bar as its listener and shown again on each tap.
        if (null == morePopWindow) {
            morePopWindow = new MorePopWindow();
            morePopWindow.setListener(this);
        }

        morePopWindow.show(host.getActivity().getSupportFragmentManager());
    }

    @Override
    public void pause() {
        // Stops the mic poll by removing messages with the pending message's code and clears the
        // flag so scheduleMessage can start it again.
        super.pause();
        messageScheduled = false;
        uiHandler.removeMessages(mPendingMessage.what);
    }

    @Override
    public void detachView() {
        // Undoes attach: clears all handler messages, dismisses open sheets, strips animator
        // listeners, unregisters every listener attach added, releases the helpers and removes the
        // bar view from the content container.
        uiHandler.removeCallbacksAndMessages(null);
        // a sheet still open when the screen goes has already gone with the screen's fragments
        if (morePopWindow != null && morePopWindow.isAdded()) {
            morePopWindow.dismiss();
        }
        if (aiTranscribePopWindow != null) {
            aiTranscribePopWindow.dismiss();
        }
        showAnimator.removeAllListeners();
        showAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllListeners();

        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCoopService().removeCoopListener(coopListener);
        ServiceManager.getCallService().removeChatListener(chatListener);
        ServiceManager.getCallService().removeQAListener(qaListener);
        BarManager.getInstance().removeAnnotateListener(annotateOpenListener);
        AnnotateService.INSTANCE.getChannelHandler().removeListener(shareStateListener);
        participantHelper.hide();
        releasableHolder.release();
        rtmpAction.release();
        recordAction.release();
        mediaAction.release();
        shareAction.release();
        if (contentContainer != null) {
            contentContainer.removeView(bottomBarView);
        }
    }

    @Override
    public void onResume() {
        // Hides the bar; skipped before attach or while either animator runs. In the lobby the bar
        // and floating mic go GONE at once. Otherwise, if the bar was visible, the floating mic
        // returns to full opacity with a fresh 3 s dim countdown, the fade-out starts and the
        // translation tip closes.
        if (!attached || (hideAnimator != null && hideAnimator.isRunning()) || (showAnimator != null && showAnimator.isRunning())) {
            Logger.info(TAG, " mInit:" + attached + " mHideAnim:" + hideAnimator + " mShowAnim:" + showAnimator);
            return;
        }

        if (callHandlerGroup.getMeeting().selfInLobby()) {
            if (micView != null) {
                micView.setVisibility(View.GONE);
            }
            bottomBarView.setVisibility(View.GONE);
        } else {
            if (null != micView && null != bottomBarView && bottomBarView.getVisibility() == View.VISIBLE) {
                Logger.info(TAG, " setAlpha:" + 1.0);
                micView.setAlpha(1.0f);
                scheduleMicAlphaReset();
            }
            hideAnimator.start();

            if (translationTipsPopup != null) {
                translationTipsPopup.dismiss();
            }
        }
    }

    @Override
    public boolean isConsumingBack() {
        // Always reports the back press as consumed.
        return true;
    }

    @Override
    public void show() {
        // Same guards as onResume. In the lobby the bar stays GONE; otherwise the floating mic
        // hides first and the fade-in starts, whose start listener makes the bar visible.
        if (!attached || (hideAnimator != null && hideAnimator.isRunning()) || (showAnimator != null && showAnimator.isRunning())) {
            return;
        }
        if (callHandlerGroup.getMeeting().selfInLobby()) {
            // 此时控制条不设置显示
            bottomBarView.setVisibility(View.GONE);
        } else {
            // 恢复之前的Mic的显示,在bottom控制条消失了后才能显示MicView
            if (null != micView) {
                micView.setVisibility(View.GONE);
            }
            showAnimator.start();
        }
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        // On rotation the AI tip is closed, the interpretation tip is retried at the new position,
        // the floating toolbar is relocated and the floating mic realigned.
        if (aiTipsPopup != null && aiTipsPopup.isShowing()) {
            aiTipsPopup.dismiss();
        }
        showInterpretationTips();
        if (interactionToolbar != null) {
            interactionToolbar.updateLocation();
        }
        adjustMicForOrientation(orientation);
    }

    @Override
    public void attach(BarHost h, ActiveBaseState call, Bundle instance) {
        // Order matters: helpers exist before any refresh, mic icons get bounds before
        // setCompoundDrawables, the bar is added and its views found before the animators read its
        // height, and listeners are registered only once the views they refresh exist.
        super.attach(h, call, instance);
        // Clearing the three shown flags lets each tip appear once per attach.
        CallControl.getInstance().setInviteTipsShown(false);
        CallControl.getInstance().setTranslationTipsShown(false);
        CallControl.getInstance().setAiTipsShown(false);
        callHandlerGroup = ServiceManager.getCallService().getActiveCall();
        shareController = AnnotateService.INSTANCE.getChannelHandler();
        mediaAction = new MediaAction();
        releasableHolder = new CallListenerHolder(h.getReleasable());
        recordAction = new CloudRecordAction();
        rtmpAction = new RtmpAction();
        shareAction = new ShareAction();
        memberControl = new MeetingMemberControl();
        chatControl = new MeetingChatControl();
        liveCaptionController = new LiveCaptionController();
        hostControl = new MeetingHostControl();

        micIcon = AppContext.getResources().getDrawable(R.drawable.tk_menu_mic_selector);
        handUpIcon = AppContext.getResources().getDrawable(R.drawable.tk_menu_handup_selector);
        voiceQuarterIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_quarter);
        voiceHalfIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_half);
        voiceThreeQuarterIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_three_quarter);
        voiceFullIcon = AppContext.getResources().getDrawable(R.drawable.ic_colour_voice_full);
        // All six mic icons share one square size so swapping them does not shift the button text.
        int micWidth = AppContext.getDimen(R.dimen.tk_bottom_menu_size);
        micIcon.setBounds(0, 0, micWidth, micWidth);
        handUpIcon.setBounds(0, 0, micWidth, micWidth);
        voiceQuarterIcon.setBounds(0, 0, micWidth, micWidth);
        voiceHalfIcon.setBounds(0, 0, micWidth, micWidth);
        voiceThreeQuarterIcon.setBounds(0, 0, micWidth, micWidth);
        voiceFullIcon.setBounds(0, 0, micWidth, micWidth);

        contentContainer = h.getContentView();
        smallVideoView = host.getVideoPagerView().getDoubleVideoView();
        // mic init
        context = h.getActivity();
        bottomBarView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_meeting_bottom_bar, contentContainer, false);
        ViewGroup micContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_layout_mic_view, contentContainer, false);

        contentContainer.addView(bottomBarView);
        contentContainer.addView(micContainer);

        cameraButton = bottomBarView.findViewById(R.id.camera);
        micButton = bottomBarView.findViewById(R.id.mic);
        shareButton = bottomBarView.findViewById(R.id.share);

        moreContainer = bottomBarView.findViewById(R.id.rl_more);
        moreMsgBadge = bottomBarView.findViewById(R.id.more_msg_count);

        participantsContainer = bottomBarView.findViewById(R.id.rl_particular);
        particularMsgBadge = bottomBarView.findViewById(R.id.particular_msg_count);

        chatContainer = bottomBarView.findViewById(R.id.rl_chat);
        chatMsgBadge = bottomBarView.findViewById(R.id.chat_msg_count);

        qaContainer = bottomBarView.findViewById(R.id.rl_qa);
        voteContainer = bottomBarView.findViewById(R.id.rl_vote);
        qaMsgBadge = bottomBarView.findViewById(R.id.msg_view_qa);
        View finishShare = host.getSharingView().findViewById(R.id.tv_finishShare);
        // The sharing view's finish button goes through the shared listener, whose tv_finishShare
        // branch stops the screen share.
        finishShare.setOnClickListener(clickListener);

        host.getVideoLayer().attachView(bottomBarView);


        micView = micContainer.findViewById(R.id.iv_mic_view);
        micView.setBackground(createRoundedBackground(AppContext.getResources().getColor(R.color.yl_color_notice_bg)));
        micView.setImageDrawable(AppContext.getResources().getDrawable(R.drawable.tk_menu_mic_selector));
        micView.setOnClickListener(clickListener);
        bindMenusEvents();

        // init drawable
        projectionIcon = context.getDrawable(R.drawable.ic_fill_projection);
        projectionIcon.setBounds(0, 0, projectionIcon.getMinimumWidth(), projectionIcon.getMinimumHeight());
        shareIcon = context.getDrawable(R.drawable.tk_menu_share_selector);
        shareIcon.setBounds(0, 0, shareIcon.getMinimumWidth(), shareIcon.getMinimumHeight());

        // hide
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("alpha", 1F, 0F),
                PropertyValuesHolder.ofInt("menuMarginBottom", 0, -bottomBarView.getHeight()));
        // Both animators are built without a target, so only alphaUpdateListener applies their
        // values; menuMarginBottom uses the bar's height at this moment.
        hideAnimator.setDuration(200);
        hideAnimator.addUpdateListener(alphaUpdateListener);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            // After fading, the bar goes GONE and the invite and AI tips close; with auto-hide off
            // and annotation closed the bar returns at full opacity, so it only stays hidden with
            // auto-hide on or annotation open. refreshMicView then decides the floating mic.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (bottomBarView != null) {
                    bottomBarView.setVisibility(View.GONE);
                }
                if (interactiveTipsPopup != null && interactiveTipsPopup.isShowing()) {
                    interactiveTipsPopup.dismiss();
                }
                if (aiTipsPopup != null && aiTipsPopup.isShowing()) {
                    aiTipsPopup.dismiss();
                }
                // 恢复默认状态
                if (!ServiceManager.getSettingsService().isAutoHideContrlBar() && !micHidden) {
                    bottomBarView.setVisibility(View.VISIBLE);
                    bottomBarView.setAlpha(1F);
                }

                refreshMicView();
            }
        });

        // show
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofFloat("alpha", 0F, 1F),
                PropertyValuesHolder.ofInt("menuMarginBottom", 0, -bottomBarView.getHeight()));
        showAnimator.setDuration(200);
        showAnimator.addUpdateListener(alphaUpdateListener);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            // The bar becomes visible before the first alpha frame so the fade-in can be seen.
            @Override
            public void onAnimationStart(Animator animation) {
                if (bottomBarView != null) {
                    bottomBarView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showInviteTips();
                showInterpretationTips();

                refreshMicView();
            }
        });

        // bind listeners
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // Each registration here has a matching removal in detachView.
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        ServiceManager.getCoopService().addCoopListener(coopListener);
        ServiceManager.getCallService().addChatListener(chatListener);
        ServiceManager.getCallService().addQAListener(qaListener);
        BarManager.getInstance().addAnnotateListener(annotateOpenListener);
        AnnotateService.INSTANCE.getChannelHandler().addListener(shareStateListener);

        // check restore case
        if (instance != null && instance.getBoolean(KEY_RESTORE, false)) {
            // when restore, refresh all
            refreshVideoButton();
            // Restore path: the same refresh as refreshAllState plus the floating mic, then the
            // saved pop menu is reattached.
            refreshMicButton();
            refreshMicView();
            refreshShareButton();
            refreshParticipants();
            refreshChatBadge();
            refreshQaBadge();
            refreshVoteButton();
            moreContainer.setVisibility(View.VISIBLE);
            restorePopMenus(instance);
        } else {
            refreshAllState();
        }

        initSubComponents();

        // 在等候室时隐藏底部栏
        if (callHandlerGroup.getMeeting().selfInLobby()) {
            bottomBarView.setVisibility(View.GONE);
        } else {
            // The interpretation tip is skipped only when self is host with live captions on and
            // the AI transcribe guide still pending.
            adjustVideoLayout();
            scheduleMessage();
            showInviteTips();
            if (!callHandlerGroup.getMeeting().selfIsHoster() || !callHandlerGroup.getMeeting().isLiveCaptionEnabled() || !ServiceManager.getSettingsService().getShowAITranscribeGuide()) {
                showInterpretationTips();
            }
            showLiveCaptionTips();
        }
    }

    private void initSubComponents() {
        // Builds prompts, dialogs and the toolbar after the views exist. PreventFraudDialog's
        // confirm resumes the flow that opened it: share type 0 → startSharingFlow, any other type
        // → checkSharePermission. The interrupt dialog shows only its title and toggles the
        // whiteboard on confirm.
        participantHelper = new HostControlHelper(context);
        audioPromptView = new AudioPromptView(context);
        preventFraudDialog = new PreventFraudDialog(context);
        preventFraudDialog.setClickListener(new PreventFraudDialog.PreventFraudListener() {
            @Override
            public void onConfirm() {
                if (preventFraudDialog.getShareType() == 0) {
                    startSharingFlow();
                } else {
                    checkSharePermission();
                }
            }
        });

        interactionToolbar = new FloatingToolbar(context);
        interactionToolbar.setToolbarListener(toolbarClickListener);
        shareInterruptDialog = new ConfirmDialog(context);
        shareInterruptDialog.setTitleText(AppContext.getString(R.string.tk_meeting_share_interrupt_title));
        shareInterruptDialog.getTitleView().setTypeface(null, Typeface.NORMAL);
        shareInterruptDialog.getMessageView().setVisibility(View.GONE);
        shareInterruptDialog.setOnConfirmListener(this::onInterruptConfirm);
    }

    private void toggleWhiteboard() {
        // Rechecks share permission, then opens a whiteboard when none is active or closes the
        // active one.
        if (!AnnotatePermissionChecker.INSTANCE.hasSharePermission()) {
            ToastUtil.showText(context, MessageModel.getNoticeText(MessageModel.TAG.TAG_HAS_NO_SHARE_PERMISSION));
        } else {
            if (shareController.getActiveWhiteboardAnnotate() == null) {
                shareController.openWhiteboard(null);
            } else {
                shareController.closeWhiteboard(false, null);
            }
        }
    }

    /**
     * 确认打断当前共享后打开或关闭白板
     */
    private boolean onInterruptConfirm(Void unused) {
        toggleWhiteboard();
        return true;
    }

    /**
     * ClickGuard drops rapid repeat clicks. Each accepted click first asks the controller to
     * refresh the bars, then dispatches by view id. The mic button passes micButton; the floating
     * mic raises its opacity, passes itself and restarts the 3 s dim.
     */
    public class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ClickGuard.isInvalidClick()) {
                Logger.info(TAG, "isInvalidClick");
                return;
            }
            controller.refreshBars();
            int i = v.getId();
            if (i == R.id.rl_particular) {
                onParticipantsClick();
            } else if (i == R.id.camera) {
                onCameraClick((TextView) v);
            } else if (i == R.id.mic) {
                onMicClick(micButton);
            } else if (i == R.id.share) {
                onShareClick(v);
            } else if (i == R.id.rl_more) {
                Logger.info(TAG, "onClickMenuMore");
                onMoreClick();
                AnalyticsManager.onEvent(context,"Meeting_More");
            } else if (i == R.id.tv_finishShare) {
                stopScreenShare(true);
            } else if (i == R.id.chat) {
                onChatClick();
            } else if (i == R.id.rl_chat) {
                onChatClick();
            } else if (i == R.id.rl_qa) {
                onQaClick();
            } else if (i == R.id.rl_vote) {
                showVoteDialog();
            } else if (i == R.id.iv_mic_view) {
                micView.setAlpha(1.0f);
                onMicClick(micView);
                scheduleMicAlphaReset();
            }
        }
    }

    /**
     * Example: a dialog built on the call screen is rebuilt when another activity is on top, so it
     * attaches to the visible activity; show is skipped when the dialog is already showing.
     */
    public void showVoteDialog() {
        // 弹窗不存在、已释放或不属于栈顶Activity时重新创建
        if (voteDialog == null ||
                voteDialog.isDismissed() ||
                !voteDialog.getActivity().equals(ActivityStackManager.getInstance().getTopActivity())) {
            voteDialog = new VoteDialog(ActivityStackManager.getInstance().getTopActivity());
        }
        if (!voteDialog.isShowing()) {
            voteDialog.show();
        }
    }
}
