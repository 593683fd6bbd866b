/*
 * Routes each call to either the service role or the client role, chosen by the isMain flag that
 * bindService records. bindService must come first. Before it runs, isMain is false and every call
 * goes to the client, which drops launches and returns false from releaseDisplayData while
 * unbound.
 */
package com.lanvilio.ylservice.double_screen.service_client;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;

public class MultiDisplayServiceAndClientCenter {
    private static final String TAG = "MultiDisplayServiceAndClientCenter";
    private static volatile MultiDisplayServiceAndClientCenter instance = null;
    /**
     * Written only by bindService and read by every routing call.
     */
    private boolean isMain = false;

    private MultiDisplayServiceAndClientCenter() {
    }

    public static MultiDisplayServiceAndClientCenter getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayServiceAndClientCenter.class) {
                if (instance == null) {
                    instance = new MultiDisplayServiceAndClientCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Also creates the chosen role's singleton. For the service role that starts display tracking,
     * so it needs a thread with a Looper.
     */
    public void bindService(Context ctx, boolean isMain, String processName) {
        this.isMain = isMain;
        if (isMain) {
            MultiDisplayService.getInstance().bindService(ctx, processName);
        } else {
            MultiDisplayClient.getInstance().bindService(ctx, processName);
        }
    }

    public String getProcessName() {
        if (isMain) {
            return MultiDisplayService.getInstance().getProcessName();
        }
        return MultiDisplayClient.getInstance().getProcessName();
    }

    public void launch(Context ctx, @NonNull ClientDisplayDataRequestBean clientDisplayDataRequestBean) {
        if (isMain) {
            MultiDisplayService.getInstance().launch(ctx, clientDisplayDataRequestBean);
        } else {
            MultiDisplayClient.getInstance().launch(ctx, clientDisplayDataRequestBean);
        }
    }


    public boolean releaseDisplayData(int displayId, String clsName) {
        if (isMain) {
            return MultiDisplayService.getInstance().releaseDisplayData(displayId, clsName);
        } else {
            return MultiDisplayClient.getInstance().releaseDisplayData(displayId, clsName);
        }
    }
}
