/*
 * Dismisses the time picker held by the container's permission helper, doing nothing when any link
 * is null, then sends the common reply to the page.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi

/**
 * @desc  关闭时间选择器
 *
 */
class CloseTimePickerApi(fragment: Fragment) : AbsWebApi(fragment) {

    override fun getHandlerName(): String {
        return "closeTimePicker"
    }

    override fun onHandle(miniJson: String?) {
        //"{  "name": "closeTimePicker",  "sequence": "2345"}"
        getMiniContainer()?.getPermissionHelper()?.getTimePicker()?.dismiss()
        returnCommon()
    }

}
