// Stand-in for the YTMS terminal-management server as libaqua's ytms and upgrade modules reach it
// (ytmsJNI): a client registers with its version; when the server publishes a newer package, the
// engine downloads it (a small file in the app's cache) and tells the upgrade observers of it; the
// notice list holds the notices the server publishes (text, link, time window).
// A test publishes the package and the notices (publishPackage, publishNotice). See Engine.
package stubs.engine;

import com.lanvilio.aqua.ytms.types.RegisterInfo;
import com.lanvilio.aqua.ytms.types.YtmsBizCodeCallbackClass;
import com.lanvilio.aqua.ytms.types.YtmsStaticMessageListCallbackClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.ytms.types.ytmsJNI", isInAndroidSdk = false)
public class ShadowYtmsJNI {

    /** the package the server publishes (a PackageInfo record), 0 when none */
    private static long published;

    /** the notices the server publishes (TextMessageList records), in the order published */
    private static final List<Long> notices = new ArrayList<>();

    /** the server publishes a package of the app (test set-up) */
    public static void publishPackage(String version, String releaseNote, boolean forceUpdate) {
        published = Natives.record("PackageInfo", "clientVersion", version, "releaseNote", releaseNote,
                "forceUpdate", forceUpdate, "fileName", "app-" + version + ".apk");
    }

    /**
     * the server publishes a notice (test set-up): its text and link, the same in each language,
     * shown from one time to another (epoch milliseconds); a "ONCE" notice is not shown again once
     * closed
     */
    public static void publishNotice(String displayType, String text, String link, long from, long to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long notice = Natives.record("TextMessageList", "messageId", "notice-" + (notices.size() + 1), "displayType", displayType);
        Natives.putStruct(notice, "duration", Natives.list("ListString", Arrays.asList(format.format(new Date(from)), format.format(new Date(to)))));
        Natives.putStruct(notice, "en_US", Natives.record("TextInfo", "text", text, "link", link));
        Natives.putStruct(notice, "zh_CN", Natives.record("TextInfo", "text", text, "link", link));
        notices.add(notice);
    }

    static void reset() {
        published = 0;
        notices.clear();
    }

    /** the notices published, in their order */
    @Implementation
    protected static void ytms_getStaticMessageList(long callbackPtr, YtmsStaticMessageListCallbackClass callback) {
        long list = Natives.newRecord("ListTextMessageList");
        for (long notice : notices) {
            Natives.addStruct(list, Natives.copy(notice));
        }
        long messages = Natives.newRecord("StaticMessageList");
        Natives.putStruct(messages, "textMessageList", list);
        Engine.reply(callback, Engine.OK, "", messages);
    }

    /** registers the client; a published package newer than its version is downloaded and told of */
    @Implementation
    protected static void ytms_registerServer(String server, long infoPtr, RegisterInfo info, long callbackPtr,
            YtmsBizCodeCallbackClass callback) {
        Engine.reply(callback, Engine.OK, "");
        if (published == 0 || !newer(Natives.string(published, "clientVersion"), Natives.string(infoPtr, "clientVersion"))) {
            return;
        }
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), Natives.string(published, "fileName"));
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(("package " + Natives.string(published, "clientVersion")).getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long pkg = Natives.copy(published);
        Natives.set(pkg, "downloadedFilePath", apk.getPath());
        Natives.set(pkg, "fileSize", apk.length());
        Engine.event("OnNewPackageDownloaded", pkg);
    }

    /** whether version a is above b, number by number of their leading "x.y.z" */
    static boolean newer(String a, String b) {
        String[] x = a.replaceAll("[^0-9.].*", "").split("\\.");
        String[] y = b.replaceAll("[^0-9.].*", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}
