/*
 * Routes app-center requests from other modules, registered with ARouter under the path shown on
 * the class. Opening a mini app hands the activity, title, url, bar flag and optional meeting-room
 * data to an intent builder that starts for a result. Preloading asks the mini-app preloader for
 * an index, reads that slot's info and starts its service class, but only while the activity stack
 * reports a visible activity.
 */
package com.lanvilio.ylappcenter.router

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvilio.module.common.bean.MeetingRoomPickerBean
import com.lanvilio.module.common.router.IAppCenterRouter
import com.lanvilio.module.router.AbsRouter
import com.lanvilio.ylappcenter.miniapp.MiniHostStarter
import com.lanvilio.ylservice.ActivityStackManager
import app.log.Logger
import common.core.appcenter.manager.MiniAppManager

@Route(path = "/ylappcenter/router")
class AppCenterRouterImpl: AbsRouter(), IAppCenterRouter {
    override fun openMiniApp(activity: Activity, title: String, url: String,hideBar:Boolean
                             , meetingRoomPickerBean: MeetingRoomPickerBean?,reqeustCode:Int) {
        // The result returns to the caller's onActivityResult under reqeustCode.
        MiniHostStarter.MeetingRoomIntentBuilder(activity, title, url, hideBar,meetingRoomPickerBean).startForResult(activity,reqeustCode)
    }

    override fun preloadMiniProcess(context: Activity?) {
        // Any exception from the preloader lookup or from startService is caught and logged, so a
        // failed preload never reaches the caller.
        try {
            val preload = MiniAppManager.getPreloader().getIndex()
            val info = MiniAppManager.getPreloader().getInfo(preload)
            val serviceClass = info.serviceClass
            // When the preloader slot has no service class, nothing is started and nothing is
            // logged.
            if (serviceClass != null) {
                val stackManager = ActivityStackManager.getInstance()
                if (stackManager?.hasVisibleActivity() == true) {
                    // With a null context no service starts, yet the log line below still runs.
                    context?.startService(Intent(context, serviceClass))
                    Logger.e("ZLX", "预加载=" + serviceClass?.name)
                } else {
                    Logger.e("ZLX", "app is not in front")
                }
            }
        } catch (ex: Exception) {
            Logger.e("ZLX", "preloadMiniProcess=" + ex.message)
        }
    }
}
