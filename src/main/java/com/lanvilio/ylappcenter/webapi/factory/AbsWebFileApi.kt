/*
 * Base for web APIs that answer a WebView file chooser with an array of URIs. onShowFileChooser
 * stores the chooser's ValueCallback and lets the subclass start picking through
 * handleShowFileChooser. Activity results reach the subclass only while a callback is pending.
 * handleFinish delivers the URIs, or null, once and then clears the callback.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.webkit.ValueCallback
import app.log.Logger

abstract class AbsWebFileApi(fragment: Fragment) : AbsBaseWebApi(fragment), IWebFileApi {
    private val TAG = "AbsWebFileApi"
    private var mWebFileResponseCallback: ValueCallback<Array<Uri>?>? = null
    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>?>?, count: Int): Boolean {
        // When the fragment is detached, returns false without storing the callback.
        if (fragment == null || fragment.activity == null || !fragment.isAdded) {
            Logger.warn(TAG, "onShowFileChooser context is detached!")
            return false
        }
        mWebFileResponseCallback = filePathCallback
        return handleShowFileChooser(count)

    }

    abstract fun handleShowFileChooser(count: Int): Boolean
    /**
     * By default, every result is claimed once onActivityResult has found a pending callback.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (mWebFileResponseCallback == null) {
            return false
        }
        Logger.info(TAG, "${getHandlerName()} onActivityResult requestCode:$requestCode,resultCode:$resultCode")
        return handleActivityResult(requestCode, resultCode, data)
    }

    fun handleFinish(uris: Array<Uri>?) {
        mWebFileResponseCallback?.onReceiveValue(uris)
        mWebFileResponseCallback = null
        Logger.info(TAG, "${getHandlerName()} respond:${uris.contentToString()}")
    }

    override fun onWebApiDestroy() {

    }
}
