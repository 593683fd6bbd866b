/*
 * Handles "receiveMessage" calls: a null JSON string fails the call, otherwise the string is
 * parsed and its "param" object read.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import org.json.JSONObject

class ReceiveMessageApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "receiveMessage"
    }

    override fun onHandle(miniJson: String?) {
        if(miniJson == null){
            returnFail()
            return
        }
        val json = JSONObject(miniJson)
        val param = json.optJSONObject("param")
    }
}
