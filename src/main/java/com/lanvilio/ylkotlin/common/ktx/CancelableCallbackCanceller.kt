/*
 * Acts as a coroutine cancellation callback: each call logs the continuation's hash code, then, if
 * an AsyncTask was given and its status is not FINISHED, cancels it with interruption allowed.
 */
package com.lanvilio.ylkotlin.common.ktx

import android.os.AsyncTask
import app.log.Logger
import kotlinx.coroutines.CancellableContinuation

/**
 * cancels the related task when the coroutine is cancelled
 */
class CancelableCallbackCanceller(
    private val continuation: CancellableContinuation<*>,
    private val task: AsyncTask<Void, Int, *>?
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        Logger.info(
            "CoroutineCallback",
            "coroutine@" + continuation.hashCode() + " cancel"
        )
        if (task == null) {
            return
        }
        // A finished task is left alone, and cancel(true) may interrupt the worker thread.
        if (task.status != AsyncTask.Status.FINISHED) {
            task.cancel(true)
        }
    }
}
