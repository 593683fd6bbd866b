/*
 * Wraps a PageVideoTextureView and a SpeakerPageGuideView in a single FrameLayout, so the page
 * arrows sit over the video. Every VideoView call except getVideoView is forwarded unchanged to
 * the inner texture view.
 */
package com.lanvilio.ylmodulemeetinglayout.render.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.video.subwindow.FpsPolicy
import app.video.subwindow.SubWindowInfo
import app.video.subwindow.VideoView
import com.lanvilio.ylmodulemeetinglayout.render.view.layout.SpeakerPageGuideView

class VideoWrapperView constructor(context: Context, isAssistDisplay: Boolean) : FrameLayout(context), VideoView {
    private val textureView: VideoView = PageVideoTextureView(context, isAssistDisplay)
    val pageGuideView: SpeakerPageGuideView

    init {
        textureView.let {
            // The texture fills the frame and is added first, so the guide view added after it
            // draws on top.
            addView(it.getVideoView(), ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        pageGuideView = SpeakerPageGuideView(context)
        // WRAP_CONTENT height keeps the guide strip to its own size, leaving the video below
        // uncovered outside it.
        addView(pageGuideView, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun getTag(): String {
        return textureView.getTag()
    }

    override fun setSize(width: Int, height: Int) {
        textureView.setSize(width, height)
    }

    override fun reset() {
        textureView.reset()
    }

    override fun release() {
        textureView.release()
    }

    /**
     * Returns the wrapper rather than the inner view, so callers place the whole stack. The inner
     * view already has this frame as parent, and Android refuses to add such a view to another
     * parent.
     */
    override fun getVideoView(): View {
        return this
    }

    override fun setFps(fps: Int) {
        textureView.setFps(fps)
    }

    override fun setFpsPolicy(fpsPolicy: FpsPolicy) {
        textureView.setFpsPolicy(fpsPolicy)
    }

    override fun setPage(page: Int) {
        textureView.setPage(page)
    }

    override fun setSubWindowInfo(renderCommitInfoList: MutableList<SubWindowInfo>) {
        textureView.setSubWindowInfo(renderCommitInfoList)
    }

    override fun setTouchMotionCallback(touchMotionCallback: VideoView.TouchMotionCallback) {
        textureView.setTouchMotionCallback(touchMotionCallback)
    }
}
