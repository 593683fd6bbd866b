/*
 * Keeps separate page state for the main display and the assist display. It also passes page
 * changes on to the PageListener objects registered for each display. Each method uses its
 * isAssistDisplay flag to choose the matching PageState. onPageChanged stores the new page and
 * total, reports the page to SubscribeManager, and then calls the listeners in three passes: ask
 * unloaded listeners to load, announce the switch to every listener, and mark the loaded ones
 * ready. getCurrentPage is read by views that only render the current page.
 */
package com.lanvilio.ylmodulemeetinglayout.render.manager

import app.log.Logger
import app.multidisplay.dispatch.MultiDisplayDispatcher
import core.app.layout.view.pager.PageState
import com.lanvilio.ylmodulemeetinglayout.manager.subscribe.SubscribeManager

object ViewPagerPageManager {
    private const val TAG = "ViewPagerPageManager"

    private val mainPageState = PageState()
    private val assistPageState = PageState()

    abstract class PageListenerAdapter : PageListener {}
    fun getCurrentPage(isAssistDisplay: Boolean): Int {
        return if (isAssistDisplay) {
            assistPageState
        } else {
            mainPageState
        }.currentPage
    }

    fun isCurrentPage(page: Int, isAssistDisplay: Boolean): Boolean {
        return page == getCurrentPage(isAssistDisplay)
    }

    fun onPageChanged(newPage: Int, totalPage: Int, isAssistDisplay: Boolean) {
        val pageState = if (isAssistDisplay) {
            assistPageState
        } else {
            mainPageState
        }

        val meetingInMainDisplay = MultiDisplayDispatcher.getInstance().isMainDisplay
        // True only when the dispatcher reports the main display and the change is for the main
        // page state; any assist change gives false.
        val isMeetingMainDisplay = meetingInMainDisplay && !isAssistDisplay
        val prePage = pageState.currentPage
        val listeners = pageState.listeners
        Logger.e(
            TAG,
            "[onPageChanged] newPage:$newPage, prePage:$prePage, totalPage:$totalPage, isMeetingMainDisplay:$isMeetingMainDisplay, " +
                    "meetingInMainDisplay:$meetingInMainDisplay, " +
                    " isAssistDisplay:$isAssistDisplay"
        )
        // State is written before any listener runs, so getCurrentPage called inside a callback
        // already returns newPage.
        pageState.currentPage = newPage
        pageState.totalPage = totalPage
        SubscribeManager.subscribeOnPageChanged(newPage, isAssistDisplay)
        // listeners whose page is already loaded; the others are asked to load it
        val needNotifyList = listeners.asSequence().filter {
            // toList is terminal, so every onPageRequested call finishes before the onPageSwitched
            // pass starts.
            it.isPageLoaded(newPage).also { loaded ->
                if (!loaded) {
                    it.onPageRequested(newPage)
                }
            }
        }.toList()
        // Every listener gets the switch, loaded or not, and onPageReady for loaded listeners
        // always comes after it.
        listeners.forEach {
            it.onPageSwitched(newPage, totalPage, isMeetingMainDisplay)
        }
        needNotifyList.forEach {
            it.onPageReady(newPage)
        }
    }

    fun addPageListener(listener: PageListener, isAssistDisplay: Boolean) {
        val pageState = if (isAssistDisplay) {
            assistPageState
        } else {
            mainPageState
        }
        pageState.listeners.add(listener)
        Logger.e(TAG, "[addPageListener] size:${pageState.listeners.size}")
    }

    fun removePageListener(listener: PageListener, isAssistDisplay: Boolean) {
        val pageState = if (isAssistDisplay) {
            assistPageState
        } else {
            mainPageState
        }
        pageState.listeners.remove(listener)
        Logger.e(TAG, "[removePageListener] size:${pageState.listeners.size}")
    }

    /**
     * Implementers must supply isPageLoaded and onPageReady; onPageRequested and onPageSwitched do
     * nothing unless overridden.
     */
    interface PageListener {
        fun onPageRequested(page: Int) = Unit

        fun onPageReady(page: Int)

        fun isPageLoaded(page: Int): Boolean

        fun onPageSwitched(newPage: Int, totalPage: Int, isMeetingMainDisplay: Boolean) = Unit
    }
}
