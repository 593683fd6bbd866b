package com.lanvilio.videophone;

import android.app.Application;
import android.content.SharedPreferences;

import com.lanvilio.aqua.upgrade.delegates.UpgradeObserver;
import com.lanvilio.aqua.upgrade.types.PackageInfo;
import com.lanvilio.vc.mobile.EntranceApplication;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.double_screen.service_client.MultiDisplayServiceAndClientCenter;
import com.lanvilio.ylservice.settings.ISettingsService;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.annotate2.AnnotateService;
import app.common.base.AppContext;
import app.core.module.router.Router;
import app.log.Logger;
import app.main.LogBridge;
import app.main.MeetingServiceBridge;
import app.video.LayoutModelHolder;

/**
 * The app's Application. Subclasses (EntranceApplication) set this build's values and write its
 * defaults before onCreate() starts the app's parts: the context, logging, the routes, the meeting
 * layout's model and its displays, the settings, the account table and the SDK, which starts the
 * services once it is up; then the web pages' addresses are fetched, and from then on a new
 * version that the engine has downloaded is offered (UpdateActivity).
 */
public class MainApplication extends Application {

    public static String FABRIC_APP_ID;
    public static String FABRIC_ENVIRONMENT;
    public static String FLAVOR;
    public static String VERSION_NAME;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Logger.setDelegate(new LogBridge());
        ActivityStackManager.getInstance().init(this);
        Router.init(this);
        // the meeting layout reads its model once, when the meeting screen first touches it
        LayoutModelHolder.getInstance().setModel(new MeetingServiceBridge());
        // this (main) process keeps the displays there are; the meeting layout asks it for a second one
        MultiDisplayServiceAndClientCenter.getInstance().bindService(this, true, getPackageName());

        ISettingsService settings = ServiceManager.getSettingsService();
        settings.setFlavor(FLAVOR);
        settings.setProductName(getString(R.string.app_name));
        settings.setYtmsVersion(VERSION_NAME);
        SharedPreferences sp = getSharedPreferences("SharedPreferencesHelper", MODE_PRIVATE);
        settings.setDefaultLoginServerAddress(sp.getString(EntranceApplication.DEFAULT_LOGIN_ADDRESS, ""));
        settings.setDefaultYtmsAddress(sp.getString(EntranceApplication.DEFAULT_YTMS_ADDRESS, ""));

        FlowManager.init(this);
        NativeInit.registerListener(new NativeInit.SdkInitListener() {
            @Override
            public void onNativeError(int nativeErrCode) {
            }

            @Override
            public void onInitFinish() {
                // the render engine that meeting video windows and annotation draw through
                AnnotateService.INSTANCE.init();
                ServiceManager.getH5Service().getServiceInfoByRegion(null);
                ServiceManager.getYtmsService().addUpgradeObserver(new UpgradeObserver() {
                    @Override
                    public void onNewPackageDownloaded(PackageInfo info) {
                        UpdateActivity.startUpdate(MainApplication.this, info.getDownloadedFilePath(), ModelUtil.convert(info));
                    }
                });
            }

            @Override
            public void onWarning() {
            }
        });
        NativeInit.init(this);
    }
}
