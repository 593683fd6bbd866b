/*
 * Full-screen call page that wraps a PhoneViewGroup and forwards lifecycle, key, permission and
 * activity-result events to it. start() launches the page, or brings it forward, with the
 * controller's current call intent. Creation sets window flags so the page shows over the lock
 * screen and keeps the display on, requests the phone-call permission and registers the phone
 * state manager. The WebRTC context helper holds this activity from creation until onDestroy
 * releases it.
 */
package com.lanvilio.call;

import app.call.flow.CallUiController2;

import com.lanvilio.module.common.utils.CallIntent;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.call.view.PhoneViewGroup;
import com.lanvilio.yltalk.R;

import app.log.Logger;
import app.util.ConfigHolder;
import app.call.phone.PhoneStateManager;

import java.util.Collections;
import java.util.List;

import org.lanvilio.webrtc.ContextUtil;

public class PhoneCallActivity extends BaseCallActivity {

    public PhoneViewGroup phoneViewGroup;

    public static void start(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets callers pass a non-activity context; REORDER_TO_FRONT brings an existing
        // instance forward instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, PhoneCallActivity.class);
        // The ringing screen reads the call's type and media choice from here.
        intent.putExtra(CallIntent.EXTRA_CALL_INTENT, CallUiController2.getInstance().getIntent());
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        ContextUtil.getInstance().setActivity(this);
        initVolumeHelper();
        // On M and later the translucent flags are cleared, the light-status-bar bit is removed so
        // icons draw light, and fullscreen+stable layout lets content run under the bar.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = window.getDecorView().getSystemUiVisibility();
            option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            option |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getColor(R.color.tk_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Applied on every version: show over the lock screen, wake the display and keep it on
        // during the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        Logger.log("PhoneCallActivity", "onCreate " + Integer.toHexString(hashCode()));
        phoneViewGroup = new PhoneViewGroup(this, null);
        setContentView(phoneViewGroup);
        // init gets the saved bundle, which onSaveInstanceState fills through the same view group.
        phoneViewGroup.init(savedInstanceState, this);
        List<String> permissions = Collections.singletonList(ConfigHolder.Permissions.PHONE_CALL);
        // The result arrives in onRequestPermissionsResult, which passes it only to the view
        // group.
        getActivityDelegate().getPermissionHelper().request(permissions);

        PhoneStateManager.getInstance().register();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        if (phoneViewGroup != null) {
            phoneViewGroup.onScreenOrientationChanged(orientation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (phoneViewGroup != null) {
            phoneViewGroup.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Helpers are released before super.onDestroy and the view group after it.
        releaseVolumeHelper();
        ContextUtil.getInstance().releaseActivity();
        super.onDestroy();
        if (phoneViewGroup != null) {
            phoneViewGroup.release();
        }
    }

    @Override
    public void onBackPressed() {
        //通话界面屏蔽返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (volumeHelper != null) {
            // The volume helper sees every key but its result is ignored; the view group may then
            // consume the key, otherwise default handling runs.
            volumeHelper.onVolumeKey(keyCode, event);
        }

        if (phoneViewGroup != null && phoneViewGroup.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (phoneViewGroup != null && phoneViewGroup.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (phoneViewGroup != null) {
            phoneViewGroup.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (phoneViewGroup != null) {
            phoneViewGroup.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (phoneViewGroup != null) {
            // The view group's onStart is driven from onResume, so it runs on every return to the
            // foreground, not only once per start.
            phoneViewGroup.onStart();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (phoneViewGroup != null) {
            phoneViewGroup.onSaveInstanceState(outState);
        }
    }
}
