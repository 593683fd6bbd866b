/*
 * IPC contract of the multi-display service: request a display for a page, swap two pages between
 * displays, and release a page from a display. The ClassId annotation names
 * MultiDisplayDataServiceManager by its full class name.
 */
package com.lanvilio.ylservice.double_screen.data_service_manager;

import android.support.annotation.NonNull;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.bean.MultiDisplayDataResponse;
import com.lanvilio.ylservice.ipc.ClassId;

@ClassId("com.lanvilio.ylservice.double_screen.data_service_manager.MultiDisplayDataServiceManager")
public interface IMultiDisplayDataServiceManager {
    /**
     * 申请需要的显示屏
     *
     * @param bean 请求数据
     * @return 屏幕数据
     */
    MultiDisplayDataResponse getNeedDisplays(@NonNull ClientDisplayDataRequestBean bean);

    /**
     * 交换两个Activity所在显示屏
     *
     * @param request 请求数据
     * @return 交换后的两个显示屏数据
     */
    MultiDisplayDataResponse exchangeDisplays(@NonNull ClientDisplayDataRequestBean request);

    /**
     * Returns false only when the display id is unknown; releasing a page that is not recorded
     * still returns true.
     */
    boolean releaseDisPlayData(Integer displayId, String className);
}
