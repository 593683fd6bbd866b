/*
 * Tracks active touch pointers by pointerId and draws each one as a filled circle. updatePointer
 * takes down, move and up events, and draw renders the latest entity stored for each pointer. The
 * three methods synchronize on the instance, so updates and drawing can come from different
 * threads.
 */
package app.popup

import android.graphics.Canvas
import android.graphics.Paint
import android.util.SparseArray
import app.annotation.model.MotionEntity
import com.lanvilio.ylservice.utils.PUtils

class PointerDrawer(
        val tag: String
) {
    val pointers = SparseArray<MotionEntity>()

    @Synchronized
    fun clear() {
        PUtils.dLog(tag, "clear")
        pointers.clear()
    }

    @Synchronized
    fun draw(canvas: Canvas, paint: Paint) {
        if (pointers.size() > 0) {
            for (index in 0 until pointers.size()) {
                val motion = pointers.valueAt(index)

                if (motion.isValid()) {
                    // The radius is half of size, so a size of 20 draws a circle of radius 10.
                    canvas.drawCircle(motion.x, motion.y, motion.size / 2, paint)
                }
            }
        }
    }

    @Synchronized
    fun updatePointer(nafaceMotion: MotionEntity) {
        // Down and move both store the newest entity for the pointer and up drops it; any other
        // action string is ignored.
        when (nafaceMotion.action) {
            "down" -> {
                pointers.put(nafaceMotion.pointerId, nafaceMotion)
            }

            "up" -> {
                pointers.remove(nafaceMotion.pointerId)
            }

            "move" -> {
                pointers.put(nafaceMotion.pointerId, nafaceMotion)
            }
        }
    }
}
