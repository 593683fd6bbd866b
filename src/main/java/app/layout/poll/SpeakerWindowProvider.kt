/*
 * Precomputes window rectangles on a 16 by 9 canvas, as fractions of the screen, for a big window
 * under a centred row of up to eight small windows, and assigns them to a provider's video models.
 * windowCoords index k holds the layout for k + 1 windows: index 0 is one full-screen window and
 * index i is the big window plus i small ones.
 */
package app.layout.poll

import app.video.VideoWindow.WindowCoordinate
import com.lanvilio.ylservice.utils.PUtils
import kotlin.math.min

class SpeakerWindowProvider {
    companion object {
        public var smallWidth = 0f
            private set
    }
    private val windowCoords = mutableListOf<MutableList<WindowCoordinate>>()

    private val gap = 0.4f /// 间隔

    private var originSmallWidth = 0f
    private var originSmallHeight = 0f
    private var originBigWidth = 0f
    private var originBigHeight = 0f
    private var baseOffset = 0f
    private var bigWidthRatio = 0f
    private var bigHeightRatio = 0f
    private var smallY = 0f
    private var smallWidthRatio = 0f
    private var smallHeightRatio = 0f
    private var bigOffsetX = 0f

    init {
        // Eight small windows span 16 - 0.8 = 15.2 units, so each is 1.9 by 1.06875; the big
        // window fills the remaining height of 7.93125 at 16:9, which makes it 14.1 wide.
        originSmallWidth = (16 - 2 * gap) / 8
        originSmallHeight = originSmallWidth * 9 / 16
        originBigHeight = 9 - originSmallHeight
        originBigWidth = originBigHeight * 16 / 9

        PUtils.eLog("LayoutModeManager_SpeakerPage_WindowProvider", "init", "originSmallWidth:$originSmallWidth, " +
                "originSmallHeight:$originSmallHeight, originBigWidth:$originBigWidth, originBigHeight:$originBigHeight")

        baseOffset = 8f
        bigWidthRatio = originBigWidth / 16f
        bigHeightRatio = originBigHeight / 9f
        // Centres the big window at (8 - 7.05) / 16 = 0.059375, and smallY = 0.11875 places it
        // directly below the small row.
        bigOffsetX = (8f - originBigWidth / 2) / 16f
        smallY = originSmallHeight / 9f
        smallWidthRatio = originSmallWidth / 16f
        smallHeightRatio = originSmallHeight / 9f

        addFullWindow()
        for (i in 1..8) {
            addLayoutCoords(i)
        }

        // Publishes the small height ratio, 0.11875, which equals the width ratio.
        smallWidth = smallHeightRatio

    }

    private fun addFullWindow() {
        val coords = mutableListOf<WindowCoordinate>()
        windowCoords.add(coords)
        coords.add(WindowCoordinate(1f, 1f, 0f, 0f, 1f, 1f))//全屏大窗
    }

    private fun addLayoutCoords(smallSize: Int) {
        val coords = mutableListOf<WindowCoordinate>()
        coords.add(WindowCoordinate(bigWidthRatio, bigHeightRatio, bigOffsetX, smallY, bigOffsetX + bigWidthRatio, smallY + bigHeightRatio))//大窗
        // Centres the row on x = 8: for three windows, leftOffset starts at 8 - 2.85 = 5.15 and
        // the row ends at 10.85.
        var leftOffset = (baseOffset - originSmallWidth * (if (smallSize > 8) 8 else smallSize) / 2)
        for (i in 1..min(8, smallSize)) {
            coords.add(WindowCoordinate(smallWidthRatio, smallHeightRatio, leftOffset / 16f, 0f, leftOffset / 16f + smallWidthRatio, smallHeightRatio))
            leftOffset += originSmallWidth
        }
        windowCoords.add(coords)
    }

    fun fetchWindow(providerModel: SpeakerPage2DataProvider) {
        if (providerModel.isVideoModelsEmpty()) {
            PUtils.eLog("LayoutModeManager_SpeakerPage_WindowProvider", "fetchWindow", "empty providerModel")
            return
        }

        val models = providerModel.videoModels
        var modelSize = models.size

        PUtils.iLog("LayoutModeManager_SpeakerPage_WindowProvider", "fetchWindow", "videoModelSize:$modelSize")
        if (modelSize > SpeakerPage2.getLimit()) {
            modelSize = SpeakerPage2.getLimit()
        }
        // Counts above getLimit() are cut, so models past index 8 get no coordinate here; five
        // models take the big window plus four small ones.
        val coordinate = windowCoords[modelSize - 1]
        for (i in 0 until modelSize) {
            models[i].coordinate = coordinate[i]
        }

    }
}
