/*
 * Receives status and size changes from StreamStatusManager for the one stream its streamInfo
 * names.
 */
package app.stream

import app.annotation.model.StreamInfo

interface StreamListener {
    fun onStatusChanged(status: Int)
    fun onSizeChanged(width: Int, height: Int)

    val streamInfo: StreamInfo
}
