/*
 * Builds a picture-in-picture page. From the candidates in needPriorityMembers it fills one
 * VideoLayoutState with at most two video units and adds the self member when the result lacks a
 * LOCAL unit. It then appends the state to the given LayoutFilterModel as a PIP PageStyleWrapper
 * for one display. buildLayoutFilter drives this sequence: it asks LayoutPriorityUtils for the PIP
 * priority result, calls addPagePipModels, supplements with self, and finally clears
 * needPriorityMembers.
 */
package app.layout.poll

import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.model.VideoSession
import app.video.VideoLayoutState
import app.video.VideoUnitModel
import app.layout.LayoutFilterModel
import app.layout.LayoutPriorityUtils
import app.layout.mode.PageStyleWrapper

class PipPage  (
    layoutModeName: String
) : LayoutModePage(layoutModeName) {

    /**
     * Candidate members in priority order; read by addPagePipModels and emptied at the end of
     * buildLayoutFilter.
     */
    private val needPriorityMembers = ArrayList<PipInfo>()

    //支持两层的PIP
    private fun addPagePipModels(layoutModel: VideoLayoutState) {
        // For an audience member, a second unit is added only when the first unit's rule is SHARE
        // or WHITEBOARD.
        val isAudience = ServiceManager.getActiveCall().meeting.selfGetRole() == MeetingMemberRole.AUDIENCE
        var previousRule = PipRule.DEFAULT
        var previousVideoType = VideoSession.VideoType.INVALID
        var lastVideoSourceId = -1
        val stringBuilder = StringBuilder()
        // Candidates are walked in order. units.size, re-read on every pass, decides whether a
        // candidate would become the first or the second unit, and any break ends the walk for all
        // remaining candidates.
        for (i in 0 until needPriorityMembers.size) {
            val curInfo = needPriorityMembers[i]
            val videoType = curInfo.videoType
            val memberInfo = curInfo.memberInfo
            val pipRule = curInfo.pipRule
            val modelCount: Int = layoutModel.units.size
            val userId: Int = memberInfo.getUserId()
            val isLocal: Boolean = videoType===VideoSession.VideoType.LOCAL
            // Local video carries -1 for both source ids instead of the member's own ids.
            val shareSourceId = if (isLocal) -1 else memberInfo.getShareSourceId()
            val videoSourceId = if (isLocal) -1 else memberInfo.getVideoSourceId()

            when(modelCount) {
                0 -> {
                    val pipModel = VideoUnitModel(userId)
                    pipModel.setMemberInfo(memberInfo)
                        .setVideoSourceId(videoSourceId)
                        .setShareSourceId(shareSourceId)
                        .setVideoType(videoType)
                    layoutModel.addUnit(pipModel)
                    // Only the first unit's source id, rule and type are remembered; every later
                    // candidate is compared against them.
                    lastVideoSourceId = pipModel.sourceId
                    previousRule = pipRule
                    previousVideoType = videoType
                    stringBuilder.append(describeMember("first pagerModel", curInfo))
                }
                1 -> {
                    if (isAudience && previousRule !== PipRule.SHARE && previousRule !== PipRule.WHITEBOARD) {
                        logError("addPagePip","[addPipModel] [skip], self is audience, preAddedRule is not SHARE,do not need add second pagerModel")
                        break
                    }
                    val pipModel = VideoUnitModel(userId)
                    pipModel.setMemberInfo(memberInfo)
                        .setVideoSourceId(videoSourceId)
                        .setShareSourceId(shareSourceId)
                        .setVideoType(videoType)
                    // A second unit must differ from the first in source id or video type. If it
                    // differs but the first rule is not mEchelonRepeatable, the walk stops. An
                    // exact repeat is only skipped, and the next candidate is tried.
                    if (lastVideoSourceId != pipModel.sourceId || previousVideoType !== videoType) {
                        if (!previousRule.mEchelonRepeatable) {
                            logError("addPagePip", "[addPipModel] [skip], when preAddedRule.mRepeatable = false, it means no more rule can be joined to the small except LOCAL, preAddedRule:$previousRule videoType:$videoType name:${memberInfo.displayName}")
                            break
                        }
                        layoutModel.addUnit(pipModel)
                        stringBuilder.append(describeMember("second pagerModel", curInfo))
                    } else {
                        logError("addPagePip","[addPipModel] [skip], cur memberInfo and type the same to pre, videoType:${videoType} name:${memberInfo.displayName}")
                    }
                }
                else -> {
                    // Two units are already present, so no more are added.
                    break
                }
            }
        }
        logInfo("addPagePip",stringBuilder.toString())
    }

    private fun describeMember(prefix: String, member: PipInfo): String {
        val memberInfo = member.memberInfo
        return "$prefix -> userName:${memberInfo.displayName}, userId:${memberInfo.userId}, type:${member.videoType}, rule:${member.pipRule}, videoId:${memberInfo.videoSourceId}, shareId:${memberInfo.shareSourceId}; "
    }

    override val pageName: String
        get() = "PipPage"

    fun buildLayoutFilter(layoutFilterModel: LayoutFilterModel, displayId: Int): LayoutFilterModel {
        val style = PageStyle.PIP
        val currentMember = LayoutPriorityUtils.calculatePriorityMembers(needPriorityMembers, style).selfMember

        val layoutModel = VideoLayoutState().apply {
            this.type = 2
        }

        addPagePipModels(layoutModel)

        val size = layoutModel.units.size
        // && binds tighter than ||, so currentMember, the selfMember of the priority result, is
        // added when there are no units, or exactly one that is not LOCAL. Example: a single SHARE
        // unit gets self as the second unit; a single LOCAL unit does not.
        if (size == 0 || size == 1 && layoutModel.units[0].videoType != VideoSession.VideoType.LOCAL) {
            if (currentMember != null) {
                logInfo("addPagePip","[addPipModel] [add] supply pagerModel rule:LOCAL")
                layoutModel.addMember(currentMember)
            } else {
                logError("addPagePip","[addPipModel] [add] supply pagerModel rule:LOCAL failed! cos of null currentMember")
            }
        }

        val pendingPageStyle = PageStyleWrapper()
        pendingPageStyle.pageStyle = style
        pendingPageStyle.displayId = displayId

        pendingPageStyle.pagerModels.add(layoutModel)

        // The caller's model is mutated and returned, not copied.
        layoutFilterModel.pendingPageStyles.add(pendingPageStyle)

        // After this clear, a later call starts with no candidates unless needPriorityMembers is
        // refilled before it.
        needPriorityMembers.clear()
        return layoutFilterModel
    }

}
