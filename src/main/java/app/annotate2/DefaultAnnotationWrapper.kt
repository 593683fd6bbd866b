/*
 * The callbacks cover drawing (start, update, stop, touch), selection, view geometry and undo/redo
 * availability. Every body here is empty, so an event a subclass does not override has no effect.
 */
package app.annotate2

import android.graphics.Rect
import app.annotation.model.AnnotateInfo
import app.annotation.model.MotionEntity

/**
 * Implements every annotation handler as a no-op, so subclasses override only the events they
 * need.
 */
open class DefaultAnnotationWrapper : AnnotationWrapper() {
    override fun handleAnnotationStart(annotateInfo: AnnotateInfo) {
    }

    override fun handleAnnotationUpdate(annotateInfo: AnnotateInfo) {
    }

    override fun handleAnnotationStop(annotateInfo: AnnotateInfo) {
    }

    override fun handleNafaceTouchEvent(annotateInfo: AnnotateInfo, motionEntity: MotionEntity) {
    }

    override fun handleSelectionEnd(annotateInfo: AnnotateInfo) {
    }

    override fun handleSelectionStarted(annotateInfo: AnnotateInfo, rect: Rect) {
    }

    /**
     * Offsets and scale arrive with each view change but are not kept here, so a subclass that
     * needs the last values must store them.
     */
    override fun handleViewChanged(annotateInfo: AnnotateInfo, viewOffsetX: Int, viewOffsetY: Int, scale: Float) {
    }

    /**
     * Undo and redo status are keyed by annotation id, not by an AnnotateInfo.
     */
    override fun handleRedoStatusChanged(annotationId: Int, canRedo: Boolean) {
    }

    override fun handleUndoStatusChanged(annotationId: Int, canUndo: Boolean) {
    }
}
