package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lanvilio.base.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.common.base.AppContext;
import lib.app.core.util.AppConfig;

/**
 * The runtime permissions of one screen: it takes the screen's permission results and tells the
 * screen's listener about refused ones. The static part answers whether a permission (or a
 * group of them) is granted to the app, and reads the app's boolean config flags (AppConfig).
 */
public class ConfigHolder {

    /**
     * The screen side of a ConfigHolder.
     */
    public interface OnApplyPermissionListener {
        void showLoading();

        void showMessage(String message);

        /**
         * Some asked-for permission was refused.
         */
        void onPermissionRevoked();
    }

    /**
     * One permission group: its main permission, all the permissions it needs, and the text
     * shown when it is not granted.
     */
    public static class PermissionItem {
        public final String permission;
        public final List<String> permissions;
        public final int tip;

        public PermissionItem(int tip, String... permissions) {
            this.permission = permissions[0];
            this.permissions = Collections.unmodifiableList(Arrays.asList(permissions));
            this.tip = tip;
        }
    }

    public static class CameraConfig {
        public static final PermissionItem CAMERA =
                new PermissionItem(R.string.bs_permission_camera_tip, Manifest.permission.CAMERA);
        public static final PermissionItem MICROPHONE =
                new PermissionItem(R.string.bs_permission_microphone_tip, Manifest.permission.RECORD_AUDIO);
        public static final PermissionItem BLUETOOTH_CONNECT =
                new PermissionItem(R.string.bs_permission_bluetooth_tip, Manifest.permission.BLUETOOTH_CONNECT);
    }

    public static class CameraConfigHolder {
        public static final CameraConfigHolder INSTANCE = new CameraConfigHolder();
        public static final PermissionItem cameraConfig = CameraConfig.CAMERA;
        public static final String permission = Manifest.permission.CAMERA;
        public static final PermissionItem READ_STORAGE =
                new PermissionItem(R.string.bs_permission_storage_tip, Manifest.permission.READ_EXTERNAL_STORAGE);
        public static final PermissionItem WRITE_STORAGE =
                new PermissionItem(R.string.bs_permission_storage_tip, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        public static final PermissionItem STORAGE = new PermissionItem(R.string.bs_permission_storage_tip,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        /**
         * The config flag that turns the developer mode on.
         */
        public final String debugKey = "developer_mode";
    }

    public static class Permissions {
        public static final String PHONE_CALL = Manifest.permission.CALL_PHONE;
    }

    private static final int REQUEST_CODE = 0x7e;

    private final Activity activity;
    private final Fragment fragment;
    private OnApplyPermissionListener listener;
    private boolean visible = true;

    public ConfigHolder(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ConfigHolder(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * The permissions the screen needs: those not granted yet are asked for.
     */
    public void setPermissions(List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            request(missing);
        }
    }

    /**
     * Asks for the permissions; the answer comes back through onRequestPermissionsResult.
     */
    public void request(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        String[] names = permissions.toArray(new String[0]);
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, names, REQUEST_CODE);
        } else if (fragment != null) {
            fragment.requestPermissions(names, REQUEST_CODE);
        }
    }

    public void requestPermissions(List<PermissionItem> items) {
        List<String> permissions = new ArrayList<>();
        for (PermissionItem item : items) {
            permissions.addAll(item.permissions);
        }
        request(permissions);
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Whether refused permissions are told to the user as a message.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> refused = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        if (refused.isEmpty() || listener == null) {
            return;
        }
        if (visible) {
            Context context = activity != null ? activity : fragment.getContext();
            if (context != null) {
                listener.showMessage(context.getString(R.string.bs_permission_refused, refused.toString()));
            }
        }
        listener.onPermissionRevoked();
    }

    /**
     * The screens forward every result here; ConfigHolder starts no activity of its own, so none
     * is its to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(AppContext.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission of the group is granted.
     */
    public static boolean isAvailable(PermissionItem item) {
        for (String permission : item.permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A boolean config flag of the app, false until set.
     */
    public static boolean isEnabled(String key) {
        return AppConfig.getInstance().isEnabled(key);
    }
}
