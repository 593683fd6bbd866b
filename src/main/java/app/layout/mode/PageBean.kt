/*
 * Paging position through shared pictures.
 */
package app.layout.mode

data class PageBean(
    //当前页数
    var currentPage: Int = 1,
    //总页数
    var totalPage: Int = 0,
    //当前页数从哪个共享图片开始布局
    var firstShowingPicIndex: Int = 0,
    //共享图片总数
    var totalIndex: Int = 0
) {
    companion object {
    }

    /**
     * Copies the values into this instance so a holder keeps its own object; data-class equality
     * compares these same four fields.
     */
    fun copyFrom(pageBean: PageBean) {
        currentPage = pageBean.currentPage
        totalPage = pageBean.totalPage
        firstShowingPicIndex = pageBean.firstShowingPicIndex
        totalIndex = pageBean.totalIndex
    }
}
