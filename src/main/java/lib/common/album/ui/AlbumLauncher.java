package lib.common.album.ui;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the album (AlbumActivity) for a screen; the picked pictures come back to the screen's
 * onActivityResult under the request code, as uris under "check_list".
 */
public class AlbumLauncher {
    private static int lastRequestCode = -1;
    private static List<String> resultPaths;

    /**
     * Picks up to maxCount pictures. The style is the album's look in the app's own album; the
     * system picker used here has its own.
     */
    public static void launch(Activity activity, int maxCount, int styleRes, int requestCode) {
        lastRequestCode = requestCode;
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(AlbumActivity.EXTRA_MAX_COUNT, Math.max(1, maxCount));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launch(Activity activity, boolean multiple, int styleRes, int requestCode) {
        launch(activity, multiple ? Integer.MAX_VALUE : 1, styleRes, requestCode);
    }

    /**
     * True for the album's answer to the last launch; its pictures are then kept for
     * getResultPaths.
     */
    public static boolean isPickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != lastRequestCode || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        ArrayList<String> picked = data.getStringArrayListExtra("check_list");
        resultPaths = picked == null ? new ArrayList<String>() : picked;
        return true;
    }

    public static List<String> getResultPaths() {
        return resultPaths;
    }

    public static void clearResults() {
        resultPaths = null;
    }
}
