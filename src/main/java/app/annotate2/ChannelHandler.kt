/*
 * Connects annotation library events to app listeners and to a pool of running annotation records.
 * The inner event listener handles start, update and stop. It sends records of type
 * INTERACTED_WHITEBOARD to the pool's whiteboard list and SHARE, INTERACTED_SHARE and WHITEBOARD
 * records to the share list, then notifies listeners on the main thread. Selection and motion
 * events reach listeners on the reporting thread. initialize, called from AnnotateService.init or
 * prepare, registers the listener. Opening and closing a whiteboard are asynchronous and forward
 * the library's result code to the caller's callback through callbackHelper.
 */
package app.annotate2

import android.graphics.Rect
import com.lanvilio.aqua.annotation.Annotation
import com.lanvilio.aqua.whiteboard.Whiteboard
import com.lanvilio.aqua.whiteboard.callbacks.WhiteboardBizCodeCallback
import com.lanvilio.ylannotate.entity.AnnotateTypeEntity
import com.lanvilio.ylservice.call.helper.YLogHelper
import com.lanvilio.ylservice.call.impl.base.BizCodeCallback
import app.log.Logger
import app.annotation.model.AnnotateInfo
import app.annotation.model.MotionEntity

class ChannelHandler : CallbackDispatcher<AnnotateListener>()
{
    //region Fields

    private val annotationCallback = AnnotateEventListener()

    //endregion
    //region Public

    private var initialized = false

    public fun initialize()
    {
        annotationCallback.setTag(tag2)
        annotationCallback.initialize()
        initialized = true
    }

    public fun setSuniaEnable(enable: Boolean)
    {
        val log = YLogHelper.logISet(tag2, "setSuniaEnable", enable)
        val ret = Annotation.setUseSunia(enable)
        // The library's result is only logged; setSuniaEnable returns nothing to its caller.
        YLogHelper.logResponse(tag2, ret.bizCode, ret.message, log, enable, null)
    }

    public fun openWhiteboard(callback: BizCodeCallback<Void?>?)
    {
        val log = YLogHelper.logISet(tag2, "openWhiteboard")
        Whiteboard.openWhiteboard(object : WhiteboardBizCodeCallback() {
            override fun onWhiteboardBizCodeCallback(bizcode: Int, message: String) {
                // The caller's callback may be null; it is passed to executeCallback as is.
                callbackHelper.executeCallback(bizcode, message, log, "", callback)
            }
        })
    }

    public fun closeWhiteboard(deleteCache: Boolean, callback: BizCodeCallback<Void?>?)
    {
        val log = YLogHelper.logISet(tag2, "closeWhiteboard", "deleteCache $deleteCache")
        Whiteboard.closeWhiteboard2(deleteCache, object : WhiteboardBizCodeCallback() {
            override fun onWhiteboardBizCodeCallback(bizcode: Int, message: String) {
                callbackHelper.executeCallback(bizcode, message, log, "", callback)
            }
        })
    }

    public fun closeWhiteboardAndDeleteCache(callback: BizCodeCallback<Void?>?)
    {
        closeWhiteboard(true, callback)
    }

    /**
     * Counts only INTERACTED_WHITEBOARD records. Records of type WHITEBOARD are kept in the share
     * list, so they show up in the share queries instead.
     */
    public fun hasWhiteboardAnnotate() = annotateInfoPool.hasWhiteboardAnnotate()

    public fun hasShareAnnotate() = annotateInfoPool.hasShareAnnotate()

    public fun getCurShareAnnotate() = annotateInfoPool.getCurShareAnnotate()

    public fun getCurWhiteboardAnnotate() = annotateInfoPool.getCurWhiteboardAnnotate()

    public fun getActiveWhiteboardAnnotate() = annotateInfoPool.getActiveWhiteboardAnnotate()

    /**
     * The interacted whiteboard now shown, or null.
     */
    public fun getInteractedWhiteboardInfo() = annotateInfoPool.getCurWhiteboardAnnotate()

    /**
     * The current share annotation (share, whiteboard or interacted share), or null.
     */
    public fun getCurrentAnnotateInfo() = annotateInfoPool.getCurShareAnnotate()

    /**
     * The whiteboard this device opened and draws on as sender, or null.
     */
    public fun getCurrentSender() = annotateInfoPool.getActiveWhiteboardAnnotate()

    /**
     * The share annotation now running, or null.
     */
    public val currentSharing: AnnotateInfo?
        get() = annotateInfoPool.getCurShareAnnotate()

    /**
     * True while any share annotation or whiteboard runs.
     */
    public fun isAnnotating() = hasShareAnnotate() || hasWhiteboardAnnotate()

    /**
     * The running annotation: the current share annotation, else the current whiteboard.
     */
    public fun getAnnotateInfo() = getCurShareAnnotate() ?: getCurWhiteboardAnnotate()

    /**
     * Makes sure the annotation events are registered before a window binds an annotation.
     */
    public fun prepare()
    {
        if (!initialized) {
            initialize()
        }
    }

    //endregion
    //region Property

    private val annotateInfoPool = AnnotateInfoPool()

    override val tag2: String
        get() = "ChannelHandler"

    //endregion
    //region Inner classes

    private inner class AnnotateEventListener : DefaultAnnotationWrapper() {
        /**
         * Records of any other annotateType are only logged and are not added to the pool.
         */
        override fun handleAnnotationStart(info: AnnotateInfo) {
            when(info.annotateType) {
                AnnotateTypeEntity.INTERACTED_WHITEBOARD -> {
                    annotateInfoPool.addToWhiteboard(info)
                    forEachListenerOnMain { it.onAnnotationStarted(info) }
                }
                AnnotateTypeEntity.INTERACTED_SHARE, AnnotateTypeEntity.SHARE, AnnotateTypeEntity.WHITEBOARD -> {
                    annotateInfoPool.addToShare(info)
                    forEachListenerOnMain { it.onAnnotationStarted(info) }
                }
                else -> Logger.warn(tag2, "[onAnnotationStart] invalid annotateType")
            }
        }

        /**
         * Because the pool's update appends when no id matches, an update for an id never seen at
         * start still makes that record current.
         */
        override fun handleAnnotationUpdate(info: AnnotateInfo) {
            when(info.annotateType) {
                AnnotateTypeEntity.INTERACTED_WHITEBOARD -> {
                    annotateInfoPool.updateWhiteboardInfo(info)
                    forEachListenerOnMain { it.onAnnotationUpdated(info) }
                }
                AnnotateTypeEntity.INTERACTED_SHARE, AnnotateTypeEntity.SHARE, AnnotateTypeEntity.WHITEBOARD -> {
                    annotateInfoPool.updateShareInfo(info)
                    forEachListenerOnMain { it.onAnnotationUpdated(info) }
                }
                else -> Logger.warn(tag2, "[onAnnotationUpdate] invalid annotateType")
            }
        }

        override fun handleAnnotationStop(info: AnnotateInfo) {
            when(info.annotateType) {
                AnnotateTypeEntity.INTERACTED_WHITEBOARD -> {
                    annotateInfoPool.removeFromWhiteboard(info)
                    // Listeners are told the annotation stopped even if no record with that id was
                    // in the pool.
                    forEachListenerOnMain { it.onAnnotationStopped(info) }
                }
                AnnotateTypeEntity.INTERACTED_SHARE, AnnotateTypeEntity.SHARE, AnnotateTypeEntity.WHITEBOARD -> {
                    annotateInfoPool.removeFromShare(info)
                    forEachListenerOnMain { it.onAnnotationStopped(info) }
                }
                else -> Logger.warn(tag2, "[onAnnotationStop] invalid annotateType")
            }
        }

        /**
         * Redo status is reported as onRedoStatusChanged. Undo status is reported as
         * onUndoStatusChanged.
         */
        override fun handleRedoStatusChanged(annotationId: Int, canRedo: Boolean) {
            forEachListenerOnMain { it.onRedoStatusChanged(annotationId, canRedo) }
        }

        override fun handleUndoStatusChanged(annotationId: Int, canUndo: Boolean) {
            forEachListenerOnMain { it.onUndoStatusChanged(annotationId, canUndo) }
        }

        override fun handleSelectionStarted(info: AnnotateInfo, rect: Rect) {
            // Unlike start, update and stop, this runs on the thread that reported the event, so
            // listeners that touch the UI must switch threads themselves.
            forEachListener { it.onAnnotationRectChanged(info, rect) }
        }

        override fun handleSelectionEnd(info: AnnotateInfo) {
            forEachListener { it.onAnnotationSelected(info) }
        }

        override fun handleViewChanged(info: AnnotateInfo, x: Int, y: Int, scale: Float) {
            // View position and scale changes are posted to the main thread.
            forEachListenerOnMain { it.onAnnotationDraw(info, x, y, scale) }
        }

        override fun handleNafaceTouchEvent(info: AnnotateInfo, nafaceMotion: MotionEntity) {
            // Motion events are delivered synchronously on the reporting thread, with no posting.
            forEachListener { it.onNafaceMotion(info, nafaceMotion) }
        }
    }
}
