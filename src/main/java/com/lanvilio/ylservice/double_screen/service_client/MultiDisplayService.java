/*
 * Main-process role that owns the display data. Creating the single instance starts display
 * tracking and seeds MultiDisplayDataServiceManager with the displays present at that moment.
 * bindService then publishes that manager through YLIPC for other processes. Requests made here
 * call the local data manager directly and pass its answer to MultiDisplayLauncherManger.
 */
package com.lanvilio.ylservice.double_screen.service_client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.bean.MultiDisplayDataResponse;
import com.lanvilio.ylservice.double_screen.data_service_manager.MultiDisplayDataServiceManager;
import com.lanvilio.ylservice.double_screen.manager.MultiDisplayDeviceManager;
import com.lanvilio.ylservice.double_screen.manager.MultiDisplayLauncherManger;
import com.lanvilio.ylservice.ipc.YLIPC;

import app.log.Logger;

public class MultiDisplayService implements IMangerInterface {

    private static final String TAG = "MultiDisPlayService";
    private static volatile MultiDisplayService instance = null;

    private String processName;

    private MultiDisplayService() {
        // Creating the device manager first registers its display listener, so displays added
        // after the snapshot below still reach the data manager. It also means the first
        // getInstance must run on a thread with a Looper.
        MultiDisplayDeviceManager.getInstance();
        MultiDisplayDataServiceManager.getInstance().initScreenData(MultiDisplayDeviceManager.getInstance().getDisplayList());
    }

    public static MultiDisplayService getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayService.class) {
                if (instance == null) {
                    instance = new MultiDisplayService();
                }
            }
        }
        return instance;
    }

    @Override
    public void bindService(Context ctx, String processName) {
        Logger.info(TAG, "bindService processName: " + processName);
        this.processName = processName;
        // Opened with no callback because this side does not fetch a proxy; the register call then
        // publishes the data manager class on the channel.
        YLIPC.getInstance().open(ctx, null);
        YLIPC.getInstance().register(MultiDisplayDataServiceManager.class);
    }


    @Override
    public void unBindService(Context ctx) {
    }

    @Override
    public void launch(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean) {
        Logger.info(TAG, "launch");
        // Unlike the client role, there is no bound check: the local manager is always present
        // once this instance exists.
        MultiDisplayDataResponse data = MultiDisplayDataServiceManager.getInstance().getNeedDisplays(clientDisplayDataRequestBean);
        MultiDisplayLauncherManger.getInstance().startActivity(ctx, clientDisplayDataRequestBean, data);
    }

    @Override
    public boolean releaseDisplayData(int displayId, String clsName) {
        Logger.info(TAG, "releaseDisPlayData");
        return MultiDisplayDataServiceManager.getInstance().releaseDisPlayData(displayId, clsName);
    }

    @Override
    public void exchangeDisplays(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean) {
        Logger.info(TAG, "exchangeDisplays");
        MultiDisplayDataResponse data = MultiDisplayDataServiceManager.getInstance().exchangeDisplays(clientDisplayDataRequestBean);
        MultiDisplayLauncherManger.getInstance().startActivity(ctx, clientDisplayDataRequestBean, data);
    }

    @Override
    public String getProcessName() {
        Logger.info(TAG, "getProcessName: " + processName);
        return processName;
    }

}
