/*
 * Lays out one page of meeting video: child 0 is a full-size video surface, and every later child
 * is a member overlay placed over a sub-window that the StreamLayoutManager `provider` computes. A
 * caller sets the model list with setVideoModelList. setPageData then rebuilds the provider's
 * renders, but only on the current page. bindMembers makes the cached MemberViews match the model
 * count, binds each model to its view, and attaches and sizes the views. Each onLayout places the
 * overlays from provider.applyLayout and then calls subscribeAndCommit, which subscribes streams
 * and passes the renders to the video surface. The subscriber is registered at construction,
 * cleared on detach and unregistered in release.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager;
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscriberProvider;
import com.lanvilio.ylmodulemeetinglayout.render.manager.ViewPagerPageManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.PUtils;

import app.video.LayoutModelHolder;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.video.VideoWindow;
import app.video.subwindow.SubWindowInfo;
import app.video.subwindow.VideoView;
import app.video.subwindow.layout.LayoutPosition;
import app.video.subwindow.layout.StreamLayoutManager;
import app.video.subwindow.layout.SubWindowSize;
import app.layout.LayoutModeManager;
import app.meeting.layout.api.MeetingLayoutComponent;
import app.core.meeting.widget.pip.PipHelper;
import app.pip.VideoViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 划分布局的子View, 里面的成员是基于SubWindowInfo布局的
 */
public class SplitChildView extends FrameLayout {
    /**
     * Holds the render list, grid size and surface size; its buildSizes and applyLayout results
     * are matched one-to-one, in order, with children 1..n of this view.
     */
    public final StreamLayoutManager provider = new StreamLayoutManager();
    /**
     * Registered with SubscribeManager in initData, its subscriptions cleared in
     * onDetachedFromWindow, and unregistered in release.
     */
    public final SubscriberProvider subscriberProvider = new SubscriberProvider();

    public int pageIndex; // 页码
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * Cache of overlays where entry i pairs with videoModelList entry i after bindMembers; it can
     * hold views that are not yet attached as children.
     */
    public final List<MemberView> memberViews = new ArrayList<>();
    /**
     * Replaced by reference in setVideoModelList; setPageData treats a null list as "no data".
     */
    public List<VideoUnitModel> videoModelList = new ArrayList<>();

    public VideoView videoView;
    /**
     * -1 makes subscribeAndCommit use PageStyle.GALLERY instead of looking the mode up.
     */
    public int displayMode = -1;
    public boolean isAssistDisplay = false;
    /**
     * Overwritten in initData with the component's max video count when a component exists;
     * bindMembers builds MemberViewExtend only when this equals 2.
     */
    public int memberViewType = 2;

    /**
     * The flag is stored before initData because initData passes it to the subscriber provider and
     * the video view; the AttributeSet constructors leave it false.
     */
    public SplitChildView(Context context, boolean isAssistDisplay) {
        super(context);
        this.isAssistDisplay = isAssistDisplay;
        initData();
    }

    public void addMemberView(MemberView view) {
        if (!memberViews.contains(view)) {
            memberViews.add(view);
        }
    }

    /**
     * Sizes each overlay child from provider.buildSizes; child i takes size i-1, so one video view
     * plus 4 overlays needs exactly 4 sizes, or nothing is resized.
     */
    public void calculateSubWindowsSize() {
        int childCount = getChildCount();
        if (childCount == 0) {
            logError("calculateSubWindowsSize", "childCount == 0");
            return;
        }

        logInfoDetail("calculateSubWindowsSize", "surface-> width:" + screenWidth + ", height:" + screenHeight + ", childCount:" + childCount);
        List<SubWindowSize> dataList = provider.buildSizes();

        if (dataList.isEmpty()) {
            logError("calculateSubWindowsSize", "subWindowSizes.isEmpty");
            return;
        }

        SubWindowSize allWindowSize = dataList.get(0);
        // A mismatch happens, for example, when overlays are attached before setPageData has
        // filled the renders for the same models.
        if (childCount - 1 != dataList.size()) {
            logError("calculateSubWindowsSize", "Not matched dataList");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder().append("childView size:[").append("\n");
        for (int index = 1; index < childCount; index++) { // 第一个子View是 VideoView，不存在尺寸设置
            final View child = getChildAt(index);
            final SubWindowSize size = dataList.get(index - 1);
            stringBuilder.append("(")
                    .append("width:").append(size.getWidth())
                    .append(", height:").append(size.getHeight())
                    .append("), ").append("\n");
            // Posted to the child's queue, so the layout-param change runs after this call returns
            // rather than inside the current pass.
            child.post(new Runnable() {
                @Override
                public void run() {
                    setViewSize(child, size.getWidth(), size.getHeight());
                }
            });
        }
        logInfoDetail("calculateSubWindowsSize", stringBuilder.append("]").toString());
    }

    public void clearMemberViews() {
        memberViews.clear();
    }

    /**
     * 刷新成员状态
     */
    public void refreshMemberViews() {
        // Walks the whole cache, including views that are not attached.
        for (int i = 0; i < getCacheViewCount(); i++) {
            MemberView memberView = getMemberView(i);
            if (memberView != null) {
                memberView.resetState();
            }
        }
    }

    /**
     * Returns true only when the renders were rebuilt; the page index and mode are stored, and the
     * video view and subscriber learn the page, even when this is not the current page.
     */
    public boolean setPageData(int pageIndex, int displayMode) {
        if (videoModelList == null) return false;

        this.pageIndex = pageIndex;
        this.displayMode = displayMode;
        logInfoDetail("updateViews", "position:" + pageIndex + ",videoModelList:" + videoModelList.toString());

        videoView.setPage(this.pageIndex);

        subscriberProvider.updatePage(this.pageIndex);
        // Non-current pages keep their previous renders, so they are neither subscribed nor
        // redrawn for the new models.
        if (ViewPagerPageManager.INSTANCE.getCurrentPage(isAssistDisplay) != this.pageIndex) {
            logWarn("setData", "not current page, only update date, no update render and subscribe");
            return false;
        }

        // Without clearing, each call would append a second set of renders to the old ones.
        provider.clearRenders(); //创建新的订阅数据需要清除掉；
        // Worked sizes: 5 models give sqrt 2.236, rounded up to a 3x3 grid; 4 give 2; an empty
        // list gives 0.
        int lineSize = (int) Math.ceil(Math.sqrt(videoModelList.size()));// 方格布局，开根号向上取整数
        provider.setGridSize(lineSize);
        for (VideoUnitModel videoUnitModel : videoModelList) {

            // Null entries add no render, so the render count equals the number of non-null
            // models.
            if (videoUnitModel != null) {
                final SubWindowInfo subWindowInfo = new SubWindowInfo();

                VideoSession.VideoType videoType = videoUnitModel.getVideoType();
                int sourceId = videoUnitModel.getSourceId();

                boolean isLocal = videoType == VideoSession.VideoType.LOCAL;

                boolean isShareVideo = videoType == VideoSession.VideoType.SHARE ||
                        videoType == VideoSession.VideoType.SHARE_SELF_PROJECTION;

                boolean isPipMember =
                        PipHelper.INSTANCE.isPipMember(videoUnitModel.getMemberInfo(), videoType, sourceId);
                // Local streams are sent with source id -1, share streams with flag 1, and all
                // others with 0.
                subWindowInfo.setStream(ServiceManager.getActiveCall().getCid(),
                        isLocal ? -1 : sourceId,
                        isShareVideo ? 1 : 0,
                        isPipMember);
                provider.addRender(subWindowInfo);
            }
        }
        return true;
    }

    @Override
    public void onDetachedFromWindow() {
        logInfo("onDetachedFromWindow");
        super.onDetachedFromWindow();
        // Only the subscriptions are cleared; the subscriber stays registered until release.
        SubscribeManager.INSTANCE.clearAndUnSubscribeProvider(subscriberProvider);
    }

    public MemberView getMemberView(int index) {
        return memberViews.get(index);
    }

    /**
     * The video view must be added first, because every sizing and layout loop treats child 0 as
     * the video surface and offsets overlays by one.
     */
    public final void initData() {
        subscriberProvider.setAssistDisplay(isAssistDisplay);
        PUtils.iLog("SplitViewChild", "initData", "mIsAssistDisplay" + isAssistDisplay);
        MeetingLayoutComponent meetingLayoutComponent = LayoutModelHolder.getInstance().getModel();
        if (meetingLayoutComponent != null) {
            memberViewType = meetingLayoutComponent.getMaxVideoCount();
        }
        SubscribeManager.INSTANCE.addSubscriber(subscriberProvider);
        videoView = new PageVideoTextureView(getContext(), isAssistDisplay);
        // 第一个 childView 默认是 videoView
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(videoView.getVideoView(), lp);
    }

    public int getCacheViewCount() {
        return memberViews.size();
    }

    public StreamLayoutManager getProvider() {
        return provider;
    }

    public List<VideoUnitModel> getVideoModelList() {
        return videoModelList;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    public void logError(String tag, Object msg) {
        PUtils.viewE("SplitViewChild", "#" + pageIndex + " " + tag, this, msg);
    }

    public void logInfo(String tag) {
        PUtils.viewI("SplitViewChild", "#" + pageIndex + " " + tag, this);
    }

    public void logInfoDetail(String tag, Object msg) {
        PUtils.viewI("SplitViewChild", "#" + pageIndex + " " + tag, this, msg);
    }

    public void logWarn(String tag, Object msg) {
        PUtils.viewW("SplitViewChild", "#" + pageIndex + " " + tag, this, msg);
    }

    /**
     * Releases the video surface, unregisters the subscriber and releases each cached overlay; the
     * cache list and the child views are left in place.
     */
    public final void release() {
        videoView.release();
        SubscribeManager.INSTANCE.removeSubscriber(subscriberProvider);

        int cacheViewCount = getCacheViewCount();
        for (int i = 0; i < cacheViewCount; i++) {
            MemberView view = getMemberView(i);
            if (view != null) {
                view.release();
            }
        }
    }

    /**
     * Releases and drops the view from the cache only; the caller must detach it from this layout,
     * as bindMembers does.
     */
    public void removeMemberView(MemberView view) {
        view.release();
        memberViews.remove(view);
    }

    /**
     * Pushes the new surface size into the provider, so later buildSizes and applyLayout calls use
     * it, and stretches child 0 to the full size.
     */
    public void resetScreenWidthAndHeight(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        provider.setSize(screenWidth, screenHeight);

        View videoView = getChildAt(0); // 第一个 childView 是 VideoView
        setViewSize(videoView, screenWidth, screenHeight);
        logInfoDetail("resetScreenWidthAndHeight", "SplitChildView  width:" + screenWidth + ",height:" + screenHeight);
    }

    public void setViewSize(View view, int width, int height) {
        // The cast holds for children added through addView, because FrameLayout converts any
        // other params into its own LayoutParams type.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        logInfoDetail("onLayout", "SplitChildView == onLayout width:" + getMeasuredWidth() +
                ",height:" + getMeasuredHeight());
        int childCount = getChildCount();
        if (childCount == 0) {
            logError("onLayout", "childCount == 0");
            return;
        }

        // 第一个子View是 videoView
        View videoView = getChildAt(0);
        videoView.layout(0, 0, screenWidth, screenHeight);

        List<LayoutPosition> dataList = provider.applyLayout(0, 0, screenWidth, screenWidth, screenHeight);
        // On a mismatch the overlays keep their old positions and subscribeAndCommit is skipped
        // for this pass.
        if (childCount - 1 != dataList.size()) {
            logError("onLayout", "not matched dataList");
            return;
        }

        StringBuilder stringBuilder = new StringBuilder().append("childView layout Coordinates: baseTop:").append(0)
                .append(", baseLeft:").append(0)
                .append(" => ChildView pos:[").append("\n");
        for (int index = 1; index < childCount; index++) { // 第一个子View是 VideoView，不存在尺寸设置
            final View child = getChildAt(index);
            final LayoutPosition position = dataList.get(index - 1);
            stringBuilder.append("(")
                    .append("l:").append(position.getLeft())
                    .append(", t:").append(position.getTop())
                    .append(", r:").append(position.getRight())
                    .append(", b:").append(position.getBottom())
                    .append("), ").append("\n");
            child.layout(position.getLeft(), position.getTop(), position.getRight(), position.getBottom());
        }
        logInfoDetail("onLayout", stringBuilder.append("]").toString());
        subscribeAndCommit();
        logInfoDetail("onLayout", "mVideoView width:" + this.videoView.getVideoView().getWidth() + "height:" + this.videoView.getVideoView().getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sW = MeasureSpec.getSize(widthMeasureSpec);
        int sH = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sW, sH);
    }

    /**
     * Adds the cached views that have no parent after the existing children, then recomputes their
     * sizes; any exception is printed and the rest of the step is abandoned.
     */
    public void attachMemberViews() {
        try {
            for (int index = 0; index < getCacheViewCount(); index++) {
                MemberView memberView = getMemberView(index);
                if (memberView.getParent() == null) {
                    MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                    addView(memberView, lp);
                }
            }
            calculateSubWindowsSize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subscribes only on the current page; the renders are committed to the video view only when
     * it is the current page and the size count equals the render count.
     */
    public final void subscribeAndCommit() {
        final ArrayList<SubWindowInfo> renders = provider.getRenders();
        final List subWindowSizes = provider.getSizes();
        boolean isCurrentPage = ViewPagerPageManager.INSTANCE.isCurrentPage(pageIndex, isAssistDisplay);
        if (isCurrentPage) { // 只订阅与提交当前页数据
            LayoutModeManager layoutHelper = LayoutModeManager.INSTANCE;
            final PageStyle pageStyle = displayMode == -1 ?
                    PageStyle.GALLERY : layoutHelper.findPageStyle(displayMode);
            SubscribeManager.INSTANCE.subscribeOnDataUpdate(renders, subWindowSizes, subscriberProvider, pageStyle);
        } else {
            logWarn("onLayout","subscribe deny! cos of not current page:"+ ViewPagerPageManager.INSTANCE.getCurrentPage(isAssistDisplay));
        }

        if (subWindowSizes.size() == renders.size()) {
            if (isCurrentPage) { // 只订阅与提交当前页数据
                logInfoDetail("onLayout", "commit layout");
                videoView.setSubWindowInfo(renders);
            } else {
                logWarn("onLayout","commit layout deny! cos of not current page:"+ViewPagerPageManager.INSTANCE.getCurrentPage(isAssistDisplay));
            }
        }
    }

    /**
     * First grows or trims the cache to one view per model, then binds each model to its view,
     * then attaches and sizes the views; returns false if the counts still differ.
     */
    public boolean bindMembers(VideoLayoutState pagerModel) {
        // 1. 更新 MemberView 数量
        int videoIdCount = getVideoModelList().size();
        int cacheViewCount = getCacheViewCount();
        if (cacheViewCount < videoIdCount) { // 增加 MemberView
            for (int i = 0; i < videoIdCount - cacheViewCount; i++) {
                MemberView memberView = 2 == memberViewType
                        ? new MemberViewExtend(getContext())
                        : new MemberView(getContext());
                addMemberView(memberView);
            }
        } else if (cacheViewCount > videoIdCount) { // 删除 MemberView
            for (int i = 0; i < cacheViewCount - videoIdCount; i++) {
                // Trims from the tail: with 6 cached views and 4 models it removes index 5 and
                // then index 4, and each index stays valid because the list shrinks by one at each
                // step.
                MemberView memberView = getMemberView(cacheViewCount - i - 1);
                removeMemberView(memberView);
                if (memberView.getParent() != null) { // 如果其存在parent, 将其移除
                    removeView(memberView);
                }
            }
        }

        if (getCacheViewCount() != videoIdCount) {
            logWarn("updateViews", "bindRoomMembers: getChildVideoCount()=" +
                    getCacheViewCount() + " videoIdCount=" + videoIdCount);
            return false;
        }

        // 2. 绑定 videoModel 到 MemberView
        final StringBuilder stringBuilder = new StringBuilder()
                .append("updateViews")
                .append(" {")
                .append(" type:").append(pagerModel.getType())
                .append(", position:").append(pagerModel.getPosition())
                .append(", CacheViewCount:").append(getCacheViewCount())
                .append(", unitVideoModels:[");
        // Page type 4 makes every overlay's annotation view show-only.
        final boolean isSpecialType = pagerModel.getType() == 4;
        for (int i = 0; i < videoIdCount; i++) {
            final MemberView memberView = getMemberView(i);
            final VideoUnitModel videoModel = getVideoModelList().get(i);
            if (videoModel != null) {
                final int sourceId = videoModel.getSourceId();
                memberView.setVideoInfo(videoModel.getVideoType(), sourceId);
                final boolean isMaxAreaWindow;
                // Only VideoWindow models carry max-area and top-layer flags; other models are
                // marked not max and their z-order is left unchanged.
                if (videoModel instanceof VideoWindow) {
                    VideoWindow videoWindow = (VideoWindow) videoModel;
                    isMaxAreaWindow = videoWindow.isOnlyMaxAreaWindow();
                    final boolean isTopLayer = videoWindow.getCoordinate().isTop();
                    memberView.setIsMaxWindow(isMaxAreaWindow);
                    memberView.setZTop(isTopLayer);
                } else {
                    isMaxAreaWindow = false;
                    memberView.setIsMaxWindow(false);
                }
                final MeetingMemberInfo memberInfo = videoModel.getMemberInfo();
                memberView.bindMemberInfo(memberInfo);
                // Member info is dereferenced here, so each non-null model must carry it.
                final int userId = memberInfo.getUserId();

                // The last argument is true on the main display and false on the assist display.
                memberView.setAnnotateViewInfo(new VideoViewInfo(
                        videoModel.getVideoType(), sourceId, userId,
                        pagerModel.getPosition(),
                        false,
                        pagerModel.getType(),
                        !isAssistDisplay)
                );
                // Annotation stays editable only for a max-area window on a page whose type is not
                // 4.
                memberView.setAnnotateViewIsOnlyShow(isSpecialType || !isMaxAreaWindow);
                stringBuilder.append(videoModel.toString()).append(",");
            }
            // Runs for null models too, so their views refresh without new bindings.
            memberView.refreshState();
        }

        logInfoDetail("updateViews", stringBuilder.append("] }").toString());
        attachMemberViews();
        return true;
    }

    public void setVideoModelList(List<VideoUnitModel> videoModelList) {
        this.videoModelList = videoModelList;
    }

    public SplitChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public SplitChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }
}
