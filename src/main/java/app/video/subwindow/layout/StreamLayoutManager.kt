package app.video.subwindow.layout

import app.video.subwindow.SubWindowInfo
import core.app.layout.view.item.custom.CustomWindowSizeProvider

private const val TAG = "StreamInfoProvider"

/**
 * 子窗口提供器
 */
open class StreamLayoutManager {

    var page: Int = 0

    /**
     * 日志
     */
    private val tag = TAG

    /**
     * Provider
     */
    var provider: LayoutProvider = GridLayoutProvider()

    /**
     * Window-coordinate providers handed in by the custom layouts; the latest one lays the
     * windows out in place of the grid.
     */
    val windowSizeProviders = ArrayList<CustomWindowSizeProvider>()

    /**
     * 子窗口信息列表
     */
    private val subWindows = ArrayList<SubWindowInfo>()

    /**
     * 位置与尺寸的计算结果
     */
    private var posList = ArrayList<LayoutPosition>()
    private var sizeList = ArrayList<SubWindowSize>()

    /**
     * 获取子窗口列表
     */
    fun getRenders(): ArrayList<SubWindowInfo> {
        // Returns the live list, not a copy.
        return subWindows
    }

    /**
     * 获取尺寸集合
     */
    fun getSizes(): ArrayList<SubWindowSize> {
        return sizeList
    }

    /**
     * 添加子窗口信息
     */
    fun addRender(infoRender: SubWindowInfo) {
        subWindows.add(infoRender)
    }

    /**
     * 计算位置、更新子窗口信息
     */
    fun applyLayout(
        top: Int,
        left: Int,
        maxWidth: Int,
        width: Int,
        height: Int,
    ): List<LayoutPosition> {
        // buildSizes must run first: the provider reads its cached cell size, and hasValidLayout
        // checks sizeList.
        posList = provider.buildPosList(subWindows.size, top, left, maxWidth, width, height)
        // Positions never exceed windows here, so subWindows[i - 1] stays in range.
        if (hasValidLayout()) {
            val count = posList.size
            var i = 0
            if (count > 0) {
                do {
                    i++
                    val position = posList[i - 1]
                    val infoRender = subWindows[i - 1]
                    // The grid gives one size per window; the fixed provider gives one size and
                    // one position, so the index matches.
                    val size = sizeList[i - 1]

                    // page becomes invert, which only takes effect for a source id of -1.
                    infoRender.setTransferOptions(page, 0, 0)
                    infoRender.setFloatRect(
                        position.leftRatio,
                        position.topRatio,
                        position.rightRatio,
                        position.bottomRatio
                    )
                    // Height and width carry the cell height and width.
                    infoRender.height = size.height
                    infoRender.width = size.width
                    infoRender.scale = size.scale
                    infoRender.windowType = size.sizeType
                } while (i < count)
            }
            return posList
        }
        // An invalid layout returns a new empty list, but posList keeps what the provider built.
        return arrayListOf()
    }

    /**
     * 计算尺寸列表
     */
    fun buildSizes(): List<SubWindowSize> {
        sizeList = provider.buildSizeList(subWindows.size)

        return sizeList
    }

    /**
     * 检查是否有效的布局计算列
     */
    fun hasValidLayout(): Boolean {
        // sizeList starts empty, so nothing is applied until buildSizes has run with windows
        // present.
        return sizeList.size > 0 && posList.size <= subWindows.size
    }

    /**
     * 清理渲染集合
     */
    fun clearRenders() {
        this.subWindows.clear()
    }

    /**
     * Lays the windows out by [windowSizeProvider]'s window coordinates from now on.
     */
    fun addWindowSizeProvider(windowSizeProvider: CustomWindowSizeProvider) {
        if (!windowSizeProviders.contains(windowSizeProvider)) {
            windowSizeProviders.add(windowSizeProvider)
        }
        provider = windowSizeProvider
    }

    /**
     * Update grid view size
     */
    fun setGridSize(size: Int) {
        this.provider.setGridSize(size)
    }

    /**
     * Set layout provider current usable size
     *
     * @param width  provider usable width
     * @param height provider usable height
     */
    fun setSize(width: Int, height: Int) {
        this.provider.setSize(width, height)
    }
}
