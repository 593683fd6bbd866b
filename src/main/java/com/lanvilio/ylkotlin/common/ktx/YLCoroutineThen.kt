/*
 * Awaits the deferred, then passes its result to block; if await throws, block never runs.
 */
package com.lanvilio.ylkotlin.common.ktx

import kotlinx.coroutines.Deferred

/**
 * 等待结果完成后交给block处理
 */
class YLCoroutineThen(private val block: (Any?) -> Unit, private val thisThen: Deferred<Any?>) {

    suspend fun invokeSuspend() {
        val result = thisThen.await()
        block.invoke(result)
    }


}
