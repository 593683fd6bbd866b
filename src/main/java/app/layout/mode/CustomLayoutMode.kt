/*
 * Layout strategy for the custom mode, built from three pagers: a share page used only while
 * someone shares or an annotation is open, the custom-layout pager updated on every pass, and an
 * assist-display PIP page. filterLayout first reads sharing, annotation and orientation state. It
 * then gives each pager a display id chosen by which display the current window is on. Finally it
 * picks one entry of layoutFilterModel.pendingPageStyles as pendingPageStyle. reset and release
 * act on the custom pager only.
 */
package app.layout.mode

import app.annotate2.AnnotateService
import app.layout.LayoutFilterModel
import app.layout.poll.SharePage
import app.layout.poll.AssistDisplayPage
import app.multidisplay.dispatch.MultiDisplayDispatcher
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.ServiceManager

class CustomLayoutMode : LayoutModeStrategy() {

    /**
     * Initialised from getLayoutMode(), which returns a constant, so calling the override during
     * construction yields CUSTOM.
     */
    private val mainPager = SharePage(getLayoutMode().name)

    override fun getLayoutMode(): LayoutModeEnum {
        return LayoutModeEnum.CUSTOM
    }

    /**
     * Public and typed as the poll-package class of the same simple name; the fully qualified name
     * keeps it apart from this class.
     */
    val customPager = app.layout.poll.CustomLayoutMode(getLayoutMode().name)
    private val pipPager = AssistDisplayPage(getLayoutMode().name)

    override fun reset() {
        customPager.reset()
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
            if (hasFreeMode) {
                // Display id 0 is the main display; mainPager is built only while hasFreeMode is
                // true, meaning someone is sharing or an annotation is open.
                mainPager.buildFilteredLayout(layoutFilterModel, 0)
            }

            // 2.2.1 副屏更新非共享内容
            customPager.updateLayoutFilter(layoutFilterModel, 0)

            // 2.1.2 子屏布局处理 (横屏下，共享+副屏状态，或者共享则去除本地，标注状态，则需要pip;竖屏则业务内容都在主屏)
            if (!isPortrait || hasFreeMode || isSharing) {
                // isSharing already implies hasFreeMode, so the enclosing test passes in
                // landscape, or in portrait while sharing or annotating; in portrait with neither,
                // no PIP is pushed to the assist display.
                val subDisplayId = multiHandler.getAssistDisplayId2()
                // The assist id is checked first; without a valid assist display the PIP step is
                // skipped.
                if (multiHandler.isValidDisplayId(subDisplayId)) {
                    pipPager.applyAssistLayout(layoutFilterModel, subDisplayId)
                }
            }
        } else {
            // 2.2 当前窗口为副显示器
            val subDisplayId = multiHandler.getAssistDisplayId2()
            // The roles are swapped here: content pagers get the assist id and the PIP page gets
            // display 0.
            val subValid = multiHandler.isValidDisplayId(subDisplayId)

            // 2.2.1 子屏且有效
            if (subValid) {
                // 2.2.1.1 构建/更新子屏内容
                if (hasFreeMode) {
                    mainPager.buildFilteredLayout(layoutFilterModel, subDisplayId)
                }

                // 2.2.1.2 更新主屏自定义布局
                customPager.updateLayoutFilter(layoutFilterModel, subDisplayId)

                // 2.2.1.3 子屏布局处理 (横屏下，共享+副屏状态，或者共享则去除本地，标注状态，则需要pip;竖屏则业务内容都在主屏)
                if (!isPortrait || hasFreeMode || isSharing) {
                    // 副屏显示PIP
                    pipPager.applyAssistLayout(layoutFilterModel, 0)
                }
            }
            // 2.2.2 子屏无效时的降级处理
            else {
                // With no valid assist display, everything falls back to display 0 and no PIP page
                // is applied.
                if (hasFreeMode) {
                    mainPager.buildFilteredLayout(layoutFilterModel, 0)
                }
                // 主屏自定义为主
                customPager.updateLayoutFilter(layoutFilterModel, 0)
            }
        }

        // ==================== 第三步：如果当前布局要被取消，则不关注已有的布局的合法性 ====================
        if (layoutFilterModel.isCanceled) {
            // A canceled request returns before selection, leaving pendingPageStyle as it was.
            return layoutFilterModel
        }

        // ==================== 第四步：布局合法性校验 ====================
        var targetPageWrapper = PageStyleWrapper()
        // From here the mode picks one candidate from the list the pagers worked on, with the
        // first wrapper as the usual fallback.
        val wrappers = layoutFilterModel.pendingPageStyles
        if (wrappers.size == 0) {
            // With no candidates, pendingPageStyle is left untouched.
            return layoutFilterModel
        } else {
            val stringBuilder = StringBuilder()
            // The special rule applies only when there are at least two candidates and the second
            // is CUSTOM; in every other case the first wrapper wins.
            if (wrappers.size >= 2 && wrappers[1].pageStyle == PageStyle.CUSTOM) {
                // filterIntent values 1, 2 and 3 take the share-intent path; any other value tries
                // to keep the current style.
                if (layoutFilterModel.filterIntent == 1 || layoutFilterModel.filterIntent == 2
                    || layoutFilterModel.filterIntent == 3
                ) {
                    stringBuilder.append("has share intent")
                    targetPageWrapper = wrappers[1]
                    // Example: with wrappers = [A, CUSTOM], intent 2, a CUSTOM style without a
                    // share picture and a single display, A is chosen; with a second display,
                    // CUSTOM is kept.
                    if (targetPageWrapper.pageStyle.hasSharePic || MultiDisplayDispatcher.instance?.hasMultiDisplay2() == true) {
                        stringBuilder.append(", pending to customPage")
                    } else {
                        stringBuilder.append(", pending to sharePage")
                        targetPageWrapper = wrappers[0]
                    }
                } else {
                    // Looks for the wrapper whose style equals tempCurPageStyle so the shown page
                    // does not switch; the first match wins.
                    for (wrapper in wrappers) {
                        if (wrapper.pageStyle == layoutFilterModel.tempCurPageStyle) {
                            stringBuilder.append(", keep origin pageStyle")
                            targetPageWrapper = wrapper
                            break
                        }
                    }
                    // When nothing matched, targetPageWrapper still holds the fresh default, whose
                    // style is INVALID.
                    if (targetPageWrapper.pageStyle == PageStyle.INVALID) {
                        stringBuilder.append(", no suitable pageStyle, git it first pageStyle")
                        targetPageWrapper = wrappers[0]
                    }
                }
                // Only this branch logs its reasoning; the plain fallback below is silent.
                logLayout("executeFilter", stringBuilder.toString())
            } else {
                // ==================== 第五步：布局校验失败处理 ====================
                targetPageWrapper = wrappers[0]
            }
        }
        layoutFilterModel.pendingPageStyle = targetPageWrapper
        return layoutFilterModel
    }

    override fun release() {
        super.release()
        // Calls resetData with true after the base release, whereas reset() calls
        // customPager.reset().
        customPager.resetData(true)
    }
}
