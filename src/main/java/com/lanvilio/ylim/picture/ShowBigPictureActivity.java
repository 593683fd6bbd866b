/*
 * Full-screen picture screen: it holds a single ShowBigPictureFragment and passes its intent
 * extras to that fragment as arguments. The builders fill those extras. PictureBuilder sets the
 * URL type, a current address and a list of addresses. Builder takes a chat record's image, picks
 * one local path and starts PictureBuilder with a one-item list.
 */
package com.lanvilio.ylim.picture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.ChatRecordData;
import com.lanvilio.ylservice.chat.data.ImageRecord;

import java.util.ArrayList;

/**
 * Shows pictures full screen: a user's avatar ("data", TYPE_USER) or pictures by address
 * ("urls", opened at "current").
 */
public class ShowBigPictureActivity extends YlCompatActivity {
    public static final String KEY_TYPE = "type";
    public static final String KEY_URLS = "urls";
    public static final String KEY_CURRENT = "current";
    public static final int TYPE_URL = 1;
    public static final int TYPE_USER = 2;

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // On recreation the fragment manager restores the old fragment, so a new one is added only
        // on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            ShowBigPictureFragment fragment = new ShowBigPictureFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.common_fragment, fragment).commit();
        }
    }

    /**
     * Opens the picture of a chat message (e.g. a collected one): its original file when it is
     * on the device, else its thumbnail. from and sessionType tell where it was opened.
     */
    public static class Builder {
        public final Context context;
        public final ChatRecordData record;

        public Builder(Context context, ChatRecordData record, ArrayList<ChatRecordData> records, int from, int sessionType) {
            this.context = context;
            this.record = record;
        }

        public void execute() {
            // A missing context, record or image returns without opening anything.
            if (context == null || record == null || record.getImageRecord() == null) {
                return;
            }
            ImageRecord image = record.getImageRecord();
            String path = null;
            // The original path is used only when it exists and is non-empty; otherwise the
            // thumbnail path, if any, is used.
            if (image.getOriginalPath() != null && !TextUtils.isEmpty(image.getOriginalPath().getPath())) {
                path = image.getOriginalPath().getPath();
            } else if (image.getThumbnailPath() != null) {
                path = image.getThumbnailPath().getPath();
            }
            // Neither path is usable, so nothing opens.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // The pager gets exactly one page, and that page is also the current one.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(path);
            new PictureBuilder(context, path, urls).start();
        }
    }

    /**
     * Opens the pictures at these addresses, at currentUrl.
     */
    public static class PictureBuilder {
        public final Context context;
        public final Bundle bundle = new Bundle();

        public PictureBuilder(Context context, String currentUrl, ArrayList<String> allUrls) {
            this.context = context;
            bundle.putInt(KEY_TYPE, TYPE_URL);
            bundle.putString(KEY_CURRENT, currentUrl);
            bundle.putStringArrayList(KEY_URLS, allUrls);
        }

        public void start() {
            Intent intent = new Intent(context, ShowBigPictureActivity.class);
            intent.putExtras(bundle);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
