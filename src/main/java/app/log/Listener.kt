package app.log

/**
 * Generic one-event callback.
 */
interface Listener<Lsn> {
    fun onEvent(event: Lsn)
}
