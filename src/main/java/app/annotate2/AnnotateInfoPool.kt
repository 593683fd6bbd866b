/*
 * Keeps two lists of annotation records, one for interacted whiteboards and one for shares, so the
 * app can tell which annotations are running. Records are appended on start, replaced by id on
 * update and removed by id on stop. The last element of each list is therefore the current one.
 * Every public method is synchronized on the pool instance, so changes made from different threads
 * do not interleave. getWhiteboardAnnotates returns the backing list itself, so its holder sees
 * later changes.
 */
package app.annotate2

import app.annotation.model.AnnotateInfo
import app.log.Logger

class AnnotateInfoPool {
    private val TAG = "AnnotateInfoPool"
    /**
     * Records routed here by the caller, in order of their start or last update; the last element
     * is the current whiteboard.
     */
    private val whiteboards = ArrayList<AnnotateInfo>()
    /**
     * Share records in order of their start or last update; the last element is the current share.
     */
    private val shares = ArrayList<AnnotateInfo>()

    @Synchronized
    fun addToShare(annotateInfo: AnnotateInfo) {
        // No duplicate check: starting the same id twice leaves two entries, and a later remove
        // takes out only the first of them.
        shares.add(annotateInfo)
        Logger.info(TAG, "[addToShare] mShares.size:${shares.size}")
    }

    @Synchronized
    fun addToWhiteboard(annotateInfo: AnnotateInfo) {
        whiteboards.add(annotateInfo)
        Logger.info(TAG, "[addToWhiteboard] mWhiteboards.size:${whiteboards.size}")
    }

    @Synchronized
    fun hasShareAnnotate(): Boolean {
        val value = shares.isNotEmpty()
        Logger.info(TAG, "[getHasShareAnnotate] $value")
        return value
    }

    @Synchronized
    fun hasWhiteboardAnnotate(): Boolean {
        val value = whiteboards.isNotEmpty()
        Logger.info(TAG, "[getHasWhiteboardAnnotate] $value")
        return value
    }

    @Synchronized
    fun getCurShareAnnotate(): AnnotateInfo? {
        if (shares.isEmpty()) {
            Logger.info(TAG, "[getCurShareAnnotate] null")
            return null
        } else {
            // Returns the most recently added or updated entry. Because an update moves its record
            // to the end, start A, start B, then update A makes this return A.
            val annotateInfo = shares[shares.size - 1]
            Logger.info(TAG, "[getCurShareAnnotate] id:${annotateInfo.annotationId}")
            return annotateInfo
        }
    }

    @Synchronized
    fun getCurWhiteboardAnnotate(): AnnotateInfo? {
        if (whiteboards.isEmpty()) {
            Logger.info(TAG, "[getCurWhiteboardAnnotate] null")
            return null
        } else {
            val annotateInfo = whiteboards[whiteboards.size - 1]
            Logger.info(TAG, "[getCurWhiteboardAnnotate] id:${annotateInfo.annotationId}")
            return annotateInfo
        }
    }

    @Synchronized
    fun getActiveWhiteboardAnnotate(): AnnotateInfo? {
        // Calling another synchronized method of this pool here does not block, because JVM
        // monitors are reentrant.
        val list = getWhiteboardAnnotates()
        return if (list.isEmpty()) {
            null
        } else list.firstOrNull { it.isSender }
    }

    @Synchronized
    fun getWhiteboardAnnotates(): ArrayList<AnnotateInfo> {
        Logger.info(TAG, "[getWhiteboardAnnotates] mWhiteboards.size${whiteboards.size}")
        return whiteboards
    }

    @Synchronized
    fun removeFromShare(annotateInfo: AnnotateInfo) {
        val iterator: MutableIterator<AnnotateInfo> = this.shares.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next()
            // Matches by annotationId, not by identity, so a different instance with the same id
            // removes the stored record. The loop stops after the first match, and an id that is
            // not found leaves the list unchanged.
            if (temp.annotationId == annotateInfo.annotationId) {
                iterator.remove()
                Logger.info(TAG, "[removeFromShare] find the same id:${temp.annotationId}")
                break
            }
        }
        Logger.info(TAG, "[removeFromShare] mShares.size:${shares.size}")
    }

    @Synchronized
    fun removeFromWhiteboard(annotateInfo: AnnotateInfo) {
        val iterator: MutableIterator<AnnotateInfo> = this.whiteboards.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next()
            if (temp.annotationId == annotateInfo.annotationId) {
                iterator.remove()
                Logger.info(TAG, "[removeFromWhiteboard] find the same id:${temp.annotationId}")
                break
            }
        }
        Logger.info(TAG, "[removeFromWhiteboard] mWhiteboards.size:${whiteboards.size}")
    }

    @Synchronized
    fun updateShareInfo(annotateInfo: AnnotateInfo) {
        val iterator: MutableIterator<AnnotateInfo> = this.shares.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next()
            if (temp.annotationId == annotateInfo.annotationId) {
                // Remove-then-append means an update acts as an add when no id matches. For
                // example, shares [A1, B] updated with A2 becomes [B, A2], and getCurShareAnnotate
                // then returns A2.
                iterator.remove()
                Logger.info(TAG, "[updateShareInfo] find the same id:${temp.annotationId}")
                break
            }
        }
        shares.add(annotateInfo)
        Logger.info(TAG, "[updateShareInfo] mShares.size:${shares.size}")
    }

    @Synchronized
    fun updateWhiteboardInfo(annotateInfo: AnnotateInfo) {
        val iterator: MutableIterator<AnnotateInfo> = this.whiteboards.iterator()
        while (iterator.hasNext()) {
            val temp = iterator.next()
            if (temp.annotationId == annotateInfo.annotationId) {
                iterator.remove()
                Logger.info(TAG, "[updateWhiteboardInfo] find the same id:${temp.annotationId}")
                break
            }
        }
        // Appended whether or not a match was removed, so the updated record becomes the current
        // whiteboard.
        whiteboards.add(annotateInfo)
        Logger.info(TAG, "[updateWhiteboardInfo] mWhiteboards.size:${whiteboards.size}")
    }
}
