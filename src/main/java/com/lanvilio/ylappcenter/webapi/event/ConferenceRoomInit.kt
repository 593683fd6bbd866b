/*
 * Answers the "conferenceRoomInit" event with the meeting-room bean held by the host's picker
 * helper, tagged with the page's event name.
 */
package com.lanvilio.ylappcenter.webapi.event

import android.support.v4.app.Fragment
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import lib.core.mini.host.helper.MeetingRoomPickerHelper
import org.json.JSONObject

class ConferenceRoomInit(val fragment: Fragment) : IEventApi {
    override fun getEventName(): String {
        return IEventApi.conferenceRoomInit
    }

    override fun doSomeThing(json: String?): Any? {
        val jsonObject = JSONObject(json)
        val param = jsonObject.optJSONObject("param")
        // A missing "event" becomes an empty string.
        val event = param.optString("event", "")
        val activity = fragment.requireActivity()
        // Returns null unless the host activity is a MiniHostStarter whose helper is a
        // MeetingRoomPickerHelper. When that helper has no current bean, a new empty bean carries
        // the event instead.
        if (activity is MiniHostStarter) {
            val hostHelper = activity.hostHelper
            if (hostHelper !is MeetingRoomPickerHelper) {
                return null
            }
            val currentBean = hostHelper.currentBean()
            return (currentBean ?: MeetingRoomPickerBean())
                .apply { setEvent(event) }
        }
        return null
    }
}
