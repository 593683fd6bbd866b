package app.talk.common.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvilio.ylservice.chat.data.IChatImageRecord;
import com.lanvilio.ylservice.chat.data.ImageRecord;
import com.lanvilio.base.R;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.ylservice.chat.data.GroupData;
import com.lanvilio.ylservice.contact.data.UserData;
import com.lanvilio.ylservice.model.Contact;

import java.io.File;

import app.call.support.AvatarLoader;
import app.core.base.listener.CallStateManager;

/**
 * Shows pictures from files (decoded at most 1024 px wide and kept in the app's bitmap cache)
 * and the avatars of contacts, users and groups: the downloaded head picture when there is one,
 * else the name's first letter (round avatars) or the default picture.
 */
public class ImageLoader {
    private static final int MAX_SIZE = 1024;

    public static String buildKey(String fileId, int height, int width) {
        return fileId + "_" + height + "x" + width;
    }

    /**
     * True for a file that decodes as a picture.
     */
    public static boolean isSupportedImage(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType != null && options.outWidth > 0;
    }

    private static Bitmap decode(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        Bitmap cached = AvatarLoader.getImageCache().getBitmap(path);
        if (cached != null) {
            return cached;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIZE || options.outHeight / sample > MAX_SIZE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        AvatarLoader.getImageCache().putBitmap(path, bitmap);
        return bitmap;
    }

    /**
     * Shows the picture file; the view is left as it is when the file is no picture.
     */
    public static void load(ImageView view, String path) {
        Bitmap bitmap = decode(path);
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows the picture file, else the default picture; the callback hears of a shown file.
     */
    public static void load(ImageView view, String path, int defaultRes, boolean circle, CallStateManager callback) {
        if (view == null) {
            return;
        }
        Bitmap bitmap = decode(path);
        if (bitmap == null) {
            view.setImageResource(defaultRes);
            return;
        }
        view.setImageBitmap(bitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Shows the picture of a chat item: with thumbnail its thumbnail (else its original), without
     * it its original (else its thumbnail), sampled for height x width; the loading picture while
     * no file is on the device, the failure picture when the file is no picture. The callback hears
     * of a shown picture.
     */
    public static void load(ImageView view, IChatImageRecord record, int loadingRes, int failRes, int height, int width,
                            CallStateManager callback, boolean thumbnail) {
        ImageRecord image = record == null ? null : record.getImageRecord();
        if (view == null || image == null) {
            return;
        }
        String original = image.getOriginalPath() == null ? null : image.getOriginalPath().getPath();
        String small = image.getThumbnailPath() == null ? null : image.getThumbnailPath().getPath();
        String path = thumbnail ? (TextUtils.isEmpty(small) ? original : small) : (TextUtils.isEmpty(original) ? small : original);
        if (TextUtils.isEmpty(path) || !new java.io.File(path).isFile()) {
            view.setImageResource(loadingRes);
            return;
        }
        String key = buildKey(image.getFileId(), height, width) + (path.equals(small) ? "" : "_original");
        Bitmap bitmap = AvatarLoader.getImageCache().getBitmap(key);
        if (bitmap == null) {
            bitmap = decode(path);
            if (bitmap != null) {
                AvatarLoader.getImageCache().putBitmap(key, bitmap);
            }
        }
        if (bitmap == null) {
            view.setImageResource(failRes);
            return;
        }
        view.setImageBitmap(bitmap);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private static void showHead(ImageView view, String headPath, String name, int defaultRes) {
        if (view == null) {
            return;
        }
        Bitmap bitmap = decode(headPath);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else if (view instanceof CircleImageView && !TextUtils.isEmpty(name)) {
            AvatarLoader.loadAvatarByName(view, name);
        } else {
            view.setImageResource(defaultRes);
        }
    }

    public static void load(ImageView view, Contact contact, int defaultRes, boolean showName) {
        showHead(view, contact == null ? null : contact.getHeadPath(),
                contact == null || !showName ? null : contact.getUserName(), defaultRes);
    }

    public static void load(ImageView view, UserData user) {
        loadUserAvatar(view, user);
    }

    public static void loadUserAvatar(ImageView view, UserData user) {
        showHead(view, user == null ? null : user.getHeadPath(), user == null ? null : user.getUserName(),
                R.drawable.bs_default_head);
    }

    public static void setUserAvatar(ImageView view, UserData user) {
        loadUserAvatar(view, user);
    }

    public static void loadContactAvatar(ImageView view, Contact contact) {
        showHead(view, contact == null ? null : contact.getHeadPath(), contact == null ? null : contact.getUserName(),
                R.drawable.bs_default_head);
    }

    public static void loadAvatar(ImageView view, Contact contact) {
        loadContactAvatar(view, contact);
    }

    public static void setContactAvatar(ImageView view, Contact contact) {
        loadContactAvatar(view, contact);
    }

    public static void display(ImageView view, Contact contact) {
        loadContactAvatar(view, contact);
    }

    public static void loadGroupAvatar(ImageView view, GroupData group, int defaultRes) {
        showHead(view, null, group == null ? null : group.getName(), defaultRes);
    }

    public static void loadGroupAvatar(ImageView view, GroupData group) {
        loadGroupAvatar(view, group, R.drawable.bs_default_head);
    }

    public static void setGroupAvatar(ImageView view, GroupData group) {
        loadGroupAvatar(view, group);
    }
}
