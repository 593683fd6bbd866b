/*
 * A SurfaceView that feeds its Surface to a VideoWindowBinder and asks the binder to lay out a
 * list of SubWindowInfo entries on it. The holder callbacks push the current Surface into the
 * binder, or null once it is destroyed. Both surfaceCreated and setSubWindowInfo call sinkRender,
 * so a layout request goes out when the list and the surface both exist, whichever arrives last.
 * sinkRender does nothing while the list is null or empty, the holder has no surface, or the
 * binder reports itself unbound. release clears the layout, unbinds and detaches the holder
 * callback.
 */
package com.lanvilio.ylannotate.view.video

import android.content.Context
import android.graphics.PixelFormat
import android.view.SurfaceHolder
import android.view.SurfaceView
import app.video.subwindow.FpsPolicy
import app.video.subwindow.SubWindowInfo
import app.video.subwindow.VideoView
import app.video.subwindow.VideoWindowBinder
import com.lanvilio.ylservice.utils.PUtils

open class VideoSurfaceView(context: Context) : SurfaceView(context), VideoView, SurfaceHolder.Callback {

    /**
     * Every surface, fps, page and layout call made by this view is forwarded to this binder.
     */
    private val mBinder = VideoWindowBinder()
    /**
     * Holds the caller's list by reference, so later edits to it are seen by the next sinkRender;
     * it stays null until setSubWindowInfo runs.
     */
    private var mSubWindowInfoList: MutableList<SubWindowInfo>? = null
    /**
     * Read only by setSize, which passes the new size to the policy.
     */
    private var mFpsPolicy: FpsPolicy? = null
    private var mTouchMotionCallback: VideoView.TouchMotionCallback? = null

    /**
     * Appears in the log tag and is copied into the binder by setPage.
     */
    var mPage = 0

    private var tagPrefix: String = "VideoTextureView_"

    init {
        //注册SurfaceHolder回调
        holder.addCallback(this)
        holder.setFormat(PixelFormat.RGBA_8888)
        // Frame rate used until setFps or an FpsPolicy changes it.
        mBinder.setTargetFps(60)
    }

    /**
     * 仅限内部写日志用
     */
    override fun getTag(): String {
        // For example, page 2 yields "VideoTextureView_2".
        return "$tagPrefix$mPage"
    }

    override fun getVideoView(): VideoSurfaceView {
        return this
    }

    override fun setSize(width: Int, height: Int) {
        mFpsPolicy?.updateFps(width, height)
    }

    /**
     * 只清除布局，不解绑mBinder
     */
    override fun reset() {
        mBinder.clearLayout()
    }

    open fun sinkRender() {
        val subWindowInfos = mSubWindowInfoList
        if (subWindowInfos == null) {
            PUtils.wLog(tag, "#" + hashCode() + "-sinkRender", "sinkRender deny! cos of mSubWindowInfoList is null")
            return
        }
        // A list that is present but empty is rejected here, as is a holder that has no live
        // surface yet.
        if (subWindowInfos.isEmpty() || holder?.surface == null || mBinder.isUnbound()) {
            PUtils.wLog(
                tag,
                "#" + hashCode() + "-sinkRender",
                "sinkRender deny! cos of it is empty:" +
                        "${subWindowInfos.isEmpty()}, holder?.surface == null:${holder?.surface == null}, " +
                        "mBinder.isWindowIdInvalid():${mBinder.isUnbound()}"
            )
            return
        }
        // This view always passes false in the slot where VideoTextureView passes its transparency
        // flag.
        mBinder.buildLayoutRequest(subWindowInfos, false)
    }

    override fun release() {
        mBinder.clearLayout()
        mBinder.unbind()
        // Detaching the callback keeps later surface events away from the released binder.
        holder.removeCallback(this)
    }

    override fun setFps(fps: Int) {
        mBinder.setTargetFps(fps)
    }

    override fun setFpsPolicy(fpsPolicy: FpsPolicy) {
        this.mFpsPolicy = fpsPolicy
    }

    override fun setPage(page: Int) {
        mPage = page
        mBinder.page = page
    }

    override fun setSubWindowInfo(renderCommitInfoList: MutableList<SubWindowInfo>) {
        this.mSubWindowInfoList = renderCommitInfoList
        // If the surface is not ready yet, this attempt is only logged, and surfaceCreated retries
        // it.
        sinkRender()
    }

    override fun setTouchMotionCallback(touchMotionCallback: VideoView.TouchMotionCallback) {
        this.mTouchMotionCallback = touchMotionCallback
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        PUtils.iLog(tag, "#" + hashCode() + "-surfaceCreated", "holder.surface:${holder.surface?.hashCode()}")
        mBinder.updateWindow(holder.surface)
        sinkRender()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        PUtils.iLog(
            tag,
            "#" + hashCode() + "-surfaceChanged",
            "holder.surface:${holder.surface?.hashCode()}, width:$width, height:$height"
        )
        // Only the window is refreshed on a size or format change; the layout is not rebuilt.
        mBinder.updateWindow(holder.surface)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        PUtils.iLog(tag, "#" + hashCode() + "-surfaceDestroyed", "holder.surface:${holder.surface?.hashCode()}")
        mBinder.updateWindow(null)
    }
}
