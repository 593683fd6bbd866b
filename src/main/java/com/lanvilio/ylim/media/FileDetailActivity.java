/*
 * Shows a chat media file in one of two modes, chosen in onCreateDelegate. Given a non-empty image
 * list, a ViewPager shows every picture and the title follows the page shown. Otherwise the info
 * panel shows the file's icon, name and size, and its open button calls openFile, which hands the
 * file to another app through a FileProvider URI. The file and the list travel as Serializable
 * extras.
 */
package com.lanvilio.ylim.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.adapter.FileListAdapter;
import app.core.base.util.ToastUtil;
import app.talk.common.ui.util.ImageLoader;
import base.util.FileUtils2;

import java.io.File;
import java.util.ArrayList;

/**
 * One file of the explorer: its icon, name and size, and a button that opens it in another app.
 * A picture started with the other pictures of its list shows them all, to swipe through.
 */
public class FileDetailActivity extends YlTitleBarActivity {
    public static final String KEY_FILE = "file";
    public static final String KEY_IMAGES = "images";

    public MediaObject file;

    /**
     * A null context or object starts nothing. startWithImages has no such check, and a null or
     * empty list there falls back to the info panel.
     */
    public static void start(Context context, MediaObject object) {
        if (context == null || object == null) {
            return;
        }
        Intent intent = new Intent(context, FileDetailActivity.class);
        intent.putExtra(KEY_FILE, object);
        context.startActivity(intent);
    }

    public static void startWithImages(Activity activity, MediaObject object, ArrayList<MediaObject> images) {
        Intent intent = new Intent(activity, FileDetailActivity.class);
        intent.putExtra(KEY_FILE, object);
        intent.putExtra(KEY_IMAGES, images);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.activity_file_detail);
        // Without the file extra there is nothing to show, so the page closes at once.
        file = (MediaObject) getIntent().getSerializableExtra(KEY_FILE);
        if (file == null) {
            finish();
            return;
        }
        setTitle(file.getName());
        @SuppressWarnings("unchecked")
        final ArrayList<MediaObject> images = (ArrayList<MediaObject>) getIntent().getSerializableExtra(KEY_IMAGES);
        ViewPager pager = (ViewPager) findViewById(R.id.vp_images);
        View info = findViewById(R.id.layout_file_info);
        if (images != null && !images.isEmpty()) {
            info.setVisibility(View.GONE);
            pager.setVisibility(View.VISIBLE);
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return images.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    // instantiateItem returns the ImageView itself as the page key, so a page
                    // matches only its own view.
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ImageLoader.load(imageView, images.get(position).getFilePath(), R.drawable.im_ic_file_jpg, false, null);
                    container.addView(imageView);
                    return imageView;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    // Removes the same view that instantiateItem added, matched by identity.
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Keeps the title on the name of the picture swiped to.
                    setTitle(images.get(position).getName());
                }
            });
            // Opens on the picture whose path equals the started file's path. A match at index 0,
            // or no match at all, leaves the pager on the first picture with the title still on
            // the started file's name.
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getFilePath() != null && images.get(i).getFilePath().equals(file.getFilePath())) {
                    pager.setCurrentItem(i, false);
                    break;
                }
            }
            // Pager mode ends here; the info panel and the open button are left hidden and
            // unwired.
            return;
        }
        pager.setVisibility(View.GONE);
        info.setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.iv_file_icon)).setImageResource(FileListAdapter.iconOf(file.getFileType()));
        ((TextView) findViewById(R.id.tv_file_name)).setText(file.getName());
        ((TextView) findViewById(R.id.tv_file_size)).setText(Formatter.formatFileSize(this, file.getSize()));
        findViewById(R.id.btn_file_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFile();
            }
        });
    }

    /**
     * Hands the file to an app that can view it.
     */
    public void openFile() {
        // A missing file is reported by a toast before any URI is built.
        if (!FileUtils2.exists(file.getFilePath())) {
            ToastUtil.showToast(this, R.string.file_not_exists);
            return;
        }
        File target = new File(file.getFilePath());
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(target).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // The authority is the package name plus ".fileprovider"; it must match the provider
            // declared for this app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", target);
            intent.setDataAndType(uri, type == null ? "*/*" : type);
            // The receiving app reads the file through the content URI, so it needs this read
            // grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            // No viewer, or a file outside the folders the provider shares.
            ToastUtil.showToast(this, R.string.file_no_app_to_open);
        }
    }
}
