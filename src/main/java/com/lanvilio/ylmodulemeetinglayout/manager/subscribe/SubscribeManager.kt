/*
 * Keeps the subscriber providers of each page for two displays, main and assist, and turns page
 * changes, layout events, data updates and provider removals into remote and share video subscribe
 * and unsubscribe calls. Every path builds a subscribe list and a set of ids to drop, then sends
 * them through setRemoteSubscribe and setShareSubscribe to the media handler of the current layout
 * model. Before sending, ids that are still needed are taken out of the drop sets: ids
 * re-subscribed on the new page, ids used by the other display's current page, or ids used by
 * other providers. Unsubscribes for single providers are batched by a delayed task that merges
 * submissions and filters them against every provider and against the in-use lists from
 * updateSubscribeIds.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import app.log.Logger
import app.video.LayoutModelHolder
import app.multidisplay.dispatch.DisplayPageInfo
import app.multidisplay.dispatch.MultiDisplayDispatcher
import app.layout.LayoutModeManager
import app.layout.mode.PageStyleWrapper
import app.video.subscribe.policy.PageSubscriberState
import app.video.subscribe.policy.SubscribePolicy
import app.video.util.DelayedUpdater
import app.video.subwindow.SubWindowInfo
import app.video.subwindow.layout.SubWindowSize
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum
import com.lanvilio.ylmodulemeetinglayout.layout.page.PageStyle
import com.lanvilio.ylservice.model.VideoSubscribe
import com.lanvilio.ylservice.utils.PUtils

/**
 * Managing subscribers, including triggers for initiating subscriptions or unsubscribe.
 *
 * Subscribers are kept per page, in one map for the main display and one for the assist display.
 */
object SubscribeManager {
    private const val TAG = "SubscribeManager"

    /**
     * Per-page state of the main display: currentPage plus pageSubscribers, a map from page to its
     * providers; init marks it as not assist.
     */
    private val mainSubsMap = PageSubscriberState()
    private val assistSubsMap = PageSubscriberState()
    /**
     * Ids set by updateSubscribeIds; the delayed task's removeInUseIds drops them from every
     * batched unsubscribe list, so they survive clearAndUnSubscribeProvider.
     */
    private val remoteSubscribeIds = mutableListOf<Int>()
    private val shareSubscribeIds = mutableListOf<Int>()
    private val pendingUnsubscribeIds = arrayListOf<Int>()
    /**
     * Passed as the subscribe list by the page-style, batched and clear-all paths, for both remote
     * and share; collectPageUnsubscribes may remove entries from it.
     */
    val videoSubscribes = arrayListOf<VideoSubscribe>()
    /**
     * Merges (remote ids, share ids) pairs from clearAndUnSubscribeProvider and hands the merged
     * pair to onUpdate; init builds it with a 500 interval, which the method docs describe as
     * milliseconds.
     */
    private val unSubscribeSomeProviderTask: DelayedUpdater<Pair<MutableList<Int>, MutableList<Int>>>

    init {
        // The two maps differ only by this flag; the other methods pick the map from the
        // provider's isAssistDisplay.
        mainSubsMap.assistDisplay = false
        assistSubsMap.assistDisplay = true
        LayoutModeManager.addLayoutListener(object : LayoutModeManager.EmptyLayoutListener() {
            override fun onPageStyleTurned(
                pageStyleWrapper: PageStyleWrapper,
                requestFromSecondDisplay: Boolean
            ) {
                // Nothing happens when the turned style equals the current page's style, so
                // re-applying the same style triggers no unsubscribes.
                if (LayoutModeManager.curMode.curPage.pageStyle != pageStyleWrapper.pageStyle) {
                    val subMap =
                        if (requestFromSecondDisplay) {
                            assistSubsMap
                        } else {
                            mainSubsMap
                        }

                    // Sets merge ids that several providers share, so each id is sent at most
                    // once.
                    val rl: HashSet<Int> = hashSetOf()
                    val sl: HashSet<Int> = hashSetOf()
                    // Leave the other display's screen and unsubscribe all
                    collectSubscribedIds(rl, sl, !requestFromSecondDisplay)

                    // The requesting display's current page keeps its ids: they are removed from
                    // rl and sl, and smaller same-entity entries are dropped from videoSubscribes.
                    collectPageUnsubscribes(subMap, videoSubscribes, rl, videoSubscribes, sl)

                    // If both lists end up empty, setRemoteSubscribe only logs and returns.
                    setRemoteSubscribe(videoSubscribes, rl.toList(), "onBeforeNotifyPageStyleChange")
                    setShareSubscribe(videoSubscribes, sl.toList(), "onBeforeNotifyPageStyleChange")
                }
            }

            override fun onLayoutModeChanged(oldLayout: LayoutModeEnum?, newMode: LayoutModeEnum) {
                // A null oldLayout also counts as a change, so the first mode report clears every
                // provider on both displays.
                if (newMode != oldLayout) {
                    clearAndUnSubscribeAll("on layoutMode has changed")
                }
            }
        })
        MultiDisplayDispatcher.getInstance().addListener(object : MultiDisplayDispatcher.DisplayListener {
            override fun onLayoutChange(displayPageInfo: DisplayPageInfo) {}

            override fun onPageStyleChange(pageStyleWrapper: PageStyleWrapper) {}

            override fun onFlowFinish() {}
        })
        unSubscribeSomeProviderTask =
            DelayedUpdater("unSubscribeSomeProvider", 500, object : DelayedUpdater.Callback<Pair<MutableList<Int>, MutableList<Int>>>() {

                // Runs with the merged pair. It strips ids still used by any provider on any page
                // of either display, then ids in the in-use lists, and sends the rest as one
                // unsubscribe request per kind.
                override fun onUpdate(accPair: Pair<MutableList<Int>, MutableList<Int>>?) {
                    if (accPair == null) {
                        return
                    }
                    val rList = accPair.first
                    val sList = accPair.second
                    removeInUseProviderIds(rList, sList, mainSubsMap)
                    removeInUseProviderIds(rList, sList, assistSubsMap)
                    removeInUseIds(rList, sList)

                    val rl: HashSet<Int> = hashSetOf()
                    val sl: HashSet<Int> = hashSetOf()
                    // Copying into sets removes the duplicates that merging several providers'
                    // lists can create.
                    for (r in rList) {
                        rl.add(r)
                    }
                    for (s in sList) {
                        sl.add(s)
                    }
                    setRemoteSubscribe(videoSubscribes, rl.toList(), "unSubscribeSomeProvider")
                    setShareSubscribe(videoSubscribes, sl.toList(), "unSubscribeSomeProvider")
                    // Resetting pending makes the next onMerge store a fresh pair instead of
                    // appending to one that was already delivered.
                    pending = null
                }

                // Looks at every page of the map, not only the current one. For example, with
                // rList [3, 5, 3] and a provider on page 2 that subscribes remote entity 3, rList
                // becomes [5].
                private fun removeInUseProviderIds(rList: MutableList<Int>, sList: MutableList<Int>, subsMap: PageSubscriberState) {
                    if (subsMap.pageSubscribers.isEmpty()) {
                        return
                    }
                    val accRemote = ArrayList<VideoSubscribe>()
                    val accShare = ArrayList<VideoSubscribe>()
                    subsMap.pageSubscribers.forEach {
                        it.value.forEach { provider ->
                            accRemote.addAll(provider.remoteEntity.subscribeList)
                            accShare.addAll(provider.shareEntity.subscribeList)
                        }
                    }
                    accRemote.forEach {
                        val id = it.entity
                        if (rList.contains(id)) {
                            PUtils.wLog(TAG, "clearAndUnSubscribe", "unsubscribe <remote> deny, cos of <id:$id> is in use")
                            // removeAll drops every copy of the id, not just the first.
                            rList.removeAll { r -> r == id }
                        }
                    }
                    accShare.forEach {
                        val id = it.entity
                        if (sList.contains(id)) {
                            PUtils.wLog(TAG, "clearAndUnSubscribe", "unsubscribe <share> deny, cos of <id:$id> is in use")
                            sList.removeAll { s -> s == id }
                        }
                    }
                }

                // The first pair is kept as pending and later pairs are appended into its lists.
                // For example, ([1], [7]) then ([2], []) gives ([1, 2], [7]). A null pair is
                // stored only while nothing is pending; otherwise it is ignored.
                override fun onMerge(rawPair: Pair<MutableList<Int>, MutableList<Int>>?) {
                    val accRawPair = pending
                    if (accRawPair == null) {
                        pending = rawPair
                    } else if (rawPair != null) {
                        accRawPair.first.addAll(rawPair.first)
                        accRawPair.second.addAll(rawPair.second)
                    }
                }

                // Same filtering as removeInUseProviderIds, but against the lists set by
                // updateSubscribeIds.
                private fun removeInUseIds(rList: MutableList<Int>, sList: MutableList<Int>) {
                    remoteSubscribeIds.forEach {
                        if (rList.contains(it)) {
                            PUtils.wLog(TAG, "clearAndUnSubscribe", "unsubscribe <remote> deny, cos of <id:$it> is in use")
                            rList.removeAll { r -> r == it }
                        }
                    }
                    shareSubscribeIds.forEach {
                        if (sList.contains(it)) {
                            PUtils.wLog(TAG, "clearAndUnSubscribe", "unsubscribe <share> deny, cos of <id:$it> is in use")
                            sList.removeAll { s -> s == it }
                        }
                    }
                }
            })
    }

    /**
     * Reads the page last set by subscribeOnPageChanged for the chosen display.
     */
    fun getCurrentPage(isAssistDisplay: Boolean): Int =
        if (isAssistDisplay) assistSubsMap.currentPage else mainSubsMap.currentPage

    /**
     * Keeps the IDs that are in use, so that they are not unsubscribed
     */
    fun updateSubscribeIds(remoteList: List<Int>, shareList: List<Int>) {
        // Replaces the old lists instead of merging, so an id missing from the new lists is no
        // longer protected from batched unsubscribes.
        remoteSubscribeIds.clear()
        shareSubscribeIds.clear()
        remoteSubscribeIds.addAll(remoteList)
        shareSubscribeIds.addAll(shareList)
    }

    /**
     * After this call, removeInUseIds keeps nothing from a batch.
     */
    fun clearSubscribeIds() {
        remoteSubscribeIds.clear()
        shareSubscribeIds.clear()
    }

    /**
     * Switches one display to a page. Providers on every other page of that display are cleared
     * and their ids are queued for unsubscribe. Providers on the new page give their re-subscribe
     * lists. Ids being re-subscribed are then kept, and the other display's current page protects
     * its own ids.
     */
    fun subscribeOnPageChanged(page: Int, isSecondDisplay: Boolean) {
        val subMap = if (isSecondDisplay) assistSubsMap else mainSubsMap
        val otherMap = if (isSecondDisplay) mainSubsMap else assistSubsMap

        // Set first, so later subscribeOnDataUpdate calls accept only providers of this page.
        subMap.currentPage = page
        Logger.info(TAG, "[subscribeOnPageChanged], page:$page")
        val toUnsubscribeRemoteList: HashSet<Int> = hashSetOf()
        val toUnsubscribeShareList: HashSet<Int> = hashSetOf()
        // The filter has side effects and the sequence is lazy: the clearing of left pages runs
        // only because toList consumes it. Page keys are unique, so at most one entry survives.
        val theSamePageList = subMap.pageSubscribers.asSequence().filter { (index, list) ->
            // the list should be cleared when we exit this page
            if (index != page) {
                list.forEach {
                    val pair = it.clearAndGetUnsubscribeList()
                    pair.first.forEach { entity ->
                        toUnsubscribeRemoteList.add(entity)
                    }
                    pair.second.forEach { entity ->
                        toUnsubscribeShareList.add(entity)
                    }
                }
                false
            } else {
                true
            }
        }.toList()

        val subscribeRemoteList = arrayListOf<VideoSubscribe>()
        val subscribeShareList = arrayListOf<VideoSubscribe>()
        theSamePageList.forEach {
            /**
             * The list should be checked and subscribed when we enter this page
             */
            it.value.forEach { provider ->
                provider.getReSubscribeList()?.run {
                    subscribeRemoteList.addAll(first)
                    subscribeShareList.addAll(second)
                }
            }
        }

        // Ids that are subscribed again on this page must not be unsubscribed
        val unSubRemoteList = toUnsubscribeRemoteList.iterator()
        // For example, with unsubscribe set {4, 9} and a re-subscribe entry for entity 9, the set
        // becomes {4}.
        while (unSubRemoteList.hasNext()) {
            val id = unSubRemoteList.next()
            for (subscribe in subscribeRemoteList) {
                if (subscribe.entity == id) {
                    // Removing through the iterator avoids the ConcurrentModificationException
                    // that a direct HashSet remove would raise during iteration.
                    unSubRemoteList.remove()
                    break
                }
            }
        }

        val unSubShareList = toUnsubscribeShareList.iterator()
        while (unSubShareList.hasNext()) {
            val id = unSubShareList.next()
            for (subscribe in subscribeShareList) {
                if (subscribe.entity == id) {
                    unSubShareList.remove()
                    break
                }
            }
        }

        // Ids used by the other display's current page are dropped from the unsubscribe sets. New
        // entries with a smaller width than one of that page's subscribes for the same entity are
        // also removed.
        collectPageUnsubscribes(otherMap, subscribeRemoteList, toUnsubscribeRemoteList, subscribeShareList, toUnsubscribeShareList)

        setRemoteSubscribe(subscribeRemoteList, toUnsubscribeRemoteList.toList(), "subscribeOnPageChanged")
        setShareSubscribe(subscribeShareList, toUnsubscribeShareList.toList(), "subscribeOnPageChanged")
    }

    fun movePageSubscriber(subscriberProvider: SubscriberProvider, newPage: Int) {
        // isAssistDisplay selects the assist display map. This must run before page is reassigned,
        // because the old slot is found through the current page.
        val subMap = if (subscriberProvider.isAssistDisplay) assistSubsMap else mainSubsMap
        Logger.info(TAG, "[updatePage]:prePage:${subscriberProvider.page}, newPage:$newPage")
        // If the old page has no list, the provider is only re-paged and added.
        val preList = subMap.pageSubscribers[subscriberProvider.page]
        if (preList != null) {
            Logger.info(TAG, "[updatePage]: preList remove")
            preList.remove(subscriberProvider)
            // An emptied page is removed, so the map keeps no empty lists.
            if (preList.isEmpty()) {
                Logger.info(TAG, "[updatePage]: subsMap remove this empty page:${subscriberProvider.page}")
                subMap.pageSubscribers.remove(subscriberProvider.page)
            }
        }
        // addSubscriber files the provider under the page it holds, so the page must be updated
        // first. Moving neither clears nor unsubscribes the provider.
        subscriberProvider.page = newPage
        addSubscriber(subscriberProvider)
    }

    /**
     * Each Window should have a subscribing Provider to listen for subscription success or failure
     *
     * [subscriberProvider]: The Provider that collaborates with the Window
     */
    fun addSubscriber(subscriberProvider: SubscriberProvider) {
        // getOrPut creates the page's list on first use. Nothing checks for an existing entry, so
        // adding the same provider twice lists it twice.
        val subMap = if (subscriberProvider.isAssistDisplay) assistSubsMap else mainSubsMap
        val list = subMap.pageSubscribers.getOrPut(subscriberProvider.page) {
            arrayListOf()
        }

        list.add(subscriberProvider)
        Logger.info(TAG, "[addSubscriber]:add to page:${subscriberProvider.page}, subsMap -> ${subMap.describe()}")
    }

    /**
     * This method call [unSubscribeSomeProviderTask] to accumulate the Provider's unsubscribe information.
     * After an interval of 500 milliseconds, it is a one-time unsubscribe request for the Provider
     */
    fun clearAndUnSubscribeProvider(subscriber: SubscriberProvider) {
        PUtils.iLog(
            TAG,
            "clearAndUnSubscribeProvider",
            "isAssistDisplay:${subscriber.isAssistDisplay}, page:${subscriber.page}"
        )
        // The provider's lists are cleared here, but the provider stays in the page map.
        val raw = subscriber.clearAndGetUnsubscribeList()
        // Copies are made mutable because onMerge appends later submissions into the first pair it
        // keeps.
        unSubscribeSomeProviderTask.submit(false, Pair(raw.first.toMutableList(), raw.second.toMutableList()), false)
    }

    /**
     * Subscribes the render data of the provider's current page, and keeps the IDs that
     * other subscribers of the same page are still subscribing
     */
    fun subscribeOnDataUpdate(
        renderCommitInfoList: List<SubWindowInfo>,
        subWindowSizes: List<SubWindowSize?>,
        subscriberProvider: SubscriberProvider,
        pageStyle: PageStyle
    ) {
        // Rejects empty render data and render and size lists of different lengths.
        if (renderCommitInfoList.isEmpty() || subWindowSizes.size != renderCommitInfoList.size) {
            PUtils.eLog(TAG, "subscribeOnDataUpdate", "Mismatched data list")
            return
        }
        val subMap = if (subscriberProvider.isAssistDisplay) assistSubsMap else mainSubsMap
        val page = subMap.currentPage
        // Only providers on the display's current page may subscribe; others are refused until
        // that page becomes current.
        if (subscriberProvider.page != page) {
            PUtils.wLog(TAG, "subscribeOnDataUpdate", "deny! cos of the subscriber's page:${subscriberProvider.page}, not the same to currentPage:$page")
            return
        }
        val list = subMap.pageSubscribers[subscriberProvider.page]
        if (list == null || list.isEmpty()) {
            PUtils.wLog(TAG, "subscribeOnDataUpdate", "deny! cos of the page not in the map")
            return
        }
        PUtils.iLog(TAG, "subscribeOnDataUpdate", "begin, currentPageStyle:$pageStyle")
        // SubscribePolicy derives the remote and share subscribe lists from the render data and
        // page style.
        val subscribeResultPair = SubscribePolicy.getSubscribeLists(renderCommitInfoList, pageStyle)
        val rResult = subscribeResultPair.first
        val sResult = subscribeResultPair.second
        // Either result can be null; that kind is then left alone. A non-null result carries a
        // subscribeList and a pendingUnsubscribeList.
        val r = subscriberProvider.computeRemotePending(rResult)
        val s = subscriberProvider.computeSharePending(sResult)
        // For each other provider on the page, removes from this provider's pending unsubscribes
        // the ids that provider still subscribes. For example, pending [2, 5] with another
        // provider subscribing 5 leaves [2].
        list.forEach { p ->
            if (p == subscriberProvider) {
                return@forEach
            }
            r?.run {
                p.remoteEntity.subscribeList.forEach { subscribe ->
                    val itr = pendingUnsubscribeList.iterator()
                    var flag = true
                    // The flag stops at the first match, so only one copy of the id is removed per
                    // subscribe entry.
                    while (flag && itr.hasNext()) {
                        val id = itr.next().toInt()
                        if (id == subscribe.entity) {
                            itr.remove()
                            flag = false
                            PUtils.eLog(TAG, "subscribeOnDataUpdate", "find other subscriber otherRemote subscribing id:$id")
                        }
                    }
                }
            }
            s?.run {
                p.shareEntity.subscribeList.forEach { subscribe ->
                    val itr = pendingUnsubscribeList.iterator()
                    var flag = true
                    while (flag && itr.hasNext()) {
                        val id = itr.next().toInt()
                        if (id == subscribe.entity) {
                            itr.remove()
                            flag = false
                            PUtils.eLog(TAG, "subscribeOnDataUpdate", "find other subscriber otherShare subscribing id:$id")
                        }
                    }
                }
            }
        }

        r?.run {
            // Skips the call when there is nothing to subscribe or unsubscribe.
            if (subscribeList.isNotEmpty() || pendingUnsubscribeList.isNotEmpty()) {
                setRemoteSubscribe(subscribeList, pendingUnsubscribeList, "subscribeOnDataUpdate")
            }
        }

        s?.run {
            if (subscribeList.isNotEmpty() || pendingUnsubscribeList.isNotEmpty()) {
                setShareSubscribe(subscribeList, pendingUnsubscribeList, "subscribeOnDataUpdate")
            }
        }
        PUtils.iLog(TAG, "subscribeOnDataUpdate", "end")
    }

    /**
     * Two rounds of calls. The first unsubscribes the pending ids of the current page's providers
     * on both displays. clearAndUnSubscribeAll then clears every provider on every page and
     * unsubscribes what they return.
     */
    fun unsubscribeAll() {
        val remoteList: HashSet<Int> = hashSetOf()
        val shareList: HashSet<Int> = hashSetOf()
        collectAllSubscribedIds(true, remoteList, shareList)
        collectAllSubscribedIds(false, remoteList, shareList)
        setRemoteSubscribe(videoSubscribes, remoteList.toList(), "unsubscribeAll")
        setShareSubscribe(videoSubscribes, shareList.toList(), "unsubscribeAll")
        clearAndUnSubscribeAll("clean")
    }

    /**
     * Reads only the current page and leaves the providers uncleared.
     */
    private fun collectAllSubscribedIds(
        isAssistDisplay: Boolean,
        remoteList: HashSet<Int>,
        shareList: HashSet<Int>
    ) {
        val subsMap = if (isAssistDisplay) assistSubsMap else mainSubsMap
        Logger.info(TAG, "[unsubscribeAll]" + subsMap.describe())
        subsMap.pageSubscribers[subsMap.currentPage]?.forEach {
            val pair = it.getPendingSubscribeIds()
            remoteList.addAll(pair.first)
            shareList.addAll(pair.second)
        }
    }

    /**
     * Main is collected before assist; the shared sets merge ids common to both displays.
     */
    private fun clearAndUnSubscribeAll(from: String) {
        PUtils.iLog(TAG, "clearAndUnSubscribeAll", "from:$from")
        val mRemoteList: HashSet<Int> = hashSetOf()
        val mShareList: HashSet<Int> = hashSetOf()
        collectSubscribedIds(mRemoteList, mShareList, false)
        collectSubscribedIds(mRemoteList, mShareList, true)
        setRemoteSubscribe(videoSubscribes, mRemoteList.toList(), "clearAndUnSubscribeAll")
        setShareSubscribe(videoSubscribes, mShareList.toList(), "clearAndUnSubscribeAll")
    }

    /**
     * Clears every provider on every page of the display, but the providers stay in the map.
     */
    private fun collectSubscribedIds(
        mRemoteList: HashSet<Int>,
        mShareList: HashSet<Int>,
        isAssistDisplay: Boolean
    ) {
        val subMap = if (isAssistDisplay) assistSubsMap else mainSubsMap
        subMap.pageSubscribers.forEach {
            it.value.forEach { p ->
                val pair = p.clearAndGetUnsubscribeList()
                pair.first.forEach { id ->
                    mRemoteList.add(id)
                }
                pair.second.forEach { id ->
                    mShareList.add(id)
                }
            }
        }
    }

    /**
     * Uses the provider's current page to find it. Removing does not clear the provider or
     * unsubscribe its ids.
     */
    fun removeSubscriber(subscriberProvider: SubscriberProvider) {
        val subMap = if (subscriberProvider.isAssistDisplay) assistSubsMap else mainSubsMap
        val list = subMap.pageSubscribers[subscriberProvider.page]
        if (list == null) {
            Logger.warn(TAG, "[removeSubscriber]:remove to page:${subscriberProvider.page}, but subscriberList == null, subsMap -> ${subMap.describe()}")
        } else {
            list.remove(subscriberProvider)
            if (list.isEmpty()) {
                subMap.pageSubscribers.remove(subscriberProvider.page)
            }
            Logger.info(TAG, "[removeSubscriber]:remove to page:${subscriberProvider.page}, subsMap -> ${subMap.describe()}")
        }
    }

    /**
     * Both lists empty means no call. If the model, handler group or media is null, the safe calls
     * skip the request without logging.
     */
    private fun setRemoteSubscribe(subscribeList: List<VideoSubscribe>, unsubscribeList: List<Int>, from: String) {
        if (subscribeList.isEmpty() && unsubscribeList.isEmpty()) {
            PUtils.wLog(TAG, "subscribeRemote", "deny subscribe, cos of subscribeList and unsubscribeList are all empty")
            return
        }
        PUtils.iLog(
            TAG,
            "subscribeRemote",
            "from:$from, subscribe:$subscribeList, unsubscribe:$unsubscribeList"
        )

        LayoutModelHolder.getInstance().model?.handlerGroup?.media?.setVideoSubscribe(
            subscribeList,
            unsubscribeList,
            true
        )
    }

    /**
     * Same rules as setRemoteSubscribe, sent through setShareSubscribe.
     */
    private fun setShareSubscribe(subscribeList: List<VideoSubscribe>, unsubscribeList: List<Int>, from: String) {
        if (subscribeList.isEmpty() && unsubscribeList.isEmpty()) {
            PUtils.wLog(TAG, "subscribeShare", "deny subscribe, cos of subscribeList and unsubscribeList are all empty")
            return
        }
        PUtils.iLog(
            TAG,
            "subscribeShare",
            "from:$from, subscribe:$subscribeList, unsubscribe:$unsubscribeList"
        )

        LayoutModelHolder.getInstance().model?.handlerGroup?.media?.setShareSubscribe(
            subscribeList,
            unsubscribeList,
            true
        )
    }

    /**
     * Returns at once if the state is empty or has no current subscribers. For example, with rl
     * {3, 8} and accRList holding entity 3 at width 320, a current provider subscribing entity 3
     * at width 640 removes that entry and leaves rl {8}.
     */
    private fun collectPageUnsubscribes(
        subMap: PageSubscriberState,
        accRList: ArrayList<VideoSubscribe>,
        rl: HashSet<Int>,
        accSList: ArrayList<VideoSubscribe>,
        sl: HashSet<Int>
    ) {
        if (subMap.isEmpty()) {
            return
        }
        val list = subMap.getCurrentSubscribers() ?: return
        // The delete lists accumulate across providers; re-applying earlier removals in later
        // calls changes nothing.
        val deleteRl = arrayListOf<VideoSubscribe>()
        val deleteSl = arrayListOf<VideoSubscribe>()
        val rDeleteIds = arrayListOf<Int>()
        val sDeleteIds = arrayListOf<Int>()
        list.forEach {
            collectRemovableSubscribes(it.remoteEntity.subscribeList, accRList, deleteRl, rl, rDeleteIds)
            collectRemovableSubscribes(it.shareEntity.subscribeList, accSList, deleteSl, sl, sDeleteIds)
        }
    }

    private fun collectRemovableSubscribes(
        providerVideoSubscribes: List<VideoSubscribe>,
        accSubscribes: ArrayList<VideoSubscribe>,
        deleteList: ArrayList<VideoSubscribe>,
        unsubscribe: HashSet<Int>,
        deleteIds: ArrayList<Int>
    ) {
        // Matches are only recorded during the loop and applied afterward, so the collections
        // being searched are not changed while they are iterated.
        providerVideoSubscribes.forEach { pVideoSub ->
            collectSmallerSubscribe(accSubscribes, pVideoSub, deleteList)
            collectSameEntityId(unsubscribe, pVideoSub, deleteIds)
        }
        accSubscribes.removeAll(deleteList)
        unsubscribe.removeAll(deleteIds)
    }

    /**
     * Adds the first subscribe of the same entity with a smaller width than [pVideoSub] to [deleteList]
     */
    private fun collectSmallerSubscribe(
        accSubscribes: ArrayList<VideoSubscribe>,
        pVideoSub: VideoSubscribe,
        deleteList: ArrayList<VideoSubscribe>
    ) {
        for (it in accSubscribes) {
            // Equal or larger widths are kept, so the strictly smaller one gives way to the
            // provider's subscribe.
            if (it.entity == pVideoSub.entity && it.width < pVideoSub.width) {
                deleteList.add(it)
                break
            }
        }
    }

    /**
     * Adds the id of [pVideoSub]'s entity to [deleteIds] if it is in [unsubscribe]
     */
    private fun collectSameEntityId(
        unsubscribe: HashSet<Int>,
        pVideoSub: VideoSubscribe,
        deleteIds: ArrayList<Int>
    ) {
        for (it in unsubscribe) {
            if (it == pVideoSub.entity) {
                deleteIds.add(it)
                break
            }
        }
    }
}
