/*
 * Opens the system content picker for images as soon as it is created, then turns the picker's
 * answer into AlbumLauncher's result extras and finishes. A cancelled or empty answer finishes
 * with RESULT_CANCELED and no data.
 */
package lib.common.album.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Picks pictures with the system's picker for AlbumLauncher and answers its caller with the
 * picked pictures' uris under "check_list" (at most "max_count" of them) and "original" false.
 */
public class AlbumActivity extends Activity {
    /**
     * Left package-private so that AlbumLauncher, in the same package, can put the limit into the
     * intent.
     */
    static final String EXTRA_MAX_COUNT = "max_count";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is only started on first creation; a recreated activity waits for the answer
        // the first picker will deliver instead of opening a second one.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Multiple selection is only offered when the limit is above one; a missing extra
            // counts as 1.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        ArrayList<String> picked = new ArrayList<>();
        // A multiple pick arrives as ClipData, while a single pick arrives only in getData.
        ClipData clip = data.getClipData();
        if (clip != null) {
            // The loop stops at the limit: with max 3 and 5 pictures picked, only the first 3 uris
            // are returned.
            for (int i = 0; i < clip.getItemCount() && picked.size() < max; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    picked.add(uri.toString());
                }
            }
        } else if (data.getData() != null) {
            // With no clip, the single uri becomes a list of one.
            picked.add(data.getData().toString());
        }
        Intent result = new Intent();
        result.putStringArrayListExtra("check_list", picked);
        result.putExtra("original", false);
        setResult(RESULT_OK, result);
        finish();
    }
}
