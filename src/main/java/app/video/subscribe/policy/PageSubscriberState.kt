/*
 * Keeps SubscriberProvider lists keyed by page number, plus the current page and a display flag;
 * getCurrentSubscribers reads the currentPage entry, which is null if that page has no entry.
 */
package app.video.subscribe.policy

import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscriberProvider

class PageSubscriberState {

    var currentPage = 0

    // 辅流状态
    var assistDisplay = false

    // 注册列表
    val pageSubscribers = hashMapOf<Int, ArrayList<SubscriberProvider>>()

    /**
     * 获取当前页面的订阅者
     */
    fun getCurrentSubscribers(): ArrayList<SubscriberProvider>? = pageSubscribers[currentPage]

    fun describe(): String {
        val builder = StringBuilder()
        builder.append("isAssistDisplay:$assistDisplay ")
        pageSubscribers.entries.forEach {
            builder.append("{page:${it.key}, size:${it.value.size}} ")
        }

        return builder.toString()
    }

    /**
     * A page key mapped to an empty list still makes this false.
     */
    fun isEmpty(): Boolean {
        return pageSubscribers.size == 0
    }
}
