package app.video.subwindow.layout

/**
 * 布局生产者
 */
interface LayoutProvider {

    /**
     * 设置网格大小
     */
    fun setGridSize(size: Int)

    /**
     * 创建尺寸
     */
    fun buildSizeList(size: Int): ArrayList<SubWindowSize>

    /***
     * 设置可用空间
     */
    fun setSize(width: Int, height: Int)

    /**
     * 创建位置
     */
    fun buildPosList(
        size: Int,
        top: Int,
        left: Int,
        maxWidth: Int,
        specificationWidth: Int,
        specificationHeight: Int
    ): ArrayList<LayoutPosition>
}
