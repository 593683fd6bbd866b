/*
 * Binds one page of a meeting video layout to a pool of cached MemberView children. setData stores
 * the page model and calls bindPageModel. bindPageModel first runs the inherited updateViews
 * check, then grows or shrinks the cache to one view per video unit. It then gives each view its
 * unit's video, member and annotation info and sets its max-window, top and visibility flags, and
 * finally reattaches the cached views. onRecycle releases each cached view without removing it
 * from the cache.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberViewExtend;
import com.lanvilio.ylmodulemeetinglayout.render.view.SplitView;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.core.common.util.EmailUtil;
import app.video.LayoutModelHolder;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.video.VideoWindow;
import app.pip.VideoViewInfo;

public class FocusGalleryView extends SplitView {

    /**
     * Static, so shared by every instance; each constructor overwrites it, and it gates the info
     * log at the end of bindPageModel.
     */
    public static boolean debugEnabled = true;
    /**
     * Read once per instance from the layout model's maximum video count; when it equals 2, views
     * added to the cache are MemberViewExtend instead of MemberView.
     */
    public int displayMode = LayoutModelHolder.getInstance().getModel().getMaxVideoCount();

    public FocusGalleryView(Context context) {
        this(context, false);
    }

    public FocusGalleryView(Context context, boolean isAssistDisplay) {
        this(context, isAssistDisplay, null);
    }

    public FocusGalleryView(Context context, boolean isAssistDisplay, AttributeSet attrs) {
        super(context, attrs);
        // Overwrites the static flag for all instances, not just this one.
        debugEnabled = VersionHelper.isDebug();
        assistDisplay = isAssistDisplay;
    }

    /**
     * 更新member位置信息
     */
    public boolean bindPageModel(VideoLayoutState pagerModel) {
        try {
            // Nothing is created, removed or bound when the inherited updateViews rejects the
            // model.
            if (!updateViews(pagerModel)) {
                return false;
            }

            ///////////////////////////////////////////////////////////////////////////
            // create or destroy views
            ///////////////////////////////////////////////////////////////////////////

            int videoUnitCount = pagerModel.getUnitCount();

            int cacheViewCount = getCacheViewCount();

            // Resizes the cache to one view per unit; e.g. 3 cached and 5 units adds 2, while 5
            // cached and 3 units removes the views at indices 4 and 3.
            if (cacheViewCount < videoUnitCount) {
                int viewCountToAdd = videoUnitCount - cacheViewCount;

                for (int i = 0; i < viewCountToAdd; i++) {
                    MemberView memberView;
                    // Only newly added views follow displayMode; views already in the cache are
                    // kept whatever their type.
                    if (2 == displayMode) {
                        memberView = new MemberViewExtend(getContext());
                    } else {
                        memberView = new MemberView(getContext());
                    }
                    addCacheView(memberView);
                }
            } else if (cacheViewCount > videoUnitCount) {
                int viewCountToRemove = cacheViewCount - videoUnitCount;

                for (int i = 0; i < viewCountToRemove; i++) {
                    // Removes from the end so indices still to be read stay valid; a view is
                    // detached from this layout only if it has a parent.
                    MemberView memberView = getCacheView(cacheViewCount - i - 1);
                    removeCacheView(memberView);
                    if (memberView.getParent() != null) {
                        removeView(memberView);
                    }
                }
            }

            // Checked before binding so getCacheView(i) in the loop below stays within the cache.
            if (getCacheViewCount() != videoUnitCount) {
                logWarn("updateViews", "bindRoomMembers: getChildVideoCount()=" + getCacheViewCount() + " videoIdCount=" + videoUnitCount);
                return false;
            }

            ///////////////////////////////////////////////////////////////////////////
            // bind data
            ///////////////////////////////////////////////////////////////////////////

            boolean showWhiteboard = false;
            boolean hasSharing = false;

            StringBuilder builder = new StringBuilder("updateViews { type:").append(pagerModel.getType())
                    .append(", position:").append(pagerModel.getPosition())
                    .append(", unitVideoModels:[");

            // Page type 4 sets hasSharing, which makes every annotation view on the page
            // show-only.
            hasSharing = pagerModel.getType() == 4;

            for (int i = 0; i < videoUnitCount; i++) {
                MemberView memberView = getCacheView(i);
                VideoUnitModel videoUnit = pagerModel.getUnit(i);

                // Reset for each unit; a null unit leaves both false, so its view is always made
                // visible.
                boolean isOnlyMaxAreaWindow = false;
                boolean isTop = false;

                if (videoUnit != null) {
                    memberView.setVideoInfo(videoUnit.getVideoType(), videoUnit.getSourceId());

                    // Units that are not a VideoWindow keep index 0 and only get the max-window
                    // flag cleared; their z-top flag is left as it was.
                    int windowIndex = 0;
                    if (videoUnit instanceof VideoWindow) {
                        isOnlyMaxAreaWindow = ((VideoWindow) videoUnit).isOnlyMaxAreaWindow();
                        windowIndex = ((VideoWindow) videoUnit).getWindowIndex();
                        isTop = ((VideoWindow) videoUnit).getCoordinate().isTop();

                        memberView.setIsMaxWindow(isOnlyMaxAreaWindow);
                        memberView.setZTop(isTop);
                    } else {
                        memberView.setIsMaxWindow(false);
                    }

                    MeetingMemberInfo memberInfo = videoUnit.getMemberInfo();

                    memberView.bindMemberInfo(memberInfo);

                    // The pip flag is false here; the last argument is true on the main display
                    // and false on the assist display.
                    memberView.setAnnotateViewInfo(new VideoViewInfo(
                            videoUnit.getVideoType(),
                            videoUnit.getSourceId(),
                            memberInfo.getUserId(),
                            pagerModel.getPosition(),
                            false,
                            pagerModel.getType(),
                            !assistDisplay));

                    // Show-only unless the unit is the only max-area window on a page whose type
                    // is not 4.
                    memberView.setAnnotateViewIsOnlyShow(hasSharing || !isOnlyMaxAreaWindow);

                    // 当前情况是否展示白板（仅主屏）
                    if (videoUnit.getVideoType() == VideoSession.VideoType.WHITEBOARD
                            && windowIndex == 0 && isOnlyMaxAreaWindow) {
                        // Set only for a whiteboard unit in window 0 that is the only max-area
                        // window.
                        showWhiteboard = true;
                    }
                }

                // showWhiteboard is not reset per unit, so from that whiteboard unit onwards every
                // view whose coordinate is top is hidden; views bound before it stay visible.
                if (showWhiteboard && isTop) {
                    memberView.setVisibility(View.GONE);
                } else {
                    memberView.setVisibility(View.VISIBLE);
                }

                memberView.refreshState();
            }

            builder.append("] }");

            if (debugEnabled) {
                logInfo("updateViews", builder.toString());
            }

            // Reattached only after every view has its data and visibility set.
            reattachCacheViews();

        } catch (Exception e) {
            // Any failure while resizing or binding is logged and reported as false.
            logError("updateViews", EmailUtil.formatException(e));
            return false;
        }
        return true;
    }

    @Override
    public void setData(VideoLayoutState pagerModel) {

        // A null model is ignored and the previously stored one is kept.
        if (pagerModel == null) {
            logWarn("setData", "deny! cos of pagerModel = null");
            return;
        }

        this.pagerModel = pagerModel;
        bindPageModel(pagerModel);
    }

    /**
     * Double taps on a child are ignored.
     */
    @Override
    public void onChildDoubleClick(int position, View v) {

    }

    @Override
    public void onRecycle() {
        // Releases each cached view's resources but does not remove it from the cache or from this
        // layout.
        int count = getCacheViewCount();
        for (int i = 0; i < count; i++) {
            MemberView memberView = getCacheView(i);
            if (memberView != null) {
                memberView.release();
            }
        }
    }
}
