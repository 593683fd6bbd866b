/*
 * Base for web APIs that answer one JavaScript bridge call with a JSON string. handler stores the
 * bridge callback and runs the subclass's onHandle. The subclass later calls one of the return
 * helpers, which build a map, serialize it with JsonConverter and pass the text to handleFinish.
 * handleFinish delivers the string and clears the callback, so each stored callback gets at most
 * one reply.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent
import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import app.log.Logger
import lib.core.common.util.JsonConverter
import wendu.webviewjavascriptbridge.WVJBWebView

abstract class AbsWebApi(fragment: Fragment) : AbsBaseWebApi(fragment), IWebHandlerApi {
    /**
     * Only one pending callback is held per instance. A new request overwrites it, so a reply
     * still owed to an earlier request goes to the newer callback.
     */
    var mWebResponseCallback: WVJBWebView.WVJBResponseCallback<String>? = null

    abstract fun onHandle(json: String?)

    override fun handler(json: String?, cb: WVJBWebView.WVJBResponseCallback<String>?) {
        Logger.info(IWebApi.TAG, "${getHandlerName()} request,json:$json")
        // When the fragment is detached, the request is dropped without any reply.
        if (fragment == null || fragment.activity == null || !fragment.isAdded) {
            Logger.warn(IWebApi.TAG, "activity release!")
            return
        }
        mWebResponseCallback = cb
        // Exceptions from onHandle, such as malformed JSON, are logged, and no reply is sent.
        try {
            onHandle(json)
        } catch (e: Throwable) {
            Logger.error(IWebApi.TAG, "onHandle", e)
        }
    }

    fun handleFinish(json: String) {
        // Later calls find the callback null and send nothing, though they still log.
        mWebResponseCallback?.onResult(json)
        mWebResponseCallback = null
        Logger.info(IWebApi.TAG, "${getHandlerName()} respond:$json")
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val needHandle = handleActivityResult(requestCode, resultCode, data)
        if (needHandle) {
            Logger.info(IWebApi.TAG, "${getHandlerName()} onActivityResult requestCode:$requestCode,resultCode:$resultCode")
        }
        return needHandle
    }

    fun buildParam(key: String, value: Any?): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        // Null values become empty strings: buildParam("msg", null) gives {"msg": ""}.
        hashMap[key] = value ?: ""
        return hashMap
    }

    /**
     * Wraps the child under "data". For example, returnCommon sends {"data":{"msg":"ok"}}.
     */
    fun returnParams( child: HashMap<String, *>) {
        val hashMap = HashMap<String, Any>()
        hashMap["data"] = child
        val paramJson = JsonConverter.convertModel2Json(hashMap)
        handleFinish(paramJson)
    }
    fun returnParams( child: Any) {
        val hashMap = HashMap<String, Any>()
        hashMap["data"] = child
        val paramJson = JsonConverter.convertModel2Json(hashMap)
        handleFinish(paramJson)
    }

    fun returnFail(msg: String?) {
        val params = buildParam("msg", msg ?: "failure")
        returnParams(params)
    }

    fun returnFail() {
        val params = buildParam("msg", "failure")
        returnParams(params)
    }
    fun returnAquaFail(bizCode:Int?, msg: String?) {
        // Unlike the other helpers, this result is not wrapped in "data". It sends {"errorMsg":
        // msg or "", "bizCode": bizCode}, and bizCode stays null if none is given.
        val params = buildParam("errorMsg", msg)
        params["bizCode"] = bizCode
        val paramJson = JsonConverter.convertModel2Json(params)
        handleFinish(paramJson)
    }

    fun returnCommon() {
        val params = buildParam("msg", "ok")
        returnParams(params)
    }

    fun getApiFactory(): WebApiFactory? {
        // Uses the nullable activity, so this returns null when the fragment is detached.
        // getMiniContainer uses requireActivity, which throws in that case.
        val activity = fragment.activity
        if (activity is MiniHostStarter) {
            return activity.webApiFactory
        }
        return null
    }

    fun getMiniContainer(): MiniHostStarter? {
        val activity = fragment.requireActivity()
        if (activity is MiniHostStarter) {
            return activity
        }
        return null
    }

    override fun onWebApiDestroy() {

    }

    companion object {
        const val REQ_CODE_SELECT_ORG = 110
        const val REQ_CODE_PICK_CAMERA = 112
        const val REQ_CODE_PICK_ALBUM = 113
        const val REQ_CODE_PICK_FILE = 114
        const val FLAG_HIDE_LOADING = 10001
        const val MEMBER_LIMIT = 2000
    }
}
