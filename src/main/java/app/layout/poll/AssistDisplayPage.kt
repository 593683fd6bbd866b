/*
 * Chooses what the assist display shows and appends it as an ASSIST page. applyAssistLayout scans
 * online members for a share sender and for self, and queues at most one share or whiteboard
 * candidate in pipMembers. addPipPages then turns the sorted candidates into units of one pager.
 * When nothing is shared or drawn and others are online, the self member fills the pager instead.
 * The trace goes into the inherited logBuilder, and the PageStyle.ASSIST.hasSharePic flag is reset
 * on every call.
 */
package app.layout.poll

import app.annotate2.AnnotateService
import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import app.layout.mode.PageStyleWrapper
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.VideoSession
import java.util.Collections

class AssistDisplayPage(layoutModeName: String) : LayoutModePage(layoutModeName) {

    override val pageName: String
        get() = "AssistDisplayPage"
    /**
     * Rebuilt on every applyAssistLayout call; it is instance state, so calls must not overlap.
     */
    private val pipMembers = ArrayList<PipInfo>()

    fun applyAssistLayout(layoutFilterModel: LayoutFilterModel, displayId: Int): LayoutFilterModel {
        var currentMember: MeetingMemberInfo? = null
        // Reset before the null check, so a missing meeting also leaves the flag false; each
        // branch below that queues a candidate sets it back to true.
        PageStyle.ASSIST.hasSharePic = false
        if (meetingCall == null) {
            return layoutFilterModel
        }
        val allParticipants = meetingCall.getOnlineMembers()
        // Sorts the list returned by getOnlineMembers in place, earliest joiner first.
        Collections.sort(allParticipants, joinTimeComparator)
        val isReceivingShare = ServiceManager.getActiveCall().meeting.isReceivingShare
        var isLocalSharing = meetingCall.isLocalSharing
        var shareMember: MeetingMemberInfo? = null
        var hasShare = false
        val isDrawState = AnnotateService.channelHandler.hasWhiteboardAnnotate()
        // If several members send a share, the last one in join order becomes shareMember. Self
        // sending a share forces isLocalSharing even when meetingCall.isLocalSharing was false.
        for (member in allParticipants) {
            if (member.shareSending) {
                hasShare = true
                shareMember = member
                if (meetingCall.isSelfUser(member.userId)) {
                    isLocalSharing = true
                }
            }
            if (member.isSelf) {
                currentMember = member
            }
        }
        pipMembers.clear()
        logBuilder.delete(0, logBuilder.length)
        logBuilder.append("[filter result] {")
        var hasShareOrDraw = false
        val annotateInfo = AnnotateService.channelHandler.getCurWhiteboardAnnotate()
        // A share takes priority over the whiteboard: the share must be received or sent locally,
        // and the whiteboard applies only when no such share exists and a current annotation is
        // present.
        if ((isReceivingShare || isLocalSharing) && hasShare && shareMember != null) {
            PageStyle.ASSIST.hasSharePic = true
            pipMembers.add(
                PipInfo(
                    shareMember,
                    VideoSession.VideoType.SHARE,
                    PipRule.SHARE
                )
            )
            if (isLocalSharing) {
                // The -2 is written onto the member object itself, the same object the candidate
                // holds and later copies into the unit.
                shareMember.shareSourceId = -2
            }
            appendMemberInfo("辅流", shareMember)
            hasShareOrDraw = true
        } else if (isDrawState && annotateInfo != null) {
            PageStyle.ASSIST.hasSharePic = true
            val drawMember = MeetingMemberInfo()
            drawMember.userId = annotateInfo.senderId
            pipMembers.add(
                PipInfo(
                    drawMember,
                    VideoSession.VideoType.WHITEBOARD,
                    PipRule.WHITEBOARD
                )
            )
            // The whiteboard candidate is a fresh member carrying only the sender id, so the trace
            // logs the annotation id rather than a name.
            val annotateId = annotateInfo.annotationId
            logBuilder.append("白板 -> userName:").append(", annotationId:").append(
                annotateId
            ).append("; ")
            hasShareOrDraw = true
        } else if (isLocalSharing && hasShare && shareMember != null) {
            PageStyle.ASSIST.hasSharePic = true
            pipMembers.add(
                PipInfo(
                    shareMember,
                    VideoSession.VideoType.SHARE,
                    PipRule.SHARE
                )
            )
            if (isLocalSharing) {
                shareMember.shareSourceId = -2
            }
            appendMemberInfo("辅流", shareMember)
            hasShareOrDraw = true
        }
        logBuilder.append("}")
        logInfo("addPagePip", logBuilder.toString())
        val videoLayoutState = VideoLayoutState()
        videoLayoutState.type = 2
        // Candidate units are added before the self fallback, so a shared item takes the first
        // slot.
        addPipPages(videoLayoutState)
        // Example: two members online, nothing shared or drawn, self found, so the pager gets the
        // self member and the page is appended. Alone with nothing shared, no page is appended.
        if (allParticipants.size > 1 && !hasShareOrDraw) {
            if (currentMember != null) {
                logInfo("addPagePip", "[addPipModel] [add] supply pagerModel rule:LOCAL")
                videoLayoutState.addMember(currentMember)
            } else {
                logError(
                    "addPagePip",
                    "[addPipModel] [add] supply pagerModel rule:LOCAL failed! cos of null currentMember"
                )
            }
        }
        // When neither condition holds, the model is returned unchanged and the assist display
        // gets no page.
        if ((allParticipants.size > 1 && currentMember != null) || hasShareOrDraw) {
            val page = PageStyleWrapper()
            page.pageStyle = PageStyle.ASSIST
            page.displayId = displayId
            page.pagerModels.add(videoLayoutState)
            layoutFilterModel.pendingPageStyles.add(page)
        }
        return layoutFilterModel
    }

    /**
     * Fills videoLayoutState from pipMembers in rule order and stops at two units.
     * applyAssistLayout queues at most one candidate, so from there only the first slot is filled.
     */
    private fun addPipPages(videoLayoutState: VideoLayoutState) {
        // The role is read from the active call, not from meetingCall.
        val isAudience = MeetingMemberRole.AUDIENCE === ServiceManager.getActiveCall().meeting
            .selfGetRole()
        var preType = VideoSession.VideoType.INVALID
        var preSourceId = -1
        var preAddedRule: PipRule = PipRule.DEFAULT
        Collections.sort(
            pipMembers
        ) { o1, o2 -> compareByRule(o1, o2) }
        for (i in pipMembers.indices) {
            val pipInfo = pipMembers[i]
            val curType = pipInfo.videoType
            val curMemberInfo = pipInfo.memberInfo
            val modelSize = videoLayoutState.units.size
            val curUserId = curMemberInfo.userId
            val isLocal = curType === VideoSession.VideoType.LOCAL
            var videoId = -1
            var shareId = -1
            // LOCAL candidates keep -1 for both source ids.
            if (!isLocal) {
                videoId = curMemberInfo.videoSourceId
                shareId = curMemberInfo.shareSourceId
            }
            if (modelSize >= 2) {
                break
            }
            // The first candidate is always added, and its source id, type and rule become the
            // reference for the second slot.
            if (modelSize == 0) {
                val videoUnit = VideoUnitModel(curUserId)
                videoUnit.memberInfo = curMemberInfo
                videoUnit.videoSourceId = videoId
                videoUnit.shareSourceId = shareId
                videoUnit.videoType = curType
                videoLayoutState.addUnit(videoUnit)
                preSourceId = videoUnit.sourceId
                preType = curType
                preAddedRule = pipInfo.pipRule
                appendMemberLog("[addPipModel] first pagerModel", pipInfo)
            } else if (modelSize == 1) {
                // For audience members, a second unit is added only when the first came from SHARE
                // or WHITEBOARD.
                if (isAudience && preAddedRule !== PipRule.SHARE && preAddedRule !== PipRule.WHITEBOARD) {
                    // 观众不显示SHARE、白板次rule
                    logError(
                        "addPagePip",
                        "[addPipModel] [skip], self is audience, preAddedRule is not SHARE,"
                                + "do not need add second pagerModel"
                    )
                    break
                }
                val videoUnit = VideoUnitModel(curUserId)
                videoUnit.memberInfo = curMemberInfo
                videoUnit.videoSourceId = videoId
                videoUnit.shareSourceId = shareId
                videoUnit.videoType = curType
                // A candidate with the same source id and type as the first unit is skipped, and
                // the loop moves on to the next candidate.
                if (preSourceId == videoUnit.sourceId && preType === curType) {
                    logError(
                        "addPagePip",
                        "[addPipModel] [skip], cur memberInfo and type the same to pre"
                                + ", videoType:" + curType + " name:" + curMemberInfo.displayName
                    )
                } else if (!preAddedRule.mEchelonRepeatable) {
                    // when preAddedRule.mRepeatable = false
                    // it means no more rule can be joined to the small except LOCAL
                    logError(
                        "addPagePip",
                        "[addPipModel] [skip], when preAddedRule.mRepeatable = false, "
                                + "it means no more rule can be joined to the small except LOCAL"
                                + ", preAddedRule:" + preAddedRule + " videoType:" + curType
                                + " name:" + curMemberInfo.displayName
                    )
                    // A first rule with mEchelonRepeatable false ends the loop, so nothing is
                    // placed beside it.
                    break
                } else {
                    videoLayoutState.addUnit(videoUnit)
                    appendMemberLog("[addPipModel] second pagerModel", pipInfo)
                }
            }
            // Stops once the last candidate has been handled.
            if (i + 1 > pipMembers.size - 1) {
                break
            }
        }
    }

    /**
     * Same format as appendMemberInfo plus the candidate's type and rule, written to the shared
     * logBuilder.
     */
    private fun appendMemberLog(type: String, pipInfo: PipInfo) {
        val memberInfo = pipInfo.memberInfo
        logBuilder.append(type).append(" -> ")
            .append("userName:").append(memberInfo.displayName).append(", userId:")
            .append(memberInfo.userId)
            .append(", type:").append(pipInfo.videoType).append(", rule:").append(
                pipInfo.pipRule
            )
            .append(", videoId:").append(memberInfo.videoSourceId).append(", shareId:")
            .append(memberInfo.shareSourceId).append("; ")
    }

    companion object {
        fun compareByRule(n1: PipInfo, n2: PipInfo): Int {
            // Plain subtraction of rule values: rules with values 1 and 3 give -2, so the rule
            // with value 1 sorts first.
            return n1.pipRule.value - n2.pipRule.value
        }
    }
}
