package app.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import app.PermissionStore;

/**
 * Follows the camera and microphone permissions of a call page: when the user grants one, through
 * the system prompt or the settings page, the page is told so it can start that device.
 */
public class PermissionManager {

    public interface PermissionCallback {
        void onCameraPermissionGranted();

        void onAudioPermissionGranted();
    }

    private static PermissionManager instance;

    public static synchronized PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Records each permission of a group as granted or not.
     */
    public void updatePermissionState(String[] permissions, boolean granted) {
        if (permissions == null) {
            return;
        }
        for (String permission : permissions) {
            PermissionStore.getInstance().put(permission, granted);
        }
    }

    /**
     * The answer to a permission prompt: every asked permission that is now granted is reported.
     */
    public void onRequestPermissionsResult(Activity activity, String[] permissions, PermissionCallback callback) {
        if (permissions == null) {
            return;
        }
        boolean camera = false;
        boolean audio = false;
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                camera = true;
            } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                audio = true;
            }
        }
        report(activity, camera, audio, callback);
    }

    /**
     * Back from the settings page: whatever was granted there is reported.
     */
    public void onActivityResult(int requestCode, Activity activity) {
        if (activity instanceof PermissionCallback) {
            report(activity, true, true, (PermissionCallback) activity);
        }
    }

    private void report(Activity activity, boolean camera, boolean audio, PermissionCallback callback) {
        if (activity == null || callback == null) {
            return;
        }
        if (camera && granted(activity, Manifest.permission.CAMERA)) {
            PermissionStore.getInstance().put(Manifest.permission.CAMERA, true);
            callback.onCameraPermissionGranted();
        }
        if (audio && granted(activity, Manifest.permission.RECORD_AUDIO)) {
            PermissionStore.getInstance().put(Manifest.permission.RECORD_AUDIO, true);
            callback.onAudioPermissionGranted();
        }
    }

    private static boolean granted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
