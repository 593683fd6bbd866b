/*
 * Tracks the app's activities and its foreground state from Application lifecycle callbacks, and
 * offers static helpers for bringing the app forward, restarting it and checking whether a
 * launcher is on top. The single instance comes from getInstance(); nothing is tracked until
 * init() registers the lifecycle callbacks with the Application. Created activities stay in mStack
 * until destroyed, and mVisibleActivityCount counts started-but-not-stopped activities; its steps
 * from 0 to 1 and from 1 to 0 are reported to the registered BackAndFrontCallbacks.
 */
package com.lanvilio.ylservice;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.lanvilio.base.debug.monitor.UiMonitorService;

import app.common.base.AppContext;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStackManager {

    private static final String TAG = "ActivityStackManager";

    /**
     * Ordered by creation, not by what is on screen: an activity is added in onActivityCreated and
     * removed in onActivityDestroyed, so after creating A then B and destroying B, A is the last
     * element again.
     */
    private final Stack<Activity> mStack = new Stack<>();

    private final List<BackAndFrontCallback> mCallbacks = new ArrayList<>();

    /**
     * Counts activities between onActivityStarted and onActivityStopped; only those two callbacks
     * change it.
     */
    private int mVisibleActivityCount = 0;


    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            mStack.add(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
            Logger.i(TAG, "[onActivityStarted] mVisibleActivityCount:" + mVisibleActivityCount);
            // The check comes before the increment, so only the 0 to 1 step fires
            // onBackGroundToFront. Switching from activity A to B goes 1, then 2 when B starts,
            // then 1 when A stops, and reports nothing.
            if (mVisibleActivityCount == 0) {
                onBackGroundToFront();
            }
            mVisibleActivityCount++;
            // Runs on every start, not only on the foreground transition, with a log directory
            // under the activity's cache dir.
            UiMonitorService.start(activity.getApplicationContext(), activity.getCacheDir() + "/log/");
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
            mVisibleActivityCount--;
            Logger.i(TAG, "[mVisibleActivityCount] mVisibleActivityCount:" + mVisibleActivityCount);
            // Fires only when the last visible activity stops, which is the 1 to 0 step.
            if (mVisibleActivityCount == 0) {
                onFrontToBackGround();
            }
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            mStack.remove(activity);
        }
    };


    public static void backToFront(Context context, Class<?> activityClass) {
        // The context is used only for this null check; the intent is built and started with
        // AppContext.getContext(), and FLAG_ACTIVITY_NEW_TASK lets the start work from a
        // non-Activity context.
        if (context == null) {
            return;
        }
        Intent activityIntent = new Intent(AppContext.getContext(), activityClass);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(activityIntent);
    }

    @Deprecated
    @SuppressLint("MissingPermission")
    private static void deprecatedBackToApp(Context context, Class<?> activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 running tasks and moves the first one whose top activity belongs to this
        // package to the front. If none matches or the scan throws, it falls back to starting
        // activityClass in a new task.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100);
        try {
            for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                // Found!
                if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                    Logger.i("p--screenCaptureMenu", "backToFront -> by way of moveTaskToFront");
                    activityManager.moveTaskToFront(taskInfo.id, 0);
                    return;
                }
            }
        } catch (Exception e) {
            Logger.i("p--screenCaptureMenu", "backToFront -> Exception");
            e.printStackTrace();
        }
        Logger.i("p--screenCaptureMenu", "backToFront -> by way of startActivity");
        Intent activityIntent = new Intent(context, activityClass);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
    }

    public static List<String> getHomes(Context context) {
        List<String> names = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Collects the package name of each activity that answers the MAIN/HOME intent; a package
        // with several such activities appears more than once.
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo ri : resolveInfo) {
            names.add(ri.activityInfo.packageName);
        }
        return names;
    }

    public static ActivityStackManager getInstance() {
        return Holder.sStackManager;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static String getTopApp(Context context) {
        String topApp = "";
        UsageStatsManager usageStatsManager = null;
        // Below API 22 the manager stays null and the method returns null. On newer versions an
        // empty result returns the empty string, so callers can see two different values for
        // "unknown".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (usageStatsManager != null) {
            long endTime = System.currentTimeMillis();
            long beginTime = endTime - 1000;
            List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);
            if (stats == null || stats.isEmpty()) {
                return topApp;
            }
            int j = 0;
            for (int i = 0; i < stats.size(); i++) {
                // The strict comparison keeps the earliest index on ties; for example, last-used
                // times 5, 9, 9 pick index 1.
                if (stats.get(i).getLastTimeUsed() > stats.get(j).getLastTimeUsed()) {
                    j = i;
                }
            }
            topApp = stats.get(j).getPackageName();
            return topApp;
        }

        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean isInHome(Context context) {
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(),
                context.getPackageName());
        // Without the usage-stats app op, this opens the usage access settings screen with request
        // code 1 and returns false; the cast means context must be an Activity in that case.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            ((Activity) context).startActivityForResult(intent, 1);
            return false;
        }
        String topApp = ActivityStackManager.getTopApp(context);
        List<String> homes = ActivityStackManager.getHomes(context);
        // Compares package names only; a null or empty topApp from getTopApp gives false.
        return homes.contains(topApp);
    }

    private void onBackGroundToFront() {
        Logger.i(TAG, "backGround to front");
        // Null entries are skipped because registerBackAndFrontCallback accepts null once.
        // Callbacks run inside the loop over the ArrayList, so registering or unregistering from
        // within a callback can throw ConcurrentModificationException.
        for (BackAndFrontCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onBackGroundToFront();
            }

        }
    }

    private void onFrontToBackGround() {
        Logger.i(TAG, "front to backGround");
        for (BackAndFrontCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onFrontToBackGround();
            }
        }
    }

    public static void restartApp(Context context) {
        Logger.i(TAG, "restartApp");
        final String packageName = AppContext.getContext().getPackageName();
        Intent startUp = AppContext.getContext().getPackageManager()
                .getLaunchIntentForPackage(packageName);
        context.startActivity(startUp);
    }

    public boolean containActivity(Class<? extends Activity> activityClass) {
        for (int i = 0; i < mStack.size(); i++) {
            // Only an exact class match counts; an instance of a subclass of activityClass does
            // not.
            if (mStack.elementAt(i).getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public Activity getTopActivity() {
        if (mStack.isEmpty()) {
            return null;
        }
        // This is the most recently created activity that is still alive, which is not necessarily
        // the one in front.
        return mStack.lastElement();
    }

    public boolean hasExitApp() {
        // Also true before init() has been called, since the stack starts empty.
        return mStack.size() == 0;
    }

    public boolean hasVisibleActivity() {
        boolean result = mVisibleActivityCount > 0;
        Logger.i(TAG, "hasVisibleActivity: " + result);
        return result;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    public void registerBackAndFrontCallback(BackAndFrontCallback callback) {
        // Duplicates are ignored by equals, so registering the same callback twice still gives one
        // notification per transition.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterBackAndFrontCallback(BackAndFrontCallback callback) {
        mCallbacks.remove(callback);
    }

    private ActivityStackManager() {

    }

    public static class Holder {
        /**
         * Built once, when getInstance() first touches Holder and the JVM initialises the class.
         */
        private static final ActivityStackManager sStackManager = new ActivityStackManager();

        private Holder() {
        }
    }


    public interface BackAndFrontCallback {
        void onBackGroundToFront();

        void onFrontToBackGround();
    }
}
