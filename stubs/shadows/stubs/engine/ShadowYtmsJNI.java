// Stand-in for the YTMS terminal-management server as libaqua's ytms and upgrade modules reach it
// (ytmsJNI): a client registers with its version; when the server publishes a newer package, the
// engine downloads it (a small file in the app's cache) and tells the upgrade observers of it.
// A test publishes the package (publishPackage). See Engine.
package stubs.engine;

import com.lanvilio.aqua.ytms.types.RegisterInfo;
import com.lanvilio.aqua.ytms.types.YtmsBizCodeCallbackClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lanvilio.aqua.ytms.types.ytmsJNI", isInAndroidSdk = false)
public class ShadowYtmsJNI {

    /** the package the server publishes (a PackageInfo record), 0 when none */
    private static long published;

    /** the server publishes a package of the app (test set-up) */
    public static void publishPackage(String version, String releaseNote, boolean forceUpdate) {
        published = Natives.record("PackageInfo", "clientVersion", version, "releaseNote", releaseNote,
                "forceUpdate", forceUpdate, "fileName", "app-" + version + ".apk");
    }

    static void reset() {
        published = 0;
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
