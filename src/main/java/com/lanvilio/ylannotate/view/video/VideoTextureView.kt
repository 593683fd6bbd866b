/*
 * A TextureView that plays the same role as VideoSurfaceView: it hands a Surface to a
 * VideoWindowBinder and requests a layout of SubWindowInfo entries. Each SurfaceTexture callback
 * wraps the texture in a new Surface and gives it to the binder, or gives null once the texture is
 * destroyed. sinkRender runs from setSubWindowInfo and from onSurfaceTextureAvailable, and it also
 * passes the view's transparency flag to the binder. Touch events go to an optional callback
 * first, and the default handling runs only when that callback does not consume them. release
 * clears the layout and unbinds.
 */
package com.lanvilio.ylannotate.view.video

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import app.video.subwindow.FpsPolicy
import app.video.subwindow.SubWindowInfo
import app.video.subwindow.VideoView
import app.video.subwindow.VideoWindowBinder
import com.lanvilio.ylservice.utils.PUtils

open class VideoTextureView(context: Context) : TextureView(context), VideoView, TextureView.SurfaceTextureListener {

    private val mBinder = VideoWindowBinder()
    private var mSubWindowInfoList: MutableList<SubWindowInfo>? = null
    private var mFpsPolicy: FpsPolicy? = null
    private var mTouchMotionCallback: VideoView.TouchMotionCallback? = null

    var mPage = 0

    private var tagPrefix: String = "VideoTextureView_"

    /**
     * Forwarded to buildLayoutRequest on every sinkRender; only setTransparent changes it.
     */
    private var mTransparent: Boolean = true

    fun setTransparent(isTransparent: Boolean) {
        // A transparent view must be non-opaque so that content behind it shows through.
        isOpaque = !isTransparent
        mTransparent = isTransparent
    }

    init {
        //注册SurfaceTexture监听
        surfaceTextureListener = this
        mBinder.setTargetFps(60)
    }

    /**
     * 仅限内部写日志用
     */
    override fun getTag(): String {
        return "$tagPrefix$mPage"
    }

    override fun getVideoView(): VideoTextureView {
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
        // Unlike the SurfaceView variant, an empty list is not rejected; it still reaches the
        // binder.
        if (surfaceTexture == null || mBinder.isUnbound()) {
            PUtils.wLog(
                tag,
                "#" + hashCode() + "-sinkRender",
                "sinkRender deny! surfaceTexture == null:${surfaceTexture == null}, mBinder.isWindowIdInvalid():${mBinder.isUnbound()}"
            )
            return
        }
        mBinder.buildLayoutRequest(subWindowInfos, mTransparent)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        PUtils.iLog(tag, "#" + hashCode() + "-onSurfaceTextureAvailable", "SurfaceTexture:${surface.hashCode()}, width:$width, height:$height")
        // A new Surface is created over the texture on each callback, and the binder receives that
        // wrapper.
        mBinder.updateWindow(Surface(surface))
        // Renders any list that was set before the texture existed.
        sinkRender()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        PUtils.iLog(
            tag,
            "#" + hashCode() + "-onSurfaceTextureSizeChanged",
            "SurfaceTexture:${surface.hashCode()}, width:$width, height:$height"
        )
        mBinder.updateWindow(Surface(surface))
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        PUtils.iLog(tag, "#" + hashCode() + "-onSurfaceTextureDestroyed", "SurfaceTexture:${surface.hashCode()}")
        mBinder.updateWindow(null)
        // Returning true tells TextureView to release the SurfaceTexture itself once this returns.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // If the callback returns true, the event is consumed; if it returns false, or no callback
        // is set (null), the event falls through to TextureView's own handling.
        return if (mTouchMotionCallback?.onTouchMotion(event) != true) {
            super.onTouchEvent(event)
        } else {
            true
        }
    }

    override fun release() {
        mBinder.clearLayout()
        mBinder.unbind()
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
        sinkRender()
    }

    override fun setTouchMotionCallback(touchMotionCallback: VideoView.TouchMotionCallback) {
        this.mTouchMotionCallback = touchMotionCallback
    }
}
