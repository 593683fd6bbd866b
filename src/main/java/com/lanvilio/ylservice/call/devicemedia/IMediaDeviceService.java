/*
 * Contract for the device media layer: audio engine setup, camera capture sizing and muting,
 * screen sharing through a projection Intent, projection capture state, chip or software echo
 * cancellation, noise suppression and gain control, playout and volume, listener registration,
 * audio dumps, camera switching and access to a shared EGL base. Screen sharing calls group
 * together: supply the Intent, start with a result callback, change format on rotation, stop, then
 * clear.
 */
package com.lanvilio.ylservice.call.devicemedia;

import android.content.Intent;

import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.model.NoiseBlockLevel;

import app.core.base.callback.ResultCallback;

import org.lanvilio.webrtc.EglBase;

public interface IMediaDeviceService {

    // 音视频初始化
    void initAudioEngine();

    void initializeCameraCapture(CaptureSize size);

    void uninitializeCameraCapture();

    void updateCameraSize(CaptureSize size);

    // 视频数据相关
    void setCurrentUsedCamera(String cameraId);

    boolean isCameraInitialize();

    // 屏幕分享
    void initScreenCaptureData(Intent data);

    void clearScreenCaptureData();

    boolean startScreenCapture(ResultCallback<Void, BizCodeModel> resultCallback);

    void stopScreenCapture();

    void onScreenCaptureDisconnect();

    void changeScreenCaptureFormat(boolean isLandScape);

    boolean isScreenCaptureStarting();


    void stopProjectionCapture();

    boolean isProjectionCapturing();


    // camera
    void setCameraMute(boolean mute);

    /**
     * Overload that also records whether the user triggered the mute.
     */
    void setCameraMute(boolean mute, boolean triggeredByUser);

    boolean isCameraMute();

    void setChipAecEnable(boolean enable);

    void setSoftAecEnable(boolean enable);

    void updateAudioSource();


    void setSoftAnsEnable(boolean enable);

    /**
     * Overload that sets noise suppression by level instead of on or off; getNoiseBlock reads that
     * level back.
     */
    void setSoftAnsEnable(NoiseBlockLevel level);

    NoiseBlockLevel getNoiseBlock();

    void setChipAnsEnable(boolean enable);

    void setChipAgcEnable(boolean enable);

    void setSoftAgcEnable(boolean enable);

    // start capture and play
    void startAudioCapture();

    void startAudioPlayout();


    void getVolume(ResultCallback<Integer, BizCodeModel> resultCallback);

    void setSpkMute(boolean mute);

    boolean isSpkMute();

    int getMaxVolume();

    void setVolume(final int volume, final ResultCallback<Void, BizCodeModel> resultCallback);


    void addDeviceMediaListener(IDeviceMediaListener listener);

    void removeDeviceMediaListener(IDeviceMediaListener listener);


    void setCurrentUsedSpeaker(String value);

    void setCurrentUsedMicrophone(String value);

    boolean startAudioDump();

    boolean stopAudioDump();


    void switchCamera();

    boolean isFrontCamera();

    EglBase getComEglBase();
}
