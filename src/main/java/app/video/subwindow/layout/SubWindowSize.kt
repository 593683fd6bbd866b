/*
 * Carries one cell's width and height, plus a scale and a size-type label. Equality and hashing
 * use width and height only, so two cells that differ just in scale or sizeType compare equal.
 */
package app.video.subwindow.layout

/**
 * 尺寸声明
 * @param width 长
 * @param height 宽
 */
class SubWindowSize(var width: Int, var height: Int) {
    /**
     * 视频缩放
     */
    var scale = 0F

    /**
     * 窗口大小类型
     */
    var sizeType = "small"

    override fun toString(): String {
        return "SubWindowSize{" +
                "width=" + width +
                ", height=" + height +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SubWindowSize) return false

        return (this.width == other.width) && (this.height == other.height)
    }

    override fun hashCode(): Int {
        return 31 * this.width + height
    }
}
