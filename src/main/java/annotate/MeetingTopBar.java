/*
 * Runs the top bar of a meeting screen: the meeting title, the audio route and camera switch
 * icons, a hang-up button, a reconnect notice strip and a fading menu bar. attach inflates the
 * views, wires the clicks, builds two 200 ms alpha animators and registers listeners with the
 * call, meeting, media device and account services, the signal monitor and the audio route
 * manager; detachView unregisters those listeners. Service callbacks feed into refreshTitle,
 * updateSpeakerIcon and updateCameraIcon, which read the active call that attach captured. show
 * fades the menu bar in and onResume fades it out. The three pop windows are passed to the
 * fragment restorer in onCreate, and attach restores them from its saved state.
 */
package annotate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvilio.call.action.MediaAction;
import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.call.bar.vc.BaseTimerDurationView;
import com.lanvilio.call.meetingcontrol.MemberListActivity;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.pop.AudioDeviceMenu;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.call.pop.MeetingDetailWindow;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.account.listener.AccountLoginListener;
import com.lanvilio.ylservice.account.listener.IAccountLoginListener;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingInfoDatum;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.call.bar.BaseCallBar;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.call.flow.CallUiController2;
import app.call.phone.AudioRouteManager;
import app.shared.call.restore.FragmentRestorer;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.call.support.SignalLevelMonitor;
import app.common.base.AppContext;
import com.lanvilio.base.thread.JobExecutor;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.common.util.DensityUtil;
import app.core.base.util.ToastUtil;
import lib.app.meeting.common.format.MeetingNumberFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Signal monitor callbacks arrive through onNetworkUnstable and onNetworkStateChanged.
 */
public class MeetingTopBar extends BaseCallBar implements SignalLevelMonitor.SignalListener {
    public Context context;
    public Activity activity;
    public ViewGroup barView;
    public MeetingHostControl hostControl;
    public MediaAction mediaAction;
    public MeetingMemberControl memberControl;
    public ViewGroup contentView, menuBar, noticeContent;
    public TextView noticeTextView, noticeText, titleText;
    public View nameContainer,rlNameContainer;
    public ImageView noticeIcon, noticeClose, arrowIcon, speakerIcon, hangupIcon, cameraIcon;
    public AudioDeviceMenu audioMenu;
    public MeetingDetailWindow detailWindow;
    public ClosePopWindow closeWindow;
    public BaseTimerDurationView timerView;
    public ValueAnimator fadeOutAnimator, fadeInAnimator;
    /**
     * A single instance handles the icon clicks and the audio route changes, so attach and
     * detachView register and remove this same object.
     */
    public TopBarClickListener clickListener = new TopBarClickListener();
    // 瞬时公告
    public List<MessageModel> pendingNotices = new ArrayList<>();
    /**
     * Set in attach and read without null checks by the update methods, so those must not run
     * before attach.
     */
    public IHandlerGroup meetingCall;


    @Override
    public boolean isConsumingBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        // Each pop window, which may still be null, is handed to the restorer with the bundle;
        // restorePopWindows later reads back one fragment from a saved state.
        FragmentRestorer.getInstance().save(savedInst, audioMenu);
        FragmentRestorer.getInstance().save(savedInst, detailWindow);
        FragmentRestorer.getInstance().save(savedInst, closeWindow);
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        super.onOrientationChanged2(orientation);
        // The notice strip width depends on whether the screen is wider than it is tall, so it is
        // recomputed on rotation.
        adjustNameWidth();
    }

    @Override
    public void onResume() {
        // The animators exist only after attach, so before that resuming does nothing.
        if (fadeInAnimator != null && fadeOutAnimator != null) {
            if (!attached) return;
            // The fade-out waits while notices are queued, and is skipped while either fade is
            // running so a partly finished fade is not restarted.
            if (pendingNotices.size() <= 0
                    && !fadeOutAnimator.isRunning() && !fadeInAnimator.isRunning()) {
                fadeOutAnimator.start();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNetworkUnstable() {

        // The weak-network toast is shown only to users outside the lobby.
        boolean inLobby = ServiceManager.getActiveCall().getMeeting().selfGetInfo().getInLobby();

        if(!inLobby){
            ToastUtil.show(AppContext.get(), R.string.tk_net_weak_toast);
        }

    }

    @Override
    public void onNetworkStateChanged(boolean isStable) {

    }


    @Override
    public void detachView() {
        if (timerView != null) {
            timerView.release();
        }
        // Each listener registered in attach is removed here, so no service callback reaches the
        // removed views.
        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceListener);
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getAccountService().removeLoginListener(accountListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        SignalLevelMonitor.getInstance().removeListener(this);
        AudioRouteManager.getInstance().removeListener(clickListener);
        if (mediaAction != null) mediaAction.release();
        if (hostControl != null) hostControl.release();
        if (memberControl != null) memberControl.release();
        // contentView is null if attach never ran.
        if (contentView != null) {
            contentView.removeView(barView);
        }
        // Removing the update listeners stops an animation that is still running from writing
        // alpha to menuBar after detach.
        if (fadeOutAnimator != null) {
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator.removeAllUpdateListeners();
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.removeAllListeners();
            fadeInAnimator.removeAllUpdateListeners();
        }
    }

    @Override
    public void attach(BarHost host, ActiveBaseState controller, Bundle savedState) {
        super.attach(host, controller, savedState);
        hostControl = new MeetingHostControl();
        mediaAction = new MediaAction();
        memberControl = new MeetingMemberControl();
        contentView = host.getContentView();
        this.context = host.getActivity();
        this.activity = host.getActivity();
        barView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.tk_meeting_top_bar, contentView, false);
        contentView.addView(barView);
        // menuBar is searched in the whole content view, not only in the inflated bar.
        menuBar = (ViewGroup) contentView.findViewById(R.id.top_menu_bar);
        noticeText = barView.findViewById(R.id.top_notice);
        titleText = barView.findViewById(R.id.top_title);
        arrowIcon = (ImageView) barView.findViewById(R.id.arrow);
        speakerIcon = (ImageView) barView.findViewById(R.id.speaker);
        hangupIcon = (ImageView) barView.findViewById(R.id.top_hangup);
        cameraIcon = (ImageView) barView.findViewById(R.id.switch_camera);
        timerView = (BaseTimerDurationView) barView.findViewById(R.id.timer_view);
        noticeContent = (ViewGroup) barView.findViewById(R.id.notice_content);
        noticeClose = (ImageView) barView.findViewById(R.id.notice_close);
        noticeIcon = (ImageView) barView.findViewById(R.id.notice_icon);
        noticeTextView = (TextView) barView.findViewById(R.id.notice_text);
        nameContainer = barView.findViewById(R.id.name_container);
        rlNameContainer = barView.findViewById(R.id.rl_name_container);
        cameraIcon.setOnClickListener(clickListener);
        hangupIcon.setOnClickListener(clickListener);
        speakerIcon.setOnClickListener(clickListener);
        noticeClose.setOnClickListener(clickListener);
        this.host.getVideoLayer().addBarView(barView);
        // 隐藏 bar 的动画
        PropertyValuesHolder topAlphaOut = PropertyValuesHolder.ofFloat(
                "alpha", 1.0f, 0f);
        // The animator has no target object, so it only produces values; animatorUpdateListener
        // copies the "alpha" value onto menuBar on each frame.
        fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(topAlphaOut);
        fadeOutAnimator.setDuration(200);
        fadeOutAnimator.addUpdateListener(animatorUpdateListener);
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once fully transparent, the menu bar is set GONE so it no longer takes space or
                // touches.
                if (menuBar != null) {
                    menuBar.setVisibility(View.GONE);
                }
            }
        });
        // 显示 bar 的动画
        PropertyValuesHolder topAlphaIn = PropertyValuesHolder.ofFloat(
                "alpha", 0f, 1.0f);
        fadeInAnimator = ObjectAnimator.ofPropertyValuesHolder(topAlphaIn);
        fadeInAnimator.setDuration(200);
        fadeInAnimator.addUpdateListener(animatorUpdateListener);
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The menu bar is made visible as the fade-in starts, so it appears from alpha 0
                // instead of staying GONE.
                if (menuBar != null) {
                    menuBar.setVisibility(View.VISIBLE);
                }
            }
        });
        // add listener
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        // The active call is captured once here; every later title and icon update reads its
        // meeting.
        meetingCall = ServiceManager.getCallService().getActiveCall();
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceListener);
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getAccountService().addLoginListener(accountListener);
        SignalLevelMonitor.getInstance().addListener(this);
        AudioRouteManager.getInstance().addListener(clickListener);
        //init UI
        onInfoChanged();
        updateSpeakerIcon();
        updateCameraIcon();
        updateInviteClick();
        //oem配置修改
        updateHangupVisibility();
        //restore
        if (savedState != null) {
            // A non-null saved state means the screen is being recreated, and a pop window may
            // need to be reattached.
            restorePopWindows(savedState);
        }
        adjustNameWidth();
    }

    /**
     * Despite its name, this sizes the notice strip. In landscape the width is 510 dp converted to
     * pixels; in portrait it is the full display width. The horizontal inset is subtracted from
     * both sides, so a 1080 px portrait screen with a 48 px inset gives 1080 - 48 - 48 = 984 px.
     * The height is the bubble view height.
     */
    public final void adjustNameWidth(){
        int netBarHeight = 0;
        int netBarWidth = 0;
        Display defaultDisplay = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);
        if (size.y < size.x) {
            netBarWidth = DensityUtil.dp2px(510f);
        } else {
            netBarWidth = size.x;
        }
        netBarHeight = ((Activity)context).getResources().getDimensionPixelSize(R.dimen.bubble_view_height);
        int paddingLeft = ((Activity)context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);
        int paddingRight = ((Activity)context).getResources().getDimensionPixelSize(R.dimen.interactive_horizontal);
        // The cast relies on noticeContent sitting inside a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) noticeContent.getLayoutParams();
        layoutParams.width = netBarWidth - paddingLeft - paddingRight;
        layoutParams.height = netBarHeight;
        noticeContent.setLayoutParams(layoutParams);
    }


    public final void onHangUpClicked() {
        // When the Oem setting suppresses the end-meeting message, the current call leaves at once
        // with no confirmation window.
        if(Oem.getInstance().isNoMeetingEndMessage()){
            CallUiController2.getInstance().getCurrentCall().getMeeting().leave(null);
            return;
        }
        // The close window is created once and reused on later hang-up clicks.
        if (closeWindow == null) {
            closeWindow = new ClosePopWindow();
        }
        closeWindow.showPopWindow(host.getActivity());
    }

    public final void restorePopWindows(Bundle savedState) {
        // A single fragment is restored and assigned by type to the matching field; on any
        // exception the fields keep their values and only a log line is written.
        try {
            Fragment retobj = (Fragment) FragmentRestorer.getInstance().restore(
                    savedState,
                    host.getActivity().getSupportFragmentManager());
            if (retobj != null) {
                if (retobj instanceof AudioDeviceMenu) {
                    audioMenu = (AudioDeviceMenu) retobj;
                } else if (retobj instanceof MeetingDetailWindow) {
                    detailWindow = (MeetingDetailWindow) retobj;
                } else if(retobj instanceof ClosePopWindow) {
                    closeWindow = (ClosePopWindow) retobj;
                }
            }
        } catch (Exception e) {
            Logger.error("TopBar", "restorePopWindow : " + e.getLocalizedMessage());
        }
    }

    @Override
    public void show() {
        if (fadeInAnimator != null && fadeOutAnimator != null) {
            if (!attached) return;
            // A show call that arrives while either fade is running is dropped, not queued.
            if ((!fadeInAnimator.isRunning()) && (!fadeOutAnimator.isRunning())) {
                fadeInAnimator.start();
            }
        }
    }

    public void showAudioMenu() {
        if (audioMenu == null) {
            audioMenu = new AudioDeviceMenu();
        }
        // The isAdded check keeps a second tap from adding the same fragment while it is already
        // showing.
        if (!audioMenu.isAdded()) {
            audioMenu.showMenu(host.getActivity().getSupportFragmentManager());
        }
    }

    public void showDetailWindow() {
        if (detailWindow == null) {
            detailWindow = new MeetingDetailWindow();
        }
        if (!detailWindow.isAdded()) {
            // The source tag is set before each showing.
            detailWindow.setSource("ShareMeetingInfo");
            detailWindow.showWindow(host.getActivity().getSupportFragmentManager());
        }
    }

    public void setNoticeVisible(boolean visible) {
        if (visible) {
            // The visible state always shows the reconnect warning with a red icon, and its close
            // button is hidden.
            noticeTextView.setText(R.string.tk_meeting_reconnect);
            noticeIcon.setImageResource(R.drawable.tk_icon_warning_red);
            noticeClose.setVisibility(View.GONE);
            noticeContent.setVisibility(View.VISIBLE);
        } else {
            // Hiding clears any icon animation before the strip is set GONE.
            noticeIcon.clearAnimation();
            noticeContent.setVisibility(View.GONE);
        }
    }

    public final void updateHangupVisibility(){
        // This only hides the button; nothing here shows it again.
        if(Oem.getInstance().isNoButtonLeave()){
            hangupIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Checks run in order: the Oem flag hides the icon and stops; the lobby only sets visibility,
     * and the image is still updated; a muted speaker overrides the route image; otherwise the
     * image follows the selected device. For any other device the previous image stays.
     */
    public void updateSpeakerIcon() {
        if(Oem.getInstance().isNoButtonSwitchSpeaker()){
            speakerIcon.setVisibility(View.GONE);
            return;
        }

        if(meetingCall.getMeeting().selfInLobby()){//等候室不显示此图标
            speakerIcon.setVisibility(View.GONE);
        }else {
            speakerIcon.setVisibility(View.VISIBLE);
        }

        if(ServiceManager.getMediaDeviceService().isSpkMute()){
            speakerIcon.setImageResource(R.drawable.ic_fill_volume_suspend_white );
            return;
        }

        AudioDevice device = AudioRouteManager.getInstance().getSelectedDevice();
        switch (device) {
            case BLUETOOTH:
                speakerIcon.setImageResource(R.drawable.tk_top_bluetooth);
                break;
            case EARPIECE:
                speakerIcon.setImageResource(R.drawable.ic_line_ear);
                break;
            case WIRED_HEADSET:
                speakerIcon.setImageResource(R.drawable.ic_line_earphone);
                break;
            case SPEAKER_PHONE:
                speakerIcon.setImageResource(R.drawable.ic_fill_volume_big);
                break;
            default:
                break;
        }
    }

    public void updateCameraIcon(){
        if(Oem.getInstance().isNoButtonSwitchCamera()){
            cameraIcon.setVisibility(View.GONE);
            return;
        }

        // Webinar audience members and users in the lobby never get the camera switch, whatever
        // the camera status.
        if(hostControl.isSelfAudienceInWebinar()||meetingCall.getMeeting().selfInLobby()){
            cameraIcon.setVisibility(View.GONE);
            return;
        }

        MediaAction.CameraStatus status = mediaAction.getCameraMenuStatus();

        // The disabled, denied and gone statuses hide the icon, and the visible and unmuted
        // statuses show it.
        switch (status){
            case MUTE:  // 禁用状态就隐藏
            case DENIED:
            case GONE:
                cameraIcon.setVisibility(View.GONE);
                break;
            case VISIBLE: // 正常状态就显示
            case UNMUTE:  // 放开状态就显示
                cameraIcon.setVisibility(View.VISIBLE);
                break;
        }

    }

    public void onInfoChanged() {
        refreshTitle();
    }

    /**
     * 修改会议标题和箭头显示
     * */
    public final void refreshTitle(){
        if(titleText == null){
            return;
        }

        // In the lobby, a fixed title replaces the meeting number and the arrow is hidden;
        // otherwise the number is formatted and the arrow is shown.
        if(meetingCall.getMeeting().selfInLobby()){
            titleText.setText(R.string.tk_yealinkmeeting_title);
            arrowIcon.setVisibility(View.GONE);
        }else{
            titleText.setText(MeetingNumberFormat.format(meetingCall.getMeeting().getMeetingNumber()));
            arrowIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every call-info change, whatever its code, redraws the title.
     */
    public ICallListener callListener = new CallLsnrAdapter() {

        @Override
        public void onCallInfoChange(int what) {
            onInfoChanged();
        }
    };

    /** 判断是否需要修改 “会议名称” 为可点击 **/
    public final void updateInviteClick() {

        // When the Oem flag hides the meeting id, the click setting is not applied at all.
        // Otherwise the name is clickable only when the invite setting equals 1.
        if(Oem.getInstance().isNoTextMeetingId()){
            nameContainer.setVisibility(View.GONE);
        }else {
            if (Oem.getInstance().getShowInviteIntoMeetingDialog() == 1) {
                rlNameContainer.setOnClickListener(clickListener);
            } else {
                rlNameContainer.setOnClickListener(null);
            }
        }

    }

    /**
     * Camera mute changes can change the camera menu status, so the icon is recomputed.
     */
    public final IDeviceMediaListener deviceListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onCameraMuteChanged(boolean isMuted) {
            updateCameraIcon();
        }
    };

    public class TopBarClickListener implements View.OnClickListener, AudioRouteManager.AudioRouteListener {
        @Override
        public void onClick(View v) {
            // Clicks that ClickGuard rejects are logged and dropped before any action.
            if (ClickGuard.isInvalidClick()) {
                Logger.info("TopBar", "isInvalidClick");
                return;
            }
            // Each accepted click first asks the controller to refresh the bars, then dispatches
            // on the view id.
            controller.refreshBars();
            int id = v.getId();
            if (id == R.id.switch_camera) {
                AnalyticsManager.onEvent(context, "Meeting_Other_SwitchCamera");
                ServiceManager.getMediaDeviceService().switchCamera();
            } else if (id == R.id.speaker) {
                AnalyticsManager.onEvent(context, "Meeting_Other_SelectMicrophone");
                showAudioMenu();
            } else if (id == R.id.top_hangup) {
                onHangUpClicked();
            } else if (id == R.id.rl_name_container) {//统计会议信息点击事件
                MeetingMemberInfo selfMeetingInfo = meetingCall.getMeeting().selfGetInfo();
                // The meeting detail window opens only after the meeting is initialised and while
                // the user is not in the lobby.
                if (meetingCall.getMeeting().isInit() && !selfMeetingInfo.getInLobby()) {
                    AnalyticsManager.onEvent(context, "Meeting_Information");
                    showDetailWindow();
                }
            } else if (id == R.id.top_member) {
                // Nothing happens before the meeting is initialised, whatever the role.
                if (meetingCall.getMeeting().isInit()) {
                    //三种等候室、观众、无效的角色 都不能进入成员界面
                    if( meetingCall.getMeeting().selfGetInfo().getInLobby()||MeetingMemberRole.AUDIENCE.equals(meetingCall.getMeeting().selfGetRole())
                            ||MeetingMemberRole.INVALID.equals(meetingCall.getMeeting().selfGetRole())){
                        return;
                    }
                    MemberListActivity.launch(host.getActivity(), 202);
                    AnalyticsManager.onEvent(context, "Meeting_ManagementMember");
                }
            }
        }

        @Override
        public void onAudioDeviceChanged(AudioDevice selected, Set<AudioDevice> available) {
            updateSpeakerIcon();
        }
    }

    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener
            = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Both animators name their holder "alpha", so one listener serves the fade-in and the
            // fade-out.
            float alpha = (float) animation.getAnimatedValue("alpha");
            menuBar.setAlpha(alpha);
        }
    };

    public boolean noticeShowing = false;
    /**
     * Each run shows the head notice, removes it, and posts itself again after that notice's
     * duration; when the queue is empty, it hides the text and clears noticeShowing. Notices of
     * 3000 ms and 5000 ms show for 3 s and then 5 s, and the text is hidden on the third run.
     */
    public Runnable noticeRunnable = new Runnable() {

        @Override
        public void run() {
            if (pendingNotices.size() <= 0) {
                noticeText.setVisibility(View.GONE);
                noticeShowing = false;
            } else {
                // The head is read before it is removed, because its duration is needed for the
                // next post.
                MessageModel msgModel = pendingNotices.get(0);
                noticeText.setText(msgModel.getText());
                noticeText.setVisibility(View.VISIBLE);
                pendingNotices.remove(0);
                JobExecutor.postDelayed(noticeRunnable, msgModel.getDuration());
            }
        }
    };

    public IAccountLoginListener accountListener = new AccountLoginListener() {
        @Override
        public void onMeetingAccountKeepAliveStateChanged(boolean isConnected) {
            Logger.info("TopBar", "onMeetingAccountKeepAliveStateChanged: " + isConnected);
            // A lost keep-alive shows the reconnect notice, and a restored one hides it.
            setNoticeVisible(!isConnected);
        }
    };

    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {

        @Override
        public void onInteractiveUserUpdated(int roomId, List<MeetingMemberInfo> allMembers,
                                             List<MeetingMemberInfo> modifyUsers) {
            // Member updates and meeting info changes both only refresh the title.
            onInfoChanged();
        }

        @Override
        public void onMeetingInfoChanged(int roomId, MeetingInfoDatum oldDatum,
                                         MeetingInfoDatum newDatum) {
            onInfoChanged();
        }

        @Override
        public void onSelfInfoChange(int roomId, MeetingMemberInfo oldInfo,
                                     MeetingMemberInfo newInfo) {
            // A change to the user's own info can mute the speaker or change the camera status, so
            // both icons are recomputed.
            updateSpeakerIcon();
            updateCameraIcon();
        }

        @Override
        public void onSelfRoleChange(int roomId, MeetingMemberRole oldRole,
                                     MeetingMemberRole newRole, boolean self) {
            updateSpeakerIcon();
            updateCameraIcon();
            // A role change can make the user a webinar audience member or move them in or out of
            // the lobby, which affects both icons and the title.
            refreshTitle();
        }

        @Override
        public void onLobbySettingChanged(int roomId, MeetingLobbySetting oldSetting, MeetingLobbySetting newSetting) {
            refreshTitle();
            updateCameraIcon();
            updateSpeakerIcon();
        }

        @Override
        public void onSelfLobbyChange(int callId, boolean selfInLobby) {
            // Lobby entry and exit switch between the fixed title and the meeting number.
            refreshTitle();
        }
    };

}
