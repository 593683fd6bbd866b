package com.lanvilio.ylservice.call.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries engine notices from the engine's threads to the main thread. An observer wrapper holds
 * one instance with its call id and tag: notices for another call id are dropped (ids of 0 or
 * less name no call and always pass), the rest are logged and run on the main thread. Frames are
 * run at once on the calling thread, since they are handed on to the render path.
 */
public class NoticeHelper {

    /**
     * Work done for one video frame, on the thread the frame arrived on: doIt when the frame is
     * taken, onRelease when it is dropped.
     */
    public interface FrameFunction {
        void doIt();

        void onRelease();
    }

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private int mCid;
    private String mTag = "NoticeHelper";

    public void setCid(int cid) {
        mCid = cid;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }

    private boolean accept(int cid) {
        return cid <= 0 || mCid <= 0 || cid == mCid;
    }

    /**
     * Runs the runnable on the main thread: inline when already there, else posted.
     */
    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }

    /**
     * A notice that belongs to no call: logged under the tag and run on the main thread.
     */
    public static void executeNote(String tag, String method, Object param, Runnable runnable) {
        YLogHelper.logIEvent(tag, method, param);
        runOnMain(runnable);
    }

    public void executeNotice(int cid, String method, Runnable runnable) {
        executeNotice(cid, method, null, runnable);
    }

    public void executeNotice(int cid, String method, Object param, Runnable runnable) {
        if (!accept(cid)) {
            YLogHelper.logI(mTag, "drop " + method + " of cid=" + cid + ", current cid=" + mCid);
            return;
        }
        YLogHelper.logIEvent(mTag, YLogHelper.getCIdStr(cid) + " " + method, param);
        runOnMain(runnable);
    }

    public void executeNoticeEvent(int cid, String method, Object param, Runnable runnable) {
        executeNotice(cid, method, param, runnable);
    }

    /**
     * Like executeNotice, without the log line (for notices that come many times a second).
     */
    public void executeNoticeSilent(int cid, String method, Runnable runnable) {
        if (!accept(cid)) {
            return;
        }
        runOnMain(runnable);
    }

    /**
     * Runs on the main thread whatever the call id.
     */
    public void actualExecute(int cid, String method, Runnable runnable) {
        YLogHelper.logIEvent(mTag, YLogHelper.getCIdStr(cid) + " " + method);
        runOnMain(runnable);
    }

    /**
     * A frame of another call is dropped (onRelease); the others are handled at once (doIt).
     */
    public void executeFrame(int cid, String method, FrameFunction function) {
        if (!accept(cid)) {
            function.onRelease();
            return;
        }
        function.doIt();
    }
}
