/*
 * Declares the events ChannelHandler sends about annotations: start, update and stop, selection
 * and view changes, undo and redo availability, and touch motion. ChannelHandler posts some of
 * them to the main thread and calls others on the thread that reported them.
 */
package app.annotate2

import android.graphics.Rect
import app.annotation.model.AnnotateInfo
import app.annotation.model.MotionEntity

interface AnnotateListener {
    // 开始标注事件
    fun onAnnotationStarted(info: AnnotateInfo)

    fun onAnnotationRectChanged(info: AnnotateInfo, rect: Rect)

    fun onAnnotationSelected(info: AnnotateInfo)

    fun onAnnotationDraw(info: AnnotateInfo, x: Int, y: Int, scale: Float)

    fun onAnnotationUpdated(info: AnnotateInfo)

    // 标注停止事件
    fun onAnnotationStopped(info: AnnotateInfo)

    /**
     * Redo and undo changes carry only the annotation id, not the full record.
     */
    fun onRedoStatusChanged(annotationId: Int, canRedo: Boolean)

    fun onUndoStatusChanged(annotationId: Int, canUndo: Boolean)

    fun onNafaceMotion(info: AnnotateInfo, nafaceMotion: MotionEntity)
}
