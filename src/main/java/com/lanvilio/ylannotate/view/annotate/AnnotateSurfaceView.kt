/*
 * Hosts an annotation window on a SurfaceView and forwards every AnnotateWindow call to a lazily
 * created AnnotateWindowBinder. The holder callbacks give the binder the current surface and the
 * low-latency flag on creation and on resize, and null on destruction; a resize also sets the
 * window size while the view is visible. Touches go first to an optional TouchMotionCallback and
 * reach the binder only when it declines. release() detaches the holder callback and unbinds.
 */
package com.lanvilio.ylannotate.view.annotate

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import app.window.annotate.AnnotateWindow
import app.window.annotate.AnnotateWindowBinder
import com.lanvilio.ylservice.utils.PUtils

/****
 * 使用 binder 绑定方式
 */
class AnnotateSurfaceView : SurfaceView, AnnotateWindow, SurfaceHolder.Callback {

    /**
     * The hash code keeps log lines from separate instances apart.
     */
    private val logTag = "AnnotateSurfaceView" + this.hashCode()
    private val mBinder by lazy { AnnotateWindowBinder() }
    /**
     * Set only through the two-argument constructor and passed to each updateWindow call;
     * setIsLowLatancy writes the binder's mainWindow instead.
     */
    private var isLowLatency = true

    private var touchMotionCallback: AnnotateWindow.TouchMotionCallback? = null

    constructor(context: Context) : super(context) {
        holder.addCallback(this)
        // Gives the surface a pixel format with an alpha channel.
        holder.setFormat(PixelFormat.RGBA_8888)
    }

    constructor(context: Context, isLowLatency: Boolean) : this(context) {
        this.isLowLatency = isLowLatency
    }

    override fun reset() {
        mBinder.destroyWindow()
    }

    override fun setSize(width: Int, height: Int) {
        PUtils.iLog(logTag, "setWindowSize", "width = $width, height = $height")
        mBinder.setWindowSize(width, height)
    }

    override fun setAnnotationId(annotationId: Int) {
        mBinder.bindAnnotation(annotationId)
    }

    fun isViewVisible(view: View): Boolean {
        // True when any part of the view is on screen; the Rect it fills is discarded.
        return view.getLocalVisibleRect(Rect())
    }

    override fun getAnnotationId(): Int {
        return mBinder.annotationId
    }

    //=================== 生命周期 ===================

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PUtils.iLog("$logTag", "onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        PUtils.iLog("$logTag", "onDetachedFromWindow")
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        PUtils.iLog("$logTag", "onSizeChanged",
            "w:$w, h:$h, oldw:$oldw, oldh:$oldh")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A true onTouchStart returns false, so the event is not consumed and the binder never
        // sees it; a true onTouchMotion consumes it; otherwise the binder decides.
        touchMotionCallback?.let { cb ->
            if (cb.onTouchStart()) {
                return false
            }
            if (cb.onTouchMotion(event)) {
                return true
            }
        }
        return mBinder.dispatchTouch(event)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView == this) {
            PUtils.iLog("$logTag", "onVisibilityChanged", "visibility:$visibility")
        }
    }

    override fun release() {
        holder.removeCallback(this)
        mBinder.unbind()
    }

    override fun setIsAnnotateMainWindow(isMainWindow: Boolean) {
        // Only a true value asks the binder to apply main-window status; false just logs
        // setSuccess as false.
        val setSuccess = if (isMainWindow) {
            mBinder.applyAnnotateMainWindow()
        } else {
            false
        }
        PUtils.iLog(logTag, "setIsAnnotateMainWindow",
            "isMainWindow:$isMainWindow, setSuccess:$setSuccess, $mBinder")
    }

    override fun setIsCopyDisplay(isCopyDisplay: Boolean) {
        mBinder.annotateMainWindow = isCopyDisplay
    }


    override fun setIsLowLatancy(isLowLatancy: Boolean) {
        mBinder.mainWindow = isLowLatancy
    }

    override fun setTouchMotionCallback(touchMotionCallback: AnnotateWindow.TouchMotionCallback) {
        this.touchMotionCallback = touchMotionCallback
    }

    override fun setTransparent(isTransparent: Boolean) {
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getAnnotateView(): View {
        return this
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val isVisible = isViewVisible(this)
        PUtils.iLog("$logTag", "surfaceChanged",
            "$mBinder, surface:${holder.surface}, format:$format, width:$width, height:$height" +
                    " , mIsLowLatancy:$isLowLatency")
        // Fixes the buffer to the reported size before passing the surface to the binder.
        holder.setFixedSize(width, height)
        mBinder.updateWindow(holder.surface, isLowLatency)
        // The size is pushed only while some part of the view is visible, so a hidden view keeps
        // its previous window size.
        if (isVisible) {
            setSize(width, height)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        PUtils.iLog("$logTag", "surfaceCreated",
            "$mBinder, surface:${holder.surface}, mIsLowLatancy:$isLowLatency")
        mBinder.updateWindow(holder.surface, isLowLatency)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        PUtils.iLog("$logTag", "surfaceDestroyed",
            "$mBinder, surface:${holder.surface}")
        // Hands the binder null once the surface is gone.
        mBinder.updateWindow(null, isLowLatency)
    }
}
