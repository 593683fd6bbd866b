/*
 * Base class for layout pages. It holds the meeting component, a reusable log buffer, and logging
 * helpers whose tag combines the layout mode name with the subclass's page name.
 */
package app.layout.poll

import app.video.LayoutModelHolder
import app.meeting.layout.api.MeetingLayoutComponent
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberInfo
import com.lanvilio.ylservice.utils.PUtils

abstract class LayoutModePage(val layoutModeName: String) {

    /**
     * One buffer shared across calls; subclasses clear it before building a new trace.
     */
    val logBuilder = StringBuilder()
    /**
     * Read once when the page is constructed, so a model set in LayoutModelHolder later is not
     * picked up here.
     */
    val meetingCall: MeetingLayoutComponent? = LayoutModelHolder.getInstance().model
    protected abstract val pageName: String
    /**
     * Rebuilt on each access: mode "PIP" with page "GalleryPage" gives
     * "LayoutModeManager_PIP(GalleryPage)".
     */
    protected val logTag: String
        get() = "LayoutModeManager_" + layoutModeName + "(" + pageName + ")"

    protected fun logInfo(methodStr: String, message: String? = null) {
        if (message == null) {
            PUtils.iLog(logTag, methodStr)
        } else {
            PUtils.iLog(logTag, methodStr, message)
        }
    }

    protected fun logWarn(methodStr: String, message: String) {
        PUtils.wLog(logTag, methodStr, message)
    }

    protected fun logError(methodStr: String, message: String) {
        PUtils.eLog(logTag, methodStr, message)
    }

    protected fun logDebug(methodStr: String, message: String?) {
        if (message == null) {
            PUtils.dLog(logTag, methodStr)
        } else {
            PUtils.dLog(logTag, methodStr, message)
        }
    }

    protected val joinTimeComparator =
        Comparator<MeetingMemberInfo> { o1, o2 -> compareJoinTime(o1, o2) }

    companion object {
        /**
         * Ascending by joinTime: 100 against 250 gives a negative value, so the earlier joiner sorts first.
         */
        fun compareJoinTime(o1: MeetingMemberInfo, o2: MeetingMemberInfo): Int {
            return o1.joinTime.compareTo(o2.joinTime)
        }
    }

    /**
     * A null member writes nothing.
     */
    protected fun appendMemberInfo(type: String, member: MeetingMemberInfo?) {
        if (member == null) {
            return
        }
        logBuilder.append(type)
            .append(" -> userName:").append(member.displayName).append(", userId:")
            .append(member.userId)
            .append(", videoId:").append(member.videoSourceId)
            .append(", shareId:").append(member.shareSourceId).append("; ")
    }

}
