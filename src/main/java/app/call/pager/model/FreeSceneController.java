/*
 * Builds the ordered list of video pages for the free meeting layout. layout cancels the previous
 * job and starts a new one on a shared executor. If self is in the lobby, or self is an audience
 * member and no valid member remains, items becomes a single placeholder page of type 2. Otherwise
 * items is cleared and gets a picture-in-picture page first, followed by grid pages unless self is
 * an audience member. The PiP page comes from buildPipModels collecting PipItem candidates and
 * fillPipModels keeping at most two, with self added as a fallback. finish hands items to the
 * scene manager, subscribes video for currentPagerModel and runs the task's callback once.
 */
package app.call.pager.model;

import android.os.AsyncTask;

import com.lanvilio.base.thread.Job;
import com.lanvilio.call.view.svc.scence.PipRule;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.annotation.model.AnnotateInfo;
import app.annotate2.AnnotateService;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.base.thread.NamedThreadFactory;
import app.device.VideoSubscribeManager;
import app.call.pager.control.MeetingPagerController;
import app.common.util.DensityUtil;
import app.video.VideoLayoutState;
import app.video.VideoUnitModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FreeSceneController extends BaseVideoList {
    private static final String TAG = "FreeScene";
    /**
     * Static, so every instance shares it. Each constructor overwrites it from
     * VersionHelper.isDebug(), and in this class it gates only the begin log in layout.
     */
    private static boolean debugMode = true;
    private VideoLayoutState currentPagerModel;
    /**
     * A single-thread executor runs submitted tasks one at a time in submission order; this one is
     * static and is passed with the layout jobs of every instance.
     */
    private final static Executor EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("FreeScene", -2));
    /**
     * PiP candidates for the current pass; buildPipModels clears and refills the list and
     * fillPipModels sorts it in place.
     */
    private final List<PipItem> pipItems = new ArrayList<>();

    // 参会者排序规则：入会时间，从低到高
    private Comparator<MeetingMemberInfo> memberJoinTimeComparator = new Comparator<MeetingMemberInfo>() {
        @Override
        public int compare(MeetingMemberInfo o1, MeetingMemberInfo o2) {
            // Long.compare keeps the sign correct for any two join times, which subtracting the
            // longs and casting to int could not.
            return Long.compare(o1.getJoinTime(), o2.getJoinTime());
        }
    };

    /**
     * The latest layout job, kept so the next layout call can cancel it before starting another.
     */
    private AsyncTask layoutTask = null;

    public static boolean isDebug() {
        return debugMode;
    }

    public FreeSceneController(FreeSceneManager sceneManager) {
        super(sceneManager);
        debugMode = VersionHelper.isDebug();
        // Writes the stored face-focus flag back through enableFaceFocus at construction, reading
        // and writing the same setting.
        ServiceManager.getSettingsService().enableFaceFocus(ServiceManager.getSettingsService().getFaceFocusEnable());
    }

    @Override
    public void layout(final MeetingPagerController.LoadMemberTask loadMemberTask) {
        // cancel(true) asks the older job to stop and may interrupt its thread, so a newer request
        // replaces a pass that is still running.
        if (layoutTask != null) {
            layoutTask.cancel(true);
        }
        layoutTask = JobExecutor.execute(new Job<Void>("layout") {

            @Override
            public Void run() {
                if (isDebug()) {
                    Logger.i(TAG, "[layout] begin Meeting.isInit " + activeCall.getMeeting().isInit() + " , supportSVC " + activeCall.getMedia().supportVideoSubscribe());
                }
                // This list is later sorted in place, and buildPipModels removes self from it and
                // then puts self back.
                List<MeetingMemberInfo> roomMembers = memberControl.getActiveMembers();
                // A true result means handleAudienceOrLobby has already replaced items with the
                // placeholder page, so the in-meeting layout is skipped.
                if (handleAudienceOrLobby(roomMembers)) {
                    Logger.i(TAG, "[layout] When InLobby Or Webinar");
                    return null;
                }
                layoutWhenInMeeting(roomMembers);
                return null;
            }

            @Override
            public void finish(Void aBoolean) {
                // With no visible activity nothing is published or subscribed, and the task's
                // callback is neither run nor cleared.
                if (!ActivityStackManager.getInstance().hasVisibleActivity()) {
                    Logger.i(TAG, "[layout] finish skip when app in background!");
                    return;
                }

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("[layout] finish");
                stringBuilder.append(" PagerModelList.Size:");
                stringBuilder.append(items.size());
                if (currentPagerModel != null) {
                    stringBuilder.append(", subScribe current PagerModel:");
                    stringBuilder.append(currentPagerModel.toString());
                } else {
                    stringBuilder.append(", mCurrentModel is null");
                }
                Logger.i(TAG, stringBuilder.toString());
                // items is passed as is, so the listener receives the controller's own list, which
                // the next pass clears and refills.
                sceneManager.notifyPagerModels(items);

                // Video is subscribed only when the current page's position equals the layout type
                // stored in FreeSceneState.
                if (currentPagerModel.getPosition() == FreeSceneState.getInstance().getLayoutType()) {
                    VideoSubscribeManager.getInstance().subscribeVideo(currentPagerModel, true);
                } else {
                    Logger.w(TAG, "no current page!!!");
                }
                if (loadMemberTask != null && loadMemberTask.callback != null) {
                    // The callback is nulled after it runs, so it fires at most once per task.
                    loadMemberTask.callback.run();
                    loadMemberTask.callback = null;
                }
            }

        }, EXECUTOR);
    }

    // 处理 In Lobby, audience
    private boolean handleAudienceOrLobby(List<MeetingMemberInfo> roomMembers) {
        // Counts members that are non-null, not of INVALID role and not in the lobby; below, only
        // whether the count is zero matters.
        int availableSize = 0;
        for (MeetingMemberInfo member : roomMembers) {
            if (member == null || MeetingMemberRole.INVALID.equals(member.getRole()) || member.getInLobby()) {
                continue;
            }
            availableSize++;
        }
        MeetingMemberInfo selfMember = activeCall.getMeeting().selfGetInfo();
        // && binds tighter than ||, so this means: self is audience with zero valid members, or
        // self is in the lobby whatever the count. Example: self in the lobby with five valid
        // members still gets the placeholder.
        if (selfMember != null &&
                (MeetingMemberRole.AUDIENCE.equals(selfMember.getRole()) && availableSize == 0 || selfMember.getInLobby())) {
            Logger.i(TAG, "mLoadMembersTask selfMember is audience or availableSize == 0 or selfMember is in lobby");
            // The placeholder replaces every existing page, and making it currentPagerModel lets
            // finish handle it like any other page.
            items.clear();
            VideoLayoutState pagerModel = new VideoLayoutState();
            pagerModel.setType(2);
            currentPagerModel = pagerModel;
            items.add(pagerModel);
            return true;
        }
        return false;
    }

    /**
     * 入会状态下布局
     */
    private void layoutWhenInMeeting(List<MeetingMemberInfo> roomMembers) {
        // With null roomMembers nothing is cleared, so the previous pages stay and only the
        // selection clamp below runs. Otherwise the in-place join-time sort makes the first match
        // in buildPipModels the earliest non-self, non-audience member.
        if (roomMembers != null) {
            // 按照入会时间从低到高排序
            Collections.sort(roomMembers, memberJoinTimeComparator);
            Logger.i(TAG, "[layoutWhenInMeeting] total roomMembers size:" + roomMembers.size());
            items.clear();
            boolean isSelfAudience = MeetingMemberRole.AUDIENCE.equals(ServiceManager.getActiveCall().getMeeting().selfGetRole());
            // items was just cleared, so the PiP page becomes items[0] and any grid pages start at
            // index 1.
            buildPipModels(roomMembers, isSelfAudience);
            // An audience self gets only the PiP page.
            if (!isSelfAudience) {
                List<MeetingMemberInfo> parentMembers = memberControl.getActiveMembersFiltered(false, true);
                List<MeetingMemberInfo> rightAudioMembers = memberControl.getActiveMembersFiltered(true, false);
                // Collections.sort is stable, and each later reordering keeps relative order, so
                // join order survives within every group.
                Collections.sort(parentMembers, memberJoinTimeComparator);
                Collections.sort(rightAudioMembers, memberJoinTimeComparator);

                // Members sending video move ahead of those not sending.
                sortVideoSendOnFirst(rightAudioMembers);

                // Walks parentMembers from the last joined back to the first and inserts each one
                // right after the first list entry whose user id equals its parent id; the reverse
                // walk leaves siblings in join order. Example: parent P with children A (joined
                // first) and B gives [P, B] after B, then [P, A, B] after A. A member with no
                // matching parent is not added.
                for (int i = parentMembers.size() - 1; i >= 0; i--) {
                    for (int j = 0; j < rightAudioMembers.size(); j++) {
                        if (parentMembers.get(i).getParentUserId() == rightAudioMembers.get(j).getUserId()) {
                            rightAudioMembers.add(j + 1, parentMembers.get(i));
                            // break ends the scan after one insertion, so the shifted indices are
                            // not walked again for this member.
                            break;
                        }
                    }
                }

                // The self entry, if present, moves to index 0 so that it opens the first grid
                // page.
                if (rightAudioMembers.contains(memberControl.getSelfInfo())) {
                    rightAudioMembers.remove(memberControl.getSelfInfo());
                    rightAudioMembers.add(0, memberControl.getSelfInfo());
                }

                layoutFaceFocusGrid(rightAudioMembers);
            }
        }

        // 只有当前选中的页面索引号，超出了当前的列表总页数，退到最后一页
        if (selectedIndex >= items.size() && items.size() >= 1) {
            selectedIndex = items.size() - 1;
        }
        // Example: with 3 pages and selectedIndex 5, the index becomes 2. The clamp only lowers
        // the index, so a valid selection is kept across passes.
        currentPagerModel = this.items.get(selectedIndex);
    }

    /**
     * Exactly one member yields no grid pages, leaving only the PiP page; an empty list reaches
     * splitIntoPages, which also adds none.
     */
    private void layoutFaceFocusGrid(List<MeetingMemberInfo> members) {
        if (members.size() == 1) {
            return;
        }
        Logger.d(TAG, "isFoldDisplay: " + DensityUtil.isFoldDisplay());
        // With face focus on and no fold display, the meeting switches to face-focus layout with
        // six members per page of type 6. Otherwise there are four per page of type 3.
        if (ServiceManager.getSettingsService().getFaceFocusEnable() && !DensityUtil.isFoldDisplay()) {
            ServiceManager.getCallService().getActiveCall().getMeeting().setFaceFocusLayout();
            splitIntoPages(members, 6, 6);
            // With more than six members, a short last page is replaced by a full page of the last
            // six members, overlapping the page before it. Example: 8 members give [0..5] and [6,
            // 7]; the two-unit page is removed and members 2..7 form the new last page.
            if (members.size() > 6 && items.get(items.size() - 1).getUnitCount() < 6) {
                items.remove(items.size() - 1);
                splitIntoPages(members.subList(members.size() - 6, members.size()), 6, 6);
            }
        } else {
            splitIntoPages(members, 4, 3);
        }
    }

    // 视频流优先排序，有视频流的放前面
    private void sortVideoSendOnFirst(List<MeetingMemberInfo> rightAudioMembers) {
        // A stable two-way partition that rebuilds the list in place, senders first, each group in
        // its incoming order. Example: [A off, B on, C off, D on] becomes [B, D, A, C].
        List<MeetingMemberInfo> videoSendOnList = new ArrayList<>();
        List<MeetingMemberInfo> videoSendOffList = new ArrayList<>();
        for (int i = 0; i < rightAudioMembers.size(); i++) {
            MeetingMemberInfo member = rightAudioMembers.get(i);
            if (member.getVideoSendOn()) {
                videoSendOnList.add(member);
            } else {
                videoSendOffList.add(member);
            }
        }
        rightAudioMembers.clear();
        rightAudioMembers.addAll(videoSendOnList);
        rightAudioMembers.addAll(videoSendOffList);
    }

    // 将参会者（members）分组到页面中（items），每页最大数为 pageSize
    private void splitIntoPages(List<MeetingMemberInfo> members, int pageSize, int pageModelType) {
        // A new page starts at every multiple of pageSize, so 10 members with pageSize 4 give
        // pages of 4, 4 and 2. Index 0 always creates a page before addUnit, and an empty list
        // adds no page.
        VideoLayoutState mCurrentModel = null;
        for (int i = 0; i < members.size(); i++) {
            if (i % pageSize == 0) {
                mCurrentModel = new VideoLayoutState();
                mCurrentModel.setType(pageModelType);
                items.add(mCurrentModel);
            }

            MeetingMemberInfo member = members.get(i);
            // Self is shown with local video and everyone else as remote.
            VideoSession.VideoType videoType = member.getIsSelf() ? VideoSession.VideoType.LOCAL : VideoSession.VideoType.REMOTE;
            VideoUnitModel videoUnitModel = new VideoUnitModel(member.getUserId());
            videoUnitModel.setMemberInfo(member)
                    .setVideoSourceId(member.getVideoSourceId())
                    .setShareSourceId(member.getShareSourceId())
                    .setVideoType(videoType);
            mCurrentModel.addUnit(videoUnitModel);
        }
    }


    /**
     * 构建下面的小窗口列表
     * 规则：按优先级，先填充小窗，填不满，再添加本人
     */
    private void buildPipModels(List<MeetingMemberInfo> roomMembers, boolean isSelfAudience) {
        // The current and previous audio-incentive user ids, compared with each member's user id
        // in the scan below.
        int inspriritId = activeCall.getMedia().getAvailableAudioIncentiveId();
        int preInspiritId = activeCall.getMedia().getPreAvailableAudioIncentiveId();

        boolean isReceivingShare = ServiceManager.getActiveCall().getMeeting().getIsReceivingShare();
        ServiceManager.getCoopService().isReceivingWhiteBoard();

        boolean isStartedAnnotate = AnnotateService.INSTANCE.getChannelHandler().isAnnotating();

        MeetingMemberInfo shareMember = null;
        MeetingMemberInfo spotLightMember = null;
        MeetingMemberInfo selfMember = null;
        MeetingMemberInfo inspirerMember = null;
        MeetingMemberInfo preinspirerMember = null;
        MeetingMemberInfo firstJoinMember = null;

        boolean isShared = false;
        boolean isSpotlight = false;
        boolean isInspired = false;
        boolean isOpenNewAudioMember = false;
        boolean isPreInspired = false;

        // One pass fills every candidate slot. For spotlight, share, incentive and pre-incentive,
        // a later match overwrites an earlier one; the first-joiner slot is locked by its flag
        // after the first hit.
        for (MeetingMemberInfo member : roomMembers) {
            if (member.getSpotLight()) {
                spotLightMember = member;
                isSpotlight = true;
            }
            // Only another member's share counts; self sending share is ignored.
            if (member.getShareSending() && !memberControl.isSelfUser(member.getUserId())) {
                shareMember = member;
                isShared = true;
            }

            if (member.getIsSelf()) {
                selfMember = member;
            }
            if (member.getUserId() == inspriritId) {
                inspirerMember = member;
                isInspired = true;
            }
            if (member.getUserId() == preInspiritId) {
                preinspirerMember = member;
                isPreInspired = true;
            }
            if (!isOpenNewAudioMember && !member.getIsSelf() && !member.getRole().equals(MeetingMemberRole.AUDIENCE)) {
                firstJoinMember = member;
                isOpenNewAudioMember = true;
            }
        }
        // 移除self， 等待最后补足小窗口
        roomMembers.remove(selfMember);

        // 记录小窗口规则
        pipItems.clear();

        StringBuilder pagerRuleStringBuilder = new StringBuilder();
        pagerRuleStringBuilder.append("[filter result] {");

        // 白板信息
        AnnotateInfo annotateInfo = AnnotateService.INSTANCE.getChannelHandler().getAnnotateInfo();
        // An active annotation adds a WHITEBOARD candidate for its sender. If memberControl does
        // not know the sender, a bare MeetingMemberInfo holding only the sender id is used
        // instead.
        if (isStartedAnnotate && annotateInfo != null) {
            MeetingMemberInfo memberInfo = new MeetingMemberInfo();
            memberInfo.setUserId(annotateInfo.getSenderId());
            MeetingMemberInfo member = memberControl.findMember(annotateInfo.getSenderId());
            if (member != null) {
                memberInfo = member;
                pipItems.add(new PipItem(memberInfo, VideoSession.VideoType.WHITEBOARD, PipRule.WHITEBOARD));
            } else {
                pipItems.add(new PipItem(memberInfo, VideoSession.VideoType.WHITEBOARD, PipRule.WHITEBOARD));
            }
            int annotateId = annotateInfo.getAnnotationId();
            pagerRuleStringBuilder.append("白板 -> ").append("userName:").append(", annotationId:").append(annotateId)
                    .append("; ");

        }
        // 数据同屏
        if (isReceivingShare && isShared) {
            // The share candidate needs both that this side is receiving share and that a remote
            // member is sending it.
            pipItems.add(new PipItem(shareMember, VideoSession.VideoType.SHARE, PipRule.SHARE));
            pagerRuleStringBuilder.append("辅流->").append("name:").append(shareMember.getDisplayName()).append(", id:")
                    .append(shareMember.getUserId()).append("; ");
        }
        // 焦点
        if (isSpotlight) {
            VideoSession.VideoType videoType = spotLightMember.getIsSelf() ? VideoSession.VideoType.LOCAL : VideoSession.VideoType.REMOTE;
            pipItems.add(new PipItem(spotLightMember, videoType, PipRule.FOCUS));
            pagerRuleStringBuilder.append("焦点->").append("name:").append(spotLightMember.getDisplayName()).append(", id:")
                    .append(spotLightMember.getUserId()).append("; ");
        }

        // 语音激励
        if (isInspired) {
            VideoSession.VideoType videoType;
            PipRule rule;
            // When self is the incentive speaker, the candidate uses local video and the LOCAL
            // rule instead of INSPIRED.
            if (inspirerMember.getIsSelf()) {
                videoType = VideoSession.VideoType.LOCAL;
                rule = PipRule.LOCAL;
                Logger.d(TAG, "convert to PipRule.LOCAL 语音激励:-" + inspirerMember.getDisplayName());
            } else {
                videoType = VideoSession.VideoType.REMOTE;
                rule = PipRule.INSPIRED;
            }
            pipItems.add(new PipItem(inspirerMember, videoType, rule));
            pagerRuleStringBuilder.append("语音激励->").append("name:").append(inspirerMember.getDisplayName()).append(", id:")
                    .append(inspirerMember.getUserId()).append(";");
        }

        // 预激励
        if (isPreInspired) {
            VideoSession.VideoType videoType;
            PipRule rule;
            // The same switch to LOCAL as in the incentive branch, here taking the place of
            // PRE_INSPIRED.
            if (preinspirerMember.getIsSelf()) {
                videoType = VideoSession.VideoType.LOCAL;
                rule = PipRule.LOCAL;
                Logger.d(TAG, "convert to PipRule.LOCAL Pre语音激励:-" + preinspirerMember.getDisplayName());
            } else {
                videoType = VideoSession.VideoType.REMOTE;
                rule = PipRule.PRE_INSPIRED;
            }
            pipItems.add(new PipItem(preinspirerMember, videoType, rule));
            pagerRuleStringBuilder.append("Pre语音激励->").append("name:").append(preinspirerMember.getDisplayName()).append(", id:")
                    .append(preinspirerMember.getUserId()).append(";");
        }

        // 最早入会的非本人、非观众成员
        if (isOpenNewAudioMember) {
            // Always remote, because the scan skipped self for this slot.
            pipItems.add(new PipItem(firstJoinMember, VideoSession.VideoType.REMOTE, PipRule.FIRST_MEMBER));
            pagerRuleStringBuilder.append("最早入会者->").append("name:").append(firstJoinMember.getDisplayName()).append(", id:")
                    .append(firstJoinMember.getUserId()).append(";");
        }

        pagerRuleStringBuilder.append("}");
        Logger.i(TAG, pagerRuleStringBuilder.toString());

        // The PiP page uses the same type 2 as the lobby placeholder.
        VideoLayoutState pagerModel = new VideoLayoutState();
        pagerModel.setType(2);
        // 开始填充小窗口数据
        fillPipModels(pagerModel, isSelfAudience);
        if (!isSelfAudience) {
            // 将local加入到下面的小窗口中
            int modelSize = pagerModel.getUnits().size();
            // Self fills the PiP page when the page is empty or holds one non-local unit. In this
            // method a LOCAL unit can only come from self, so a single LOCAL unit is left alone.
            if (modelSize == 0 || (modelSize == 1 &&
                    pagerModel.getUnits().get(0).getVideoType() != VideoSession.VideoType.LOCAL)) {
                if (selfMember != null) {
                    Logger.i(TAG, "[addPipModel] [add] supply pagerModel rule:LOCAL");
                    pagerModel.addMember(selfMember);
                } else {
                    Logger.d(TAG, "[addPipModel] [add] supply pagerModel rule:LOCAL failed! cos of null currentMember");
                }
            }
        }

        // 小窗开关
        if (!ServiceManager.getSettingsService().isDisplayPipSmallWindow()) {
            Logger.w(TAG, "[addPipModel] remove small window, cos of the personalSetting dun need show small window!");
            // With the PiP window setting off, the unit at index 1 is removed and the first window
            // is kept.
            pagerModel.removeUnitAt(1);
        }
        items.add(pagerModel);
        if (selfMember == null) {
            Logger.d("MeetingPagerController", "orderInFree currentMember is null!");
        } else {
            // Self returns at index 0 of roomMembers after being taken out before the candidate
            // scan.
            roomMembers.add(0, selfMember);
        }
    }

    /**
     * 根据小窗口规则 设置当前页面的小窗口数据
     */
    private void fillPipModels(VideoLayoutState pagerModel, boolean isSelfAudience) {
        // sourceId, preVideoType and preAddedRule describe the candidate last tried as the first
        // window. Each size-0 attempt sets them, even one that addMemberToPager declines.
        VideoSession.VideoType preVideoType = VideoSession.VideoType.INVALID;
        PipRule preAddedRule = PipRule.DEFAULT;
        // Candidates are ordered by ascending rule value, so the lowest-valued rule gets the first
        // window.
        Collections.sort(pipItems, new Comparator<PipItem>() {
            @Override
            public int compare(PipItem o1, PipItem o2) {
                return o1.rule.value - o2.rule.value;
            }
        });
        int sourceId = -1;
        for (int i = 0; i < pipItems.size(); i++) {
            PipItem pipItem = pipItems.get(i);
            int size = pagerModel.getUnits().size();
            int userId = pipItem.member.getUserId();
            int shareSourceId = pipItem.member.getShareSourceId();
            int videoSourceId = pipItem.member.getVideoSourceId();
            if (size >= 2) {
                //只有两个小窗口
                break;
            } else if (size == 0) {
                // 第一个 unit model
                VideoUnitModel model = new VideoUnitModel(userId);
                model.setMemberInfo(pipItem.member).setVideoSourceId(videoSourceId)
                        .setShareSourceId(shareSourceId).setVideoType(pipItem.videoType);
                // addMemberToPager may decline an audience member, leaving size at 0 so the next
                // candidate is tried as the first window.
                addMemberToPager(model, pagerModel);
                sourceId = model.getSourceId();
                preVideoType = pipItem.videoType;
                preAddedRule = pipItem.rule;
                Logger.i(TAG, "[addPipModel] [add] first pagerModel, rule:" + pipItem.rule +
                        " videoType:" + pipItem.videoType + " name:" + pipItem.member.getDisplayName());
            } else if (size == 1) {
                // 执行到第二个 unit model
                // 如果自己是 audience, 只有第一个窗口是辅流/白板时才继续添加第二个窗口
                if (isSelfAudience && (preAddedRule == PipRule.SHARE || preAddedRule == PipRule.WHITEBOARD)) {
                    // 自己 audience, 并且第一个窗口是辅流/白板
                } else if (isSelfAudience) {
                    Logger.d(TAG, "[addPipModel] [skip], self is audience, preAddedRule is not SHARE,do not need add second pagerModel");
                    break;
                }
                VideoUnitModel model = new VideoUnitModel(userId);
                model.setMemberInfo(pipItem.member).setVideoSourceId(videoSourceId)
                        .setShareSourceId(shareSourceId).setVideoType(pipItem.videoType);
                // A candidate with the same source id and video type as the first window is
                // skipped and the loop goes on. An example is the same member picked by two rules
                // with the same video type, when both yield the same source id.
                if (sourceId == model.getSourceId() && preVideoType == pipItem.videoType) {
                    Logger.d(TAG, "[addPipModel] [skip], cur memberInfo and type the same to pre, videoType:" +
                            pipItem.videoType + " name:" + pipItem.member.getDisplayName());
                } else if (preAddedRule.mEchelonRepeatable) {
                    // Reached only when the first window's rule has mEchelonRepeatable set;
                    // without it, filling stops at the break below.
                    addMemberToPager(model, pagerModel);
                    Logger.i(TAG, "[addPipModel] [add] second pagerModel, rule:" + pipItem.rule +
                            " videoType:" + pipItem.videoType + " name:" + pipItem.member.getDisplayName());
                } else {
                    Logger.d(TAG, "[addPipModel] [skip], when preAddedRule.mRepeatable = false, " +
                            "it means no more rule can be joined to the small except LOCAL, preAddedRule:" +
                            preAddedRule + " videoType:" + pipItem.videoType + " name:" + pipItem.member.getDisplayName());
                    break;
                }
            }
        }
    }

    /**
     * 单独应对 Audience 逻辑，观众成员只有在语音激励时才加入小窗口
     */
    private void addMemberToPager(VideoUnitModel model, VideoLayoutState pageModel) {
        // An audience member is added only while it is the current audio-incentive speaker, with
        // the id read again at call time; members of any other role are always added.
        boolean isAudience = MeetingMemberRole.AUDIENCE.equals(model.getMemberInfo().getRole());
        int incentiveId = activeCall.getMedia().getAvailableAudioIncentiveId();
        if (isAudience) {
            if (model.getMemberInfo().getUserId() == incentiveId) {
                pageModel.addUnit(model);
            }
        } else {
            pageModel.addUnit(model);
        }
    }
}
