/*
 * Builds the picture-in-picture layout for the display this instance runs on and returns the same
 * LayoutFilterModel it was given. The PIP page fills the model first and its first pending style
 * becomes current. The assist page may then add a page for the other display. It is skipped only
 * in portrait when there is no whiteboard annotation and nobody is sharing, so a portrait call
 * with one sharer still gets it.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.multidisplay.dispatch.MultiDisplayDispatcher
import app.layout.LayoutFilterModel
import app.layout.poll.AssistDisplayPage
import app.layout.poll.PipPage
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylservice.ServiceManager

class PipLayoutMode : LayoutModeStrategy() {

    override fun getLayoutMode(): LayoutModeEnum = LayoutModeEnum.PIP

    /**
     * Both pages are created once per strategy instance and keep their internal lists across
     * calls.
     */
    private val singlePage = PipPage(getLayoutMode().name)
    private val assistPage = AssistDisplayPage(getLayoutMode().name)

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        val isAllSharing =
            ServiceManager.getActiveCall().meeting.sharers.size > 0
        val isDrawState = AnnotateService.channelHandler.hasWhiteboardAnnotate()
        // A null settings object counts as landscape.
        val isPortrait = settings?.isPortrait ?: false
        if (MultiDisplayDispatcher.getInstance().isMainDisplay) {
            singlePage.buildLayoutFilter(layoutFilterModel, 0)
            if (layoutFilterModel.pendingPageStyles.size > 0) {
                // Takes the earliest entry, so it is the page just built only if the model arrived
                // with no pending styles.
                layoutFilterModel.pendingPageStyle = layoutFilterModel.pendingPageStyles[0]
            }
            if (isPortrait && !isDrawState && !isAllSharing) {
                // 竖屏下小窗不展示辅流信息，辅流设备不展示任何内容
            } else {
                val otherDisplayId = MultiDisplayDispatcher.getInstance().assistDisplayId2
                if (MultiDisplayDispatcher.getInstance().isValidDisplayId(otherDisplayId)) {
                    // 主流设备展示辅流信息
                    assistPage.applyAssistLayout(layoutFilterModel, otherDisplayId)
                }
            }
        } else {
            val assistDisplayId = MultiDisplayDispatcher.getInstance().assistDisplayId2
            if (MultiDisplayDispatcher.getInstance().isValidDisplayId(assistDisplayId)) {
                // 辅流设备展示小窗信息
                singlePage.buildLayoutFilter(layoutFilterModel, assistDisplayId)
                if (layoutFilterModel.pendingPageStyles.size > 0) {
                    layoutFilterModel.pendingPageStyle = layoutFilterModel.pendingPageStyles[0]
                }
                if (isPortrait && !isDrawState && !isAllSharing) {
                    // 竖屏下小窗不展示辅流信息
                } else {
                    // 主流设备展示辅流信息
                    assistPage.applyAssistLayout(layoutFilterModel, 0)
                }
            } else {
                // Without a valid assist id, the PIP page falls back to display 0 and no assist
                // page is added.
                singlePage.buildLayoutFilter(layoutFilterModel, 0)
                if (layoutFilterModel.pendingPageStyles.size > 0) {
                    layoutFilterModel.pendingPageStyle = layoutFilterModel.pendingPageStyles[0]
                }
            }
        }
        return layoutFilterModel
    }
}
