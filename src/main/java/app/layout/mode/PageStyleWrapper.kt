/*
 * One candidate page: its target display, style, render data and paging, plus a flag for whether
 * the last paging update changed anything.
 */
package app.layout.mode

import app.video.VideoLayoutState
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle

class PageStyleWrapper {

    /**
     * 相关联的displayId
     */
    var displayId: Int = 0

    /**
     * 目前视频列表，检测到有变化时才通知
     */
    var changed: Boolean = false

    /**
     * 当前布局样式
     */
    var pageStyle: PageStyle = PageStyle.INVALID

    /**
     * 当前某个页面布局 渲染所需要的数据
     */
    var pagerModels = arrayListOf<VideoLayoutState>()

    var pageBean: PageBean = PageBean()

    fun isChanged(): Boolean {
        return changed
    }

    /**
     * Compares by data-class value, so currentPage moving from 1 to 2 sets changed. An equal bean
     * clears the flag. Values are copied, not the reference.
     */
    fun updatePageBean(pageBean: PageBean) {
        if (!this.pageBean.equals(pageBean)) {
            changed = true
            this.pageBean.copyFrom(pageBean)
        } else {
            changed = false
        }
    }

    override fun toString(): String {
        return "PageStyleWrapper(displayId=$displayId, pageStyle=$pageStyle, pagerModels.size=${pagerModels.size})"
    }
}
