// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/** The cameras that the android.hardware.Camera API reports. */
public class Camera1Enumerator extends CameraEnumerator {
    @Override
    List<CameraInfo> getCameras() {
        List<CameraInfo> cameras = new ArrayList<>();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            cameras.add(new CameraInfo(String.valueOf(i), info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT));
        }
        return cameras;
    }
}
