package app.layout.poll

import android.os.Message
import app.layout.LayoutFilterThread
import app.layout.LayoutModeManager
import app.meeting.layout.api.MeetingLayoutComponent
import app.video.LayoutModelHolder
import app.video.VideoWindow
import app.video.message.MessageDispatcher
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.utils.PUtils

/**
 * File name: WindowPollExecutor.kt
 * 类功能: 负责所有窗口轮询调度.
 */
class WindowPollExecutor(private val pollerProvider: CustomPagePollerProvider) {
    /** 所有参会成员底层model */
    private val memberRepository: MeetingLayoutComponent? =
        LayoutModelHolder.getInstance().model
    /** 调度器 布局线程Handler */
    private val scheduler: LayoutFilterThread
    /** 当前正在执行的轮询列表 */
    private var curWindowPollers: java.util.ArrayList<Pair<Int, CustomPagePoller>> = ArrayList()
    /** 待合并的轮询pollers first: 窗口索引 */
    private var windowPollers: java.util.ArrayList<Pair<Int, CustomPagePoller>>? = null
    /** 数据类 窗口model列表 */
    var windowModels: LinkedHashMap<Int, VideoWindow> = LinkedHashMap()
        /**
         * Outside code can read this map but not replace it. applyTraverseResult swaps in the
         * cached traversal map, and pollWindows edits members inside it in place. So a caller
         * holding an older reference may see a stale map after a refresh.
         */
        private set
    /** 窗口模型数据(临时存储) */
    private var videoModels: LinkedHashMap<Int, VideoWindow>? = null
    /** 正在显示的自动轮询成员列表 元素: 用户userId */
    val showingAutoPollIds: ArrayList<Int> = ArrayList()
    /** 轮询监听 */
    private var pollListener: PollListener? = null
    /** 轮询指针(指向当前列表将要被轮询的下一个索引) */
    var cursor: Int = 0
        /**
         * The cursor survives between rounds, so each timed round continues from where the
         * previous one stopped. Example: with 4 pollers, starting at 2 with step 3, windows 2, 3
         * and 0 are polled and the cursor ends at 1. Only resetCursor and resetData set it back to
         * 0.
         */
        private set
    /** 本轮轮询开始时的指针(轮询回到这里即停止本轮) */
    private var originCursor: Int = 0
    /** 自动轮询窗口数量 */
    private var autoPollCount: Int = 0
    /** 一轮轮询中的正在轮询的 进度指针 */
    private var pollingStep: Int = 0
    /** 最大轮询步长 多少个窗口后停止轮询 */
    private var windowPollStep: Int = 0
    /** 轮询周期(毫秒) */
    private var pollPeriod: Long = 0
    /** 是否正在轮询 */
    var polling: Boolean = false
        /**
         * The flag is true only while restartSchedule has a delayed poll message queued.
         * mergePolledWindows reads it to decide whether an unchanged poller list still needs
         * scheduling.
         */
        private set

    /**
     * 更新轮询参数
     * @param step 步长, 轮询多少个窗口后停止
     * @param period 轮询周期, 多少秒轮询一次
     */
    fun updatePollParam(step: Int, period: Int) {
        // The step is clamped against the pending list from addWindowPoller, not the current list.
        // Once mergePolledWindows has nulled that list, the count is 0, windowPollStep becomes 0,
        // and pollWindows then refuses to run.
        val pollWindowNum = windowPollers?.size ?: 0
        // A negative or too-large step means all pending windows. Example: with 5 pending pollers,
        // a step of -1 or 7 gives 5, while 3 stays 3.
        windowPollStep = if (step < 0 || step > pollWindowNum) pollWindowNum else step
        // The period is given in seconds and stored in milliseconds, so 5 becomes 5000. A period
        // of 0 makes restartSchedule cancel polling instead of scheduling it.
        pollPeriod = period * 1000L
        PUtils.wLog(TAG, "updatePollParam", "windowPollStep:$windowPollStep, period:$pollPeriod")
    }

    /**
     * 更新缓存窗口模型的成员 若是最大化窗口则标记
     * @param index 窗口索引
     * @param memberInfo 窗口成员
     * @param maxWindowIndex 最大化窗口索引
     */
    fun updateVideoModelMember(index: Int, memberInfo: MeetingMemberInfo?, maxWindowIndex: Int) {
        // Only the cached traversal models are touched here. If no model is cached for the index,
        // the member update is silently skipped.
        val videoModel = videoModels?.get(index)
        if (maxWindowIndex == index && videoModel != null) {
            videoModel.onlyMaxAreaWindow = true
        }
        videoModel?.updateMember(memberInfo)
    }

    /**
     * 更新正在显示的自动轮询成员列表
     * @param nextInfo 窗口接下来显示的人
     * @param preInfo 窗口之前显示的人
     * @param poller 窗口的轮询器
     * @param skipPolling 是否无条件移除preInfo
     */
    private fun updateShowingAutoPollIds(
        nextInfo: MeetingMemberInfo?,
        preInfo: MeetingMemberInfo?,
        poller: CustomPagePoller?,
        skipPolling: Boolean
    ) {
        // Without an auto poller the window no longer shows an auto-polled member, so the previous
        // person's id is dropped from the shared list.
        if (poller == null || !poller.isAuto) {
            if (null != preInfo) {
                PUtils.dLog(TAG, "updateShowingAutoPollIds", "1-remove preInfo：${preInfo.toSimpleString()}")
                showingAutoPollIds.remove(preInfo.userId)
            }
        } else {
            if (poller.isAuto) {
                // With skipPolling true, as in pollNextWindow, the previous person is removed
                // unconditionally, because a timed poll always moves the window to someone else.
                if (preInfo != null && (skipPolling || !showingAutoPollIds.contains(preInfo.userId))) {
                    PUtils.dLog(
                        TAG,
                        "updateShowingAutoPollIds",
                        "2-remove preInfo: ${preInfo.toSimpleString()}"
                    )
                    showingAutoPollIds.remove(preInfo.userId)
                }
                if (nextInfo != null) {
                    // The next person counts as auto-shown only if this poller's pool contains
                    // them. Otherwise the id is removed, so a person shown through another route
                    // does not block auto picks. The list can hold duplicates, and each remove
                    // drops only one copy.
                    if (poller.containsUser(nextInfo.userId)) {
                        PUtils.dLog(
                            TAG,
                            "updateShowingAutoPollIds",
                            "add nextInfo: ${nextInfo.toSimpleString()}"
                        )
                        showingAutoPollIds.add(nextInfo.userId)
                    } else {
                        PUtils.dLog(
                            TAG,
                            "updateShowingAutoPollIds",
                            "3-remove nextInfo: ${nextInfo.toSimpleString()}"
                        )
                        showingAutoPollIds.remove(nextInfo.userId)
                    }
                }
            }
            // The log string is built lazily through the callback, so the list is walked only when
            // PUtils actually emits this debug output.
            PUtils.debugTemp(TAG, "updateShowingAutoPollIds", object : PUtils.FunctionStr() {
                override fun apply(): String {
                    val sb = StringBuilder()
                    sb.append("AutoPollIds: ")
                    for (id in showingAutoPollIds) {
                        sb.append(id)
                        sb.append(", ")
                    }
                    return sb.toString()
                }
            })
        }
    }

    /**
     * This decides whether a window keeps its current person during a traversal refresh. It then
     * writes the choice into the new model and records it in showingAutoPollIds.
     */
    private fun updateWindow(newViewModel: Map.Entry<Int, VideoWindow>, curPoller: CustomPagePoller) {
        val index = newViewModel.key
        val newModel = newViewModel.value
        val preViewModel = windowModels[index]
        PUtils.dLog(TAG, "updateWindow", "index:$index, newViewModel:$newModel, preViewModel:${preViewModel?.toString()}")
        val nextMember: MeetingMemberInfo?
        if (null == preViewModel) {
            PUtils.wLog(TAG, getTAG(), "updateEmptyWindowMember, pre window is not exist")
            nextMember = pickPollMember(curPoller, index)
        } else {
            val preMemberInfo: MeetingMemberInfo = preViewModel.memberInfo
            val preUserId = preMemberInfo.userId
            // 如果pre窗口没有人
            if (0 == preUserId) {
                PUtils.wLog(TAG, getTAG(), "updateEmptyWindowMember, pre maybe waiting")
                nextMember = pickPollMember(curPoller, index)
            } else {
                if (curPoller.containsUser(preMemberInfo.userId)) {
                    // The person is looked up again in the meeting model. A null repository also
                    // yields null and forces a new pick.
                    val realPreMember = memberRepository?.getMemberById(preUserId)
                    // pre的人已不在会中 替换一个人
                    if (realPreMember == null) {
                        PUtils.eLog(TAG, getTAG(), "updateEmptyWindowMember, pre maybe gone")
                        nextMember = pickPollMember(curPoller, index)
                    } else if (curPoller.isSkipped(realPreMember)) {
                        PUtils.eLog(TAG, getTAG(), "preMember is fit the skipParam, so need to poll next")
                        // 根据轮询配置 这个人不应该在轮询里 选另一个人
                        nextMember = pickPollMember(curPoller, index)
                    } else {
                        // 如果已经是轮询显示的人 那么保守起见 挪到别的窗口
                        if (showingAutoPollIds.contains(realPreMember.userId)) {
                            PUtils.eLog(
                                TAG,
                                getTAG(),
                                "The front has already shown this preMember, so need to poll next"
                            )
                            nextMember = pickPollMember(curPoller, index)
                        } else {
                            PUtils.iLog(TAG, "updateWindow", "keep this member")
                            // 保留这个人
                            nextMember = realPreMember
                        }
                    }
                } else {
                    PUtils.iLog(TAG, getTAG(), "pre member not in this pollList")
                    // 新旧窗口 占用人隶属于不同的 本轮轮询选中另一个人显示
                    nextMember = pickPollMember(curPoller, index)
                }
            }
        }
        // The update is recorded before the model is changed. Passing false means the previous
        // person is only dropped when they are not still listed as shown.
        updateShowingAutoPollIds(nextMember, preViewModel?.memberInfo, curPoller, false)
        newModel.updateMember(nextMember)
    }

    /**
     * 合并轮询列表 并应用窗口模型数据
     */
    fun refreshWindows() {
        // The merge must come first, because applyTraverseResult looks up pollers by index in
        // curWindowPollers, which only the merge fills.
        mergePolledWindows()
        applyTraverseResult()
    }

    /**
     * 重置自动轮询窗口数量
     */
    fun resetAutoPollCount() {
        // This should be called before a new series of addWindowPoller calls. Otherwise auto
        // windows from the previous layout inflate the count used by isPollerIdle.
        autoPollCount = 0
    }

    /**
     * 轮询配置筛选平铺后 逐个添加poller
     * @param index 窗口索引
     * @param poller 当前窗口的轮询器
     */
    fun addWindowPoller(index: Int, poller: CustomPagePoller) {
        if (windowPollers == null) {
            windowPollers = ArrayList()
        }
        if (poller.isAuto) {
            // autoPollCount counts auto windows so that isPollerIdle can compare it with the pool
            // size.
            autoPollCount++
        }
        windowPollers?.add(Pair(index, poller))
    }

    /**
     * 根据窗口索引添加自动或固定轮询器
     */
    fun addWindowPollerAt(index: Int, isAuto: Boolean) {
        if (isAuto) {
            // All auto windows share the provider's single default poller, so they draw from one
            // pool and rely on showingAutoPollIds to avoid duplicates.
            addWindowPoller(index, pollerProvider.pollerDefault)
        } else {
            val pollerFixed = pollerProvider.fixedPollers[index]
            // An index without a fixed poller is not added at all, and such a window is never
            // polled.
            if (null != pollerFixed) {
                addWindowPoller(index, pollerFixed)
            }
        }
    }

    /**
     * 缓存遍历得到的窗口模型数据
     */
    fun putVideoModel(index: Int, videoModel: VideoWindow) {
        // The cache is created lazily, because applyTraverseResult nulls it after each apply.
        if (null == videoModels) {
            videoModels = LinkedHashMap()
        }
        videoModels?.put(index, videoModel)
    }

    /**
     * 根据窗口索引在当前窗口轮询里找到其对应的 poller
     */
    private fun findPollerByIndex(index: Int): CustomPagePoller? {
        // This is a linear search, and the first pair with a matching index wins.
        for ((first, second) in curWindowPollers) {
            if (first == index) {
                return second
            }
        }
        return null
    }

    /**
     * 为窗口挑选 需要轮询的人
     * @param curPoller 当前窗口的 轮询器
     * @param index 当前窗口的下标索引
     */
    private fun pickPollMember(curPoller: CustomPagePoller?, index: Int): MeetingMemberInfo? {
        if (null == curPoller) {
            return null
        }
        var pickedMember: MeetingMemberInfo?
        // 自动轮询需要避开已在其他窗口显示的人
        if (curPoller.isAuto) {
            // A null from the poller ends the search, so an empty pool leaves the window with no
            // member.
            pickedMember = curPoller.poll(index)
            if (pickedMember == null) {
                return null
            }
            // 如果已在其他窗口显示 需要选另一个人
            if (showingAutoPollIds.contains(pickedMember.userId)) {
                PUtils.eLog(TAG, getTAG(), "the pending polled member has showed in some windows, so poll next!")
                // The method repeats poll until the poller returns someone not already shown
                // elsewhere, or returns null.
                pickedMember = pickPollMember(curPoller, index)
            }
        } else {
            pickedMember = curPoller.poll(index);
        }
        return pickedMember
    }

    /**
     * 当前是否有活动的轮询
     */
    private fun hasActivePoller(pollers: java.util.ArrayList<Pair<Int, CustomPagePoller>>): Boolean {
        // The list counts as active if at least one poller is not idle. An empty list is never
        // active.
        for (poller in pollers) {
            if (!isPollerIdle(poller)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否是不需要轮询的poller
     * 自动轮询: 可轮询的成员数 <= 自动轮询窗口数
     * 固定窗口: 可轮询的成员数 <= 1
     */
    private fun isPollerIdle(pair: Pair<Int, CustomPagePoller>): Boolean {
        val index = pair.first
        val poller = pair.second
        var isIdle = false
        if (poller.isAuto) {
            // An auto pool that can fit entirely into the auto windows has nothing to rotate.
            // Example: 3 available members and 4 auto windows means the poller is idle.
            if (poller.availableSize <= autoPollCount) {
                isIdle = true
            }
            if (isIdle) {
                PUtils.eLog(TAG, getTAG(), "index:$index, autoPoll idle")
            }
        } else {
            // A fixed window rotates only when its pool has at least 2 members.
            if (poller.availableSize <= 1) {
                isIdle = true
            }
            if (isIdle) {
                PUtils.eLog(TAG, getTAG(), "index:$index, fixedPollIdle idle")
            }
        }
        return isIdle
    }

    /**
     * 轮询时是否跳过该poller
     */
    fun isPollerSkippable(pair: Pair<Int, CustomPagePoller>): Boolean {
        return isPollerIdle(pair)
    }

    /**
     * 用新的轮询列表替换当前轮询列表 必要时重新调度
     */
    fun mergePolledWindows() {
        // A null pending list means nothing was added since the last merge, so the current pollers
        // and schedule are kept as they are.
        if (windowPollers != null) {
            // 如果轮询的窗口列表有变，清理掉index 走新的轮询
            if (curWindowPollers.size != windowPollers!!.size) {
                PUtils.eLog(TAG, "mergePolledWindows", "resetPoll! curCursor:$cursor, prePollListSize:${curWindowPollers.size}, newPollListSize:${windowPollers!!.size}")
                resetCursor()
                restartSchedule(windowPollers!!)
            } else if (!polling) { // 只有在 “非轮询” “存在可轮询窗口”的情况下 才可能存在 应该轮询但没有轮询的问题
                // With the same size and no running schedule, polling is restarted only if a
                // poller has something to rotate. A running schedule is left untouched, so its
                // timing is not reset.
                if (hasActivePoller(windowPollers!!)) {
                    resetCursor()
                    restartSchedule(windowPollers!!)
                }
            }
            curWindowPollers = windowPollers!!
        }
        // Clearing the pending list here means the next layout must add its pollers again before
        // the next merge.
        windowPollers = null
    }

    /**
     * 重新安排调度  杀死旧的调度 有活动轮询且周期大于0时重新发送
     * @param pollers 当前的轮询pollers
     */
    private fun restartSchedule(pollers: java.util.ArrayList<Pair<Int, CustomPagePoller>>) {
        // Removing old messages before sending keeps at most one poll message queued, so repeated
        // restarts do not stack timers.
        if (hasActivePoller(pollers) && pollPeriod > 0) {
            PUtils.iLog(TAG, getTAG(), "start schedule poll, cursor:$cursor, period:$pollPeriod, step:$windowPollStep")
            scheduler.removeMessages(MSG_WINDOW_POLL)
            scheduler.sendMessageDelayed(MSG_WINDOW_POLL, pollPeriod)
            polling = true
        } else {
            PUtils.eLog(TAG, getTAG(), "stop schedule poll, cursor:$cursor, period:$pollPeriod, step:$windowPollStep")
            scheduler.removeMessages(MSG_WINDOW_POLL)
            polling = false
        }
    }

    /**
     * 刷新下一个轮询
     * @param mergePoll 是否合并轮询(当前轮询item结束后触发下一个item，需要合并到同一轮)
     * @param polledWindows 本轮轮询结果 (窗口索引, 成员)
     */
    private fun pollNextWindow(mergePoll: Boolean, polledWindows: ArrayList<Pair<Int, MeetingMemberInfo?>>) {
        // pollingStep counts only the windows actually polled, so idle pollers skipped on the way
        // do not use up the step.
        if (pollingStep >= windowPollStep) {
            PUtils.eLog(TAG, getTAG(), "poll interrupted! cos of achieve step")
            return
        }
        if (cursor >= curWindowPollers.size) {
            PUtils.eLog(TAG, getTAG(), "reset cursor")
            cursor = 0
        }
        // The origin check applies only to recursive calls. The first call starts at originCursor,
        // so that check cannot end the round at once. Without it, a list where every poller is
        // idle would recurse forever.
        if (mergePoll && cursor == originCursor) {
            PUtils.eLog(TAG, getTAG(), "poll interrupted! poll to origin")
            return
        }
        val curPoller = curWindowPollers[cursor]
        // The cursor moves forward before the skip test, so an idle window is passed over and not
        // retried in this round.
        cursor++
        if (isPollerSkippable(curPoller)) {
            PUtils.eLog(TAG, getTAG(), "poll skip, cos of this poller is idle")
            pollNextWindow(true, polledWindows)
            return
        } else {
            pollingStep++
            val index = curPoller.first
            val poller = curPoller.second
            val pickedInfo = pickPollMember(poller, index)
            val pollWindow = Pair(index, pickedInfo)
            var preMember: MeetingMemberInfo? = null
            // The previous member is read only when the map size is larger than the index.
            // Otherwise it stays null, and nothing is removed from the shown list for this window.
            if (windowModels.size > index) {
                preMember = windowModels[index]?.memberInfo
            }
            // The shown list is updated right away so later windows in the same round avoid this
            // pick. The models themselves are changed only after the round, in pollWindows.
            updateShowingAutoPollIds(pickedInfo, preMember, poller, true)
            polledWindows.add(pollWindow)
            PUtils.iLog(TAG, getTAG(), "polledIndex:${index}, pollingStep:$pollingStep, windowPollStep:$windowPollStep")
            pollNextWindow(true, polledWindows)
        }
    }

    /**
     * 重置数据 清空所有资源
     */
    fun resetData(force: Boolean) {
        PUtils.iLog(TAG, "resetData")
        // The cursor, step, auto count, poller lists, cached models, the queued message and the
        // shown ids are all cleared. pollPeriod, pollingStep and originCursor keep their values.
        cursor = 0
        windowPollStep = 0
        autoPollCount = 0
        curWindowPollers.clear()
        windowModels.clear()
        windowPollers?.clear()
        videoModels?.clear()
        scheduler.removeMessages(MSG_WINDOW_POLL)
        polling = false
        showingAutoPollIds.clear()
    }

    /**
     * 重置指针
     */
    fun resetCursor() {
        cursor = 0
        // Resetting the cursor also resets every poller in the provider, so rotation restarts from
        // the pools' first members.
        pollerProvider.resetPollers()
    }

    /**
     * 重置窗口最大化
     * @param preMaxWindowIndex 窗口索引
     */
    fun resetMaxSizeWindow(preMaxWindowIndex: Int) {
        if (videoModels == null) {
            // The map is created even though nothing is put into it, so later puts find it ready.
            videoModels = LinkedHashMap()
        }
        PUtils.wLog(TAG, "resetTraverseMaxSizeWindow", "preMaxWindowIndex:$preMaxWindowIndex")
        val preWindowModel = videoModels?.get(preMaxWindowIndex)
        preWindowModel?.onlyMaxAreaWindow = false
    }

    /**
     * 执行轮询动作
     */
    fun pollWindows(): Boolean {
        // A step of 0 usually means updatePollParam ran while no pollers were pending. In that
        // case the method returns false and changes nothing.
        if (curWindowPollers.size == 0 || windowPollStep == 0) {
            PUtils.eLog(TAG, getTAG(), "deny! cos of: curWindowPollers.size:${curWindowPollers.size}, windowPollStep:$windowPollStep")
            return false
        } else {
            pollingStep = 0
            originCursor = cursor
            // originCursor wraps to 0 when the cursor is past the end, matching the wrap that
            // pollNextWindow applies.
            if (originCursor >= curWindowPollers.size) {
                originCursor = 0
            }
            val pollWindows = ArrayList<Pair<Int, MeetingMemberInfo?>>()
            PUtils.iLog(TAG, getTAG(), "start-> cursor:$cursor, step:$windowPollStep, period:$pollPeriod, curWindowPollers.size:${curWindowPollers.size}")
            pollNextWindow(false, pollWindows)

            // Picks are applied only after the whole round. A window whose index has no model is
            // skipped, but its pick has already been added to showingAutoPollIds.
            for (pollWindow in pollWindows) {
                val windowModel = windowModels[pollWindow.first] ?: continue
                windowModel.updateMember(pollWindow.second)
            }

            PUtils.iLog(TAG, getTAG(), "end-> cursor:$cursor")
            // 轮询完成回调
            pollListener?.onPollFinished(windowModels)
            return true
        }
    }

    fun setPollListener(pollListener: PollListener) {
        this.pollListener = pollListener
    }

    /**
     * onWindowsUpdated fires after each traversal apply, and onPollFinished fires after each timed
     * poll. Both receive the live windowModels map.
     */
    public interface PollListener {
        fun onWindowsUpdated(windows: java.util.HashMap<Int, VideoWindow>)

        fun onPollFinished(windows: java.util.HashMap<Int, VideoWindow>)
    }

    /**
     * 应用窗口模型数据
     */
    private fun applyTraverseResult() {
        val windowModelSrc: LinkedHashMap<Int, VideoWindow>? = videoModels
        // The shown list is rebuilt from scratch by the updateWindow calls below, so that each
        // window is evaluated against only the windows before it.
        showingAutoPollIds.clear()
        if (windowModelSrc == null) {
            windowModels.clear()
        } else {
            val iterator = windowModelSrc.entries.iterator()
            var curPollSize = 0
            // 自动轮询 可用成员总数
            val autoPollSize = pollerProvider.pollerDefault.availableSize
            PUtils.iLog(TAG, "afterCustomPageTraverseNewWindows", "pollWindowSize:" + curWindowPollers.size + ", fixPollersSize:" +
                    pollerProvider.fixedPollers.size + ", autoPollAvailableMemberSize:$autoPollSize")
            while (iterator.hasNext()) {
                val newViewModel: Map.Entry<Int, VideoWindow> = iterator.next()
                val index: Int = newViewModel.key
                val videoModel: VideoWindow = newViewModel.value
                val poller: CustomPagePoller? = findPollerByIndex(index)
                // Windows whose poolType is false, or that have no poller in the merged list, keep
                // whatever member the traversal put in them.
                if (!videoModel.poolType || poller == null) {
                    continue
                }
                if (poller.isAuto) {
                    val pollSize = ++curPollSize
                    // Only as many auto windows as the pool has members get filled. Example: with
                    // 2 available members and 3 auto windows, the third window is left unassigned
                    // and is logged.
                    if (pollSize <= autoPollSize) {
                        PUtils.iLog(TAG, "afterCustomPageTraverseNewWindows", "auto poll")
                        updateWindow(newViewModel, poller)
                    } else {
                        PUtils.wLog(TAG, "afterCustomPageTraverseNewWindows", "no more auto poll member")
                    }
                } else {
                    PUtils.iLog(TAG, "afterCustomPageTraverseNewWindows", "fixed poll")
                    updateWindow(newViewModel, poller)
                }
            }
            windowModels = windowModelSrc
        }
        // The cache is dropped so the next traversal builds a new map and does not edit the one
        // now published as windowModels.
        videoModels = null
        pollListener?.onWindowsUpdated(windowModels)
    }

    private fun getTAG(): String {
        return "window-Poll"
    }

    init {
        // The layout handler is shared, and the listener registered below is what turns each
        // MSG_WINDOW_POLL into a poll.
        scheduler = LayoutModeManager.layoutHandler
        scheduler.addMessageListener(object : MessageDispatcher.MessageListener {
            override fun onMessage(msg: Message) {
                if (msg.what == MSG_WINDOW_POLL) {
                    pollWindows()
                    // Each handled message schedules the next one through restartSchedule. This
                    // chain is what makes polling periodic, and it stops once no poller is active
                    // or the period is 0.
                    restartSchedule(curWindowPollers)
                }
            }
        })
    }

    companion object {
        private const val TAG = "LayoutModeManager_CustomPage_WindowPollExecutor"

        /** 窗口轮询消息 */
        private const val MSG_WINDOW_POLL = 11
    }
}
