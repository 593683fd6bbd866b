// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** A camera of the enumerator as a capturer; switching moves to the camera of the other facing. */
class CameraCapturer extends FrameCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private volatile String deviceName;

    CameraCapturer(String deviceName, CameraEnumerator enumerator, CameraEventsHandler eventsHandler) {
        this.deviceName = deviceName;
        this.enumerator = enumerator;
        this.eventsHandler = eventsHandler;
    }

    @Override
    boolean open() {
        if (enumerator.find(deviceName) == null) {
            eventsHandler.onCameraError("Camera " + deviceName + " not found");
            return false;
        }
        eventsHandler.onCameraOpening(deviceName);
        return true;
    }

    @Override
    void onFrame(long count) {
        if (count == 1) {
            eventsHandler.onFirstFrameAvailable();
        }
    }

    @Override
    void onStopped() {
        eventsHandler.onCameraClosed();
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        CameraInfo current = enumerator.find(deviceName);
        CameraInfo other = current == null || current.isFrontFacing() ? enumerator.getBackCamera() : enumerator.getFrontCamera();
        if (other == null || current == null) {
            if (switchEventsHandler != null) {
                switchEventsHandler.onCameraSwitchError("No camera to switch to.");
            }
            return;
        }
        deviceName = other.getId();
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(other.isFrontFacing());
        }
    }
}
