/*
 * Client-side role for processes that reach the display data over YLIPC. bindService opens the IPC
 * channel and, once the channel reports back, fetches a remote IMultiDisplayDataServiceManager
 * proxy. launch and exchangeDisplays ask that proxy for display assignments and hand the response
 * to MultiDisplayLauncherManger, which starts activities in this process. Until the proxy is
 * present, every request returns early, and releaseDisplayData reports false.
 */
package com.lanvilio.ylservice.double_screen.service_client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.bean.MultiDisplayDataResponse;
import com.lanvilio.ylservice.double_screen.data_service_manager.IMultiDisplayDataServiceManager;
import com.lanvilio.ylservice.double_screen.manager.MultiDisplayLauncherManger;
import com.lanvilio.ylservice.ipc.YLIPC;

import app.log.Logger;

public class MultiDisplayClient implements IMangerInterface {
    private static final String TAG = "MultiDisplayClient";
    private static volatile MultiDisplayClient instance = null;
    private String processName;
    /**
     * Set only by getService; null means the IPC callback has not yet delivered a proxy.
     */
    private IMultiDisplayDataServiceManager iScreenServiceManager;

    private MultiDisplayClient() {

    }

    public static MultiDisplayClient getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayClient.class) {
                if (instance == null) {
                    instance = new MultiDisplayClient();
                }
            }
        }
        return instance;
    }

    /**
     * The null check makes the lookup happen once; later binds reuse the cached proxy.
     */
    private void getService() {
        if (iScreenServiceManager == null) {
            Logger.info(TAG, "getService");
            iScreenServiceManager = YLIPC.getInstance().getInstance(IMultiDisplayDataServiceManager.class, null);
        }
    }

    private boolean isServiceBind() {
        boolean isBind = (iScreenServiceManager != null);
        Logger.info(TAG, "isServiceBind isBind: " + isBind);
        return isBind;
    }

    @Override
    public void bindService(Context ctx, String processName) {
        Logger.info(TAG, "bindService processName: " + processName);
        this.processName = processName;
        // The proxy is fetched in the open callback, so launch and exchange calls made before that
        // callback fires are dropped.
        YLIPC.getInstance().open(ctx, () -> getService());
    }

    @Override
    public void exchangeDisplays(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean) {
        Logger.info(TAG, "exchange");
        if (!isServiceBind()) {
            return;
        }
        // The remote result, even null, goes to the launcher, which falls back to the default
        // display on null or on an error code.
        MultiDisplayDataResponse data = iScreenServiceManager.exchangeDisplays(clientDisplayDataRequestBean);
        MultiDisplayLauncherManger.getInstance().startActivity(ctx, clientDisplayDataRequestBean, data);
    }

    @Override
    public String getProcessName() {
        Logger.info(TAG, "getProcessName: " + processName);
        return processName;
    }

    @Override
    public void launch(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean) {
        Logger.info(TAG, "launch");
        if (!isServiceBind()) {
            return;
        }
        MultiDisplayDataResponse data = iScreenServiceManager.getNeedDisplays(clientDisplayDataRequestBean);
        MultiDisplayLauncherManger.getInstance().startActivity(ctx, clientDisplayDataRequestBean, data);
    }

    @Override
    public boolean releaseDisplayData(int displayId, String clsName) {
        Logger.info(TAG, "releaseScreenData");
        if (!isServiceBind()) {
            return false;
        }
        // Returns the remote manager's answer directly.
        return iScreenServiceManager.releaseDisPlayData(displayId, clsName);
    }

    @Override
    public void unBindService(Context ctx) {
        Logger.info(TAG, "unBindService");
        YLIPC.getInstance().unBindService(ctx);
    }

}
