/*
 * Holds the activity, a StateManager and a release flag for a call screen. It forwards activity
 * results, permission results, lifecycle callbacks, touches, keys and orientation changes to the
 * StateManager. Subclasses supply the layers and views that BarHost asks for. init must run first:
 * it creates the StateManager, Handler and Analyzer, and release, onPause, onStart and the key
 * handlers use them without a null check.
 */
package com.lanvilio.call.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.lanvilio.call.model.CallStyle;
import com.lanvilio.call.view.svc.VideoPagerView;

import app.core.base.callback.ResultCallback;
import app.log.Logger;
import app.call.state.BarHost;
import app.call.state.StateManager;
import app.capture.ScreenCaptureHelper;

/**
 * 通话界面基类，抽象出各种视频会议通用的 UI 部分。
 */
public abstract class BaseCallViewGroup extends FrameLayout implements BarHost {


    public StateManager stateManager;
    /**
     * Holds the telephony broadcast action for phone state changes.
     */
    public String phoneStateAction = android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED;

    public AppCompatActivity activity;
    public Bundle savedState = null;

    /**
     * Handed out through getReleasable; release marks it released before the states are torn down.
     */
    public ResultCallback.Analyzer releasable;
    public Handler handler;

    public BaseCallViewGroup(@NonNull Context context) {
        super(context);
    }

    public BaseCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCallViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A no-argument Handler binds to the calling thread's looper, so this must run on a thread
     * that has one, normally the main thread.
     */
    public void init(Bundle savedInstanceState, AppCompatActivity activity) {
        savedState = savedInstanceState;
        this.activity = activity;
        releasable = new ResultCallback.Analyzer();
        handler = new Handler();
        stateManager = new StateManager();
        handler = new Handler();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Screen capture results are handed over first, and then every result is also dispatched
        // to the states.
        ScreenCaptureHelper.handleResult(data, requestCode, activity, resultCode);
        if (stateManager != null) {
            stateManager.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    public void release() {
        releasable.setReleased(true);
        // The current state is exited before the manager's instance is cleared.
        stateManager.exitState();
        stateManager.clearInstance();
    }

    public void onPause() {
        stateManager.dispatchPause();
    }

    @Override
    public abstract ViewGroup getContentView();

    @Override
    public abstract AudioVideoLayer getVideoLayer();

    @Override
    public abstract FrameLayout getOverlayerLayout();

    @Override
    public abstract RelativeLayout getTopOfVideoLayer();

    @Override
    public abstract CallStyle getCallStyle();

    @Override
    public abstract VideoPagerView getVideoPagerView();

    @Override
    public abstract View getSharingView();

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (stateManager != null) {
            stateManager.dispatchPermissionResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public ResultCallback.Analyzer getReleasable() {
        return releasable;
    }

    public void onStart() {
        // The states' resume is dispatched from onStart; there is no onResume forwarder.
        stateManager.dispatchResume();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (stateManager != null) {
            stateManager.dispatchSaveState(outState);
        }
    }

    public void onScreenOrientationChanged(int orientation) {
        // Full screen everywhere except in portrait
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (stateManager != null) {
            // When init has not run, the window flags above still change but the states are not
            // told.
            stateManager.dispatchOrientationChanged(orientation);
        } else {
            Logger.error("BaseCallViewGroup", "onScreenOrientationChanged: mStateManager is null");
        }
    }

    public void dispatchTouch(MotionEvent ev) {
        if (stateManager != null) {
            stateManager.dispatchTouch(ev);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes null as the first argument. A true result consumes the key and skips the default
        // handling, and onKeyUp follows the same rule.
        if (stateManager.dispatchKey(null, keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (stateManager.dispatchKey(null, keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

}
