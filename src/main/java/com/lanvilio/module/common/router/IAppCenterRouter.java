package com.lanvilio.module.common.router;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lanvilio.module.common.bean.MeetingRoomPickerBean;

/**
 * The app center (route "/ylappcenter/router"): mini apps in a web view.
 */
public interface IAppCenterRouter extends IProvider {

    /**
     * Opens the mini app at url for result; its outcome comes back under requestCode.
     */
    void openMiniApp(Activity activity, String title, String url, boolean hideBar,
                     MeetingRoomPickerBean meetingRoomPickerBean, int requestCode);

    /**
     * Warms up the mini app process while the app is in front.
     */
    void preloadMiniProcess(Activity activity);
}
