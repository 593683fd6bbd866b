/*
 * Shows a page of at most two videos as a full-size big view with a draggable small view in the
 * bottom-right corner, plus an arrow that restores the small view after the user hides it.
 * initTouchSlop, run from the constructor, builds both PipItemView instances and the small and
 * arrow roots, and registers a ViewPagerPageManager listener that release removes. setData picks
 * the big and small units from the unit count and the layout component's paging flag, but renders
 * only when its page is the manager's current page; otherwise onPageReady replays the stored
 * model. Tapping the small view swaps the two views' data, and size changes from the small view
 * resize it through setFrameRatio.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylmodulemeetinglayout.render.view.DragLayout;
import com.lanvilio.ylmodulemeetinglayout.render.view.PipItemView;
import com.lanvilio.ylmodulemeetinglayout.render.view.ScalableLayout;
import com.lanvilio.ylmodulemeetinglayout.render.view.WhiteBoardContainerView;
import com.lanvilio.ylmodulemeetinglayout.render.view.ZoomLayout;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.video.LayoutModelHolder;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.pip.PipItemController;
import app.pip.LayoutItem;
import app.core.meeting.widget.pip.PipHelper;
import app.pip.VideoViewInfo;

public class SvcDoubleVideoView extends DragLayout implements OnClickListener, OnLongClickListener, LayoutItem {

    private static final String TAG = "SvcDoubleVideoView";

    public ZoomLayout bigVideoContainer;
    public PipItemView bigPipView;

    /**
     * The user's choice to collapse the small view behind the arrow; setData never resets it, so
     * it persists across pages while smallVideoVisible changes.
     */
    public boolean hideSmallVideo = false;
    public RelativeLayout smallVideoRoot;
    public ScalableLayout smallVideoContainer;
    public PipItemView smallPipView;
    /**
     * Reused during init: it first holds the big view's MATCH_PARENT params, then is reassigned to
     * the small PipItemView's WRAP_CONTENT params.
     */
    public RelativeLayout.LayoutParams smallVideoRootParams;
    /**
     * Width over height of the small view, kept between 0.46 and 2.17 by setFrameRatio; 1.78 is
     * also the value used for auto ratio or a zero ratio.
     */
    public float smallFrameRatio = 1.78f;
    /**
     * Set by calculateSmallVideoSize; the width already includes the extra arrow width.
     */
    public int smallVideoWidth;
    public int smallVideoHeight;
    public int smallVideoMarginRight;
    public int smallVideoMarginBottom;
    /**
     * Last applied states; the visibility setters compare against them to skip repeated calls.
     */
    public boolean smallVideoVisible = false;
    public boolean bigVideoVisible = false;

    /**
     * The vertical arrow from the pip-arrow layout, shown in place of the small view while it is
     * user-hidden; its root stays attached for the life of this view.
     */
    public LinearLayout smallVideoArrow;
    public RelativeLayout.LayoutParams arrowLayoutParams;

    /**
     * Last model passed to setData, stored even when not rendered so onPageReady can replay it.
     */
    public VideoLayoutState pagerModel;
    /**
     * True only after setData rendered a page with exactly two units; gates tap-to-swap.
     */
    public boolean hasSecondVideo;

    /**
     * Position of the last model; the page listener compares it with the index it is asked about.
     */
    public int currentPage = 0;

    public boolean assistDisplay = false;

    public SvcDoubleVideoView(Context context) {
        this(context, false);
    }

    public SvcDoubleVideoView(Context context, boolean isAssistDisplay) {
        this(context, isAssistDisplay, null);
    }


    /**
     * Class constructor specifying Context and custom attributes
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public SvcDoubleVideoView(Context context, boolean isAssistDisplay, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no child views are built and no page listener is registered.
        if (isInEditMode()) {
            return;
        }
        assistDisplay = isAssistDisplay;
        // Builds all child views and registers the page listener with the assist flag, so
        // assistDisplay must be set before this call.
        initTouchSlop();
    }

    @Override
    public void initTouchSlop() {
        PUtils.iLog(TAG, "init", "mIsAssistDisplay:" + assistDisplay);

        smallVideoRootParams = null;

        smallFrameRatio = 1.78f;

        // create view
        {
            // content
            {
                bigVideoContainer = new ZoomLayout(getContext());
                bigPipView = new PipItemView(getContext());
                // Each PipItemView gets its own WhiteBoardContainerView; setup is called with true
                // here and false for the small view.
                bigPipView.setVideoContainer(new WhiteBoardContainerView(getContext(), null, assistDisplay));
                bigPipView.setup(true);
                smallVideoRootParams
                        = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // Index 0 places the big pip view first among the zoom layout's children.
                bigVideoContainer.addView(bigPipView, 0, smallVideoRootParams);
            }

            // small video
            {
                smallVideoRoot = (RelativeLayout) View.inflate(getContext(), R.layout.layout_tk_view_small_video, null);
                // Local arrow inside the small root; a tap on it (R.id.ll_arrow) hides the small
                // view. It shadows the field of the same name, which is set to the vertical arrow
                // further down.
                FrameLayout smallVideoArrow = smallVideoRoot.findViewById(R.id.ll_arrow);
                smallVideoContainer = smallVideoRoot.findViewById(R.id.small_video);
                smallVideoContainer.setId(R.id.layout_container_small_video);

                smallVideoContainer.setOnClickListener(this);
                smallVideoContainer.setOnLongClickListener(this);
                smallVideoArrow.setOnClickListener(this);

                smallPipView = new PipItemView(getContext());
                smallPipView.setBorderColor(R.color.layout_tk_pip_small_border_color);
                smallPipView.setVideoContainer(new WhiteBoardContainerView(getContext(), null, assistDisplay));
                smallPipView.setup(false);
                smallPipView.setPipViewSizeChangedListener(new PipItemController.Listener() {
                    @Override
                    public void onStateChange(final boolean isDefault, int width, int height, float rateWidth) {
                        // Ratio is width over height, e.g. 640x360 gives about 1.78; the resize is
                        // posted through runOnUiThread so the layout change runs on the UI thread.
                        final float pipRatio = width / (float)(height);
                        Activity activity = (Activity) getContext();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setFrameRatio(isDefault, pipRatio);
                                }
                            });
                        }
                    }
                });

                smallVideoRootParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                this.smallVideoContainer.addView(smallPipView, 0, smallVideoRootParams);
                // true applies the default right and bottom margins for the first placement.
                resetSmallVideoContainer(true);
            }

            // arrow
            {
                RelativeLayout root = (RelativeLayout) View.inflate(getContext(), R.layout.layout_tk_view_pip_arrow, null);
                this.smallVideoArrow = root.findViewById(R.id.ll_vertical_arrow);
                this.arrowLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Pins the arrow to the bottom-right corner, the same corner the small view is
                // aligned to.
                this.arrowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                this.arrowLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                this.arrowLayoutParams.bottomMargin = getResources().getDimensionPixelSize(
                        R.dimen.layout_tk_pip_arrow_margin_bottom);
                addView(root, this.arrowLayoutParams);
                this.smallVideoArrow.setOnClickListener(this);
                // Stays hidden until the small view is collapsed by the user.
                this.smallVideoArrow.setVisibility(View.GONE);
            }
        }

        // set drag target
        {
            // Only the small video root can be dragged.
            setDragTarget(smallVideoRoot);
        }

        // Registered per display; release removes it with the same assist flag.
        ViewPagerPageManager.INSTANCE.addPageListener(pagerPageListener, assistDisplay);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.info(TAG, "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.info(TAG, "onDetachedFromWindow");
    }

    /**
     * Fits the small view to smallFrameRatio using one dimension resource as a side. For a ratio
     * above 1 the resource sets the height and width = round(height * ratio), so 100 px at 1.78
     * gives 178 x 100. Otherwise it sets the width and height = round(width / ratio), so 100 px at
     * 0.5 gives 100 x 200. The arrow width is then added to the width only.
     */
    public final void calculateSmallVideoSize() {
        smallVideoMarginRight = getResources().getDimensionPixelSize(R.dimen.layout_tk_small_video_margin_right);
        smallVideoMarginBottom = getResources().getDimensionPixelSize(R.dimen.layout_tk_small_video_margin_bottom);

        if (smallFrameRatio > 1.0f) {
            smallVideoHeight = getResources().getDimensionPixelSize(R.dimen.layout_tk_small_video_width);
            smallVideoWidth = Math.round(smallVideoHeight * smallFrameRatio);

        } else {
            smallVideoWidth = getResources().getDimensionPixelSize(R.dimen.layout_tk_small_video_width);
            smallVideoHeight = Math.round((1.0f * smallVideoWidth) / smallFrameRatio);
        }

        smallVideoWidth += getResources().getDimensionPixelSize(R.dimen.layout_tk_pip_arrow_add_width);// add arrow'width to small frame

        Logger.info(TAG, "calculateSmallVideoSize, mSmallFrameRatio: " + smallFrameRatio + ", width: " + smallVideoWidth + ", height: " + smallVideoHeight);
    }

    @Override
    public void onClick(View view) {
        // Taps that ClickGuard reports as repeats are dropped before any branch runs.
        if (ClickGuard.isRepeatedClick()) {
            PUtils.eLog(TAG, "onClick", "Repeat click");
            return;
        }

        // The three checks are independent ifs; a tap on the small container swaps only when a
        // second video is present.
        if (view == smallVideoContainer) {
            switchIfTwoVideos();
        }

        // The arrow inside the small view collapses it; the vertical arrow (next check) brings it
        // back.
        if (view.getId() == R.id.ll_arrow) {
            PUtils.iLog(TAG, "onClick", "hide small video");
            setSmallVideoHidden(true, true, true, false);
        }

        if (view.getId() == R.id.ll_vertical_arrow) {
            PUtils.iLog(TAG, "onClick", "show small video");
            setSmallVideoHidden(false, true, true, false);
        }
    }

    /**
     * Returning true keeps a long press on the small container from also firing onClick and a
     * swap.
     */
    @Override
    public boolean onLongClick(View v) {
        // consume the long click
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Records the hide choice, then reapplies visibility. Arguments reach setSmallVideoVisible by
     * position: forceLayout becomes enable, animate becomes firstVisible and isFirst becomes
     * layoutNew. onClick's (hide, true, true, false) thus asks for a forced visible update without
     * default margins, and hideSmallVideo decides between showing the view or the arrow.
     */
    public void setSmallVideoHidden(boolean hide, boolean forceLayout, boolean animate, boolean isFirst) {
        hideSmallVideo = hide;
        setSmallVideoVisible(forceLayout, animate, isFirst);
        // The new hide state is reported to the layout component with its current filter intent.
        final MeetingLayoutComponent layoutComponent = LayoutModelHolder.getInstance().getModel();
        if(layoutComponent != null) {
            layoutComponent.setMemberVideo(layoutComponent.getFilterIntent(), hideSmallVideo);
        }
    }

    @Override
    public void release() {
        // Removes the listener registered in initTouchSlop, then releases both pip views.
        ViewPagerPageManager.INSTANCE.removePageListener(pagerPageListener, assistDisplay);

        if (smallPipView != null) {
            smallPipView.release();
        }

        if (bigPipView != null) {
            bigPipView.release();
        }
    }

    /**
     * A page counts as loaded only if it is the one last given to setData. A ready page replays
     * the stored model, and a requested page releases the video of both pip views.
     */
    public final ViewPagerPageManager.PageListener pagerPageListener = new ViewPagerPageManager.PageListenerAdapter() {

        @Override
        public boolean isPageLoaded(int index) {
            return currentPage == index;
        }

        @Override
        public void onPageReady(int index) {
            setData(pagerModel);
        }

        @Override
        public void onPageRequested(int index) {
            super.onPageRequested(index);
            if (bigPipView != null) {
                bigPipView.releaseVideo();
            }

            if (smallPipView != null) {
                smallPipView.releaseVideo();
            }
        }
    };

    /**
     * Clamps the reported ratio before resizing. Auto mode or 0 gives 1.78, above 2.17 gives 2.17
     * (e.g. 3.0 becomes 2.17), and below 0.46 gives 0.46. Any other value is kept.
     */
    public final void setFrameRatio(boolean isAutoRatio, float ratio) {
        float sourcePipRatio;

        if (isAutoRatio || ratio == 0) {
            sourcePipRatio = 1.78f;
        } else if (ratio > 2.17f) {
            sourcePipRatio = 2.17f;
        } else if (ratio < 0.46f) {
            sourcePipRatio = 0.46f;
        } else {
            sourcePipRatio = ratio;
        }
        // Resizes only on a real change, and passes false so the params' existing margins are left
        // as they are.
        if (smallFrameRatio != sourcePipRatio) {
            smallFrameRatio = sourcePipRatio;
            resetSmallVideoContainer(false);
        }
    }

    public void setBigVideoContainerVisible(boolean isVisible) {
        // Unchanged requests return before touching the view tree.
        if (bigVideoVisible == isVisible) {
            return;
        }

        if (bigVideoContainer == null) {
            Logger.error(TAG, "setBigVideoContainerVisible error!");
            return;
        }

        Logger.info(TAG, "setBigVideoContainerVisible " + isVisible);

        // The flag is set before the parent check, so a container that is already attached still
        // counts as visible.
        bigVideoVisible = isVisible;
        if (isVisible) {
            if (bigVideoContainer.getParent() != null) {
                return;
            }
            RelativeLayout.LayoutParams bigVideoParams
                    = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // Inserted at index 0 so it draws beneath the small video and arrow roots.
            addView(bigVideoContainer, 0, bigVideoParams);
        } else {
            removeView(bigVideoContainer);
        }
    }

    @Override
    public void setData(VideoLayoutState pagerModel) {
        if (pagerModel == null) {
            PUtils.eLog(TAG, "setData", "data is null");
            return;
        }

        MeetingLayoutComponent layoutComponent = LayoutModelHolder.getInstance().getModel();
        if (layoutComponent != null) {
            PUtils.iLog(TAG, "setData",
                    "isAssistDisplay:" + assistDisplay + ", switched:" + layoutComponent.isPagingEnabled() + " newData:" + pagerModel.toString());
        }

        // Model and position are stored even when not rendered, so onPageReady can render them
        // later.
        this.pagerModel = pagerModel;
        this.currentPage = pagerModel.getPosition();
        // Only the pager's current page for this display is rendered and reported to the layout
        // component.
        if (ViewPagerPageManager.INSTANCE.getCurrentPage(assistDisplay) != currentPage) {
            PUtils.eLog(TAG, "setData", "not current page, only update date, no update render and subscribe");
            return;
        }

        // update pager data
        VideoUnitModel bigViewModel = null;
        VideoUnitModel smallViewModel = null;
        // Two units: firstVisible true makes setSmallVideoVisible skip its same-state and
        // unit-count checks.
        if (pagerModel.getUnitCount() == 2) {
            // two videos pager
            setSmallVideoVisible(true, true, false);
            setBigVideoContainerVisible(true);

            VideoUnitModel videoUnit0 = pagerModel.getUnitAt(0);
            VideoUnitModel videoUnit1 = pagerModel.getUnitAt(1);

            // With paging enabled unit 1 goes to the big view and unit 0 to the small one;
            // otherwise the order is reversed.
            if (layoutComponent != null && layoutComponent.isPagingEnabled()) {
                bigViewModel = videoUnit1;
                smallViewModel = videoUnit0;
            } else {
                bigViewModel = videoUnit0;
                smallViewModel = videoUnit1;
            }

            hasSecondVideo = true;

        } else if (pagerModel.getUnitCount() == 1) {
            // one video pager

            if (layoutComponent != null) {
                // One unit: sharing state is cleared and only the big view is shown.
                layoutComponent.updateSharingState(false, assistDisplay);
            }

            setBigVideoContainerVisible(true);
            setSmallVideoVisible(false, true, false);

            bigViewModel = pagerModel.getUnitAt(0);
            smallViewModel = null;
            hasSecondVideo = false;
        } else {
            // empty

            if (layoutComponent != null) {
                // Any other count, zero or more than two, clears sharing, hides both views and
                // renders nothing.
                layoutComponent.updateSharingState(false, assistDisplay);
            }

            setBigVideoContainerVisible(false);
            setSmallVideoVisible(false, false, false);

            bigViewModel = null;
            smallViewModel = null;
            hasSecondVideo = false;
        }

        // isPipMember sets the pip flag in the VideoViewInfo; the last flag is true on the main
        // display and false on the assist display.
        if (bigViewModel != null) {

            MeetingMemberInfo member = bigViewModel.getMemberInfo();
            VideoSession.VideoType videoType = bigViewModel.getVideoType();
            int videoId = bigViewModel.getSourceId();

            // render view
            boolean result = PipHelper.INSTANCE.isPipMember(member, videoType, videoId);
            VideoViewInfo comboId = new VideoViewInfo(videoType, videoId, member.getUserId(),
                    pagerModel.getPosition(), result, pagerModel.getType(), !assistDisplay);

            bigPipView.setVideoInfoWrapper(comboId);
            bigPipView.setMemberInfo(member);
            bigPipView.refresh();
        }

        if (smallViewModel != null) {

            MeetingMemberInfo member = smallViewModel.getMemberInfo();
            VideoSession.VideoType videoType = smallViewModel.getVideoType();
            int videoId = smallViewModel.getSourceId();

            // render view
            boolean result = PipHelper.INSTANCE.isPipMember(member, videoType, videoId);
            VideoViewInfo comboId = new VideoViewInfo(videoType, videoId, member.getUserId(),
                    pagerModel.getPosition(), result, pagerModel.getType(), !assistDisplay);

            smallPipView.setVideoInfoWrapper(comboId);
            smallPipView.setMemberInfo(member);
            smallPipView.refresh();
        }

        if(layoutComponent != null) {
            // Tells the layout component whether the rendered page has a second video.
            layoutComponent.setMemberSpotlight(layoutComponent.getFilterIntent(), hasSecondVideo);
        }
    }

    /**
     * Recomputes the small size and applies it to the small root's own params, creating new ones
     * if it has none, and returns them for addView. Returns null if init has not built both views
     * yet.
     */
    public final ViewGroup.LayoutParams resetSmallVideoContainer(boolean onVisible) {

        Logger.info(TAG, "resetSmallVideoContainer");

        if (smallPipView == null || smallVideoRoot == null) {
            return null;
        }

        calculateSmallVideoSize();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) smallVideoRoot.getLayoutParams();
        if (params == null) {
            params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        params.width = smallVideoWidth;
        params.height = smallVideoHeight;
        Logger.info(TAG, "resetSmallVideoContainer -> width: " + smallVideoWidth + "   height: " + smallVideoHeight);

        // Margins are reset only when onVisible is true; a false call keeps whatever margins the
        // params already hold.
        if (onVisible) {
            // set default margins
            params.rightMargin = smallVideoMarginRight;
            params.bottomMargin = smallVideoMarginBottom;
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        smallVideoRoot.setLayoutParams(params);

        return params;
    }

    /**
     * enable is the wanted state, firstVisible forces the update past the same-state and
     * unit-count checks, and layoutNew goes to resetSmallVideoContainer as its margin-reset flag.
     */
    public void setSmallVideoVisible(boolean enable, boolean firstVisible, boolean layoutNew) {
        if (smallVideoRoot == null) {
            Logger.error(TAG, "[setSmallVideoVisible] deny, mSmallVideoRoot is null");
            return;
        }

        if (smallVideoVisible == enable && !firstVisible) {
            Logger.warn(TAG, "[setSmallVideoVisible] mIsSmallVideoVisible == visible");
            return;
        }

        // Outside forced calls, a stored page with fewer than two units turns a show request into
        // a hide.
        if (pagerModel != null && pagerModel.getUnitCount() < 2 && !firstVisible) {
            Logger.warn(TAG, "[setSmallVideoVisible] mPagerModel dun has second viewModel");
            enable = false;
        }

        PUtils.iLog(TAG, "setSmallVideoVisible",
                "visible:" + enable + ", hideSmallVideo:" + hideSmallVideo + ", force:" + firstVisible);

        smallVideoVisible = enable;
        if (smallVideoVisible) {
            // User-hidden: the small root is detached and the arrow shown, but only for a stored
            // page with exactly two units.
            if (hideSmallVideo) {
                removeView(smallVideoRoot);
                if (smallVideoArrow == null || pagerModel == null || pagerModel.getUnitCount() != 2) {
                    return;
                }
                smallVideoArrow.setVisibility(View.VISIBLE);
            } else {
                // Added only once; a root that already has a parent keeps its params and position.
                if (smallVideoRoot.getParent() == null) {
                    ViewGroup.LayoutParams params = resetSmallVideoContainer(layoutNew);
                    addView(smallVideoRoot, params);
                }
                if (smallVideoArrow != null) {
                    smallVideoArrow.setVisibility(View.GONE);
                }

            }
        } else {
            removeView(smallVideoRoot);
            if (smallVideoArrow != null) {
                smallVideoArrow.setVisibility(View.GONE);
            }
        }
    }

    public final void switchBigAndSmall() {

        // Both containers must hold a PipItemView at index 0, else nothing is swapped.
        if (bigVideoContainer.getChildCount() < 1 || !(bigVideoContainer.getChildAt(0) instanceof PipItemView)) {
            Logger.error(TAG, "switchBigAndSmall-bView is empty");
            return;
        }

        if (smallVideoContainer.getChildCount() < 1 || !(smallVideoContainer.getChildAt(0) instanceof PipItemView)) {
            Logger.error(TAG, "switchBigAndSmall-sView is empty");
            return;
        }

        MeetingLayoutComponent layoutComponent = LayoutModelHolder.getInstance().getModel();
        if (layoutComponent != null) {
            // Passes the negation of isPagingEnabled(), the flag setData reads to decide which
            // unit goes in the big view.
            layoutComponent.updateSharingState(!layoutComponent.isPagingEnabled(), assistDisplay);
            Logger.info(TAG, "switchBigAndSmall " + layoutComponent.isPagingEnabled());
        }

        // set small video container visible
        smallPipView.setVisibility(VISIBLE);

        // switch big and small video
        PipItemView bigItemView = (PipItemView) bigVideoContainer.getChildAt(0);
        PipItemView smallItemView = (PipItemView) smallVideoContainer.getChildAt(0);

        // Member info, video view info and shared-size ratio are all swapped, so each view holds
        // one consistent set before refresh redraws both.
        MeetingMemberInfo swap = smallItemView.getMemberInfo();
        MeetingMemberInfo member = bigItemView.getMemberInfo();
        bigItemView.setMemberInfo(swap);
        smallItemView.setMemberInfo(member);

        VideoViewInfo swapComboId = bigItemView.getVideoViewInfoWrapper();
        bigItemView.setVideoInfoWrapper(smallItemView.getVideoViewInfoWrapper());
        smallItemView.setVideoInfoWrapper(swapComboId);

        float bigRatio = bigItemView.getRecvShareSizeRatio();
        bigItemView.setRecvShareSizeRatio(smallItemView.getRecvShareSizeRatio());
        smallItemView.setRecvShareSizeRatio(bigRatio);

        bigItemView.refresh();
        smallItemView.refresh();

        if(layoutComponent != null) {
            // After the swap the page index is set from the layout component's filter intent.
            layoutComponent.setPageIndex(layoutComponent.getFilterIntent());
        }
    }

    /**
     * hasSecondVideo is true only after setData rendered a two-unit page, so taps on other pages
     * do nothing.
     */
    public void switchIfTwoVideos() {
        if (hasSecondVideo) {
            switchBigAndSmall();
        }
    }
}
