/*
 * Wraps the Ytms and Upgrade engine calls for the app. registerYtmsServer builds a RegisterInfo
 * from the device and the settings service and hands it to the engine together with the server
 * address. getStaticMessageList turns the engine's notice list into app models for a
 * ResultCallback. addUpgradeObserver passes an observer straight to the upgrade engine. Results
 * arrive through the engine's callbacks and go through the AbsService helpers for logging and
 * routing.
 */
package com.lanvilio.ylservice.ytms;

import android.os.Build;

import com.lanvilio.aqua.upgrade.Upgrade;
import com.lanvilio.aqua.upgrade.delegates.UpgradeObserver;
import com.lanvilio.aqua.ytms.Ytms;
import com.lanvilio.aqua.ytms.callbacks.YtmsBizCodeCallback;
import com.lanvilio.aqua.ytms.callbacks.YtmsStaticMessageListCallback;
import com.lanvilio.aqua.ytms.types.RegisterInfo;
import com.lanvilio.aqua.ytms.types.StaticMessageList;
import com.lanvilio.ylservice.AbsService;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.ylservice.utils.ServiceUtils;
import com.lanvilio.ylservice.ytms.bean.YtmsStaticMessageModel;

import app.core.base.callback.ResultCallback;

/**
 * The terminal management server (YTMS): registers this client with it and fetches the notices
 * it publishes for the guide page.
 */
public class YtmsService extends AbsService {
    private static final String TAG = "YtmsService";

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Registers this client (model, system, version, serial) with the configured YTMS server.
     */
    public void registerYtmsServer() {
        // The address is read on each call, so a server changed in the settings takes effect at
        // the next registration.
        String server = ServiceManager.getSettingsService().getYtmsServerAddress();
        RegisterInfo info = new RegisterInfo();
        info.setClientType("Android");
        info.setClientOs("Android " + Build.VERSION.RELEASE);
        info.setClientPlatform(DeviceUtils.getDeviceType());
        info.setClientModel(Build.MODEL);
        info.setClientVersion(ServiceManager.getSettingsService().getYtmsVersion());
        info.setClientSN(ServiceUtils.getUUID());
        info.setClientName(ServiceManager.getSettingsService().getProductName());
        logI("registerYtmsServer", "server", server);
        Ytms.registerServer(server, info, new YtmsBizCodeCallback() {
            @Override
            public void onYtmsBizCodeCallback(int bizCode, String message) {
                // This callback only logs the result; nothing here retries a failed registration
                // or reports it to the caller.
                logI("registerYtmsServer result", "bizCode", bizCode, "message", message);
            }
        });
    }

    /**
     * The observer hears of each newer package that the engine has downloaded from the YTMS server
     * this client registered with.
     */
    public void addUpgradeObserver(UpgradeObserver observer) {
        Upgrade.addObserver(observer);
    }

    public void getStaticMessageList(final ResultCallback<YtmsStaticMessageModel, BizCodeModel> callback) {
        Ytms.getStaticMessageList(new YtmsStaticMessageListCallback() {
            @Override
            public void onYtmsStaticMessageListCallback(int bizCode, String message, StaticMessageList data) {
                // The engine's list is converted only when isReqSucc accepts the code; otherwise
                // null goes to handleCallback along with the code and message.
                handleCallback("getStaticMessageList", callback, bizCode, message,
                        isReqSucc(bizCode) ? ModelUtil.convert(data) : null);
            }
        });
    }
}
