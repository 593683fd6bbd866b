package storage;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps what the user saves.
 */
public final class StoragePaths {
    /**
     * Saved pictures go to the device's picture folder, in the app's own folder.
     */
    public static final String PICTURE_DIR = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "YLTalk").getAbsolutePath();

    private StoragePaths() {
    }
}
