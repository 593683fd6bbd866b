/*
 * Common operations of the multi-display layer, implemented once for the process holding the
 * display data and once for processes reaching it over IPC, so callers can switch roles behind one
 * type.
 */
package com.lanvilio.ylservice.double_screen.service_client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;

public interface IMangerInterface {

    void bindService(Context ctx, String processName);

    void unBindService(Context ctx);

    void launch(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean);

    boolean releaseDisplayData(int displayId, String clsName);

    void exchangeDisplays(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean);

    String getProcessName();
}
