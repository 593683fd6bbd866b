/*
 * Base for sub-window layouts: it stores the usable area and grid size, and owns two reusable
 * result lists that buildSizeList and buildPosList clear and pass to the subclass fill methods.
 * Both builders return an empty list when gridSize or the count is 0, so fill methods may divide
 * by gridSize. Callers get back the same list instances every time, so a later build overwrites
 * what an earlier call returned.
 */
package app.video.subwindow.layout

/**
 * 抽象的子窗口矩阵布局
 */
abstract class AbstractLayoutProvider : LayoutProvider {
    /**
     * width
     */
    var width: Int = 0
        private set

    /**
     * height
     */
    var height: Int = 0
        private set

    /**
     * 网个尺寸
     */
    var gridSize: Int = 0
        private set

    /**
     * 网格单元总数
     */
    private var gridArea: Int = 0

    /**
     * 缓存
     */
    private val mPosList: ArrayList<LayoutPosition> = arrayListOf()
    private val mSizeList: ArrayList<SubWindowSize> = arrayListOf()

    override fun setGridSize(size: Int) {
        this.gridSize = size
        this.gridArea = size * size
    }

    override fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    override fun buildSizeList(count: Int): ArrayList<SubWindowSize> {
        mSizeList.also {
            it.clear()
            if (gridSize == 0 || count == 0) {
                return mSizeList
            }
            fillSizeList(count, it)
            return mSizeList
        }
    }

    override fun buildPosList(
        size: Int,
        top: Int,
        left: Int,
        maxWidth: Int,
        width: Int,
        height: Int
    ): ArrayList<LayoutPosition> {
        mPosList.also {
            it.clear()
            if (gridSize == 0 || size == 0) {
                return mPosList
            }
            fillPosList(size, top, left, maxWidth, width, height, it)
            return mPosList
        }
    }

    /**
     * 填充Size列表
     */
    abstract fun fillSizeList(size: Int, output: ArrayList<SubWindowSize>)

    /**
     * 填充位置列表
     */
    abstract fun fillPosList(
        size: Int,
        top: Int,
        left: Int,
        maxWidth: Int,
        width: Int,
        height: Int,
        output: ArrayList<LayoutPosition>
    )

    /**
     * 重置网格大小
     */
    fun resetGridSize(size: Int) {
        // Unlike setGridSize, this leaves gridArea unchanged.
        this.gridSize = size
    }

}
