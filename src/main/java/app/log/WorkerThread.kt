/*
 * Runs work on a background looper thread whose name the caller gives. The constructor starts the
 * thread and builds a Handler on its looper. post queues runnables on that thread, and each
 * message the handler receives is passed to every registered MessageListener. quit first drops
 * queued work and listeners, then stops the looper.
 */
package app.log

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.util.concurrent.CopyOnWriteArraySet

open class WorkerThread<Param, Result>(threadName: String) {
    private val thread = HandlerThread(threadName)
    /**
     * This is a copy-on-write set, so handleMessage can iterate over it while another thread
     * clears it.
     */
    private val listeners = CopyOnWriteArraySet<MessageListener>()
    private val handler: Handler

    init {
        thread.quit()
        thread.start()
        handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                listeners.forEach { it.onMessage(msg) }
            }
        }
    }

    fun removePendingMessages() {
        handler.removeCallbacksAndMessages(null)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /**
     * safe chooses quitSafely over quit; either way, this handler's queued messages and callbacks
     * are removed first.
     */
    fun quit(safe: Boolean = false) {
        removePendingMessages()
        clearListeners()
        if (safe) thread.quitSafely() else thread.quit()
    }

    interface MessageListener {
        fun onMessage(msg: Message)
    }
}
