package app.shared.common.share.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Links shared to WeChat.
 */
public class WxShareHelper {

    /**
     * The join link marked as coming from WeChat, so the page it opens knows the source. An empty
     * link stays empty.
     */
    public static String toWxUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("from", "wechat").build().toString();
    }
}
