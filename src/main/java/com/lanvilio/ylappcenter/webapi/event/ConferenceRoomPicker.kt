/*
 * Ends the room-picking flow by parsing the page's "param" object into a MeetingRoomPickerBean and
 * handing it back to whoever started the host activity, as that activity's result.
 */
package com.lanvilio.ylappcenter.webapi.event

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import lib.core.common.util.JsonConverter
import org.json.JSONObject

class ConferenceRoomPicker(val fragment: Fragment) : IEventApi {
    override fun getEventName(): String {
        return IEventApi.conferenceRoomPicker
    }

    override fun doSomeThing(json: String?): Any? {
        val jsonObject = JSONObject(json)
        val param = jsonObject.optJSONObject("param")
        val bean = JsonConverter.fromJson<MeetingRoomPickerBean>(
            param.toString(),
            MeetingRoomPickerBean::class.java
        )
        val activity = fragment.requireActivity()
        // Only a MiniHostStarter host gets the bean under "key_data" with RESULT_OK and is then
        // finished. The method returns null in every case.
        if (activity is MiniHostStarter) {
            var intent = Intent()
            intent.putExtra("key_data", bean)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
        return null
    }
}
