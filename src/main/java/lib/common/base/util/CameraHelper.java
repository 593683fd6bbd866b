package lib.common.base.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

import app.log.Logger;

/**
 * Takes a photo with the camera app into a file of the app's cache; the screen gets the camera's
 * answer under the request code and then reads the photo from getPhotoPath.
 */
public class CameraHelper {
    private static final CameraHelper INSTANCE = new CameraHelper();
    private String photoPath;

    public static CameraHelper getInstance() {
        return INSTANCE;
    }

    public void openCamera(Activity activity, int requestCode) {
        File dir = new File(activity.getCacheDir(), "camera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.warn("CameraHelper", "cannot make " + dir);
        }
        File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file of the last photo asked for; null before the first.
     */
    public String getPhotoPath() {
        return photoPath;
    }

    public String getCachePath() {
        return photoPath;
    }
}
