/*
 * The contract every web API shares: a handler name, routing of activity results, and a destroy
 * hook.
 */
package com.lanvilio.ylappcenter.webapi.factory

import android.content.Intent

interface IWebApi {
    companion object {
        const val TAG = "WebApi"
    }
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
    fun getHandlerName(): String
    fun onWebApiDestroy()
}
