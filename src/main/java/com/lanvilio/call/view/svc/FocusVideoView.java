/*
 * Shows one page of member video tiles over a shared video surface, with a focus split mode in
 * which a single member fills the whole surface. updateViews turns a VideoLayoutState into the
 * render list, and bindPageModel sizes the cached member views to the page's units and binds each
 * one. reattachCacheViews then attaches either the focused view alone or every cached view, and
 * calculateSubWindowsSize and refreshChildViews size, place and subscribe the video. The
 * FreeSceneState singleton holds the shared focus state: the max scale video id (where -100 means
 * no focus), the selected member and the focused page index. Double tapping a tile toggles focus,
 * and a long press opens the member action menu; initTouchSlop must run first because it creates
 * the confirm dialog.
 */
package com.lanvilio.call.view.svc;

import android.view.ViewGroup.MarginLayoutParams;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lanvilio.call.chat.activity.ChatActivity;
import com.lanvilio.ylannotate.view.video.VideoTextureView;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberView;
import com.lanvilio.ylmodulemeetinglayout.render.view.MemberViewExtend;
import com.lanvilio.ylmodulemeetinglayout.render.view.layout.FocusGalleryView;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.core.base.callback.ResultCallback;
import app.core.base.util.ClickGuard;
import lib.common.base.util.DeviceUtils2;
import app.core.common.util.EmailUtil;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.meeting.control.items.MemberItemDialog;
import app.meeting.control.items.DoubleButtonDialog;
import app.member.list.Member;
import app.device.FocusWindowSizeProvider;
import app.device.VideoSubscribeManager;
import app.call.pager.model.FreeSceneState;
import app.biz.BizCodeMessages;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;
import app.video.VideoWindow;
import app.video.subwindow.SubWindowInfo;
import app.video.subwindow.VideoView;
import app.video.subwindow.layout.LayoutPosition;
import app.video.subwindow.layout.SubWindowSize;
import app.annotate.bar.AnnotateCallback;
import app.annotate.bar.BarManager;
import app.annotate.bar.NoopAnnotateCallback;
import app.core.meeting.widget.pip.PipHelper;
import app.pip.VideoViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the long click and click listener of every tile bound in bindPageModel.
 */
public class FocusVideoView extends FocusGalleryView implements android.view.View.OnLongClickListener,android.view.View.OnClickListener{
    public FocusVideoView(Context context) {
        super(context);
    }
    public FocusVideoView(Context context,boolean sourceView) {
        super(context,sourceView);
    }

    @Override
    public boolean isDoubleTapEnabled() {
        // 设置开启双击事件
        return true;
    }

    /**
     * Given to layoutCalculator as its provider in initTouchSlop; its page position is updated in
     * updateViews and again when an annotate page is selected.
     */
    public FocusWindowSizeProvider renderController = new FocusWindowSizeProvider();
    public MemberItemDialog memberMenu;
    public DoubleButtonDialog memberDialog;
    public final MeetingMemberControl memberOperator = new MeetingMemberControl();
    public final MeetingHostControl roleState = new MeetingHostControl();
    /**
     * Starts from surfaceWidth at construction and is reset to surfaceWidth in each onLayout
     * before being passed to applyLayout.
     */
    public int layoutWidth = surfaceWidth;
    /**
     * Origin for placing children: onLayout always resets baseLeft to 0 and moves baseTop down
     * only in portrait.
     */
    public int baseLeft = 0;
    public int baseTop = 0;


    /**
     * Builds the confirm dialog on the current top activity; types 9 and 5 match the types passed
     * by showMemberDialog.
     */
    public final void initMemberDialog(){
        memberDialog = new DoubleButtonDialog(ActivityStackManager.getInstance().getTopActivity());
        memberDialog.setListener(new DoubleButtonDialog.ConfirmListener() {
            @Override
            public boolean onConfirmRequest(int type, @Nullable Member member) {
                // Type 9 removes the member and type 5 renames; any other type does nothing and
                // still returns true.
                switch (type) {
                    case 9:
                        if (null != member) {
                            memberOperator.kickUser2(member.getMemberInfo().getUserId());
                        }
                        break;
                    case 5:
                        // Rename permission is checked again at confirm time, because the check in
                        // modifyName happened before the dialog opened.
                        if (memberOperator.canRenameSelf()) {
                            if (null != member) {
                                // An empty nickname shows a prompt and returns false, the only
                                // false result of this listener.
                                if (TextUtils.isEmpty(member.getNickname())) {
                                    ToastUtil.showResource(memberDialog.getContext(), R.string.tk_enter_new_name);
                                    return false;
                                }
                                memberOperator.renameUser(member.getMemberInfo().getUserId(), member.getNickname(), new ResultCallback<Void, BizCodeModel>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                        ToastUtil.showText(AppContext.get(), AppContext.get().getString(R.string.tk_member_list_modify_name_success));
                                    }

                                    @Override
                                    public void onFailure(BizCodeModel bizCodeModel) {
                                        ToastUtil.showText(AppContext.get(), BizCodeMessages.getMessage(bizCodeModel));
                                    }
                                });
                            }
                        } else {
                            // The refusal message depends on whether the meeting is a webinar.
                            ToastUtil.showResource(AppContext.get(), roleState.isWebinar() ? R.string.tk_cur_meeting_not_allow_panelist_modify : R.string.tk_cur_meeting_not_allow_attender_modify);
                        }
                        break;
                }

                return true;
            }

            @Override
            public boolean onCancelRequest(int type) {
                return true;
            }
        });
    }

    /**
     * Sets surfaceWidth and surfaceHeight from the default display metrics, using the inherited
     * orientation field rather than the current configuration. Example: portrait, 2340 px high, 80
     * px status bar gives surfaceHeight 2260; landscape above API M keeps the full height.
     */
    public final void updateScreenSize() {
        // 竖屏状态下需要减去状态栏的高度，横屏状态下Android M及以下也需减去状态栏的高度
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            surfaceHeight = dm.heightPixels - DeviceUtils2.getStatusBarHeight(getContext());
        } else {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
                surfaceHeight = dm.heightPixels - DeviceUtils2.getStatusBarHeight(getContext());
            }else {
                surfaceHeight = dm.heightPixels;
            }
        }
        surfaceWidth = dm.widthPixels;
    }

    /**
     * Places children for the current page, pushes sub-window info to the video view and
     * resubscribes video when needed; on any exception it rebinds pagerModel as a fallback.
     */
    public final void refreshChildViews(boolean isForce) {
        try {
            if (getChildCount() == 0) {
                logError("refresh", "refresh childCount == 0");
                return;
            }
            // Nothing is laid out unless FreeSceneState's layout type equals this page's position.
            if(FreeSceneState.getInstance().getLayoutType() == currentPos){
                // Child 0 is the shared video surface and always covers the full surface from the
                // base origin.
                getChildAt(0).layout(baseLeft, baseTop, baseLeft + surfaceWidth, baseTop + surfaceHeight);
                List<LayoutPosition> layoutPositionList = layoutCalculator.applyLayout(baseTop, baseLeft,layoutWidth, surfaceWidth, surfaceHeight);
                ArrayList<SubWindowInfo> subWindowInfos = layoutCalculator.getRenders();
                List<SubWindowSize> subWindowSizeList = layoutCalculator.getSizes();
                StringBuilder sb = new StringBuilder();
                sb.append("childView layout Coordinates: " + "baseTop:" + this.baseTop + ", baseLeft:" + this.baseLeft).append(" => ChildView pos:[" + "\n");
                //焦点分屏
                if (null != FreeSceneState.getInstance().getSelectedMember() && currentPos == FreeSceneState.getInstance().getCurrentPageIndex()) {
                    // In focus mode child 1 is the focused tile, so every child from index 2 on is
                    // hidden and child 1 takes the whole surface without the green border.
                    for (int i = 2; i < getChildCount(); i++) {
                        getChildAt(i).setVisibility(GONE);
                    }
                    MemberViewExtend memberView = (MemberViewExtend) getChildAt(1);
                    int top = this.baseTop;
                    memberView.setVisibility(VISIBLE);
                    memberView.setShowGreenBorder(false);
                    memberView.layout(this.baseLeft, top, this.baseLeft + this.surfaceWidth, top + this.surfaceHeight);
                } else {
                    // Grid mode places at most six cache views, pairing cache view i with layout
                    // position i and showing the green border.
                    for (int i = 0; i < getCacheViewCount() &&  i < 6; i++) {
                        MemberView childView = getCacheView(i);
                        LayoutPosition pos = layoutPositionList.get(i);
                        childView.setVisibility(VISIBLE);
                        childView.setShowGreenBorder(true);
                        childView.layout(pos.getLeft(), pos.getTop(), pos.getRight(), pos.getBottom());
                    }
                }
                sb.append("]");
                videoView.setSubWindowInfo(subWindowInfos);
                //FIXME:Determine whether the size is the same when changing the size
                VideoSubscribeManager.getInstance().setDisplayHeight2(subWindowSizeList.size() > 0 ? subWindowSizeList.get(0).getHeight() : 0);
                VideoSubscribeManager.getInstance().setDisplayWidth2(subWindowSizeList.size() > 0 ? subWindowSizeList.get(0).getWidth() : 0);
                SubWindowSize subWindowSize = VideoSubscribeManager.getInstance().getSubscribedWindowSize();
                // Resubscribes when forced, when nothing was subscribed yet, or when the first
                // sub-window width changed; a height change alone does not count. Example: stored
                // width 540, new width 1080 resubscribes and stores the new size.
                if (isForce || subWindowSize == null || subWindowSize.getWidth() != subWindowSizeList.get(0).getWidth()) {
                    VideoSubscribeManager.getInstance().subscribeVideo(pagerModel, true);
                    logInfo("onLayout", "mVideoView width:" + videoView.getVideoView().getWidth() + "height:" + videoView.getVideoView().getHeight() + "size:" + (subWindowSizeList.size() > 0 ? subWindowSizeList.get(0).toString() : 0));
                    if (!subWindowSizeList.isEmpty()) {
                        VideoSubscribeManager.getInstance().setSubscribedWindowSize(new SubWindowSize(subWindowSizeList.get(0).getWidth(),subWindowSizeList.get(0).getHeight()));
                    }
                } else {
                    logInfoSimple("the same date");
                }
            }
        } catch (Exception e) {
            logError("refresh", "Exception:" + e);
            //其他情况信息exception 兜底策略 重新绑定一下数据
            if (pagerModel != null) {
                bindPageModel(pagerModel);
            }
        }
    }

    /**
     * Loads the member into the dialog, then shows it only for type 9 or 5; any other type sets
     * the data without showing. memberDialog must already exist from initTouchSlop.
     */
    public void showMemberDialog(int showDialogType, @NonNull Member member) {
        logInfo("show", "before show, setDialogDataFrom: " + member.getDisplayName()+" showDialogType:"+showDialogType);
        memberDialog.setData(member);
        switch (showDialogType) {
            case 9:
                memberDialog.showDialogType(showDialogType);
                break;
            case 5:
                memberDialog.showDialogType(showDialogType);
                break;
        }
    }

    @Override
    public void initTouchSlop() {
        // Runs the setup before super.initTouchSlop: calculator provider, mirror page, dialog and
        // annotate listener.
        layoutCalculator.setProvider(renderController);
        boolean isMirror = ServiceManager.getSettingsService().isEnableMirror();
        // Page 1 when mirroring is enabled, otherwise 0; onWindowFocusChanged applies the same
        // rule again.
        layoutCalculator.setPage(isMirror ? 1 : 0);
        initMemberDialog();
        // Paired with removeAnnotateListener in onRecycle.
        BarManager.getInstance().addAnnotateListener(layoutListener);
        super.initTouchSlop();
    }

    @Override
    public VideoView getVideoView() {
        // Each call builds a new VideoTextureView on this view's context.
        return new VideoTextureView(getContext());
    }

    /**
     * A page selected on the annotate bar forces a full relayout and video resubscription for the
     * current page.
     */
    public AnnotateCallback layoutListener = new NoopAnnotateCallback() {
        @Override
        public void onPageSelected(int position) {
            // The selected position argument is not used; the current page position is applied
            // again and the layout is forced.
            renderController.setPagePosition(currentPos);
            refreshChildViews(true);
            requestLayout();
            invalidate();
        }
    };

    @Override
    public void calculateSubWindowsSize() {
        int childCount = getChildCount();
        if (childCount == 0) {
            logError("calculateSubWindowsSize", "childCount == 0");
            return;
        }

        logInfo("calculateSubWindowsSize", "surface-> width:" + surfaceWidth + ", height:" + surfaceHeight + ", childCount:" + childCount);
        List<SubWindowSize> subWindowSizes = layoutCalculator.buildSizes();
        if (subWindowSizes.isEmpty()) {
            logError("calculateSubWindowsSize", "subWindowSizes.isEmpty");
            return;
        }

        final SubWindowSize commonSize = subWindowSizes.get(0);
        StringBuilder sb = new StringBuilder();
        sb.append("childView size:[");
        sb.append("\n");        //获取窗口大下之后 再设置每一个窗口的大小
        for (int i = 1; i < childCount; i++) {
            final View child = getChildAt(i);
            final SubWindowSize size = isUniformLayout() ? commonSize : subWindowSizes.get(i - 1);
            sb.append("(width:");
            sb.append(size.getWidth());
            sb.append(", height:");
            sb.append(size.getHeight());
            sb.append("), \n");
            // The size is posted to the child's queue, so it takes effect after the current pass
            // rather than during it.
            child.post(new Runnable() {
                @Override
                public void run() {
                    setViewSize(child, size.getWidth(), size.getHeight());
                }
            });
        }
        sb.append("]");
        logInfo("calculateSubWindowsSize", sb.toString());
    }

    @Override
        public boolean updateViews(VideoLayoutState pagerModel) {
            if (null ==  pagerModel) {
                return false;
            }
            logInfo("updateViews", "newPos:" + pagerModel.getPosition()+", pagerModel:"+pagerModel.toString());
            //更新当前选中的Page页码数
            currentPos = pagerModel.getPosition();

            videoView.setPage(currentPos);
            ((VideoTextureView)videoView.getVideoView()).setTransparent(false);
            renderController.setPagePosition(currentPos);

            subscriberProvider.updatePage(currentPos);
            List<VideoUnitModel> videoModelList = pagerModel.getUnits();
            layoutCalculator.clearRenders();
            if (null != videoModelList && !videoModelList.isEmpty()) {
                // The grid size is set to 2 only when the page has units.
                layoutCalculator.setGridSize(2);
                int spotlightId = FreeSceneState.getInstance().getMaxScaleVideoId();
                for (VideoUnitModel videoUnitModel : videoModelList) {
                    if(null == videoUnitModel){
                        continue;
                    }
                    SubWindowInfo subWindowInfo = new SubWindowInfo();
                    VideoSession.VideoType videoType = videoUnitModel.getVideoType();
                    int sourceId = videoUnitModel.getSourceId();

                    boolean isLocal = videoType == VideoSession.VideoType.LOCAL;
                    boolean isShare = videoType == VideoSession.VideoType.SHARE
                            || videoType == VideoSession.VideoType.SHARE_SELF_PROJECTION;
                    boolean isPip = PipHelper.INSTANCE.isPipMember(videoUnitModel.getMemberInfo(), videoType, sourceId);
                    // Local video uses source id -1, and both share types set the share flag to 1.
                    subWindowInfo.setStream(ServiceManager.getActiveCall().getCid(), isLocal ? -1 : sourceId, isShare ? 1 : 0, isPip);
                    //焦点分屏
                    if (currentPos == FreeSceneState.getInstance().getCurrentPageIndex() && -100 != spotlightId) {
                        if(videoUnitModel.getMemberInfo().getUserId() == spotlightId){
                            layoutCalculator.addRender(subWindowInfo);
                        }
                    } else {
                        layoutCalculator.addRender(subWindowInfo);
                    }
                }
                logInfo("updateViews", "videoModelList："+videoModelList+ " getRenderCommitList:" + layoutCalculator.getRenders().size());
            } else {
                logInfo("updateViews", "videoModelList isEmpty！！！");
            }

            return true;
        }

    /**
     * Keeps exactly videoIdCount cache views, then binds unit i to cache view i. Returns false for
     * a null model, a count mismatch or an exception, which is logged.
     */
    @Override
    public boolean bindPageModel(VideoLayoutState pagerModel) {
        try {
            // updateViews runs first, so currentPos and the render list already match this model
            // before any view is bound.
            if (!updateViews(pagerModel)) {
                return false;
            }
            int videoIdCount = pagerModel.getUnitCount();
            int cacheViewCount = getCacheViewCount();
            // 按视频数量补齐或回收缓存的成员窗口
            if (cacheViewCount < videoIdCount) {
                for (int i = 0; i < videoIdCount - cacheViewCount; i++) {
                    MemberView memberView = new MemberViewExtend(getContext());
                    memberView.setShowGreenBorder(true);
                    addCacheView(memberView);
                }
            } else if (cacheViewCount > videoIdCount) {
                for (int i = 0; i < cacheViewCount - videoIdCount; i++) {
                    MemberView memberView = getCacheView(cacheViewCount - i - 1);
                    removeCacheView(memberView);
                    if (memberView.getParent() != null) {
                        removeView(memberView);
                    }
                }
            }
            if (getCacheViewCount() != videoIdCount) {
                logWarn("updateViews", "bindRoomMembers: getChildVideoCount()=" + getCacheViewCount() + " videoIdCount=" + videoIdCount);
                return false;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("updateViews { type:").append(pagerModel.getType()).append(", position:").append(pagerModel.getPosition()).append(", unitVideoModels:[");
            // On pages of type 4, every tile's annotate view is show-only; on other pages, only
            // tiles that are not the only-max-area window are.
            boolean annotateOnlyShow = pagerModel.getType() == 4;
            FreeSceneState.getInstance().getLayoutType();
            for (int i = 0; i < videoIdCount; i++) {
                MemberView memberView = getCacheView(i);
                VideoUnitModel videoUnitModel = pagerModel.getUnit(i);
                if (videoUnitModel != null) {
                    int sourceId = videoUnitModel.getSourceId();
                    memberView.setVideoInfo(videoUnitModel.getVideoType(), sourceId);
                    boolean isMaxWindow;
                    // Only VideoWindow units can be flagged as the max window; every other unit is
                    // bound as not max.
                    if (videoUnitModel instanceof VideoWindow) {
                        isMaxWindow = ((VideoWindow) videoUnitModel).isOnlyMaxAreaWindow();
                        memberView.setIsMaxWindow(isMaxWindow);
                    } else {
                        memberView.setIsMaxWindow(false);
                        isMaxWindow = false;
                    }
                    MeetingMemberInfo memberInfo = videoUnitModel.getMemberInfo();
                    memberView.bindMemberInfo(memberInfo);
                    memberView.refreshState();
                    memberView.setAnnotateViewInfo(new VideoViewInfo(videoUnitModel.getVideoType(), sourceId, memberInfo.getUserId(), pagerModel.getPosition(), false, pagerModel.getType(), !assistDisplay));
                    memberView.setAnnotateViewIsOnlyShow(annotateOnlyShow || !isMaxWindow);
                    // Re-registered on every bind, so clicks and long clicks always reach this
                    // view's handlers.
                    memberView.setOnLongClickListener(this);
                    memberView.setOnClickListener(this);
                }
            }
            sb.append("] }");
            logInfoSimple("position:" + currentPos + "--" + FreeSceneState.getInstance().getCurrentPageIndex());
            //焦点分屏
            if (currentPos == FreeSceneState.getInstance().getCurrentPageIndex()) {
                if (-100 != FreeSceneState.getInstance().getMaxScaleVideoId()) {
                    for (int i = 0; i < getCacheViewCount(); i++) {
                        MemberView memberView = getCacheView(i);
                        if (memberView instanceof MemberViewExtend && memberView.getMemberInfo().getUserId() == FreeSceneState.getInstance().getMaxScaleVideoId()) {
                            setMaxScaleView(memberView);
                        }
                    }
                }
            } else {
                setMaxScaleView(null);
            }
            // Reattaching also recomputes sizes and forces a relayout with resubscription.
            reattachCacheViews();
        } catch (Exception e) {
            logError("updateViews", EmailUtil.getStackTrace(e));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only a double click acts, and single clicks do nothing.
        if (ClickGuard.isDoubleClick()){
            MemberViewExtend memberView = (MemberViewExtend) view;
            logInfo("onDoubleClick", "memberInfo:"+memberView.getMemberInfo().getDisplayName());
            // The id read back after this call decides the branch. Any value other than -100
            // focuses this member and records it with the page index; -100 clears focus, sets the
            // page index to -1 and detaches the cache views so bindPageModel can reattach them as
            // a grid.
            FreeSceneState.getInstance().setMaxScaleVideoId(memberView.getMemberInfo().getUserId(), pagerModel);
            if (-100 != FreeSceneState.getInstance().getMaxScaleVideoId()) {
                ToastUtil.showResource(getContext(), R.string.lock_notice_text);
                setMaxScaleView(memberView);
                FreeSceneState.getInstance().setSelectedMember(memberView.getMemberInfo());
                FreeSceneState.getInstance().setCurrentPageIndex(pagerModel.getPosition());
            } else {
                setMaxScaleView(null);
                FreeSceneState.getInstance().setSelectedMember(null);
                FreeSceneState.getInstance().setCurrentPageIndex(-1);
                for (int i = 0; i < getCacheViewCount(); i++) {
                    removeView(getCacheView(i));
                }
            }
            bindPageModel(pagerModel);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        //竖屏布局上移 处理方法：焦点分屏需要自己计算布局
        logInfoSimple("FocusVideoView onLayout:");
        int childCount = getChildCount();
        if (childCount == 0) {
            logError("onLayout", "childCount == 0");
            return;
        }
        // Resets the fields; the local layoutWidth declared below shadows the field and only feeds
        // the offsets.
        layoutWidth  = surfaceWidth;
        baseLeft = 0;
        baseTop = 0;
        int orientation = getResources().getConfiguration().orientation;
        boolean isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT;
        int layoutWidth = r - l;
        int layoutHeight = b - t;
        // Half of any extra space beyond the surface. offsetY falls back to offsetX when the
        // height has no extra space. Example: portrait with 2400 px of height and a 2260 px
        // surface gives baseTop 70.
        int offsetX = layoutWidth > surfaceWidth ? (layoutWidth - surfaceWidth) / 2 : 0;
        int offsetY = layoutHeight > surfaceHeight ? (layoutHeight - surfaceHeight) / 2 : offsetX;
        // 竖屏时布局上移 处理方法：焦点分屏需要自己计算布局
        if (isPortrait) {
            baseTop = offsetY;
        }

        refreshChildViews(false);
    }

    @Override
    public boolean onLongClick(View view) {
        MemberView memberView = (MemberView) view;
        logInfo("onLongClick", "memberInfo:"+memberView.getMemberInfo().getDisplayName());
        if (memberMenu == null) {
            memberMenu = new MemberItemDialog(ActivityStackManager.getInstance().getTopActivity());
        }

        memberMenu.setListener(new MemberItemDialog.MemberItemActions() {

            @Override
            public void modifyName(Member member) {
                if (memberOperator.canRenameSelf()) {
                    // Renaming opens the type 5 confirm dialog only when renaming is allowed;
                    // removal below opens type 9.
                    showMemberDialog(5, member);
                } else {
                    ToastUtil.showResource(AppContext.get(), roleState.isWebinar() ? R.string.tk_cur_meeting_not_allow_panelist_modify : R.string.tk_cur_meeting_not_allow_attender_modify);
                }
            }

            @Override
            public void setToLobby(Member member) {
                memberOperator.moveUserToLobby2(member.getMemberInfo().getUserId());
            }

            @Override
            public void stopSharing(Member member) {
                memberOperator.stopMemberShare2(member.getUserId());
            }

            @Override
            public void setToAudience(Member member) {
                memberOperator.setAudienceRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void removeMember(Member member) {
                showMemberDialog(9, member);
            }

            @Override
            public void setToHost(Member member) {
                memberOperator.setCoHostRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void unmuteMember(Member member, boolean isSelf) {
                memberOperator.unmuteUser(member.getMemberInfo(), isSelf);
            }

            @Override
            public void privateChat(Member member) {
                ChatActivity.startChat(ActivityStackManager.getInstance().getTopActivity(), 0, member.getMemberInfo().getUserId(), 0);
            }

            @Override
            public void setToAttender(Member member) {
                memberOperator.setAttendeeRole(member.getMemberInfo().getUserId());
            }

            @Override
            public void allowSpeak(Member member) {
                memberOperator.allowHandUp2(member.getMemberInfo());
            }

            @Override
            public void toggleCamera(Member member, boolean isSelf) {
                memberOperator.requestCameraOn(member.getMemberInfo(), isSelf);
            }

            @Override
            public void spotlightOff(Member member, boolean isSelf) {
                memberOperator.spotLightOff(member.getMemberInfo(), isSelf);
            }

            @Override
            public void forbidRecord(Member member) {
                memberOperator.revokeLocalRecord(member.getUserId());
            }

            @Override
            public void setHandDown(Member member, boolean isCurrent) {
                // isCurrent chooses between lowering one's own hand and lowering another user's
                // hand.
                if (isCurrent) {
                    memberOperator.cancelSelfHandUp();
                } else {
                    memberOperator.handDownUser(member.getMemberInfo().getUserId());
                }

            }

            @Override
            public void spotlightOn(Member member, boolean isSelf) {
                memberOperator.spotLightOn2(member.getMemberInfo(), isSelf);
            }

            @Override
            public void muteMember(Member member, boolean isSelf) {
                memberOperator.muteUser(member.getMemberInfo().getUserId(), isSelf);
            }

            @Override
            public void cameraOff(Member member, boolean isSelf) {
                memberOperator.stopUserVideo(member.getMemberInfo().getUserId(), isSelf);
            }

            @Override
            public void allowRecord(Member member) {
                memberOperator.grantLocalRecord(member.getMemberInfo().getUserId());
            }

            @Override
            public void setLayoutFocus(Member member) {
                // Both layout actions call setFaceFocus, with true here and false for native.
                memberOperator.setFaceFocus(member.getMemberInfo().getUserId(),member.getMemberInfo().getIsSelf(),true);
            }

            @Override
            public void setLayoutNative(Member member) {
                memberOperator.setFaceFocus(member.getMemberInfo().getUserId(),member.getMemberInfo().getIsSelf(),false);
            }
        });
        Member member = new Member();
        member.setMemberInfo(memberView.getMemberInfo());
        member.setDisplayName(memberView.getMemberInfo().getDisplayName());
        // fillItems is false when nothing is to be shown or it went straight to private chat.
        if (memberMenu.fillItems(member)) {
            memberMenu.show();
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateScreenSize();
        measureChildren(surfaceWidth, surfaceHeight);
        setMeasuredDimension(surfaceWidth, surfaceHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the gesture detector and is consumed, which lets double tap
        // detection work.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Regaining window focus reads the mirror setting again and requests a layout.
        if (hasWindowFocus) {
            boolean isMirror = ServiceManager.getSettingsService().isEnableMirror();
            layoutCalculator.setPage(isMirror ? 1 : 0);
            requestLayout();
        }
    }

    @Override
    public void onRecycle() {
        super.onRecycle();
        BarManager.getInstance().removeAnnotateListener(layoutListener);
        memberOperator.release();
        roleState.release();
        if (null != memberMenu) {
            memberMenu.dismiss();
        }
        if (null != memberDialog) {
            memberDialog.release();
        }
    }

    @Override
    public void applySurfaceSize(int width, int height) {
        updateScreenSize();
        layoutCalculator.setSize(surfaceWidth, surfaceHeight);
        setViewSize(getChildAt(0), surfaceWidth, surfaceHeight);
    }


    @Override
    public void reattachCacheViews() {
        try {
            // Focus mode: every cached view except the full screen view is detached, that view is
            // attached if needed and its layout params are set to the full surface.
            if (currentPos == FreeSceneState.getInstance().getCurrentPageIndex() && getFullScreenView() != null) {
                fullScreenView = getFullScreenView();
                for (int i = 0; i < getCacheViewCount(); i++) {
                    MemberView memberView =  getCacheView(i);
                    if (memberView != fullScreenView) {
                        removeView(memberView);
                    }
                }
                if(fullScreenView.getParent() == null) {
                    addView(fullScreenView);
                }
                if (fullScreenView instanceof MemberViewExtend){
                    ((MemberViewExtend) fullScreenView).updateTagVisibility();
                }
                ViewGroup.LayoutParams layoutParams = fullScreenView.getLayoutParams();
                layoutParams.width = surfaceWidth;
                layoutParams.height = surfaceHeight;
                fullScreenView.setLayoutParams(layoutParams);
            } else {
                // Grid mode: any cached view that is not attached is added with wrap content
                // params, and every tile refreshes its tag visibility.
                for (int i = 0; i < getCacheViewCount(); i++) {
                    View memberView = getCacheView(i);
                    if(memberView.getParent() == null) {
                        addView(memberView, new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
                    }
                    if (memberView instanceof MemberViewExtend){
                        ((MemberViewExtend) memberView).updateTagVisibility();
                    }
                }
            }
            // Both branches finish by sizing the sub-windows and forcing a relayout; any exception
            // is only logged.
            calculateSubWindowsSize();
            refreshChildViews(true);
        } catch (Exception e) {
            logInfoSimple("Exception:" + e);
        }
    }

}
