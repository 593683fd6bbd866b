/*
 * Tracks the video subscriptions stored for one page, kept separately for remote and share
 * streams, and diffs each new request against them. computeRemotePending and computeSharePending
 * both go through getPendingSubscribe. It returns the streams to add and the ids to drop, stores
 * the new list in place of the old one, and returns null when nothing changed. getReSubscribeList
 * returns both stored lists only while page equals SubscribeManager's current page for
 * isAssistDisplay. updatePage hands page moves to SubscribeManager, and clearAndGetUnsubscribeList
 * takes a snapshot of the stored ids before it empties both lists.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import com.lanvilio.ylservice.model.VideoSession
import com.lanvilio.ylservice.model.VideoSubscribe
import app.log.Logger

class SubscriberProvider {

    /**
     * The hash code tells apart log lines from several providers.
     */
    val tag = "SubscribeManager_Provider@" + hashCode()

    /**
     * 缓存指针
     */
    var page = 0

    /**
     * 作为参数向SubscribeManager查询当前页
     */
    var isAssistDisplay = false

    /**
     * 订阅对象实体
     */
    val remoteEntity = SubscribeEntity(
        VideoSession.VideoType.REMOTE,
        ArrayList(),
        ArrayList()
    )

    val shareEntity = SubscribeEntity(VideoSession.VideoType.SHARE, ArrayList(), ArrayList())

    /**
     * Returns the remote and share ids that were stored before the clear, for the caller to
     * unsubscribe.
     */
    fun clearAndGetUnsubscribeList(): Pair<List<Int>, List<Int>> {
        Logger.info(tag, "#$page[clearAndGetUnsubscribeList]")
        // The snapshot must be taken first; getSubscribeIds builds new lists with toList, so the
        // ids survive the clear below.
        val pendingIds = getPendingSubscribeIds()
        remoteEntity.subscribeList.clear()
        shareEntity.subscribeList.clear()
        return pendingIds
    }

    /**
     * 更新远端和共享的请求列表
     * @param newSubscribeList 新的请求订阅列表
     */
    fun computeRemotePending(newSubscribeList: MutableList<VideoSubscribe>): SubscribeEntity? =
        getPendingSubscribe(newSubscribeList, false)

    fun computeSharePending(newSubscribeList: MutableList<VideoSubscribe>): SubscribeEntity? =
        getPendingSubscribe(newSubscribeList, true)


    /**
     * 根据参数订阅对象列表来计算要订阅以及解定阅的对象
     * 参数为新的订阅对象列表，本对象的请求列表，共享计算出 取消订阅的 id 列表
     *
     * @param newSubscribeList 新的请求订阅列表
     * @param share 查询的类型，true 表示共享，false 远端
     * @return 返回请求订阅的列表
     */
    fun getPendingSubscribe(
        newSubscribeList: MutableList<VideoSubscribe>,
        share: Boolean
    ): SubscribeEntity? {
        // sb collects one log line that describes both diffs as they are computed; contains uses
        // VideoSubscribe equality, so a new entry counts only when no equal one is stored.
        val sb = StringBuilder()
        sb.append("#$page[getPendingSubscribe] ${if (share) "[share-" else "[remote-"}subscribe]:{")
        // 当前订阅列表
        val preSubscribeList: MutableList<VideoSubscribe> =
            (if (share) shareEntity.subscribeList else remoteEntity.subscribeList)
        // 需要请求订阅的列表：参数订阅列表包含，请求对象列表却未包含的
        val toSubscribeList = newSubscribeList
            .asSequence()
            .filter { !preSubscribeList.contains(it) }
            .filter { sb.append("(${it.entity}-${it.width}-${it.height}), "); true }
            .toList()
        sb.append("}, unSubscribe:{")
        // 计算需要取消的请求
        // 1.请求的列表中包含，参数列表不包含
        val toUnSubscribeList = preSubscribeList
            .asSequence()
            .filter {
                // Stored entries with no equal entry in the new list are candidates for removal.
                !newSubscribeList.contains(it)
            }.filter {
                sb.append("(${it.entity}), ");true
            }.map {
                it.entity
            }
            // 2.并且不在上面的订阅列表当中
            .filter {
                // Keeps an id out of the unsubscribe list when toSubscribeList has an entry with
                // the same entity. For example, when a stored entry for entity 5 and a new one for
                // entity 5 are not equal, 5 is subscribed again rather than dropped.
                var can = true
                // forEach has no early exit, so every pending subscription is checked and each
                // match is logged.
                toSubscribeList.forEach { videoSubscribe ->
                    if (videoSubscribe.entity == it) {
                        sb.append("exceptId:$it, ")
                        can = false
                    }
                }
                can
            }.toList()
        sb.append("}")
        // The caller's list object itself becomes the stored list, so later changes to it change
        // this state; it is replaced even when null is returned.
        if (share) shareEntity.subscribeList =
            newSubscribeList else remoteEntity.subscribeList = newSubscribeList
        Logger.info(tag, sb.toString())
        // null tells the caller there is nothing to add or remove.
        return if (toSubscribeList.isEmpty() && toUnSubscribeList.isEmpty()) {
            Logger.warn(
                tag,
                "#$page[getPendingSubscribe] ${if (share) "[share-" else "[remote-"}subscribe] toSubscribeList and toUnSubscribeList are empty, subscribe deny!"
            )
            null
        } else {
            // The result's type follows share, and toMutableList gives it its own copies of both
            // diffs.
            SubscribeEntity(
                if (share) VideoSession.VideoType.SHARE else VideoSession.VideoType.REMOTE,
                toSubscribeList.toMutableList(), toUnSubscribeList.toMutableList()
            )
        }
    }

    /**
     * 获取要同步给哪边的video流，要刷新
     * @return Pair <远端的列表，共享的列表>
     */
    fun getReSubscribeList(): Pair<List<VideoSubscribe>, List<VideoSubscribe>>? {
        // 页码与SubscribeManager的当前页不一致时不处理
        if (SubscribeManager.getCurrentPage(isAssistDisplay) != page) {
            Logger.warn(
                tag,
                "#$page,[getReSubscribeList] deny! not the same to SubscribeManager's page:${
                    SubscribeManager.getCurrentPage(isAssistDisplay)
                }"
            )
            return null
        }
        val builder = StringBuilder()
        builder.append("[getReSubscribeList] ")
        builder.append("[remote-subscribe]:{")
        remoteEntity.subscribeList.forEach {
            builder.append("(")
                .append(it.entity)
                .append("-")
                .append(it.width)
                .append("-")
                .append(it.height)
                .append("), ")
        }
        builder.append("}, [share-subscribe]:{")
        shareEntity.subscribeList.forEach {
            builder.append("(")
                .append(it.entity)
                .append("-")
                .append(it.width)
                .append("-")
                .append(it.height)
                .append("), ")
        }
        builder.append("}")

        Logger.info(tag, "#$page,$builder")
        // These are the live stored lists, not copies, with remote first and share second.
        return remoteEntity.subscribeList to shareEntity.subscribeList
    }

    /**
     * 获取待订阅的视频id列表
     * @return Pair<List<Int>, List<Int>> 远端请求列表 共享请求原列表
     */
    fun getPendingSubscribeIds(): Pair<List<Int>, List<Int>> {
        // The pair is ordered remote first and share second, the same as the result of
        // clearAndGetUnsubscribeList.
        return remoteEntity.getSubscribeIds() to shareEntity.getSubscribeIds()
    }

    /**
     * 更新缓存指针
     * @param newPage 传入新的缓存指针
     */
    fun updatePage(newPage: Int) {
        // 缓存指针相同，不处理
        if (page == newPage) {
            Logger.warn(tag, "#$page,[updatePage] deny! cos of the same page")
            return
        }
        // page is not assigned in this method; it only calls movePageSubscriber with this provider
        // and newPage.
        SubscribeManager.movePageSubscriber(
            this, newPage
        )
    }

}
