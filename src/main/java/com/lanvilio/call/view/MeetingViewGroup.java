/*
 * Hosts the meeting screen: it inflates the shared call layout, gives its parts to the base class
 * through the getters, and on init enters the meeting UI state, whose bars come from the list
 * registered for CallStyle.Meeting. A state listener added on init and removed on release finishes
 * the activity when the meeting state returns to IDLE. The static block registers fifteen bar
 * classes once, when the class loads, under the same style that getCallStyle returns.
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

import annotate.AnnotateOrientationBar;
import annotate.AnnotatePanelBar;
import annotate.BarrageCaptionsLayer;
import annotate.BottomBar;
import annotate.DoubleVideoPresenter;
import annotate.InLobbyLayer;
import annotate.IndicatorBarLayer;
import annotate.InteractiveBar;
import annotate.MeetingPromptPresenter;
import annotate.MeetingTimerBar;
import annotate.MeetingTopBar;
import annotate.RecordAndRtmpBar;
import annotate.ShareGuideLayer;
import annotate.WebinarPrepareBar;
import annotate.WebinarWaitingPresenter;
import app.call.bar.BarFactory;
import app.call.flow.CallUiController2;
import app.call.state.MeetingState2;
import app.log.Logger;
import call.state.CallStateListener;

/**
 * 会议界面：视频分页、工具栏与浮层。进入时切到会议状态，会议回到空闲时关闭页面。
 */
public class MeetingViewGroup extends BaseCallViewGroup {

    static {
        // Bars are attached in this order, so later ones lie above earlier ones.
        BarFactory.registerBars(CallStyle.Meeting,
                DoubleVideoPresenter.class,
                InLobbyLayer.class,
                WebinarWaitingPresenter.class,
                WebinarPrepareBar.class,
                ShareGuideLayer.class,
                BarrageCaptionsLayer.class,
                InteractiveBar.class,
                IndicatorBarLayer.class,
                MeetingTimerBar.class,
                RecordAndRtmpBar.class,
                MeetingPromptPresenter.class,
                AnnotatePanelBar.class,
                AnnotateOrientationBar.class,
                MeetingTopBar.class,
                BottomBar.class);
    }

    /**
     * Views from tk_call_view, looked up once in the constructor; the base class reaches them
     * through the getters below.
     */
    public ViewGroup contentView;
    public AudioVideoLayer videoLayer;
    public VideoPagerView videoPagerView;
    public RelativeLayout topOfVideoLayer;
    public View sharingView;
    public FrameLayout overlayLayout;

    /**
     * Closes the page once the meeting is over and no phone call is left.
     */
    public final CallStateListener stateListener = new CallStateListener() {
        // Only meeting state changes matter here; the other three callbacks are left empty.
        @Override
        public void onCallUiStateChanged(CallUiState state) {
        }

        @Override
        public void onPreMeetingStateChanged(PreMeetingState state, int result, String errMsg) {
        }

        @Override
        public void onMeetingStateChanged(MeetingState state) {
            // The isFinishing check keeps a repeated IDLE event from finishing the activity twice,
            // and the null check covers an event that arrives while no activity is set.
            if (MeetingState.IDLE.equals(state) && activity != null && !activity.isFinishing()) {
                Logger.info("MeetingViewGroup", "meeting idle, finish");
                activity.finish();
            }
        }

        @Override
        public void onPhoneStateChanged(PhoneState state) {
        }
    };

    public MeetingViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this group and
        // the findViewById calls below find them.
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
        // Added only after super.init, and removed again in release.
        CallUiController2.getInstance().addStateListener(stateListener);
        // The meeting state gets this group as its host, together with the saved bundle passed to
        // init.
        stateManager.enterState(new MeetingState2().setHost(this), savedInstanceState);
    }

    @Override
    public void release() {
        // Removed before super.release so that no meeting state event reaches this group while the
        // base class tears down.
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
        // Must match the style the static block registered the meeting bars under.
        return CallStyle.Meeting;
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
