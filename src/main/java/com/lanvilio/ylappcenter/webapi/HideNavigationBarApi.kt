/*
 * Hides the mini-app container's navigation bar through its permission helper, then sends the
 * common reply, even when no container is attached.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

class HideNavigationBarApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "hideNavigationBar"
    }

    override fun onHandle(miniJson: String?) {
        hide()
        returnCommon()
    }

    //隐藏导航栏
    private fun hide() {
        getMiniContainer()?.getPermissionHelper()?.hideNavigationBar()
    }


}
