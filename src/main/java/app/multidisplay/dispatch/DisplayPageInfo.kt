/*
 * Holds one display's id with the list of page style wrappers assigned to it, and turns both into
 * a log string.
 */
package app.multidisplay.dispatch

import app.layout.mode.PageStyleWrapper

class DisplayPageInfo {
    var displayId: Int = 0
    val pages = arrayListOf<PageStyleWrapper>()
    /**
     * Each page adds its style and pager model count inside the brackets; with no pages the result
     * ends in ", []}".
     */
    override fun toString(): String {
        val result = StringBuilder()
        result.append("MultiDisplayPageInfo{")
        result.append("displayId:")
        result.append(displayId)
        result.append(", [")
        for (index in pages.indices) {
            val page = pages[index]
            result.append(" (pageStyle")
            result.append(page.pageStyle)
            result.append(", pagerModel.size:")
            result.append(page.pagerModels.size)
            result.append(")")
        }
        result.append("]").append("}")
        pages.toString()
        return result.toString()
    }
}
