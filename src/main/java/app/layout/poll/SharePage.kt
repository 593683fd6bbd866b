/*
 * Builds the share-mode page: it gathers the current whiteboard annotation and the member sending
 * share into a priority list of picture-in-picture entries, then turns that list into at most two
 * video units. buildFilteredLayout reads meeting members, share flags and the whiteboard
 * annotation, refills the pipInfos field and the inherited logBuilder, then calls fillPipPages on
 * a fresh VideoLayoutState. fillPipPages sorts pipInfos by rule and adds a first unit plus an
 * optional second one, depending on the first entry's rule and the local user's role. The finished
 * state is wrapped with the SHARE page style and the display id and appended to the caller's
 * LayoutFilterModel.
 */
package app.layout.poll

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.VideoSession

import app.annotate2.AnnotateService
import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import app.layout.mode.PageStyleWrapper

import java.util.Collections

/**
 * 共享页面：根据白板和辅流生成画中画布局
 */
class SharePage(layoutModeName: String) : LayoutModePage(layoutModeName) {
    /**
     * Entries for the page being built; cleared and refilled by each buildFilteredLayout call,
     * then sorted in place by fillPipPages, so the list only holds data for one build.
     */
    private val pipInfos = ArrayList<PipInfo>()


    /**
     * 按[PipRule]的顺序比较
     */
    private fun compareByPriority(member1: PipInfo, member2: PipInfo): Int {
        // Ascending by pipRule.value: a rule with a smaller value sorts earlier and so is the one
        // that becomes the first unit.
        return member1.pipRule.value - member2.pipRule.value
    }

    /**
     * 添加画中画模式，最多添加两个画面
     */
    private fun fillPipPages(layoutState: VideoLayoutState) {
        // Read once per call; when the local user is an audience member, a second unit is only
        // allowed if the first one came from the SHARE rule.
        val isSelfWebinarAudience =
            MeetingMemberRole.AUDIENCE.equals(ServiceManager.getActiveCall().meeting.selfGetRole())
        //已添加的pip的规则
        var preAddedRule: PipRule = PipRule.DEFAULT
        var preAddedType: VideoSession.VideoType = VideoSession.VideoType.INVALID
        //已添加的pip的sourceId
        var preAddedSourceId = -1;
        // After sorting, index 0 is the highest-priority entry and always fills the empty state;
        // later entries can only become the second unit.
        Collections.sort(pipInfos,
            Comparator() { a, b ->
                return@Comparator compareByPriority(a, b)
            })

        // countOfPreMember is the last valid index; with no entries it is -1 and the method
        // returns without adding anything.
        val countOfPreMember = pipInfos.size - 1
        if (countOfPreMember < 0) return
        // Walks pipInfos in order and picks the branch from how many units the state holds at that
        // moment, leaving through return@out (or return) as soon as no further unit may be added.
        run out@{
            var i = 0
            while (true) {
                val index = i++
                val currentPipInfo = pipInfos[index]
                val memberInfo = currentPipInfo.memberInfo
                val count = layoutState.units.size

                //就是userId
                val key = memberInfo.userId
                //是否为本地视频
                val isLocal =
                    (VideoSession.VideoType.LOCAL == currentPipInfo.videoType)

                //本地视频不指定shareSourceId
                val shareId = if (isLocal) -1 else memberInfo.shareSourceId
                //本地视频不指定videoSourceId
                val videoId = if (isLocal) -1 else memberInfo.videoSourceId
                // No units yet: the entry becomes the first unit unconditionally, and its source
                // id, video type and rule are remembered to judge later entries. Local video gets
                // -1 for both video and share source ids.
                when (count) {
                    0 -> {
                        val pager = VideoUnitModel(key)
                        pager.setMemberInfo(memberInfo)
                            .setVideoSourceId(videoId)
                            .setShareSourceId(shareId)
                            .setVideoType(currentPipInfo.videoType)
                        layoutState.addUnit(pager)

                        preAddedSourceId = pager.getSourceId()
                        preAddedType = currentPipInfo.videoType
                        preAddedRule = currentPipInfo.pipRule
                        appendPipLog("[addPipModel] first pagerModel", currentPipInfo)
                    }
                    1 -> {
                        // Audience case: stop with a single unit unless the first unit was the
                        // share stream.
                        if (isSelfWebinarAudience && PipRule.SHARE != preAddedRule) {
                            logError("addPagePip", "[addPipModel] [skip], self is audience, preAddedRule is not SHARE,do not need add second pagerModel")
                            return
                        }
                        val pager = VideoUnitModel(key)
                        pager.setMemberInfo(memberInfo)
                            .setVideoSourceId(videoId)
                            .setShareSourceId(shareId)
                            .setVideoType(currentPipInfo.videoType)

                        // An entry matching the first unit in both source id and video type is
                        // skipped and the loop moves on to the next entry instead of stopping.
                        val memberKey = pager.getSourceId()

                        //与已添加的画面相同则跳过
                        if (preAddedSourceId == memberKey && preAddedType == currentPipInfo.videoType) {
                            logError(
                                "addPagePip",
                                "[addPipModel] [skip], cur memberInfo and type the same to pre, videoType:${currentPipInfo.videoType} name:${currentPipInfo.memberInfo.displayName}"
                            )
                        } else {
                            // If the first unit's rule is not echelon-repeatable, no second unit
                            // is added and the loop ends.
                            if (!preAddedRule.mEchelonRepeatable) {
                                logError(
                                    "addPagePip",
                                    "[addPipModel] [skip], when preAddedRule.mRepeatable = false, it means no more rule can be joined to the small except LOCAL, preAddedRule:${preAddedRule} videoType:${currentPipInfo.videoType} name:${currentPipInfo.memberInfo.displayName}"
                                )
                                return@out
                            }
                            //添加小画面
                            layoutState.addUnit(pager)
                            appendPipLog("[addPipModel] second pagerModel", currentPipInfo)
                        }
                    }
                    else -> {
                        // Two or more units already present, so nothing more is added from here.
                        return@out
                    }
                }
                // Stop after the last index; with two entries countOfPreMember is 1 and the loop
                // ends once index 1 has been handled.
                if (index + 1 > countOfPreMember)
                    return@out
            }
        }
    }

    override val pageName: String
        get() = "SharePage"

    /**
     * 根据白板和辅流生成共享页面的布局
     */
    fun buildFilteredLayout(
        layoutFilterModel: LayoutFilterModel,
        currentDisplayId: Int,
    ): LayoutFilterModel {
        //初始化
        val meetingCall = meetingCall ?: return layoutFilterModel
        // Without an active meetingCall the input model is returned untouched. The member list is
        // sorted in place with joinTimeComparator so the loop below sees members in that order.
        val memberList: MutableList<MeetingMemberInfo> =
            meetingCall.getMembers()

        // 1.排序
        Collections.sort(
            memberList, joinTimeComparator
        )
        //2. 过滤
        //当前是否是辅流模式
        var isShareMode = ServiceManager.getActiveCall().meeting.isReceivingShare
        //辅流是否显示在小画面
        var isShareSmallWindow = meetingCall.isLocalSharing
        //是否有白板
        val hasWhiteboard = AnnotateService.channelHandler.hasWhiteboardAnnotate()
        // shareInfo ends up as the last share sender in the sorted list; hasSharePlay only records
        // that some member is sending share.
        var shareInfo: MeetingMemberInfo? = null
        var hasSharePlay = false
        var hasOtherMember = false
        // Members are sorted by join time, so when several members send share, the last sender in
        // that order becomes shareInfo. This user sending share forces small-window placement.
        for (member in memberList) {
            if(member.shareSending) {
                if (meetingCall.isSelfUser(member.userId)) {
                    isShareSmallWindow = true
                }
                shareInfo = member
                hasSharePlay = true
            }
            hasOtherMember = hasOtherMember || !member.isSelf
        }
        // Per-build state is reset here: pipInfos and the shared logBuilder both start empty, so
        // entries from an earlier build are not reused.
        pipInfos.clear()

        logBuilder.delete(0, logBuilder.length)

        logBuilder.append("[filter result] {")

        val annotateInfo= AnnotateService.channelHandler.getCurWhiteboardAnnotate()
        // The whiteboard entry uses a fresh MeetingMemberInfo carrying only the annotation
        // sender's userId; its other fields keep that class's defaults.
        if(hasWhiteboard && annotateInfo != null) {
            val memberInfo = MeetingMemberInfo()
            memberInfo.userId = annotateInfo.senderId
            pipInfos.add(PipInfo(memberInfo, VideoSession.VideoType.WHITEBOARD, PipRule.WHITEBOARD))
            val annotationId = annotateInfo.annotationId
            logBuilder.append("白板 -> userName:").append(", annotationId:").append(annotationId).append("; ")
        }

        // Share is listed only when a sender exists and share is either being received or shown in
        // the small window. In the small-window case the sender's MeetingMemberInfo object from
        // the getMembers list gets share source id -2 before fillPipPages copies it into a unit.
        if ((isShareMode || isShareSmallWindow) && hasSharePlay && shareInfo != null) {
            pipInfos.add(PipInfo(shareInfo, VideoSession.VideoType.SHARE, PipRule.SHARE))
            //辅流显示在小画面
            if(isShareSmallWindow) {
                shareInfo.setShareSourceId(-2)
            }
            appendMemberInfo("辅流", shareInfo)
        }


        logBuilder.append("}")
        logInfo("addPagePip", logBuilder.toString())

        // A fresh state with type 2 is built on every call and filled from the sorted pipInfos.
        val layoutPageState = VideoLayoutState()
        layoutPageState.type = 2
        fillPipPages(layoutPageState)


        // The SHARE style is flagged as having a share picture, then wrapped with the target
        // display id; each call appends one more pending page style to the same LayoutFilterModel
        // it returns.
        val pageStyle = PageStyle.SHARE
        pageStyle.setHasSharePic(true)

        val pending = PageStyleWrapper()
        pending.pageStyle = pageStyle
        pending.displayId = currentDisplayId
        pending.pagerModels.add(layoutPageState)
        layoutFilterModel.pendingPageStyles.add(pending)
        return layoutFilterModel
    }

    /**
     * Appends one entry's member name, ids, type and rule to logBuilder, using the member info's
     * own video and share ids rather than the -1 values given to local units.
     */
    private fun appendPipLog(prefix:String,pipInfo: PipInfo) {
        val memberInfo = pipInfo.memberInfo
        logBuilder.append(prefix).append(" -> userName:").append(memberInfo.displayName).append(", userId:").append(memberInfo.userId).append(", type:").append(pipInfo.videoType).append(", rule:").append(pipInfo.pipRule).append(", videoId:").append(memberInfo.videoSourceId).append(", shareId:").append(memberInfo.shareSourceId).append("; ")
    }
}
