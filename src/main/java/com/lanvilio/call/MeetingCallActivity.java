/*
 * Hosts the in-meeting screen and delegates almost all UI work to a MeetingViewGroup, which it
 * sets as the content view. It forwards touch, key, orientation, pause, resume, activity-result,
 * permission and save events to that view group. onCreateDelegate also sets up the window for the
 * status bar and lock screen, may show a fraud-warning dialog, registers meetingListener with the
 * call service and registers PhoneStateManager. The listener turns interpretation events into one
 * TranslatorDialog shown over whatever activity is on top, and closes it when interpretation ends
 * or the user enters the lobby. onDestroy releases the volume helper, listener, WebRTC context and
 * view group.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvilio.MeetingInviteActivity;
import com.lanvilio.call.view.MeetingViewGroup;
import com.lanvilio.module.common.utils.Oem;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.NativeInit;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.InterpreterInfoEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.TranslationLanguageEntity;
import com.lanvilio.ylservice.utils.ModelUtil;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.util.ConfigHolder;
import lib.common.base.util.DeviceUtils2;
import app.core.base.util.ToastUtil;
import app.call.phone.PhoneStateManager;
import app.common.call.translate.TranslatorDialog;
import lib.app.module.ui.dialog.PreventFraudDialog;

import java.util.Collections;
import java.util.List;

import org.lanvilio.webrtc.ContextUtil;

public class MeetingCallActivity extends BaseCallActivity {
    public MeetingViewGroup viewGroup;
    public TranslatorDialog translatorDialog;

    /**
     * Every callback here either goes through showTranslatorDialog or closes translatorDialog, so
     * at most one translator dialog is held at a time.
     */
    public IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onSelfInterpretationUpdate(int errorCode, InterpreterInfoEntity info, boolean startSelfInterpretation) {
            if (startSelfInterpretation) {
                showInterpreter(info);
            }
        }

        @Override
        public void onNotifyInterpretationFinish(int errorCode) {
            // The toast appears only when some activity is visible, but the dialog is closed
            // either way.
            if (ActivityStackManager.getInstance().hasVisibleActivity()) {
                ToastUtil.show(AppContext.getContext(), AppContext.getString(R.string.tk_translator_stop));
            }

            if (translatorDialog != null) {
                translatorDialog.close();
            }
        }

        @Override
        public void onInterpreterCancelled(int errorCode, boolean isCancelled) {
            if (isCancelled) {
                showTranslationMessage(AppContext.getString(R.string.tk_translator_cancel));
            }
        }

        @Override
        public void onChannelCancelled(int errorCode, List<TranslationLanguageEntity> languages) {
            // Only the first cancelled channel is named, and an empty list shows nothing; for a
            // first entry named X the message is ModelUtil.convertLanguage(X) followed by the
            // channel-cancelled text.
            if (languages.size() > 0) {
                String language = languages.get(0).getName();
                showTranslationMessage(ModelUtil.convertLanguage(language) + AppContext.getString(R.string.tk_translator_channel_cancel));
            }
        }

        @Override
        public void onSelfLobbyChange(int errorCode, boolean inLobby) {
            if (inLobby && translatorDialog != null) {
                translatorDialog.close();
            }
        }
    };

    public static void start(Context context) {
        // When the invite page is on top and a meeting activity already exists in the stack, the
        // start is skipped and logged, leaving the existing meeting page in place.
        if (ActivityStackManager.getInstance().getTopActivity() instanceof MeetingInviteActivity) {
            if (ActivityStackManager.getInstance().containActivity(MeetingCallActivity.class)) {
                Logger.warn("YlCallActivity", "skip show MeetingCallActivity!");
                return;
            }
        }
        Intent intent = new Intent();

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, MeetingCallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        // Registers this activity with the WebRTC ContextUtil; onDestroy calls releaseActivity to
        // undo it.
        ContextUtil.getInstance().setActivity(this);

        initVolumeHelper();

        viewGroup = new MeetingViewGroup(this, null);
        // getColor(int) needs API 23 and setStatusBarColor needs API 21, so this branch is gated
        // on M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //根布局添加系统窗口属性标志，使其显示正常
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // Clearing LIGHT_STATUS_BAR gives light status icons on the colored bar, and
            // LAYOUT_STABLE keeps the content insets fixed when system bars show or hide.
            systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getColor(R.color.tk_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 to 22 the translucent status bar lets content draw underneath it, so the
            // view group is padded down by the status bar height.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = DeviceUtils2.getStatusBarHeight(this);
            viewGroup.setPadding(0, statusBarHeight, 0, 0);
        }

        // Wake the screen, keep it on and show above the lock screen
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Logger.info("YlCallActivity", "onCreate " + Integer.toHexString(hashCode()));
        setContentView(viewGroup);
        // init runs once the view group is the content view and receives the saved state, which is
        // null on a first launch.
        viewGroup.init(savedInstanceState, this);

        // The fraud dialog needs all four conditions: the OEM switch, both settings flags and a
        // location equal to "cn"; with the literal first, a null location simply fails the check.
        if (Oem.getInstance().isShowPreventFraud()) {
            if (ServiceManager.getSettingsService().getShowPreventDefraudAgain()
                    && ServiceManager.getSettingsService().getShowPreventDefraud()
                    && "cn".equals(ServiceManager.getSettingsService().getLocation())) {
                PreventFraudDialog dialog = new PreventFraudDialog(this);
                dialog.present();
            }
        }

        ServiceManager.getCallService().addMeetingListener(meetingListener);

        // The permission helper is given a single-entry list holding the camera permission from
        // ConfigHolder.
        List permissionList = Collections.singletonList(ConfigHolder.CameraConfigHolder.permission);
        getActivityDelegate().getPermissionHelper().setPermissions(permissionList);

        PhoneStateManager.getInstance().register();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        if (viewGroup != null) {
            viewGroup.onScreenOrientationChanged(orientation);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (viewGroup != null) {
            viewGroup.dispatchTouch(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Left empty so the back key does not close the meeting screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (viewGroup != null) {
            viewGroup.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        releaseVolumeHelper();

        // The listener is removed only when NativeInit reports the native layer is initialised;
        // otherwise the call service is not touched.
        if (NativeInit.isInited()) {
            ServiceManager.getCallService().removeMeetingListener(meetingListener);
        }
        ContextUtil.getInstance().releaseActivity();
        super.onDestroy();
        // The view group is released only after the base onDestroy has run.
        if (viewGroup != null) {
            viewGroup.release();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key-down reaches the volume helper first, even one the view group then consumes by
        // returning true.
        if (volumeHelper != null) volumeHelper.onVolumeKey(keyCode, event);
        if (viewGroup != null) {
            if (viewGroup.onKeyDown(keyCode, event)) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (viewGroup != null) {
            if (viewGroup.onKeyUp(keyCode, event)) return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewGroup != null) viewGroup.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handled by the view group alone; the base method is not called.
        if (viewGroup != null) {
            viewGroup.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view group's onStart hook runs on every resume, pairing with onPause above.
        if (viewGroup != null) viewGroup.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewGroup != null) viewGroup.onSaveInstanceState(outState);
    }

    public final void showInterpreter(InterpreterInfoEntity entity) {
        // With an interpreter entity, showTranslatorDialog builds its own title, so the empty
        // string is never displayed.
        showTranslatorDialog(entity, "");
    }

    public final void showTranslationMessage(String title) {
        // With no entity, the given title is shown unchanged.
        showTranslatorDialog(null, title);
    }

    public final void showTranslatorDialog(InterpreterInfoEntity entity, String title) {
        // The dialog attaches to the top activity, which may not be this one; with no activity on
        // the stack nothing is shown.
        Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
        if (topActivity == null) {
            return;
        }
        // Closing the previous dialog first keeps only one on screen.
        if (translatorDialog != null) {
            translatorDialog.close();
        }

        translatorDialog = new TranslatorDialog(topActivity);

        if (entity != null) {
            // For entity languages named A and B, the string "【" + convertLanguage(A) + "-" +
            // convertLanguage(B) + "】" is inserted into the tk_translator_title_text format,
            // replacing any title passed in.
            String interpreterLanguage = "【" + ModelUtil.convertLanguage(entity.getFirstLanguage().getName()) + "-" +
                    ModelUtil.convertLanguage(entity.getSecondLanguage().getName()) + "】";
            title = AppContext.formatString(R.string.tk_translator_title_text, interpreterLanguage);
        }

        translatorDialog.setContentText(title);
        translatorDialog.present();
    }
}
