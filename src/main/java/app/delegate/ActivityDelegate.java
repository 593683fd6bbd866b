/*
 * Holds the per-activity logic that a compat activity forwards its lifecycle, permission, touch
 * and key callbacks to. A static map keyed by each delegate's toString tracks activities through
 * weak references so finishAll can finish them together, and a static weak reference points at
 * whichever activity resumed last. onCreate registers the activity and builds the permission
 * holder, onResume records the current activity, and onDestroy undoes both and releases the result
 * analyzer and gesture handler. Touch events go first to the swipe-back helper and then to the
 * gesture handler, and their results are OR-ed together.
 */
package app.delegate;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lanvilio.base.framework.YlCompatActivity;
import com.lanvilio.base.framework.YlCompatFragment;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.util.ConfigHolder;
import app.util.GestureHandler;
import app.util.SwipeBackHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ActivityDelegate implements ConfigHolder.OnApplyPermissionListener {
    private final static String TAG = "YlActivityDelegate";
    /**
     * Keyed by the delegate's toString rather than the activity's, so onDestroy finds its own
     * entry with the same key; values are weak so the map alone never keeps an activity alive.
     */
    public final static Map<String, WeakReference<Activity>> activities = new HashMap<>();
    public YlCompatFragment currentFragment;
    public YlCompatActivity activity;
    public ConfigHolder permissionManager;
    public final SwipeBackHelper swipeBack;
    public final GestureHandler gestureHandler;
    public float scale = 1.0F;
    public boolean resumed = false;
    /**
     * Points at the activity that resumed most recently; onResume replaces it, and onDestroy
     * clears it only while it still points at this delegate's activity.
     */
    public static WeakReference<YlCompatActivity> currentActivity;
    public ResultCallback.Analyzer resourceHolder = new ResultCallback.Analyzer();

    /**
     * Swipe-back is on from construction, while the permission holder is built later, in onCreate
     * or on the first getPermissionManager call.
     */
    public ActivityDelegate(YlCompatActivity activity) {
        this.activity = activity;
        this.swipeBack = new SwipeBackHelper(activity);
        swipeBack.setSwipeEnabled(true);
        this.gestureHandler = new GestureHandler();
    }

    /**
     * Finishes every registered activity whose weak reference still holds it; entries are not
     * removed here, only by each delegate's onDestroy.
     */
    public static void finishAll() {
        for (String key : activities.keySet()) {
            WeakReference<Activity> activityWeakReference = activities.get(key);
            if (activityWeakReference != null && activityWeakReference.get() != null) {
                activityWeakReference.get().finish();
            }
        }
    }

    /**
     * Returns null when no activity has resumed yet, when the last one was destroyed, or when it
     * was garbage collected.
     */
    @Nullable
    public static YlCompatActivity getCurrentActivity() {
        if (currentActivity == null || currentActivity.get() == null) {
            return null;
        }
        return currentActivity.get();
    }
    
    public boolean onPreCreate(Bundle savedInstanceState) {
        return false;
    }

    public boolean isFontScaleLocked() {
        return false;
    }

    public void onViewCreate(View view) {
        logLifecycle("onViewCreate");
    }

    public void onCreate(YlCompatActivity activity) {
        logLifecycle("onCreate");
        // Only activities reporting compat enabled join the map, so finishAll leaves the rest
        // alone.
        if (this.activity.isCompatEnabled()) {
            activities.put(this.toString(), new WeakReference<Activity>(activity));
        }
        // Replaces any holder built earlier by getPermissionManager and registers this delegate
        // for its callbacks.
        permissionManager = new ConfigHolder(activity);
        permissionManager.setOnApplyPermissionListener(this);
    }

    @Override
    public void showLoading() {
        activity.onBeforeInit();
    }

    @Override
    public void showMessage(String message) {
        activity.onTitleChange(message);
    }

    public void onStart() {
        logLifecycle("onStart");
    }

    public void onRestart() {
        logLifecycle("onRestart");
    }

    public void onPause() {
        logLifecycle("onPause");
        // Cleared here and set in onResume, so isResumed tells whether the activity is between the
        // two.
        resumed = false;
    }

    /**
     * Results that arrive before onCreate or getPermissionManager has built the holder are
     * dropped.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onResume() {
        logLifecycle("onResume");
        resumed = true;
        // The old reference is cleared before it is replaced, even when it pointed at another
        // activity.
        if (currentActivity != null) {
            currentActivity.clear();
            currentActivity = null;
        }
        currentActivity = new WeakReference<>(activity);
    }

    public void onStop() {
        logLifecycle("onStop");

    }

    public void onLowMemory() {
        logLifecycle("onLowMemory");
    }

    public void onDestroy() {
        // Must match the key used in onCreate, which is this delegate's toString.
        String key = this.toString();
        if (activities.containsKey(key)) {
            WeakReference<Activity> activityWeakReference = activities.get(key);
            if (activityWeakReference != null) {
                activityWeakReference.clear();
            }
            activities.remove(key);
        }
        // Identity comparison, so destroying a background activity leaves the reference to the
        // resumed one intact.
        if (currentActivity != null && activity == currentActivity.get()) {
            currentActivity.clear();
            currentActivity = null;
        }
        // Released once; the field is nulled so getResourceHolder returns null afterwards.
        if (resourceHolder != null) {
            resourceHolder.release(true);
            resourceHolder = null;
        }
        if (gestureHandler != null) {
            gestureHandler.release();
        }
        logLifecycle("onDestroy");
    }

    public void onDetachedFromWindow() {
        logLifecycle("onDetachedFromWindow");
    }

    public void onAttachedToWindow() {
        logLifecycle("onAttachedToWindow");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        logLifecycle("onConfigurationChanged");
    }

    public void onContentChanged() {
        logLifecycle("onContentChanged");
    }

    public void onSaveInstanceState(Bundle outState) {
        logLifecycle("onSaveInstanceState");
    }

    public void onNewIntent(Intent intent) {
        logLifecycle("onNewIntent");
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        logLifecycle("onRestoreInstanceState");
    }

    public void onBackPressed() {
        logLifecycle("onBackPressed");

    }

    public void logLifecycle(String message) {
        Logger.info(TAG, activity.toString() + " " + message);
    }

    public void setCurrentFragment(YlCompatFragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        // Does nothing below API 23, where the light status bar flag does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            if (lightStatusBar) {
                uiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            activity.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        }
    }

    /**
     * Hides the current fragment and pushes that transaction on the back stack, then adds
     * newFragment into container resId if it is not yet added, or only shows it if it is.
     * commitAllowingStateLoss lets the switch run after state was saved, at the cost of the change
     * being lost on restore. Example: switching A to B and back to A adds B once and later only
     * shows A again, leaving two back stack entries. A null fragment changes nothing.
     */
    public void switchFragment(int resId, YlCompatFragment newFragment) {
        if (newFragment == null) {
            return;
        }

        FragmentTransaction beginTransaction = activity.getSupportFragmentManager().beginTransaction();
        if (!newFragment.isAdded()) {
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment).addToBackStack(null);
            }
            beginTransaction.add(resId, newFragment).commitAllowingStateLoss();
        } else {
            if (currentFragment != null) {
                beginTransaction.hide(currentFragment).addToBackStack(null);
            }
            beginTransaction.show(newFragment).commitAllowingStateLoss();
        }
        // Set even when the fragment was only shown, so the next switch hides it.
        currentFragment = newFragment;
    }

    public void setSwipeBackEdge(int flag) {
        swipeBack.setEdge(flag);
    }

    public boolean isGestureEnabled() {
        if (gestureHandler != null) {
            return gestureHandler.isEnabled();
        }
        return true;
    }

    /**
     * Exceptions from the handler are logged and the event is reported as unhandled.
     */
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            if (gestureHandler != null) {
                result = gestureHandler.onTouchEvent(event);
            }
        } catch (Exception e) {
            Logger.error(TAG, "onTouchEvent", e);
        }
        return result;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        try {
            if (gestureHandler != null) {
                result = gestureHandler.dispatchKeyEvent(event);
            }
        } catch (Exception e) {
            Logger.error(TAG, "dispatchKeyEvent", e);
        }
        return result;
    }

    /**
     * The swipe-back helper sees each event first, and the gesture handler still sees it even if
     * swipe-back consumed it; the result is true if either handled it. An exception from
     * swipe-back skips the gesture handler for that event.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean result = false;
        try {
            if (swipeBack != null) {
                result = swipeBack.dispatchTouch(event);
            }
            if (gestureHandler != null) {
                result |= gestureHandler.dispatchTouchEvent(event);
            }
        } catch (Exception e) {
            Logger.error(TAG, "dispatchTouchEvent", e);
        }
        return result;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        this.activity = null;
        this.currentFragment = null;
    }

    public YlCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void onPermissionRevoked() {
        activity.onAfterLoad();
    }

    public SwipeBackHelper getSwipeBack() {
        return swipeBack;
    }

    public YlCompatFragment getCurrentFragment() {
        return currentFragment;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Built lazily when asked for before onCreate; onCreate then replaces it with a fresh holder.
     */
    public ConfigHolder getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new ConfigHolder(activity);
            permissionManager.setOnApplyPermissionListener(this);
        }
        return permissionManager;
    }

    /**
     * Alias that shares the same lazily built holder.
     */
    public ConfigHolder getPermissionHelper() {
        return getPermissionManager();
    }

    public ResultCallback.Analyzer getResourceHolder() {
        return resourceHolder;
    }

    public GestureHandler getGestureHandler() {
        return gestureHandler;
    }

    public boolean isResumed() {
        return resumed;
    }

    /**
     * Logged, then passed on only once the permission holder exists.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logLifecycle("onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + "data=" + (data == null ? "null" : data.toString()));
        if (permissionManager != null) {
            permissionManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onAttachFragment(Fragment fragment) {
        logLifecycle("onAttachFragment " + fragment.toString());
    }

    public void onAttachFragment2(android.support.v4.app.Fragment fragment) {
        logLifecycle("onAttachFragment " + fragment.toString());
    }
}
