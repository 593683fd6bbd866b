/*
 * Models one video window on screen, adding pool slot data, a max-area-only marker, a size label
 * and a float rectangle to the base video unit. The main logic is updateMember, which binds a
 * meeting member to the window or empties it. It copies the member's ids and picks the next video
 * type from the window's current type. A null member resets the ids and moves the window into a
 * waiting state. WindowCoordinate is a plain holder of position and size values that other code
 * reads and fills.
 */
package app.video

import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.model.VideoSession

/**
 * 视频窗口实体类
 */
class VideoWindow(userId: Int = 0) : VideoUnitModel(userId) {
    var poolType = false                        //窗口是否是池窗口
    var windowIndex = -1                        //池窗口下标
    /**
     * Java callers see this getter as isOnlyMaxAreaWindow().
     */
    @get:JvmName("isOnlyMaxAreaWindow")
    var onlyMaxAreaWindow = false
    var coordinate = WindowCoordinate()         //窗口坐标
    var displaySize = "small"                   //窗口尺寸

    /**
     * Call this whenever the member shown in the window changes, including when it leaves, so the
     * ids and the video type stay in step.
     */
    fun updateMember(memberInfo: MeetingMemberInfo?) {
        // Null empties the window: the member becomes a blank MeetingMemberInfo, userId becomes 0
        // and both source ids become -100.
        if (memberInfo == null) {
            this.memberInfo = MeetingMemberInfo()
            this.userId = 0
            this.videoSourceId = -100
            this.shareSourceId = -100
            // The waiting state depends on the current type. REMOTE and REMOTE_WAITING become
            // REMOTE_WAITING, REMOTE_WAITING_HIDE stays hidden, LOCAL is left unchanged, and every
            // other type becomes SHARE_WAITING.
            when (videoType) {
                VideoSession.VideoType.REMOTE, VideoSession.VideoType.REMOTE_WAITING -> {
                    videoType = VideoSession.VideoType.REMOTE_WAITING
                }
                VideoSession.VideoType.REMOTE_WAITING_HIDE -> {
                    videoType = VideoSession.VideoType.REMOTE_WAITING_HIDE
                }

                VideoSession.VideoType.LOCAL -> {
                    // 本地窗口保持原类型
                }
                else -> {
                    videoType = VideoSession.VideoType.SHARE_WAITING
                }
            }
        } else {
            this.memberInfo = memberInfo
            this.userId = memberInfo.userId
            this.shareSourceId = memberInfo.shareSourceId
            this.videoSourceId = memberInfo.videoSourceId
            // Only REMOTE, REMOTE_WAITING and LOCAL windows are retyped, to LOCAL for the own
            // member and REMOTE otherwise. Any other type keeps its value and only the ids change.
            when (videoType) {
                VideoSession.VideoType.REMOTE, VideoSession.VideoType.REMOTE_WAITING, VideoSession.VideoType.LOCAL -> {
                    if (memberInfo.isSelf) {
                        videoType = VideoSession.VideoType.LOCAL
                    } else {
                        videoType = VideoSession.VideoType.REMOTE
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun toString(): String {
        return "${super.toString()} (VideoType=$videoType, isPoolType=$poolType, windowIndex=$windowIndex, isOnlyMaxAreaWindow=$onlyMaxAreaWindow)"
    }

    /**
     * Both constructors leave areaRatio at 0 and zTop at false; the full constructor takes width
     * and height before the four edges.
     */
    class WindowCoordinate {
        var areaRatio: Float = 0f                          //占屏幕面积
        /**
         * Java callers see this getter as isTop().
         */
        @get:JvmName("isTop")
        var zTop: Boolean = false

        var left: Float = 0f
        var top: Float = 0f
        var right: Float = 0f
        var bottom: Float = 0f

        var width: Float = 0f
        var height: Float = 0f

        constructor(
            width: Float,
            height: Float,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float
        ) {
            this.width = width
            this.height = height
            this.left = left
            this.top = top
            this.right = right
            this.bottom = bottom
        }

        constructor()

        override fun toString(): String {
            return "WindowCoordinate(areaRatio=$areaRatio, zTop=$zTop, left=$left, top=$top, right=$right, bottom=$bottom, width=$width, height=$height)"
        }
    }
}
