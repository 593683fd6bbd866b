/*
 * Hosts the point-to-point call screen on the same call layout as the meeting screen, with five
 * bars registered under CallStyle.Other. On init and on each phone state change it maps the
 * controller's current phone state to a UI state: ringing, an established call, or finishing the
 * activity once the phone side is idle. Changes go through post, so the mapping runs on this
 * view's thread and reads the phone state as it stands at that moment.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lanvilio.call.model.CallStyle;
import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.call.model.PhoneState;
import com.lanvilio.call.model.PreMeetingState;
import com.lanvilio.call.view.svc.VideoPagerView;
import com.lanvilio.yltalk.R;

import annotate.BottomBar;
import app.call.bar.BarFactory;
import app.call.flow.CallUiController2;
import app.call.indicator.IndicatorBarPresenter;
import app.call.indicator.TimerBarPresenter;
import app.call.indicator.TopBarPanel;
import app.call.indicator.VideoContentPanel;
import app.call.state.PhoneCallState;
import app.call.state.RingingState;
import call.state.CallStateListener;

/**
 * 点对点通话界面：振铃时显示来电/去电层，接通后显示通话工具栏，通话结束时关闭页面。
 */
public class PhoneViewGroup extends BaseCallViewGroup {

    static {
        // Runs once when the class loads; the key CallStyle.Other is what getCallStyle returns for
        // this group.
        BarFactory.registerBars(CallStyle.Other,
                VideoContentPanel.class,
                IndicatorBarPresenter.class,
                TimerBarPresenter.class,
                TopBarPanel.class,
                BottomBar.class);
    }

    /**
     * Views looked up once in the constructor and handed to the base class through the getters.
     */
    public ViewGroup contentView;
    public AudioVideoLayer videoLayer;
    public VideoPagerView videoPagerView;
    public RelativeLayout topOfVideoLayer;
    public View sharingView;
    public FrameLayout overlayLayout;

    public final CallStateListener stateListener = new CallStateListener() {
        // Only phone state changes drive this screen; the other callbacks do nothing.
        @Override
        public void onCallUiStateChanged(CallUiState state) {
        }

        @Override
        public void onPreMeetingStateChanged(PreMeetingState state, int result, String errMsg) {
        }

        @Override
        public void onMeetingStateChanged(MeetingState state) {
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
            // The state passed in is ignored and the posted task re-reads the controller when it
            // runs. Example: OUTGOING and ESTABLISH arriving close together both read ESTABLISH by
            // the time their tasks run, so PhoneCallState is entered twice and RingingState not at
            // all.
            post(new Runnable() {
                @Override
                public void run() {
                    enterStateFor(CallUiController2.getInstance().getPhoneState());
                }
            });
        }
    };

    public PhoneViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Same layout and ids as the meeting screen.
        LayoutInflater.from(context).inflate(R.layout.tk_call_view, this, true);
        contentView = findViewById(R.id.call_content);
        videoLayer = findViewById(R.id.audioVideoLayer);
        videoPagerView = findViewById(R.id.video_pager_view);
        topOfVideoLayer = findViewById(R.id.top_of_video_layer);
        sharingView = findViewById(R.id.sharing_view);
        overlayLayout = findViewById(R.id.overlay_layout);
    }

    @Override
    public void init(Bundle savedInstanceState, AppCompatActivity activity) {
        super.init(savedInstanceState, activity);
        // The listener is added first and the current state is applied at once, so a call that is
        // already ringing or up shows without waiting for a change event.
        CallUiController2.getInstance().addStateListener(stateListener);
        enterStateFor(CallUiController2.getInstance().getPhoneState());
    }

    /**
     * Ringing while the call is incoming or outgoing, the call bars once it is up. When the call
     * is over, the page closes; a meeting that takes its place opens a screen of its own.
     */
    public final void enterStateFor(PhoneState phoneState) {
        // Returns early while the base class has no state manager.
        if (stateManager == null) {
            return;
        }
        // PHONE_PERMISSION_CHECK and PHONE_CHECK_NETWORK fall to default and leave the current UI
        // state as it is.
        switch (phoneState) {
            case PHONE_INCOMING:
            case PHONE_OUTGOING:
                // A new RingingState is built on each call, for incoming and outgoing alike;
                // savedState comes from the base class.
                stateManager.enterState(new RingingState().setHost(this), savedState);
                break;
            case PHONE_ESTABLISH:
                stateManager.enterState(new PhoneCallState().setHost(this), savedState);
                break;
            case IDLE:
                // Guards against a missing activity and against finishing twice when IDLE is seen
                // more than once.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void release() {
        // Removed before super.release so that no new state change is posted once teardown starts.
        CallUiController2.getInstance().removeStateListener(stateListener);
        super.release();
    }

    @Override
    public ViewGroup getContentView() {
        return contentView;
    }

    @Override
    public AudioVideoLayer getVideoLayer() {
        return videoLayer;
    }

    @Override
    public FrameLayout getOverlayerLayout() {
        return overlayLayout;
    }

    @Override
    public RelativeLayout getTopOfVideoLayer() {
        return topOfVideoLayer;
    }

    @Override
    public CallStyle getCallStyle() {
        // Must match the key under which the static block registered this screen's bars.
        return CallStyle.Other;
    }

    @Override
    public VideoPagerView getVideoPagerView() {
        return videoPagerView;
    }

    @Override
    public View getSharingView() {
        return sharingView;
    }
}
