/*
 * Shows one video stream in a VideoTextureView that fills this frame. Rendering starts only once
 * the view both has a non-zero size and is attached to a window. onAttachedToWindow and the view's
 * onSizeChanged set those two flags and call refreshViews. When both hold, refreshViews runs
 * setVideoInfoWrapper and then updateVideoType, which builds a single sub-window in a 1x1 grid,
 * subscribes it through SubscribeManager and commits it to the video view. The stream callback is
 * registered on attach and removed on detach; destroy releases the video view.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanvilio.ylannotate.view.video.VideoTextureView;
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscriberProvider;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.annotation.model.StreamInfo;
import app.stream.StreamListener;
import app.stream.StreamStatusManager;
import app.video.LayoutModelHolder;
import app.video.subwindow.VideoView;
import app.video.subwindow.SubWindowInfo;
import app.video.subwindow.layout.FixedLayoutProvider;
import app.video.subwindow.layout.StreamLayoutManager;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.layout.LayoutModeManager;
import app.pip.VideoViewInfo;
import app.core.meeting.widget.watermark.FpsPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * 一般作为指定布局下的视频容器
 * 内部会创建一个充满父窗口的videoView，并控制videoView的渲染。
 */
public class VideoContainerView extends FrameLayout implements StreamListener {

    /**
     * 这个是会一直展示在这个布局里的容器，负责渲染画面
     */
    public VideoView videoView;
    /**
     * Created in initView around the video view; updateVideoType tells it whether the stream is
     * shared.
     */
    public FpsPolicy fpsPolicy;

    /**
     * Both flags must be true before updateVideoType subscribes or renders. They are set by
     * onSizeChanged and by the attach and detach callbacks.
     */
    public boolean sizeAvailable, attachedToWindow;


    public int surfaceWidth, surfaceHeight;

    /**
     * Width over height, updated only when both sides are non-zero; a 1280x720 view gives 1.777.
     */
    public float sizeRatio;

    public final StreamLayoutManager layoutCalculator = new StreamLayoutManager();

    public final SubscriberProvider subscriberProvider = new SubscriberProvider();

    public final StreamInfo streamInfo = new StreamInfo();

    public boolean assistDisplay = false;


    /**
     * Starts as a new VideoViewInfo, so a refresh before setVideoInfoWrapper has been called uses
     * that default.
     */
    public VideoViewInfo videoViewInfoWrapper = new VideoViewInfo();

    public VideoContainerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoContainerView(Context context, AttributeSet attrs, boolean isAssistDisplay) {
        super(context, attrs);
        this.assistDisplay = isAssistDisplay;
        initView(context);
    }

    /**
     * 创建videoView并注册订阅
     *
     * @param context 上下文
     */
    public final void initView(@NonNull Context context) {
        subscriberProvider.setAssistDisplay(assistDisplay);
        PUtils.iLog(getTagStr(), "init", "mIsAssistDisplay:" + assistDisplay);

        videoView = new VideoTextureView(context);
        videoView.getVideoView().setFocusable(false);
        fpsPolicy = new FpsPolicy(videoView);
        videoView.setFpsPolicy(fpsPolicy);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(videoView.getVideoView(), 0, layout);
        setFocusable(false);
        layoutCalculator.setProvider(new FixedLayoutProvider());
        // The fixed provider with grid side 1 keeps exactly one sub-window covering the surface.
        layoutCalculator.setGridSize(1);
        SubscribeManager.INSTANCE.addSubscriber(subscriberProvider);
    }

    /**
     * 只要视频要被渲染就必须满足这两个条件：
     * 1、尺寸有效
     * 2、已Attached到window
     *
     * @return true：可以被渲染
     */
    public boolean isReadyToRender() {
        return sizeAvailable && attachedToWindow;
    }

    /**
     * 如果满足渲染的条件，就立即开始渲染
     */
    public void refreshViews() {
        // Runs on attach and on every view size change; it does nothing but log until both
        // conditions hold.
        logInfo("refreshViews", "SizeAvailable:" + sizeAvailable + ", AttachedToWindow:" + attachedToWindow);
        if (isReadyToRender()) {
            setVideoInfoWrapper(videoViewInfoWrapper);
        } else {
            logWarn("refreshViews", "not attached or invalid size");
        }
    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public VideoViewInfo getVideoViewInfoWrapper() {
        return videoViewInfoWrapper;
    }

    /**
     * This two-argument callback comes from StreamListener, not from the view, and only forwards
     * the size to the video view.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        videoView.setSize(width, height);
    }

    /**
     * Releases the video view and removes the subscriber. Detaching alone only clears the
     * provider's subscriptions.
     */
    public void destroy() {
        videoView.release();
        SubscribeManager.INSTANCE.removeSubscriber(subscriberProvider);
    }

    public void stopVideo() {
        videoView.reset();
    }

    public final void updateSurfaceSize() {
        surfaceWidth = getWidth();
        surfaceHeight = getHeight();
        // A zero side leaves sizeRatio at its previous value, but the zero size is still passed to
        // the calculator.
        if (surfaceWidth != 0 && surfaceHeight != 0) {
            sizeRatio = surfaceWidth * 1.0f / surfaceHeight;
        }
        logInfo("updateSurfaceSize", "surfaceWidth:" + surfaceWidth + ", surfaceHeight:" + surfaceHeight + ", SizeRatio:" + sizeRatio);
        layoutCalculator.setSize(surfaceWidth, surfaceHeight);
    }

    public boolean updateVideoType(VideoSession.VideoType videoType, int streamId) {
        logInfo("updateTypeAndVid", "mAttachedToWindow:" + attachedToWindow + ", mSizeAvailable:" + sizeAvailable);
        // Returns false without changing the stream info or the calculator unless the view is both
        // attached and sized.
        if (!attachedToWindow || !sizeAvailable) {
            logWarn("updateTypeAndVid", "dun need subscribe and render cos of not attached to window or invalid size");
            return false;
        }
        layoutCalculator.clearRenders();

        SubWindowInfo subWindowInfo = new SubWindowInfo();
        boolean local = videoType == VideoSession.VideoType.LOCAL;
        int userId = local ? -1 : streamId;
        // Only VideoType.SHARE counts as shared here. Local video uses user id -1. The talk id is
        // the layout model's layout mode, or 0 when no model exists.
        boolean share = videoType == VideoSession.VideoType.SHARE;
        MeetingLayoutComponent component = LayoutModelHolder.getInstance().getModel();
        int talkId = component != null ? component.getLayoutMode() : 0;
        subWindowInfo.setStream(talkId, userId, share ? 1 : 0, videoViewInfoWrapper.isRenderable());
        streamInfo.setStreamType(share ? 1 : 0);
        streamInfo.setUserId(userId);
        streamInfo.setTalkId(talkId);
        layoutCalculator.addRender(subWindowInfo);
        layoutCalculator.buildSizes();
        // The single sub-window is laid out at the origin across the full surface.
        layoutCalculator.applyLayout(0, 0, surfaceWidth, surfaceWidth, surfaceHeight);
        ArrayList<SubWindowInfo> infos = layoutCalculator.getRenders();
        List subWindowSizes = layoutCalculator.getSizes();
        fpsPolicy.setSharing(share);

        PageStyle style = LayoutModeManager.INSTANCE.findPageStyle(videoViewInfoWrapper.getPageType());
        SubscribeManager.INSTANCE.subscribeOnDataUpdate(infos, subWindowSizes, subscriberProvider, style);
        int subWindowSize = subWindowSizes.size();
        int commitInfoSize = infos.size();
        logInfo("updateTypeAndVid", "subWindowSize:" + subWindowSize + ", commitInfoSize:" + commitInfoSize);
        // The info is committed only when the list is non-empty and its count matches the sizes.
        // The method returns true even when nothing is committed.
        if (!infos.isEmpty()) {
            if (subWindowSize == commitInfoSize) {
                videoView.setSubWindowInfo(infos);
            }
        }
        return true;
    }

    @NonNull
    public String getTagStr() {
        return "VideoContainerView";
    }

    public void logWarn(String tag, Object msg) {
        PUtils.wLog(getTagStr(), tag, msg);
    }

    public void logInfo(String tag, Object msg) {
        PUtils.iLog(getTagStr(), tag, msg);
    }

    /**
     * 注册流状态回调并刷新
     */
    @Override
    public void onAttachedToWindow() {
        PUtils.iLog(getTagStr(), "onAttachedToWindow");
        // The flag is set before the callback registration and refresh, so refreshViews sees the
        // view as attached.
        attachedToWindow = true;
        super.onAttachedToWindow();
        StreamStatusManager.INSTANCE.addCallback(this);
        refreshViews();
    }


    /**
     * 取消注册
     */
    @Override
    public void onDetachedFromWindow() {
        PUtils.iLog(getTagStr(), "onDetachedFromWindow");
        // The flag is cleared first, so no refresh renders after detaching. The provider's
        // subscriptions are cleared and the stream callback is removed.
        attachedToWindow = false;
        super.onDetachedFromWindow();
        SubscribeManager.INSTANCE.clearAndUnSubscribeProvider(subscriberProvider);
        StreamStatusManager.INSTANCE.removeCallback(this);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        logInfo("onSizeChanged", "newWidth:" + w + ", newHeight:" + h + ", oldW:" + oldw + ", oldH:" + oldh);
        // A zero width or height marks the size as unusable and keeps the previous surface size.
        // Otherwise the surface is updated before the flag is set, so the refresh below uses the
        // new size.
        if (w == 0 || h == 0) {
            sizeAvailable = false;
        } else {
            updateSurfaceSize();
            sizeAvailable = true;
        }
        refreshViews();
    }

    /**
     * @param videoViewInfo 视频信息
     */
    public void setVideoInfoWrapper(@NonNull VideoViewInfo videoViewInfo) {
        logInfo("setVideoViewInfo", videoViewInfo.toString());
        // The model is stored first because updateVideoType reads its page type and renderable
        // flag from the field.
        this.videoViewInfoWrapper = videoViewInfo;
        subscriberProvider.updatePage(videoViewInfo.getPage());
        updateVideoType(this.videoViewInfoWrapper.getVideoType(), videoViewInfo.getVideoId());
    }
}
