// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

/** A camera as a video source: its events, and switching between the front and back camera. */
public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        /** isFrontCamera: the camera now in use faces the user */
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
