/*
 * Builds and drives the top bar of an active call screen: attach inflates tk_phone_top_bar into
 * the host's video layer, wires the clicks and registers six listeners for call, media, device,
 * network, signal and audio route events, then fills in the title, speaker, camera and
 * invite-arrow state. Those listeners call back into the same update methods and into
 * showReconnectNotice, which toggles the reconnect banner. The menu bar fades in and out through
 * two 200 ms alpha animators that share one update listener. detachView undoes attach, so attach
 * must run before it.
 */
package app.call.indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvilio.call.action.MediaAction;
import com.lanvilio.call.audio.AudioDevice;
import com.lanvilio.call.bar.vc.BaseTimerDurationView;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.call.model.MessageModel;
import com.lanvilio.call.pop.AudioDeviceMenu;
import com.lanvilio.call.pop.ClosePopWindow;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.devicemedia.DeviceMediaLsnAdapter;
import com.lanvilio.ylservice.call.devicemedia.IDeviceMediaListener;
import com.lanvilio.ylservice.call.impl.CallSession;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.base.network.NetworkMonitor;
import com.lanvilio.base.thread.JobExecutor;
import lib.common.base.util.DeviceUtils2;
import app.core.base.util.ToastUtil;
import app.shared.call.restore.FragmentRestorer;
import app.core.ui.widget.layout.LayoutUtils;
import app.call.bar.BaseCallBar;
import app.call.phone.AudioRouteManager;
import app.call.state.ActiveBaseState;
import app.call.state.BarHost;
import app.call.support.ContactNameMatcher;
import app.call.support.SignalLevelMonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Also serves as the signal listener: onNetworkUnstable shows the weak-network toast, and
 * onNetworkStateChanged does nothing.
 */
public class TopBarPanel extends BaseCallBar implements SignalLevelMonitor.SignalListener {

    public Context context;
    public ViewGroup topMenuBar;
    public ViewGroup topBar;
    public TextView titleText;

    public ImageView arrowIcon;
    public ImageView speakerIcon;
    public ImageView switchCameraIcon;
    public BaseTimerDurationView timerView;

    public MediaAction mediaAction;
    public ViewGroup videoLayer;
    public RelativeLayout nameContainerLayout;
    /**
     * One instance handles both view clicks and audio route changes. detachView removes it from
     * AudioRouteManager through the same reference that attach added.
     */
    public TopBarClickListener clickListener = new TopBarClickListener();
    public Activity activity;
    /**
     * Only its size is read here: onResume fades the menu bar out just when the list is empty.
     */
    public List<MessageModel> messages = new ArrayList<>();

    public ViewGroup noticeContent;
    public ImageView noticeIcon;
    public TextView noticeText;
    public ImageView noticeClose;
    public View nameContainer;

    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;
    public AudioDeviceMenu audioDeviceMenu;
    /**
     * Active call taken from the call service in attach. updateInfoPanel and updateInviteArrow
     * read the session and the meeting from it.
     */
    public IHandlerGroup handlerGroup;

    @Override
    public void attach(BarHost host, ActiveBaseState state, Bundle bundle) {
        super.attach(host, state, bundle);

        // Created before updateCameraIcon runs, because that method reads the camera status from
        // it.
        mediaAction = new MediaAction();
        videoLayer = host.getVideoLayer();
        context = host.getActivity();
        activity = host.getActivity();

        // The inflate call attaches the layout to videoLayer, so the lookups below search the
        // layer. top_bar, rl_name_container and top_menu_bar are found there, and the rest are
        // found inside topBar.
        LayoutInflater.from(context).inflate(R.layout.tk_phone_top_bar, videoLayer, true);
        topBar = (ViewGroup) videoLayer.findViewById(R.id.top_bar);
        nameContainerLayout = (RelativeLayout) videoLayer.findViewById(R.id.rl_name_container);
        topMenuBar = (ViewGroup) videoLayer.findViewById(R.id.top_menu_bar);
        titleText = (TextView) topBar.findViewById(R.id.top_title);
        arrowIcon = (ImageView) topBar.findViewById(R.id.arrow);
        speakerIcon = (ImageView) topBar.findViewById(R.id.speaker);
        switchCameraIcon = (ImageView) topBar.findViewById(R.id.switch_camera);
        timerView = (BaseTimerDurationView) topBar.findViewById(R.id.timer_view);
        noticeContent = (ViewGroup) topBar.findViewById(R.id.notice_content);
        noticeClose = (ImageView) topBar.findViewById(R.id.notice_close);
        noticeIcon = (ImageView) topBar.findViewById(R.id.notice_icon);
        noticeText = (TextView) topBar.findViewById(R.id.notice_text);
        nameContainer = topBar.findViewById(R.id.name_container);

        switchCameraIcon.setOnClickListener(clickListener);
        speakerIcon.setOnClickListener(clickListener);
        topBar.findViewById(R.id.top_hangup).setOnClickListener(clickListener);
        noticeClose.setOnClickListener(clickListener);

        // The bar is already inflated into the layer; this only registers it there.
        this.host.getVideoLayer().registerBarView(topBar);

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) topBar.getLayoutParams();
        // Pushes the bar below the status bar. onOrientationChanged2 later sets this margin again
        // for each orientation.
        param.topMargin = DeviceUtils2.getStatusBarHeight(context);
        topBar.setLayoutParams(param);

        // No target object is set, so the animator changes no view by itself. alphaUpdateListener
        // copies each animated alpha onto topMenuBar.
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)});
        hideAnimator.setDuration(200);
        hideAnimator.addUpdateListener(alphaUpdateListener);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            // The bar is hidden only once the fade ends, so it stays on screen while it fades out.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getTopMenuBar(TopBarPanel.this) != null) {
                    getTopMenuBar(TopBarPanel.this).setVisibility(View.INVISIBLE);
                }
            }
        });

        showAnimator = ObjectAnimator.ofPropertyValuesHolder(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)});
        showAnimator.setDuration(200);
        showAnimator.addUpdateListener(alphaUpdateListener);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (getTopMenuBar(TopBarPanel.this) != null) {
                    getTopMenuBar(TopBarPanel.this).setVisibility(View.VISIBLE);
                }
            }
        });

        // Read before refreshInfo below, which dereferences it.
        handlerGroup = ServiceManager.getCallService().getActiveCall();

        ServiceManager.getCallService().addCallListener(callListener);
        NetworkMonitor.getInstance().addListener(networkListener);
        SignalLevelMonitor.getInstance().addListener(this);
        AudioRouteManager.getInstance().addListener(clickListener);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        ServiceManager.getMediaDeviceService().addDeviceMediaListener(deviceMediaListener);
        refreshInfo();
        updateSpeakerIcon();
        // Order matters for the switch camera icon: updateSwitchCameraVisibility sets it from the
        // media type, then updateCameraIcon overrides it for each listed camera status. At attach,
        // the camera status wins.
        updateSwitchCameraVisibility();
        updateCameraIcon();
        updateNameClickListener();

        // With a saved bundle, restorePopWindow tries to bring back a menu fragment stored by
        // FragmentRestorer.
        if (bundle != null) {
            restorePopWindow(bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the current audio device menu to FragmentRestorer with the saved state. The menu
        // is null if it was never opened.
        FragmentRestorer.getInstance().saveFragment(savedInstanceState, audioDeviceMenu);
    }

    @Override
    public void onOrientationChanged2(int orientation) {
        Logger.log("TopBar", "statusBarHeight " + DeviceUtils2.getStatusBarHeight(context) + " ,isPortait " + (orientation == Configuration.ORIENTATION_PORTRAIT));
        // Only the top margin changes: it is the status bar height in portrait and 0 otherwise, so
        // the bar sits at the very top in landscape.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            LayoutUtils.setMargins(topBar, -1, DeviceUtils2.getStatusBarHeight(context), -1, -1);
        } else {
            LayoutUtils.setMargins(topBar, -1, 0, -1, -1);
        }
    }

    @Override
    public void onResume() {
        if (hideAnimator != null && showAnimator != null) {
            // Fades the menu bar out on resume only when the panel is attached, there are no
            // messages and neither fade is running. A running fade is never restarted or reversed.
            if (attached && messages.size() <= 0 && !hideAnimator.isRunning() && !showAnimator.isRunning()) {
                hideAnimator.start();
            }
        }
    }

    @Override
    public void detachView() {

        if (timerView != null) {
            timerView.release();
        }

        ServiceManager.getMediaDeviceService().removeDeviceMediaListener(deviceMediaListener);
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        SignalLevelMonitor.getInstance().removeListener(this);
        NetworkMonitor.getInstance().removeListener(networkListener);
        AudioRouteManager.getInstance().removeListener(clickListener);

        if (videoLayer != null) {
            videoLayer.removeView(topBar);
        }

        // Clearing the listeners keeps any later animation callback from touching topMenuBar after
        // the bar has been removed.
        hideAnimator.removeAllUpdateListeners();
        hideAnimator.removeAllListeners();

        showAnimator.removeAllUpdateListeners();
        showAnimator.removeAllListeners();

        if (mediaAction != null) {
            mediaAction.release();
        }
    }

    @Override
    public boolean isConsumingBack() {
        return true;
    }

    @Override
    public void onNetworkStateChanged(boolean visible) {
    }

    @Override
    public void show() {
        if (hideAnimator != null && showAnimator != null) {
            // As in onResume, nothing starts while either fade is running, so a show request that
            // arrives during a hide is dropped.
            if (attached && !hideAnimator.isRunning() && !showAnimator.isRunning()) {
                showAnimator.start();
            }
        }
    }

    public ValueAnimator.AnimatorUpdateListener alphaUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Reads the alpha holder's current value, which runs from 1 to 0 for hide and from 0
            // to 1 for show. Halfway through a hide, for example, it is about 0.5.
            float alpha = (float) animation.getAnimatedValue("alpha");
            getTopMenuBar(TopBarPanel.this).setAlpha(alpha);
        }
    };

    /**
     * Static accessor used by the anonymous listeners. It returns the live field, which stays null
     * until attach has found the menu bar.
     */
    public static ViewGroup getTopMenuBar(TopBarPanel panel) {
        return panel.topMenuBar;
    }

    /**
     * A broken audio, video or share stream for any user shows the reconnect banner. This listener
     * never hides the banner; the network and call listeners do that.
     */
    public IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onAudioBroken(int userId) {
            Logger.log("TopBar", "onAudioBroken");
            showReconnectNotice(true);
        }

        @Override
        public void onVideoBroken(int userId) {
            Logger.log("TopBar", "onVideoBroken");
            showReconnectNotice(true);
        }

        @Override
        public void onShareBroken(int userId) {
            Logger.log("TopBar", "onShareBroken");
            showReconnectNotice(true);
        }

        @Override
        public void onMediaTypeChange(int mediaType) {
            super.onMediaTypeChange(mediaType);
            // A media type change only re-checks switch camera visibility from the media type. The
            // camera status is not consulted here.
            refreshCameraButton(TopBarPanel.this);
        }

    };

    @Override
    public void onNetworkUnstable() {
        ToastUtil.showToast(AppContext.getContext(), R.string.tk_net_weak_toast);
    }

    /**
     * A disconnect shows the banner, a replaced call hides it, and any call info change refreshes
     * the title and the invite arrow.
     */
    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onPhoneDisconnect(int subError) {
            Logger.log("TopBar", "onPhoneDisconnect");
            showReconnectNotice(true);
        }

        @Override
        public void onReplace(int newEndPointId, int newCallId) {
            Logger.log("TopBar", "onReplace");
            showReconnectNotice(false);
        }

        @Override
        public void onCallInfoChange(int nChanges) {
            refreshInfo();
        }
    };

    public final IDeviceMediaListener deviceMediaListener = new DeviceMediaLsnAdapter() {
        @Override
        public void onCameraMuteChanged(boolean isCameraMuted) {
            updateCameraIcon();
        }
    };

    public NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onNetworkChanged(boolean connected) {
            Logger.log("TopBar", "onNetworkStateChanged: " + connected);
            if (connected) {
                // Both branches hand the banner update to JobExecutor instead of running it inside
                // the callback.
                JobExecutor.execute(() -> onNetworkConnected());
            } else {
                JobExecutor.execute(() -> onNetworkDisconnected());
            }
        }

        private void onNetworkConnected() {
            showReconnectNotice(false);
        }

        private void onNetworkDisconnected() {
            showReconnectNotice(true);
        }
    };

    public final void updateSwitchCameraVisibility() {
        // Media type 0 shows the switch camera icon; any other value hides it.
        boolean visibility = ServiceManager.getActiveCall().getMedia().getMediaType() == 0;
        switchCameraIcon.setVisibility(visibility == false ? View.GONE : View.VISIBLE);
    }

    public void showAudioDeviceMenu() {
        // The menu is created once and then reused. The isAdded check stops a second show while
        // the menu is already added.
        if (audioDeviceMenu == null) {
            audioDeviceMenu = new AudioDeviceMenu();
        }
        if (audioDeviceMenu.isAdded()) {
            return;
        }
        audioDeviceMenu.showMenu(host.getActivity().getSupportFragmentManager());
    }

    public final void restorePopWindow(Bundle savedInstanceState) {
        try {
            // A restored fragment is kept only if it is an AudioDeviceMenu. It then becomes the
            // reused menu and is shown again; fragments of other types are ignored.
            Fragment fragment = (Fragment) FragmentRestorer.getInstance().restoreFragment(savedInstanceState, host.getActivity().getSupportFragmentManager());
            if (fragment != null) {
                if (fragment instanceof AudioDeviceMenu) {
                    audioDeviceMenu = (AudioDeviceMenu) fragment;
                    FragmentRestorer.getInstance().showFragment(audioDeviceMenu, null);
                }
            }
        } catch (Exception e) {
            Logger.warn("TopBar", "restorePopWindow : " + e.getLocalizedMessage());
        }
    }

    public static void refreshCameraButton(TopBarPanel panel) {
        panel.updateSwitchCameraVisibility();
    }

    public void showReconnectNotice(boolean isShow) {
        // Showing sets the reconnect text and the red warning icon and removes the close button,
        // so the banner has no close control while it warns. Hiding also clears any animation on
        // the icon.
        if (isShow) {
            noticeText.setText(R.string.tk_meeting_reconnect);
            noticeIcon.setImageResource(R.drawable.tk_icon_warning_red);
            noticeClose.setVisibility(View.GONE);
            noticeContent.setVisibility(View.VISIBLE);
        } else {
            noticeIcon.clearAnimation();
            noticeContent.setVisibility(View.GONE);
        }
    }

    public void refreshInfo() {
        updateInfoPanel();
        updateInviteArrow();
    }

    public void updateCameraIcon() {
        // VISIBLE and UNMUTE show the icon, while MUTE, GONE and DENIED hide it. Any other status
        // leaves the icon unchanged.
        MediaAction.CameraStatus status = mediaAction.getCameraMenuStatus();
        switch (status) {
            case VISIBLE:
                switchCameraIcon.setVisibility(View.VISIBLE);
                break;
            case UNMUTE:
                switchCameraIcon.setVisibility(View.VISIBLE);
                break;
            case MUTE:
            case GONE:
            case DENIED:
                switchCameraIcon.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    public final void updateInfoPanel() {
        if (titleText == null) {
            return;
        }
        // The title is set twice: first from the session's display name, then again when
        // ContactNameMatcher answers, with either the matched name or the raw number.
        CallSession session = handlerGroup.getCall().getSession();

        if (session == null) {
            Logger.warn("TopBar", "updateInfomationPanel CallSession is null !");
            return;
        }
        titleText.setText(AppContext.getString(R.string.tk_p2p_name, session.getDisplayName()));
        Logger.log("TopBar", "setText:" + session.getDisplayName());
        ContactNameMatcher.matchContact(session.getDisplayName(), session.getNumber(), new ResultCallback<ContactNameMatcher.MatchResult, Void>(host.getReleasable()) {
            @Override
            public void onSuccess(ContactNameMatcher.MatchResult data) {
                // Match type 2 shows the bare number without the tk_p2p_name format. Any other
                // type formats the matched display name.
                if (data.getMatchType() == 2) {
                    getTitleText(TopBarPanel.this).setText(session.getNumber());
                } else {
                    String displayName = AppContext.getString(R.string.tk_p2p_name, data.getDisplayName());
                    getTitleText(TopBarPanel.this).setText(displayName);
                }
            }
        });
    }

    public static TextView getTitleText(TopBarPanel panel) {
        return panel.titleText;
    }

    public void updateSpeakerIcon() {
        // A muted speaker shows the suspend icon and skips the route check. Otherwise the selected
        // route picks the icon, and a route not listed here leaves the previous image in place.
        if (ServiceManager.getMediaDeviceService().isSpkMute()) {
            speakerIcon.setImageResource(R.drawable.ic_fill_volume_suspend_white);
            return;
        }
        switch (AudioRouteManager.getInstance().getSelectedDevice()) {

            case WIRED_HEADSET:
                speakerIcon.setImageResource(R.drawable.ic_line_earphone);
                break;
            case SPEAKER_PHONE:
                speakerIcon.setImageResource(R.drawable.ic_fill_volume_big);
                break;
            case EARPIECE:
                speakerIcon.setImageResource(R.drawable.ic_line_ear);
                break;
            case BLUETOOTH:
                speakerIcon.setImageResource(R.drawable.tk_top_bluetooth);
                break;
        }
    }

    /**
     * Shows the invite arrow only for members that are neither audience nor invalid, when the OEM setting allows invites.
     */
    public final void updateInviteArrow() {
        // The arrow is hidden whenever the meeting is not initialised.
        if (handlerGroup.getMeeting().isInit()) {
            handlerGroup.getMeeting().selfGetInfo();
            if (!MeetingMemberRole.AUDIENCE.equals(handlerGroup.getMeeting().selfGetRole())
                    && !MeetingMemberRole.INVALID.equals(handlerGroup.getMeeting().selfGetRole())) {
                if (Oem.getInstance().getShowInviteIntoMeetingDialog() == 1) {
                    arrowIcon.setVisibility(View.VISIBLE);
                } else {
                    arrowIcon.setVisibility(View.GONE);
                }
            } else {
                arrowIcon.setVisibility(View.GONE);
            }
        } else {
            arrowIcon.setVisibility(View.GONE);
        }
    }

    public final void updateNameClickListener() {
        // The same OEM value 1 that shows the invite arrow also makes the name area tappable. With
        // any other value the listener is cleared, so taps do nothing.
        if (Oem.getInstance().getShowInviteIntoMeetingDialog() == 1) {
            nameContainerLayout.setOnClickListener(clickListener);
        } else {
            nameContainerLayout.setOnClickListener(null);
        }
    }

    public class TopBarClickListener implements View.OnClickListener, AudioRouteManager.AudioRouteListener {

        @Override
        public void onClick(View v) {
            // speaker, rl_name_container and top_hangup are handled as exclusive branches, and
            // switch_camera is tested on its own. Since the ids differ, one click triggers at most
            // one action.
            int id = v.getId();
            if (id == R.id.speaker) {
                AnalyticsManager.onEvent(getContext(TopBarPanel.this), "Meeting_Other_SelectMicrophone");
                showAudioDeviceMenu();
            }else if (id == R.id.rl_name_container) {
                // Opens call details on the top activity with request code 201.
                // VideoContentPanel.onActivityResult answers that code by allowing the camera to
                // be closed again.
                CallDataActivity.start(ActivityStackManager.getInstance().getTopActivity(), 201);
            } else if (id == R.id.top_hangup) {
                // the close window's call branch hangs the call up
                new ClosePopWindow().showPopWindow(host.getActivity());
            }

            if (id == R.id.switch_camera) {
                AnalyticsManager.onEvent(getContext(TopBarPanel.this), "Meeting_Other_SwitchCamera");
                ServiceManager.getMediaDeviceService().switchCamera();
            }
        }

        @Override
        public void onAudioDeviceChanged(AudioDevice selected, Set<AudioDevice> available) {
            updateSpeakerIcon();
        }
    }

    public static Context getContext(TopBarPanel panel) {
        return panel.context;
    }
}
