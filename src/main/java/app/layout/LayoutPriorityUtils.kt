/*
 * Ranks who should fill the main picture-in-picture slot. calculatePriorityMembers walks the
 * online members once, in join-time order, and picks out the whiteboard sender, sharer, spotlight,
 * chosen, current and previous audio-incentive, first remote and local members. It adds a PipInfo
 * for each one it finds to the caller's list, sorts that list by PipRule value and returns the
 * head together with member buckets in a CalculateResultModel. It reads shared state from the
 * active call, AnnotateService and LayoutModeManager, and may silently drop a chosen member who
 * can no longer be found.
 */
package app.layout

import app.annotate2.AnnotateService
import app.layout.mode.CalculateResultModel
import app.layout.poll.PipInfo
import app.video.LayoutModelHolder
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylmodulemeetinglayout.layout.page.PipRule
import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession
import com.lanvilio.ylservice.utils.PUtils
import java.util.Collections

class LayoutPriorityUtils {

    companion object {

        /**
         * Read once when the companion is initialised; if it is null then, every later
         * calculatePriorityMembers call throws.
         */
        private val layoutComponent = LayoutModelHolder.getInstance().model

        private val joinTimeComparator = Comparator<MeetingMemberInfo> { info, info1 -> info.getJoinTime().compareTo(info1.getJoinTime()) }

        /**
         * Lower rule value sorts first: a rule of value 2 compared with one of 5 gives -3, so it
         * lands ahead.
         */
        private val priorityComparator = Comparator<PipInfo> { n1, n2 -> n1.pipRule.value - n2.pipRule.value }

        /**
         * 统计不同的视频，按优先级规则分类
         */
        fun calculatePriorityMembers(priorityMembers: ArrayList<PipInfo>, page: PageStyle): CalculateResultModel {
            // The caller's list is reused, so it is cleared first to avoid keeping entries from an
            // earlier pass.
            priorityMembers.clear()
            if (layoutComponent == null) {
                throw RuntimeException("MeetingLayoutComponent is null")
            }
            val onlineMembers = layoutComponent.getOnlineMembers()
            // Reset here and set again below only when a whiteboard or a share picture is added.
            page.setHasSharePic(false)
            // Sorts the returned list in place by ascending join time, so firstMember is the
            // earliest-joined remote member and both video buckets keep that order.
            Collections.sort(onlineMembers, joinTimeComparator)
            val inspireAudioUserId = ServiceManager.getActiveCall().media.availableAudioIncentiveId
            val preInspireAudioUserId = ServiceManager.getActiveCall().media.preAvailableAudioIncentiveId
            val isReceivingShare = ServiceManager.getActiveCall().meeting.isReceivingShare
            // Starts from the component's flag and is also raised in the loop when the local
            // member is flagged as sharing.
            var isShareSending = layoutComponent.isLocalSharing

            val annotateInfo = AnnotateService.channelHandler.getCurWhiteboardAnnotate()

            var chooseMember: MeetingMemberInfo? = null
            var hasChoose = false

            val firstChooseMember = LayoutModeManager.layoutCache.getFirstChooseMember()
            if (firstChooseMember != null) {
                hasChoose = true
                chooseMember = layoutComponent.getMemberById(firstChooseMember.userId)
                // The chosen entry no longer matches a member, so it is removed without
                // notification; hasChoose stays true, but with chooseMember null no CHOOSE entry
                // is added.
                if (chooseMember == null) {
                    LayoutModeManager.layoutCache.removeMemberSilence(firstChooseMember)
                }
            }

            val otherMembersWithVideo = ArrayList<MeetingMemberInfo>()
            val otherMembersNoVideo = ArrayList<MeetingMemberInfo>()
            var spotLightMember: MeetingMemberInfo? = null
            var hasSpotlight = false
            var localMember: MeetingMemberInfo? = null

            var whiteboardMember: MeetingMemberInfo? = null

            var shareMember: MeetingMemberInfo? = null
            var hasShare = false

            var inspiredMember: MeetingMemberInfo? = null
            var hasInspiredAudio = false

            var preInspiredMember: MeetingMemberInfo? = null
            var hasPreInspiredAudio = false

            var firstMember: MeetingMemberInfo? = null
            var hasFirstMember = false
            for (onlineMember in onlineMembers) {

                // When several members carry a flag, the last one in join order wins; the same
                // holds for share and both audio-incentive ids.
                if (onlineMember.getSpotLight()) {
                    hasSpotlight = true
                    spotLightMember = onlineMember
                }

                if (onlineMember.getShareSending()) {
                    if (layoutComponent.isSelfUser(onlineMember.getUserId())) {
                        isShareSending = true
                    }
                    hasShare = true
                    shareMember = onlineMember
                }


                if (onlineMember.getIsSelf()) {
                    localMember = onlineMember
                }
                if (onlineMember.getUserId() == inspireAudioUserId) {
                    inspiredMember = onlineMember
                    hasInspiredAudio = true
                }

                if (onlineMember.getUserId() == preInspireAudioUserId) {
                    preInspiredMember = onlineMember
                    hasPreInspiredAudio = true
                }

                // A member counts as "other" unless it is the local member, the chosen member, or
                // matches the spotlight member already met earlier in the loop.
                val isOtherMember = !onlineMember.getIsSelf() && (!hasSpotlight || spotLightMember != null && spotLightMember.getUserId() != onlineMember.getUserId()) &&
                        (chooseMember == null || chooseMember.getUserId() != onlineMember.getUserId())

                // Takes the earliest-joined non-self member even if it is also the spotlight or
                // chosen member, so one member can get several PipInfo entries.
                if (!hasFirstMember && !onlineMember.getIsSelf()) {
                    hasFirstMember = true
                    firstMember = onlineMember
                }

                if (annotateInfo != null && onlineMember.getUserId() == annotateInfo.senderId) {
                    whiteboardMember = onlineMember
                }
                // Splits the "other" members by whether they send video; a member that is not
                // "other" goes into neither list.
                if (onlineMember.getVideoSendOn()) {
                    if (isOtherMember) {
                        otherMembersWithVideo.add(onlineMember)
                    }
                } else {
                    if (isOtherMember) {
                        otherMembersNoVideo.add(onlineMember)
                    }
                }
            }

            val logSb = StringBuilder()
            logSb.append("[filter result] {")

            // Decides whether the local member as audio incentive keeps the INSPIRED rule or falls
            // back to LOCAL.
            val allowSelfView = LayoutModeManager.pageModeState.isAllowSelfView

            if (annotateInfo != null) {
                page.setHasSharePic(true)
                val annotationId = annotateInfo.annotationId
                val whiteboardVideoInfo: MeetingMemberInfo
                // If the annotation sender is not online, a bare member carrying only the sender
                // id stands in so the whiteboard still gets an entry.
                if (whiteboardMember == null) {
                    whiteboardVideoInfo = MeetingMemberInfo()
                    whiteboardVideoInfo.setUserId(annotateInfo.senderId)
                } else {
                    whiteboardVideoInfo = whiteboardMember
                }
                // Marks the member object itself, so the flag is visible wherever that member
                // instance is used.
                whiteboardVideoInfo.setWhiteboardSending(true)
                priorityMembers.add(PipInfo(whiteboardVideoInfo, VideoSession.VideoType.WHITEBOARD, PipRule.WHITEBOARD))
                logSb.append("whiteboard -> senderName:")
                        .append(whiteboardVideoInfo.getDisplayName())
                        .append(", annotationId:")
                        .append(annotationId)
                        .append("; ")
            }

            // A share entry needs both a share in progress (received or sent locally) and an
            // online member flagged as sending it.
            if ((isReceivingShare || isShareSending) && hasShare && shareMember != null) {
                page.setHasSharePic(true)
                priorityMembers.add(PipInfo(shareMember, VideoSession.VideoType.SHARE, PipRule.SHARE))
                if (isShareSending) {
                    shareMember.setShareSourceId(-2)
                }
                appendLog("share", shareMember, logSb)
            }

            if (hasSpotlight && spotLightMember != null) {
                val videoType = if (spotLightMember.getIsSelf()) VideoSession.VideoType.LOCAL else VideoSession.VideoType.REMOTE
                priorityMembers.add(PipInfo(spotLightMember, videoType, PipRule.FOCUS))
                appendLog("focus", spotLightMember, logSb)
            }

            if (hasChoose && chooseMember != null) {
                val videoType = if (chooseMember.getIsSelf()) VideoSession.VideoType.LOCAL else VideoSession.VideoType.REMOTE
                priorityMembers.add(PipInfo(chooseMember, videoType, PipRule.CHOOSE))
                appendLog("choose", chooseMember, logSb)
            }

            // A remote speaker always gets INSPIRED; the local speaker gets INSPIRED only when
            // self view is allowed, otherwise LOCAL.
            if (hasInspiredAudio && inspiredMember != null) {
                var videoType: VideoSession.VideoType
                var pipRule: PipRule
                if (inspiredMember.getIsSelf()) {
                    videoType = VideoSession.VideoType.LOCAL
                    if (allowSelfView) {
                        logSb.append(" inspiredAudio is self, ")
                        pipRule = PipRule.INSPIRED
                    } else {
                        logSb.append(" inspiredAudio is self but not allow show self, convert to LOCAL")
                        pipRule = PipRule.LOCAL
                    }
                } else {
                    videoType = VideoSession.VideoType.REMOTE
                    pipRule = PipRule.INSPIRED
                }
                priorityMembers.add(PipInfo(inspiredMember, videoType, pipRule))
                appendLog("inspireAudioMember", inspiredMember, logSb)
            }

            if (hasPreInspiredAudio && preInspiredMember != null) {
                var videoType: VideoSession.VideoType
                var pipRule: PipRule
                if (preInspiredMember.getIsSelf()) {
                    videoType = VideoSession.VideoType.LOCAL
                    if (allowSelfView) {
                        logSb.append(" inspiredAudioShowSelf is self, ")
                        pipRule = PipRule.INSPIRED
                    } else {
                        logSb.append(" inspiredAudioShowSelf is self but not allow show self, convert to LOCAL")
                        pipRule = PipRule.LOCAL
                    }
                } else {
                    videoType = VideoSession.VideoType.REMOTE
                    // Only a remote previous speaker uses PRE_INSPIRED; the local one takes
                    // INSPIRED or LOCAL just like the current speaker.
                    pipRule = PipRule.PRE_INSPIRED
                }
                priorityMembers.add(PipInfo(preInspiredMember, videoType, pipRule))
                appendLog("preInspireAudioMember", preInspiredMember, logSb)
            }

            if (hasFirstMember && firstMember != null) {
                priorityMembers.add(PipInfo(firstMember, VideoSession.VideoType.REMOTE, PipRule.FIRST_MEMBER))
                appendLog("firstMember", firstMember, logSb)
            }
            if (localMember != null) {
                priorityMembers.add(PipInfo(localMember, VideoSession.VideoType.LOCAL, PipRule.LOCAL))
                appendLog("local", localMember, logSb)
            }

            // Collections.sort is stable, so entries with equal rule values keep the order they
            // were added in above.
            Collections.sort(priorityMembers, priorityComparator)
            PUtils.iLog(TAG_PRIORITY, "calculateAvailableMembers", logSb.append("}").toString())

            // Null when no entry was added at all, for example when there are no online members
            // and no whiteboard.
            val pipInfo = if (priorityMembers.size > 0) priorityMembers[0] else null
            return CalculateResultModel(onlineMembers, otherMembersWithVideo, otherMembersNoVideo, localMember, pipInfo, spotLightMember, chooseMember)
        }

        /**
         * Skips null members so callers need no check of their own.
         */
        private fun appendLog(s: String, info: MeetingMemberInfo?, logSb: StringBuilder) {
            if (info == null) {
                return
            }
            logSb.append(s)
                .append(" -> userName:")
                .append(info.getDisplayName())
                .append(", userId:")
                .append(info.getUserId())
                .append(", videoId:")
                .append(info.getVideoSourceId())
                .append(", shareId:")
                .append(info.getShareSourceId()).append("; ")
        }


        private const val TAG_PRIORITY = "LayoutModeManager_priority"
    }
}
