// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import java.util.List;

/** Lists the cameras of the device and opens one as a capturer. */
public abstract class CameraEnumerator {

    /** the device's cameras, in the platform's order */
    abstract List<CameraInfo> getCameras();

    public CameraInfo getFrontCamera() {
        for (CameraInfo camera : getCameras()) {
            if (camera.isFrontFacing()) {
                return camera;
            }
        }
        return null;
    }

    public CameraInfo getBackCamera() {
        for (CameraInfo camera : getCameras()) {
            if (!camera.isFrontFacing()) {
                return camera;
            }
        }
        return null;
    }

    CameraInfo find(String id) {
        for (CameraInfo camera : getCameras()) {
            if (camera.getId().equals(id)) {
                return camera;
            }
        }
        return null;
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraEnumerator enumerator,
            CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraCapturer(deviceName, enumerator, eventsHandler);
    }
}
