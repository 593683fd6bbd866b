/*
 * Camera and screen capture are delegated to CaptureCamera and CaptureScreen, both built with this
 * service. Audio work goes straight to the static Audio engine API. Camera mute is the state that
 * drives capture: it starts true, and the camera captures only once it is both initialised and
 * unmuted, whichever happens last. The audio processing setters only store flags, which reach the
 * engine when updateAudioSource runs. Asynchronous engine replies go through mCallbackHelper to
 * the caller's ResultCallback, and device events go through posMediaEvent.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lanvilio.aqua.audio.Audio;
import com.lanvilio.aqua.audio.callbacks.AudioBizCodeCallback;
import com.lanvilio.aqua.audio.callbacks.AudioCommonIntResponseCallback;
import com.lanvilio.aqua.audio.types.CommonIntResponse;
import com.lanvilio.aqua.common.types.Result;
import com.lanvilio.ylservice.call.helper.CallbackHelper;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.NoiseBlockLevel;
import com.lanvilio.ylservice.utils.Function;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import org.lanvilio.webrtc.EglBase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The local devices: camera, screen and image capture, speaker and microphone settings, and the
 * listeners told of their changes (always on the main thread).
 */
public class MediaDeviceService implements IMediaDeviceService {
    private static final String TAG = "MediaDeviceService";
    /**
     * Upper bound reported by getMaxVolume and used to clamp setVolume.
     */
    private static final int MAX_VOLUME = 100;

    /**
     * Bound to the main looper, so events posted from other threads run on the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A copy-on-write list, so a listener that adds or removes listeners during posMediaEvent does
     * not break the loop over the current snapshot.
     */
    private final List<IDeviceMediaListener> mListeners = new CopyOnWriteArrayList<>();
    private final CallbackHelper mCallbackHelper = CallbackHelper.create(TAG);
    private final CaptureCamera mCaptureCamera;
    private final CaptureScreen mCaptureScreen;
    private EglBase mComEglBase;

    private boolean mAudioEngineInit;
    /**
     * Starts muted, so initializeCameraCapture does not start capture until setCameraMute(false)
     * has been called.
     */
    private boolean mCameraMute = true;
    private String mCurrentCamera = "";
    private String mCurrentSpeaker = "";
    private String mCurrentMicrophone = "";
    private boolean mChipAec;
    private boolean mSoftAec;
    private boolean mSoftAns;
    private boolean mChipAns;
    private boolean mChipAgc;
    private boolean mSoftAgc;
    private NoiseBlockLevel mNoiseBlock;

    /**
     * Both capture helpers are given this service when they are built.
     */
    public MediaDeviceService() {
        mCaptureCamera = new CaptureCamera(this);
        mCaptureScreen = new CaptureScreen(this);
    }

    /**
     * Runs the function for every listener on the main thread.
     */
    public void posMediaEvent(final Function<IDeviceMediaListener> function) {
        Runnable runnable = () -> {
            for (IDeviceMediaListener listener : mListeners) {
                function.doSomething(listener);
            }
        };
        // Already on the main thread, the listeners run at once, in order, before this method
        // returns. From any other thread the loop is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Builds a callback that only writes the bizCode and message to the log under the method name.
     * It is used where the engine's answer needs no further handling.
     */
    private static AudioBizCodeCallback logCallback(final String method) {
        return new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String message) {
                Logger.info(TAG, method + " bizCode=" + bizCode + " msg=" + message);
            }
        };
    }

    @Override
    public void initAudioEngine() {
        // Once the engine has been started successfully, later calls do nothing.
        if (mAudioEngineInit) {
            return;
        }
        Result result = Audio.restartCaptureAndPlayout();
        // Only bizCode 900200 sets the flag. Any other code leaves it false, so the next call
        // tries the restart again.
        mAudioEngineInit = result.getBizCode() == 900200;
        Logger.info(TAG, "initAudioEngine " + result.getBizCode() + " " + result.getMessage());
    }

    @Override
    public void initializeCameraCapture(CaptureSize size) {
        // The size is set before initialize, so the helper is set up with it.
        mCaptureCamera.setCaptureSize(size);
        mCaptureCamera.initialize();
        // A camera unmuted before initialisation starts here. A muted one waits for
        // setCameraMute(false).
        if (!mCameraMute) {
            mCaptureCamera.startCapture(null);
        }
    }

    @Override
    public void uninitializeCameraCapture() {
        mCaptureCamera.stopCapture();
        mCaptureCamera.uninitialize();
    }

    /**
     * A running camera is restarted with the new size.
     */
    @Override
    public void updateCameraSize(CaptureSize size) {
        // The new size is stored even when not capturing, so the next start uses it. A running
        // capture is stopped and started again to apply the size.
        mCaptureCamera.setCaptureSize(size);
        if (mCaptureCamera.isCapturing()) {
            mCaptureCamera.stopCapture();
            mCaptureCamera.startCapture(null);
        }
    }

    @Override
    public void setCurrentUsedCamera(String cameraId) {
        mCurrentCamera = cameraId;
    }

    @Override
    public boolean isCameraInitialize() {
        return mCaptureCamera.isInit();
    }

    @Override
    public void initScreenCaptureData(Intent data) {
        mCaptureScreen.initScreenCaptureData(data);
    }

    @Override
    public void clearScreenCaptureData() {
        mCaptureScreen.clearScreenCaptureData();
    }

    @Override
    public boolean startScreenCapture(ResultCallback<Void, BizCodeModel> resultCallback) {
        return mCaptureScreen.startCapture(resultCallback);
    }

    @Override
    public void stopScreenCapture() {
        // Without this check a second stop would tell listeners again. With it,
        // onScreenCaptureStop fires once per running capture, whether the stop came from here,
        // onScreenCaptureDisconnect or stopProjectionCapture.
        if (!mCaptureScreen.isCapturing()) {
            return;
        }
        mCaptureScreen.stopCapture();
        posMediaEvent(IDeviceMediaListener::onScreenCaptureStop);
    }

    @Override
    public void onScreenCaptureDisconnect() {
        stopScreenCapture();
    }

    @Override
    public void changeScreenCaptureFormat(boolean isLandScape) {
        mCaptureScreen.changeScreenCaptureFormat(isLandScape);
    }

    @Override
    public boolean isScreenCaptureStarting() {
        return mCaptureScreen.isCapturing();
    }

    /**
     * Projection to a screen device sends this screen's capture.
     */
    @Override
    public void stopProjectionCapture() {
        stopScreenCapture();
    }

    @Override
    public boolean isProjectionCapturing() {
        return mCaptureScreen.isCapturing();
    }

    @Override
    public void setCameraMute(boolean mute) {
        setCameraMute(mute, true);
    }

    /**
     * Muting stops the camera capture and unmuting starts it again; listeners hear of each change.
     */
    @Override
    public void setCameraMute(boolean mute, boolean triggeredByUser) {
        Logger.info(TAG, "setCameraMute " + mute + " byUser=" + triggeredByUser);
        // The old value is compared before it is overwritten, so listeners hear only real flips.
        // For example, two mute calls in a row notify once.
        boolean changed = mCameraMute != mute;
        mCameraMute = mute;
        if (mute) {
            mCaptureCamera.stopCapture();
        } else if (mCaptureCamera.isInit()) {
            mCaptureCamera.startCapture(null);
        }
        if (changed) {
            posMediaEvent(listener -> listener.onCameraMuteChanged(mute));
        }
    }

    @Override
    public boolean isCameraMute() {
        return mCameraMute;
    }

    @Override
    public void setChipAecEnable(boolean enable) {
        mChipAec = enable;
    }

    @Override
    public void setSoftAecEnable(boolean enable) {
        mSoftAec = enable;
    }

    /**
     * Applies the stored processing choices to the engine's audio.
     */
    @Override
    public void updateAudioSource() {
        // AGC is enabled when either the soft or the chip flag is set. Noise suppression likewise
        // follows either ANS flag; for example, soft ANS off with chip ANS on still enables it.
        Audio.enableAgc(mSoftAgc || mChipAgc, logCallback("enableAgc"));
        Audio.enableAudioDns(mSoftAns || mChipAns, logCallback("enableAudioDns"));
        Logger.info(TAG, "updateAudioSource aec chip=" + mChipAec + " soft=" + mSoftAec);
    }

    @Override
    public void setSoftAnsEnable(boolean enable) {
        mSoftAns = enable;
    }

    @Override
    public void setSoftAnsEnable(NoiseBlockLevel level) {
        mNoiseBlock = level;
        // A null level turns soft ANS off and any level turns it on. The engine sees the change
        // only at the next updateAudioSource.
        mSoftAns = level != null;
    }

    @Override
    public NoiseBlockLevel getNoiseBlock() {
        return mNoiseBlock;
    }

    @Override
    public void setChipAnsEnable(boolean enable) {
        mChipAns = enable;
    }

    @Override
    public void setChipAgcEnable(boolean enable) {
        mChipAgc = enable;
    }

    @Override
    public void setSoftAgcEnable(boolean enable) {
        mSoftAgc = enable;
    }

    @Override
    public void startAudioCapture() {
        Audio.restartAudioCapture();
    }

    @Override
    public void startAudioPlayout() {
        Audio.restartAudioPlayout();
    }

    @Override
    public void getVolume(final ResultCallback<Integer, BizCodeModel> resultCallback) {
        Audio.getSpkVolume(new AudioCommonIntResponseCallback() {
            @Override
            public void onAudioCommonIntResponseCallback(int bizCode, String message, CommonIntResponse response) {
                // A null response is passed on as a null volume, and mCallbackHelper receives the
                // engine's bizCode and message with it.
                Integer volume = response == null ? null : response.getData();
                mCallbackHelper.executeCallback(bizCode, message, "getVolume", "", resultCallback, volume);
            }
        });
    }

    @Override
    public void setSpkMute(boolean mute) {
        Audio.muteSpk(mute);
    }

    @Override
    public boolean isSpkMute() {
        com.lanvilio.aqua.audio.types.CommonBoolResponse response = Audio.isSpkMuted();
        // False unless a response arrives with bizCode 900200 and data true. A missing response
        // reads as not muted.
        return response != null && response.getBizCode() == 900200 && response.getData();
    }

    @Override
    public int getMaxVolume() {
        return MAX_VOLUME;
    }

    @Override
    public void setVolume(final int volume, final ResultCallback<Void, BizCodeModel> resultCallback) {
        // The engine receives the volume clamped to 0..MAX_VOLUME: 150 becomes 100 and -5 becomes
        // 0.
        Audio.setSpkVolume(Math.max(0, Math.min(MAX_VOLUME, volume)), new AudioBizCodeCallback() {
            @Override
            public void onAudioBizCodeCallback(int bizCode, String message) {
                // The requested volume before clamping goes to the callback helper.
                mCallbackHelper.executeCallback(bizCode, message, "setVolume", volume, resultCallback);
            }
        });
    }

    @Override
    public void addDeviceMediaListener(IDeviceMediaListener listener) {
        // Null and an already registered listener are both ignored, so each listener is called at
        // most once per event.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeDeviceMediaListener(IDeviceMediaListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setCurrentUsedSpeaker(String value) {
        mCurrentSpeaker = value;
    }

    @Override
    public void setCurrentUsedMicrophone(String value) {
        mCurrentMicrophone = value;
    }

    @Override
    public boolean startAudioDump() {
        return Audio.setEnableAutoDump(true).getBizCode() == 900200;
    }

    @Override
    public boolean stopAudioDump() {
        return Audio.setEnableAutoDump(false).getBizCode() == 900200;
    }

    @Override
    public void switchCamera() {
        mCaptureCamera.switchCamera();
    }

    @Override
    public boolean isFrontCamera() {
        return mCaptureCamera.isFrontCamera();
    }

    /**
     * The EGL context the capture helpers share, made on first use.
     */
    @Override
    public synchronized EglBase getComEglBase() {
        // Because the method is synchronized, concurrent first callers still create a single
        // context, which every later call returns.
        if (mComEglBase == null) {
            mComEglBase = EglBase.create(null, EglBase.CONFIG_PLAIN);
        }
        return mComEglBase;
    }
}
