/*
 * Binds the render window that WindowController creates to an annotation, and forwards touch and
 * size input to AnnotateService's annotation handler. bindAnnotation must run first, because the
 * later calls use the stored annotationId. It uses the windowId created by the base constructor.
 */
package app.window.annotate

import android.view.MotionEvent
import app.annotate2.AnnotateService
import app.render.RenderEngineHolder
import app.window.WindowController

class AnnotateWindowBinder : WindowController() {
    var annotationId: Int = 0
    var annotateMainWindow = false

    fun bindAnnotation(annotationId: Int) {
        // The channel handler is prepared before the annotation is attached to the window.
        AnnotateService.channelHandler.prepare()
        logI("bindAnnotation", "annotationId:$annotationId")
        this.annotationId = annotationId
        RenderEngineHolder.addCoopshareRendering(windowId, annotationId)
        // After the annotation's rendering is added, this window is made its main window.
        RenderEngineHolder.setCoopshareMainWindow(windowId, annotationId)
    }

    fun applyAnnotateMainWindow(): Boolean {
        // Here the annotation id comes first and the window id second, the reverse of the binding
        // calls above.
        val success = RenderEngineHolder.setCoopshareMainWindowSwapped(annotationId, windowId)
        logI("setAnnotateMainWindow", "setSuccess:$success")
        return success
    }

    fun dispatchTouch(event: MotionEvent): Boolean {
        AnnotateService.annotateHandler.handleTouchEvent(annotationId, event)
        // Returns true whatever the handler does, so the touch is always reported as consumed.
        return true
    }

    override fun toString(): String {
        return super.toString() + " annotationId:" + annotationId
    }

    fun setWindowSize(width: Int, height: Int) {
        logI("setWindowSize", "width = $width, height = $height")
        AnnotateService.annotateHandler.setWindowSize(annotationId, width, height)
    }

    /**
     * A constant getter, so it already returns its value during base-class construction, when
     * createWindow logs.
     */
    override val binderName: String
        get() = "AnnotateWindowBinder"
}
