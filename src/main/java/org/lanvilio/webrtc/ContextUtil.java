/*
 * Keeps one shared holder for an Android activity and reports the display rotation in degrees.
 * setActivity stores the activity and releaseActivity clears it. getDeviceOrientation reads the
 * rotation from that activity's window manager or, when none is set, from the given context's
 * window service. The rotation and the time it was last read are static, so a result is reused for
 * one second across calls.
 */
package org.lanvilio.webrtc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

public class ContextUtil {

    private static final String TAG = "ContextUtil";
    @SuppressLint("StaticFieldLeak")
    private static ContextUtil mInstance = null;
    /**
     * Set by setActivity and cleared by releaseActivity; while it is set, it takes precedence over
     * the context passed to getDeviceOrientation.
     */
    private AppCompatActivity activity;

    private ContextUtil() {

    }

    public static synchronized ContextUtil getInstance() {
        if (mInstance == null) {
            mInstance = new ContextUtil();
        }

        return mInstance;
    }

    private static int rotation = 0;
    private static long lastTime = 0l;

    public int getDeviceOrientation(Context context) {

        // Reuse the cached rotation if queried again within a second
        long curTime = System.currentTimeMillis();
        // Example: a call at 5400 ms after a lookup at 5000 ms returns the stored value without
        // reading the display.
        if (curTime - lastTime < 1000) {
            return rotation;
        }
        lastTime = curTime;

        WindowManager sWindowManager = null;
        if (activity != null) {
            sWindowManager = activity.getWindowManager();
        } else {
            sWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Log.e(TAG, "activity context is null ");
        }

        switch (sWindowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            case Surface.ROTATION_0:
            default:
                rotation = 0;
        }

        return rotation;
    }

    public void releaseActivity() {
        activity = null;
    }

    public void setActivity(AppCompatActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity context cannot be null for ContextUtils.initialize.");
        }

        this.activity = activity;
    }
}
