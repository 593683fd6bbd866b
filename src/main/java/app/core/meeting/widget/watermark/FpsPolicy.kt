package app.core.meeting.widget.watermark

import app.video.subwindow.VideoView

/**
 * Frame rate by the size a video is drawn at: a view of at least 640x360 pixels plays at 30 fps,
 * one of at least 320x180 at 15, a smaller one at 10, and an empty one at 0. A shared screen
 * changes little from frame to frame, so while sharing the rate is held to 15 at most.
 */
class FpsPolicy(videoView: VideoView) : app.video.subwindow.FpsPolicy(videoView) {

    private var sharing = false

    fun setSharing(sharing: Boolean) {
        this.sharing = sharing
    }

    override fun flushFps(width: Int, height: Int): Int {
        val area = width.toLong() * height
        val fps = when {
            area <= 0 -> 0
            area >= 640L * 360 -> 30
            area >= 320L * 180 -> 15
            else -> 10
        }
        return if (sharing) minOf(fps, 15) else fps
    }
}
