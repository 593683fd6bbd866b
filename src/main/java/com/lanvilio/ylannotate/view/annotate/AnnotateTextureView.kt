/*
 * Hosts an annotation window on a non-opaque TextureView and forwards every AnnotateWindow call to
 * a lazily created AnnotateWindowBinder. The view is its own SurfaceTextureListener. When the
 * texture becomes available, it wraps it in a new Surface for the binder and sets the window size.
 * A resize while visible repeats both, and destruction hands the binder null. Touches go first to
 * an optional TouchMotionCallback and reach the binder only when it declines.
 */
package com.lanvilio.ylannotate.view.annotate

import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import app.window.annotate.AnnotateWindow
import app.window.annotate.AnnotateWindowBinder
import com.lanvilio.ylservice.utils.PUtils

/****
 * 使用 binder 绑定方式
 */
class AnnotateTextureView : TextureView, AnnotateWindow, TextureView.SurfaceTextureListener {

    /**
     * The hash code keeps log lines from separate instances apart.
     */
    private val logTag = "AnnotateTextureView" + this.hashCode()
    private val mBinder by lazy { AnnotateWindowBinder() }

    private var touchMotionCallback: AnnotateWindow.TouchMotionCallback? = null

    constructor(context: Context) : super(context) {
        // Starts non-opaque so content behind shows through; setTransparent can change this later.
        isOpaque = false
        surfaceTextureListener = this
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
        // True when any part of the view is on screen; the Rect it fills is not kept.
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

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        PUtils.iLog("$logTag", "onSurfaceTextureAvailable",
            "$mBinder, SurfaceTexture:${surface.toString()}, width:$width, height:$height")
        // Each call wraps the texture in a fresh Surface; this view keeps no reference to an
        // earlier one.
        mBinder.updateWindow(Surface(surface))
        setSize(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        PUtils.iLog("$logTag", "onSurfaceTextureDestroyed",
            "$mBinder, SurfaceTexture:${surface.toString()}")
        mBinder.updateWindow(null)
        // Returning true lets the TextureView release the SurfaceTexture itself after this
        // callback.
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        val isVisible = isViewVisible(this)
        PUtils.iLog("$logTag", "onSurfaceTextureSizeChanged",
            "$mBinder, SurfaceTexture:${surface.toString()}, width:$width, height:$height," +
                    "isCover:$isVisible")

        // A resize while fully hidden is ignored, so the binder keeps its last surface and size.
        if (isVisible) {
            mBinder.updateWindow(Surface(surface))
            setSize(width, height)
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false without reaching the binder when onTouchStart is true, returns true when
        // onTouchMotion consumes the event, and otherwise returns the binder's result.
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
        // Unbinds only; the texture listener stays set.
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
        // Writes the binder's mainWindow property; updateWindow here takes no low-latency flag.
        mBinder.mainWindow = isLowLatancy
    }

    override fun setTouchMotionCallback(touchMotionCallback: AnnotateWindow.TouchMotionCallback) {
        this.touchMotionCallback = touchMotionCallback
    }

    override fun setTransparent(isTransparent: Boolean) {
        // Transparent means non-opaque, so true sets isOpaque to false.
        isOpaque = !isTransparent
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getAnnotateView(): View {
        return this
    }
}
