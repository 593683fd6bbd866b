/*
 * Base AppCompat activity that forwards lifecycle, input, configuration and result callbacks to an
 * ActivityDelegate, which getActivityDelegate creates lazily. onCreate first asks the delegate
 * whether it takes over creation. If it does, delegatedCreate is true and the forwards for start,
 * resume, pause, stop, restart, destroy and window attach/detach are skipped. Results,
 * permissions, saved state, configuration, new intents, and touch and key events are still
 * forwarded. It also owns a loading dialog driven by Handler message 1000, and can pin the font
 * scale in getResources to the delegate's scale.
 */
package com.lanvilio.base.framework;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.common.base.AppContext;
import lib.common.core.ComponentManager;
import app.core.base.callback.ResultCallback.Analyzer;
import app.log.Logger;
import app.delegate.ActivityDelegate;
import app.util.ConfigHolder;
import lib.common.base.util.DialogUtils;

public abstract class YlCompatActivity extends AppCompatActivity {
    public Dialog loadingDialog;
    public View contentView;
    public boolean delegatedCreate = false;//标记onCreate是否托管
    /**
     * Set by the first getActivityDelegate call and kept for the activity's lifetime.
     */
    public ActivityDelegate delegate;

    static {
        // Runs once when the class loads and enables vector drawables from resources for AppCompat
        // across the process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public boolean isSwipeBackEnabled() {
        return getActivityDelegate().isGestureEnabled();
    }

    public void onTitleChange(String title) {

    }

    /**
     * Prefers the delegate from ComponentManager once AppContext exists and otherwise falls back
     * to a plain ActivityDelegate. The result is never null and is cached in the field.
     */
    public ActivityDelegate getActivityDelegate() {
        if (delegate != null) {
            return delegate;
        }

        if (AppContext.get() != null) {
            delegate = ComponentManager.getInstance().createDelegate(this);
        }

        if (delegate == null) {
            delegate = new ActivityDelegate(this);
        }

        return delegate;
    }

    /**
     * 返回true表示托管，返回false，则使用默认逻辑
     */
    public boolean delegateOnCreate(Bundle savedInstanceState) {
        // Called from onCreate before super.onCreate, so the delegate runs ahead of AppCompat's
        // own setup.
        return getActivityDelegate().onPreCreate(savedInstanceState);
    }

    /**
     * default onCreate related logic
     */
    public void onCreateDelegate(Bundle savedInstanceState) {
        getActivityDelegate().onCreate(this);
    }

    public void setDelegateFlag(boolean isLightStatusBar) {
        getActivityDelegate().setLightStatusBar(isLightStatusBar);
    }

    public void addFragment(YlCompatFragment fragment) {
        getActivityDelegate().setCurrentFragment(fragment);
    }

    public void replaceFragment(int layoutId, YlCompatFragment fragment) {
        getActivityDelegate().switchFragment(layoutId, fragment);
    }

    public YlCompatFragment getCurrentFragment() {
        return getActivityDelegate().getCurrentFragment();
    }

    public float getFontScale() {
        return getActivityDelegate().getScale();
    }

    public boolean isCompatEnabled() {
        return true;
    }

    public ConfigHolder getConfig() {
        return getActivityDelegate().getPermissionManager();
    }

    public ConfigHolder getPermissionHelper() {
        return getActivityDelegate().getPermissionHelper();
    }

    public void onBeforeInit() {

    }

    /**
     * Reads the delegate field directly, as isActivityResumed does, so both expect
     * getActivityDelegate to have run already.
     */
    public void applyThemeRes(int themeRes) {
        delegate.setSwipeBackEdge(themeRes);
    }

    public Analyzer getAnalyzer() {
        return getActivityDelegate().getResourceHolder();
    }

    public void onAfterLoad() {

    }

    public Activity getActivity2() {
        return this;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    public void showLoading() {
        showLoadingDialog(true);
    }

    public View getContentView() {
        return contentView;
    }

    public void showLoadingDialog(boolean cancelable) {
        if (isFinishing()) return;

        handler.removeMessages(1000);//如果存在移除，防止弹窗与hide的冲突
        // The dialog is created once and reused, so cancelable takes effect only on the first
        // call; later values do not change it.
        if (loadingDialog == null) {
            loadingDialog = DialogUtils.create(this, "", cancelable);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingLater() {
        dismissLoadingDelayed(100);
    }

    public void dismissLoadingDelayed(long time) {
        sendDismissMessage(time, true);
    }

    /**
     * Queues message 1000 with the boolean in obj; the handler reads it back and treats anything
     * that is not a Boolean as cancelable. A newer call does not replace an older queued message;
     * both stay until removeMessages(1000) runs.
     */
    public void sendDismissMessage(long time, boolean cancelable) {
        Message message = Message.obtain();
        message.what = 1000;
        message.obj = cancelable;
        handler.sendMessageDelayed(message, time);
    }

    /**
     * 收到1000消息时显示加载框，obj为是否可取消
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1000) {
                boolean cancelable = true;
                if (msg.obj instanceof Boolean) {
                    cancelable = (Boolean) msg.obj;
                }
                showLoadingDialog(cancelable);
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    public void dismissLoading() {
        // Drops any queued message 1000 before closing the dialog; the dialog object is kept for
        // reuse.
        handler.removeMessages(1000);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isFontScaleLocked() {
        return getActivityDelegate().isFontScaleLocked();
    }

    public boolean isActivityResumed() {
        return delegate.isResumed();
    }

    @Override
    public Resources getResources() {
        // When the lock is on and the scales differ, the Resources configuration is rewritten in
        // place. For example, a system scale of 1.3 with a delegate scale of 1.0 is forced back to
        // 1.0. Once the scales match, later calls go straight to super.
        if (isFontScaleLocked()) {
            Resources res = super.getResources();
            Configuration config = res.getConfiguration();
            float fontScale = getFontScale();
            if (config.fontScale != fontScale) {//防止进入循环计算
                Logger.info("YlCompatActivity", "getResources---lock font scale,old scale:" + config.fontScale + ",new scale:" + fontScale);
                config.fontScale = fontScale;
                res.updateConfiguration(config, res.getDisplayMetrics());
                return res;
            }
        }

        return super.getResources();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityDelegate().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        getActivityDelegate().onAttachFragment(fragment);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onAttachedToWindow();
    }

    @Override
    public void onBackPressed() {
        // With no current fragment, or one not yet initialized, back uses the default behaviour;
        // only an initialized fragment lets the delegate handle it.
        if (getCurrentFragment() == null) {
            super.onBackPressed();
            return;
        }

        if (!getCurrentFragment().isInitialized()) {
            super.onBackPressed();
            return;
        }

        getActivityDelegate().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getActivityDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        getActivityDelegate().onContentChanged();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The delegate is asked before super.onCreate. Its answer decides whether onCreateDelegate
        // runs and is kept to gate the other lifecycle forwards.
        delegatedCreate = delegateOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        if (delegatedCreate) {
            return;
        }

        onCreateDelegate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog is closed and released whether or not creation was delegated. Queued message
        // 1000 is dropped so the handler does not act after destruction.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        handler.removeMessages(1000);

        // When creation was delegated, this skips the delegate's destroy forward.
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onDetachedFromWindow();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getActivityDelegate().onLowMemory();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getActivityDelegate().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getActivityDelegate().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        getActivityDelegate().onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getActivityDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegatedCreate) {
            return;
        }

        getActivityDelegate().onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The delegate sees each touch and key event before the default handling, and its return
        // value is ignored.
        getActivityDelegate().onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Both the View and the layout-id overloads end here, keeping contentView in step with
        // what was set before the delegate is told.
        this.contentView = view;
        getActivityDelegate().onViewCreate(view);
    }

    @Override
    public void onAttachFragment(android.support.v4.app.Fragment fragment) {
        super.onAttachFragment(fragment);
        getActivityDelegate().onAttachFragment2(fragment);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflates with a null parent, so layout attributes on the layout's root element are not
        // applied.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null, false));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getActivityDelegate().dispatchKeyEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture handler is consulted only when isSwipeBackEnabled is false. Any exception
        // during dispatch is printed and reported as unhandled instead of propagating.
        try {
            getActivityDelegate().dispatchTouchEvent(ev);
            if (!isSwipeBackEnabled()) {//侧滑对象
                if (getActivityDelegate().getGestureHandler().handleTouch(ev, this)) {//事件被消耗掉，禁止继续分发
                    return true;
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String toString() {
        // Class simple name plus the hex identity hash, e.g. MainActivity@1a2b3c.
        return this.getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }
}
