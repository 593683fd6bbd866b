/*
 * Lobby strategy: on every pass it appends one LOBBY page on display 0, built from one layout
 * state with an empty unit, and selects it directly. Candidates already present are kept in the
 * list but bypassed.
 */
package app.layout.mode

import app.layout.LayoutFilterModel
import app.video.VideoLayoutState
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

class LobbyLayoutMode : LayoutModeStrategy() {

    override fun getLayoutMode(): LayoutModeEnum {
        return LayoutModeEnum.LOBBY
    }

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        val pageStyleUnit = VideoLayoutState()
        pageStyleUnit.addEmptyUnit()

        val pageStyleWrapper = PageStyleWrapper()
        pageStyleWrapper.displayId = 0
        pageStyleWrapper.pagerModels.add(pageStyleUnit)
        pageStyleWrapper.pageStyle = PageStyle.LOBBY

        layoutFilterModel.pendingPageStyles.add(pageStyleWrapper)
        layoutFilterModel.pendingPageStyle = pageStyleWrapper

        return layoutFilterModel
    }

    override fun toString(): String {
        return getLayoutMode().name
    }
}
