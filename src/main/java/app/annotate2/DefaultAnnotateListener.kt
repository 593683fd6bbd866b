/*
 * Implements every AnnotateListener callback as a no-op, so a subclass can override only the
 * events it needs before being passed to ChannelHandler.addListener. Callbacks that are not
 * overridden simply ignore the event.
 */
package app.annotate2

import android.graphics.Rect
import app.annotation.model.AnnotateInfo
import app.annotation.model.MotionEntity

open class DefaultAnnotateListener : AnnotateListener {
    override fun onAnnotationStarted(info: AnnotateInfo) {
    }

    override fun onAnnotationRectChanged(info: AnnotateInfo, rect: Rect) {
    }

    override fun onAnnotationSelected(info: AnnotateInfo) {
    }

    override fun onAnnotationDraw(info: AnnotateInfo, x: Int, y: Int, scale: Float) {
    }

    override fun onAnnotationUpdated(info: AnnotateInfo) {
    }

    override fun onAnnotationStopped(info: AnnotateInfo) {
    }

    override fun onRedoStatusChanged(annotationId: Int, canRedo: Boolean) {
    }

    override fun onUndoStatusChanged(annotationId: Int, canUndo: Boolean) {
    }

    override fun onNafaceMotion(info: AnnotateInfo, nafaceMotion: MotionEntity) {
    }
}
