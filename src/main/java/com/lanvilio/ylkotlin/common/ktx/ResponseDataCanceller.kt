/*
 * Logs the continuation's hash code when invoked, then cancels the supplied AsyncTask with
 * interruption if it exists and has not reached FINISHED; a null task ends the call after logging.
 */
package com.lanvilio.ylkotlin.common.ktx

import android.os.AsyncTask
import app.log.Logger
import kotlinx.coroutines.CancellableContinuation

/**
 * cancels the related task when the coroutine is cancelled
 */
class ResponseDataCanceller(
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
        if (task.status != AsyncTask.Status.FINISHED) {
            task.cancel(true)
        }
    }
}
