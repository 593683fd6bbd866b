/*
 * Lays out video sub-windows in a centred grid for a paged free scene, with one full-screen mode.
 * fillSizeList picks a square or stretched cell size and a column count from the window count and
 * the screen orientation. It stores them in itemSize and the base class grid size, and fillPosList
 * then reads those to place each cell, so the size pass has to run before the position pass for
 * the same count. When this provider's page is FreeSceneState's current page and maxScaleVideoId
 * is not -100, both lists are replaced by a single entry covering the whole area.
 */
package app.device

import com.lanvilio.ylservice.utils.PUtils

import app.common.base.AppContext

import app.call.pager.model.FreeSceneState
import app.video.subwindow.layout.AbstractLayoutProvider
import app.video.subwindow.layout.LayoutPosition
import app.video.subwindow.layout.SubWindowSize

class FocusWindowSizeProvider : AbstractLayoutProvider() {

    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Set through setPagePosition; it is compared with FreeSceneState's current page index on
     * every fill call to decide on full-screen mode.
     */
    private var pagePosition = 0
    /**
     * One shared instance: every entry fillSizeList adds is this same object, so changing it later
     * changes all of them.
     */
    private val itemSize = SubWindowSize(0, 0)
    override fun fillPosList(
        count: Int,
        originY: Int,
        originX: Int,
        maxWidth: Int,
        totalWidth: Int,
        totalHeight: Int,
        posList: ArrayList<LayoutPosition>
    ) {
        // 1.行数
        val rows = count / gridSize + if (count % gridSize == 0) 0 else 1
        val orientation =
            AppContext.getResources().configuration.orientation //2==横屏，1==竖屏
        // 起始行累加值
        var tempx = (totalWidth - itemSize.width * gridSize) / 2
        // tempx starts at the left offset that centres a full row of gridSize cells, and rightEdge
        // is where that row ends. rows is count divided by gridSize, rounded up; for example 5
        // windows in 3 columns give 2 rows.
        val rightEdge = tempx + itemSize.width * gridSize
        // 起始列累加值
        var tempy = originY + (totalHeight - itemSize.height * rows) / 2
        // 最后一行起始行累加值
        val lastcols = count % gridSize
        val x =
            if (lastcols > 0) (totalWidth - itemSize.width * lastcols) / 2 else tempx
        // For 4 or 5 windows in landscape, the short last row starts at the grid's left edge;
        // otherwise it is centred on its own width. Example: cells 300 wide, gridSize 3,
        // totalWidth 1200, count 5 give tempx 150, rightEdge 1050, lastcols 2 and x 300, but
        // landscape picks 150.
        val lastrowTempx: Int = if ((count == 4 || count == 5) && orientation == 2) tempx else x
        if (count > 0) {
            var i = 0
            var maxHeight = 0
            var rowIndex = 1
            while (true) {
                ++i
                val rect = LayoutPosition()
                rect.setSize(totalWidth, totalHeight).setOrigin(originY, originX)
                val childWidth = itemSize.width
                val childHeight = itemSize.height
                // A cell that would end past rightEdge starts a new row. tempy moves down by the
                // previous cell's height, and tempx resets to the grid start, or to lastrowTempx
                // on the last row. In the example the fourth cell would end at 1350, so it moves
                // to row 2 at x 150.
                var right = tempx + childWidth
                // 超出右边界则换行
                if (right > rightEdge) {
                    ++rowIndex
                    tempx = if (rowIndex == rows) lastrowTempx else rightEdge - itemSize.width * gridSize
                    tempy += maxHeight
                    right = tempx + childWidth
                }
                val bottom = tempy + childHeight
                rect.setLeft(tempx).setTop(tempy).setRight(right)
                    .setBottom(bottom)
                posList.add(rect)
                if (i >= count) {
                    break
                }
                tempx = right
                maxHeight = childHeight
            }
        }
        // Full-screen override: the grid just built is discarded, and one rectangle spanning
        // totalWidth by totalHeight from the origin is used instead.
        if (pagePosition == FreeSceneState.getInstance().currentPageIndex && -100 != FreeSceneState.getInstance().maxScaleVideoId) {
            posList.clear()
            val rect = LayoutPosition()
            rect.setSize(totalWidth, totalHeight).setOrigin(originY, originX)
            rect.setTop(originY).setBottom(originY + totalHeight).setRight(originX + totalWidth).setLeft(originX)
            posList.add(rect)
        }
    }

    override fun fillSizeList(count: Int, sizeList: ArrayList<SubWindowSize>) {
        calculateChildrenParams(count, sizeList)
    }

    private fun calculateChildrenParams(count: Int, sizeList: ArrayList<SubWindowSize>) {
        val orientation =
            AppContext.getResources().configuration.orientation //2==横屏，1==竖屏
        // These quarter-size defaults are always overwritten, because the else branch covers every
        // count that is not listed.
        itemWidth = width / 4
        itemHeight = height / 4
        when (count) {
            // Orientation 1 is portrait and 2 is landscape. Example: two windows in portrait stack
            // as full-width halves in one column, while in landscape they sit side by side as
            // half-width cells in two columns.
            2 -> if (orientation == 1) {
                itemWidth = width
                itemHeight = height / 2
                resetGridSize(1)
            } else {
                itemWidth = width / 2
                itemHeight = height
                resetGridSize(2)
            }
            // From three windows up the cells are square. In landscape from four windows up, the
            // square is sized from height/2 with three columns, so two rows fill the height.
            3 -> if (orientation == 1) {
                itemWidth = width / 2
                itemHeight = itemWidth
                resetGridSize(2)
            } else {
                itemWidth = width / 3
                itemHeight = itemWidth
                resetGridSize(3)
            }
            4 -> if (orientation == 1) {
                itemWidth = width / 2
                itemHeight = itemWidth
                resetGridSize(2)
            } else {
                itemHeight = height / 2
                itemWidth = itemHeight
                resetGridSize(3)
            }
            5 -> if (orientation == 1) {
                itemWidth = width / 2
                itemHeight = itemWidth
                resetGridSize(2)
            } else {
                itemHeight = height / 2
                itemWidth = itemHeight
                resetGridSize(3)
            }
            else -> if (orientation == 1) {
                itemWidth = width / 2
                itemHeight = itemWidth
                resetGridSize(2)
            } else {
                itemHeight = height / 2
                itemWidth = itemHeight
                resetGridSize(3)
            }
        }
        itemSize.width = itemWidth
        itemSize.height = itemHeight
        // The do-while adds the same itemSize reference count times; a count of zero or less adds
        // nothing.
        if (count > 0) {
            var i = 0
            do {
                ++i
                sizeList.add(itemSize)
            } while (i < count)
        }
        PUtils.iLog(
            "FocusWindowSizeProvider",
            "calculateChildrenParamsAndSet",
            "childCount:$count pagePosition:$pagePosition"
        )
        // In full-screen mode the shared itemSize is resized in place to width by height and
        // becomes the only entry.
        if (pagePosition == FreeSceneState.getInstance().currentPageIndex && -100 != FreeSceneState.getInstance().maxScaleVideoId) {
            sizeList.clear()
            itemSize.width = width
            itemSize.height = height
            sizeList.add(itemSize)
        }
    }

    /**
     * The stored index is compared with FreeSceneState on each fill call, so it decides which page
     * may switch to full screen.
     */
    fun setPagePosition(pagePosition: Int) {
        this.pagePosition = pagePosition
    }

}
