/*
 * Builds the report in a StringBuilder as one "Key: value" line per item, then writes the whole
 * text to the given path as UTF-8. Failures are logged, not thrown: missing package info drops
 * only the version line, and a write error only logs.
 */
package app.base.core.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.log.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a text file describing this device and app (for feedback reports): maker, model,
 * system, app version, then the extra lines given.
 */
public class DeviceInfoWriter {
    private static final String TAG = "DeviceInfoWriter";

    public static void writeDeviceInfo(Context context, Map<String, String> extra, String path) {
        StringBuilder sb = new StringBuilder();
        sb.append("Manufacturer: ").append(Build.MANUFACTURER).append('\n');
        sb.append("Model: ").append(Build.MODEL).append('\n');
        sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        try {
            // Flags 0 asks for no extra package data, and only versionName is read.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sb.append("App Version: ").append(info.versionName).append('\n');
        } catch (Exception e) {
            Logger.error(TAG, "no package info " + e.getLocalizedMessage());
        }
        // A null map adds nothing. Entries come in the map's own iteration order; a LinkedHashMap,
        // for example, keeps insertion order.
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
            }
        }
        // FileOutputStream replaces any existing file at path. Try-with-resources closes the
        // writer, flushing the text, even when write throws.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8)) {
            out.write(sb.toString());
        } catch (IOException e) {
            Logger.error(TAG, "writeDeviceInfo " + path + " " + e.getLocalizedMessage());
        }
    }
}
