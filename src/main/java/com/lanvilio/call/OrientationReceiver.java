/*
 * Handles orientation broadcasts: re-applies the portrait-mode media setup, and forwards the
 * change to the screen-share manager only while screen capture is starting.
 */
package com.lanvilio.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.lanvilio.call.action.MediaAction;
import com.lanvilio.ylservice.ServiceManager;

import app.common.base.AppContext;
import app.talk.share.screen.ScreenShareManager;

public class OrientationReceiver extends BroadcastReceiver {
    public WindowManager windowManager = (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs on every broadcast, whether or not sharing is active.
        MediaAction.adjustPortraitMode();

        //屏幕旋转时，如果屏幕共享正在进行，则通知屏幕共享模块
        if (ServiceManager.getMediaDeviceService().isScreenCaptureStarting()) {
            ScreenShareManager.getInstance().onOrientationChanged();
        }
    }

}
