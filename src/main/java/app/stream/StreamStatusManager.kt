/*
 * Relays stream state and size events from the render engine to listeners registered per stream.
 * Creating the object registers stateCallback with RenderEngineHolder. Each engine callback
 * converts the StreamId to a StreamInfo and passes a posting lambda to NoticeHelper.executeNote.
 * The post moves delivery onto the main thread, where only listeners whose streamInfo equals the
 * event's are notified.
 */
package app.stream

import android.os.Handler
import android.os.Looper
import app.annotation.model.AnnotationConverter
import app.annotation.model.StreamInfo
import app.render.RenderEngineHolder
import com.lanvilio.naface.jni.IntSize
import com.lanvilio.naface.jni.StreamId
import com.lanvilio.naface.jni.StreamStateCallback
import com.lanvilio.ylservice.call.helper.NoticeHelper
import com.lanvilio.ylservice.utils.PUtils
import java.util.concurrent.CopyOnWriteArraySet

object StreamStatusManager {
    private val tag = "StreamStatusManager"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is a copy-on-write set, so listeners can be added or removed during a notification
     * loop.
     */
    private val callbacks = CopyOnWriteArraySet<StreamListener>()
    private val stateCallback = object : StreamStateCallback() {
        override fun OnStreamStateChanged(streamId: StreamId?, status: Int) {
            // An event without a stream id cannot be matched to any listener, so it is dropped.
            if (streamId == null) return
            val streamInfo = AnnotationConverter.toStreamInfo(streamId)
            NoticeHelper.executeNote(tag, "OnStreamStateChanged", "$streamInfo, status:$status") { postStatus(streamInfo, status) }
        }

        override fun OnStreamSizeChanged(stream: StreamId?, size: IntSize?) {
            if (stream == null) return
            val streamInfo = AnnotationConverter.toStreamInfo(stream)
            // A missing size is reported as 0 by 0.
            val width = size?.width ?: 0
            val height = size?.height ?: 0
            NoticeHelper.executeNote(tag, "OnStreamSizeChanged", "$streamInfo, width:$width, height:$height") { postSize(streamInfo, width, height) }
        }
    }

    /**
     * It only logs, but calling it forces the object's init block to run, which registers the
     * engine callback.
     */
    fun setup() {
        PUtils.iLog(tag, "setup")
    }

    init {
        RenderEngineHolder.setStreamStateCallback(stateCallback)
    }

    fun addCallback(callback: StreamListener) {
        callbacks.add(callback)
        PUtils.iLog(tag, "addCallback", "size:${callbacks.size}")
    }

    fun removeCallback(callback: StreamListener) {
        callbacks.remove(callback)
        PUtils.iLog(tag, "removeCallback", "size:${callbacks.size}")
    }

    private fun postSize(streamInfo: StreamInfo, width: Int, height: Int) {
        handler.post { notifySize(streamInfo, width, height) }
    }

    private fun postStatus(streamInfo: StreamInfo, status: Int) {
        handler.post { notifyStatus(streamInfo, status) }
    }

    private fun notifySize(streamInfo: StreamInfo, width: Int, height: Int) {
        // Each listener's streamInfo is read at delivery time, not at registration.
        callbacks.filter { streamInfo == it.streamInfo }.forEach { it.onSizeChanged(width, height) }
    }

    private fun notifyStatus(streamInfo: StreamInfo, status: Int) {
        callbacks.filter { streamInfo == it.streamInfo }.forEach { it.onStatusChanged(status) }
    }
}
