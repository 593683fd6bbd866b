/*
 * Sets the mini-app container's title from the page's "param.title", failing the call when the
 * JSON or param is missing, then sends the common reply.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import org.json.JSONObject

/**
 * @desc   设置标题
 *
 */
class SetTitleApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "setTitle"
    }

    fun setTitle(title: String?) {
        getMiniContainer()?.getPermissionHelper()?.setTitle(title)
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
        // A missing title arrives as an empty string from optString and is still applied.
        setTitle(param.optString("title"))
        returnCommon()
    }

}
