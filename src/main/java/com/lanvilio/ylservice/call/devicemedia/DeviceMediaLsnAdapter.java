/*
 * Every IDeviceMediaListener method is empty here, so a listener can extend this and override only
 * the device events it cares about, such as camera mute or screen capture stop.
 */
package com.lanvilio.ylservice.call.devicemedia;

/**
 * No-op IDeviceMediaListener.
 */
public class DeviceMediaLsnAdapter implements IDeviceMediaListener {
    @Override
    public void onMicMuteChanged(boolean mute) {
    }

    @Override
    public void onCameraMuteChanged(boolean mute) {
    }

    @Override
    public void onCameraSwitch(boolean isOpenError, boolean isFrontCamera, String deviceName) {
    }

    @Override
    public void onCameraError(String msg) {
    }

    @Override
    public void onScreenCaptureStart(boolean needModifyResolution) {
    }

    @Override
    public void onScreenCaptureStop() {
    }
}
