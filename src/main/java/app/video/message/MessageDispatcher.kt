package app.video.message

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

/**
 * A worker thread with one message queue. Submitted tasks run [TaskCallback.process] on the
 * worker and hand their result to [TaskCallback.onResult] on the main thread; posted runnables
 * (the results the worker hands on) run on the main thread, the others and "what" messages on the
 * worker, the messages going to every [MessageListener].
 */
open class MessageDispatcher<P, R>(threadName: String) {

    private val thread = HandlerThread(threadName).apply { start() }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val listeners = CopyOnWriteArraySet<MessageListener>()

    private val workHandler = object : Handler(thread.looper) {
        override fun handleMessage(msg: Message) {
            for (listener in listeners) {
                listener.onMessage(msg)
            }
        }
    }

    /** Token of the queued submitted tasks and their undelivered results, dropped by cancelAll. */
    private val taskToken = Any()

    /** Advanced by cancelAll; results of tasks submitted before it are not delivered. */
    private val generation = AtomicInteger()

    /** Runs on the main thread, where the results reach the screen. */
    fun post(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /** Runs ahead of everything already queued. */
    fun postAtFront(runnable: Runnable) {
        workHandler.postAtFrontOfQueue(runnable)
    }

    /** Runs at once when called on the worker thread, else ahead of everything already queued. */
    fun postUrgent(runnable: Runnable) {
        if (Looper.myLooper() == thread.looper) {
            runnable.run()
        } else {
            workHandler.postAtFrontOfQueue(runnable)
        }
    }

    /**
     * Queues callback.process(param) on the worker; its result reaches callback.onResult on the
     * main thread unless cancelAll comes first.
     */
    fun submit(callback: TaskCallback<P, R>, param: P) {
        val gen = generation.get()
        workHandler.postAtTime({
            val result = callback.process(param)
            mainHandler.postAtTime({ if (gen == generation.get()) callback.onResult(result) }, taskToken, SystemClock.uptimeMillis())
        }, taskToken, SystemClock.uptimeMillis())
    }

    /** Drops the submitted tasks not yet run and the results not yet delivered. */
    fun cancelAll() {
        generation.incrementAndGet()
        workHandler.removeCallbacksAndMessages(taskToken)
        mainHandler.removeCallbacksAndMessages(taskToken)
    }

    fun sendMessage(what: Int) {
        workHandler.sendEmptyMessage(what)
    }

    fun sendMessageDelayed(what: Int, delayMillis: Long) {
        workHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun removeMessages(what: Int) {
        workHandler.removeMessages(what)
    }

    fun removeMessage(what: Int) {
        removeMessages(what)
    }

    fun addMessageListener(listener: MessageListener) {
        listeners.add(listener)
    }

    interface TaskCallback<P, R> {
        /** Runs on the worker thread. */
        fun process(param: P): R

        /** Runs on the main thread with what process returned. */
        fun onResult(result: R)
    }

    interface MessageListener {
        fun onMessage(msg: Message)
    }
}
