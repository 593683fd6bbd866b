/*
 * Reads the app's own version code and version name from the PackageManager entry for its own
 * package name. A private helper fetches the PackageInfo and turns a missing package into null, so
 * both getters fall back to a default instead of throwing.
 */
package app.common.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's own version, from its package.
 */
public class AppInfo {

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Reached only if the package manager does not know this app's own package. Callers
            // then get the fallbacks below.
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode is a long, and the cast keeps only its low 32 bits. A missing package
        // gives 0.
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    /**
     * The version name ("1.2.3"); "" when the package gives none.
     */
    public static String getProductVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
