/*
 * Read-only result of one layout calculation: all members, their video-on and video-off split, and
 * optional self, priority, focus and chosen members.
 */
package app.layout.mode

import app.layout.poll.PipInfo
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo

data class CalculateResultModel(
    val allMembers: List<MeetingMemberInfo>,
    val videoOnMembers: List<MeetingMemberInfo>,
    val videoOffMembers: List<MeetingMemberInfo>,

    val selfMember: MeetingMemberInfo?,
    val firstPriorityMember: PipInfo?,
    val focusMember: MeetingMemberInfo?,//焦点视频
    val chooseMember: MeetingMemberInfo?//选看视频
) {
    /**
     * Checks only allMembers; the split lists are not consulted.
     */
    fun isAllMembersEmpty(): Boolean {
        return allMembers.isEmpty()
    }
}
