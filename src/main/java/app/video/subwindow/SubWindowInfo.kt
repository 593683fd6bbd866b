/*
 * Holds one sub-window's render description: the stream it shows, its rectangle, and the transfer
 * options (invert, rotation, scale policy), plus cell width, height, scale and size type. Callers
 * fill it through setStream, setFloatRect and setTransferOptions. setTransferOptions branches on
 * stream.userId, so its result depends on setStream having run first. toString gives the one-line
 * summary that the layout binder logs for each entry.
 */
package app.video.subwindow

import app.annotation.model.RectEntity
import app.annotation.model.StreamInfo
import app.annotation.model.TransferParams

class SubWindowInfo {

    /**
     * 是否需要设置背景色
     */
    var needSetBackground = false
        private set

    /**
     * 渲染流
     */
    val stream = StreamInfo()

    /**
     * 矩形
     */
    val floatRect = RectEntity()

    /**
     * 渲染参数信息
     */
    val transferOptions = TransferParams()

    var width = 0

    var height = 0

    /**
     * 窗口大小类型
     */
    var windowType = "small"

    /**
     * 视频缩放
     */
    var scale = 0F

    /**
     * 设置矩形
     */
    fun setFloatRect(left: Float, top: Float, right: Float, bottom: Float) {
        floatRect.left = left
        floatRect.top = top
        floatRect.right = right
        floatRect.bottom = bottom
    }

    /**
     * 设置流
     */
    fun setStream(talkId: Int, sourceId: Int, streamType: Int, needSetBackground: Boolean) {
        stream.talkId = talkId
        stream.userId = sourceId
        stream.streamType = streamType
        this.needSetBackground = needSetBackground
    }

    /**
     * 设置流的操作参数
     */
    fun setTransferOptions(index: Int, rotate: Int, fix: Int) {
        // Invert takes the passed index only when the source id is -1, and any other source gets
        // invert 0.
        if (stream.userId == -1) {
            transferOptions.invert = index
        } else {
            transferOptions.invert = 0
        }
        transferOptions.rotation = rotate
        transferOptions.scalePolicy = fix
    }


    override fun toString(): String {
        return "SubWindowInfo(needSetBackground=$needSetBackground, windowType=$windowType" +
                ",StreamId={talkId:${stream.talkId}, sourceId:${stream.userId}, streamType:${stream.streamType}" +
                "}, FloatRect={left:${floatRect.left}, top:${floatRect.top}, right:${floatRect.right}, bottom:${floatRect.bottom}" +
                ", TransferOptions={invert:${transferOptions.invert}, rotatation:${transferOptions.rotation}, scalePolicy:${transferOptions.scalePolicy}})"
    }
}
