/*
 * Bridges the native AnnotationObserver callbacks to abstract handle methods that subclasses
 * implement. Each callback converts its native arguments into app models, through EntityConverter
 * or by building an AnnotateInfo from the bare id. It then runs the handler inside
 * mWrapperHelper.executeNotice, which is given a log message, or executeNoticeSilent, which is
 * given none. initialize registers mNativeObserver with Annotation and unInitialize removes that
 * same instance, so callbacks are wired only between the two calls.
 */
package app.annotate2

import android.graphics.Rect
import com.lanvilio.aqua.annotation.Annotation
import com.lanvilio.aqua.annotation.delegates.AnnotationObserver
import com.lanvilio.aqua.annotation.types.AnnotationInfo
import com.lanvilio.aqua.annotation.types.CToolDraftEvent
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity
import com.lanvilio.ylservice.call.impl.meeting.observer.AbsMeetingObserverWrapper
import app.annotation.model.AnnotateInfo
import app.annotation.model.EntityConverter
import app.annotation.model.MotionEntity
import app.render.RenderEngineHolder
import app.log.Logger

abstract class AnnotationWrapper : AbsMeetingObserverWrapper<AnnotationObserver>() {

    override fun getNativeObserver(): AnnotationObserver {
        return object : AnnotationObserver() {
            override fun onAnnotationStart(annotationInfo: AnnotationInfo?) {
                // The native info may be null; it is converted before the notice so the log
                // message can show the converted entity.
                val annotateEntity = EntityConverter.toAnnotateInfo(annotationInfo)
                mWrapperHelper.executeNotice(0, "onAnnotationStart", "annotateEntity: ${annotateEntity}") {
                    handleAnnotationStart(annotateEntity)
                }
            }

            override fun onAnnotationUpdate(annotationInfo: AnnotationInfo?) {
                val annotateEntity = EntityConverter.toAnnotateInfo(annotationInfo)
                mWrapperHelper.executeNotice(0, "onAnnotationUpdate", "annotateEntity: ${annotateEntity}") {
                    handleAnnotationUpdate(annotateEntity)
                }
            }

            override fun onAnnotationStop(annotationInfo: AnnotationInfo?) {
                annotationInfo?.apply {
                    // Runs directly on entry, outside executeNotice and only for non-null info, so
                    // the coopshare rendering for this id is removed from RenderEngineHolder
                    // before the notice is even requested.
                    Logger.e(mWrapperHelper.tag, "$[onAnnotationStop] direct unbindAnnotation -> annotationId:${annotationId}")
                    RenderEngineHolder.removeCoopshareRendering(annotationId)
                }
                val annotateEntity = EntityConverter.toAnnotateInfo(annotationInfo)
                mWrapperHelper.executeNotice(0, "onAnnotationStop", "annotateEntity: ${annotateEntity}") {
                    handleAnnotationStop(annotateEntity)
                }
            }

            override fun onSelectionEnd(annotationId: Int) {
                // This callback supplies only an id, so the AnnotateInfo carries that id and the
                // INTERACTED_WHITEBOARD type and nothing else; the selection, draft and view
                // callbacks below build theirs the same way.
                val annotateInfo = AnnotateInfo().apply {
                    this.annotationId = annotationId
                    annotateType = AnnotateTypeEntity.INTERACTED_WHITEBOARD
                }
                mWrapperHelper.executeNotice(0, "onSelectionEnd", "annotationId:${annotationId}") {
                    handleSelectionEnd(annotateInfo)
                }
            }

            override fun onSelectionStarted(
                annotationId: Int,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int
            ) {
                // Edges are taken as given; for example left 10, top 20, right 110, bottom 70
                // gives a 100 by 50 rectangle.
                val selectionRect = Rect(left, top, right, bottom)
                val annotateInfo = AnnotateInfo().apply {
                    this.annotationId = annotationId
                    annotateType = AnnotateTypeEntity.INTERACTED_WHITEBOARD
                }
                mWrapperHelper.executeNotice(0, "onSelectionStarted", "left: $left, top:$top, right:$right, bottom:$bottom") {
                    handleSelectionStarted(annotateInfo, selectionRect)
                }
            }

            override fun onToolDraftEvent(annotationId: Int, toolDraftEvent: CToolDraftEvent?) {
                val annotateInfo = AnnotateInfo().apply {
                    this.annotationId = annotationId
                    annotateType = AnnotateTypeEntity.INTERACTED_WHITEBOARD
                }
                // The nullable draft event is converted before the notice is requested.
                val motionEntity = EntityConverter.convertMotionEntity(toolDraftEvent)
                mWrapperHelper.executeNoticeSilent(0, "onNafaceTouchEvent") {
                    handleNafaceTouchEvent(annotateInfo, motionEntity)
                }
            }

            override fun onViewChanged(annotationId: Int, viewOffsetX: Int, viewOffsetY: Int, scale: Float) {
                val annotateInfo = AnnotateInfo().apply {
                    this.annotationId = annotationId
                    annotateType = AnnotateTypeEntity.INTERACTED_WHITEBOARD
                }
                mWrapperHelper.executeNoticeSilent(0, "onViewChanged") {
                    handleViewChanged(annotateInfo, viewOffsetX, viewOffsetY, scale)
                }
            }

            override fun onRedoStatusChanged(annotationId: Int, canRedo: Boolean) {
                // Undo and redo flags need no conversion and reach the handlers with the raw id.
                mWrapperHelper.executeNoticeSilent(0, "onRedoStatusChanged") {
                    handleRedoStatusChanged(annotationId, canRedo)
                }
            }

            override fun onUndoStatusChanged(annotationId: Int, canUndo: Boolean) {
                mWrapperHelper.executeNoticeSilent(0, "onUndoStatusChanged") {
                    handleUndoStatusChanged(annotationId, canUndo)
                }
            }
        }
    }

    override fun initialize() {
        Annotation.addObserver(mNativeObserver)
    }

    override fun unInitialize() {
        Annotation.removeObserver(mNativeObserver)
    }

    abstract fun handleAnnotationStart(annotateInfo: AnnotateInfo)

    abstract fun handleAnnotationUpdate(annotateInfo: AnnotateInfo)

    abstract fun handleAnnotationStop(annotateInfo: AnnotateInfo)

    /**
     * Receives each tool draft event from the engine as a MotionEntity, paired with an id-only
     * AnnotateInfo.
     */
    abstract fun handleNafaceTouchEvent(
        annotateInfo: AnnotateInfo,
        motionEntity: MotionEntity
    )

    abstract fun handleSelectionEnd(annotateInfo: AnnotateInfo)

    abstract fun handleSelectionStarted(annotateInfo: AnnotateInfo, rect: Rect)

    abstract fun handleViewChanged(
        annotateInfo: AnnotateInfo,
        viewOffsetX: Int,
        viewOffsetY: Int,
        scale: Float
    )

    abstract fun handleRedoStatusChanged(annotationId: Int, canRedo: Boolean)

    abstract fun handleUndoStatusChanged(annotationId: Int, canUndo: Boolean)

}
