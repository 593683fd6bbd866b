/*
 * Shows the mini-app container's navigation bar through its permission helper, then sends the
 * common reply; it mirrors HideNavigationBarApi.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * @desc  显示导航栏
 *
 */
class ShowNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "showNavigationBar"
    }

    //显示导航栏
    fun show() {
        getMiniContainer()?.getPermissionHelper()?.showNavigationBar()
    }

    override fun onHandle(miniJson: String?) {
        show()
        returnCommon()
    }

}
