/*
 * Holds one video type's subscriptions and ids to unsubscribe; getSubscribeIds maps the
 * subscriptions to their entity ids, in the same order.
 */
package com.lanvilio.ylmodulemeetinglayout.manager.subscribe

import com.lanvilio.ylservice.model.VideoSession
import com.lanvilio.ylservice.model.VideoSubscribe

data class SubscribeEntity(
    val videoType: VideoSession.VideoType,
    var subscribeList: MutableList<VideoSubscribe>,
    val pendingUnsubscribeList: MutableList<Int>
) {
    // 请求订阅ids
    fun getSubscribeIds(): List<Int> = subscribeList.asSequence()
        .map { it.entity }.toList()
}
