/*
 * Chooses what an ImageView shows for a meeting member: a CircleImageView with a non-empty name
 * gets the name's first character as its text, and any other case gets the default head drawable.
 * The Member, name and endpoint-type overloads all end in loadAvatarByName. One shared ImageCache,
 * returned by both getImageCache and getInstance, keeps decoded bitmaps by string key.
 * toHeadIconType maps an endpoint type to its head icon kind.
 */
package app.call.support;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lanvilio.base.R;
import com.lanvilio.base.view.CircleImageView;
import com.lanvilio.call.model.HeadIconType;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingEndpointType;

import app.member.list.Member;

/**
 * Meeting members' avatars: the first letter of the name on a coloured circle (a CircleImageView),
 * or the default head picture. Also keeps the app's cache of decoded avatar and picture bitmaps.
 */
public class AvatarLoader {

    /**
     * Decoded bitmaps by key, up to an eighth of the app's memory.
     */
    public static class ImageCache {
        /**
         * The capacity is counted in bytes because sizeOf returns each bitmap's byte count. For
         * example, a 256 MB heap limit gives a 32 MB budget, and the least recently used bitmaps
         * are evicted once it is exceeded.
         */
        private final LruCache<String, Bitmap> cache =
                new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                    @Override
                    protected int sizeOf(String key, Bitmap value) {
                        // This must use the same unit as the maxSize passed to the constructor, or
                        // the budget is wrong.
                        return value.getByteCount();
                    }
                };

        public Bitmap getBitmap(String key) {
            // LruCache.get throws NullPointerException for a null key, so a null key returns null
            // instead.
            return key == null ? null : cache.get(key);
        }

        public void putBitmap(String key, Bitmap bitmap) {
            // LruCache.put throws on a null key or value, so these are skipped without error.
            if (key != null && bitmap != null) {
                cache.put(key, bitmap);
            }
        }

        public void removeCache(String key) {
            if (key != null) {
                cache.remove(key);
            }
        }
    }

    private static final ImageCache IMAGE_CACHE = new ImageCache();

    public static ImageCache getImageCache() {
        return IMAGE_CACHE;
    }

    /**
     * Returns the same instance as getImageCache.
     */
    public static ImageCache getInstance() {
        return IMAGE_CACHE;
    }

    public static void loadAvatarByName(ImageView view, String name) {
        if (view == null) {
            return;
        }
        // offsetByCodePoints(0, 1) ends the substring after the first code point, so a name that
        // starts with a surrogate pair keeps both chars rather than half of one.
        if (view instanceof CircleImageView && !TextUtils.isEmpty(name)) {
            // Clears any earlier drawable before the text is set.
            view.setImageDrawable(null);
            ((CircleImageView) view).setDefaultText(name.substring(0, name.offsetByCodePoints(0, 1)));
        } else {
            // Reached for a null or empty name and for any view that is not a CircleImageView.
            view.setImageResource(R.drawable.bs_default_head);
        }
    }

    public static void loadAvatar(ImageView view, Member member) {
        // A null member becomes a null name, which gives the default head.
        loadAvatarByName(view, member == null ? null : member.getDisplayName());
    }

    public static void load(ImageView view, Member member) {
        loadAvatar(view, member);
    }

    /**
     * female and type have no effect; only the name decides the picture.
     */
    public static void loadAvatar(ImageView view, boolean female, String name, MeetingEndpointType type) {
        loadAvatarByName(view, name);
    }

    public static void loadDefaultAvatar(ImageView view, String name, MeetingEndpointType type) {
        loadAvatarByName(view, name);
    }

    /**
     * A null type and any type not listed below both give NORMAL.
     */
    public static HeadIconType toHeadIconType(MeetingEndpointType type) {
        if (type == null) {
            return HeadIconType.NORMAL;
        }
        switch (type) {
            case VCS:
            case SIP:
            case H323:
            case BIG_SCREEN:
            case RTSP:
                return HeadIconType.HARDWARE;
            case PSTN:
                return HeadIconType.PSTN;
            case WECHAT_MP:
                return HeadIconType.WECHAT_MINI_PROGRAM;
            case TEAMS:
            case TENCENT:
                return HeadIconType.THIRD_PARTY_JOIN;
            default:
                return HeadIconType.NORMAL;
        }
    }
}
