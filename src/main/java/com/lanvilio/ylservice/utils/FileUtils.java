/*
 * Copies files out of the APK's assets into a writable folder and reads asset text, all through
 * the AssetManager of the app-wide context. copyAssetFile and copyAssetFiles both end in the
 * private copy, which creates the parent folders, streams the bytes in 8 KB chunks and deletes a
 * partly written file on failure. deleteAssetFiles removes such a copied tree again. I/O errors
 * are logged rather than thrown.
 */
package com.lanvilio.ylservice.utils;

import android.content.res.AssetManager;

import app.common.base.AppContext;
import app.log.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's assets into its files folder and reads asset text.
 */
public class FileUtils {
    private static final String TAG = "FileUtils";

    /**
     * Copies assets/assetDir/fileName to destDir/fileName unless that file is already there.
     */
    public static void copyAssetFile(String assetDir, String fileName, String destDir) {
        File dest = new File(destDir, fileName);
        // A file already at the destination is kept as it is, even when it differs from the asset,
        // so repeated calls cost only one exists check.
        if (dest.exists()) {
            return;
        }
        copy(assetDir + "/" + fileName, dest);
    }

    /**
     * Copies an asset file, or an asset folder with all it holds, to destPath.
     */
    public static void copyAssetFiles(String assetPath, String destPath) {
        AssetManager assets = AppContext.getContext().getAssets();
        try {
            String[] children = assets.list(assetPath);
            // AssetManager.list gives the entries of an asset folder and an empty array for a
            // plain file, so only a path with entries is recursed into. For example, a folder
            // "fonts" holding "a.ttf" ends up as destPath/a.ttf.
            if (children != null && children.length > 0) {
                new File(destPath).mkdirs();
                for (String child : children) {
                    copyAssetFiles(assetPath + "/" + child, destPath + "/" + child);
                }
            } else {
                copy(assetPath, new File(destPath));
            }
        } catch (IOException e) {
            Logger.error(TAG, "copyAssetFiles " + assetPath + " " + e.getLocalizedMessage());
        }
    }

    /**
     * Deletes the file or folder at path, with all it holds.
     */
    public static void deleteAssetFiles(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        // Children are deleted first because File.delete removes a folder only when it is empty.
        // listFiles is null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            Logger.error(TAG, "delete failed " + file);
        }
    }

    /**
     * The text of an asset file, or "" when it can't be read.
     */
    public static String getAssetsFileContent(String fileName) {
        try (InputStream in = AppContext.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // All the bytes are gathered before decoding, so a multi-byte UTF-8 character split
            // across two reads still decodes correctly.
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.error(TAG, "getAssetsFileContent " + fileName + " " + e.getLocalizedMessage());
            return "";
        }
    }

    private static void copy(String assetPath, File dest) {
        File parent = dest.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = AppContext.getContext().getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.error(TAG, "copy " + assetPath + " " + e.getLocalizedMessage());
            // Removes the partial file so that a later copyAssetFile does not find it present and
            // skip the copy.
            if (dest.exists() && !dest.delete()) {
                Logger.error(TAG, "delete failed " + dest);
            }
        }
    }
}
