/*
 * Holds the shared render, channel and file handlers and brings annotation up in a fixed order. It
 * first enables the annotation, whiteboard and coopshare features, then initializes the render
 * engine and stream status. After that it starts rendering, registers channel events with
 * setUseSunia turned off, and initializes file handling.
 */
package app.annotate2

import com.lanvilio.aqua.annotation.Annotation
import app.log.Logger
import app.render.RenderEngineHolder
import app.stream.StreamStatusManager

object AnnotateService
{
    private const val TAG = "AnnotateService"

    public val annotateHandler = AnnotationRenderHandler()
    public val channelHandler = ChannelHandler()
    public val fileHandler = FileHandler()

    public fun init()
    {
        Logger.info(TAG, "init")

        Annotation.setAnnotationEnable(true)
        Annotation.setWhiteboardEnable(true)
        Annotation.setUseLibCoopshare(true)

        RenderEngineHolder.initRenderEngine()
        StreamStatusManager.setup()

        annotateHandler.startRender()

        // Registers the event listener, so pool tracking and listener dispatch start from here.
        channelHandler.initialize()
        channelHandler.setSuniaEnable(false)

        fileHandler.init()
    }
}
