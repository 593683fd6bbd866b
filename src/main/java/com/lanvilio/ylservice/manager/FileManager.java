package com.lanvilio.ylservice.manager;

import com.lanvilio.base.thread.JobExecutor;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Chat files: downloads and transfer progress (these need the chat server; without an IM engine
 * in this build downloads fail and no transfer is known), and saving a picture to a folder.
 */
public class FileManager {
    private static final String TAG = "FileManager";

    public static void downloadFile(String fileId, ResultCallback<String, String> callback) {
        ImUnavailable.fail(TAG, "downloadFile", callback, ImUnavailable.MESSAGE);
    }

    public static void downloadEmoticon(String fileId, ResultCallback<String, String> callback) {
        ImUnavailable.fail(TAG, "downloadEmoticon", callback, ImUnavailable.MESSAGE);
    }

    /**
     * {total, transferred} bytes of a transfer; {0, 0} for one that is not running.
     */
    public static long[] getTransferProgress(String transferId) {
        return new long[]{0L, 0L};
    }

    /**
     * Copies the picture at path into dir, keeping its name; true when the copy is there.
     */
    public static void savePictureToLocal(final String path, final String dir, final ResultCallback<Boolean, String> callback) {
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                File src = new File(path == null ? "" : path);
                File dest = new File(dir, src.getName());
                if (!src.isFile()) {
                    error = "no picture at " + path;
                } else {
                    dest.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        error = e.getLocalizedMessage();
                    }
                }
                final String failure = error;
                if (failure != null) {
                    Logger.error(TAG, "savePictureToLocal " + failure);
                }
                if (callback == null) {
                    return;
                }
                JobExecutor.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            callback.onSuccess(true);
                        } else {
                            callback.onFailure(failure);
                        }
                    }
                });
            }
        });
    }
}
