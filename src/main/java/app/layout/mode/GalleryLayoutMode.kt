/*
 * Layout strategy for the gallery mode, which switches between a gallery preview page and a PIP
 * flow page. While no share is being received and no annotation is open, the gallery page is
 * built; otherwise the PIP flow page is. After the content page runs, the first pending style is
 * always taken as pendingPageStyle. Only then is the assist-display PIP page applied, when
 * orientation or share state calls for it. reset and release keep the base no-op behaviour.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.layout.LayoutFilterModel
import app.layout.poll.AssistDisplayPage
import app.layout.poll.GalleryPage
import app.layout.poll.PipPage
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylservice.ServiceManager
import app.multidisplay.dispatch.MultiDisplayDispatcher

class GalleryLayoutMode : LayoutModeStrategy() {

    private val sharePager = GalleryPage(getLayoutMode().name)

    private val mainPager = PipPage(getLayoutMode().name)
    private val pipPager = AssistDisplayPage(getLayoutMode().name)

    override fun getLayoutMode(): LayoutModeEnum {
        return LayoutModeEnum.GALLERY
    }

    override fun filterLayout(layoutFilterModel: LayoutFilterModel): LayoutFilterModel {
        // ==================== 第一步：计算关键布局决策 ====================
        // 1.2 标注状态检查（影响自由模式布局）
        val hasShared = ServiceManager.getActiveCall().meeting.isReceivingShare
        // Sharing here comes from isReceivingShare, not from the sharers count that the custom and
        // free modes use.
        val annotateOpen = AnnotateService.channelHandler.let { it.hasShareAnnotate() || it.hasWhiteboardAnnotate() }
        val portrait = settings?.isPortrait ?: false

        // ==================== 第二步：显示器类型判断 ====================
        val multiHandler = MultiDisplayDispatcher.instance
        // 2.1 当前窗口为主显示器
        if (multiHandler.isMainDisplay()) {
            // 2.1.1 构建/更新主屏布局
            if (!hasShared && !annotateOpen) {//主屏没有共享，则图片预览在主屏显示
                // Exactly one content pager runs: the gallery page when idle, the PIP flow page
                // when sharing or annotating.
                sharePager.buildGalleryPage(layoutFilterModel, 0)
            } else {
                mainPager.buildLayoutFilter(layoutFilterModel, 0)
            }
            // 2.1.1 一律赋值第一项，图片预览相关做兼容
            val wrappers = layoutFilterModel.pendingPageStyles
            if (wrappers.size > 0) {
                // Always the first candidate, with no tempCurPageStyle matching; it is set before
                // the PIP page below runs.
                layoutFilterModel.pendingPageStyle = wrappers[0]
            }
            // 2.1.2 子屏布局处理 (横屏下，共享+副屏状态，或者共享则去除本地，标注状态，则需要pip;竖屏则业务内容都在主屏)
            if (!portrait || annotateOpen || hasShared) {
                val subDisplayId = multiHandler.getAssistDisplayId2()
                // In portrait with no share or annotation, the PIP step is skipped; otherwise it
                // needs a valid assist id.
                if (multiHandler.isValidDisplayId(subDisplayId)) {
                    pipPager.applyAssistLayout(layoutFilterModel, subDisplayId)
                }
            }
        } else {
            // 2.2 当前窗口为副显示器
            val subDisplayId = multiHandler.getAssistDisplayId2()
            // On the assist display, the content page targets the assist id and the PIP page goes
            // to display 0.
            val subValid = multiHandler.isValidDisplayId(subDisplayId)
            // 2.2.1 子屏且有效
            if (subValid) {
                // 2.2.1.1 构建/更新子屏内容
                // 主屏没有共享，则图片预览在主屏显示,此处是因为图片预览是主屏计算好布局后，发消息给到UI去显示（和其他布局不一样在，其他布局是自己计算，缓存通知给UI）
                if (!hasShared && !annotateOpen) {
                    sharePager.buildGalleryPage(layoutFilterModel, subDisplayId)
                } else {
                    // 构建流式布局
                    mainPager.buildLayoutFilter(layoutFilterModel, subDisplayId)
                }
                // 2.1.1 一律赋值第一项，图片预览相关做兼容
                val wrappers = layoutFilterModel.pendingPageStyles
                if (wrappers.size > 0) {
                    layoutFilterModel.pendingPageStyle = wrappers[0]
                }
                // 2.2.1.2 子屏布局处理 (横屏下，共享+副屏状态，或者共享则去除本地，标注状态，则需要pip;竖屏则业务内容都在主屏)
                if (!portrait || annotateOpen || hasShared) {
                    // 副屏显示PIP
                    pipPager.applyAssistLayout(layoutFilterModel, 0)
                }
            }
            // 2.2.2 子屏无效时的降级处理
            else {
                // 主屏没有共享，则图片预览在主屏显示
                if (!hasShared && !annotateOpen) {
                    // Fallback without a valid assist display: content goes to display 0 and no
                    // PIP page is applied.
                    sharePager.buildGalleryPage(layoutFilterModel, 0)
                } else {
                    mainPager.buildLayoutFilter(layoutFilterModel, 0)
                }
                // 2.1.1 一律赋值第一项，图片预览相关做兼容
                val wrappers = layoutFilterModel.pendingPageStyles
                if (wrappers.size > 0) {
                    layoutFilterModel.pendingPageStyle = wrappers[0]
                }
            }
        }
        // Every branch returns the model; pendingPageStyle stays unchanged only when there are no
        // candidates.
        return layoutFilterModel
    }
}
