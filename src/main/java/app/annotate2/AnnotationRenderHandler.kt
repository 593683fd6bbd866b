/*
 * Wraps the native Annotation engine by annotation id: setters forward colours, pen settings,
 * input mode, view sizes, and selection, undo and erase commands to Annotation. Getters read its
 * responses, and they, like zoomSelection, treat only bizCode 900200 as a usable result. Touch
 * input flows through handleTouchEvent, which drops events for locked ids, buffers DOWN and short
 * MOVE steps as copies in pendingEvents, and flushes them in order ahead of the event that
 * triggers the flush. Touch start and end are announced to AnnotationRemovedListener subscribers
 * through dispatchAnnotationReady, gated by the gesture setting and by a sender or sharing being
 * present. startRender registers the inner whiteboard observer.
 */
package app.annotate2

import android.graphics.Color
import android.view.MotionEvent
import com.lanvilio.aqua.annotation.Annotation
import com.lanvilio.ylannotate.entity.InputModeEntity
import com.lanvilio.ylannotate.entity.PenSizeEntity
import com.lanvilio.ylannotate.entity.PenTypeEntity
import app.log.Logger
import app.annotation.model.Color2
import app.annotation.model.EntityConverter
import app.log.Listener

class AnnotationRenderHandler : AnnotationRemovedDispatcher<AnnotationRemovedListener>() {

    /**
     * Starts true; written by setActive and read back by isActive.
     */
    private var active: Boolean = true

    /**
     * Copies of DOWN and short MOVE events not yet given to the engine, kept in arrival order;
     * each copy is recycled once it is sent, or dropped on CANCEL.
     */
    private val pendingEvents = ArrayList<MotionEvent>()

    /**
     * Whiteboard observer whose open and close callbacks do nothing; startRender registers it.
     */
    private val whiteboard: NoOpWhiteboardWrapper = NoOpWhiteboardWrapper()

    fun setCoopShareProperty(key: String, value: String) {
        Logger.e("setCoopshareProp", "key:${key} , value:${value}")
        Annotation.setCoopshareProp(key, value)
    }

    fun setDefaultBackgroundColor(annotationId: Int, colorEntity: Color2) {
        // The colour reaches the engine as four separate channels; the returned bizCode is kept
        // only for the log.
        val bizCode = Annotation.setDefaultBackgroundColor(
            annotationId,
            colorEntity.red,
            colorEntity.green,
            colorEntity.blue,
            colorEntity.alpha
        ).bizCode
        annotationId.logInfo("setDefaultBackgroundColor", "bizCode:${bizCode}, color:${colorEntity}")
    }

    fun isActive(): Boolean = active

    /**
     * Sets the canvas colour of the annotation now shown (setDefaultBackgroundColor sets the one a
     * new page starts with).
     */
    fun setBackgroundColor(annotationId: Int, colorEntity: Color2) {
        val bizCode = Annotation.setBackgroundColor(
            annotationId,
            colorEntity.red,
            colorEntity.green,
            colorEntity.blue,
            colorEntity.alpha
        ).bizCode
        annotationId.logInfo("setBackgroundColor", "bizCode:${bizCode}, color:${colorEntity}")
    }

    /**
     * Annotations whose input is locked: their touches are not drawn, as while the annotation
     * panel is closed.
     */
    private val lockedIds = HashSet<Int>()

    fun setLocked(annotationId: Int, locked: Boolean) {
        annotationId.logInfo("setLocked", "locked:$locked")
        // setLocked and isLocked both lock on the set, so a check sees a finished add or remove;
        // adding an id already present or removing an absent one changes nothing.
        synchronized(lockedIds) {
            if (locked) lockedIds.add(annotationId) else lockedIds.remove(annotationId)
        }
    }

    fun isLocked(annotationId: Int): Boolean = synchronized(lockedIds) { lockedIds.contains(annotationId) }


    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setFollowSenderEnabled(annotationId: Int, enable: Boolean) {
        annotationId.logInfo("enableAlwaysFollowSenderView", "enable:${enable}")
        Annotation.enableAlwaysFollowSenderView(annotationId, enable)
    }

    /**
     * Starts from a fresh Color2 and copies the engine's RGBA into it only when bizCode is 900200;
     * on any other code the returned Color2 keeps its constructor values. Inside apply, this is
     * the Color2 being filled, so the log shows the returned colour.
     */
    fun getBackgroundColor(annotationId: Int) = Color2().apply {
        val response = Annotation.getBackgroundColor(annotationId)
        if (response.bizCode == 900200){
            val rgbaColor = response.data
            red = rgbaColor.red
            green = rgbaColor.green
            blue = rgbaColor.blue
            alpha = rgbaColor.alpha
        }
        annotationId.logInfo("getBackgroundColor", "colorEntity:${this}, bizCode:${response.bizCode}, message:${response.message}")

    }


    /**
     * True while the input mode is DELETE: a finger then erases (see toInputToolType).
     */
    private var eraserToolEnabled = false

    fun isEraserToolEnabled(): Boolean = eraserToolEnabled

    fun setInputMode(annotationId: Int, inputModeEntity: InputModeEntity) {
        annotationId.logInfo("setInputMode", "InputModeEntity:$inputModeEntity")
        // Any mode other than DELETE clears the flag, so switching back to a drawing mode turns
        // erasing off.
        eraserToolEnabled = inputModeEntity == InputModeEntity.DELETE
        Annotation.setInputMode(
            annotationId,
            EntityConverter.convertInputMode(inputModeEntity)
        )
    }

    fun setPenColor(annotationId: Int, penColor: Int) {
        // Splits a packed ARGB int into channels; for example 0x80FF0000 gives alpha 128, red 255,
        // green 0 and blue 0, which reach the engine in red, green, blue, alpha order.
        val alpha = Color.alpha(penColor)
        val red = Color.red(penColor)
        val green = Color.green(penColor)
        val blue = Color.blue(penColor)
        annotationId.logInfo(
            "setPenColor",
            "alpha:$alpha, red:$red, green:$green, blue:$blue"
        )
        Annotation.setPenColor(annotationId, red, green, blue, alpha)
    }

    fun setPenSize(annotationId: Int, penSizeEntity: PenSizeEntity) {
        annotationId.logInfo("setPenSize", "PenSizeEntity:$penSizeEntity")
        // The converter maps the entity to the engine's size value; the last argument is always 0
        // here.
        Annotation.setPenSize(
            annotationId,
            EntityConverter.convertPenSize(penSizeEntity),
            0
        )
    }

    fun setPenType(annotationId: Int, penType: PenTypeEntity) {
        annotationId.logInfo("setPenType", "PenTypeEntity:$penType")
        Annotation.setPenType(
            annotationId,
            EntityConverter.convertPenType(penType)
        )
    }

    /**
     * Tags the whiteboard wrapper with this handler's tag, then registers its observer with
     * Whiteboard through WhiteboardWrapper.initialize.
     */
    fun startRender() {
        whiteboard.setTag(tag)
        whiteboard.initialize()
    }

    /**
     * Returns false for a locked id without touching pendingEvents or the engine. DOWN and a
     * buffered MOVE return true at once. Every other path returns the engine's data for the
     * current event, which is sent after any flushed buffer so the engine sees events in their
     * original order. Action values carrying pointer-index bits, such as a second finger going
     * down, match no branch and go straight to the engine.
     */
    fun handleTouchEvent(annotationId: Int, motionEvent: MotionEvent): Boolean {
        if (isLocked(annotationId)) {
            return false
        }
        when(motionEvent.action){
            MotionEvent.ACTION_DOWN->{
                dispatchAnnotationReady(MotionEvent.ACTION_DOWN)
                // A copy is kept because the event passed in can be reused by the framework after
                // this call returns; the DOWN reaches the engine only when the buffer is next
                // flushed.
                pendingEvents.add(MotionEvent.obtain(motionEvent))
                return true
            }

            MotionEvent.ACTION_CANCEL->{
                // Buffered events are discarded, not sent, and the CANCEL itself still goes to the
                // engine below.
                pendingEvents.forEach { it.recycle() }
                pendingEvents.clear()
            }

            MotionEvent.ACTION_UP->{
                // The buffer is flushed before the UP itself is sent, and listeners hear of the
                // touch end before that final send.
                pendingEvents.forEach { event ->
                    Annotation.onMotionEvent(annotationId, EntityConverter.convertMotionEvent(event))
                    event.recycle()
                }
                pendingEvents.clear()
                dispatchAnnotationReady(MotionEvent.ACTION_UP)
            }

            MotionEvent.ACTION_MOVE->{
                // Small moves are buffered; the buffer is flushed to the engine once the
                // pointer has moved more than 16px from the last buffered event or it holds over 32 events.
                val last = pendingEvents.lastOrNull()
                if (last != null) {
                    val dx = motionEvent.x - last.x
                    val dy = motionEvent.y - last.y
                    // Squared distance is compared with 256, 16 squared, so no square root is
                    // needed; a step from (100,100) to (110,110) gives 200 and is buffered, while
                    // one to (115,110) gives 325 and flushes.
                    val distSquared = dx * dx + dy * dy
                    // The size check runs before the add, so the buffer can reach 33 copies, and
                    // the next move then flushes it.
                    if (distSquared > 256f || pendingEvents.size > 32) {
                        pendingEvents.forEach { event ->
                            Annotation.onMotionEvent(annotationId, EntityConverter.convertMotionEvent(event))
                            event.recycle()
                        }
                        pendingEvents.clear()
                    } else {
                        pendingEvents.add(MotionEvent.obtain(motionEvent))
                        return true
                    }
                }
            }

        }
        // Sends the current event and returns the engine's data as the handled result.
        return Annotation.onMotionEvent(annotationId, EntityConverter.convertMotionEvent(motionEvent)).data
    }


    /**
     * The in-meeting gesture setting (enableTouchEventLevels): while off, touch start and end are
     * not reported to the listeners, so the bars stay as they are during a touch.
     */
    private var touchEventLevelsEnabled = true

    fun setTouchEventLevelsEnabled(enabled: Boolean) {
        touchEventLevelsEnabled = enabled
    }

    /**
     * Called by handleTouchEvent with DOWN and UP. Nothing is sent while the gesture setting is
     * off, or while AnnotateService's channel handler reports neither a current sender nor a
     * current sharing; otherwise each registered listener receives the action through
     * ReadyNotifier.
     */
    fun dispatchAnnotationReady(action: Int) {
        if (!touchEventLevelsEnabled) {
            return
        }
        val hasCurrentSender =
            AnnotateService.channelHandler.getCurrentSender() != null
        val hasCurrentSharing =
            AnnotateService.channelHandler.currentSharing != null
        if (hasCurrentSender || hasCurrentSharing) {
            forEachListener(ReadyNotifier(action))
        }
    }

    fun setWindowSize(annotationId: Int, width: Int, height: Int) {
        // Only an exact zero in either dimension is rejected: it is logged at debug level and
        // never passed to the engine.
        if (width == 0 || height == 0){
            annotationId.logDebug( "setWindowSize","not allow size = 0, width:${width}, height${height}")
            return
        }
        annotationId.logInfo("setWindowSize", "annotationId:${annotationId}, width:${width}, height:${height}")
        Annotation.setWindowSize(annotationId, width, height)
    }
    fun setBaseViewSize(annotationId: Int, width: Int, height: Int) {
        annotationId.logInfo("setBaseViewSize", "annotationId:${annotationId}, width:${width} , height:${height}")
        Annotation.setBaseViewSize(annotationId, width, height)
    }


    fun deleteSelection(annotationId: Int) {
        annotationId.logCommand("selectDelete")
        Annotation.selectionDelete(annotationId)
    }

    fun rotateSelection(annotationId: Int, angle: Float, offsetX: Int, offsetY: Int) {
        Annotation.selectionRotate(annotationId, angle, offsetX, offsetY)
    }


    fun zoomSelection(annotationId: Int, scale: Float, offsetX: Int, offsetY: Int): Boolean {
        // Success means bizCode 900200; rotateSelection and endSelectionTransform return nothing.
        return Annotation.selectionZoom(annotationId, scale, offsetX, offsetY).bizCode == 900200
    }

    fun endSelectionTransform(annotationId: Int) {
        Annotation.selectionTransformEnd(annotationId)
    }

    fun undo(annotationId: Int) {
        annotationId.logCommand("undo")
        Annotation.undo(annotationId)
    }

    fun redo(annotationId: Int) {
        annotationId.logCommand("redo")
        Annotation.redo(annotationId)
    }

    fun canUndo(annotationId: Int): Boolean {
        val response = Annotation.canUndo(annotationId)
        // Any bizCode other than 900200 yields false, whatever the response data holds.
        val canUndo = if (response.bizCode == 900200){
            response.data
        }else{
            false
        }
        annotationId.logInfo("canUndo", "canUndo:${canUndo}, bizCode:${response.bizCode}, message:${response.message}")
        return canUndo
    }

    fun canRedo(annotationId: Int): Boolean {
        val response = Annotation.canRedo(annotationId)
        // Same rule as canUndo: only bizCode 900200 lets the response data through.
        val canRedo = if (response.bizCode == 900200){
            response.data
        }else{
            false
        }
        annotationId.logInfo("canRedo", "canRedo:${canRedo}, bizCode:${response.bizCode}, message:${response.message}")
        return canRedo
    }

    fun eraseAll(annotationId: Int) {
        annotationId.logCommand("eraseAll")
        Annotation.clearAll(annotationId)
    }

    fun eraseSelf(annotationId: Int) {
        annotationId.logCommand("eraseSelf")
        Annotation.clearSelf(annotationId)
    }

    /**
     * Also used as the whiteboard wrapper's tag in startRender.
     */
    override val tag: String
        get() = "RenderHandler"

    companion object

    /**
     * Whiteboard open and close results are ignored here, but registering it still gives
     * startRender a whiteboard observer.
     */
    class NoOpWhiteboardWrapper : WhiteboardWrapper() {
        override fun handleWhiteboardOpen(success: Boolean) {
        }

        override fun handleWhiteboardClose(success: Boolean) {
        }

    }

    /**
     * Carries one touch action to each listener handed over by forEachListener.
     */
    private class ReadyNotifier(private val action: Int) :
        Listener<AnnotationRemovedListener> {
        override fun onEvent(lsn: AnnotationRemovedListener) {
            // The touch action is delivered as the argument of onAnnotationTouch.
            lsn.onAnnotationTouch(action)
        }
    }

}
