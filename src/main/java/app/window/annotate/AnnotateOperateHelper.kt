/*
 * Forwards annotation editing commands to the shared annotation render handler, tagging each with
 * annotationId: undo, redo, erase, pen settings and input mode. Every command targets the id held
 * at call time, so annotationId must be set before anything is called.
 */
package app.window.annotate

import app.annotate2.AnnotateService
import app.annotate2.AnnotationRenderHandler
import com.lanvilio.ylannotate.entity.InputModeEntity
import com.lanvilio.ylannotate.entity.PenSizeEntity
import com.lanvilio.ylannotate.entity.PenTypeEntity

class AnnotateOperateHelper {
    private val tag = "AnnotateOperateHelper"
    /**
     * Read from AnnotateService on every access, so a replaced handler is picked up without
     * recreating this helper.
     */
    private val annotateController: AnnotationRenderHandler
        get() = AnnotateService.annotateHandler

    /**
     * Stays 0 until the caller assigns it.
     */
    var annotationId: Int = 0

    fun canRedo(): Boolean {
        return annotateController.canRedo(annotationId)
    }

    fun canUndo(): Boolean {
        return annotateController.canUndo(annotationId)
    }

    fun eraseAll() {
        annotateController.eraseAll(annotationId)
    }

    fun eraseSelf() {
        annotateController.eraseSelf(annotationId)
    }

    fun redo() {
        annotateController.redo(annotationId)
    }

    fun undo() {
        annotateController.undo(annotationId)
    }

    fun setInputMode(mode: InputModeEntity) {
        annotateController.setInputMode(annotationId, mode)

        // Delete mode also sets two co-op share properties for the eraser: mode "object" and show
        // range "24". These properties are not tied to annotationId, and no branch here resets
        // them when another mode is chosen.
        if (InputModeEntity.DELETE == mode) {
            annotateController.setCoopShareProperty("wb.inputmode.eraser.mode", "object")
            annotateController.setCoopShareProperty("wb.inputmode.eraser.show_range", "24")
        }
    }

    fun setPenColor(color: Int) {
        annotateController.setPenColor(annotationId, color)
    }

    fun setPenSize(size: PenSizeEntity) {
        annotateController.setPenSize(annotationId, size)
    }

    fun setPenType(type: PenTypeEntity) {
        annotateController.setPenType(annotationId, type)
    }
}
