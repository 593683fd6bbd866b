/*
 * Starts the native SDK once per process and reports the outcome to SdkInitListeners. init() runs
 * a background job that copies assets and native libraries into the files dir, then loads the aqua
 * library, configures Entry, and chains Entry.init, Entry.start and service initialisation through
 * JobExecutor. The flags mInitStarted and mInited and the listener list are shared across threads
 * under the NativeInit.class lock. Listeners registered after the outcome is reported receive
 * nothing, so callers should also check isInited().
 */
package com.lanvilio.ylservice;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vc.logic.JavaInterface;
import com.vc.sdk.CloudContactManager;
import com.lanvilio.aqua.common.types.ServiceOwnership;
import com.lanvilio.aqua.entry.Entry;
import com.lanvilio.aqua.entry.callbacks.EntryStartCallback;
import com.lanvilio.aqua.entry.types.CommonBoolResponse;
import com.lanvilio.aqua.log.Log;
import com.lanvilio.aqua.migration.Migration;
import com.lanvilio.aqua.video.Video;
import com.lanvilio.base.thread.Job;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.call.impl.meeting.entity.DeviceLevelEntity;
import com.lanvilio.ylservice.manager.NotifyManager;
import com.lanvilio.ylservice.utils.DeviceUtils;
import com.lanvilio.ylservice.utils.FileUtils;
import com.lanvilio.ylservice.utils.ServiceUtils;
import com.lanvilio.ylservice.ytms.VersionHelper;

import app.common.base.AppContext;
import app.log.Logger;
import app.common.base.log.Tracer;
import com.lanvilio.base.thread.JobExecutor;
import app.common.base.util.AppInfo;
import base.sdk.common.util.JsonUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lanvilio.webrtc.ContextUtils;

public class NativeInit {

    private static final String TAG = "NativeInit";
    /**
     * Set by the first init() call and never cleared, so later calls, including calls after
     * stopEntry(), do not start the SDK again.
     */
    private static boolean mInitStarted;
    private static List<SdkInitListener> mOutterLsnrs = new CopyOnWriteArrayList<>();
    /**
     * Becomes true once Entry.start has reported, whether service setup then succeeded or threw,
     * or the start failed. It stays false if Entry.init fails, so it does not mean success.
     */
    private static boolean mInited;
    private static Application app;


    public static void init(Application application) {
        // The app field and the tool proxy are replaced on every call, before the started check,
        // and the job reads app later.
        NativeInit.app = application;

        JavaInterface.getInstance().setTool(new JavaInterface.IToolProxy() {
            @Override
            public void logI(String tag, String content) {
                Logger.i(tag, content);
            }

            @Override
            public void logE(String tag, String content) {
                Logger.e(tag, content);
            }

            @Override
            public String convertModel2Json(Object object) {
                return JsonUtils.toJson(object);
            }

            @Override
            public <T> T convertJson2Model(String content, Class<T> clazz) {
                return JsonUtils.fromJson(content, clazz);
            }
        });

        // Only the first caller gets past this block and queues the job.
        synchronized (NativeInit.class) {
            if (mInitStarted) {
                return;
            }
            mInitStarted = true;
        }
        Logger.d("p_life", "native_init");

        Logger.i(TAG, "start native init");

        // run() copies the assets and libraries; finish() then sets up ContextUtils and loads and
        // configures the SDK.
        JobExecutor.execute(new Job<Void>("initConfig") {
            @Override
            public Void run() {
                Logger.d("p_life", "native_init_run");
                initAssetResource();

                return null;
            }

            @Override
            public void finish(Void data) {
                Logger.i(TAG, "asset copy finish");

                ContextUtils.initialize(app);
                Tracer.begin("load sdk");
                initRefactorSdk();
                Tracer.end("load sdk");
            }
        });
    }

    public static void stopEntry() {
        // Shuts down and releases the contact manager before stopping Entry; the started and
        // inited flags are left as they are.
        CloudContactManager instance = CloudContactManager.create();

        instance.shutdown();
        instance.releaseManager();

        Logger.i(TAG, "stopEntry: " + Entry.stop());
    }

    private static void initAssetResource() {

        Tracer.begin("initConfig");

        //copy asset
        FileUtils.copyAssetFile("video", "camera-mute", app.getFilesDir() + "/video");

        // The library folder is deleted first when the version code stored in settings differs
        // from the installed app's, for example 100 stored and 101 installed. With equal codes the
        // files are copied into the existing folder.
        boolean needCopySo = ServiceManager.getSettingsService().getVersionCode() != AppInfo.getVersionCode(AppContext.getContext());
        if (needCopySo) {
            FileUtils.deleteAssetFiles(app.getFilesDir() + "/sfumedia/lib");
        }
        String libAssetPath = "sfumedia/lib";
        String libFilePath = app.getFilesDir() + "/sfumedia/lib";
        copyLibFiles(libAssetPath, libFilePath);

        Tracer.end("initConfig");
    }

    private static void initLog() {
        // Hook and develop builds get the first, larger parameter pair; all other builds get the
        // second.
        if ((VersionHelper.isHook() || VersionHelper.isDevelop())) {
            Log.setLogger("app", 8192, 60);
        } else {
            Log.setLogger("app", 6144, 4);
        }
    }

    private static void initRefactorSdk() {
        Tracer.begin("initRefactorSdk");
        String workDir = ServiceManager.getSettingsService().getWorkDir();

        // JavaInterface gets a main-looper Handler and the work dir before the native library
        // loads; in this sequence, Entry and Migration are set up only after System.loadLibrary.
        JavaInterface.getInstance().init(app, new Handler(Looper.getMainLooper()));
        JavaInterface.getInstance().setWorkDir(workDir);
        //so库加载
        {
            System.loadLibrary("aqua");

            Logger.i(TAG, "initRefactorSdk workDir " + workDir);

            Entry.setAppWorkPath(workDir);
            Migration.setVsetPath(AppContext.getContext().getFilesDir().getAbsolutePath(), "");
        }

        initLog();
        setServiceOwnership();

        //处理偏好
        {
            final String uuid = ServiceUtils.getUUID();
            // A non-empty UUID is logged and the stored setting is overwritten with an empty
            // string; an empty UUID leaves settings untouched.
            if (!TextUtils.isEmpty(uuid)) {
                Logger.i(TAG, "initRefactorSdk move uuid " + uuid);
                ServiceManager.getSettingsService().setUUID("");
            }
            Entry.setDeviceType(DeviceUtils.getDeviceType());
            Entry.setDeviceVersion(DeviceUtils.getDeviceBuildVersion());

            Entry.setProductVersion(AppInfo.getProductVersion(AppContext.getContext()));

            //产品名设置
            setProductName(ServiceManager.getSettingsService().getProductName());

            Entry.setSyncTimeout(60 * 1000);
        }

        // A failing rc ends the chain here: no listener is told and mInited stays false. Because
        // mInitStarted is already set, init() will not retry.
        Entry.init(new EntryStartCallback() {
            @Override
            public void onEntryStartCallback(final int rc, final String msg) {
                Logger.i(TAG, "Entry.init result " + rc + ", msg " + msg);
                if (rc != CallbackHelper.BIZCODE_SUCCESS) {
                    Logger.i(TAG, "Entry.init error: " + rc + ", msg " + msg);
                    return;
                }
                JobExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        Entry.start(new EntryStartCallback() {
                            @Override
                            public void onEntryStartCallback(int rc2, String s) {
                                Logger.i(TAG, "Entry.start result " + rc2 + ", msg " + s);
                                // This media-effect setup runs whatever rc2 is. initMediaEfxHelper
                                // is called only when the status flag is false and the device
                                // level is at or after Medium in the enum's declaration order.
                                MediaEfxHelper.getInstance().setAppPackageName(app.getPackageName());
                                MediaEfxHelper.getInstance().setAppFilesDir(app.getFilesDir().toString());
                                if (!ServiceManager.getSettingsService().getMeidaEfxStatus() && ServiceManager.getSettingsService().getDevicePerformanceLevel().ordinal() >= DeviceLevelEntity.Medium.ordinal())
                                    ServiceManager.getSettingsService().initMediaEfxHelper();
                                if (rc2 == CallbackHelper.BIZCODE_SUCCESS) {
                                    JobExecutor.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                //服务初始化
                                                Tracer.end("load sdk");

                                                NotifyManager.getInstance().init();
                                                ServiceManager.getSettingsService().initialize();//初始化配置
                                                ServiceManager.getAccountService().initialize();//账号初始化
                                                BroadcastObserver.init();

                                                // Listeners run while this thread holds the
                                                // NativeInit.class lock, the same lock that
                                                // registerListener, unregisterListener and isInited
                                                // take, so those calls from other threads wait until
                                                // notification finishes.
                                                synchronized (NativeInit.class) {
                                                    mInited = true;

                                                    ServiceManager.getMediaDeviceService().initAudioEngine();


                                                    //设置分辩率
                                                    Video.setSvcMaxResolution(1280, 720);

                                                    // With the crash-warning flag set, every listener
                                                    // gets onWarning before any listener gets
                                                    // onInitFinish.
                                                    if (ServiceManager.getSettingsService().getUiInitCrashWarning()) {
                                                        for (SdkInitListener lsnr : mOutterLsnrs) {
                                                            lsnr.onWarning();
                                                        }
                                                    }

                                                    for (SdkInitListener lsnr : mOutterLsnrs) {
                                                        lsnr.onInitFinish();
                                                    }
                                                }
                                            } catch (Exception ex) {
                                                // An exception in service setup still ends with
                                                // mInited true and every listener getting onWarning
                                                // and then onInitFinish, so by callbacks alone
                                                // listeners cannot tell this from a flagged success.
                                                Logger.e(TAG, "service init failed", ex);
                                                synchronized (NativeInit.class) {
                                                    mInited = true;
                                                    for (SdkInitListener lsnr : mOutterLsnrs) {
                                                        lsnr.onWarning();
                                                    }
                                                    for (SdkInitListener lsnr : mOutterLsnrs) {
                                                        lsnr.onInitFinish();
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    // A failed start reports onNativeError with rc2 and never
                                    // calls onInitFinish.
                                    synchronized (NativeInit.class) {
                                        mInited = true;
                                        for (SdkInitListener lsnr : mOutterLsnrs) {
                                            lsnr.onNativeError(rc2);
                                        }
                                    }
                                }

                            }
                        });
                    }
                });

            }

        });

        Tracer.end("initRefactorSdk");
    }


    private static void setServiceOwnership() {
        // Only the exact string "international" selects Europe; any other value, including null,
        // selects China, since equals is called on the literal.
        if ("international".equals(ServiceManager.getSettingsService().getLocation())) {
            Entry.setServiceOwnership(ServiceOwnership.Europe);
        } else {
            Entry.setServiceOwnership(ServiceOwnership.China);
        }
    }

    public static void copyLibFiles(String assetPath, String filePath) {
        try {
            String[] libs = null;
            try {
                // If listing fails, libs stays null, the exception from the loop is caught by the
                // outer catch, and nothing is copied. Otherwise each name is copied from
                // assetPath/name to filePath/name.
                libs = AppContext.getContext().getAssets().list(assetPath);
            } catch (IOException e) {
                Logger.e(TAG, "Failed to get asset file list", e);
            }
            for (String lib : libs) {
                FileUtils.copyAssetFiles(assetPath + "/" + lib, filePath + "/" + lib);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int setSupportGm(final boolean inSupportGm) {
        Logger.i(TAG, "setSupportGm: " + inSupportGm);
        // Returns Entry's code unchanged.
        return Entry.setSupportGm(inSupportGm);
    }

    public static boolean getSupportGm() {
        CommonBoolResponse response = Entry.getSupportGm();
        // A failed query and a stored false both return false.
        final boolean success = (response.getBizCode() == CallbackHelper.BIZCODE_SUCCESS);
        if (success) {
            return response.getData();
        }
        return false;
    }


    /**
     * onNativeError comes when Entry.start fails. Otherwise each listener gets onInitFinish,
     * preceded by onWarning when service setup threw or the crash-warning flag was set.
     */
    public interface SdkInitListener {
        void onNativeError(int nativeErrCode);

        void onInitFinish();

        void onWarning();
    }

    public static synchronized void registerListener(SdkInitListener lsnr) {
        // Duplicates by equals are ignored; the CopyOnWriteArrayList lets a listener unregister
        // during notification without disturbing the loop in progress.
        if (!mOutterLsnrs.contains(lsnr)) {
            mOutterLsnrs.add(lsnr);
        }
    }

    public static synchronized void unregisterListener(SdkInitListener lsnr) {
        mOutterLsnrs.remove(lsnr);
    }

    public static synchronized boolean isInited() {
        // Reads under the same lock that guards every write to mInited.
        return mInited;
    }


    public static boolean setProductName(String inPdtName) {
        // A null or empty name is refused with false and never reaches Entry; otherwise the result
        // is true only when Entry's bizCode equals BIZCODE_SUCCESS.
        if (TextUtils.isEmpty(inPdtName)) {
            Logger.w(TAG, "setProductName: productName is null");
            return false;
        }
        final com.lanvilio.aqua.common.types.Result retCode = Entry.setProductName(inPdtName);
        Logger.i(TAG, "setProductName: " + inPdtName + " bizCode=" + retCode.getBizCode());
        return (retCode.getBizCode() == CallbackHelper.BIZCODE_SUCCESS);
    }


}
