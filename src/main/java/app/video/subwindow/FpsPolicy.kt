/*
 * Subclasses map a view size to a frame rate in flushFps, and updateFps passes it to the VideoView
 * only when it changes.
 */
package app.video.subwindow

/**
 * 根据尺寸计算帧率，变化时通知视图
 */
abstract class FpsPolicy(private val videoView: VideoView) {
    private var mFps: Int = 0

    fun updateFps(width: Int, height: Int) {
        val fps = flushFps(width, height)
        if (mFps != fps) {
            mFps = fps
            videoView.setFps(fps)
        }
    }

    abstract fun flushFps(width: Int, height: Int): Int
}
