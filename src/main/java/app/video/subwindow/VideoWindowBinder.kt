/*
 * Turns a list of SubWindowInfo into a LayoutRequest for this controller's windowId and commits it
 * to RenderEngineHolder. clearLayout commits a request with a window layout and nothing added to
 * it. buildLayoutRequest picks one of two fixed background colors depending on isShare. For each
 * entry it then adds a colored cell and a stream, logs the whole list, and commits. The built
 * request is also returned to the caller.
 */
package app.video.subwindow

import app.annotation.model.AnnotationConverter
import app.render.RenderEngineHolder
import app.window.WindowController
import com.lanvilio.naface.jni.LayoutRequest

private const val TAG = "VideoWindowBinder"

/**
 * 子窗口渲染画面布局提交
 */
class VideoWindowBinder : WindowController() {
    override val binderName: String
        get() = TAG

    /**
     * 清除布局
     */
    fun clearLayout() {
        logI("clearStreamLayout")
        val layoutRequest = LayoutRequest()
        layoutRequest.MakeWindowLayout(windowId)
        RenderEngineHolder.commitStreamLayout(layoutRequest)
    }

    /**
     * 执行布局绘制
     */
    fun buildLayoutRequest(infoListRender: List<SubWindowInfo>, isShare: Boolean): LayoutRequest {
        val request = LayoutRequest()
        val layout = request.MakeWindowLayout(windowId)
        if (isShare) {
            request.SetBackgroundColor(0, 0, 0, 0)
        } else {
            request.SetBackgroundColor(0x0A, 0X0C, 0X0D, 0xFF)
        }
        val builder = StringBuilder()
        builder.append("SubWindowInfoList:[ ").append("\n")
        for (subWindowInfo in infoListRender) {
            builder.append(subWindowInfo.toString())
            val sourceId = subWindowInfo.stream.userId
            // A source id of -100 marks an entry that gets neither a backing cell nor a stream,
            // and every other entry gets a colored cell over its rectangle.
            if (sourceId != -100) {
                layout.AddColor(AnnotationConverter.toFloatRect(subWindowInfo.floatRect), 21, 25, 28)
            }
            // Entries flagged for background keep only that cell, so a stream is added only for
            // unflagged entries with a valid source id.
            if (subWindowInfo.needSetBackground) {
                builder.append(", set background")
            } else if (sourceId == -100) {
                builder.append(", invalid sourceId not need commit")
            } else {
                builder.append(", commit video")
                layout.AddStream(
                    AnnotationConverter.toStreamId(subWindowInfo.stream),
                    AnnotationConverter.toFloatRect(subWindowInfo.floatRect),
                    AnnotationConverter.toTransferOptions(subWindowInfo.transferOptions)
                )
            }
            builder.append("\n")
        }
        logI("commitStreamLayout", builder.append(" ]").toString())
        RenderEngineHolder.commitStreamLayout(request)
        return request
    }
}
