/*
 * Single-method callback that takes one event of type Lsn; because it is a fun interface, a Kotlin
 * lambda can implement it.
 */
package app.log

fun interface Listener<Lsn> {
    fun onEvent(event: Lsn)
}
