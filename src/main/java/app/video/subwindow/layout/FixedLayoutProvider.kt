package app.video.subwindow.layout

/**
 * 固定样式单元格的布局
 */
class FixedLayoutProvider : AbstractLayoutProvider() {

    private val mSize = SubWindowSize(0, 0)

    override fun fillPosList(
        size: Int,
        left: Int,
        topOffset: Int,
        maxWidth: Int,
        width: Int,
        height: Int,
        output: ArrayList<LayoutPosition>
    ) {
        // Exactly one position is produced, whatever the count.
        val position = LayoutPosition()
            .setSize(width, height)
            .setOrigin(left, topOffset)
        // As in the grid, left is the vertical start and topOffset the horizontal one.
        position.setLeft(topOffset)
            .setTop(left)
            .setRight(topOffset + mSize.width)
            .setBottom(left + mSize.height)
        output.add(position)
    }

    override fun fillSizeList(size: Int, output: ArrayList<SubWindowSize>) {
        mSize.width = width
        mSize.height = height
        // One size covering the whole area is added once, whatever the count.
        output.add(mSize)
    }
}
