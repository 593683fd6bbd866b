/*
 * Hosts the whiteboard and share annotation windows on top of the picture-in-picture video
 * container, and keeps them in step with the annotation service. Channel events reach
 * annotateListener. There, isCorrectAnnotate or isSameAnnotateId decides whether curAnnotate
 * changes, and each accepted event calls updateSubViews. updateSubViews toggles the share
 * watermark, lets refreshAnnotateViews clear or keep the views and report to the layout
 * controller, then posts showAnnotate to attach the matching window. The share window is resized
 * by calculateShareAnnotateSize whenever zoom, stream size or attachment changes. destroy must be
 * called to unregister both listeners and release the windows.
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
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateListener;
import app.annotate2.AnnotateService;
import app.annotate2.DefaultAnnotateListener;
import app.video.subwindow.VideoView;
import app.window.annotate.AnnotateWindow;
import app.video.LayoutModelHolder;
import app.meeting.layout.api.LayoutObserver;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.meeting.layout.api.impl.DefaultLayoutObserver;

/**
 * 白板容器,布局Annotate及其相关的控件,监听annotate的变动
 */
public class WhiteBoardContainerView extends PipVideoContainerView {

    /**
     * Type last applied by updateVideoType; it is assigned only after updateSubViews returns, so
     * during that call it still holds the previous type.
     */
    public VideoSession.VideoType curType = VideoSession.VideoType.INVALID;

    /**
     * Source id last applied by updateVideoType; updateSubViews compares it with the incoming id
     * to skip re-showing the watermark for the same source.
     */
    public int curVid;

    /**
     * Annotation currently shown here; null means refreshAnnotateViews detaches every annotate
     * view. It is adopted only after isCorrectAnnotate passes, or replaced by an update carrying
     * the same id.
     */
    @Nullable
    public AnnotateInfo curAnnotate;

    /**
     * 当前白板view所托管的annotate
     */
    public AnnotateWindow whiteboardView;

    /**
     * Transparent texture window reused for every share annotation and never recreated; its size
     * comes from calculateShareAnnotateSize.
     */
    public final AnnotateWindow shareView;

    /**
     * Sunia辅助View，包含选择框、橡皮擦点等
     */
    @Nullable
    public SuniaAssistView assistView;

    /**
     * Added as the first child in the constructor and brought to front when the share watermark is
     * registered.
     */
    public final WaterMarkContainerView waterMarkView;

    /**
     * Taken from LayoutModelHolder once at construction and may be null, so every use is guarded.
     */
    public MeetingLayoutComponent annotateController;

    public final boolean touchEnabled;

    /**
     * Created on the constructing thread; posts showAnnotate and the scale-label hide, and destroy
     * clears all of its callbacks.
     */
    public final Handler handler;

    /**
     * Zoom-percentage label, re-added as the last child in showAnnotate so it draws above the
     * annotate views.
     */
    public final TextView scaleView;


    @NonNull
    @Override
    public String getTagStr() {
        return "WhiteBoardContainerView";
    }


    /**
     * Instance field initializers such as annotateListener, streamListener and viewHash = 0 run
     * after super() and before this body, so the listener registered here is already non-null and
     * the hashCode stored below is not overwritten.
     */
    public WhiteBoardContainerView(Context context, AttributeSet attrs, boolean isAssistDisplay) {
        super(context, attrs, isAssistDisplay);
        viewHash = hashCode();
        AnnotateService.INSTANCE.getChannelHandler().addListener(annotateListener);
        annotateController = LayoutModelHolder.getInstance().getModel();
        if (annotateController != null) {
            annotateController.registerObserver(streamListener, assistDisplay);
        }
        handler = new Handler();
        touchEnabled = false;
        // The touch-event-levels setting is pushed into the shared annotate handler, not just this
        // view.
        boolean enableTouchEvent = ServiceManager.getSettingsService().enableTouchEventLevels();
        AnnotateService.INSTANCE.getAnnotateHandler().setTouchEventLevelsEnabled(enableTouchEvent);

        waterMarkView = new WaterMarkContainerView(context);
        this.addView(waterMarkView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // Must come after annotateController is assigned, because it reads getMaxVideoCount;
        // afterwards whiteboardView is non-null, which later methods rely on without checks.
        recreateWhiteboardView();

        shareView = new AnnotateTextureView(context);
        //设置分享窗口是透明
        shareView.setTransparent(true);
        // Share window callback never consumes moves; a touch start is accepted only while the
        // controller says the PIP is shown.
        shareView.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
            @Override
            public boolean onTouchMotion(MotionEvent event) {
                return false;
            }

            @Override
            public boolean onTouchStart() {
                if (annotateController != null) {
                    return annotateController.shouldShowPip(assistDisplay);
                } else {
                    return false;
                }
            }
        });

        // Inflated without a root, so its layout params come from the addView call in
        // showAnnotate.
        scaleView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_tk_view_whiteboard_scale, null);
        scaleView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // While the PIP is shown, video touches go to the controller with the surface size and a
        // scale of 1.0 and are consumed; otherwise they pass on.
        videoView.setTouchMotionCallback(new VideoView.TouchMotionCallback() {
            @Override
            public boolean onTouchMotion(MotionEvent event) {
                if (annotateController != null && annotateController.shouldShowPip(assistDisplay)) {
                    annotateController.onLayoutTouch(surfaceWidth, surfaceHeight, 1.0F, event);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 判断此批注是否为需要显示的类型，判断条件包括 类型、cid、发送者userId，全部吻合才显示
     *
     * @param newAnnotate 需要判定的批注数据
     * @return true 为需要显示的类型
     */
    public final boolean isCorrectAnnotate(@NonNull AnnotateInfo newAnnotate) {
        // All three checks must hold. Example: a whiteboard annotation with cid 3 and sender 7, on
        // a WHITEBOARD view whose user id is 7 and layout mode is 3, passes; any other cid fails.
        // An annotation that is neither whiteboard nor share always fails.
        AnnotateTypeEntity annotateType = newAnnotate.getAnnotateType();
        boolean theSameType = false;
        //白板，且当前页面也为白板页
        if (annotateType.isWhiteboard()) {
            if (videoViewInfoWrapper.getVideoType() == VideoSession.VideoType.WHITEBOARD) {
                theSameType = true;
            }
        }
        //共享
        if (annotateType.isShare()) {
            // Assigned directly rather than OR-ed, so an annotation flagged as both kinds is
            // judged only as share.
            theSameType = videoViewInfoWrapper.getVideoType() == VideoSession.VideoType.SHARE;
        }
        //附加条件
        int activeCid = 0;
        // With no controller the active cid stays 0, so only annotations with cid 0 can pass.
        if (annotateController != null) {
            activeCid = annotateController.getLayoutMode();
        }
        boolean isCorrect = theSameType && newAnnotate.getCid() == activeCid && newAnnotate.getSenderId() == videoViewInfoWrapper.getUserId();
        logInfo("isCorrectAnnotate", "isCorrect:" + isCorrect + ", theSameType:" + theSameType + ", annotateCId:" + newAnnotate.getCid() + ", activeCid:" + activeCid + ", annotateSenderId:" + newAnnotate.getSenderId() + ", viewUserId:" + videoViewInfoWrapper.getUserId());
        return isCorrect;
    }

    /**
     * Start adopts an annotation only after the full check; stop, update and draw act only on the
     * id already held. Each reuses curType and curVid, so the watermark step sees an unchanged
     * source and only the annotate views refresh.
     */
    public final AnnotateListener annotateListener = new DefaultAnnotateListener() {
        @Override
        public void onAnnotationStarted(AnnotateInfo annotate) {
            if (isCorrectAnnotate(annotate)) {
                logInfo("onAnnotateStart", "update CurAnnotateEntity");
                curAnnotate = annotate;
                //校验通过，进行更新
                updateSubViews(curType, curVid, "onAnnotateStart");
            } else {
                logWarn("onAnnotateStart", "update deny! Cos of curAnnotateId:" + (null == curAnnotate ? "null" : curAnnotate.getAnnotationId()) + ", newAnnotateId:" + annotate.getAnnotationId() + ", curUserId:" + videoViewInfoWrapper.getUserId() + ", mCurType:" + curType);
            }
        }


        @Override
        public void onAnnotationStopped(AnnotateInfo annotate) {
            // Clearing curAnnotate makes refreshAnnotateViews detach every annotate view and
            // notify the controller with null.
            if (isSameAnnotateId(annotate.getAnnotationId())) {
                curAnnotate = null;
                updateSubViews(curType, curVid, "onAnnotateStop");
            } else {
                logWarn("onAnnotateStop", "not the same annotateId, curAnnotateId:" + (null == curAnnotate ? "null" : curAnnotate.getAnnotationId()) + ", stoppedAnnotateId:" + annotate.getAnnotationId());
            }
        }

        @Override
        public void onAnnotationUpdated(AnnotateInfo annotate) {
            if (isSameAnnotateId(annotate.getAnnotationId())) {
                logInfo("onAnnotateUpdate", "update CurAnnotateEntity");
                curAnnotate = annotate;
                updateSubViews(curType, curVid, "onAnnotateUpdate");
            }
        }

        // Shows zoom feedback for the held whiteboard annotation. Example: scale 1.234 rounds to
        // 123 and shows "123%"; 2.0 gives 200 and the max text; 0.5 gives 50 and the min text.
        @Override
        public void onAnnotationDraw(AnnotateInfo annotate, int xMax, int yMax, float scale) {
            if (isSameAnnotateId(annotate.getAnnotationId())) {
                if (videoViewInfoWrapper.getVideoType() == VideoSession.VideoType.WHITEBOARD) {
                    if (scaleView.getVisibility() == View.GONE) {
                        scaleView.setVisibility(View.VISIBLE);
                    }
                    int scalePercent = Math.round(scale * 100f);
                    // Removing before posting keeps one pending hide, so the label stays up while
                    // draws keep arriving and disappears 500 ms after the last one.
                    handler.removeCallbacks(hideScaleRunnable);
                    handler.postDelayed(hideScaleRunnable, 500L);
                    if (scalePercent >= 200) {
                        scaleView.setText(R.string.layout_tk_annotate_scale_max);
                    } else if (scalePercent <= 50) {
                        scaleView.setText(R.string.layout_tk_annotate_scale_min);
                    } else {
                        scaleView.setText(scalePercent + "%");
                    }
                }
            }
        }
    };

    /**
     * Registered and removed with the controller only for that pairing; every callback keeps the
     * default behaviour.
     */
    public final LayoutObserver streamListener = new DefaultLayoutObserver() {
    };

    /**
     * Hides the scale label when it runs.
     */
    public final Runnable hideScaleRunnable = new Runnable() {
        @Override
        public void run() {
            scaleView.setVisibility(View.GONE);
        }
    };

    /**
     * Children receive touches only when an annotation is held, a controller exists, and it
     * reports roll call or a shown PIP; in every other case this view takes the events.
     */
    public final boolean shouldInterceptTouch() {
        if (curAnnotate == null) {
            return true;
        } else {
            if (annotateController == null) {
                return true;
            }
            return !(annotateController.requestRollCall(assistDisplay) || annotateController.shouldShowPip(assistDisplay));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass decision is checked first; either side returning true intercepts.
        return super.onInterceptTouchEvent(ev) || shouldInterceptTouch();
    }


    /**
     * Fits the share window to the received stream's aspect ratio within the surface, then scales
     * by zoomScale. Example: when sizeRatio is larger and recvShareSizeRatio is 4/3 with
     * surfaceHeight 1080, width becomes 1440, and a zoomScale of 1.5 gives 2160x1620.
     */
    public final void calculateShareAnnotateSize() {
        if (curType != VideoSession.VideoType.SHARE) {
            logWarn("calculateShareAnnotateSize", "deny! cos of not the share type");
            return;
        }
        if (curAnnotate == null || !curAnnotate.getAnnotateType().isShare()) {
            logWarn("calculateShareAnnotateSize", "deny! cos of not the share annotate type");
            return;
        }
        // Also guards the division by recvShareSizeRatio below.
        if (sizeRatio == 0 || recvShareSizeRatio == 0) {
            logWarn("calculateShareAnnotateSize", "deny! cos of ratio is 0");
            return;
        }
        // Does nothing until showAnnotate has attached the share view; showAnnotate's posted
        // runnable calls it again after attaching.
        if (shareView.getAnnotateView().getParent() == null) {
            logWarn("calculateShareAnnotateSize", "deny! cos of shareAnnotateView has no parentView");
            return;
        }

        int shareAnnotateWidth, shareAnnotateHeight;
        if (sizeRatio > recvShareSizeRatio) {
            shareAnnotateHeight = surfaceHeight;
            shareAnnotateWidth = (int) (shareAnnotateHeight * recvShareSizeRatio);
        } else {
            // Width-filling case. Example: surfaceWidth 1080 with a 16/9 stream gives a height of
            // (int) 607.5, which is 607.
            shareAnnotateWidth = surfaceWidth;
            shareAnnotateHeight = (int) (shareAnnotateWidth / recvShareSizeRatio);
        }
        //根据缩放大小，设置为缩放后的值
        int newShareAnnotateWidth = (int) (shareAnnotateWidth * zoomScale);
        int newShareAnnotateHeight = (int) (shareAnnotateHeight * zoomScale);
        ViewGroup.LayoutParams lp = shareView.getAnnotateView().getLayoutParams();
        int preWidth = lp.width;
        int preHeight = lp.height;
        // Only a real change triggers a relayout and a window resize.
        if (preWidth != newShareAnnotateWidth || preHeight != newShareAnnotateHeight) {
            lp.width = newShareAnnotateWidth;
            lp.height = newShareAnnotateHeight;
            shareView.getAnnotateView().setLayoutParams(lp);
            // Both the view's layout params and the window's own size must be updated together.
            shareView.setSize(newShareAnnotateWidth, newShareAnnotateHeight);
            logInfo("calculateShareAnnotateSize", "update size, new[" + newShareAnnotateWidth + "," + newShareAnnotateHeight + "], pre[" + preWidth + "," + preHeight + "], scaleRatio:" + zoomScale);
        } else {
            logWarn("calculateShareAnnotateSize", "deny! cos of shareAnnotateView size not changed");
        }
    }

    @Override
    public void applyZoom(float zoomScale) {
        super.applyZoom(zoomScale);
        if (curType == VideoSession.VideoType.SHARE) {
            if (null != curAnnotate && curAnnotate.getAnnotateType().isShare()) {
                calculateShareAnnotateSize();
            }
        }
    }

    /**
     * 码流尺寸变化时，共享类型下更新比例并重新计算共享批注大小
     */
    @Override
    public void onSizeChanged(int newWidth, int newHeight) {
        // Zero sizes are rejected before the ratio is computed, which avoids dividing by zero.
        // Example: a 1920x1080 stream gives about 1.7777778.
        super.onSizeChanged(newWidth, newHeight);
        if (newWidth == 0 || newHeight == 0) {
            logWarn("onCurStreamSizeChanged", "size is invalid");
            return;
        }
        if (curType == VideoSession.VideoType.SHARE) {
            recvShareSizeRatio = newWidth * 1f / newHeight;
            calculateShareAnnotateSize();
        }
    }


    /**
     * 当前尺寸下显示这个annotateInfo真实大小的批注
     *
     * @param annotateInfo 具体的annotate数据
     * @param from         哪个地方调用的
     */
    public final void showAnnotate(@NonNull AnnotateInfo annotateInfo, String from) {
        // Picks the whiteboard or share window and attaches only one of them. It binds the
        // annotation id and display flags, adds the assist view for whiteboards, and re-adds the
        // scale label on top.
        logInfo("showAnnotate", "from:" + from + "=> " + annotateInfo.toString());
        int bindAnnotateId = annotateInfo.getAnnotationId();
        AnnotateWindow annotateWindow2Add = null;
        StringBuilder logStr = new StringBuilder();
        //在此进行annotate的选择操作
        logStr.append("Add annotateView");
        boolean isWhiteboard = annotateInfo.getAnnotateType().isWhiteboard();
        if (isWhiteboard) {
            logStr.append("(Whiteboard)");
            if (whiteboardView.getAnnotationId() != annotateInfo.getAnnotationId()) {
                //当annotateId不同时，切换View
                logStr.append(", reNew WhiteboardView in diff annotateId");
                // Recreating also detaches the scale label and the assist view; both are re-added
                // further down.
                recreateWhiteboardView();

                // The handler's background for this id is mapped to a CanvasColorEnum; only a
                // LIGHT_GRAY result is written back as a LIGHT_GRAY entity, and any other value is
                // just logged.
                CanvasColorEnum funcBgColorEnum = CanvasColorEnum.findColor(AnnotateService.INSTANCE.getAnnotateHandler().getBackgroundColor(bindAnnotateId));
                if (funcBgColorEnum == CanvasColorEnum.LIGHT_GRAY) {
                    AnnotateService.INSTANCE.getAnnotateHandler().setBackgroundColor(bindAnnotateId, CanvasColorEnum.LIGHT_GRAY.createEntity());
                } else {
                    logStr.append(", no need set default color, cos of it has set bg color:").append(funcBgColorEnum);
                }
            }
            annotateWindow2Add = whiteboardView;
            // The share window is detached so it never stacks with the whiteboard.
            if (shareView.getAnnotateView().getParent() != null) {
                removeView(shareView.getAnnotateView());
            }
        } else {
            //共享所需要的View
            logStr.append("(Share)");
            annotateWindow2Add = shareView;
            //共享批注需要移除白板，（如果白板还在，移除白板）
            if (whiteboardView.getAnnotateView().getParent() != null) {
                removeView(whiteboardView.getAnnotateView());
            }
            // The assist view serves the whiteboard only, so the share path resets and detaches
            // it.
            if (assistView != null) {
                assistView.resetDataSilently();
                removeView(assistView);
            }
        }
        logStr.append(", bindAnnotateId:").append(bindAnnotateId);
        View annotateView = annotateWindow2Add.getAnnotateView();
        annotateWindow2Add.setAnnotationId(bindAnnotateId);
        boolean isMainDisplay = videoViewInfoWrapper.isMainDisplay();
        logStr.append(", inMainDisplay:").append(isMainDisplay);
        annotateWindow2Add.setIsAnnotateMainWindow(isMainDisplay);
        annotateWindow2Add.setIsCopyDisplay(!isMainDisplay);
        // Low latency is requested only when the window reports ready and this is the main
        // display.
        annotateWindow2Add.setIsLowLatancy(annotateWindow2Add.isReady() && isMainDisplay);
        if (isWhiteboard) {
            if (assistView != null) {
                assistView.setAnnotateId(bindAnnotateId);
            }
        }
        // Adding a view that already has a parent throws in Android, so attaching happens only
        // while it is detached.
        if (annotateView.getParent() == null) {
            //当View处于非addView状态时，需要添加
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            addView(annotateView, layoutParams);
        }

        final AnnotateWindow annotateWindow = annotateWindow2Add;
        // Posted to the view's queue so it runs after layout and the real width and height are
        // known. The share recalculation returns early unless both the type and the annotation are
        // share.
        annotateWindow2Add.getAnnotateView().post(new Runnable() {
            @Override
            public void run() {
                annotateWindow.setSize(annotateWindow.getAnnotateView().getWidth(), annotateWindow.getAnnotateView().getHeight());
                calculateShareAnnotateSize();
            }
        });
        if (isWhiteboard) {
            if (assistView != null && assistView.getParent() == null) {
                logStr.append(", add mSuniaAssistView");
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                addView(assistView, layoutParams);
            }
        }
        // Removing and re-adding makes the label the last child, drawn on top; it stays hidden
        // until the next draw event.
        removeView(scaleView);
        FrameLayout.LayoutParams scaleLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        scaleLayoutParams.gravity = Gravity.CENTER;
        addView(scaleView, scaleLayoutParams);
        scaleView.setVisibility(View.GONE);
        logInfo("showAnnotate", logStr.toString());
    }

    /**
     * 根据当前类型显示或隐藏共享水印，并刷新批注View
     */
    public final void updateSubViews(VideoSession.VideoType type, int newVid, String from) {
        // Example: with the watermark already shown for source 5, a call with 5 skips it and a
        // call with 6 registers it again; a non-share type while it is shown unregisters it.
        boolean isShowingShare = type == VideoSession.VideoType.SHARE;
        StringBuilder logStr = new StringBuilder();

        logStr.append("from:").append(from).append(", isShowingShare:").append(isShowingShare).append(", isShowingShareSubViews:").append(showingShareSubViews);
        if (isShowingShare) {
            boolean keepShow = true;
            if (showingShareSubViews) {
                keepShow = curVid != newVid;
                if (keepShow) {
                    logStr.append("; not the same sourceId, need update shareSubVies");
                } else {
                    logStr.append("; the same sourceId, avoid repeated invoke");
                }
            }
            if (keepShow) {
                logStr.append(" -> show ShareSubVies ");
                // When the meeting's watermark is disabled the flag stays false, so the next share
                // call checks the setting again.
                if (ServiceManager.getActiveCall().getMeeting().getWatermarkSetting().isEnabled()) {
                    waterMarkView.registerWaterMark();
                    bringChildToFront(waterMarkView);
                    showingShareSubViews = true;
                    logStr.append(true);
                } else {
                    showingShareSubViews = false;
                    logStr.append(false);
                }
            }
        } else if (showingShareSubViews) {
            logStr.append(" -> hide ShareSubVies");
            showingShareSubViews = false;
            waterMarkView.unregisterWaterMark();
        } else {
            logStr.append("; there is no shareSubVies showing");
        }
        logInfo("updateSubViews", logStr.toString());
        // A null result means the views were already removed and nothing is posted.
        AnnotateInfo annotateInfo = refreshAnnotateViews();
        if (annotateInfo == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Readiness and correctness are checked again when the post runs, because the
                // state may change between posting and running.
                if (isReadyToRender() && isCorrectAnnotate(annotateInfo)) {
                    showAnnotate(annotateInfo, from);
                } else {
                    logWarn("updateSubViews", "no availableShow, SizeAvailable:" + sizeAvailable + ", AttachedToWindow:" + attachedToWindow);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logInfo("onDetachedFromWindow", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
        removeView(whiteboardView.getAnnotateView());
        removeView(shareView.getAnnotateView());
        removeView(scaleView);
        if (null != assistView) {
            assistView.resetDataSilently();
            removeView(assistView);
        }
        notifyBigViewAnnotateChanged(null);
    }

    @Override
    public void setup(boolean isBigView) {
        super.setup(isBigView);
        if (isBigView) {
            if (null != assistView) {
                assistView.setup();
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        handler.removeCallbacksAndMessages(null);
        AnnotateService.INSTANCE.getChannelHandler().removeListener(annotateListener);
        if (annotateController != null) {
            annotateController.removeObserver(streamListener, assistDisplay);
        }
        whiteboardView.release();
        shareView.release();
        if (assistView != null) {
            assistView.release();
        }
        notifyBigViewAnnotateChanged(null);
    }

    @Override
    public boolean updateVideoType(VideoSession.VideoType newType, int newVid) {
        if (!super.updateVideoType(newType, newVid)) {
            return false;
        }
        AnnotateInfo newInfo = null;
        //获取当前类型对应的Annotate信息
        if (videoViewInfoWrapper.getVideoType() == VideoSession.VideoType.SHARE) {
            newInfo = AnnotateService.INSTANCE.getChannelHandler().getCurShareAnnotate();
        } else if (videoViewInfoWrapper.getVideoType() == VideoSession.VideoType.WHITEBOARD) {
            newInfo = AnnotateService.INSTANCE.getChannelHandler().getCurWhiteboardAnnotate();
        }
        StringBuilder logStr = new StringBuilder();
        logStr.append("curAnnotateId:").append(null == curAnnotate ? "null" : curAnnotate.getAnnotationId()).append(", newAnnotateId:").append(null == newInfo ? "null" : newInfo.getAnnotationId()).append(", newVid:").append(newVid).append(", preVid:").append(curVid).append(", newType:").append(newType).append(", preType:").append(curType);
        if (newInfo == null) {
            curAnnotate = null;
            logStr.append(", update CurAnnotateEntity = null");
        } else {
            // A failing check leaves curAnnotate as it was, so the earlier annotation is kept.
            if (isCorrectAnnotate(newInfo)) {
                //合理性检测，防止其他错误数据进入
                if (!newInfo.equals(curAnnotate)) {
                    //只有数据不同时，才进行修改
                    if (curAnnotate != null) {
                        // The assist view is reset only when one held id is replaced by a
                        // different one; a first annotation or a same-id update keeps it.
                        if (newInfo.getAnnotationId() != curAnnotate.getAnnotationId()) {
                            //两个存在的情况下，且不同
                            if (null != assistView) {
                                assistView.resetDataSilently();
                                removeView(assistView);
                            }
                            logStr.append(", remove sunia views: selectView, eraserPointView");
                        }
                    }
                    logStr.append(", update CurAnnotateEntity");
                    //如果数据正确切吻合，则进行更新
                    curAnnotate = newInfo;
                } else {
                    logStr.append(", equals CurAnnotateEntity, dun need update CurAnnotateEntity");
                }
            } else {
                logStr.append(", not the correct Annotate dun need update CurAnnotateEntity");
            }
        }
        logInfo("updateTypeAndVid", logStr.toString());
        // Called before curType and curVid are assigned, so updateSubViews compares the new source
        // id against the previous one.
        updateSubViews(newType, newVid, "updateTypeAndVid");
        curType = newType;
        curVid = newVid;
        return true;
    }

    /**
     * Releases and detaches the current whiteboard window, the scale label and the assist view,
     * then builds a new window. A SurfaceView is used when the setting enables it, with the RTC
     * sub-window layer turned off when the controller's max video count is 2; otherwise a texture
     * window is used. Touch moves go to the assist view when present, and touch starts are never
     * claimed.
     */
    public final void recreateWhiteboardView() {
        if (whiteboardView != null) {
            whiteboardView.release();
            logInfo("newWhiteboardAnnotateView", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
            removeView(whiteboardView.getAnnotateView());
            removeView(scaleView);
            if (null != assistView) {
                assistView.resetDataSilently();
                removeView(assistView);
            }
            whiteboardView = null;
        }
        boolean enableSurfaceView = ServiceManager.getSettingsService().enableWhiteboardSurfaceView();
        boolean useRtcSubWindowLayer = true;
        if (annotateController != null && annotateController.getMaxVideoCount() == 2) {
            useRtcSubWindowLayer = false;
        }
        if (enableSurfaceView) {
            whiteboardView = new AnnotateSurfaceView(getContext(), useRtcSubWindowLayer);
        } else {
            whiteboardView = new AnnotateTextureView(getContext());
        }
        whiteboardView.setTouchMotionCallback(new AnnotateWindow.TouchMotionCallback() {
            @Override
            public boolean onTouchMotion(MotionEvent event) {
                if (assistView == null) {
                    return false;
                } else {
                    return assistView.handleTouch(event);
                }
            }

            @Override
            public boolean onTouchStart() {
                return false;
            }
        });
    }

    /**
     * Set to hashCode() in the constructor, because this initializer runs before the constructor
     * body; it identifies this view to the controller in updateWhiteboard.
     */
    public int viewHash = 0;

    /**
     * True only while the share watermark is registered by updateSubViews.
     */
    public boolean showingShareSubViews;

    @Nullable
    public final AnnotateInfo refreshAnnotateViews() {
        AnnotateInfo info = curAnnotate;
        StringBuilder logStr = new StringBuilder();
        logStr.append("CurrentInfo => ").append("userId:").append(videoViewInfoWrapper.getUserId()).append(", page:").append(videoViewInfoWrapper.getPage()).append(", currentType:").append(videoViewInfoWrapper.getVideoType()).append(", ").append(null == info ? "AnnotateInfo:null" : info.toString());

        notifyBigViewAnnotateChanged(info);
        logInfo("ifAddAnnotateView", logStr.toString());
        if (info == null) {
            //没有批注时移除所有AnnotateView
            logWarn("ifAddAnnotateView", "remove annotateViews: whiteboardAnnotate, shareAnnotate, tvScaleView, selectView, erasePointView");
            removeView(whiteboardView.getAnnotateView());
            removeView(shareView.getAnnotateView());
            removeView(scaleView);
            if (null != assistView) {
                assistView.resetDataSilently();
                removeView(assistView);
            }
            return null;
        }

        return info;
    }

    /**
     * A null annotation is always passed on, but a non-null one only when the view is ready to
     * render; only the big view reports, and only when a controller exists.
     */
    public final void notifyBigViewAnnotateChanged(@Nullable AnnotateInfo annotateInfo) {
        if (annotateInfo!=null&&!isReadyToRender()) {
            PUtils.wLog(getTagStr(), "notifyBigViewAnnotateChanged", "not showing, no need post");
            return;
        }
        logInfo("notifyBigViewAnnotateChanged", "hashCode:" + viewHash + ", annotateInfo:" + annotateInfo);
        if (isBigView) {
            if (annotateController != null) {
                annotateController.updateWhiteboard(annotateInfo, assistDisplay, viewHash);
            }
        }
    }

    /**
     * False whenever no annotation is held, so stop, update and draw events are ignored until a
     * start or type update sets one.
     */
    public final boolean isSameAnnotateId(int annotateId) {
        return null != curAnnotate && curAnnotate.getAnnotationId() == annotateId;
    }


}
