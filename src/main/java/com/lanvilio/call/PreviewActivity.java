/*
 * Shows a camera preview before a meeting and lets the user join with the camera on or off, leave,
 * or open the virtual background screen. On create it sizes the content panel from the screen and
 * the meeting capture size, binds the preview view, and starts camera capture at once or after a
 * permission grant comes back through PermissionManager. The camera and background buttons clear
 * uninitializeCameraOnDestroy so capture keeps running for the next screen; otherwise it stays set
 * and onDestroy tears capture down. A call-state listener closes the screen when the call UI
 * returns to idle, and a foreground callback mutes the camera while the app is in the background.
 */
package com.lanvilio.call;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.call.model.CallUiState;
import com.lanvilio.call.view.svc.VideoContainerView;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.devicemedia.CaptureSize;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.call.impl.media.LocalVideoObserve;
import com.lanvilio.ylservice.model.VideoSession;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.main.PermissionDialogHelper;
import app.core.PermissionManager;
import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ClickGuard;
import app.call.flow.CallUiController2;
import app.call.flow.CheckNetworkStep;
import call.state.CallStateAdapter;
import call.state.CallStateListener;
import app.lib.module.core.page.CallPageInterface;
import app.common.util.DensityUtil;

import java.util.HashMap;
import java.util.Map;

public class PreviewActivity extends BaseCallActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CallPageInterface, PermissionManager.PermissionCallback {

    public final String tag = "PreviewActivity";
    /**
     * Mirrors the switch; loaded from settings in onCreateDelegate and written back only when the
     * user picks a camera option.
     */
    public boolean skipPreview = false;
    public VideoContainerView videoPreview;
    public Switch alwaysCheck;
    public ImageView closeButton;
    public TextView openCameraText;
    public View windowBg;
    public View contentLayout;
    public View enterButton;
    public TextView muteCameraText;
    // on portrait screen
    public int previewWidth;
    /**
     * Both portrait and landscape pairs stay 0 until calculateLayoutSize succeeds; applyLayoutSize
     * treats 0 as not computed and leaves the layout alone.
     */
    public int previewHeight;
    // on landscape screen
    public int landscapeWidth;
    public int landscapeHeight;
    /**
     * Created in onCreateDelegate and only unInitialized in onDestroy.
     */
    public LocalVideoObserve localVideoObserver;
    /**
     * Cleared by the open-camera, mute-camera and background buttons so the camera stays
     * initialized for what follows; any other way out leaves it true and onDestroy releases the
     * capture.
     */
    public boolean uninitializeCameraOnDestroy = true;

    public static void startPreview(Context context) {
        Intent i = new Intent();
        // NEW_TASK lets a non-activity context start this screen; REORDER_TO_FRONT brings an
        // existing instance forward rather than stacking a new one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(context, PreviewActivity.class);
        context.startActivity(i);
    }

    /**
     * Used by the mirror runnable posted in setupPreview.
     */
    public static VideoContainerView getVideoPreview(PreviewActivity p) {
        return p.videoPreview;
    }

    // 会议状态监听
    public CallStateListener callStateListener = new CallStateAdapter() {
        @Override
        public void onCallUiStateChanged(CallUiState callState) {
            if (callState.equals(CallUiState.IDLE)) {
                Logger.error(tag, "finish when callState->Idle");
                finish();
            }
        }
    };

    /**
     * Registered in onCreateDelegate and unregistered first thing in onDestroy, so it only acts
     * while this screen exists.
     */
    public ActivityStackManager.BackAndFrontCallback backFrontCallback = new ActivityStackManager.BackAndFrontCallback() {
        @Override
        public void onBackGroundToFront() {
            ServiceManager.getMediaDeviceService().setCameraMute(false);
        }

        @Override
        public void onFrontToBackGround() {
            ServiceManager.getMediaDeviceService().setCameraMute(true);
        }
    };

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);

        localVideoObserver = new LocalVideoObserve();
        ActivityStackManager.getInstance().registerBackAndFrontCallback(backFrontCallback);

        // The window is made transparent with no dim; a tap on window_bg closes the screen just
        // like the close button.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0);
        setContentView(R.layout.tk_preview_activity);

        CallUiController2.getInstance().addStateListener(callStateListener);

        openCameraText = (TextView) findViewById(R.id.open_camera);
        muteCameraText = (TextView) findViewById(R.id.mute_camera);
        videoPreview = (VideoContainerView) findViewById(R.id.video_preview);
        alwaysCheck = (Switch) findViewById(R.id.always_check);
        closeButton = (ImageView) findViewById(R.id.close);
        windowBg = findViewById(R.id.window_bg);
        contentLayout = findViewById(R.id.rl_content);
        enterButton = findViewById(R.id.action_enter);

        skipPreview = ServiceManager.getSettingsService().getSkipPreviewEnable();
        // The value is applied before the checked-change listener is attached below, so restoring
        // it fires no analytics event.
        alwaysCheck.setChecked(skipPreview);
        openCameraText.setOnClickListener(this);
        muteCameraText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        windowBg.setOnClickListener(this);
        alwaysCheck.setOnCheckedChangeListener(this);
        enterButton.setOnClickListener(this);

        boolean isBlurSupport = MediaEfxHelper.getInstance().isSupportBlur();
        boolean isBeautifySupport = MediaEfxHelper.getInstance().isSupportBeautify();
        Logger.error(tag, "isSupportBlur:" + isBlurSupport + " isSupportBeautify:" + isBeautifySupport);
        // The entry to the background screen is shown only when blur or beautify is supported.
        if (isBlurSupport || isBeautifySupport) {
            enterButton.setVisibility(View.VISIBLE);
        } else {
            enterButton.setVisibility(View.GONE);
        }

        setupPreview();
    }

    public final void calculateLayoutSize() {
        DisplayMetrics metrics = AppContext.getResources().getDisplayMetrics();
        if (metrics != null) {
            int heightPixels = metrics.heightPixels;
            int widthPixels = metrics.widthPixels;
            // A zero dimension leaves all four sizes at their old values, 0 on first run, which
            // makes applyLayoutSize skip.
            if (heightPixels == 0 || widthPixels == 0)
                return;

            // Uses the shorter screen side, so the result does not depend on the orientation at
            // call time.
            int width = widthPixels > heightPixels ? heightPixels : widthPixels;

            int otherHei = DensityUtil.dp2px(this, 80);
            int spacing = DensityUtil.dp2px(this, 40);
            CaptureSize meetingCaptureSize = CaptureSize.getMeetingCaptureSize();
            int camH = meetingCaptureSize.getHeight();
            int camW = meetingCaptureSize.getWidth();

            previewWidth = width;
            // Height is the video height for the short side less 40dp of spacing, at the capture
            // aspect, plus 80dp. Example: width 1080 at density 3 (spacing 120, otherHei 240),
            // capture 640 wide by 360 high: 960*640/360 = 1706 after integer division, plus 240
            // gives 1946.
            previewHeight = (width - spacing) * camW / camH + otherHei;

            // Width and height are swapped for the landscape case.
            camH = meetingCaptureSize.getWidth();
            camW = meetingCaptureSize.getHeight();

            landscapeHeight = width;
            landscapeWidth = (width - spacing) * camW / camH + otherHei;
            // With the numbers above camW/camH becomes 360/640, so 960*360/640 + 240 = 780, then
            // landscapeWidth = 1080*1080/780 = 1495 with landscapeHeight 1080.
            landscapeWidth = width * width / landscapeWidth;
        }
    }

    @Override
    public void onCameraPermissionGranted() {
        // Same start-up as the granted branch of setupPreview, run when the grant arrives later;
        // it also records the grant in PermissionManager.
        ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getMeetingCaptureSize());
        ServiceManager.getMediaDeviceService().setCameraMute(false);
        PermissionManager.getInstance().updatePermissionState(PermissionDialogHelper.PermissionConstants.CAMERA.permissions, true);
    }

    @Override
    public void onAudioPermissionGranted() {
        // Reached through PermissionManager when an audio grant is reported for this activity.
        ServiceManager.getMediaDeviceService().startAudioCapture();
    }

    public final void finishPreview() {
        // Hands CheckNetworkStep to the controller before closing; both callers set the camera
        // choice on the controller's intent first.
        CallUiController2.getInstance().runStep(new CheckNetworkStep());
        finish();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped so one choice cannot run twice.
        if (ClickGuard.isInvalidClick()) {
            Logger.warn(tag, "isInvalidClick");
            return;
        }
        int id = v.getId();
        if (id == R.id.open_camera) {
            // The camera stays initialized for the meeting; the choice and the skip-preview
            // setting are saved before finishPreview moves the flow on.
            uninitializeCameraOnDestroy = false;
            CallUiController2.getInstance().getIntent().setCameraEnabled(true);
            ServiceManager.getSettingsService().setSkipPreviewEnable(skipPreview);
            finishPreview();
        } else if (id == R.id.mute_camera) {
            uninitializeCameraOnDestroy = false;
            CallUiController2.getInstance().getIntent().setCameraEnabled(false);
            ServiceManager.getSettingsService().setSkipPreviewEnable(skipPreview);
            finishPreview();
        } else if (id == R.id.close || id == R.id.window_bg) {
            // Capture is released now, the flag stays true so onDestroy releases it again, and the
            // controller leaves the pre-meeting state.
            ServiceManager.getMediaDeviceService().uninitializeCameraCapture();
            CallUiController2.getInstance().exitPreMeetingState();
            finish();
        } else if (id == R.id.action_enter) {
            uninitializeCameraOnDestroy = false;
            // The camera stays initialized for the background screen, which is opened from the app
            // context.
            VirtualBackgroundActivity.startWithArg(AppContext.getContext(), false);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes nothing; it only switches to the stored pair for the new orientation.
        applyLayoutSize();
    }

    public final void applyLayoutSize() {
        int width;
        int height;

        boolean isPortrait = Configuration.ORIENTATION_PORTRAIT == AppContext.getResources().getConfiguration().orientation;
        if (isPortrait) {
            height = previewHeight;
            if (height == 0)
                return;
            width = previewWidth;
            if (width == 0)
                return;
        } else {
            height = landscapeHeight;
            if (height == 0)
                return;
            width = landscapeWidth;
            if (width == 0)
                return;
        }

        // Only the panel is resized; the changed params are set back so the new size is laid out.
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        contentLayout.setLayoutParams(layoutParams);
    }

    public final void setupPreview() {
        // Sizes must be computed before they are applied.
        calculateLayoutSize();
        applyLayoutSize();

        videoPreview.updateVideo(VideoSession.VideoType.PREVIEW_LOCAL, -1);

        // Without camera permission, capture starts later in onCameraPermissionGranted, reached
        // via onRequestPermissionsResult or onActivityResult.
        if (PermissionDialogHelper.hasPermission(PermissionDialogHelper.PermissionConstants.CAMERA)) {
            ServiceManager.getMediaDeviceService().initializeCameraCapture(CaptureSize.getMeetingCaptureSize());
            ServiceManager.getMediaDeviceService().setCameraMute(false);
        } else {
            PermissionDialogHelper.requestPermission(this, PermissionDialogHelper.PermissionConstants.CAMERA);
        }

        // adjust preview mirror or not
        videoPreview.post(new Runnable() {
            @Override
            public void run() {
                getVideoPreview(PreviewActivity.this).getSurface()
                        .setMirror(ServiceManager.getSettingsService().isEnableMirror());
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes to PermissionManager with this activity as the callback, which can lead
        // to onCameraPermissionGranted or onAudioPermissionGranted.
        PermissionManager.getInstance().onRequestPermissionsResult(this, permissions, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PermissionManager.getInstance().onActivityResult(requestCode, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super finishes the screen; leaving the pre-meeting state matches the close button, and
        // capture is released in onDestroy since the flag stays true.
        CallUiController2.getInstance().exitPreMeetingState();
    }

    @Override
    public void onDestroy() {
        Logger.error(tag, "mUninitializedCamera:" + uninitializeCameraOnDestroy);
        ActivityStackManager.getInstance().unregisterBackAndFrontCallback(backFrontCallback);
        // Skipped when a button handed the camera to the next screen.
        if (uninitializeCameraOnDestroy) {
            ServiceManager.getMediaDeviceService().uninitializeCameraCapture();
        }
        if (localVideoObserver != null)
            localVideoObserver.unInitialize();
        if (videoPreview != null) {
            videoPreview.release();
        }
        // Runs on every destroy, whichever path closed the screen.
        ServiceManager.getSettingsService().stopCameraPreview();
        CallUiController2.getInstance().removeStateListener(callStateListener);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.always_check) {
            this.skipPreview = isChecked;
            // The value is saved only when a camera button is pressed; the event is sent only when
            // the switch is turned on.
            if (isChecked) {
                Map<String, String> map = new HashMap<>();
                map.put("service_type", "加入会议");
                AnalyticsManager.uploadBuriedPointEvent("JoinMeetingSkipPreview", "joinmeeting", map);
            }
        }
    }

}
