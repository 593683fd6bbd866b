/*
 * Starts chat file and emoticon downloads on worker threads through EngineJob, reporting the
 * engine's transfer id or its reason code as a string; getTransferProgress reads a transfer's
 * progress directly by that id. savePictureToLocal copies a file into a folder on a JobExecutor
 * worker and answers on the UI thread.
 */
package com.lanvilio.ylservice.manager;

import com.lanvilio.base.thread.JobExecutor;
import com.lanvilio.chat.Chat;
import com.lanvilio.chat.types.DownloadFileResult;
import com.lanvilio.chat.types.TransferProgress;

import app.core.base.callback.ResultCallback;
import app.log.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Chat files: downloads and transfer progress through the chat engine (com.lanvilio.chat.Chat),
 * and saving a picture to a folder.
 */
public class FileManager {
    private static final String TAG = "FileManager";

    /**
     * Starts downloading the file; the callback hears the transfer's id.
     */
    public static void downloadFile(final String fileId, ResultCallback<String, String> callback) {
        new EngineJob<String, String>(TAG + "-downloadFile", callback) {
            @Override
            void call() {
                // Shares answer with downloadEmoticon, so both report results and failures the
                // same way.
                answer(this, Chat.downloadFile(fileId));
            }
        }.start();
    }

    public static void downloadEmoticon(final String fileId, ResultCallback<String, String> callback) {
        new EngineJob<String, String>(TAG + "-downloadEmoticon", callback) {
            @Override
            void call() {
                answer(this, Chat.downloadEmoticon(fileId));
            }
        }.start();
    }

    /**
     * Code 0 succeeds with the transfer id; a nonzero code fails as its decimal string, e.g. code
     * 5 becomes "5", and a null answer fails with null.
     */
    private static void answer(EngineJob<String, String> job, DownloadFileResult answer) {
        if (answer == null || answer.getReasonCode() != 0) {
            job.fail(answer == null ? null : String.valueOf(answer.getReasonCode()));
        } else {
            job.succeed(answer.getTransferId());
        }
    }

    /**
     * Compares resolved canonical paths, so two spellings of one file, e.g. one through "..",
     * count as the same; an IOException while resolving counts as different.
     */
    private static boolean isSameFile(File a, File b) {
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * {total, transferred} bytes of a transfer (total -1 while its size is not known); {0, 0}
     * for one that is not running.
     */
    public static long[] getTransferProgress(String transferId) {
        TransferProgress progress = Chat.fetchTransferProgress(transferId);
        // Runs Chat.fetchTransferProgress on the caller's thread rather than through a job.
        return progress == null ? new long[]{0L, 0L} : new long[]{progress.getTotal(), progress.getTransferred()};
    }

    /**
     * Copies the picture at path into dir, keeping its name; true when the copy is there.
     */
    public static void savePictureToLocal(final String path, final String dir, final ResultCallback<Boolean, String> callback) {
        JobExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String error = null;
                // A null path is replaced so File can be built; the isFile check below then
                // decides whether there is a picture.
                File src = new File(path == null ? "" : path);
                File dest = new File(dir, src.getName());
                if (!src.isFile()) {
                    error = "no picture at " + path;
                } else if (!isSameFile(src, dest)) {
                    // Creates dir and its parents if missing; if that fails, the problem shows up
                    // as the FileOutputStream IOException.
                    dest.getParentFile().mkdirs();
                    try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at end of file; with a non-empty buffer it never returns
                        // 0 here.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        error = e.getLocalizedMessage();
                    }
                }
                // Final copy so the UI-thread Runnable can read the error.
                final String failure = error;
                if (failure != null) {
                    Logger.error(TAG, "savePictureToLocal " + failure);
                }
                // Failures are logged even when no callback is given.
                if (callback == null) {
                    return;
                }
                // Unlike EngineJob, no releasable-owner check is made before the callback.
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
