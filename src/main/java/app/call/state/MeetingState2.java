/*
 * Drives the in-meeting call screen as an active state. On entry it resets the free-scene layout
 * type, creates a Handler, rebuilds the meeting bars and pager controller, registers media,
 * meeting, network and annotation listeners, attaches the bars to the host views and starts signal
 * polling. Listener callbacks and taps all funnel into the inherited bar helpers (showBars,
 * refreshBars, suspendBars, toggleBars), with the annotating and showingOverlay flags deciding
 * whether bars may come back. Activity lifecycle, orientation, permission and result callbacks are
 * fanned out to every non-null bar. onExit removes the same listener instances onEnter added,
 * restores the saved system UI flags and releases the shared singletons.
 */
package app.call.state;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import com.lanvilio.call.model.CallStyle;
import com.lanvilio.call.view.AudioVideoLayer;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.helper.YLogHelper;
import com.lanvilio.ylservice.call.impl.media.IMediaListener;
import com.lanvilio.ylservice.call.impl.media.MediaLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecConfigEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.VideoCodecSpecEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.yltalk.R;

import java.util.List;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.base.network.NetworkMonitor;
import app.core.base.util.ToastUtil;
import app.call.bar.BarFactory;
import app.call.bar.CallBar;
import app.device.VideoSubscribeManager;
import app.call.pager.control.MeetingPagerController;
import app.call.pager.control.PagerController;
import app.call.pager.model.FreeSceneManager;
import app.call.pager.model.FreeSceneState;
import app.call.support.SignalLevelMonitor;
import app.shared.call.pop.PopWindowManager;
import app.video.SignalIndicatorManager;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.video.subscribe.policy.ResolutionPolicy;
import app.video.subscribe.policy.SubscribePolicy;

public class MeetingState2 extends ActiveBaseState {

    /**
     * Created in onEnter. The network callback posts its bar updates through it, and onExit clears
     * its queue so nothing posted runs after the state has exited.
     */
    private Handler handler;
    /**
     * System UI visibility flags are read from the decor view at the end of onEnter and written
     * back in onExit, so flag changes made during the meeting don't outlive the state.
     */
    private int savedSystemUiVisibility;
    private IHandlerGroup call;
    private AudioVideoLayer audioVideoLayer;
    private VideoPagerView videoPagerView;
    /**
     * Always a MeetingPagerController built from the saved bundle. It is saved with the state,
     * paged on orientation changes and released in onExit.
     */
    private PagerController pagerController;
    private final ControlsListener controlsListener = new ControlsListener();
    /**
     * Reacts only to losing connectivity. The bar work is posted to handler rather than run inside
     * the monitor's callback.
     */
    private final NetworkMonitor.NetworkListener networkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onNetworkChanged(boolean connected) {
            if (!connected) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showBars();
                        refreshBars();
                    }
                });
            }
        }
    };
    /**
     * A media-type change re-runs switchMediaType so the bars follow the switch between audio and
     * video. Mute detection only shows a toast.
     */
    private final IMediaListener mediaListener = new MediaLsnAdapter() {
        @Override
        public void onMediaTypeChange(int audioVideo) {
            switchMediaType();
        }

        @Override
        public void onMuteDetection() {
            ToastUtil.show(host.getActivity(), R.string.tk_mute_notice);
        }
    };

    /**
     * Audio receive off and on each produce a toast, while video block events are only logged.
     * Leaving the lobby (isInLobby false) shows and refreshes the bars; entering the lobby changes
     * nothing here.
     */
    private final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onAudioRecvOff(int i, int i1, String audioType) {
            YLogHelper.logI("MeetingState", "onAudioRecvOff");
            ToastUtil.showText(host.getActivity(), host.getActivity().getString(R.string.tk_audio_has_been_blocked));
        }

        @Override
        public void onAudioRecvOn(int i, int i1, String audioType) {
            YLogHelper.logI("MeetingState", "onAudioRecvOn");
            ToastUtil.showText(host.getActivity(), host.getActivity().getString(R.string.tk_audio_has_been_unblocked));
        }

        @Override
        public void onVideoBlocked(int id, int userId, String deviceId) {
            YLogHelper.logI("MeetingState", "onVideoBlocked");
        }

        @Override
        public void onVideoUnBlocked(int id, int userId, String deviceId) {
            YLogHelper.logI("MeetingState", "onVideoUnBlocked");
        }

        @Override
        public void onSelfLobbyChange(int id, boolean isInLobby) {
            if (!isInLobby) {
                showBars();
                refreshBars();
            }
        }
    };

    /**
     * Annotation open and close toggle bar visibility through updateVisibleOnAnnotate. Every other
     * annotate callback keeps the no-op defaults.
     */
    private final AnnotateCallback annotateListener = new NoopAnnotateCallback() {

        @Override
        public void onOpenChange(boolean isOpen) {
            updateVisibleOnAnnotate(isOpen);
        }
    };
    //============================================================ lifecycle ============================================================//

    @Override
    public void onEnter(Bundle savedInstanceState) {
        // Layout type 0 is set here and again at the end of onExit, so the shared free-scene state
        // has the same value at the start and end of each meeting.
        FreeSceneState.getInstance().setLayoutType(0);
        handler = new Handler();
        // setupListeners must run before setupViews, because it fills the bars list and sets
        // audioVideoLayer, and setupViews uses both.
        setupListeners(savedInstanceState);
        setupViews(savedInstanceState);
        // Applies the current media type right away instead of waiting for a media listener
        // callback.
        switchMediaType();
        SignalLevelMonitor.getInstance().schedulePolling();
        SignalIndicatorManager.getInstance().startRefreshDelayed();
        savedSystemUiVisibility = host.getActivity().getWindow().getDecorView().getSystemUiVisibility();
    }

    @Override
    public void saveState(Bundle outState) {
        // Pager state goes into outState before the base class and the bars add theirs.
        if (pagerController != null) {
            pagerController.saveState(outState);
        }

        super.saveState(outState);
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.onCreate(outState);
        }
    }

    @Override
    public void onExit() {
        super.onExit();
        BarManager.getInstance().clearBarListeners();
        hideBars();
        // The window flags are restored only while a host is still set.
        if(host!=null){
            host.getActivity().getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
        }

        // Teardown mirrors setupListeners. Each listener is removed by the same final-field
        // instance that was added there.
        PopWindowManager.getInstance().release();
        ServiceManager.getCallService().removeMediaListener(mediaListener);
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        NetworkMonitor.getInstance().removeListener(networkListener);
        BarManager.getInstance().removeAnnotateListener(annotateListener);
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.detachView();
        }

        SignalLevelMonitor.getInstance().release();

        SignalIndicatorManager.getInstance().release();

        if (handler != null) {
            // Passing null drops every pending Runnable and message, including network-triggered
            // bar updates that haven't run yet.
            handler.removeCallbacksAndMessages(null);
        }

        if (pagerController != null) {
            pagerController.release();
        }

        FreeSceneManager.getInstance().release();
        FreeSceneState.getInstance().release();
        FreeSceneState.getInstance().setLayoutType(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.onDestroy();
        }
    }

    @Override
    public void onPause() {
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.pause();
        }
    }

    /**
     * Each bar gets the orientation first. Then the pager selects a page, using the orientation
     * value as its argument.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.onOrientationChanged2(orientation);
        }
        if (pagerController != null) {
            pagerController.selectPage(orientation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Settings changes are read only for request code 301 with result 101 and non-null data.
        // Every result, matching or not, is still forwarded to the bars below.
        if (requestCode == 301
                && resultCode == 101
                && data != null) {
            boolean[] showBars = data.getBooleanArrayExtra("key_personal_setting_show_bars_changed");
            // Index 0 decides whether to act and index 1 is the value. For example, {true, false}
            // sets barsHidden to true and only refreshes, while {true, true} clears it and
            // re-shows the bars by hiding and then showing them.
            if (showBars != null && showBars.length == 2 && showBars[0]) {
                barsHidden = !showBars[1];
                if (barsHidden) {
                    refreshBars();
                } else {
                    hideBars();
                    showBars();
                }
            }

            boolean[] showSmallWindow = data.getBooleanArrayExtra("key_personal_setting_show_small_window_changed");
            if (pagerController != null) {
                // A small-window change re-runs the pager's onResume. The array must have exactly
                // two entries with the first set.
                if (showSmallWindow != null && showSmallWindow.length == 2 && showSmallWindow[0]) {
                    pagerController.onResume();
                }
            }

            // Any non-null focus value also re-runs the pager's onResume.
            String setFocus = data.getStringExtra("key_personal_setting_set_focus");
            if (setFocus != null) {
                pagerController.onResume();
            }
        }
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Equality is by type only. StateManager.enterState therefore treats any two MeetingState2
     * instances as the same state and ignores the re-entry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MeetingState2))
            return false;
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResults) {
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.onRequestPermissionsResult(requestCode, permission, grantResults);
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        Logger.log(toString(), "onKey: keyCode=" + keyCode);
        // Back on key-down goes to the pop-window manager and is consumed. Media next and previous
        // are mapped to volume up and down clicks and then still passed to the base handler, like
        // every other key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            PopWindowManager.getInstance().onBackPressed();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
            DeviceUtils.performClick(KeyEvent.KEYCODE_VOLUME_UP);
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
            DeviceUtils.performClick(KeyEvent.KEYCODE_VOLUME_DOWN);
        }
        return super.onKey(view, keyCode, event);
    }

    @Override
    public String toString() {
        return "MeetingState";
    }

    /**
     * Binds the state to the active call and the host views. The bars are rebuilt from the
     * meeting-style factory list, the pager controller is created from the saved bundle and handed
     * to the pager view, the listeners are registered, and the bars are shown with showingOverlay
     * reset to false.
     */
    private void setupListeners(Bundle savedInstanceState) {
        call = ServiceManager.getActiveCall();
        // The codec limits are applied only when the callback's onSuccess runs, which need not
        // happen before the rest of setup finishes.
        fetchVideoCodecConfig();
        // Clearing first keeps a repeated entry from doubling the bar list.
        bars.clear();
        List<CallBar> createList = BarFactory.createBars(CallStyle.Meeting);
        bars.addAll(createList);
        audioVideoLayer = host.getVideoLayer();
        videoPagerView = host.getVideoPagerView();
        pagerController = new MeetingPagerController(savedInstanceState);
        // The cast holds because pagerController was just assigned a MeetingPagerController.
        videoPagerView.setPagerController((MeetingPagerController) pagerController);
        ServiceManager.getCallService().addMediaListener(mediaListener);
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        NetworkMonitor.getInstance().addListener(networkListener);
        BarManager.getInstance().addAnnotateListener(annotateListener);
        showingOverlay = false;
        showBars();
        refreshBars();
    }

    /**
     * Each non-null bar attaches to the host with this state as its owner. The layer's click and
     * clickable-touch callbacks both go to controlsListener.
     */
    private void setupViews(Bundle savedInstanceState) {
        for (CallBar b : bars) {
            if (b == null) {
                continue;
            }
            b.attach(host, this, savedInstanceState);
        }
        audioVideoLayer.setOnClickListener(controlsListener);
        audioVideoLayer.setOnTouchClickableView(controlsListener);
    }

    private void fetchVideoCodecConfig() {
        // load codec config
        ServiceManager.getSettingsService().getVideoCodecConfig(new ResultCallback<VideoCodecConfigEntity, BizCodeModel>() {
            @Override
            public void onSuccess(VideoCodecConfigEntity entity) {
                super.onSuccess(entity);
                // The decode spec caps subscriptions in both policies. Both receive the height
                // before the width.
                VideoCodecSpecEntity maxDecodeSpec = entity.getMaxDecodeSpec();
                YLogHelper.logI("MeetingState", "SubscribeManager maxDecodeSpec:", maxDecodeSpec);
                VideoSubscribeManager.getInstance().updateBigSizeFromCodec(entity);
                SubscribePolicy.Companion.setMaxSubscribe(maxDecodeSpec.getHeight(), maxDecodeSpec.getWidth());
                ResolutionPolicy.Companion.setMaxSubscribe(maxDecodeSpec.getHeight(), maxDecodeSpec.getWidth());
            }
        });
    }

    /**
     * Reads the media type from the active call and refreshes the bars. Bars are told the new mode
     * only when audioVideoLayer is non-null.
     */
    private void switchMediaType() {
        int isVideo = ServiceManager.getActiveCall().getMedia().getMediaType();
        Logger.log(toString(), "switchMediaType is video " + isVideo);
        refreshBars();
        if (audioVideoLayer != null) {
            for (CallBar b : bars) {
                if (b == null) {
                    continue;
                }
                b.onModeChanged(isVideo);
            }
        }
    }

    /**
     * Opening annotation sets annotating and suspends the bars. Closing clears annotating, but
     * shows and refreshes the bars only when no overlay is showing; otherwise they are left as
     * they are.
     */
    private void updateVisibleOnAnnotate(boolean isAnnonateOpen) {
        Logger.log(toString(), "updateVisibleOnAnnotate: isAnnotateOpen = "
                + isAnnonateOpen + ", mShowingOverlay = " + showingOverlay);
        if (isAnnonateOpen) {
            annotating = true;
            suspendBars();
        } else {
            annotating = false;
            if (!showingOverlay) {
                showBars();
                refreshBars();
            }
        }
    }

//=============================================================== internal =============================================================//

    private class ControlsListener implements View.OnClickListener, AudioVideoLayer.OnTouchClickableViewListener {

        @Override
        public void onClick(View v) {
            // Only a tap on the audio/video layer itself toggles the bars, while a touch on a
            // clickable child view just refreshes them.
            int i = v.getId();
            if (i == R.id.audioVideoLayer) {
                toggleBars();
            }
        }

        @Override
        public void onClickableViewTouched(View view) {
            refreshBars();
        }
    }
}
