/*
 * Keeps the meeting's current layout mode and page style, runs layout filtering on layoutHandler,
 * and passes results to listeners and the multi-display dispatcher. A switch request comes from
 * LayoutProvider, either directly, through the 1500 ms layoutUpdater, or from onMeetingConnected.
 * switchLayoutMode tags a LayoutFilterModel with an intent code and submits a LayoutFilterTask,
 * which runs that mode's LayoutController and hands the result to afterFilter. afterFilter writes
 * the pending page into curMode only if the result still belongs to the current mode or carries
 * intent 2 or 3. curMode, preMode and pendingModeEnum are volatile because several paths touch
 * them, and the listener sets are copy-on-write.
 */
package app.layout

import app.layout.mode.LayoutConfig
import app.layout.mode.PageStyleWrapper
import app.layout.poll.LayoutController
import app.multidisplay.dispatch.DisplayPageInfo
import app.multidisplay.dispatch.MultiDisplayDispatcher
import app.video.util.DelayedUpdater
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.ActivityStackManager
import com.lanvilio.ylservice.call.impl.meeting.entity.ChooseVideoEntity
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole
import com.lanvilio.ylservice.utils.PUtils
import java.util.concurrent.CopyOnWriteArraySet

object LayoutModeManager {


    /**
     * Notification loops iterate a snapshot in insertion order, so a listener may add or remove
     * listeners inside a callback; adding the same listener twice has no effect.
     */
    private val layoutListeners = CopyOnWriteArraySet<LayoutModeListener>()

    /**
     * Only turnPage notifies these listeners.
     */
    private val pageListeners = CopyOnWriteArraySet<PageStyleListener>()

    val pageModeState: LayoutConfig = LayoutConfig()

    private val defaultLayoutProvider = LayoutProvider()

    val layoutHandler = LayoutFilterThread("LayoutHandler")

    /**
     * The callback has no resultModel, so LayoutProvider picks the mode; a null value is treated
     * as autoSwitch false.
     */
    private val layoutUpdater: DelayedUpdater<Boolean> =
        DelayedUpdater("LayoutUpdater", 1500L, object : DelayedUpdater.Callback<Boolean>() {
            override fun onUpdate(autoSwitch: Boolean?) {
                if (autoSwitch != null) {
                    updateCurLayoutMode(autoSwitch, null)
                } else {
                    updateCurLayoutMode(false, null)
                }
            }
        })
    /**
     * Holds one wrapper per enum value, built once in init, so each mode keeps its own controller,
     * page list and current page across switches.
     */
    private val modeMap = HashMap<LayoutModeEnum, LayoutModeWrapper>()

    /**
     * Starts as INVALID with the wrapper's default InvalidLayoutMode controller and is replaced
     * only in afterFilter for intent 2.
     */
    @Volatile
    var curMode = LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID)
        private set

    /**
     * The mode that was current when switchLayoutMode last ran; clearAllTasks resets its
     * controller.
     */
    @Volatile
    private var preMode = LayoutModeWrapper(LayoutModeEnum.INVALID, MeetingMemberRole.INVALID)

    /**
     * The mode most recently requested; while it differs from curMode, an earlier switch has not
     * yet been committed by afterFilter.
     */
    @Volatile
    private var pendingModeEnum = LayoutModeEnum.INVALID

    val layoutCache = ChooseMemberManager()

    init {
        // Each enum's layoutFilter class must have a no-argument constructor and implement
        // LayoutController, or object initialisation throws.
        for (layoutMode in LayoutModeEnum.values()) {
            modeMap[layoutMode] = LayoutModeWrapper(layoutMode, layoutMode.layoutFilter.newInstance() as LayoutController,
                MeetingMemberRole.INVALID
            )
        }
    }

    /**
     * Called before filtering, so listeners learn the requested mode, not a committed one.
     */
    fun notifyModeSwitched(oldMode: LayoutModeEnum?, newMode: LayoutModeEnum) {
        for (listener in layoutListeners) {
            listener.onLayoutModeChanged(oldMode, newMode)
        }
    }

    /**
     * Only afterFilter calls this, and only when the page actually changed.
     */
    private fun notifyPageStyleChanged(result: PageStyleWrapper) {
        for (listener in layoutListeners) {
            listener.onLayoutResultChanged(result)
        }
    }

    fun notifyLayoutResult(layoutPage: DisplayPageInfo) {
        for (listener in layoutListeners) {
            listener.onLayoutResult(layoutPage)
        }
    }

    fun notifyPageModeChanged(newPageMode: PageStyleWrapper) {
        for (listener in layoutListeners) {
            listener.onPageWrapperChanged(newPageMode)
        }
    }

    fun notifyPageModeUpdated(newPageMode: PageStyleWrapper, isMainDisplay: Boolean) {
        for (listener in layoutListeners) {
            listener.onPageStyleTurned(newPageMode, isMainDisplay)
        }
    }

    fun notifyTotalIdsChanged(totalIds: List<ChooseVideoEntity>) {
        for (listener in layoutListeners) {
            listener.onTotalIdsChanged(totalIds)
        }
    }

    /**
     * Swaps the page without submitting a filter task: queued work is cancelled, listeners and the
     * dispatcher are told, and the current controller is reset ahead of other queued work.
     */
    fun changeCurrentPageStyle(newPage: PageStyleWrapper) {
        PUtils.iLog(
            "LayoutModeManager",
            "changeCurrentPageStyle",
            "newPage:$newPage, prePage:${curMode.curPage}"
        )
        cancelPending()
        notifyPageModeUpdated(newPage, MultiDisplayDispatcher.getInstance().isMainDisplay())
        curMode.curPage = newPage
        // Reset the filter of the mode that is current now, not when the task runs
        val mode = curMode
        layoutHandler.postUrgent(Runnable { mode.layoutFilter.reset() })
        MultiDisplayDispatcher.getInstance().notifyPageStyleChange(newPage)
    }

    /**
     * Every mode's controller in modeMap is released, not only the current one; cancelling first
     * leaves this release task at the front of an empty queue.
     */
    fun release() {
        PUtils.iLog("LayoutModeManager", "release")
        cancelPending()
        layoutCache.release()
        layoutHandler.postAtFront(Runnable {
            for (modeWrapper in modeMap.values) {
                modeWrapper.layoutFilter.release()
            }
        })
    }

    fun addLayoutListener(listener: LayoutModeListener) {
        layoutListeners.add(listener)
    }

    fun removeLayoutListener(listener: LayoutModeListener) {
        layoutListeners.remove(listener)
    }

    fun addPageListener(listener: PageStyleListener) {
        pageListeners.add(listener)
    }

    /**
     * Chooses the intent code for afterFilter: 0 for the same mode, 3 for the same mode with
     * forceSwitchPage, 2 for a different mode. afterFilter accepts intents 2 and 3 even if curMode
     * has changed meanwhile, and with intent 2 it adopts the result's wrapper as curMode.
     */
    private fun switchLayoutMode(model: ProviderResultModel, forceSwitchPage: Boolean) {
        val newMode = model.layout
        val tempCurPageStyle = model.pageStyle
        val theSameMode = newMode.modeEnum == curMode.modeEnum
        PUtils.iLog(
            "LayoutModeManager",
            "switchLayoutMode",
            "theSameMode:$theSameMode, newMode:${newMode.modeEnum}, curMode:${curMode.modeEnum}, tempCurPageStyle:$tempCurPageStyle, forceSwitchPage:$forceSwitchPage"
        )
        notifyModeSwitched(curMode.modeEnum, newMode.modeEnum)
        preMode = curMode
        // For example, if curMode is A and a switch to B is still pending, a new request for A
        // sees switchPending true and clears the queued work left over from B.
        val switchPending = pendingModeEnum != curMode.modeEnum
        pendingModeEnum = newMode.modeEnum
        if (theSameMode) {
            //同模式
            if (switchPending && !forceSwitchPage) {
                clearAllTasks()
            }
            // The live wrapper's flags and role change at once, before filtering runs.
            curMode.apply {
                isPersonalCustomLayout = newMode.isPersonalCustomLayout
                isRollCallLayout = newMode.isRollCallLayout
                role = newMode.role
            }
            val filterModel = LayoutFilterModel(curMode)
            filterModel.tempCurPageStyle = tempCurPageStyle
            // When forceSwitchPage is set, clearAllTasks runs here as a side effect before 3 is
            // returned.
            filterModel.onBeforeFilter(
                if (forceSwitchPage) {
                    clearAllTasks()
                    3
                } else
                    0
            )
            // Here the argument is false, so filterLayout does not clear tasks again.
            filterLayout(!theSameMode, filterModel)
        } else {
            //不同模式
            val wrapper = modeMap[newMode.modeEnum]!!
            // The target wrapper is only prepared here; curMode still points to the old mode until
            // afterFilter commits intent 2.
            wrapper.apply {
                isPersonalCustomLayout = newMode.isPersonalCustomLayout
                isRollCallLayout = newMode.isRollCallLayout
                role = newMode.role
            }
            val filterModel = LayoutFilterModel(wrapper)
            filterModel.tempCurPageStyle = tempCurPageStyle

            filterModel.onBeforeFilter(2)
            // Passing true makes filterLayout clear all tasks, which resets the controller of the
            // mode being left (preMode).
            filterLayout(!theSameMode, filterModel)
        }
    }

    /**
     * Cancels everything queued on layoutHandler, then queues a reset of preMode's controller
     * ahead of later work.
     */
    fun clearAllTasks() {
        cancelPending()
        // Reset the filter of the mode that is previous now, not when the task runs
        val mode = preMode
        layoutHandler.postUrgent(Runnable {
            mode.layoutFilter.reset()
        })
    }

    fun cancelPending() {
        layoutHandler.cancelAll()
    }

    fun resetLayoutMode() {
        refreshLayout(0)
    }

    /**
     * Re-filters the current mode with the given intent; resetLayoutMode uses 0, which afterFilter
     * accepts only if the mode has not changed by then.
     */
    fun refreshLayout(type: Int) {
        val filterModel = LayoutFilterModel(curMode)
        filterModel.onBeforeFilter(type)
        filterLayout(false, filterModel)
    }

    /**
     * Each submission gets a new LayoutFilterTask that carries the model.
     */
    private fun filterLayout(layoutModeChanged: Boolean, filterModel: LayoutFilterModel) {
        if (layoutModeChanged) {
            PUtils.iLog("LayoutModeManager", "filter", "layoutMode has changed, clearAllTask!")
            clearAllTasks()
        }
        val task = createFilterTask()
        layoutHandler.submit(task, filterModel)
    }

    val curLayoutModeEnum: LayoutModeEnum
        get() = curMode.modeEnum

    /**
     * This and postPollResult send already-filtered models straight to afterFilter on
     * layoutHandler and skip the filter step.
     */
    fun postPageChanged(resultModel: LayoutFilterModel) {
        layoutHandler.post(Runnable { afterFilter(resultModel, "notifyPageChanged") })
    }

    fun postPollResult(result: LayoutFilterModel) {
        layoutHandler.post(Runnable { afterFilter(result, "notifyPollResult") })
    }

    /**
     * Results are dropped in these cases: the result was cancelled; its mode differs from curMode
     * and the intent is neither 2 nor 3; no activity is visible; the pending page is INVALID; or
     * the page list is empty. Example: a result for mode A with intent 0 arrives after curMode
     * became B, so it is dropped.
     */
    fun afterFilter(result: LayoutFilterModel, from: String) {
        var theSameMode: Boolean
        val preLayoutMode = result.layoutMode
        PUtils.iLog("LayoutModeManager", "afterFilter from:$from", result.toString())
        if (result.isCanceled) {
            PUtils.eLog(
                "LayoutModeManager",
                "afterFilter from:$from",
                "layout cancel, cos of:${result.msg}"
            )
            return
        }
        theSameMode = curMode.modeEnum == preLayoutMode.modeEnum
        if (theSameMode
            || result.filterIntent == 2
            || result.filterIntent == 3
        ) {
            if (!ActivityStackManager.getInstance().hasVisibleActivity()) {
                PUtils.eLog(
                    "LayoutModeManager",
                    "afterFilter from:$from",
                    "deny! cos of app in background! preLayoutMode:$preLayoutMode, curLayoutMode:${curMode.modeEnum}"
                )
                return
            }
            val pendingPageStyle = result.pendingPageStyle
            if (pendingPageStyle.pageStyle == PageStyle.INVALID || result.pendingPageStyles.isEmpty()) {
                PUtils.eLog(
                    "LayoutModeManager",
                    "afterFilter from:$from",
                    "invalid pending Page or empty pages, pendingPageStyle:${pendingPageStyle.pageStyle}"
                )
                return
            }
            // Only intent 2 commits a mode switch; intent 3 keeps curMode and updates its page.
            if (result.filterIntent == 2) {
                curMode = preLayoutMode
            }
            val prePage = curMode.curPage
            // True when the pageBean differs or the old page was flagged as changed; a page with
            // the same bean and changed=false counts as unchanged.
            var pageChanged: Boolean =
                !(prePage.pageBean == pendingPageStyle.pageBean && !prePage.isChanged())
            if (!pageChanged) {
                pageChanged = false
            } else {
                // Clears the flag on the outgoing page object before it is replaced.
                prePage.changed = false
                pageChanged = true
                PUtils.iLog(
                    "LayoutModeManager",
                    "afterFilter from:$from",
                    "the page has changed, new pageBan:${pendingPageStyle.pageBean}"
                )
            }
            // Writes to the adopted wrapper when the intent is 2.
            curMode.curPage = pendingPageStyle
            curMode.pageStyles = result.pendingPageStyles
            PUtils.iLog(
                "LayoutModeManager",
                "afterFilter from:$from",
                "curLayoutWrapper:$curMode"
            )
            // Listeners hear only about real page changes, but display data is dispatched for
            // every accepted result.
            if (pageChanged) {
                notifyPageStyleChanged(curMode.curPage)
            }
            MultiDisplayDispatcher.getInstance().dispatchDisplayData(result)
            return
        }
        PUtils.eLog(
            "LayoutModeManager",
            "afterFilter from:$from",
            "not in the same LayoutMode! preLayoutMode:$preLayoutMode, curLayoutMode:${curMode.modeEnum}"
        )
    }

    fun onMeetingConnected() {
        PUtils.iLog("LayoutModeManager", "updateCurLayoutMode", "from:onMeetingConnected")
        // The switch runs later from layoutUpdater's onUpdate, not from this call.
        layoutUpdater.submit(true, true, true)
    }

    /**
     * Receives the callbacks that the notify methods send.
     */
    interface LayoutModeListener {
        fun onLayoutResult(result: DisplayPageInfo)

        fun onPageWrapperChanged(pageStyleWrapper: PageStyleWrapper)

        fun onPageStyleTurned(newPageMode: PageStyleWrapper, isMainDisplay: Boolean)

        fun onLayoutResultChanged(layoutResultModel: PageStyleWrapper)

        fun onLayoutModeChanged(oldLayoutModeEnum: LayoutModeEnum?, newModeEnum: LayoutModeEnum)

        fun onTotalIdsChanged(totalIds: List<ChooseVideoEntity>)
    }

    interface PageStyleListener {
        fun onPageTurned(isTurnNext: Boolean, style: PageStyle)
    }

    /**
     * Gives empty defaults, so a subclass overrides only the callbacks it needs.
     */
    open class EmptyLayoutListener : LayoutModeListener {
        override fun onLayoutResult(result: DisplayPageInfo) {}

        override fun onPageWrapperChanged(pageStyleWrapper: PageStyleWrapper) {}

        override fun onPageStyleTurned(newPageMode: PageStyleWrapper, isMainDisplay: Boolean) {

        }

        override fun onLayoutResultChanged(layoutResultModel: PageStyleWrapper) {}

        override fun onLayoutModeChanged(
            oldLayoutModeEnum: LayoutModeEnum?,
            newModeEnum: LayoutModeEnum
        ) {

        }

        override fun onTotalIdsChanged(totalIds: List<ChooseVideoEntity>) {

        }
    }

    /**
     * Filters with the controller of the model's own wrapper, not curMode, so a task always works
     * on the mode it was created for.
     */
    class LayoutFilterTask :
        LayoutFilterThread.LayoutFilterCallback() {


        override fun filter(model: LayoutFilterModel): LayoutFilterModel {
            PUtils.iLog(
                "LayoutModeManager",
                "onLayoutThread",
                "begin filter, curMode: ${model.layoutMode.modeEnum}"
            )
            return model.layoutMode.layoutFilter.filterDisplayData(model)
        }

        override fun onResult(result: LayoutFilterModel) {
            afterFilter(result, "onFinishInUiThread")
        }
    }

    fun createFilterTask(): LayoutFilterTask {
        return LayoutFilterTask()
    }

    /**
     * Builds a request without applying it; it can be passed to updateCurLayoutMode later.
     */
    fun createSwitchRequest(isAuto: Boolean): ProviderResultModel {
        return defaultLayoutProvider.provideLayoutMode(isAuto)
    }

    /**
     * Requests for any style other than the current page's are logged and ignored.
     */
    fun turnPage(isTurnNext: Boolean, pageType: PageStyle) {
        if (pageType != curMode.curPage.pageStyle) {
            PUtils.eLog(
                "LayoutModeManager",
                "turnPage",
                "$pageType is not the to :${curMode.curPage}"
            )
            return
        }
        for (listener in pageListeners) {
            listener.onPageTurned(isTurnNext, pageType)
        }
    }


    /**
     * 更新布局模式
     */
    fun updateCurLayoutMode(autoSwitch: Boolean, resultModel: ProviderResultModel?) {
        // autoSwitch is used both for the provider query and as forceSwitchPage; a given
        // resultModel skips the provider.
        PUtils.iLog(
            "LayoutModeManager",
            "updateCurLayoutMode",
            "forceSwitchPage:$autoSwitch"
        )
        val model = resultModel ?: defaultLayoutProvider.provideLayoutMode(autoSwitch)
        // An INVALID mode is rejected before any state changes.
        if (model.layout.modeEnum == LayoutModeEnum.INVALID) {
            PUtils.eLog("LayoutModeManager", "updateCurLayoutMode", "invalid mode")
            return
        }
        switchLayoutMode(model, autoSwitch)
    }

    /**
     * Returns the first matching style in curMode.pageStyles: 5 gives SPEAKER, 3 GALLERY, 4
     * CUSTOM, and 2 gives PIP or SHARE, whichever comes first. For example, [SHARE, PIP] with type
     * 2 gives SHARE. Any other code, or no match, gives INVALID.
     */
    fun findPageStyle(type: Int): PageStyle {
        val pageStyles = curMode.pageStyles
        when (type) {
            5 -> for (wrapper in pageStyles) {
                if (wrapper.pageStyle == PageStyle.SPEAKER) {
                    return wrapper.pageStyle
                }
            }
            3 -> for (wrapper in pageStyles) {
                if (wrapper.pageStyle == PageStyle.GALLERY) {
                    return wrapper.pageStyle
                }
            }
            2 -> for (wrapper in pageStyles) {
                if (wrapper.pageStyle == PageStyle.PIP) {
                    return wrapper.pageStyle
                }
                if (wrapper.pageStyle == PageStyle.SHARE) {
                    return wrapper.pageStyle
                }
            }
            4 -> for (wrapper in pageStyles) {
                if (wrapper.pageStyle == PageStyle.CUSTOM) {
                    return wrapper.pageStyle
                }
            }
        }
        return PageStyle.INVALID
    }
}
