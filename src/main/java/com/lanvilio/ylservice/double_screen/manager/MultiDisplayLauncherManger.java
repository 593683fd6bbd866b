/*
 * Turns the display assignments returned for a launch request into activity starts. The request
 * overload walks each DisplayData in the response, and an entry that maps the requested class name
 * is launched on its own display. An error response, an empty list, a null entry or an entry
 * lacking the class falls back to starting the class on the default display. Each start carries
 * the target display id, an action type and a must-main flag as Intent extras. The activity
 * options pin the launch display and, off the default display, the launch bounds.
 */
package com.lanvilio.ylservice.double_screen.manager;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.view.Display;

import com.lanvilio.ylservice.double_screen.bean.ClientDisplayDataRequestBean;
import com.lanvilio.ylservice.double_screen.bean.DisplayData;
import com.lanvilio.ylservice.double_screen.bean.MultiDisplayDataResponse;
import com.lanvilio.ylservice.double_screen.bean.PageData;
import com.lanvilio.ylservice.double_screen.data_service_manager.MultiDisplayDataServiceManager;
import com.lanvilio.ylservice.ipc.Constance;

import app.log.Logger;

import java.util.List;

public class MultiDisplayLauncherManger {
    private static final String TAG = "MultiDisPlayLauncherManger";
    private static volatile MultiDisplayLauncherManger instance = null;
    public static final String DISPLAY_ID = "DisplayId";
    public static final String ACTION_TYPE = "ActionType";
    public static final String MUST_MAIN = "MustMain";


    private MultiDisplayLauncherManger() {
    }

    public static MultiDisplayLauncherManger getInstance() {
        if (instance == null) {
            synchronized (MultiDisplayLauncherManger.class) {
                if (instance == null) {
                    instance = new MultiDisplayLauncherManger();
                }
            }
        }
        return instance;
    }

    public void startActivity(Context ctx, @NonNull ClientDisplayDataRequestBean bean, MultiDisplayDataResponse data) {
        // A null response or an ERROR code yields one default-display launch and nothing else.
        if (data == null || data.getCode() == Constance.ERROR) {
            Logger.error(TAG, "startActivity response error");
            startActivityDefault(ctx, bean.getClsName());
            return;
        }
        List<DisplayData> displayDataList = data.getScreenDataList();
        if (displayDataList == null || displayDataList.isEmpty()) {
            Logger.error(TAG, "startActivity list error");
            startActivityDefault(ctx, bean.getClsName());
            return;
        }
        // Entries are handled one by one: each unusable entry triggers its own default-display
        // launch and each usable entry its own targeted launch, so one request can start the class
        // several times.
        for (DisplayData displayData : displayDataList) {
            if (displayData == null) {
                Logger.error(TAG, "startActivity data error");
                startActivityDefault(ctx, bean.getClsName());
                continue;
            }
            if (displayData.getPageDataMap() == null || !displayData.getPageDataMap().containsKey(bean.getClsName())) {
                Logger.error(TAG, "startActivity data error");
                startActivityDefault(ctx, bean.getClsName());
                continue;
            }
            startActivity(ctx, displayData, bean.getClsName());
        }
    }

    /**
     * Starts the class on the default display with fixed extras: action type 1 and must-main true.
     */
    public void startActivityDefault(Context ctx, String clsName){
        Logger.info(TAG, "startActivityDefault clsName:  " + clsName);
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setLaunchDisplayId(Display.DEFAULT_DISPLAY);
        Intent intent = new Intent();
        try {
            intent.setClass(ctx, Class.forName(clsName));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // NEW_TASK lets the start work from a non-activity Context; REORDER_TO_FRONT brings an
        // existing instance of the activity forward in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(DISPLAY_ID, Display.DEFAULT_DISPLAY);
        intent.putExtra(ACTION_TYPE, 1);
        intent.putExtra(MUST_MAIN, true);
        ctx.startActivity(intent, options.toBundle());
    }

    /**
     * Launches the page mapped to clsName on displayData's display, so displayData must have a
     * non-null page map. For a secondary display it reads that display's current size into the
     * launch bounds. If there is no DisplayManager or no Display for the id, entries for clsName
     * are removed from the data manager and nothing is started. The class actually started is the
     * PageData's class name, not clsName itself.
     */
    public void startActivity(Context ctx, DisplayData displayData, String clsName) {
        Logger.info(TAG, "startActivity data:  " + displayData.toString() + " clsName: " + clsName);
        PageData pageData = displayData.getPageDataMap().get(clsName);
        boolean isDisplayRectOk = true;
        ActivityOptions options = ActivityOptions.makeBasic();
        final int displayId = displayData.getDisplayId();
        if (displayId != Display.DEFAULT_DISPLAY) {
            if (MultiDisplayDeviceManager.getInstance().getDisplayManager() != null) {
                Rect displayRect = new Rect();
                Display display = MultiDisplayDeviceManager.getInstance().getDisplayManager().getDisplay(displayData.getDisplayId());
                if (display != null) {
                    display.getRectSize(displayRect);
                } else {
                    // The Rect stays empty here, but the method returns before launching, so those
                    // bounds are never used.
                    isDisplayRectOk = false;
                }
                Logger.info(TAG, "left = " + displayRect.left + ",top = " + displayRect.top + ",right = " + displayRect.right
                        + ",bottom = " + displayRect.bottom);
                options.setLaunchBounds(displayRect);
            } else {
                isDisplayRectOk = false;
            }
        }
        Logger.info(TAG, "startActivity isDisplayRectInit:  " + isDisplayRectOk);
        if (!isDisplayRectOk) {
            MultiDisplayDataServiceManager.getInstance().removeDirtyDataByClsName(clsName);
            return;
        }
        // The default display gets no launch bounds, only the display id.
        options.setLaunchDisplayId(displayData.getDisplayId());
        Intent intent = new Intent();
        try {
            intent.setClass(ctx, Class.forName(pageData.getClsName()));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(DISPLAY_ID, displayData.getDisplayId());
        intent.putExtra(ACTION_TYPE, pageData.getActionType());
        intent.putExtra(MUST_MAIN, pageData.isMustMainScreen());
        ctx.startActivity(intent, options.toBundle());
    }

}
