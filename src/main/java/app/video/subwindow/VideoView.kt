/*
 * Declares what a video view offers to the sub-window code: its Android View and tag, size, page
 * and frame rate, an FpsPolicy, a touch callback, the sub-window list, and release and reset.
 */
package app.video.subwindow

import android.view.MotionEvent
import android.view.View

/**
 * 内部类操作接口
 */
interface VideoView {
    fun getVideoView(): View?

    fun getTag() : String

    fun setSize(width: Int, height: Int)

    fun setPage(page: Int)

    fun setFps(fps: Int)

    fun setFpsPolicy(playPolicy: FpsPolicy)

    fun setTouchMotionCallback(callback: TouchMotionCallback)

    fun setSubWindowInfo(subWindowInfoList: MutableList<SubWindowInfo>)

    fun release()

    fun reset()

    interface TouchMotionCallback {
        fun onTouchMotion(event: MotionEvent): Boolean
    }
}
