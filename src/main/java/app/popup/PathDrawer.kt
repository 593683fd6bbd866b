/*
 * Keeps the outlines of touch strokes in progress and draws them with a Paint the caller supplies.
 * With antLine off, one shared Path follows the stroke. With it on, each MotionEntity gets its own
 * Path from a reusable pool, found through antLineMap. Events must arrive in down, move, up order:
 * down resets and starts a path, move extends it, and up empties it, so a stroke is only visible
 * while it is down. Emptied paths stay in the pool and getFreePath hands them out again.
 */
package app.popup

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.support.v4.util.ArrayMap
import android.support.v4.util.ArraySet
import app.annotation.model.MotionEntity
import com.lanvilio.ylservice.utils.PUtils

class PathDrawer(
        val tag: String
) {
    /**
     * Selects multi-path mode; every event method reads it and the two modes write to different
     * paths, so it should be switched only between strokes.
     */
    var antLine = false

    /**
     * Pool for multi-path mode; an empty path here counts as free for reuse.
     */
    private val pathList = ArraySet<Path>()
    /**
     * Links each active stroke's MotionEntity to the pool path it draws into; up removes the
     * entry.
     */
    private val antLineMap = ArrayMap<MotionEntity, Path>()
    private val path = Path()


    fun clear() {
        PUtils.dLog(tag, "clear")
        antLineMap.clear()
        pathList.clear()
        path.reset()
    }

    fun draw(canvas: Canvas, antLinePain: Paint) {
        // In multi-path mode, empty pool paths (the freed ones) are skipped.
        if (antLine) {
            pathList.forEach {
                if (!it.isEmpty) {
                    canvas.drawPath(it, antLinePain)
                }
            }

        } else {
            canvas.drawPath(path, antLinePain)
        }
    }

    /**
     * Returns the first empty pool path, or adds a new one when every path is in use. For example,
     * with two strokes active and no empty path, a third Path is created and added. In single-path
     * mode it returns the shared path.
     */
    fun getFreePath(): Path {
        if (antLine) {
            pathList.forEach {
                if (it.isEmpty) {
                    PUtils.dLog(tag, "getFreePath", "get free path")
                    return it
                }
            }
            PUtils.dLog(tag, "getFreePath", "new free path")
            val newPath = Path()
            pathList.add(newPath)
            return newPath
        } else {
            return path
        }
    }

    fun onActionDown(nafaceMotion: MotionEntity) {
        var freePath = getFreePath()
        // A reused or shared path may still hold old segments, so it is reset before the new
        // stroke begins.
        freePath.reset()
        freePath.moveTo(nafaceMotion.x, nafaceMotion.y)
        if (antLine) {
            antLineMap[nafaceMotion] = freePath
            PUtils.dLog(tag, "onActionDown", "antLineMap.size:${antLineMap.size}, pathList.size:${pathList.size}")
        }
    }

    fun onActionMove(nafaceMotion: MotionEntity) {
        if (antLine) {
            // A move with no matching down finds no path, and the safe call ignores it.
            val motionPath = antLineMap[nafaceMotion]
            motionPath?.lineTo(nafaceMotion.x, nafaceMotion.y)
            PUtils.dLog(tag, "onActionMove", "antLineMap.size:${antLineMap.size}, pathList.size:${pathList.size}")
        } else {
            path.lineTo(nafaceMotion.x, nafaceMotion.y)
        }
    }

    fun onActionUp(nafaceMotion: MotionEntity) {
        if (antLine) {
            val motionPath = antLineMap[nafaceMotion]
            // Emptying the path returns it to the pool for getFreePath; removing the map entry
            // ends the stroke.
            motionPath?.reset()
            antLineMap.remove(nafaceMotion)
            PUtils.dLog(tag, "onActionUp", "antLineMap.size:${antLineMap.size}, pathList.size:${pathList.size}")
        } else {
            path.reset()
        }
    }
}
