/*
 * Logs the continuation's hash code whenever invoked; the cause is ignored and nothing is
 * cancelled.
 */
package com.lanvilio.ylkotlin.common.ktx

import app.log.Logger
import kotlinx.coroutines.CancellableContinuation

/**
 * 协程取消时的回调，主要用来打印log
 */
class CoroutineCancelLogger(private val continuation: CancellableContinuation<*>) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        Logger.info(
            "CoroutineCallback",
            "coroutine@" + continuation.hashCode() + " cancel"
        )
    }
}
