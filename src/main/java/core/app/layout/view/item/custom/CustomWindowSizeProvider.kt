package core.app.layout.view.item.custom

import app.video.VideoWindow
import app.video.subwindow.layout.AbstractLayoutProvider
import app.video.subwindow.layout.LayoutPosition
import app.video.subwindow.layout.SubWindowSize

/**
 * Lays the sub windows out by the coordinates of their windows (ratios of the usable area, as the
 * custom and speaker layouts give them) instead of a grid. Window i takes model i; a model that is
 * not a VideoWindow, or a missing one, gets an empty cell.
 */
class CustomWindowSizeProvider : AbstractLayoutProvider() {

    var videoModels: MutableList<VideoWindow> = ArrayList()

    private fun windowAt(index: Int): VideoWindow? {
        val models: List<*> = videoModels
        return models.getOrNull(index) as? VideoWindow
    }

    override fun fillSizeList(size: Int, output: ArrayList<SubWindowSize>) {
        for (i in 0 until size) {
            val window = windowAt(i)
            if (window == null) {
                output.add(SubWindowSize(0, 0))
            } else {
                val coordinate = window.coordinate
                output.add(SubWindowSize((coordinate.width * width).toInt(), (coordinate.height * height).toInt())
                    .also { it.sizeType = window.displaySize })
            }
        }
    }

    override fun fillPosList(
        size: Int,
        top: Int,
        left: Int,
        maxWidth: Int,
        width: Int,
        height: Int,
        output: ArrayList<LayoutPosition>
    ) {
        for (i in 0 until size) {
            val coordinate = windowAt(i)?.coordinate ?: VideoWindow.WindowCoordinate()
            val position = LayoutPosition()
                .setSize(width, height)
                .setOrigin(left, top)
            position.setLeftRatio(coordinate.left)
                .setTopRatio(coordinate.top)
                .setRightRatio(coordinate.right)
                .setBottomRatio(coordinate.bottom)
            output.add(position)
        }
    }
}
