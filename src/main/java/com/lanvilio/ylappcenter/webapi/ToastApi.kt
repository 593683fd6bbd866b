/*
 * Shows a native toast with the page's text and duration, then acknowledges the request with the
 * common "ok" response.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import app.common.util.DensityUtil
import app.core.base.util.ToastUtil
import org.json.JSONObject

class ToastApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun onHandle(json: String?) {
        if (json == null) {
            returnFail()
            return
        }
        val jsonObject = JSONObject(json)
        val param = jsonObject.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        val msg = param.optString("text")
        // Duration falls back to 2000 when missing, and a missing "text" gives optString's empty
        // string.
        var duration = param.optInt("duration", 2000)
        toast(msg, duration)
        returnCommon()
    }

    override fun getHandlerName() = "toast"

    fun toast(msg: String, duration: Int) {
        // The last argument is 4 dp converted to pixels for this device.
        ToastUtil.show(
            fragment.requireContext(),
            msg,
            duration,
            DensityUtil.dip2px(fragment.requireContext(), 4F)
        )
    }
}
