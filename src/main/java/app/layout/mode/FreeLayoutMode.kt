/*
 * Layout strategy for the free mode. Every pass runs all three content pagers (speaker list, PIP
 * flow and gallery preview) against one display. It then applies the assist-display PIP page to
 * the other display when needed. Afterwards it keeps the pending style that matches
 * tempCurPageStyle, or else the first candidate. reset moves the speaker pager back to its first
 * page, and release releases it.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.layout.LayoutFilterModel
import app.layout.poll.AssistDisplayPage
import app.layout.poll.GalleryPage
import app.layout.poll.PipPage
import app.layout.poll.SpeakerPage2
import app.multidisplay.dispatch.MultiDisplayDispatcher
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.ServiceManager

/**
 * 自由布局,主屏pip
 */
class FreeLayoutMode : LayoutModeStrategy() {

    private val mainPager = PipPage(getLayoutMode().name)
    private val sharePager = GalleryPage(getLayoutMode().name)

    private val pipPager = AssistDisplayPage(getLayoutMode().name)
    private val freePager = SpeakerPage2(getLayoutMode().name)

    override fun getLayoutMode(): LayoutModeEnum {
        return LayoutModeEnum.FREE
    }

    override fun reset() {
        freePager.notifyFirstPage()
    }

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        // ==================== 第一步：计算关键布局决策 ====================
        // 1.1 共享状态检查（决定副屏布局选择）
        val isSharing = ServiceManager.getActiveCall().meeting.sharers.size > 0

        // 1.2 标注状态检查（影响自由模式布局）
        val hasAnnotate = AnnotateService.channelHandler.let { it.hasShareAnnotate() || it.hasWhiteboardAnnotate() }

        // 1.3 自由布局模式标识
        val hasFreeMode = isSharing || hasAnnotate

        //1.4 竖屏
        val isPortrait = settings?.isPortrait ?: false

        // ==================== 第二步：显示器类型判断 ====================
        val multiHandler = MultiDisplayDispatcher.instance

        // 2.1 当前窗口为主显示器
        if (multiHandler.isMainDisplay()) {
            // 2.1.1 构建/更新主屏布局
            freePager.filterLayout(layoutFilterModel, 0)
            // All three pagers receive the same model and display id in this order, and each runs
            // whatever the sharing or annotation state.
            mainPager.buildLayoutFilter(layoutFilterModel, 0)
            sharePager.buildGalleryPage(layoutFilterModel, 0)
            // 2.1.2 子屏布局处理 (横屏下，共享+副屏状态，则需要pip;竖屏则业务内容都在主屏)
            if (!isPortrait || hasFreeMode || isSharing) {
                // The PIP page runs in landscape, or in portrait only while sharing or annotating,
                // and only with a valid assist id.
                val subDisplayId = multiHandler.getAssistDisplayId2()
                if (multiHandler.isValidDisplayId(subDisplayId)) {
                    // 副屏显示PIP
                    pipPager.applyAssistLayout(layoutFilterModel, subDisplayId)
                }
            }
        } else {
            // 2.2 当前窗口为副显示器
            val subDisplayId = multiHandler.getAssistDisplayId2()
            // On the assist display, content pagers target the assist id and the PIP goes to
            // display 0.
            val subValid = multiHandler.isValidDisplayId(subDisplayId)

            // 2.2.1 子屏且有效
            if (subValid) {
                // 2.2.1.1 更新主屏自由布局(根据当前屏幕宽高，去匹配可容纳的列表布局)
                freePager.filterLayout(layoutFilterModel, subDisplayId)
                // 2.2.1.1 构建主屏pip布局(根据当前屏幕宽高，去匹配可容纳的流式布局)
                mainPager.buildLayoutFilter(layoutFilterModel, subDisplayId)
                // 2.2.1.2 构建主屏共享图片布局(根据当前屏幕宽高，去匹配可容纳的图片预览布局)
                sharePager.buildGalleryPage(layoutFilterModel, subDisplayId)
                // 2.2.1.3 子屏布局处理 (横屏下，共享+副屏状态，则需要pip;竖屏则业务内容都在主屏)
                if (!isPortrait || hasFreeMode || isSharing) {
                    // 副屏显示PIP
                    pipPager.applyAssistLayout(layoutFilterModel, 0)
                }
            }
            // 2.2.2 子屏无效时的降级处理
            else {
                // 更新主屏自由布局
                freePager.filterLayout(layoutFilterModel, 0)
                // 更新pip布局
                mainPager.buildLayoutFilter(layoutFilterModel, 0)
                // 图片共享获取可以显示的预览布局
                sharePager.buildGalleryPage(layoutFilterModel, 0)
            }
        }


        // ==================== 第三步：布局合法性校验 ====================
        val wrappers = layoutFilterModel.pendingPageStyles
        // ==================== 第四步：布局校验失败处理 ====================
        var targetPageWrapper = PageStyleWrapper()
        // Selection runs whatever isCanceled holds; an empty list leaves pendingPageStyle
        // unchanged.
        if (wrappers.size > 0) {
            for (wrapper in wrappers) {
                // Example: with candidates [X, Y] and tempCurPageStyle Y, Y is selected; if
                // neither matches, the default stays INVALID and X is taken below.
                if (wrapper.pageStyle == layoutFilterModel.tempCurPageStyle) {
                    targetPageWrapper = wrapper
                    break
                }
            }
            if (targetPageWrapper.pageStyle == PageStyle.INVALID) {
                targetPageWrapper = wrappers[0]
            }
            layoutFilterModel.pendingPageStyle = targetPageWrapper
            return layoutFilterModel
        } else {
            return layoutFilterModel
        }
    }

    override fun release() {
        // Only the speaker pager is released; the other pagers are not touched here.
        freePager.releasePage()
    }
}
