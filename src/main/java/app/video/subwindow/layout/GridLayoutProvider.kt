/*
 * Places sub-windows in rows of equal cells sized from a gridSize-by-gridSize split of the area. A
 * row wraps when a cell would pass maxWidth, a partial last row is centred horizontally, and a
 * grid with fewer rows than gridSize is centred vertically. fillPosList relies on mSize from
 * fillSizeList, so sizes must be built first.
 */
package app.video.subwindow.layout

/**
 * 网格布局视频子窗口位置信息
 */
class GridLayoutProvider : AbstractLayoutProvider() {

    private val mSize = SubWindowSize(0, 0)
    override fun fillPosList(
        size: Int,
        top: Int,
        left: Int,
        maxWidth: Int,
        width: Int,
        height: Int,
        output: ArrayList<LayoutPosition>
    ) {
        // Here remainder counts the full rows, and countHeight adds one more row for any leftover
        // windows; for example, 5 windows on a grid of 2 give 2 full rows and 3 rows in total.
        val remainder = size / gridSize
        val remainderFix = size % gridSize

        val countWidth: Int = remainder
        val countHeight = countWidth + if (remainderFix == 0) 0 else 1

        // 最后一行不满时居中的起始横坐标
        val restWidth = if (remainderFix > 0) {
            (width - remainderFix * mSize.width) / 2 + left
        } else {
            // With 1 leftover window, width 900 and cell 300, the last row starts at (900 - 300) /
            // 2 + left, which is left + 300.
            left
        }

        // Here top is the vertical start. Height 900, cell 300, 2 rows: (900 - 600) / 2 = 150
        // plus top.
        var fillTop = if (size > 1 && countHeight != gridSize) {
            (height - countHeight * mSize.height) / 2 + top
        } else {
            top
        }

        var fillLeft = left
        var lastFillHeight = 0
        var fullCount = 0
        var row = 1
        if (size > 0) do {
            fullCount++
            val position = LayoutPosition()
            position.setSize(width, height)
            position.setOrigin(top, left)
            var right = fillLeft + mSize.width
            // lastFillHeight holds the previous cell height and is 0 before the first cell, so a
            // wrap on the first cell does not move down.
            if (right > maxWidth) {
                // 换行
                fillLeft = if (++row == countHeight) restWidth else left
                fillTop += lastFillHeight
                right = fillLeft + mSize.width
            }
            position.setLeft(fillLeft)
                .setTop(fillTop)
                .setRight(right)
                .setBottom(fillTop + mSize.height)
            output.add(position)
            fillLeft = right
            lastFillHeight = mSize.height
        } while (fullCount < size)
    }

    override fun fillSizeList(size: Int, output: ArrayList<SubWindowSize>) {
        val cellSize =
            if (size / gridSize > 0) {
                // With at least gridSize windows the cell is one grid step of the area; with
                // fewer, the area is split by the count instead.
                this.width / gridSize to this.height / gridSize
            } else {
                this.width / size to this.height / size
            }
        mSize.width = cellSize.first
        mSize.height = cellSize.second
        var i = 0

        // Every entry is the same mSize instance, so a change to one entry shows in all of them.
        if (size > 0) do {
            i++
            output.add(mSize)
        } while (i < size)
    }

}
