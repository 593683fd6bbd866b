/*
 * Tracks the system's displays and fans add and remove events out to registered listeners. The
 * single instance registers a DisplayManager listener when it is created. Each added display is
 * first handed to MultiDisplayDataServiceManager, and listeners hear onAdd only after a delay. A
 * removal cancels any still-pending add notice, drops the display from the data manager and then
 * calls onRemove. The pending-add map links the two paths, so a display that comes and goes within
 * the delay never reaches onAdd.
 */
package com.lanvilio.ylservice.double_screen.manager;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.Display;

import com.lanvilio.ylservice.double_screen.data_service_manager.MultiDisplayDataServiceManager;

import app.common.base.AppContext;
import app.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MultiDisplayDeviceManager {

    private final DisplayManager mDisplayManager;
    private static final String TAG = "MultiDisplayDeviceManager";
    private static volatile MultiDisplayDeviceManager instance = null;
    /**
     * Copy-on-write, so listeners may be added or removed while a notify loop is iterating; each
     * loop sees the list as it was when the loop began.
     */
    private List<DisplayDeviceChangeLsn> displayDeviceChangeLsnList = new CopyOnWriteArrayList<>();
    /**
     * Delayed onAdd notices are posted here, so they always run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Delayed onAdd callbacks by display id, so they can be cancelled when the display is removed.
     */
    private final SparseArray<Runnable> mPendingAdds = new SparseArray<>();
    private final static int SYSTEM_DELAY = 1000;
    private static final int FLAG_TOUCHABLE = 0x00000400;

    /**
     * The listener is registered with a Handler built on the calling thread's Looper, so the first
     * getInstance call must come from a thread that has one; onDisplayAdded, onDisplayRemoved and
     * the onRemove calls run on that thread.
     */
    private MultiDisplayDeviceManager() {
        mDisplayManager = (DisplayManager) AppContext.getContext().getSystemService(Context.DISPLAY_SERVICE);
        Logger.info(TAG, "register");
        mDisplayManager.registerDisplayListener(new android.hardware.display.DisplayManager.DisplayListener() {
            @Override
            public void onDisplayAdded(int displayId) {
                Logger.info(TAG, "onDisplayAdded：" + displayId);
                // Only a display the manager currently lists is stored and announced; if the id is
                // already gone from the list, nothing happens.
                Display[] displayList = getDisplayList();
                for (Display display : displayList) {
                    if (display.getDisplayId() == displayId) {
                        Logger.info(TAG, "add：" + displayId);
                        MultiDisplayDataServiceManager.getInstance().addDisplay(display);
                        // notify listeners only after the system has had time to set up the new display
                        Runnable notifyAdd = () -> {
                            for (DisplayDeviceChangeLsn displayDeviceChangeLsn : displayDeviceChangeLsnList) {
                                displayDeviceChangeLsn.onAdd(displayId);
                            }
                        };
                        // Keyed by id so onDisplayRemoved can find and cancel this exact Runnable.
                        mPendingAdds.put(displayId, notifyAdd);
                        // The delay in milliseconds is the app vsync offset converted from
                        // nanoseconds plus SYSTEM_DELAY; for an offset of 2,000,000 ns that is 2 +
                        // 1000 = 1002 ms.
                        mHandler.postDelayed(notifyAdd, display.getAppVsyncOffsetNanos() / 1000000 + SYSTEM_DELAY);
                        break;
                    }
                }

            }

            @Override
            public void onDisplayChanged(int displayId) {
                Logger.info(TAG, "onDisplayChanged：" + displayId);
            }

            @Override
            public void onDisplayRemoved(int displayId) {
                Logger.info(TAG, "onDisplayRemoved：" + displayId);
                // Cancelling first keeps listeners from receiving onAdd after onRemove for the
                // same display.
                Runnable pendingAdd = mPendingAdds.get(displayId);
                if (pendingAdd != null) {
                    mHandler.removeCallbacks(pendingAdd);
                    mPendingAdds.remove(displayId);
                }
                MultiDisplayDataServiceManager.getInstance().removeDisplay(displayId);
                for (DisplayDeviceChangeLsn displayDeviceChangeLsn : displayDeviceChangeLsnList) {
                    displayDeviceChangeLsn.onRemove(displayId);
                }
            }
        }, new Handler());
    }

    public static MultiDisplayDeviceManager getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayDeviceManager.class) {
                if (instance == null) {
                    instance = new MultiDisplayDeviceManager();
                }
            }
        }
        return instance;
    }

    public void addDisplayDeviceChangeLsn(DisplayDeviceChangeLsn displayDeviceChangeLsn) {
        this.displayDeviceChangeLsnList.add(displayDeviceChangeLsn);
    }

    public void removeDisplayDeviceChangeLsn(DisplayDeviceChangeLsn displayDeviceChangeLsn) {
        this.displayDeviceChangeLsnList.remove(displayDeviceChangeLsn);
    }

    /**
     * Never returns null: a null result from DisplayManager becomes an empty array.
     */
    @NonNull
    public Display[] getDisplayList() {
        Display[] displays = mDisplayManager.getDisplays();
        if (displays != null) {
            Logger.info(TAG, "getDisplayList size:  " + displays.length);
        } else {
            displays = new Display[]{};
        }
        return displays;
    }

    public DisplayManager getDisplayManager() {
        return mDisplayManager;
    }

    /**
     * True only when every bit of FLAG_TOUCHABLE is set in the display's flags; the flags and id
     * are logged alongside the result.
     */
    public boolean isDisplayTouchCapable(@NonNull Display display) {
        int flag = display.getFlags();
        int id = display.getDisplayId();
        boolean touch = (flag & FLAG_TOUCHABLE) == FLAG_TOUCHABLE;
        Logger.info(TAG, "isDisplayTouchCapable touch: " + touch + " flag: " + flag + " id: " + id);
        return touch;
    }

    /**
     * onAdd arrives on the main thread after the delay; onRemove arrives on the thread the display
     * listener was registered from.
     */
    public interface DisplayDeviceChangeLsn {

        void onAdd(int id);

        void onRemove(int id);
    }

}
