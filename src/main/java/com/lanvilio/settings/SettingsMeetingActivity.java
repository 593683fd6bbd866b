/*
 * Meeting settings screen in which each switch mirrors one value of the settings service.
 * onCreateDelegate reads every initial value before attaching the check listeners, so the
 * setChecked calls do not write back, and afterwards onCheckedChanged writes each toggle straight
 * to the service. Row clicks open video quality, a chat display mode popup, or the virtual
 * background screen through the router. A settings listener keeps the chat mode label current
 * while the activity lives and is removed in onDestroy.
 */
package com.lanvilio.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.module.common.router.ITalkRouter;
import com.lanvilio.module.common.view.ChatShowModeWindow;
import com.lanvilio.settings.meeting.SettingVideoQulityActivity;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.settings.ISettingsListener;
import com.lanvilio.ylservice.settings.SettingsLsnAdapter;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.ylsettings.R;

import app.common.base.AppContext;
import app.log.Logger;
import app.core.base.util.ToastUtil;
import app.core.module.router.Router;

import java.util.HashMap;
import java.util.Map;

/**
 * 会议设置
 */
public class SettingsMeetingActivity extends YlTitleBarActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * All view fields are assigned in onCreateDelegate and stay null before it runs.
     */
    public Switch openMicSwitch;
    public Switch openCameraSwitch;
    public Switch showBannerSwitch;
    public Switch backlightSwitch;
    public View chatShowModeLayout;
    public TextView chatShowModeValue;
    /**
     * Created lazily on the first tap and reused afterwards.
     */
    public ChatShowModeWindow chatShowModeWindow;
    public Switch noiseReductionSwitch;
    public Switch showPreviewSwitch;
    public Switch meetnowSkipInviteSwitch;
    public Switch hdSettingSwitch;
    public LinearLayout hdSettingLayout;
    public TextView hdSettingText;
    public View videoQualityGroup;
    public TextView videoQualityText;

    /**
     * Shown only when the device supports blur or beautify effects.
     */
    public LinearLayout virtualBackgroundLayout;//虚拟背景入口


    /**
     * REORDER_TO_FRONT brings an existing instance in the task forward instead of stacking a
     * second copy.
     */
    public static void launch(Activity context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(context, SettingsMeetingActivity.class);
        context.startActivity(intent);
    }

    public final void showChatShowModeWindow() {
        if (chatShowModeWindow == null) {
            chatShowModeWindow = new ChatShowModeWindow();
        }
        chatShowModeWindow.showWindow(getSupportFragmentManager());
    }


    /**
     * 更新聊天显示模式文本
     *
     * @param mode 聊天显示模式
     */
    public final void updateChatShowModeText(int mode) {
        Logger.log("SettingsMeetingActivity","updateChatShowMode " + mode);
        // Mode 0 shows the barrage label and mode 1 the bubble label; any other value leaves the
        // text unchanged.
        switch (mode) {
            case 0:
                chatShowModeValue.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_barrage));
                break;
            case 1: {
                chatShowModeValue.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_bubble));
            }
            break;
        }
    }

    /**
     * Only ever makes the HD row visible; when HD encoding is unavailable the row keeps its
     * layout-defined visibility.
     */
    public final void updateHdSetting() {
        ServiceManager.getSettingsService().isCanUseHdDecode();
        final boolean isCanUseHdEncode = ServiceManager.getSettingsService().isCanUseHdEncode();
        if (isCanUseHdEncode) {
            hdSettingLayout.setVisibility(View.VISIBLE);
        }

        ServiceManager.getSettingsService().getVideoCodecConfig(null);
    }


    /**
     * Only the chat show mode callback is overridden, so other setting changes from elsewhere do
     * not refresh this screen.
     */
    public final ISettingsListener settingsListener = new SettingsLsnAdapter() {

        @Override
        public void onChatShowModeChange(int chatShowMode) {
            notifyChatShowModeChanged(chatShowMode);
        }
    };

    private void notifyChatShowModeChanged(int chatShowMode) {
        updateChatShowModeText(chatShowMode);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        setContentView(R.layout.settings_meeting_activity);
        setTitle(R.string.settings_meeting);
        openMicSwitch = (Switch) findViewById(R.id.open_mic_switch);
        openCameraSwitch = (Switch) findViewById(R.id.open_camera_switch);
        showBannerSwitch = (Switch) findViewById(R.id.show_banner_switch);
        backlightSwitch = (Switch) findViewById(R.id.backlight_switch);
        chatShowModeLayout = (View) findViewById(R.id.chat_show_mode);
        chatShowModeValue = (TextView) findViewById(R.id.chat_show_mode_value);
        noiseReductionSwitch = (Switch) findViewById(R.id.noise_reduction_switch);
        videoQualityGroup = (View) findViewById(R.id.videoQulityGroup);
        videoQualityText = (TextView) findViewById(R.id.videoQulityText);
        meetnowSkipInviteSwitch = (Switch) findViewById(R.id.meetnow_skip_invite);
        showPreviewSwitch = (Switch) findViewById(R.id.show_preview_ui);
        hdSettingSwitch = (Switch) findViewById(R.id.sw_hd_setting);
        hdSettingLayout = (LinearLayout) findViewById(R.id.ll_hd_setting);
        hdSettingText = (TextView) findViewById(R.id.tv_hd_setting);
        virtualBackgroundLayout = (LinearLayout) findViewById(R.id.virtual_background);//虚拟背景

        // Initial states are all set here, before any check listener exists, so none of these
        // calls reaches onCheckedChanged.
        hdSettingSwitch.setChecked(ServiceManager.getSettingsService().isEnableHdVideoEncode());

        openMicSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenMic());
        openCameraSwitch.setChecked(ServiceManager.getSettingsService().isDefaultOpenCamera());

        // Inverted on purpose: the banner switch is on when auto-hiding the control bar is off.
        showBannerSwitch.setChecked(!ServiceManager.getSettingsService().isAutoHideContrlBar());
        //背景光补偿
        backlightSwitch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean isSupportBacklight = MediaEfxHelper.getInstance().isSupportBacklight();//当前设备是否支持背景光补偿
                Logger.log("SettingsMeetingActivity","isSupportBacklight:" + isSupportBacklight);
                // On an unsupported device the press is consumed at ACTION_DOWN and a toast shown,
                // so the switch never toggles; returning false otherwise lets the switch handle
                // the touch normally.
                if (!isSupportBacklight && event.getAction() == MotionEvent.ACTION_DOWN) {
                    //不支持打开
                    ToastUtil.showLong(AppContext.getContext(), getResources().getString(R.string.tk_blur_device_backlight_support_toast));
                    return true;
                }
                return false;
            }
        });
        backlightSwitch.setChecked(ServiceManager.getSettingsService().isBacklightCompensationStart());
        noiseReductionSwitch.setChecked(ServiceManager.getSettingsService().isNoiceBlock());
        meetnowSkipInviteSwitch.setChecked(ServiceManager.getSettingsService().getSkipMeetnowInvite());
        showPreviewSwitch.setChecked(ServiceManager.getSettingsService().getSkipPreviewEnable());
        updateChatShowModeText(ServiceManager.getSettingsService().getChatShowMode());

        // Listeners are attached only after all initial states are set.
        hdSettingSwitch.setOnCheckedChangeListener(this);
        openMicSwitch.setOnCheckedChangeListener(this);
        openCameraSwitch.setOnCheckedChangeListener(this);
        showBannerSwitch.setOnCheckedChangeListener(this);
        backlightSwitch.setOnCheckedChangeListener(this);
        noiseReductionSwitch.setOnCheckedChangeListener(this);
        videoQualityGroup.setOnClickListener(this);
        meetnowSkipInviteSwitch.setOnCheckedChangeListener(this);
        showPreviewSwitch.setOnCheckedChangeListener(this);
        chatShowModeLayout.setOnClickListener(this);
        virtualBackgroundLayout.setOnClickListener(this);//虚拟背景入口

        boolean isSupportBlur = MediaEfxHelper.getInstance().isSupportBlur();//虚拟背景支持能力
        boolean isSupportBeautify = MediaEfxHelper.getInstance().isSupportBeautify();//美颜支持能力
        Logger.log("SettingsMeetingActivity","isSupportBlur:" + isSupportBlur + " isSupportBeautify:" + isSupportBeautify);
        // Either capability is enough to show the entry; the row hides only when both are
        // unsupported.
        if (isSupportBlur || isSupportBeautify){
            virtualBackgroundLayout.setVisibility(View.VISIBLE);
        }else {
             virtualBackgroundLayout.setVisibility(View.GONE);
        }


        // The video quality row is always hidden, although onResume still sets its label.
        videoQualityGroup.setVisibility(View.GONE);  //视频质量隐藏

        // Registered once views exist, because the callback writes into chatShowModeValue; removed
        // in onDestroy.
        ServiceManager.getSettingsService().addSettingsListener(settingsListener);




        updateHdSetting();
    }

    /**
     * Dispatches on which switch fired, and each branch writes exactly one setting to the service.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.equals(openCameraSwitch)) {
            ServiceManager.getSettingsService().setDefaultOpenCamera(isChecked);
        } else if (buttonView.equals(openMicSwitch)) {
            ServiceManager.getSettingsService().setDefaultOpenMic(isChecked);
        } else if (buttonView.equals(showBannerSwitch)) {
            // Stored inverted to match the inverted initial state read above.
            ServiceManager.getSettingsService().setAutoHideContrlBar(!isChecked);
        } else if (buttonView.equals(noiseReductionSwitch)) {
            ServiceManager.getSettingsService().setNoiceBlock(isChecked);
        } else if (buttonView.equals(meetnowSkipInviteSwitch)) {
            ServiceManager.getSettingsService().setSkipMeetnowInvite(isChecked);
            // The analytics event is sent only when the option is turned on, not when it is turned
            // off.
            if(isChecked){
                Map<String, String> buriedPointMap = new HashMap<>();
                buriedPointMap.put("service_type", "会议设置");
                AnalyticsManager.uploadBuriedPointEvent("QuickMeetingSkipPreview"
                        ,"quickmeeting",buriedPointMap);
            }

        } else if (buttonView.equals(showPreviewSwitch)) {
            ServiceManager.getSettingsService().setSkipPreviewEnable(isChecked);
            if(isChecked){
                Map<String, String> buriedPointMap = new HashMap<>();
                buriedPointMap.put("service_type", "会议设置");
                AnalyticsManager.uploadBuriedPointEvent("JoinMeetingSkipPreview"
                        ,"joinmeeting",buriedPointMap);
            }
        } else if (buttonView.equals(hdSettingSwitch)) {
            // Re-checks HD capability after the change so the HD row reflects the new state.
            ServiceManager.getSettingsService().setEnableHdVideoEncode(isChecked);
            //更新高清设置
            updateHdSetting();
        } else if (buttonView.equals(backlightSwitch)) {
            ServiceManager.getSettingsService().enableBacklightCompensation(isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.videoQulityGroup) {
            SettingVideoQulityActivity.launch(this);
        } else if (id == R.id.chat_show_mode) {
            showChatShowModeWindow();
        } else if (id == R.id.virtual_background) {  //虚拟背景
            // The router returns null when no service is registered under this path, in which case
            // the tap does nothing.
            ITalkRouter routerService = (ITalkRouter) Router.getService("/yltalk/router");
            if (routerService != null) {
                routerService.openVirtualBackground(v.getContext());
            }
        }

    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy so no chat mode callback reaches a
        // destroyed activity.
        ServiceManager.getSettingsService().removeSettingsListener(settingsListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //视频质量
        switch (ServiceManager.getSettingsService().getVideoQuality()){
            case SMOOTH:
                videoQualityText.setText(R.string.settings_meeting_video_smooth);//流畅
                break;
            case HD:
                videoQualityText.setText(R.string.settings_meeting_video_hd);//高清
                break;
            default:
                videoQualityText.setText(R.string.settings_meeting_video_smooth);//流畅
                break;
        }
    }
}
