/*
 * Builds drawable selection geometry and forwards rotate and zoom gestures for one annotation to
 * AnnotateService's handler. onSelectionStarted saves the rectangle's center and returns a polygon
 * path plus two handle points. The callback then uses that saved center for every rotation and
 * zoom, so onSelectionStarted must run before gestures arrive. annotationId must be set first,
 * because every handler call passes it.
 */
package app.popup

import android.graphics.Path
import android.graphics.Rect
import app.annotate2.AnnotateService
import com.lanvilio.ylservice.utils.PUtils

class SelectionController(
        val tag: String
) {
    var annotationId = 0

    /**
     * Center of the last selection; it is truncated to Int when passed to the handler.
     */
    private var centerX = 0f
    private var centerY = 0f

    val callback = object : SelectionCallback {
        override fun onRotateStart() {
            AnnotateService.annotateHandler.endSelectionTransform(annotationId)
        }

        override fun onRotateEnd() {
            AnnotateService.annotateHandler.deleteSelection(annotationId)
        }

        // The centerX and centerY parameters go unused. The center saved by onSelectionStarted is
        // passed instead, reached through this@SelectionController because the parameter names
        // shadow the fields.
        override fun onRotateAndScale(degree: Float, zoom: Float, centerX: Int, centerY: Int) {
            PUtils.iLog(tag, "doRotateAndScale", "degree :$degree, zoom:$zoom, centerX:${this@SelectionController.centerX}, centerY:${this@SelectionController.centerY}")
            // Rotation is sent before zoom, and both use the same center.
            AnnotateService.annotateHandler.rotateSelection(annotationId, degree, this@SelectionController.centerX.toInt(), this@SelectionController.centerY.toInt())
            AnnotateService.annotateHandler.zoomSelection(annotationId, zoom, this@SelectionController.centerX.toInt(), this@SelectionController.centerY.toInt())
        }
    }

    fun onSelectionStarted(rect: Rect): SelectRectModel {
        // Rect.centerX uses integer division, so left 0 and right 101 give 50.
        centerX = rect.centerX().toFloat()
        centerY = rect.centerY().toFloat()
        PUtils.iLog(tag, "onSelectionStarted", "centerX:$centerX, centerY:$centerY, left: ${rect.left}, top:${rect.top}, right:${rect.right}, bottom:${rect.bottom}")


        // Flat x,y pairs: the center first, then the corners in the order top-left, top-right,
        // bottom-right, bottom-left.
        val selectArray = floatArrayOf(
                centerX,
                centerY,
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(),
                rect.bottom.toFloat(),
                rect.left.toFloat(),
                rect.bottom.toFloat()
        )


        // Output buffers that buildPolygonPath fills with the operate and top points.
        val topPoint = FloatArray(2)
        val operatePoint = FloatArray(2)
        val rectPath = GeometryUtils.buildPolygonPath(selectArray, operatePoint, topPoint)

        return SelectRectModel(rectPath, centerX, centerY, operatePoint, topPoint)
    }


    interface SelectionCallback {
        fun onRotateStart()

        fun onRotateEnd()

        fun onRotateAndScale(degree: Float, zoom: Float, centerX: Int, centerY: Int)

    }

    /**
     * Data class equality compares the FloatArray fields by reference, not by content.
     */
    data class SelectRectModel(
            val rectPath: Path,
            val centerX: Float,
            val centerY: Float,
            val operatePoint: FloatArray,
            val topPoint: FloatArray
    )


}
