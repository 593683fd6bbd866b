/*
 * Forwards a "postMessage" call to a registered event handler. The handler is looked up by the
 * param's "event" name and receives the whole original JSON. A non-null handler result is returned
 * to the page; otherwise, including when no factory or handler exists, the common reply is sent.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import org.json.JSONObject

/**
 * @desc  PostMessageApi
 *
 */
class PostMessageApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "postMessage"
    }
    override fun onHandle(miniJson: String?) {
        if (miniJson == null) {
            returnFail()
            return
        }
        val json = JSONObject(miniJson)
        val param = json.optJSONObject("param")
        if (param == null) {
            returnFail()
            return
        }
        val name = param.optString("event", "")
        var result: Any? = null
        getApiFactory()?.getEventApi(name)?.let {
            result = it.doSomeThing(miniJson)
        }
        // A handler that returns null yields the same reply as an unknown event.
        if (result != null) {
            returnParams(result!!)
        } else {
            returnCommon()
        }
    }

}
