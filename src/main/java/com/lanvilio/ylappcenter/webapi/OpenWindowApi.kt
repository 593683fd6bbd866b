/*
 * Opens a new mini-app window from a page request. onHandle fails when the JSON or its "param"
 * object is missing; otherwise it reads url, title and hideBar and starts a client intent. The
 * client id is cut from the url's "clientId=" query value, and the common reply follows once the
 * start is requested.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import app.log.Logger
import org.json.JSONObject

/**
 * @desc  打开一个新的页面
 *
 */
class OpenWindowApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "openWindow"
    }

    //从url以"clientId=234fg3mk02v"为例，用clientId=来split
    private fun getClientId(url: String?): String {
        // A null url yields an empty client id.
        if (url == null) {
            return ""
        }
        var name = ""
        try {
            // Example: "a?clientId=abc&x=1" splits into ["a?", "abc&x=1"], and cutting at the
            // first "&" leaves "abc". A url without "clientId=" splits into one element, so index
            // 1 throws, the error is logged and "" is returned.
            name = url.split("clientId=")[1]
            if (name.contains("&")) {
                val index = name.indexOf("&")
                name = name.substring(0, index)
            }
        } catch (e: Exception) {
            Logger.log("ZLX", e.message)
        }
        return name
    }

    /**
     * @param reqUrl String
     * @param reqTitle String
     * @param hideBar Boolean
     */
    private fun openWindow(reqUrl: String?, reqTitle: String?, hideBar: Boolean) {
        MiniHostStarter.ClientIntentBuilder(fragment.requireContext()
                , getClientId(reqUrl), reqTitle, reqUrl, hideBar,true).start()
    }

    override fun onHandle(miniJson: String?) {
        if(miniJson == null){
            returnFail()
            return
        }
        val json = JSONObject(miniJson)
        val param = json.optJSONObject("param")
        if(param == null){
            returnFail()
            return
        }
        val url = param.optString("url", "")
        val title = param.optString("title", "")
        // hideBar defaults to false, so the bar shows unless the page asks otherwise.
        val hideBar = param.optBoolean("hideBar", false)
        openWindow(url, title, hideBar)
        returnCommon()
    }

}
