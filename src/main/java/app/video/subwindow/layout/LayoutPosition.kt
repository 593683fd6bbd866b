/*
 * Describes one cell by its pixel edges and by the same edges as fractions of a reference area.
 * setSize and setOrigin must come before any edge setter, since each setter converts through the
 * current width, height and origin. Pixel setters derive the ratio as (edge - origin) / extent.
 * Ratio setters derive the pixel edge as ratio * extent + origin, truncated to Int. For example,
 * with left origin 100 and width 800, setLeft(300) gives leftRatio 0.25, and setLeftRatio(0.25)
 * gives 300 again.
 */
package app.video.subwindow.layout

/**
 * 定位声明
 */
class LayoutPosition {
    private var width: Int = 0
    private var height: Int = 0
    var top: Int = 0
        private set
    var right: Int = 0
        private set
    var bottom: Int = 0
        private set
    var left: Int = 0
        private set
    var topRatio: Float = 0F
        private set
    var rightRatio: Float = 0F
        private set
    var bottomRatio: Float = 0F
        private set
    var leftRatio: Float = 0F
        private set
    private var originX = 0
    private var originY = 0

    /**
     * 设置计算比例时的坐标原点
     */
    fun setOrigin(top: Int, left: Int): LayoutPosition {
        // originX takes the left argument and originY the top one, matching the x and y axes
        // despite the parameter order.
        originX = left
        originY = top
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setLeft(left: Int): LayoutPosition {
        this.left = left
        // With a width of 0 this float division yields infinity or NaN rather than throwing.
        leftRatio = (left - originX).toFloat() / width
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setLeftRatio(ratio: Float): LayoutPosition {
        leftRatio = ratio
        left = (ratio * width + originX).toInt()
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setTop(top: Int): LayoutPosition {
        this.top = top
        topRatio = (top - originY).toFloat() / height
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setTopRatio(ratio: Float): LayoutPosition {
        topRatio = ratio
        top = (ratio * height + originY).toInt()
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setBottom(bottom: Int): LayoutPosition {
        this.bottom = bottom
        bottomRatio = (bottom - originY).toFloat() / height
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setBottomRatio(ratio: Float): LayoutPosition {
        bottomRatio = ratio
        bottom = (ratio * height + originY).toInt()
        return this
    }

    /**
     * 设置尺寸坐标
     */
    fun setSize(width: Int, height: Int): LayoutPosition {
        this.width = width
        this.height = height
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setRight(right: Int): LayoutPosition {
        this.right = right
        rightRatio = (right - originX).toFloat() / width
        return this
    }

    /**
     * 像素像素坐标
     */
    fun setRightRatio(ratio: Float): LayoutPosition {
        rightRatio = ratio
        right = (ratio * width + originX).toInt()
        return this
    }
}
