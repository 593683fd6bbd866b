package app.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lanvilio.base.R;

import app.common.base.AppContext;
import app.core.common.ui.dialog.WatermarkDialog;
import lib.common.base.dialog.ConfirmDialog;

/**
 * The meeting's runtime permissions (camera, microphone, phone state): whether they are granted,
 * asking for them, and telling the user how to allow a refused one in the system settings.
 */
public class PermissionDialogHelper {

    /**
     * The permissions of one need and the request code they are asked for with.
     */
    public static class Permission {
        public final String[] permissions;
        public final int requestCode;
        /** The name a granted state is remembered under: the first permission. */
        public final String key;

        public Permission(int requestCode, String... permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.key = permissions.length > 0 ? permissions[0] : "";
        }
    }

    public static class PermissionConstants {
        public static final Permission CAMERA = new Permission(301, Manifest.permission.CAMERA);
        public static final Permission MIC = new Permission(302, Manifest.permission.RECORD_AUDIO);
        public static final Permission MICROPHONE = MIC;
        public static final Permission VIDEO = CAMERA;
        public static final Permission AUDIO = MIC;
        public static final Permission PHONE_STATE = new Permission(303, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The refused permission a dialog tells about.
     */
    public enum Type {
        CAMERA(R.string.bs_permission_camera_tip),
        MICROPHONE(R.string.bs_permission_microphone_tip);

        private final int tip;

        Type(int tip) {
            this.tip = tip;
        }
    }

    public static boolean hasPermission(Permission permission) {
        for (String name : permission.permissions) {
            if (ContextCompat.checkSelfPermission(AppContext.getContext(), name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the permission; the answer comes to the activity's onRequestPermissionsResult under
     * the permission's request code.
     */
    public static void requestPermission(Activity activity, Permission permission) {
        ActivityCompat.requestPermissions(activity, permission.permissions, permission.requestCode);
    }

    /**
     * Tells the user the permission is refused; confirming opens the app's system settings.
     */
    public static void show(final Activity activity, Type type) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity, activity.getString(type.tip), null);
        dialog.setConfirmText(R.string.bs_go_to_settings);
        dialog.setConfirmCallback(new WatermarkDialog.Callback<Void>() {
            @Override
            public boolean onConfirm(Void data) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                return true;
            }
        });
        dialog.show();
    }
}
