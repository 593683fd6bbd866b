/*
 * Hosts one page of a paged video layout. Child 0 is a FrameLayout holding a full-size video view
 * that draws the page's streams, and children 1..n are cached MemberView overlays placed over it.
 * updateViews stores the page model and background and fills layoutCalculator with the page's
 * streams. onSizeChanged fits a 16:9 surface and sizes the overlays. onLayout centres the surface,
 * positions the overlays, and then subscribes the streams and commits their sub-window info to the
 * video view, but only while this page is current. release undoes the registrations made in
 * initData and frees the background bitmap.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.ylannotate.view.video.VideoTextureView;
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscriberProvider;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.video.subwindow.SubWindowInfo;
import app.video.subwindow.VideoView;
import app.video.subwindow.layout.LayoutPosition;
import app.video.subwindow.layout.StreamLayoutManager;
import app.video.subwindow.layout.SubWindowSize;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.layout.LayoutModeManager;
import app.pip.LayoutItem;
import app.core.meeting.widget.pip.PipHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一般作为指定布局下的视频容器
 * 内部会创建一个充满父窗口的videoView，以及控制videoView的渲染，及其上的子容器Member。
 */
public class SplitView extends ViewGroup implements LayoutItem {
    /**
     * 这个是会一直展示在这个布局里的容器
     * 在调用updateViews(VideoLayoutState pageModel)时会根据位置请求画面并靠它进行渲染
     */
    public VideoView videoView;
    /**
     * 当前容器即将显示的页
     */
    public int currentPos;

    /**
     * Set by applySurfaceSize: true when the long side of the view is at most 16:9 of the short
     * side. In onLayout, true makes the centring offset vertical even in landscape.
     */
    public boolean isWideScreen = false;
    /**
     * 大特写容器
     */
    public View fullScreenView;
    /**
     * 屏幕方向配置
     */
    public int orientation;
    /**
     * 是否为辅助显示
     */
    public boolean assistDisplay = false;
    /**
     * 保存数据
     */
    public VideoLayoutState pagerModel;

    /**
     * Holds the page's stream list (filled in updateViews), the surface size (applySurfaceSize)
     * and the grid side. buildSizes feeds calculateSubWindowsSize and applyLayout feeds onLayout.
     */
    public final StreamLayoutManager layoutCalculator = new StreamLayoutManager();

    /**
     * Registered with SubscribeManager in initData and told the page number in updateViews. It is
     * passed with every subscription made from onLayout, unsubscribed on detach and removed in
     * release.
     */
    public final SubscriberProvider subscriberProvider = new SubscriberProvider();
    /**
     * 背景图路径
     */
    public String bgPath = "";
    /**
     * 背景图
     */
    public Bitmap background = null;
    /**
     * surface的大小
     */
    public int surfaceWidth = 0, surfaceHeight = 0;
    /**
     * 缓存view列表
     */
    public final List<MemberView> cacheViews = new ArrayList<>();

    /**
     * Each constructor ends in initData, which creates child 0; the rest of the class relies on
     * that child being present.
     */
    public SplitView(Context context) {
        super(context);
        initData();
    }

    public SplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public SplitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Children added without their own params get WRAP_CONTENT MarginLayoutParams.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ViewGroup.MarginLayoutParams(p);
    }

    /**
     * Empty in this class; onPageReady calls it with the model stored by updateViews.
     */
    @Override
    public void setData(VideoLayoutState pagerModel) {
    }


    public int getCacheViewCount() {
        return cacheViews.size();
    }

    public MemberView getCacheView(int index) {
        return cacheViews.get(index);
    }

    /**
     * @return 放大后的窗口
     */
    public View getFullScreenView() {
        return fullScreenView;
    }

    /**
     * Builds a new PageVideoTextureView on every call. initData calls it once and keeps the result
     * in videoView, so repeated calls give separate views.
     */
    public VideoView getVideoView() {
        return new PageVideoTextureView(getContext(), assistDisplay);
    }

    @Override
    public void initTouchSlop() {
    }

    /**
     * Duplicates, as judged by List.contains, are ignored. The view is only recorded here;
     * reattachCacheViews is what adds it to the layout.
     */
    public void addCacheView(MemberView memberView) {
        if (!cacheViews.contains(memberView)) {
            cacheViews.add(memberView);
        }
    }

    /**
     * Always true here, so calculateSubWindowsSize gives every overlay the first computed size
     * instead of one size per overlay.
     */
    public boolean isUniformLayout() {
        return true;
    }

    /**
     * A null argument is ignored. The view is released and dropped from the cache list, but this
     * call does not detach it from this group.
     */
    public void removeCacheView(MemberView v) {
        if (v != null) {
            v.release();
            cacheViews.remove(v);
        }
    }

    /**
     * 需要重新计算大小的view
     */
    public void calculateSubWindowsSize() {
        // Child 0 is the video container, so sizes are expected only for children 1..n. With no
        // children at all, nothing is sized.
        final int childCount = getChildCount();
        if (childCount == 0) {
            logError("calculateSubWindowsSize", "childCount == 0");
            return;
        }
        logInfo("calculateSubWindowsSize", "surface-> width:" + surfaceWidth + ", height:" + surfaceHeight + ", childCount:" + childCount);

        final List<SubWindowSize> subWindowSizes = layoutCalculator.buildSizes();
        if (subWindowSizes.isEmpty()) {
            logError("calculateSubWindowsSize", "subWindowSizes.isEmpty");
            return;
        }
        // Only this first size is used while isUniformLayout returns true.
        SubWindowSize subWindowSize = subWindowSizes.get(0);

        // For example, three overlays (childCount 4) need exactly three sizes; any mismatch leaves
        // all overlays at their current size.
        if ((childCount - 1) != subWindowSizes.size()) {
            logError("calculateSubWindowsSize", "Not matched dataList");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("childView size:[").append("\n");
        for (int i = 1; i < childCount; i++) {
            final View child = getChildAt(i);
            final SubWindowSize target;
            if (isUniformLayout()) {
                target = subWindowSize;
            } else {
                target = subWindowSizes.get(i - 1);
            }
            stringBuilder.append("(width:").append(target.getWidth()).append(", height:").append(target.getHeight()).append("), ").append("\n");

            // Params are set in a posted Runnable, so they are applied later from the UI message
            // queue rather than inside the current size or layout callback.
            child.post(new Runnable() {
                @Override
                public void run() {
                    setViewSize(child, target.getWidth(), target.getHeight());
                }
            });
        }
        logInfo("calculateSubWindowsSize", stringBuilder.append("]").toString());
    }

    /**
     * 重新添加缓存view
     */
    public void reattachCacheViews() {
        // Any exception during reattachment or sizing is printed and swallowed, so the caller gets
        // no signal of failure.
        try {
            for (int i = 0; i < getCacheViewCount(); i++) {
                MemberView memberView = getCacheView(i);
                // Only views without a parent are added, so calling this again never adds a view
                // twice. New views start at WRAP_CONTENT until calculateSubWindowsSize sets their
                // size.
                if (memberView.getParent() == null) {
                    addView(memberView, new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
                }
            }
            calculateSubWindowsSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置数据
     */
    public final void refreshCacheViews() {
        // Called from onPageRequested, so cached overlays lose their state whenever a different
        // page is requested.
        for (int i = 0; i < getCacheViewCount(); i++) {
            MemberView memberView = getCacheView(i);
            if (memberView != null) {
                memberView.resetState();
            }
        }
    }

    /**
     * @param pageModel 页面数据
     */
    public boolean updateViews(final VideoLayoutState pageModel) {
        // A null model returns false before any state changes.
        if (pageModel == null) {
            return false;
        }
        logInfo("updateViews", "newPos:" + pageModel.getPosition() + ", pagerModel:" + pageModel.toString());
        // Position, model, video page and provider page are updated even when this page is not
        // current; only the stream setup further down is skipped.
        currentPos = pageModel.getPosition();
        pagerModel = pageModel;
        videoView.setPage(currentPos);
        subscriberProvider.updatePage(currentPos);
        String path = pageModel.getBackgroundPath();
        if (path != null) {
            // The file is decoded only when the path differs from the stored one. With the same
            // path, the old bitmap and transparency setting are kept.
            if (!bgPath.equals(path)) {
                bgPath = path;
                background = BitmapFactory.decodeFile(bgPath);
                // A decoded bitmap becomes child 0's background and the video texture is set
                // transparent. If decoding fails, the background is cleared and transparency is
                // turned off.
                if (background != null) {
                    getChildAt(0).setBackground(new BitmapDrawable(background));
                    ((VideoTextureView) videoView.getVideoView()).setTransparent(true);
                } else {
                    getChildAt(0).setBackground(null);
                    ((VideoTextureView) videoView.getVideoView()).setTransparent(false);
                }
            }
        } else {
            // A null path clears bgPath and the background, so any later different path is decoded
            // again.
            bgPath = "";
            getChildAt(0).setBackground(null);
            ((VideoTextureView) videoView.getVideoView()).setTransparent(false);
        }
        // Returns false when ViewPagerPageManager reports another page as current for this
        // display. The calculator then keeps the stream list from the previous call.
        if (ViewPagerPageManager.INSTANCE.getCurrentPage(assistDisplay) != pageModel.getPosition()) {
            logWarn("setData", "not current page, only update date, no update render and subscribe");
            return false;
        }
        List<VideoUnitModel> videoUnits = pageModel.getUnits();
        // Renders are cleared before the list is rebuilt. A null or empty unit list leaves the
        // calculator without renders, and the method still returns true.
        layoutCalculator.clearRenders();
        if (videoUnits != null && !videoUnits.isEmpty()) {
            // The grid side is the ceiling of the square root of the unit count. For example, 5
            // units give ceil(2.236) = 3, a 3x3 grid, and 4 units give 2. Null entries count
            // toward the size but are skipped below.
            int gridSize = (int) Math.ceil(Math.sqrt(videoUnits.size()));
            layoutCalculator.setGridSize(gridSize);
            for (VideoUnitModel videoUnit : videoUnits) {
                if (videoUnit != null) {
                    SubWindowInfo subWindowInfo = new SubWindowInfo();
                    VideoSession.VideoType type = videoUnit.getVideoType();
                    int videoId = videoUnit.getSourceId();
                    // Local video is given user id -1; other types use their source id. Both share
                    // types map to stream type 1 and everything else to 0. The talk id is the
                    // active call's id from ServiceManager.
                    boolean local = type == VideoSession.VideoType.LOCAL;
                    boolean share = type == VideoSession.VideoType.SHARE || type == VideoSession.VideoType.SHARE_SELF_PROJECTION;
                    boolean pipped = PipHelper.INSTANCE.isPipMember(videoUnit.getMemberInfo(), type, videoId);
                    int talkId = ServiceManager.getActiveCall().getCid();
                    subWindowInfo.setStream(talkId, local ? -1 : videoId, share ? 1 : 0, pipped);
                    layoutCalculator.addRender(subWindowInfo);
                }
            }
        }
        return true;
    }

    /**
     * Hit-tests overlays in screen coordinates: each child's rectangle is its getLocationOnScreen
     * origin plus its measured size. The first rectangle containing (x, y) is returned with its
     * child index. Child 0 and the video view are skipped, and null means no match.
     */
    public final Pair<Integer, View> findChildAt(int x, int y) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (i == 0 || child == videoView.getVideoView()) {
                continue;
            }
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = location[0] + child.getMeasuredWidth();
            int bottom = location[1] + child.getMeasuredHeight();
            Rect windowRect = new Rect(left, top, right, bottom);
            if (windowRect.contains(x, y)) {
                return new Pair<>(i, child);
            }
        }
        return null;
    }

    @Deprecated
    public GestureDetector gestureDetector;

    /**
     * Double taps are handled only when isDoubleTapEnabled returns true, which it does not in this
     * class. The event coordinates go to findChildAt, and a hit is passed on to
     * onChildDoubleClick.
     */
    @Deprecated
    public final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (isDoubleTapEnabled()) {
                Pair<Integer, View> pair = findChildAt((int) e.getX(), (int) e.getY());
                if (pair != null) {
                    logInfo("onDoubleClick-findTargetView", "pos:" + pair.first);
                    onChildDoubleClick(pair.first, pair.second);
                } else {
                    logWarn("onDoubleClick-findTargetView", "find nothing");
                }
                return true;
            }
            return false;
        }
    };

    public boolean isDoubleTapEnabled() {
        return false;
    }

    /**
     * Empty hook; it receives the child index (1 or above) and the view found by findChildAt.
     */
    public void onChildDoubleClick(int index, View targetChild) {

    }

    /**
     * Runs from each constructor, after field initializers but while assistDisplay still holds its
     * initial false, so the provider and page listener are registered with false. gestureListener
     * and pageChangeListener are already assigned at this point.
     */
    public final void initData() {
        subscriberProvider.setAssistDisplay(assistDisplay);
        PUtils.iLog("SplitView", "initData", "mIsAssistDisplay" + assistDisplay);

        SubscribeManager.INSTANCE.addSubscriber(subscriberProvider);
        ViewPagerPageManager.INSTANCE.addPageListener(pageChangeListener, assistDisplay);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        orientation = getResources().getConfiguration().orientation;
        // The video view is wrapped in a MATCH_PARENT FrameLayout added as child 0. updateViews,
        // onLayout and applySurfaceSize all address it as getChildAt(0).
        videoView = getVideoView();
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout container = new FrameLayout(getContext());
        container.addView(videoView.getVideoView(), layout);
        addView(container, layout);

    }

    public final ViewPagerPageManager.PageListener pageChangeListener = new ViewPagerPageManager.PageListenerAdapter() {

        @Override
        public boolean isPageLoaded(int position) {
            // A page counts as loaded only when it equals the position last stored by updateViews.
            return position == currentPos;
        }

        @Override
        public void onPageReady(int newPos) {
            // Re-applies the stored model through setData once videoView exists.
            if (null != videoView) {
                logInfo("onTheSame", "curPos:" + currentPos);
                setData(pagerModel);
            }
        }

        @Override
        public void onPageRequested(int newPos) {
            // Requesting a different page resets the video view and then every cached overlay's
            // state.
            if (null != videoView) {
                logInfo("onDifferent", "currentPage:" + currentPos + ", newPos:" + newPos);
                videoView.reset();
            }
            refreshCacheViews();
        }
    };

    /**
     * @param newConfig 横竖屏状态
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only stores the new value; onLayout reads the orientation from the resources instead of
        // this field.
        orientation = newConfig.orientation;
    }

    /**
     * 取消注册
     */
    @Override
    public void onDetachedFromWindow() {
        logInfoSimple("onDetachedFromWindow");
        super.onDetachedFromWindow();
        // Clears and unsubscribes the provider's streams. The provider stays registered and the
        // page listener stays attached until release.
        SubscribeManager.INSTANCE.clearAndUnSubscribeProvider(subscriberProvider);
    }

    /**
     * 布局逻辑
     *
     * @param changed 重绘变化标识
     * @param left    坐标
     * @param top     坐标
     * @param right   坐标
     * @param bottom  坐标
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int childCount = getChildCount();
        if (childCount == 0) {
            logError("onLayout", "childCount == 0");
            return;
        }
        int baseTop = 0, baseLeft = 0;
        // currentWidth is the width passed to applyLayout: surfaceWidth when the offset is
        // vertical, and baseLeft + surfaceWidth when the surface is shifted right.
        int currentWidth = surfaceWidth;
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Example: a 2400x1080 view with a 1920x1080 surface gives baseLeft = (2400-1920)/2 = 240
        // and no vertical excess. In landscape without wide screen, currentWidth becomes 2160 and
        // child 0 spans 240..2160.
        if (right - left > surfaceWidth) {
            baseLeft = ((right - left) - surfaceWidth) / 2;
        }
        // a single centering offset is kept, the vertical one wins; it moves the surface down
        // in portrait or wide screen mode and to the right otherwise
        if (bottom - top > surfaceHeight) {
            baseLeft = ((bottom - top) - surfaceHeight) / 2;
        }
        // Example: in portrait, a 1080x2400 view with a 1080x607 surface has a vertical excess of
        // (2400-607)/2 = 896, which becomes baseTop with baseLeft 0.
        if (isPortrait || isWideScreen) {
            baseTop = baseLeft;
            baseLeft = 0;
        } else {
            currentWidth = baseLeft + surfaceWidth;
        }
        getChildAt(0).layout(baseLeft, baseTop, baseLeft + surfaceWidth, baseTop + surfaceHeight);

        // Overlay positions come from the sizes stored in the calculator, offset by the same base
        // as the surface. If the count does not match children 1..n, the method returns before
        // placing overlays, subscribing or committing.
        List<LayoutPosition> positions = layoutCalculator.applyLayout(baseTop, baseLeft, currentWidth, surfaceWidth, surfaceHeight);
        if ((childCount - 1) != positions.size()) {
            logError("onLayout", "not matched dataList");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("childView layout Coordinates: baseTop:").append(baseTop).append(", baseLeft:").append(baseLeft).append(" => ChildView pos:[").append("\n");
        for (int i = 1; i < childCount; i++) {
            final View child = getChildAt(i);
            final LayoutPosition pos = positions.get(i - 1);
            stringBuilder.append("(l:").append(pos.getLeft()).append(", t:").append(pos.getTop()).append(", r:").append(pos.getRight()).append(", b:").append(pos.getBottom()).append("), ").append("\n");
            child.layout(pos.getLeft(), pos.getTop(), pos.getRight(), pos.getBottom());
        }
        logInfo("onLayout", stringBuilder.append("]").toString());
        ArrayList<SubWindowInfo> subWindowInfos = layoutCalculator.getRenders();
        List subWindowSizes = layoutCalculator.getSizes();

        // Subscribing and committing happen only while this page is current for this display. A
        // null pagerModel subscribes with the GALLERY style.
        boolean dealWith = ViewPagerPageManager.INSTANCE.isCurrentPage(currentPos, assistDisplay);
        if (dealWith) {
            PageStyle style = pagerModel == null ? PageStyle.GALLERY : LayoutModeManager.INSTANCE.findPageStyle(pagerModel.getType());
            SubscribeManager.INSTANCE.subscribeOnDataUpdate(subWindowInfos, subWindowSizes, subscriberProvider, style);
        } else {
            logWarn("onLayout", "subscribe deny! cos of not current page:" + ViewPagerPageManager.INSTANCE.getCurrentPage(assistDisplay));
        }

        // The sub-window info reaches the video view only when sizes and renders match in count.
        if (subWindowSizes.size() == subWindowInfos.size()) {
            if (dealWith) {
                logInfo("onLayout", "commit layout");
                videoView.setSubWindowInfo(subWindowInfos);
            } else {
                logWarn("onLayout", "commit layout deny! cos of not current page:" + ViewPagerPageManager.INSTANCE.getCurrentPage(assistDisplay));
            }
        }
        logInfo("onLayout", "mVideoView width:" + videoView.getVideoView().getWidth() + "height:" + videoView.getVideoView().getHeight());
    }

    /**
     * 测量
     *
     * @param widthMeasureSpec  宽模式
     * @param heightMeasureSpec 高模式
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes whatever their mode, so this view takes all the space offered.
        // Children are measured with the same specs.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }


    /**
     * 改变大小
     *
     * @param w    宽度
     * @param h    高度
     * @param oldw 旧宽
     * @param oldh 旧高
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The surface size must reach layoutCalculator before calculateSubWindowsSize builds sizes
        // from it.
        applySurfaceSize(w, h);
        calculateSubWindowsSize();
    }

    /**
     * Every log line is prefixed with "#" and the current page position.
     */
    public void logError(String tag, Object msg) {
        PUtils.viewE("SplitView", "#" + currentPos + " " + tag, this, msg);
    }

    public void logInfoSimple(String msg) {
        PUtils.viewI("SplitView", "#" + currentPos + " " + msg, this);
    }

    public void logInfo(String tag, Object msg) {
        PUtils.viewI("SplitView", "#" + currentPos + " " + tag, this, msg);
    }

    public void logWarn(String tag, Object msg) {
        PUtils.viewW("SplitView", "#" + currentPos + " " + tag, this, msg);
    }

    /**
     * release all cache
     */
    @Override
    public final void release() {
        // Releases the video view and removes the page listener and the provider. It then recycles
        // the background bitmap and calls onRecycle last.
        videoView.release();
        ViewPagerPageManager.INSTANCE.removePageListener(pageChangeListener, assistDisplay);
        SubscribeManager.INSTANCE.removeSubscriber(subscriberProvider);
        if (background != null) {
            background.recycle();
            background = null;
        }
        onRecycle();
    }

    /**
     * resources recycle.
     */
    public void onRecycle() {

    }

    /**
     * A null view removes the current full-screen view from this group before the field is
     * cleared. A non-null view is only stored, not added.
     */
    public void setMaxScaleView(View view) {
        if (view == null) {
            removeView(this.fullScreenView);
        }
        this.fullScreenView = view;
    }

    /**
     * Fits a 16:9 surface, where maxRealWidthIn169 is the short side times 16/9. A 2400x1080 view
     * exceeds 1920, so the surface becomes 1920x1080 and isWideScreen is false. A 1920x1080 view
     * stays 1920x1080 with isWideScreen true. In portrait the height becomes width*9/16 in both
     * cases (1080 wide gives 607), and a square view keeps its size.
     */
    public void applySurfaceSize(int w, int h) {
        surfaceWidth = w;
        surfaceHeight = h;
        int max = Math.max(w, h);
        int min = Math.min(surfaceWidth, surfaceHeight);
        int maxRealWidthIn169 = min * 16 / 9;

        if (max > maxRealWidthIn169) {
            isWideScreen = false;
            if (surfaceWidth > surfaceHeight) {
                surfaceWidth = maxRealWidthIn169;
                surfaceHeight = min;
            } else if (surfaceWidth < surfaceHeight) {
                surfaceHeight = surfaceWidth * 9 / 16;
            }
        } else {
            isWideScreen = true;
            if (surfaceWidth > surfaceHeight) {
                surfaceWidth = max;
                surfaceHeight = surfaceWidth * 9 / 16;
            } else if (surfaceWidth < surfaceHeight) {
                surfaceHeight = surfaceWidth * 9 / 16;
            }
        }
        layoutCalculator.setSize(surfaceWidth, surfaceHeight);
        setViewSize(getChildAt(0), surfaceWidth, surfaceHeight);
    }

    /**
     * Reuses the view's params when present, otherwise starts from MATCH_PARENT ones, then
     * overwrites width and height. setLayoutParams then requests a new layout.
     */
    public void setViewSize(View view, int width, int height) {
        LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

}
