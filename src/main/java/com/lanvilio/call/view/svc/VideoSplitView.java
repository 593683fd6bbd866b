/*
 * Lays out one page of meeting member video tiles and keeps a cache of MemberView children sized
 * to the unit count of the bound VideoLayoutState. setData grows or shrinks that cache, binds each
 * member and picks the maximized tile from the shared FreeSceneState, and a double-click toggles
 * which video is maximized there. A meeting listener is registered in the two-argument
 * constructor, which both constructors reach, and is removed only by release. When the local user
 * enters the lobby or becomes audience, the maximized video id is reset.
 */
package com.lanvilio.call.view.svc;



import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.ytms.VersionHelper;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.core.common.util.EmailUtil;
import app.core.base.util.ToastUtil;
import app.call.pager.model.FreeSceneState;
import app.video.VideoLayoutState;
import app.pip.LayoutItem;

public class VideoSplitView extends SplitView implements LayoutItem {
    public VideoLayoutState pagerModel;
    /**
     * Static, so every instance shares one flag, and each constructor overwrites it.
     */
    public static boolean debugEnabled = false;

    public VideoSplitView(Context context) {
        this(context, null);
        debugEnabled = VersionHelper.isDebug();
    }

    public VideoSplitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        debugEnabled = VersionHelper.isDebug();
        // The one-argument constructor delegates here, so every instance registers this listener,
        // and release() must be called to unregister it.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
    }

    @Override
    public void initTouchSlop() {
        super.initTouchSlop();
        setBackgroundColor(ContextCompat
                .getColor(getContext(), R.color.tk_bg_whole_background));
    }


    public View getFirstChildView() {
        // Reads the cache at index 0 but checks the attached child count, so it returns null
        // whenever nothing is attached.
        return getChildCount() > 0 ? getCacheView(0) : null;
    }

    @Override
    public void onItemDoubleClick(int i, View target) {
        // A target that is not a MemberView throws ClassCastException here, and a null target
        // passes the cast and is caught just below.
        MemberView memberView = (MemberView) target;
        if (pagerModel == null || memberView == null) {
            Logger.error("VideoSplitView", "onItemDoubleClick pagerModel is null!");
            return;
        }
        FreeSceneState.getInstance().setMaxScaleVideoId(memberView.getUserId(), pagerModel);
        // -100 means no video is maximized
        if (FreeSceneState.getInstance().getMaxScaleVideoId() != -100) {
            memberView.setCenterTextSize(20);
            memberView.refreshPresenter();
            setMaxScaleView(memberView);
            showLockNotice();
        } else {
            memberView.setCenterTextSize(20);
            memberView.refreshPresenter();
            setMaxScaleView(null);
        }
        // Needed so the new maximized view takes effect in the next layout pass.
        requestLayout();
    }

    public final void showLockNotice() {
        ToastUtil.show(getContext(), R.string.lock_notice_text);
    }

    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfLobbyChange(int reason, boolean isInSelfLobby) {
            // Both callbacks go through updateSelfLobbyState, which may clear the maximized video.
            notifySelfStateChanged(VideoSplitView.this);
        }

        @Override
        public void onSelfRoleChange(int reason, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean onHold) {
            notifySelfStateChanged(VideoSplitView.this);
        }
    };

    public static void notifySelfStateChanged(VideoSplitView videoSplitView) {
        videoSplitView.updateSelfLobbyState();
    }

    @Override
    public void release() {
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        // Walks the cache rather than the attached children, so tiles that are not attached are
        // released too.
        int childCount = getCacheViewCount();
        for (int i = 0; i < childCount; ++i) {
            MemberView memberView = (MemberView) getCacheView(i);
            if (memberView != null) {
                memberView.release();
            }
        }
    }

    public final void updateSelfLobbyState() {
        // Both values are read from the active call's meeting, so this needs an active call with a
        // meeting.
        boolean isLecturePerson = MeetingMemberRole.AUDIENCE.equals(ServiceManager.getActiveCall().getMeeting().selfGetRole());
        boolean isSelfUserInLobby = ServiceManager.getActiveCall().getMeeting().selfInLobby();
        if (isSelfUserInLobby || isLecturePerson) {
            FreeSceneState.getInstance().resetMaxScaleVideoId();
        }
    }

    @Override
    public void setData(VideoLayoutState pagerItem) {
        // Stored before the null check, so a null pagerItem also clears pagerModel, and a later
        // double-click then only logs.
        this.pagerModel = pagerItem;
        try {
            if (pagerItem == null) {
                Logger.error("VideoSplitView", "bindRoomMembers: pagerItem=" + pagerItem);
                return;
            }

            int videoIdCount = pagerItem.getUnitCount();
            int childVideoCount = getCacheViewCount();

            // Grows the cache, for example from 2 cached tiles to 4 units by creating 2
            // MemberViews, each with its own VideoContainerView.
            if (childVideoCount < videoIdCount) {
                for (int i = 0; i < videoIdCount - childVideoCount; ++i) {
                    MemberView swapChild = new MemberView(getContext());
                    swapChild.setVideoContainer(new VideoContainerView(getContext(), null));
                    addCacheView(swapChild);
                }
            } else if (childVideoCount > videoIdCount) {
                // Shrinks from the end: with 5 cached and 3 units, i=0 removes index 4 and i=1
                // removes index 3, so the lower indices stay valid during the loop.
                for (int i = 0; i < childVideoCount - videoIdCount; ++i) {

                    View childView = getCacheView(childVideoCount - i - 1);
                    if (childView instanceof MemberView) {
                        ((MemberView) childView).release();
                    }
                    removeCacheView(childView);

                    // Removing a view from the cache does not detach it, so an attached view is
                    // also removed from this layout.
                    if (childView.getParent() != null) {
                        removeView(childView);
                    }
                }

            }

            // If the counts still differ, it returns before binding, so the cast loop below never
            // reads an index that is not in the cache.
            if (getCacheViewCount() != videoIdCount) {
                Logger.error(
                        "VideoSplitView",
                        "bindRoomMembers: getChildVideoCount()=" + getCacheViewCount()
                                + " videoIdCount=" + videoIdCount);
                return;
            }
            int maxScaleVideoID = FreeSceneState.getInstance().getMaxScaleVideoId();
            StringBuilder sb = new StringBuilder();
            sb.append("setData { type:");
            sb.append(pagerItem.getType());
            sb.append(", position:");
            sb.append(pagerItem.getPosition());
            sb.append(", unitVideoModels:[");

            MemberView maxScaleView = null;
            for (int i = 0; i < videoIdCount; ++i) {

                MemberView childVideoView = (MemberView) getCacheView(i);

                MeetingMemberInfo member = pagerItem.getMemberInfo(i);
                // An empty slot uses -100, the same value that means no maximized video, so the
                // member check below keeps an empty slot from matching that value.
                int videoId = member != null ? member.getUserId() : -100;
                // Every tile gets the full unit list, not only its own unit.
                childVideoView.setVideoList(pagerItem.getUnits());

                childVideoView.setVideoMode(pagerItem.getVideoTypeAt(i), videoId);
                if (null != member) {
                    childVideoView.bindMember(member);
                    childVideoView.refreshPresenter();

                    sb.append("(vid:");
                    sb.append(videoId);
                    sb.append(", name:");
                    sb.append(member.getDisplayName());
                    sb.append("), ");
                }

                // Only one reference is kept, so if two tiles share the maximized id, the later
                // one is used.
                if (member != null && maxScaleVideoID == videoId) {
                    maxScaleView = childVideoView;
                    childVideoView.setCenterTextSize(20);
                    childVideoView.refreshPresenter();
                } else {
                    childVideoView.setCenterTextSize(20);
                    childVideoView.refreshPresenter();
                }
            }
            sb.append("] }");
            if (debugEnabled) {
                Logger.info("VideoSplitView", sb.toString());
            }

            // Stays null when no bound member matches, which clears any maximized view.
            setMaxScaleView(maxScaleView);

            requestLayout();
        } catch (Exception e) {
            // The error is logged and not rethrown, so a failure partway leaves tiles bound up to
            // that point and skips setMaxScaleView and requestLayout.
            Logger.error("VideoSplitView", "setData: " + EmailUtil.formatException(e));
        }
    }
}
