/*
 * Base class for handlers that fan events out to a list of listeners. Events are delivered either
 * on the caller's thread or posted to the main looper. Subclasses supply tag2, which is used for
 * log lines and for the lazily created CallbackHelper.
 */
package app.annotate2

import android.os.Handler
import android.os.Looper
import com.lanvilio.ylservice.call.helper.CallbackHelper
import app.log.Listener
import app.log.Logger
import java.util.concurrent.CopyOnWriteArrayList

abstract class CallbackDispatcher<Lsn>
{
    /**
     * Each dispatch loop walks a snapshot of this list, so listeners can be added or removed while
     * a dispatch is running.
     */
    protected val listeners = CopyOnWriteArrayList<Lsn>()
    protected val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created lazily, so the subclass's tag2 is read on first use and not while the base
     * constructor runs.
     */
    val callbackHelper by lazy { CallbackHelper.create(tag2) }

    //region Property

    protected abstract val tag2: String

    //endregion
    //region Public

    fun addListener(listener: Lsn) {
        // A listener that is already present is ignored, so each listener gets one call per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: Lsn) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    //endregion
    //region Protected

    fun logInfo(line: Int, methodStr: String, paramStr: String = "") {
        Logger.info(tag2, "[$line]$methodStr -> $paramStr")
    }

    fun logDebug(line: Int, methodStr: String, paramStr: String) {
        Logger.debug(tag2, "[$line]$methodStr -> $paramStr")
    }

    fun forEachListener(function: Listener<in Lsn>) {
        for (listener in listeners) {
            function.onEvent(listener)
        }
    }

    fun forEachListenerOnMain(function: Listener<in Lsn>) {
        // The listener list is read when the posted runnable runs, not at post time. A listener
        // removed in between is not called.
        mainHandler.post {
            for (listener in listeners) {
                function.onEvent(listener)
            }
        }
    }

    //endregion
}
