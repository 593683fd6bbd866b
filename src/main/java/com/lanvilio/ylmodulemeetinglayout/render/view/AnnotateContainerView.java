/*
 * Overlays annotation drawing surfaces on top of a member video view and keeps them in step with
 * the annotation service, the meeting layout and this view's own size and attachment.
 * setVideoViewInfo feeds updateTypeAndVid, which records the stream identity and selects the
 * channel's current share or whiteboard annotation that passes isCorrectAnnotate. updateSubViews
 * then applies or removes the share watermark and posts showAnnotate, which attaches either the
 * reusable share window or a whiteboard window rebuilt per annotation id, plus a zoom label. The
 * annotation listener callbacks change currentAnnotate and rerun updateSubViews. The attach,
 * detach and size callbacks toggle the sizeAvailable and attachedToWindow flags that gate every
 * deferred show. release undoes the listener, observer and touch callback registrations made in
 * the constructor.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvilio.ylannotate.entity.AnnotateTypeEntity;
import com.lanvilio.ylannotate.view.annotate.AnnotateSurfaceView;
import com.lanvilio.ylannotate.view.annotate.AnnotateTextureView;
import com.lanvilio.ylannotate.view.sunia.SuniaAssistView;
import com.lanvilio.ylmodulemeetinglayout.R;
import com.lanvilio.ylmodulemeetinglayout.render.seting.CanvasColorEnum;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.annotation.model.AnnotateInfo;
import app.annotation.model.StreamInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.stream.StreamListener;
import app.stream.StreamStatusManager;
import app.watermark.WatermarkManager;
import app.video.subwindow.VideoView;
import app.window.annotate.AnnotateWindow;
import app.video.LayoutModelHolder;
import app.meeting.layout.api.LayoutObserver;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.meeting.layout.api.impl.DefaultLayoutObserver;
import app.annotate.bar.BarManager;
import app.pip.VideoViewInfo;

/**
 * As a StreamListener it is registered with StreamStatusManager only between attach and detach,
 * and it reports the streamInfo that updateTypeAndVid fills.
 */
public class AnnotateContainerView extends FrameLayout implements StreamListener {
    /**
     * The video view under the overlays; its touch callback is replaced in the constructor and
     * cleared in release.
     */
    @NonNull
    public final MemberView memberView;

    /**
     * Read once from LayoutModelHolder in the constructor and may be null; every use here checks
     * for null first, and showAnnotate instead reads the holder's model afresh.
     */
    public MeetingLayoutComponent layoutComponent;
    /**
     * Bound to the looper of the thread that runs the constructor; it carries hideRunnable and the
     * deferred showAnnotate, and release drops everything queued on it.
     */
    public final Handler handler;

    //当前AnnotateWindow
    public AnnotateWindow whiteboardWindow;
    /**
     * One texture window reused for every share annotation; calculateShareAnnotateSize resizes its
     * view to the shared content's aspect ratio.
     */
    public final AnnotateWindow shareWindow;

    /**
     * Nullable, and every use checks for null before touching it.
     */
    @Nullable
    public SuniaAssistView assistView;
    /**
     * Zoom percentage label, shown during whiteboard zoom and hidden again by hideRunnable.
     */
    public final TextView scaleView;

    /**
     * Width over height of the shared content, set only by the two-argument onSizeChanged while
     * the type is SHARE; zero blocks calculateShareAnnotateSize.
     */
    public float contentRatio;
    /**
     * Width over height of this container, set by updateSurfaceSize; it keeps its previous value
     * when either dimension is zero.
     */
    public float surfaceRatio;
    public int surfaceWidth;
    public int surfaceHeight;
    /**
     * True once the watermark has been applied for a share or whiteboard source; it lets
     * updateSubViews skip reapplying for the same sourceId.
     */
    public boolean shareSubViewsShowing;
    /**
     * Together with attachedToWindow this forms isReadyToShow, which must hold before any
     * annotation view is shown.
     */
    public boolean sizeAvailable;
    public boolean attachedToWindow;
    public VideoViewInfo videoViewInfo = new VideoViewInfo();

    /**
     * Video id from the last updateTypeAndVid; it is assigned only after updateSubViews runs, so
     * updateSubViews still sees the previous id there.
     */
    public int sourceId;
    public boolean assistDisplay = false;
    public final boolean touchIntercept;
    public final StreamInfo streamInfo = new StreamInfo();
    public boolean onlyShow = false;
    /**
     * Identity sent with every updateWhiteboard call so the layout can tell which container
     * reported.
     */
    public int viewHash = 0;
    public boolean currentPage = false;
    /**
     * Type from the last updateTypeAndVid, INVALID before the first call; it gates the share
     * sizing code.
     */
    public VideoSession.VideoType currentType = VideoSession.VideoType.INVALID;
    /**
     * The annotation this view shows; null means prepareCurrentAnnotate removes all overlay views.
     */
    @Nullable
    public AnnotateInfo currentAnnotate;

    /**
     * Field initializers run before this body, so annotateListener and layoutObserver already
     * exist when they are registered below.
     */
    public AnnotateContainerView(Context context, AttributeSet attrs, @NonNull MemberView memberView, boolean isAssistDisplay) {
        super(context, attrs);
        viewHash = hashCode();
        this.memberView = memberView;
        assistDisplay = isAssistDisplay;
        PUtils.iLog(getTagStr(), "init", "mIsAssistDisplay:" + assistDisplay);
        AnnotateService.INSTANCE.getChannelHandler().addListener(annotateListener);
        // layoutComponent has to be set before rebuildWhiteboardView runs, because that method
        // reads getMaxVideoCount to choose the surface view's layout flag.
        layoutComponent = LayoutModelHolder.getInstance().getModel();
        if (null != layoutComponent) {
            layoutComponent.registerObserver(layoutObserver, assistDisplay);
        }
        handler = new Handler();
        boolean enableTouchEventLevels = ServiceManager.getSettingsService().enableTouchEventLevels();
        // Pushes the settings value into the shared annotate handler, so it affects all annotation
        // windows and not just this one.
        AnnotateService.INSTANCE.getAnnotateHandler().setTouchEventLevelsEnabled(enableTouchEventLevels);
        //为标注注册一个渲染Texture容器 ->whiteboardAnnotate
        rebuildWhiteboardView();

        //为标注注册一个渲染Texture容器 ->shareAnnotate
        shareWindow = new AnnotateTextureView(context);
        shareWindow.setTransparent(true);
        // A touch start on the share window is accepted only when a layout component exists and
        // reports shouldShowPip for this display; motion events are never claimed.
        shareWindow.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
            @Override
            public boolean onTouchStart() {
                return layoutComponent != null && layoutComponent.shouldShowPip(assistDisplay);
            }

            @Override
            public boolean onTouchMotion(MotionEvent motionEvent) {
                return false;
            }
        });

        touchIntercept = false;

        // Inflated without a parent, so it has no layout params until showAnnotate adds it with
        // WRAP_CONTENT centred params.
        scaleView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tk_view_whiteboard_scale, null);
        scaleView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // While the layout shows picture-in-picture, touches on the member view are forwarded with
        // the current surface size and a scale of 1 and reported as handled; otherwise false is
        // returned.
        memberView.setTouchMotionCallback(new VideoView.TouchMotionCallback() {
            @Override
            public boolean onTouchMotion(MotionEvent event) {
                boolean result = null != layoutComponent && layoutComponent.shouldShowPip(assistDisplay);
                if (result) {
                    layoutComponent.onLayoutTouch(surfaceWidth, surfaceHeight, 1f, event);
                }
                return result;
            }
        });
    }

    /**
     * Only the horizontal position is checked: a view whose left edge sits at x=2000 in a
     * 1920-pixel-wide display counts as off screen, while any x below the width, negative
     * included, counts as visible.
     */
    public final boolean isVisibleInScreen(Context context) {
        int screenWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];

        this.getLocationInWindow(location);

        return location[0] < screenWidth;
    }

    /**
     * Every callback first matches the event against currentAnnotate by id, except
     * onAnnotationStarted, which has to judge a new id with isCorrectAnnotate.
     */
    public final AnnotateListener annotateListener = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationDraw(AnnotateInfo annotateInfo, int action, int index, float zoom) {
            // Zoom feedback is shown only for the annotation this view shows, and only when the
            // view shows a whiteboard.
            if (isCurrentAnnotateId(annotateInfo.getAnnotationId()) && videoViewInfo.getVideoType() == VideoSession.VideoType.WHITEBOARD) {
                if (scaleView.getVisibility() == GONE) {
                    scaleView.setVisibility(VISIBLE);
                }
                // For example, zoom 1.234 rounds to 123 and shows "123%"; 2.0 gives 200 and shows
                // the max string; 0.5 gives 50 and shows the min string.
                int percent = Math.round(zoom * 100);
                // Each draw event pushes the hide back by 500 ms, so the label stays up while
                // zooming continues and disappears half a second after the last event.
                handler.removeCallbacks(hideRunnable);
                handler.postDelayed(hideRunnable, 500);
                if (percent >= 200) {
                    scaleView.setText(R.string.layout_tk_annotate_scale_max);
                } else if (percent <= 50) {
                    scaleView.setText(R.string.layout_tk_annotate_scale_min);
                } else {
                    scaleView.setText(percent + "%");
                }
            }
        }

        /*
         * 标注元素更新
         * */
        @Override
        public void onAnnotationUpdated(AnnotateInfo annotateInfo) {
            // Only the id is compared here, so the updated info replaces currentAnnotate without
            // the type, cid and sender checks.
            if (isCurrentAnnotateId(annotateInfo.getAnnotationId())) {
                logInfo("onAnnotateUpdate", "update CurAnnotateEntity");
                currentAnnotate = annotateInfo;
                updateSubViews(currentType, sourceId, "onAnnotateUpdate");
            }
        }

        /*
        * 关闭标注
        * */
        @Override
        public void onAnnotationStopped(AnnotateInfo stoppedAnnotate) {
            // Clearing currentAnnotate makes the following updateSubViews remove every annotation
            // view through prepareCurrentAnnotate.
            if (isCurrentAnnotateId(stoppedAnnotate.getAnnotationId())) {
                currentAnnotate = null;
                updateSubViews(currentType, sourceId, "onAnnotateStop");
            } else {
                logWarn("onAnnotateStop", "not the same annotateId" + ", curAnnotateId:" + (currentAnnotate == null ? "null" : currentAnnotate.getAnnotationId()) + ", stoppedAnnotateId:" + stoppedAnnotate.getAnnotationId());
            }
        }

        /*
        * 开启标注
        * */
        @Override
        public void onAnnotationStarted(AnnotateInfo startedAnnotate) {
            // A started annotation has a new id, so it is accepted by matching type, cid and
            // sender against this view rather than by id.
            if (isCorrectAnnotate(startedAnnotate)) {
                logInfo("onAnnotateStart", "update CurAnnotateEntity");
                currentAnnotate = startedAnnotate;
                updateSubViews(currentType, sourceId, "onAnnotateStart");
            } else {
                logWarn("onAnnotateStart", "update deny!"
                        + " Cos of curAnnotateId:" + (currentAnnotate == null ? "null" : currentAnnotate.getAnnotationId())
                        + ", newAnnotateId:" + startedAnnotate.getAnnotationId()
                        + ", curUserId:" + videoViewInfo.getVideoId()
                        + ", mCurType:" + currentType);
            }
        }
    };

    public final LayoutObserver layoutObserver = new DefaultLayoutObserver() {
    };

    /**
     * Releases the old window and detaches its view, the scale label and the assist view, then
     * creates the new window without adding it; showAnnotate adds the view and binds the id.
     */
    public final void rebuildWhiteboardView() {
        if (null != whiteboardWindow) {
            whiteboardWindow.release();
            logInfo("newWhiteboardAnnotateView", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
            removeView(whiteboardWindow.getAnnotateView());
            removeView(scaleView);
            if (null != assistView) {
                assistView.resetDataSilently();
                removeView(assistView);
            }
            whiteboardWindow = null;
        }
        boolean enableWbSurfaceView = ServiceManager.getSettingsService().enableWhiteboardSurfaceView();
        // The layout counts as normal unless a layout component reports a maximum of exactly 2
        // videos; a missing component also counts as normal.
        boolean isNormalLayout = null == layoutComponent || layoutComponent.getMaxVideoCount() != 2;
        if (enableWbSurfaceView) {
            whiteboardWindow = new AnnotateSurfaceView(getContext(), isNormalLayout);
        } else {
            whiteboardWindow = new AnnotateTextureView(getContext());
        }
        // The whiteboard window never takes a touch start, and it passes motion events to the
        // assist view only when one exists.
        whiteboardWindow.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
            @Override
            public boolean onTouchStart() {
                return false;
            }

            @Override
            public boolean onTouchMotion(MotionEvent event) {
                return assistView != null && assistView.handleTouch(event);
            }
        });

    }

    /**
     * Hides the zoom label; it is scheduled by onAnnotationDraw.
     */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            scaleView.setVisibility(View.GONE);
        }
    };

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    @Override
    public void onAttachedToWindow() {
        // Visibility is measured before super runs, and attachedToWindow is set before
        // refreshViews so that isReadyToShow can pass.
        boolean visibleInScreen = isVisibleInScreen(getContext());
        PUtils.iLog(getTagStr(), "onAttachedToWindow", "visibleInScreen = " + visibleInScreen);
        attachedToWindow = true;
        super.onAttachedToWindow();
        StreamStatusManager.INSTANCE.addCallback(this);
        if (visibleInScreen) {
            refreshViews();
        }

    }

    /*
    * 刷新TextureView
    * */
    public void refreshViews() {
        // Uses the type and id stored in videoViewInfo, not currentType and sourceId, so a refresh
        // reflects the latest setVideoViewInfo.
        logInfo("refreshViews", "SizeAvailable:" + sizeAvailable + ", AttachedToWindow:" + attachedToWindow);
        if (isReadyToShow()) {
            updateSubViews(videoViewInfo.getVideoType(), videoViewInfo.getVideoId(), "refreshViews");
        } else {
            logWarn("refreshViews", "not attached or invalid size");
        }

    }

    @Override
    public void onDetachedFromWindow() {
        // Takes all overlay views out without releasing the windows, so a later attach and refresh
        // can add them again; the layout is told this view has no annotation.
        super.onDetachedFromWindow();
        attachedToWindow = false;
        StreamStatusManager.INSTANCE.removeCallback(this);
        logInfo("onDetachedFromWindow", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
        removeView(whiteboardWindow.getAnnotateView());
        removeView(shareWindow.getAnnotateView());
        removeView(scaleView);
        if (assistView != null) {
            assistView.resetDataSilently();
            removeView(assistView);
        }

        // A null argument skips the readiness check, so the layout is notified even though the
        // view is now detached.
        notifyBigViewAnnotateChanged(null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches are taken from the children, the annotation surfaces included, unless an
        // annotation is current and the annotate bar is open; only then do drawing views receive
        // input.
        if (!super.onInterceptTouchEvent(ev)) {
            return shouldInterceptTouch();
        }
        return true;
    }

    public final boolean shouldInterceptTouch() {
        return ((currentAnnotate == null) || (!BarManager.getInstance().isAnnotateOpen()));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A zero width or height clears sizeAvailable, which blocks showAnnotate until a real size
        // arrives; the refresh still runs on the current page even when off screen.
        super.onSizeChanged(w, h, oldw, oldh);
        boolean visibleInScreen = isVisibleInScreen(getContext());
        logInfo("onSizeChanged", "visibleInScreen: " + visibleInScreen + ", newWidth:" + w + ", newHeight:" + h + ", oldW:" + oldw + ", oldH:" + oldh);
        if (w != 0 && h != 0) {
            updateSurfaceSize();
            sizeAvailable = true;
        } else {
            sizeAvailable = false;
        }

        if (visibleInScreen || currentPage) {
            refreshViews();
        }
    }

    public void setOnlyShow(boolean onlyShow) {
        this.onlyShow = onlyShow;
    }

    /**
     * Main entry from the owner: it stores the info and then runs updateTypeAndVid with the info's
     * type and id.
     */
    public void setVideoViewInfo(@NonNull VideoViewInfo videoViewInfo, boolean isCurrentPage) {
        logInfo("setVideoViewInfo", videoViewInfo.toString() + "  isCurrentPage" + ":" + isCurrentPage);
        this.videoViewInfo = videoViewInfo;
        currentPage = isCurrentPage;
        updateTypeAndVid(videoViewInfo.getVideoType(), this.videoViewInfo.getVideoId());
    }

    public boolean isReadyToShow() {
        return sizeAvailable && attachedToWindow;
    }

    /**
     * Two independent steps: the watermark for share and whiteboard sources, then the annotation
     * views through prepareCurrentAnnotate and a deferred showAnnotate.
     */
    public final void updateSubViews(VideoSession.VideoType type, int sourceId, final String from) {
        boolean shouldShow;
        // WHITEBOARD counts as a share type here, so whiteboards also get the watermark.
        boolean isShareType = type == VideoSession.VideoType.SHARE || type == VideoSession.VideoType.WHITEBOARD;

        final StringBuilder builder = new StringBuilder();
        builder.append("from:").append(from);
        builder.append(", isShowingShare:").append(isShareType);
        builder.append(", isShowingShareSubViews:").append(shareSubViewsShowing);

        if (isShareType) {
            shouldShow = true;
            if (shareSubViewsShowing) {
                // For example, with the watermark already showing for source 5, a call for 5 skips
                // reapplying and a call for 7 reapplies; listener callbacks pass this.sourceId and
                // so skip.
                shouldShow = (this.sourceId != sourceId);
                if (shouldShow) {
                    builder.append("; not the same sourceId, need update shareSubVies");
                } else {
                    builder.append("; the same sourceId, avoid repeated invoke");
                }
            }
            if (shouldShow) {
                builder.append(" -> show ShareSubVies ");
                // Posted to this view's queue; the watermark setting is read when the runnable
                // runs, and shareSubViewsShowing changes only then.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The share sub view is the user's watermark over the share: it follows
                        // the meeting's watermark setting, read when this runs.
                        WatermarkSettingEntity setting = ServiceManager.getActiveCall().getMeeting().getWatermarkSetting();
                        WatermarkManager.getInstance().applyWatermark(AnnotateContainerView.this, setting.isEnabled(), setting);
                        if (setting.isEnabled()) {
                            shareSubViewsShowing = true;
                            builder.append(shareSubViewsShowing);
                        } else {
                            shareSubViewsShowing = false;
                            builder.append(shareSubViewsShowing);
                        }
                    }
                });
            }

        } else if (shareSubViewsShowing) {
            builder.append(" -> hide ShareSubVies");
            shareSubViewsShowing = false;
            WatermarkManager.getInstance().removeWatermark(this);
        } else {
            builder.append("; there is no shareSubVies showing");
        }

        this.logInfo("updateSubViews", builder.toString());

        // Besides returning currentAnnotate, this notifies the layout and, when null, strips all
        // overlay views.
        final AnnotateInfo annotateInfo = prepareCurrentAnnotate();

        if (annotateInfo != null) {
            // Deferred through the handler, so readiness and correctness are checked again at run
            // time against whatever state exists then.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isReadyToShow() && isCorrectAnnotate(annotateInfo)) {
                        showAnnotate(annotateInfo, from);
                    } else {
                        logWarn("updateSubViews", "no availableShow, SizeAvailable:" + sizeAvailable + ", AttachedToWindow:" + attachedToWindow);
                    }
                }
            });
        }
    }

    /**
     * Takes a snapshot of currentAnnotate; a non-null value reaches the layout only when the view
     * is ready, while null always does.
     */
    public final AnnotateInfo prepareCurrentAnnotate() {
        AnnotateInfo annotateInfo = currentAnnotate;
        StringBuilder builder = new StringBuilder();
        builder.append("CurrentInfo")
                .append(" => ")
                .append("userId")
                .append(":")
                .append(videoViewInfo.getUserId())
                .append(", ")
                .append("page")
                .append(":")
                .append(videoViewInfo.getPage())
                .append(", ")
                .append("currentType").append(":").append(videoViewInfo.getVideoType())
                .append(", ")
                .append(annotateInfo == null ? "AnnotateInfo:null" : annotateInfo.toString());

        //通知大窗
        notifyBigViewAnnotateChanged(annotateInfo);
        logInfo("ifAddAnnotateView", builder.toString());

        if (null == annotateInfo) {
            logWarn("ifAddAnnotateView", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
            removeView(whiteboardWindow.getAnnotateView());
            removeView(shareWindow.getAnnotateView());
            removeView(scaleView);
            if (null != assistView) {
                assistView.resetDataSilently();
                removeView(assistView);
            }
            annotateInfo = null;
        }
        return annotateInfo;
    }

    /**
     * Picks one window by annotation type, detaches the other type's view so that document and
     * whiteboard ink are never shown together, binds the id and display flags, adds the view
     * centred at full size, and re-adds the scale label on top.
     */
    public final void showAnnotate(@NonNull AnnotateInfo annotateInfo, String from) {
        logInfo("showAnnotate", "from:" + from + "=> " + annotateInfo.toString());
        final int annotateId = annotateInfo.getAnnotationId();
        if (annotateInfo.isOnCurrentPage()) {
            final AnnotateWindow annotateWindow;
            StringBuilder builder = new StringBuilder();
            builder.append("Add annotateView");
            boolean isShowingWhiteboard = annotateInfo.getAnnotateType().isWhiteboard();
            if (isShowingWhiteboard) {
                builder.append("(Whiteboard)");
                //判断上一次AnnotateId跟当前是否一致，如果不一致就重新创建WhiteboardView
                if (whiteboardWindow.getAnnotationId() != annotateInfo.getAnnotationId()) {
                    builder.append(", reNew WhiteboardView in diff annotateId");
                    rebuildWhiteboardView();

                    // Nothing is written when the layout model is missing or allows exactly 2
                    // videos; otherwise only a color found as LIGHT_GRAY is written back as
                    // LIGHT_GRAY's entity.
                    CanvasColorEnum canvasColorEnum = CanvasColorEnum.findColor(AnnotateService.INSTANCE.getAnnotateHandler().getBackgroundColor(annotateId));
                    MeetingLayoutComponent model = LayoutModelHolder.getInstance().getModel();
                    if (model != null && model.getMaxVideoCount() != 2) {
                        if (canvasColorEnum == CanvasColorEnum.LIGHT_GRAY) {
                            AnnotateService.INSTANCE.getAnnotateHandler().setBackgroundColor(annotateId, CanvasColorEnum.LIGHT_GRAY.createEntity());
                        } else {
                            builder.append(", no need set default color, cos of it has set bg color:").append(canvasColorEnum);
                        }
                    }
                }
                annotateWindow = whiteboardWindow;
                //状态切换从标注切换到白板的时候，清理一下标注画面，防止文档标注跟白板标注同时显示，
                if (shareWindow.getAnnotateView().getParent() != null) {
                    removeView(shareWindow.getAnnotateView());
                }

            } else {
                builder.append("(Share)");
                annotateWindow = shareWindow;
                //状态切换从白板标注切换到标注的时候，清理一下标注画面，防止文档标注跟白板标注同时显示，
                if (whiteboardWindow.getAnnotateView().getParent() != null) {
                    removeView(whiteboardWindow.getAnnotateView());
                }
                if (null != assistView) {                //清除选择框
                    assistView.resetDataSilently();
                    removeView(assistView);
                }
            }
            builder.append(", bindAnnotateId:").append(annotateId);
            View annotateView = annotateWindow.getAnnotateView();

            annotateWindow.setAnnotationId(annotateId);
            boolean isInMainDisplay = !assistDisplay;
            builder.append(", inMainDisplay:").append(isInMainDisplay);
            annotateWindow.setIsAnnotateMainWindow(isInMainDisplay);
            annotateWindow.setIsCopyDisplay(!isInMainDisplay);
            //画中画无需低延时
            annotateWindow.setIsLowLatancy(annotateWindow.isReady() && isInMainDisplay);
            if (isShowingWhiteboard && assistView != null) {
                assistView.setAnnotateId(annotateId);
            }

            // Added only when the view has no parent, because adding a child that already has a
            // parent throws IllegalStateException.
            if (annotateView.getParent() == null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layoutParams.gravity = Gravity.CENTER;
                addView(annotateView, layoutParams);
            }

            // Runs after the next layout pass, when the newly added view has its real width and
            // height to pass to setSize; in 2-video layouts it also sets the shared render
            // properties and the base view size from this container.
            annotateWindow.getAnnotateView().post(new Runnable() {
                @Override
                public void run() {
                    annotateWindow.setSize(annotateWindow.getAnnotateView().getWidth(), annotateWindow.getAnnotateView().getHeight());
                    MeetingLayoutComponent layoutModel = LayoutModelHolder.getInstance().getModel();
                    if (layoutModel != null && 2 == layoutModel.getMaxVideoCount()) {
                        AnnotateService.INSTANCE.getAnnotateHandler().setCoopShareProperty("wb.render.polyline.width_scale", "3.0");
                        AnnotateService.INSTANCE.getAnnotateHandler().setCoopShareProperty("wb.render.smoothlevel", "7.0");
                        AnnotateService.INSTANCE.getAnnotateHandler().setBaseViewSize(annotateId, getWidth(), getHeight());
                        logInfo("showAnnotate", "setBaseViewSize: width = " + getWidth() + ", height = " + getHeight());
                    }

                    logInfo("showAnnotate", "setWindowSize: width = " + annotateWindow.getAnnotateView().getWidth() + ", height = " + annotateWindow.getAnnotateView().getHeight());
                    // Shrinks the share view from full size to the content's aspect; for a
                    // whiteboard it returns early because its checks fail.
                    calculateShareAnnotateSize();
                    annotateWindow.reset();
                }
            });

            if (isShowingWhiteboard && assistView != null && assistView.getParent() == null) {
                builder.append(", add mSuniaAssistView");
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(assistView, layoutParams);
            }
            // Removing and re-adding makes the label the last child, so FrameLayout draws it above
            // the annotation views; it stays hidden until a zoom event.
            removeView(scaleView);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(scaleView, params);
            scaleView.setVisibility(GONE);
            logInfo("showAnnotate", builder.toString());
        } else {
            logWarn("showAnnotate", "this annotate is invalid");
        }

    }

    /**
     * For example, 1920x1080 gives a surfaceRatio of about 1.778; a zero dimension leaves the
     * previous ratio in place.
     */
    public final void updateSurfaceSize() {
        this.surfaceWidth = getWidth();
        this.surfaceHeight = getHeight();
        if (surfaceWidth != 0 && surfaceHeight != 0) {
            this.surfaceRatio = surfaceWidth * 1.0f / surfaceHeight;
        }
        logInfo("updateSurfaceSize", "surfaceWidth:" + surfaceWidth + ", surfaceHeight:" + surfaceHeight + ", SizeRatio:" + surfaceRatio);
    }

    @Override
    public void onSizeChanged(int newW, int newH) {
        if (newW != 0 && newH != 0 && currentType == VideoSession.VideoType.SHARE) {
            contentRatio = newW * 1.0f / newH;
            calculateShareAnnotateSize();
        }
    }

    /**
     * Fits the content aspect inside the container: 1920x1080 (1.78) with 4:3 content becomes
     * 1440x1080, and 1080x1920 (0.5625) with 2:1 content becomes 1080x540; the centre gravity set
     * in showAnnotate keeps the result centred.
     */
    public final void calculateShareAnnotateSize() {
        if (currentType != VideoSession.VideoType.SHARE) {
            logWarn("calculateShareAnnotateSize", "deny! cos of not the share type");
        } else if (currentAnnotate == null || !currentAnnotate.getAnnotateType().isShare()) {
            logWarn("calculateShareAnnotateSize", "deny! cos of not the share annotate type");
        } else if (surfaceRatio == 0 || contentRatio == 0) {
            logWarn("calculateShareAnnotateSize", "deny! cos of ratio is 0");
        } else {
            // Layout params exist only after showAnnotate has added the share view, so sizing is
            // skipped until then.
            if (shareWindow.getAnnotateView().getParent() == null) {
                logWarn("calculateShareAnnotateSize", "deny! cos of share`Annotate`View has no parentView");
                return;
            }
            int annotateWidth;
            int annotateHeight;
            if (surfaceRatio > contentRatio) {
                annotateHeight = surfaceHeight;
                annotateWidth = (int) (annotateHeight * contentRatio);
            } else {
                annotateWidth = surfaceWidth;
                annotateHeight = (int) (annotateWidth / contentRatio);
            }
            final ViewGroup.LayoutParams params = shareWindow.getAnnotateView().getLayoutParams();
            final int existWidth = params.width;
            final int existHeight = params.height;
            // Layout params and window size are written only on a real change, which avoids a new
            // layout request for an equal size.
            if (existWidth != annotateWidth || existHeight != annotateHeight) {
                params.width = annotateWidth;
                params.height = annotateHeight;
                shareWindow.getAnnotateView().setLayoutParams(params);
                shareWindow.setSize(annotateWidth, annotateHeight);
                logInfo("calculateShareAnnotateSize", "setWindowSize: newSize -> [width = " + annotateWidth + ", height = " + annotateHeight + "], preSize ->[width = " + existWidth + ", height = " + existHeight + "]");
            } else {
                logWarn("calculateShareAnnotateSize", "deny! cos of shareAnnotateView size not changed");
            }
        }
    }

    public final void notifyBigViewAnnotateChanged(@Nullable AnnotateInfo annotateInfo) {
        // onlyShow suppresses every notification; otherwise null always reaches the layout, and a
        // non-null annotation reaches it only when the view is sized and attached.
        if (null == annotateInfo || isReadyToShow()) {
            final int hashCode = viewHash;
            PUtils.iLog("AnnotateContainerView", "notifyBigViewAnnotateChanged", "hashCode:" + hashCode + ", annotateInfo:" + annotateInfo);
            if (!onlyShow && null != layoutComponent) {
                layoutComponent.updateWhiteboard(annotateInfo, assistDisplay, hashCode);
            }
        } else {
            PUtils.wLog("AnnotateContainerView", "notifyBigViewAnnotateChanged", "not showing, no need post");
        }
    }

    /**
     * Releases both windows and the assist view and unregisters the listeners, but leaves the
     * child views in place.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        AnnotateService.INSTANCE.getChannelHandler().removeListener(annotateListener);
        if (null != layoutComponent) {
            layoutComponent.removeObserver(layoutObserver, assistDisplay);
        }
        whiteboardWindow.release();
        shareWindow.release();
        if (null != assistView) {
            assistView.release();
        }
        notifyBigViewAnnotateChanged(null);
        memberView.setTouchMotionCallback(null);
    }

    public boolean updateTypeAndVid(VideoSession.VideoType newType, int newVid) {
        // A LOCAL stream is recorded with user id -1, SHARE gives stream type 1 and all other
        // types 0, and the talk id is the layout mode or 0 when there is no layout.
        boolean isLocal = newType == VideoSession.VideoType.LOCAL;
        boolean isShareType = newType == VideoSession.VideoType.SHARE;
        int talkId = null != layoutComponent ? layoutComponent.getLayoutMode() : 0;
        int userId = isLocal ? -1 : newVid;
        streamInfo.setStreamType(isShareType ? 1 : 0);
        streamInfo.setUserId(userId);
        streamInfo.setTalkId(talkId);

        AnnotateInfo annotateInfo = null;
        // The candidate annotation follows the type already stored in videoViewInfo, not newType,
        // and is null for every other type.
        if (videoViewInfo.getVideoType() == VideoSession.VideoType.SHARE) {
            annotateInfo = AnnotateService.INSTANCE.getChannelHandler().getCurShareAnnotate();
        } else if (videoViewInfo.getVideoType() == VideoSession.VideoType.WHITEBOARD) {
            annotateInfo = AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate();
        }

        StringBuilder builder = new StringBuilder();
        builder.append("curAnnotateId:");
        builder.append(currentAnnotate == null ? "null" : currentAnnotate.getAnnotationId());
        builder.append(", newAnnotateId:");
        builder.append(annotateInfo == null ? "null" : annotateInfo.getAnnotationId());
        builder.append(", newVid:");
        builder.append(newVid);
        builder.append(", preVid:");
        builder.append(sourceId);
        builder.append(", newType:");
        builder.append(newType);
        builder.append(", preType:");
        builder.append(currentType);
        // A missing candidate clears currentAnnotate; a candidate that fails isCorrectAnnotate
        // leaves the current one untouched.
        if (annotateInfo == null) {
            currentAnnotate = null;
            builder.append(", update CurAnnotateEntity = null");
        } else if (isCorrectAnnotate(annotateInfo)) {
            if (!annotateInfo.equals(currentAnnotate)) {
                // A switch to a different annotation id clears the assist view's data so that
                // selection state from the old annotation does not carry over.
                if (currentAnnotate != null && annotateInfo.getAnnotationId() != currentAnnotate.getAnnotationId()) {
                    if (null != assistView) {
                        assistView.resetDataSilently();
                        removeView(assistView);
                    }
                    builder.append(", remove sunia views: selectView, eraserPointView");
                }
                builder.append(", update CurAnnotateEntity");
                currentAnnotate = annotateInfo;
            } else {
                builder.append(", equals CurAnnotateEntity, dun need update CurAnnotateEntity");
            }
        } else {
            builder.append(", not the correct Annotate dun need update CurAnnotateEntity");
        }
        logInfo("updateTypeAndVid", builder.toString());

        // Runs while currentType and sourceId still hold the previous values, which updateSubViews
        // relies on for its same-source check; they are updated afterwards.
        updateSubViews(newType, newVid, "updateTypeAndVid");

        this.currentType = newType;
        this.sourceId = newVid;
        return true;
    }

    /*
    * 校验标注类型、会话Id和发送者是否与当前窗口一致
    * */
    public final boolean isCorrectAnnotate(AnnotateInfo annotateEntity) {
        // Requires a type match (whiteboard annotation on a WHITEBOARD view, share annotation on a
        // SHARE view), a cid equal to the layout mode and a sender equal to the view's user; for
        // example, cid 3 against mode 3 with matching sender passes, and any single mismatch
        // fails.
        AnnotateTypeEntity annotateType = annotateEntity.getAnnotateType();
        boolean isFocusStream = annotateType.isWhiteboard() && videoViewInfo.getVideoType() == VideoSession.VideoType.WHITEBOARD;
        // A share annotation's result replaces the whiteboard check, so an annotation of neither
        // type is always rejected.
        if (annotateType.isShare()) {
            isFocusStream = videoViewInfo.getVideoType() == VideoSession.VideoType.SHARE;
        }
        int cid = null != layoutComponent ? layoutComponent.getLayoutMode() : 0;
        boolean result = isFocusStream && annotateEntity.getCid() == cid && annotateEntity.getSenderId() == videoViewInfo.getUserId();

        logInfo("isCorrectAnnotate", "isCorrect:" + result + ", theSameType:" + isFocusStream + ", annotateCId:" + annotateEntity.getCid() + ", activeCid:" + cid + ", annotateSenderId:" + annotateEntity.getSenderId() + ", viewUserId:" + videoViewInfo.getUserId());
        return result;
    }

    public final boolean isCurrentAnnotateId(int annotateId) {
        return currentAnnotate != null && currentAnnotate.getAnnotationId() == annotateId;
    }

    public void logInfo(String method, Object msg) {
        PUtils.iLog(getTagStr(), method, msg);
    }

    public void logWarn(String method, Object msg) {
        PUtils.wLog(getTagStr(), method, msg);
    }

    public String getTagStr() {
        return "AnnotateContainerView";
    }


}
