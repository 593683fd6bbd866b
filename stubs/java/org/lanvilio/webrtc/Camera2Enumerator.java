// Stand-in for the WebRTC-derived video library org.lanvilio.webrtc (camera, capture, GL render),
// which is native and a device: a plain replacement that lets the app's code run, no real rendering.
package org.lanvilio.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

/** The cameras that the camera2 API reports. */
public class Camera2Enumerator extends CameraEnumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /** camera2 is usable when the platform has it and no camera is a legacy one */
    public static boolean isSupported(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            for (String id : manager.getCameraIdList()) {
                Integer level = manager.getCameraCharacteristics(id).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                if (level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                    return false;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            return false;
        }
        return true;
    }

    @Override
    List<CameraInfo> getCameras() {
        List<CameraInfo> cameras = new ArrayList<>();
        try {
            for (String id : cameraManager.getCameraIdList()) {
                Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                cameras.add(new CameraInfo(id, facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT));
            }
        } catch (CameraAccessException | RuntimeException e) {
            return cameras;
        }
        return cameras;
    }
}
