/*
 * Builds a GALLERY page for one display from priority-ranked members and splits them into pagers
 * of pageSize units. LayoutPriorityUtils ranks pendingCandidates. The list is then ordered as
 * presenter or chosen member, self, members with video on, then members with video off. Each
 * member becomes one LOCAL or REMOTE unit, and both internal lists are cleared at the end of every
 * build.
 */
package app.layout.poll

import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import app.layout.LayoutModeManager
import app.layout.mode.PageStyleWrapper
import app.layout.LayoutPriorityUtils
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.VideoSession

class GalleryPage(layoutModeName: String) : LayoutModePage(layoutModeName) {

    override val pageName: String
        get() = "GalleryPage"
    @JvmField
    var pageSize: Int = 16
    private val pendingMembers = ArrayList<MeetingMemberInfo>()
    private val pendingCandidates = ArrayList<PipInfo>()

    fun buildGalleryPage(layoutFilterModel: LayoutFilterModel, displayId: Int): LayoutFilterModel {
        val isAudience = meetingCall?.getMemberRole() === MeetingMemberRole.AUDIENCE
        val pageStyle = PageStyle.GALLERY
        // 筛选的依据是优先级，最小粒度为一页
        val priorityMembers = LayoutPriorityUtils.calculatePriorityMembers(pendingCandidates, pageStyle)
        // With no ranked members, the model is returned unchanged, no page is added and
        // hasSharePic keeps its previous value.
        if (priorityMembers.isAllMembersEmpty()) {
            return layoutFilterModel
        }
        pageStyle.hasSharePic = false
        val presenterMember = priorityMembers.focusMember
        val chosenMember = priorityMembers.chooseMember
        val currentMember = priorityMembers.selfMember
        pendingMembers.clear()
        // The presenter wins over the chosen member; only one of them leads the list.
        if (presenterMember != null) {
            pendingMembers.add(presenterMember)
        } else if (chosenMember != null) {
            pendingMembers.add(chosenMember)
        }
        // Self comes second unless the viewer is an audience member or self is already the leading
        // member.
        if (currentMember != null && !isAudience &&
            (presenterMember == null || !presenterMember.isSelf) &&
            (chosenMember == null || !chosenMember.isSelf)
        ) {
            pendingMembers.add(currentMember)
        }
        pendingMembers.addAll(priorityMembers.videoOnMembers)
        // 观众按设置只显示有视频的成员
        if (!isAudience || !LayoutModeManager.pageModeState.isAudienceHideNonVideoEnabled) {
            pendingMembers.addAll(priorityMembers.videoOffMembers)
        }
        // An audience member sees at most one pager: with pageSize 16 and 20 members, 16 units.
        // Other roles get every member, so 20 members give one pager of 16 and one of 4.
        val maxIndex = if (isAudience)
            Math.min(pendingMembers.size, pageSize)
        else
            pendingMembers.size
        var videoLayoutState: VideoLayoutState? = null
        val page = PageStyleWrapper()
        if (maxIndex > 0) {
            for (j in 0 until maxIndex) {
                // A new pager starts at indices 0, pageSize, 2*pageSize and so on.
                if (j % pageSize == 0) {
                    videoLayoutState = VideoLayoutState()
                    videoLayoutState.type = 3
                    page.pagerModels.add(videoLayoutState)
                }
                val tempMember = pendingMembers[j]
                val videoType = if (tempMember.isSelf) VideoSession.VideoType.LOCAL
                    else VideoSession.VideoType.REMOTE
                val videoUnit = VideoUnitModel(tempMember.userId)
                videoUnit.memberInfo = tempMember
                videoUnit.videoSourceId = tempMember.videoSourceId
                videoUnit.shareSourceId = tempMember.shareSourceId
                videoUnit.videoType = videoType
                videoLayoutState?.addUnit(videoUnit)
            }
        }
        pendingMembers.clear()
        pendingCandidates.clear()
        page.pageStyle = pageStyle
        page.displayId = displayId
        // The page is appended even when the list was empty after filtering; in that case it has
        // no pagers.
        layoutFilterModel.pendingPageStyles.add(page)
        return layoutFilterModel
    }
}
