/*
 * Dismisses the loading dialog that LoadingApi stored on the container's permission helper; each
 * ?. step makes this a no-op when the container, helper or dialog is missing.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * @desc  关闭加载框
 *
 */
class CloseLoadingApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "closeLoading"
    }

    override fun onHandle(miniJson: String?) {
        //"{  "name": "closeLoading",  "sequence": "2344"}"
        getMiniContainer()?.getPermissionHelper()?.getLoadingDialog()?.dismiss()
    }

}
