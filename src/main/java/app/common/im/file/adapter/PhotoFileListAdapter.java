/*
 * A file list that shows each picture row's own picture as its icon instead of a type icon. The
 * rows keep the base adapter's layout and click handling.
 */
package app.common.im.file.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanvilio.ylim.R;
import com.lanvilio.ylservice.chat.data.MediaObject;

import app.common.im.file.data.FileList;
import app.talk.common.ui.util.ImageLoader;

/**
 * Picture rows show the picture itself as their icon.
 */
public class PhotoFileListAdapter extends FileListAdapter {

    public PhotoFileListAdapter(FileList fileList, Context context) {
        super(fileList, context);
    }

    @Override
    public void bindIcon(ImageView icon, MediaObject file) {
        // Loads the picture from the file's path. The jpg type icon is passed for when no picture
        // is shown.
        ImageLoader.load(icon, file.getFilePath(), R.drawable.im_ic_file_jpg, false, null);
    }
}
