/*
 * MediaDeviceService delivers onCameraMuteChanged and onScreenCaptureStop through posMediaEvent,
 * so those callbacks arrive on the main thread.
 */
package com.lanvilio.ylservice.call.devicemedia;

/**
 * Local device state: microphone, camera and screen capture.
 */
public interface IDeviceMediaListener {
    void onMicMuteChanged(boolean mute);

    void onCameraMuteChanged(boolean mute);

    void onCameraSwitch(boolean isOpenError, boolean isFrontCamera, String deviceName);

    void onCameraError(String msg);

    void onScreenCaptureStart(boolean needModifyResolution);

    void onScreenCaptureStop();
}
