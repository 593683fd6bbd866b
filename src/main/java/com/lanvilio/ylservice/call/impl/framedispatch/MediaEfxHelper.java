/*
 * Wraps the engine's Video camera-effect calls behind one process-wide instance. Callers set the
 * effect library's path, name and optional init JSON, then call checkInitVideoEfx, which builds a
 * config string and passes it to Video.initEfxConfig; only that call's callback sets the init
 * flag. The support checks and the beautify-running check go through isTrue, which reads a
 * BoolResponse. Start, stop and update calls only log their result through logCallback, while the
 * helper stores the chosen beauty level and backlight setting itself.
 */
package com.lanvilio.ylservice.call.impl.framedispatch;

import com.lanvilio.aqua.video.Video;
import com.lanvilio.aqua.video.callbacks.VideoBizCodeCallback;
import com.lanvilio.aqua.video.types.BeautifyConfig;
import com.lanvilio.aqua.video.types.BoolResponse;

import app.log.Logger;

/**
 * Camera effects of the engine: beautify, virtual background (blur) and backlight compensation.
 * It keeps the effect library's settings (path, name, configuration), asks the engine which
 * effects this device supports, and remembers the user's choices for the next start.
 */
public class MediaEfxHelper {
    private static final String TAG = "MediaEfxHelper";
    private static final String EFFECT_BEAUTIFY = "beautify";
    private static final String EFFECT_BLUR = "blur";
    private static final String EFFECT_BACKLIGHT = "backlight";

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile MediaEfxHelper sInstance;
    /**
     * Static but set through instance methods, so the value is shared process-wide whichever
     * instance sets it.
     */
    private static String sAppPackageName = "";
    private static String sAppFilesDir = "";

    private String mBinPath = "";
    private String mLibName = "";
    private String mInitJson = "";
    /**
     * Written only in the initEfxConfig callback, so it stays false until the engine answers, and
     * calls made before that send the config again.
     */
    private boolean mInitStatus;
    private int mBeautyValue;
    private boolean mBacklightOn;

    public static MediaEfxHelper getInstance() {
        if (sInstance == null) {
            synchronized (MediaEfxHelper.class) {
                if (sInstance == null) {
                    sInstance = new MediaEfxHelper();
                }
            }
        }
        return sInstance;
    }

    public static String getAppPackageName() {
        return sAppPackageName;
    }

    public void setAppPackageName(String packageName) {
        sAppPackageName = packageName;
    }

    public static String getAppFilesDir() {
        return sAppFilesDir;
    }

    public void setAppFilesDir(String filesDir) {
        sAppFilesDir = filesDir;
    }

    public void setBinPath(String binPath) {
        mBinPath = binPath;
    }

    public void setLibName(String libName) {
        mLibName = libName;
    }

    public void setInitJson(String initJson) {
        mInitJson = initJson;
    }

    /**
     * Builds a callback that only logs the method name, bizCode and message; the result is not
     * acted on.
     */
    private static VideoBizCodeCallback logCallback(final String method) {
        return new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String message) {
                Logger.info(TAG, method + " bizCode=" + bizCode + " msg=" + message);
            }
        };
    }

    /**
     * Hands the effect library's configuration to the engine once; later calls do nothing.
     */
    public void checkInitVideoEfx() {
        if (mInitStatus) {
            return;
        }
        // Example: binPath "/x", libName "efx" and an empty init JSON give
        // {"binPath":"/x","libName":"efx","init":{}}; a non-empty init JSON is inserted as is.
        String config = "{\"binPath\":\"" + mBinPath + "\",\"libName\":\"" + mLibName + "\",\"init\":"
                + (mInitJson.isEmpty() ? "{}" : mInitJson) + "}";
        Video.initEfxConfig(config, new VideoBizCodeCallback() {
            @Override
            public void onVideoBizCodeCallback(int bizCode, String message) {
                // Any bizCode other than 900200 sets the flag false, so the next checkInitVideoEfx
                // call sends the config again.
                mInitStatus = bizCode == 900200;
                Logger.info(TAG, "initEfxConfig bizCode=" + bizCode + " msg=" + message);
            }
        });
    }

    public boolean getInitStatus() {
        return mInitStatus;
    }

    /**
     * A null response, any bizCode other than 900200, or a false data value each give false.
     */
    private static boolean isTrue(BoolResponse response) {
        return response != null && response.getBizCode() == 900200 && response.getData();
    }

    /**
     * Each support check asks the engine again with the library name; nothing is cached.
     */
    public boolean isSupportBeautify() {
        return isTrue(Video.isEffectSupport(EFFECT_BEAUTIFY, mLibName));
    }

    public boolean isSupportBlur() {
        return isTrue(Video.isEffectSupport(EFFECT_BLUR, mLibName));
    }

    public boolean isSupportBacklight() {
        return isTrue(Video.isEffectSupport(EFFECT_BACKLIGHT, mLibName));
    }

    /**
     * Beautify at the given level; 0 turns it off.
     */
    public void updateBeautify(int value) {
        // The level is stored before the branch, so 0 or a negative value is also remembered.
        mBeautyValue = value;
        // Negative levels are handled like 0 and stop the filters.
        if (value <= 0) {
            Video.stopBeautifyFilters(logCallback("stopBeautifyFilters"));
            return;
        }
        BeautifyConfig config = new BeautifyConfig();
        config.setLevel(value);
        // Asks the engine whether the filters are running, then updates them if so and starts them
        // if not. Example: value 3 with the filters off starts them at level 3, and a later 5
        // updates them to 5.
        if (isBeautyStart()) {
            Video.updateBeautifyFilters(config, logCallback("updateBeautifyFilters"));
        } else {
            Video.startBeautifyFilters(config, logCallback("startBeautifyFilters"));
        }
    }

    /**
     * Only stores the level, with no engine call; getBeautyValue returns it.
     */
    public void saveBeautifyDegree(int value) {
        mBeautyValue = value;
    }

    public int getBeautyValue() {
        return mBeautyValue;
    }

    public boolean isBeautyStart() {
        return isTrue(Video.isBeautifyFiltersStart());
    }

    public void startCameraBlur() {
        Video.startCaptureBlur(logCallback("startCaptureBlur"));
    }

    public void stopCameraBlur() {
        Video.stopCaptureBlur(logCallback("stopCaptureBlur"));
    }

    /**
     * Passes the image path and enable flag to the engine and only logs the result.
     */
    public void updateCameraBlurWithImg(String path, boolean enable) {
        Video.updateCaptureBlurCoverImage(path, enable, logCallback("updateCaptureBlurCoverImage"));
    }

    public void startBacklight() {
        Video.startBacklightCompensation(logCallback("startBacklightCompensation"));
    }

    public void stopBacklight() {
        Video.stopBacklightCompensation(logCallback("stopBacklightCompensation"));
    }

    /**
     * Only records the choice; startBacklight is the call that asks the engine.
     */
    public void saveBacklightOn() {
        mBacklightOn = true;
    }

    public void saveBacklightOff() {
        mBacklightOn = false;
    }

    /**
     * The user's saved choice, else whether the engine runs it now.
     */
    public boolean isBacklightStart() {
        // True when either the saved choice is on or the engine reports it running, so
        // saveBacklightOff alone does not make this false while the engine still runs it.
        return mBacklightOn || isTrue(Video.isBacklightCompensationStart());
    }
}
