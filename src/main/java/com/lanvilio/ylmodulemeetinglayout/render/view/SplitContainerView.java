/*
 * Hosts one page item: a single FrameLayout `container`, fitted to a 16:9-based content size and
 * centered in this view, holds up to two SplitChildViews. Index 0 takes the ordinary windows and
 * index 1 takes the windows whose coordinate is on top. setData splits the page's units between
 * them, binds them and updates the background. onSizeChanged runs resetScreenSize, which
 * recomputes the content size and pushes it into each child. A page listener registered in
 * initData records the shown page, re-runs setData when the page is ready, and resets the
 * children's video when a page is requested. release undoes the children, the listener and the
 * bitmap.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.ylannotate.view.video.VideoTextureView;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylservice.utils.PUtils;

import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.video.VideoWindow;
import app.video.subwindow.VideoView;
import app.pip.LayoutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 用一个FrameLayout 作为 SplitChildView 的容器
 */
public class SplitContainerView extends ViewGroup implements LayoutItem {
    /**
     * True when the longer side is at most 16/9 of the shorter one; onLayout reads it to choose
     * the axis used for centering.
     */
    public boolean keepAspectRatio = false;
    public int pagePosition;
    public VideoLayoutState pagerModel;
    /**
     * The path last decoded, kept so the same file is not decoded again on every setData.
     */
    public String lastBackgroundPath = "";
    public Bitmap backgroundBitmap = null;
    public int contentWidth = 0;
    public int contentHeight = 0;
    /**
     * Index 0 holds ordinary windows and index 1 holds top-layer windows.
     */
    public final List<SplitChildView> childViews = new ArrayList<>();
    /**
     * Only swapped by setMaxScaleView; this class never adds it as a child.
     */
    public View fullScreenView; // 全屏窗口
    public FrameLayout container; // 用于容纳 childViews
    public int screenOrientation;
    public boolean isAssistDisplay = false;
    /**
     * Keeps the flag the listener was registered with, so removal uses the same value; initData
     * runs from each constructor before any caller can assign isAssistDisplay, so the value
     * captured is false.
     */
    private boolean listenerAssistDisplay = false;

    /**
     * isPageLoaded also writes the page shown into pagerModel (its own position stays), so pagerModel
     * must already be set by setData.
     */
    public final ViewPagerPageManager.PageListener pageChangeListener = new ViewPagerPageManager.PageListenerAdapter() {
        @Override
        public boolean isPageLoaded(int position) {
            pagerModel.setCurrentPosition(position);
            return position == pagePosition;
        }

        @Override
        public void onPageReady(int position) {
            logInfoDetail("onTheSame", "curPos:" + pagePosition);
            // Re-binds the stored pagerModel, so it relies on an earlier setData.
            setData(pagerModel);
        }

        @Override
        public void onPageRequested(int position) {
            // Resets the video view and the overlay state of every child that has a video view.
            for (SplitChildView childView : childViews) {
                if (childView.getVideoView() != null) {
                    childView.getVideoView().reset();
                    childView.refreshMemberViews();
                }
            }
        }
    };

    public SplitContainerView(Context context) {
        super(context);
        initData();
    }

    public SplitContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public SplitContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Assumes each child's video view is a VideoTextureView.
     */
    private void setVideoTransparent(boolean isTransparent) {
        if (!childViews.isEmpty()) {
            for (SplitChildView childView : childViews) {
                VideoTextureView videoTextureView = (VideoTextureView) childView.getVideoView();
                videoTextureView.setTransparent(isTransparent);
            }
        }
    }

    /**
     * Creates the child at `index` when needed, swaps in its models, and attaches it to the
     * container only once.
     */
    public void bindVideoModels(List<VideoUnitModel> videoModelList, int index) {
        SplitChildView childView = getOrCreateChildView(index);
        childView.setVideoModelList(videoModelList);
        if (childView.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            container.addView(childView, lp);
            logWarn("setData", "add SplitChildView index:" + index);
        }
    }

    public final SplitChildView getOrCreateChildView(int index) {
        SplitChildView childView;
        // A missing index appends a new child; setData always binds index 0 before index 1, so the
        // top-layer child lands at position 1.
        if (childViews.isEmpty() || childViews.size() <= index) {
            childView = new SplitChildView(getContext(), isAssistDisplay);
            // Sized to the current content size, so a child created after resetScreenSize starts
            // at the right size.
            setViewSize(childView, contentWidth, contentHeight);
            childView.resetScreenWidthAndHeight(contentWidth, contentHeight);
            childViews.add(childView);
        } else {
            childView = childViews.get(index);
        }
        return childView;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public View getFullScreenView() {
        return fullScreenView;
    }

    /**
     * Returns a new, unattached instance on every call.
     */
    public VideoView getVideoView() {
        return new PageVideoTextureView(getContext(), isAssistDisplay);
    }

    /**
     * Registers the page listener and adds the container as this view's only direct child.
     */
    public final void initData() {
        PUtils.iLog("SplitView2", "initData", "mIsAssistDisplay" + isAssistDisplay);

        screenOrientation = getResources().getConfiguration().orientation;
        listenerAssistDisplay = isAssistDisplay;
        ViewPagerPageManager.INSTANCE.addPageListener(pageChangeListener, listenerAssistDisplay);
        container = new FrameLayout(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(container, lp);
    }

    public void logError(String tag, Object msg) {
        PUtils.viewE("SplitView2", "#" + pagePosition + " " + tag, this, msg);
    }

    public void logInfo(String tag) {
        PUtils.viewI("SplitView2", "#" + pagePosition + " " + tag, this);
    }

    public void logInfoDetail(String tag, Object msg) {
        PUtils.viewI("SplitView2", "#" + pagePosition + " " + tag, this, msg);
    }

    public void logWarn(String tag, Object msg) {
        PUtils.viewW("SplitView2", "#" + pagePosition + " " + tag, this, msg);
    }

    /**
     * Long 2400x1080 landscape: the 16:9 width is 1080*16/9=1920 < 2400, so content becomes
     * 1920x1080 and keepAspectRatio is false; 1920x1200 gives a limit of 2133 ≥ 1920, so content
     * becomes 1920x1080 and keepAspectRatio is true; portrait 1080x2400 gives content 1080x607; a
     * square size is left as it is.
     */
    public void resetScreenSize(int width, int height) {
        this.contentWidth = width;
        this.contentHeight = height;

        int maxWidth = Math.max(contentWidth, contentHeight);
        int maxHeight = Math.min(contentWidth, contentHeight);
        int maxViewWidth = maxHeight * 16 / 9;

        if (maxWidth > maxViewWidth) {//长屏设备
            keepAspectRatio = false;
            if (contentWidth > contentHeight) {
                contentWidth = maxViewWidth;
                contentHeight = maxHeight;
            } else if (contentWidth < contentHeight) {
                contentHeight = contentWidth * 9 / 16;
            }
        } else {//普屏设备
            keepAspectRatio = true;
            if (contentWidth > contentHeight) {
                contentWidth = maxWidth;
                contentHeight = maxWidth * 9 / 16;
            } else if (contentWidth < contentHeight) {
                contentHeight = contentWidth * 9 / 16;
            }
        }
        setViewSize(container, contentWidth, contentHeight);
        logInfoDetail("resetScreenWidthAndHeight", "SplitView  width:" + contentWidth + ",height:" + contentHeight);

        // Posted to the container's queue; each child then gets the size, its provider's surface
        // size and new sub-window sizes.
        container.post(new Runnable() {
            @Override
            public void run() {
                for (SplitChildView childView : childViews) {
                    setViewSize(childView, contentWidth, contentHeight);
                    childView.resetScreenWidthAndHeight(contentWidth, contentHeight);
                    childView.calculateSubWindowsSize();
                }
            }
        });
    }

    /**
     * Needs pagerModel set. A null or empty path clears the background; a new path is decoded
     * once, and a failed decode clears the background but keeps the path, so it is not retried
     * until the path changes.
     */
    public final void updateBackground() {
        String curPath = pagerModel.getBackgroundPath();
        if (curPath == null || curPath.isEmpty()) {
            lastBackgroundPath = "";
            container.setBackground(null);
        } else {//有路径，背景需要显示
            if (!lastBackgroundPath.equals(curPath)) {
                lastBackgroundPath = curPath;
                backgroundBitmap = BitmapFactory.decodeFile(curPath);
                if (backgroundBitmap != null) {
                    container.setBackground(new BitmapDrawable(backgroundBitmap));
                } else {
                    container.setBackground(null);
                }
            }
        }
        setVideoTransparent(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenOrientation = newConfig.orientation;
    }

    @Override
    public void onDetachedFromWindow() {
        logInfo("onDetachedFromWindow");
        super.onDetachedFromWindow();
    }

    /**
     * Example: 2400x1080 in landscape with 1920x1080 content gives offset (2400-1920)/2=240,
     * placed as baseLeft 240 because keepAspectRatio is false; portrait 1080x2400 with 607 content
     * height gives baseTop (2400-607)/2=896.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        logInfoDetail("onLayout", "SplitView == onLayout width:" + getMeasuredWidth() + ",height:" + getMeasuredHeight());
        int childCount = getChildCount();
        if (childCount == 0) {
            logError("onLayout", "childCount == 0");
            return;
        }

        // Orientation
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        int width = r - l;
        int height = b - t;
        int offset = 0;
        if (width > contentWidth) {
            offset = (width - contentWidth) / 2;
        }
        // When both sides exceed the content, the height offset replaces the width offset.
        if (height > contentHeight) {
            offset = (height - contentHeight) / 2;
        }
        int baseLeft = 0;
        int baseTop = offset;
        // Only landscape with keepAspectRatio false centers horizontally; all other cases center
        // vertically.
        if (!isPortrait && !keepAspectRatio) {//横屏,长屏，高为主
            baseLeft = offset;
            baseTop = 0;
        }

        container.layout(baseLeft, baseTop, baseLeft + contentWidth, baseTop + contentHeight);

        logInfoDetail("onLayout", "SplitView == onLayout baseLeft:" + baseLeft + ",baseTop:" + baseTop);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sW = MeasureSpec.getSize(widthMeasureSpec);
        int sH = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sW, sH);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        logInfoDetail("onSizeChanged", "SplitView  width:" + w + ",height:" + h);
        resetScreenSize(w, h);
    }

    public void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Releases and drops every child, removes the page listener with the flag it was registered
     * with, recycles the decoded background, and then calls the subclass hook.
     */
    @Override
    public final void release() {
        for (SplitChildView childView : childViews) {
            childView.release();
        }
        childViews.clear();
        ViewPagerPageManager.INSTANCE.removePageListener(pageChangeListener, listenerAssistDisplay);
        if (backgroundBitmap != null) {//回收背景图
            backgroundBitmap.recycle();
            backgroundBitmap = null;
        }
        onReleaseHook();
    }

    public void onReleaseHook() {
    }

    @Override
    public void initTouchSlop() {
    }

    @Override
    public synchronized void setData(VideoLayoutState state) {
        if (state == null) {
            logWarn("setData", "deny! cos of pagerModel = null");
            return;
        }

        pagePosition = state.getPosition();
        List<VideoUnitModel> videoUnitList = state.getUnits();
        if (videoUnitList == null) {
            logWarn("setData", "deny! cos of videoModelList is null");
            return;
        }

        logInfoDetail("setData", "pagerModel：" + state.toString());
        pagerModel = state;

        final List<VideoUnitModel> defaultVideoModels = new ArrayList<>();//普通窗口
        final List<VideoUnitModel> maxWindowModels = new ArrayList<>();//最大窗口
        for (VideoUnitModel videoUnitModel : videoUnitList) {
            if (videoUnitModel != null) {
                if (videoUnitModel instanceof VideoWindow) {
                    // A window whose coordinate is on top goes to child 1; all other non-null
                    // units go to child 0.
                    boolean isMaxWindow = ((VideoWindow) videoUnitModel).getCoordinate().isTop();
                    if (isMaxWindow) { //最大化窗口
                        maxWindowModels.add(videoUnitModel);
                    } else {
                        defaultVideoModels.add(videoUnitModel);
                    }
                } else {
                    defaultVideoModels.add(videoUnitModel);
                }
            }
        }

        // Index 0 is always bound, even with an empty list, so child 0 exists before index 1 is
        // requested.
        bindVideoModels(defaultVideoModels, 0);
        if (!maxWindowModels.isEmpty()) { //最大窗口
            bindVideoModels(maxWindowModels, 1);
        } else {//移除最大化窗口
            // With no top-layer windows, child 1 is released, dropped from the list and detached
            // from the container.
            if (childViews != null && childViews.size() > 1) {
                SplitChildView childView = childViews.remove(1);
                childView.release();
                container.removeView(childView);
            }
        }

        updateBackground();
        canShowPage(state);
    }

    public boolean canShowPage(VideoLayoutState state) {
        return true;
    }

    /**
     * Passing null removes the current full-screen view from this view; passing a view only stores
     * it.
     */
    public void setMaxScaleView(View maxView) {
        if (maxView == null) {
            removeView(fullScreenView);
        }
        fullScreenView = maxView;
    }

    public void refresh() {
    }

}
