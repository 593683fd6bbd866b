/*
 * Lays everything out as one cell of the provider's width and height placed at (left, top),
 * whatever the window count.
 */
package app.video.subwindow.layout

/**
 * 固定样式单元格的布局
 */
class FixedLayoutProvider : AbstractLayoutProvider() {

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
        // The right and bottom edges come from mSize, which fillSizeList sets, so buildSizeList
        // must run before buildPosList.
        val position = LayoutPosition()
            .setSize(width, height)
            .setOrigin(top, left)
        // As in the grid, top is the vertical start and left the horizontal one.
        position.setLeft(left)
            .setTop(top)
            .setRight(left + mSize.width)
            .setBottom(top + mSize.height)
        output.add(position)
    }

    override fun fillSizeList(size: Int, output: ArrayList<SubWindowSize>) {
        mSize.width = width
        mSize.height = height
        output.add(mSize)
    }
}
