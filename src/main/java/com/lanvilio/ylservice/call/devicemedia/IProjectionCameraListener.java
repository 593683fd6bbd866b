/*
 * Callbacks telling when a projection camera id becomes available or unavailable, or fails.
 */
package com.lanvilio.ylservice.call.devicemedia;

public interface IProjectionCameraListener {
    void onProjectionCameraAvailable(String cameraId);
    void onProjectionCameraUnAvailable(String cameraId);
    void onFailed(int reason);
}
