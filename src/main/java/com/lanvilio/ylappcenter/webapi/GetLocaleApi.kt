/*
 * Answers "getLocale" with a single "locale" entry holding the device language from DeviceUtils;
 * the incoming JSON is ignored.
 */
package com.lanvilio.ylappcenter.webapi

import android.support.v4.app.Fragment
import com.lanvilio.ylappcenter.webapi.factory.AbsWebApi
import com.lanvilio.ylservice.utils.DeviceUtils

/**
 * @desc 获取系统语言
 *
 */
class GetLocaleApi(fragment: Fragment) : AbsWebApi(fragment) {
    override fun getHandlerName(): String {
        return "getLocale"
    }

    override fun onHandle(miniJson: String?) {
        returnParams(buildParam("locale", DeviceUtils.getLanguage()))
    }


}
