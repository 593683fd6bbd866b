package app.core.meeting.widget.pip

import com.lanvilio.ylservice.ServiceManager
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession

/**
 * Decides whether a video cell shows its member's face on the background instead of a stream,
 * by the same rule as the pip item (PipMeetingItemController): local video needs the camera
 * sending and unmuted, remote video needs the member sending with the camera on, shared and
 * whiteboard content always has a picture, any other type has none.
 */
object PipHelper {

    fun isPipMember(member: MeetingMemberInfo?, videoType: VideoSession.VideoType, sourceId: Int): Boolean {
        return when (videoType) {
            VideoSession.VideoType.SHARE,
            VideoSession.VideoType.SHARE_SELF_PROJECTION,
            VideoSession.VideoType.WHITEBOARD,
            VideoSession.VideoType.CURSOR -> false
            VideoSession.VideoType.LOCAL ->
                member == null || !member.videoSendOn || ServiceManager.getMediaDeviceService().isCameraMute
            VideoSession.VideoType.REMOTE ->
                member == null || !member.videoSendOn || !member.videoDeviceOn
            else -> true
        }
    }
}
