/*
 * Shows two call videos: a full-size zoomable big pane (ZoomLayout holding bigPipView) and a small
 * draggable corner pane (ScalableLayout holding smallPipView). setData takes a VideoLayoutState,
 * decides from its unit count and the switched flag which unit goes big and which small, and posts
 * the binding to each PipItemView. A tap on the small pane, or the annotate bar opening or
 * closing, goes through switchPosition, which exchanges member, video mode and last frame size
 * between the two PipItemViews instead of moving the views. The small pane's size comes from a
 * frame ratio that smallPipView reports plus dimension resources, and it is recomputed on
 * orientation changes and on window focus. initTouchSlop, run from the constructor outside edit
 * mode, creates both panes and registers the annotate listener that release removes.
 */
package com.lanvilio.call.view.svc;

import com.lanvilio.ylmodulemeetinglayout.render.view.DragLayout;
import app.switchview.VideoOverlay.VisibilityListener;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.ylmodulemeetinglayout.render.view.ScalableLayout;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.yltalk.R;

import app.annotate2.AnnotateService;
import app.log.Logger;
import app.call.flow.CallUiController2;
import app.switchview.VideoOverlay;
import app.device.PipController;
import app.device.VideoSubscribeManager;
import app.call.pager.model.FreeSceneState;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;

import org.lanvilio.webrtc.DrawFrameParams;

/**
 * Serves as its own click and long-click listener for the small pane; the VideoOverlay methods
 * (swapVideos, setSmallVideoVisible and the others) let outside code drive it.
 */
public class SvcDoubleVideoView extends DragLayout implements View.OnClickListener, View.OnLongClickListener, VideoOverlay {

    public ZoomLayout bigVideoContainer;
    public ScalableLayout smallVideoContainer;
    public PipItemView bigPipView;
    public PipItemView smallPipView;

    public VisibilityListener windowSwitchListener;

    public VideoLayoutState pagerModel;
    /**
     * False puts unit 0 in the big pane and unit 1 in the small pane; true reverses them. setData
     * resets it to false when there is only one unit.
     */
    public boolean switched = false;
    public int smallVideoWidth;
    public int smallVideoHeight;
    /**
     * Width divided by height of the small pane, so values above 1 give a landscape-shaped box;
     * 0.75 gives a 3:4 portrait box.
     */
    public float smallFrameRatio = 0.75f;

    /**
     * Set once at field init and read again in calculateSmallVideoSize before each layout of the
     * small pane.
     */
    public int smallMarginRight = getResources().getDimensionPixelSize(R.dimen.tk_small_video_margin_right);

    /**
     * These two flags record what was last requested, so the visibility setters can skip repeated
     * calls; they are set even when the container is already attached.
     */
    public boolean smallVideoVisible = false;
    public boolean bigVideoContainerVisible = false;

    /**
     * Scratch params, replaced for each child added in initTouchSlop; it does not hold the small
     * pane's live params.
     */
    public RelativeLayout.LayoutParams frameParams;
    public IHandlerGroup activeCall;
    /**
     * Cached so onConfigurationChanged can react only to a real orientation change, not to every
     * configuration change.
     */
    public int orientation;

    public int smallMarginBottom;

    public SvcDoubleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            initTouchSlop();
        }
    }

    /**
     * Registered in initTouchSlop and removed in release. When annotation opens or closes,
     * whiteboard touch is updated and a switched layout is put back, because switchPosition(false,
     * false) only acts while switched is true.
     */
    public final AnnotateCallback videoStateListener = new NoopAnnotateCallback() {
        @Override
        public void onOpenChange(boolean open) {
            updateBigVideoCanTouchable(open);
            if (switched) {
                switchPosition(false, false);
            }
        }
    };

    @Override
    public void initTouchSlop() {
        Logger.info("SvcDoubleVideoView", "init");
        frameParams = null;

        // Captured once here; setData later reads the meeting's sharers through it.
        activeCall = ServiceManager.getCallService().getActiveCall();

        orientation = getResources().getConfiguration().orientation;

        Logger.info("SvcDoubleVideoView", "updateLayout mScreenOrientation : " + isPortrait());

        smallFrameRatio = 0.75f;

        // The big pane gets a max scale of 1.0, and resetBigVideoScale and switchPosition push its
        // zoom back to 0.
        bigVideoContainer = new ZoomLayout(getContext(), null);
        bigVideoContainer.setAlwaysCanScrollHorizontally(1);
        bigVideoContainer.setMaxScale(1.0f);
        bigPipView = new PipItemView(getContext());
        bigPipView.setVideoContainer(new WhiteBoardContainerView(getContext(), null));
        bigPipView.setIsBigView(true);
        frameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The big pane starts in REMOTE mode and the small pane in LOCAL mode; setData replaces
        // both with the units it receives.
        bigPipView.setVideoMode(VideoSession.VideoType.REMOTE, -100);
        bigVideoContainer.addTarget(bigPipView, frameParams);

        smallVideoContainer = new ScalableLayout(getContext(), null);
        // onClick compares the clicked view with this container, so taps anywhere on the small
        // pane switch the videos.
        smallVideoContainer.setId(R.id.container_small_video);
        smallVideoContainer.setOnClickListener(this);
        smallVideoContainer.setOnLongClickListener(this);
        smallPipView = new PipItemView(getContext());
        smallPipView.setVideoContainer(new WhiteBoardContainerView(getContext(), null));
        smallPipView.setIsBigView(false);
        // The reported size may come off the UI thread, so the ratio is applied through the
        // Activity's runOnUiThread; setSmallFrameRatio changes layout params.
        smallPipView.setPipViewSizeChangedListener(new PipController.PipStateListener() {
            @Override
            public void onStateChanged(boolean isPortrait, int width, int height, float ratio) {
                // the small window follows the reported frame size, not the given ratio
                final float frameRatio = (float) width / height;
                final Activity context = (Activity) getContext();
                if (context != null) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setSmallFrameRatio(isPortrait, frameRatio);
                        }
                    });
                }
            }
        });
        frameParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        smallPipView.setVideoMode(VideoSession.VideoType.LOCAL, -100);
        smallVideoContainer.addView(smallPipView, 0, frameParams);

        // Both panes are shown with force, so the small pane is added even though no pagerModel
        // exists yet.
        setBigVideoContainerVisible(true);
        setSmallVideoVisible2(true, true, true);
        setDragTarget(smallVideoContainer);

        // Posted so the default right and bottom margins are applied after construction finishes
        // and the view is queued on its handler.
        post(new Runnable() {
            @Override
            public void run() {
                resetSmallVideoContainer(true);
            }
        });

        BarManager.getInstance().addAnnotateListener(videoStateListener);
    }

    /**
     * Only a whiteboard in the big pane is affected. Opening annotation resets its zoom to 0 and
     * blocks touch so strokes don't pan it; closing re-enables touch and leaves the zoom as is.
     */
    public final void updateBigVideoCanTouchable(boolean isAnnotateOpen) {
        boolean isWhiteboard = bigPipView != null && bigPipView.getVideoType() == VideoSession.VideoType.WHITEBOARD;
        Logger.info("SvcDoubleVideoView", "updateBigVideoCanTouchable: isWhiteboard = " + isWhiteboard + ", isAnnotateOpen = " + isAnnotateOpen);
        if (isWhiteboard) {
            if (isAnnotateOpen) {
                bigPipView.setZoom(0);
            }
            bigPipView.setCanTouch(!isAnnotateOpen);
        }
    }

    @Override
    public boolean isSmallVideoVisible() {
        return smallVideoVisible;
    }

    @Override
    public boolean isBigVideoVisible() {
        return bigVideoContainerVisible;
    }

    /**
     * True while either video is on screen.
     */
    @Override
    public boolean isVideoShowing() {
        return bigVideoContainerVisible || smallVideoVisible;
    }

    @Override
    public void swapVideos() {
        switchBigAndSmall();
    }

    @Override
    public boolean isBigZoomed() {
        // Zoom state is read from whether the ZoomLayout currently allows scrolling.
        return bigVideoContainer.isScrollEnabled();
    }

    @Override
    public void resetBigVideoScale() {
        Logger.info("SvcDoubleVideoView", "resetBigVideoScale");
        if (bigVideoContainer != null) {
            bigVideoContainer.setZoomScale(0);
        }
    }

    public ScalableLayout getSmallVideoContainer() {
        return smallVideoContainer;
    }

    public ZoomLayout getZoomLayout() {
        return bigVideoContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.info("SvcDoubleVideoView", "onAttachedToWindow");
    }

    @Override
    public void onClick(View v) {
        if (v == smallVideoContainer) {
            // Each tap toggles switched; force is false, so a call that matches the current state
            // does nothing.
            switchPosition(!switched, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a real orientation change resets the pane, and it also restores the default
        // margins, because a drag position from the old orientation may not suit the new one.
        if (orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            Logger.info("SvcDoubleVideoView", "onConfigurationChanged resetSmallVideoContainer");
            resetSmallVideoContainer(true);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info("SvcDoubleVideoView", "onDetachedFromWindow");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus, the size is recomputed but the dragged margins are kept, unless they
        // push the pane past this view's edges.
        if (hasFocus) {
            Logger.info("SvcDoubleVideoView", "onWindowFocusChanged resetSmallVideoContainer");
            resetSmallVideoContainer(false);
        }
    }

    /**
     * The short side is always the tk_small_video_width dimension and the long side follows the
     * ratio. If that dimension is 120px, a ratio of 0.75 gives 120x160 and a ratio of 1.78 gives a
     * height of 120 and a width of round(213.6) = 214.
     */
    public final void calculateSmallVideoSize() {
        smallMarginRight = getResources().getDimensionPixelSize(R.dimen.tk_small_video_margin_right);
        smallMarginBottom = getResources().getDimensionPixelSize(R.dimen.tk_small_video_margin_bottom);

        if (smallFrameRatio > 1) {
            smallVideoHeight = getResources().getDimensionPixelSize(R.dimen.tk_small_video_width);
            smallVideoWidth = Math.round(smallVideoHeight * smallFrameRatio);
        } else {
            smallVideoWidth = getResources().getDimensionPixelSize(R.dimen.tk_small_video_width);
            smallVideoHeight = Math.round(smallVideoWidth * 1f / smallFrameRatio);
        }

        Logger.info("SvcDoubleVideoView", "calculateSmallVideoSize, mSmallFrameRatio: " + smallFrameRatio
                + ", width: " + smallVideoWidth + ", height: " + smallVideoHeight);
    }

    public final boolean isPortrait() {
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * BarManager is a singleton, so its listener would keep this view reachable after the call
     * ends unless it is removed here.
     */
    @Override
    public void release() {
        BarManager.getInstance().removeAnnotateListener(videoStateListener);
        if (smallPipView != null) {
            smallPipView.release();
        }
        if (bigPipView != null) {
            bigPipView.release();
        }
    }

    @Override
    public void setBigVideoContainerVisible(boolean visible) {
        // Requests that match the current state return at once. The flag is updated before the
        // parent check, so it reflects the request even when the container is already attached.
        if (this.bigVideoContainerVisible == visible) {
            return;
        }
        if (bigVideoContainer == null) {
            Logger.error("SvcDoubleVideoView", "setBigVideoContainerVisible error!");
            return;
        }

        Logger.info("SvcDoubleVideoView", "setBigVideoContainerVisible " + visible);

        this.bigVideoContainerVisible = visible;

        if (visible) {
            if (bigVideoContainer.getParent() != null) {
                return;
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            // Index 0 keeps the big pane first in child order, so it is drawn beneath the small
            // pane.
            addView(bigVideoContainer, 0, params);
        } else {
            removeView(bigVideoContainer);
        }
    }

    @Override
    public void setData(final VideoLayoutState data) {
        // Null data and data equal to the current model are both ignored, so identical repeated
        // updates don't resubscribe or rebind.
        if (data == null) {
            Logger.error("SvcDoubleVideoView", "setData is null, return!");
            return;
        }
        Logger.info("SvcDoubleVideoView", "setData: mSwitched = " + switched + " data = " + data);
        if (data.equals(pagerModel)) {
            Logger.error("SvcDoubleVideoView", "setData is equals, return!");
            return;
        }
        pagerModel = data;
        // Video is subscribed only during a meeting and only when this page's position matches the
        // current layout type; otherwise the mismatch is just logged.
        if (CallUiState.MEETING.equals(CallUiController2.getInstance().getUiState()) &&
                data.getPosition() == FreeSceneState.getInstance().getLayoutType()) {
            VideoSubscribeManager.getInstance().subscribeVideo(data, false);
        } else {
            Logger.info("SvcDoubleVideoView", "getPagePosition:" + data.getPosition() + " " +
                    "getCurrentIndex:" + FreeSceneState.getInstance().getLayoutType());
        }
        bigPipView.setVideoList(data.getUnits());
        smallPipView.setVideoList(data.getUnits());

        VideoUnitModel bigModel = null;
        VideoUnitModel smallModel = null;
        // With two units, switched picks the order: if switched is true, unit 1 goes big and unit
        // 0 goes small. With zero or three or more units, both panes are hidden and neither model
        // is set.
        if (data.getUnitCount() == 2) {
            setSmallVideoVisible2(true, true, false);
            setBigVideoContainerVisible(true);
            if (switched) {
                bigModel = data.getUnitAt(1);
                smallModel = data.getUnitAt(0);
            } else {
                bigModel = data.getUnitAt(0);
                smallModel = data.getUnitAt(1);
            }
        } else if (data.getUnitCount() == 1) {
            setBigVideoContainerVisible(true);
            setSmallVideoVisible2(false, true, false);
            bigModel = data.getUnitAt(0);
            switched = false;
        } else {
            setBigVideoContainerVisible(false);
            setSmallVideoVisible2(false, false, false);
        }

        // Touch and zoom are reset for every update; the check below may disable touch again.
        bigPipView.setCanTouch(true);
        bigPipView.setZoom(0);

        // The small pane follows the annotate bar: it is hidden while the bar is open and shown
        // without force when the bar is closed, so the unit-count check in setSmallVideoVisible2
        // can still hide it.
        if (AnnotateService.INSTANCE.getChannelHandler().isAnnotating() || activeCall.getMeeting().getSharers().size() > 0) {
            //批注中 或 共享屏幕中 小窗消失不需要恢复
            setSmallVideoVisible2(!BarManager.getInstance().isAnnotateOpen(), false, false);
            bigPipView.setCanTouch(!BarManager.getInstance().isAnnotateOpen());
        }

        if (bigModel != null) {
            final VideoUnitModel finalBigModel = bigModel;
            // Binding is posted to each container, so it runs after the visibility changes above
            // are processed. The small post runs even with a null model, which showSmallFirstVideo
            // ignores.
            bigVideoContainer.post(() -> showBigFirstVideo(finalBigModel));
        }
        VideoUnitModel finalSmallModel = smallModel;
        smallVideoContainer.post(() -> showSmallFirstVideo(finalSmallModel));
    }

    public void setOnWindowSwitch(VisibilityListener listener) {
        this.windowSwitchListener = listener;
    }

    @Deprecated
    public void setStopMyVideo(boolean stopMyVideo) {

    }

    @Override
    public void setSmallVideoVisible(boolean visible) {
        // Not forced and not restoring margins, so a request for a visible small pane is refused
        // when the model has fewer than two units.
        setSmallVideoVisible2(visible, false, false);
    }

    public final void setSmallFrameRatio(boolean isPortrait, float ratio) {
        // Portrait or a zero ratio forces 3:4. Landscape ratios are clamped to [0.46, 2.17]:
        // 1920x1080 keeps 1.78, and 3000x1000 becomes 2.17. NaN passes both comparisons and is
        // replaced by 0.75 below.
        if (isPortrait || ratio == 0) {
            ratio = 3f / 4;
        } else {
            if (ratio > 2.17) {
                ratio = 2.17f;
            } else if (ratio < 0.46) {
                ratio = 0.46f;
            }
        }

        // The pane is re-laid out only when the ratio actually changes, which avoids a layout pass
        // for every frame-size callback.
        if (smallFrameRatio != ratio) {
            smallFrameRatio = Float.isNaN(ratio) ? 3.0f / 4 : ratio;
            resetSmallVideoContainer(false);
        }
    }

    /**
     * Returns the params it applied, or null before the panes exist. The container's existing
     * params are reused, so a dragged position survives a resize.
     */
    public final ViewGroup.LayoutParams resetSmallVideoContainer(boolean restoreMargin) {
        Logger.info("SvcDoubleVideoView", "resetSmallVideoContainer");
        if (smallPipView == null || smallVideoContainer == null)
            return null;

        calculateSmallVideoSize();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) smallVideoContainer.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        params.width = smallVideoWidth;
        params.height = smallVideoHeight;

        Logger.info("SvcDoubleVideoView", "resetSmallVideoContainer -> width: " + smallVideoWidth + "   height: " + smallVideoHeight);
        // Without restoreMargin, margins shrink only as far as needed to fit. For example, with a
        // 1080px-wide view, a 120px-wide box and a rightMargin of 1000, 1120 exceeds 1080, so
        // rightMargin becomes 960. The bottom margin never drops below smallMarginBottom.
        if (restoreMargin) {
            params.rightMargin = smallMarginRight;
            params.bottomMargin = smallMarginBottom;
            Logger.info("SvcDoubleVideoView", "restoreMargin params.bottomMargin: " + params.bottomMargin);
        } else {
            if (params.width + params.rightMargin > getWidth()) {
                params.rightMargin = Math.max(getWidth() - params.width, 0);
            }
            if (params.height + params.bottomMargin > getHeight()) {
                params.bottomMargin = Math.max(getHeight() - params.height, smallMarginBottom);
                Logger.info("SvcDoubleVideoView", "unrestoreMargin params.bottomMargin: " + params.bottomMargin);
            }
        }
        // Anchored to the bottom-right, so the margins measure the offset from those edges.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        Logger.info("SvcDoubleVideoView", "params.bottomMargin: " + params.bottomMargin);
        smallVideoContainer.setLayoutParams(params);

        return params;
    }

    /**
     * force skips both the same-state check and the fewer-than-two-units check. When the pane is
     * already attached, showing it again does not re-lay it out.
     */
    public void setSmallVideoVisible2(boolean visible, boolean force, boolean restoreMargin) {
        if (smallVideoContainer == null) {
            Logger.error("SvcDoubleVideoView", "[setSmallVideoVisible] deny, mSmallVideoContainer is null");
            return;
        }

        if (smallVideoVisible == visible && !force) {
            Logger.warn("SvcDoubleVideoView", "[setSmallVideoVisible] mIsSmallVideoVisible == visible");
            return;
        }

        // Before the first setData, pagerModel is null and this limit does not apply.
        if (pagerModel != null && pagerModel.getUnitCount() < 2 && !force) {
            Logger.warn("SvcDoubleVideoView", "[setSmallVideoVisible] mPagerModel dun has second viewModel");
            visible = false;
        }

        Logger.info("SvcDoubleVideoView", "setSmallVideoVisible " + visible + ",force " + force);

        smallVideoVisible = visible;

        if (visible) {
            if (smallVideoContainer.getParent() != null) {
                return;
            }

            ViewGroup.LayoutParams params = resetSmallVideoContainer(restoreMargin);
            addView(smallVideoContainer, params);
        } else {
            removeView(smallVideoContainer);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so a long press does not also switch the videos
        // through onClick.
        return true;
    }

    /**
     * Exchanges content, not views: member, video type and id, and the last frame sizes are
     * swapped crosswise between the first children of the two containers. Rendering stops first,
     * and the crosswise frames are drawn in a post after requestLayout, so each pane redraws at
     * its new size. swapVideos calls this directly, so switched and setPipReversed are left
     * unchanged.
     */
    public final void switchBigAndSmall() {
        if (bigVideoContainer.getChildCount() < 1 || !(bigVideoContainer.getChildAt(0) instanceof PipItemView)) {
            Logger.error("SvcDoubleVideoView", "switchBigAndSmall-bView is empty");
            return;
        }
        if (smallVideoContainer.getChildCount() < 1 || !(smallVideoContainer.getChildAt(0) instanceof PipItemView)) {
            Logger.error("SvcDoubleVideoView", "switchBigAndSmall-sView is empty");
            return;
        }
        final PipItemView bView = (PipItemView) bigVideoContainer.getChildAt(0);
        final PipItemView sView = (PipItemView) smallVideoContainer.getChildAt(0);
        Logger.info("SvcDoubleVideoView", "switchBigAndSmall-start");
        bView.stopRendering();
        sView.stopRendering();
        // Resubscribes with true before the swap so the subscriptions match the exchanged sources.
        if (CallUiState.MEETING.equals(CallUiController2.getInstance().getUiState()) && pagerModel != null) {
            VideoSubscribeManager.getInstance().subscribeVideo(pagerModel, true);
        }
        VideoSession.VideoType bvideoType = bView.getVideoType();
        int bVideoId = bView.getVideoId();
        MeetingMemberInfo bMeetingUserInfo = bView.getMemberInfo();
        bView.bindMember(sView.getMemberInfo());
        bView.setVideoMode(sView.getVideoType(), sView.getVideoId());
        sView.bindMember(bMeetingUserInfo);
        sView.setVideoMode(bvideoType, bVideoId);
        // These are read after the mode swap and applied crosswise, so each pane takes the frame
        // size of the stream it now shows.
        DrawFrameParams bLastFrameParams = bView.getLastFrameParams();
        DrawFrameParams sLastFrameParams = sView.getLastFrameParams();
        if (bLastFrameParams != null) {
            Logger.info("SvcDoubleVideoView", "B: " + bLastFrameParams.toString());
            sView.setFrameSize(bLastFrameParams);
        } else {
            Logger.error("SvcDoubleVideoView", "bLastFrameParams is null");
        }
        if (sLastFrameParams != null) {
            Logger.info("SvcDoubleVideoView", "S: " + sLastFrameParams.toString());
            bView.setFrameSize(sLastFrameParams);
        } else {
            Logger.error("SvcDoubleVideoView", "sLastFrameParams is null");
        }
        bView.clearRender();
        sView.clearRender();
        bView.refreshPresenter();
        sView.refreshPresenter();
        requestLayout();
        post(new Runnable() {
            @Override
            public void run() {
                bView.renderFrame(sLastFrameParams);
                sView.renderFrame(bLastFrameParams);
                bView.refreshSurface();
                sView.refreshSurface();
                Logger.info("SvcDoubleVideoView", "switchBigAndSmall-end");
            }
        });
    }

    /**
     * Calls that match the current state do nothing unless forced. The new state goes to
     * VideoSubscribeManager, zoom is reset on both the container and the view before the swap, and
     * windowSwitchListener then receives the new switched value.
     */
    public void switchPosition(boolean newSwitched, boolean force) {
        Logger.info("SvcDoubleVideoView", "switchPosition " + newSwitched + ",force " + force);
        if (switched == newSwitched && !force) {
            return;
        }
        this.switched = newSwitched;
        VideoSubscribeManager.getInstance().setPipReversed(switched);
        smallPipView.setVisibility(VISIBLE);
        bigVideoContainer.setZoomScale(0);
        bigPipView.setZoom(0);
        switchBigAndSmall();
        if (windowSwitchListener != null) {
            windowSwitchListener.onVisibilityChanged(switched);
        }
    }

    /**
     * Mode is set before the member is bound, and refreshPresenter comes last, the same order
     * switchBigAndSmall uses when it rebinds a pane.
     */
    private void showBigFirstVideo(VideoUnitModel firstVideo) {
        bigPipView.setVideoMode(firstVideo.getVideoType(), firstVideo.getSourceId());
        bigPipView.bindMember(firstVideo.getMemberInfo());
        bigPipView.refreshPresenter();
        Logger.info("SvcDoubleVideoView", "firstVideo getVideoType " + firstVideo.getVideoType());
    }

    private void showSmallFirstVideo(VideoUnitModel firstVideo) {
        if (firstVideo != null) {
            smallPipView.setVideoMode(firstVideo.getVideoType(), firstVideo.getSourceId());
            smallPipView.bindMember(firstVideo.getMemberInfo());
            smallPipView.refreshPresenter();
            Logger.info("SvcDoubleVideoView", "firstVideo getVideoType " + firstVideo.getVideoType());
        }
    }
}
