/*
 * Builds a settings page for an active meeting out of rows of three kinds (switch, option and
 * text) that it inflates into five section containers. onCreateDelegate must set the inflater and
 * callHandler and register three listeners before calling refreshAll. On the first refreshAll each
 * init method creates its rows and binds click handlers; later calls only re-sync them. The update
 * methods read state from callHandler.getMeeting() and set each row's checked state, label and
 * visibility, mostly depending on whether the user is the host. Clicks go to meetingHelper or the
 * settings service, listener callbacks re-run the matching update methods, and onBackPressed
 * returns result 101 with change flags.
 */
package com.lanvilio.call;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lanvilio.aqua.meetingsetting.types.WatermarkSetting;
import com.lanvilio.base.framework.YlTitleBarActivity;
import com.lanvilio.base.thread.Job;
import com.lanvilio.call.calldata.CallDataActivity;
import com.lanvilio.call.model.MeetingState;
import com.lanvilio.module.common.view.menu.AutoMuteTypeWindow;
import com.lanvilio.module.common.view.menu.PopWindow;
import com.lanvilio.ylmodulemeetinglayout.layout.mode.LayoutModeEnum;
import com.lanvilio.ylservice.ActivityStackManager;
import com.lanvilio.ylservice.ServiceManager;
import com.lanvilio.ylservice.call.CallLsnrAdapter;
import com.lanvilio.ylservice.call.ICallListener;
import com.lanvilio.ylservice.call.IHandlerGroup;
import com.lanvilio.ylservice.call.impl.framedispatch.MediaEfxHelper;
import com.lanvilio.ylservice.call.impl.meeting.IMeetingListener;
import com.lanvilio.ylservice.call.impl.meeting.MeetingLsnAdapter;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingAnnotationPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatPermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingChatSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingFinishEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingLobbySetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMediaSetting;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingMemberRole;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSharePermission;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSimpleMemberInfo;
import com.lanvilio.ylservice.call.impl.meeting.entity.MeetingSpeakMode;
import com.lanvilio.ylservice.call.impl.meeting.entity.MuteModeEntity;
import com.lanvilio.ylservice.call.impl.meeting.entity.WatermarkSettingEntity;
import com.lanvilio.ylservice.model.BizCodeModel;
import com.lanvilio.ylservice.settings.ISettingsListener;
import com.lanvilio.ylservice.settings.SettingsLsnAdapter;
import com.lanvilio.ylservice.utils.analytic.AnalyticsManager;
import com.lanvilio.yltalk.R;

import app.common.base.AppContext;
import app.log.Logger;
import com.lanvilio.base.thread.JobExecutor;
import app.core.base.util.ToastUtil;
import app.annotate.MeetingHostControl;
import app.annotate.MeetingMemberControl;
import app.call.flow.CallUiController2;
import app.lib.common.ui.dialog.MeetingDialog;
import app.core.common.ui.dialog.WatermarkDialog;
import app.lib.module.core.page.CallPageInterface;
import app.layout.LayoutModeManager;

import java.util.List;

/**
 * @description 会议以及个人设置页
 */

public class MeetingSettingActivity extends YlTitleBarActivity implements CallPageInterface {
    /**
     * Result extra key. onBackPressed puts a boolean pair here: whether the show-bars switch
     * differs from its value when the row was created, and its current checked state.
     */
    public static final String KEY_PERSONAL_SETTING_SHOW_BARS_CHANGED = "key_personal_setting_show_bars_changed";

    /**
     * Result extra key holding the same kind of pair as the show-bars key, but for the
     * small-window switch.
     */
    public static final String KEY_PERSONAL_SETTING_SHOW_SMALL_WINDOW_CHANGED = "key_personal_setting_show_small_window_changed";
    /**
     * Result extra whose value is the key string itself. It is added whenever the focus row
     * exists, so only its presence carries meaning.
     */
    public static final String KEY_PERSONAL_SETTING_SET_FOCUS = "key_personal_setting_set_focus";

    /**
     * Set in onCreateDelegate before refreshAll runs. Every create* helper inflates through it, so
     * it must be non-null before any row is built.
     */
    public LayoutInflater inflater;

    /**
     * Row holder for a toggle row. newIcon is only filled by createNewSwitchItem; rows from
     * createSwitchItem leave it null.
     */
    public class SwitchItem {
        public View view;
        public Switch toggle;
        public TextView name;
        public ImageView newIcon;
    }

    /**
     * Row holder for a row that shows the current choice in value. The click listener goes on the
     * whole view, not on a child.
     */
    public class OptionItem {
        public View view;
        public TextView value;
        public TextView name;
    }

    /**
     * Row holder for a plain or link-bearing text row, used for notices and descriptions under
     * other rows.
     */
    public class TextItem {
        public View view;
        public TextView name;
    }

    /**
     * Created in onCreateDelegate and released in onDestroy. Most host actions on this page go
     * through it.
     */
    public MeetingHostControl meetingHelper;
    /**
     * Built when the field is initialized and released in onDestroy. It supplies the host/co-host
     * check and the member list that the watermark check scans.
     */
    public final MeetingMemberControl meetingController = new MeetingMemberControl();

    /**
     * The five section containers are looked up once in onCreateDelegate. Rows are appended to
     * them, so the order of creation calls fixes the order on screen.
     */
    public LinearLayout meetingManagerLayout;
    public LinearLayout audiencePermissionLayout;
    public LinearLayout participantPermissionLayout;
    public LinearLayout personalSettingLayout;
    public LinearLayout networkSettingLayout;
    public TextView participantPermissionTitle;

    /**
     * Created lazily by updateAudienceChat, and only in a webinar when the user is host or
     * co-host; otherwise it stays null.
     */
    public SwitchItem audienceChatItem;

    /**
     * Row fields stay null until their init method first runs. Each init method checks for null so
     * that repeated refreshAll calls never add duplicate rows.
     */
    public SwitchItem forbidNewJoinItem;
    /**
     * Never created in a webinar, so updateLobby has to tolerate null.
     */
    public SwitchItem lobbyItem;
    public SwitchItem speakModeItem;
    public OptionItem muteWhenJoinItem;
    public SwitchItem watermarkItem;
    /**
     * Created together with watermarkItem, and updateWatermark always shows or hides the two rows
     * together.
     */
    public TextItem watermarkNoticeItem;
    public SwitchItem showHeaderItem;

    public OptionItem chatPermissionItem;
    public SwitchItem shareMenuItem;
    public SwitchItem renameItem;
    public SwitchItem annotationItem;
    public SwitchItem unmuteSelfItem;
    public SwitchItem showBarsItem;
    /**
     * Switch state captured when the row is first created; onBackPressed compares against it to
     * detect a change.
     */
    public boolean showBarsInitial;
    public SwitchItem smallWindowItem;
    /**
     * Captured at row creation, like showBarsInitial, for the small-window switch.
     */
    public boolean smallWindowInitial;
    public SwitchItem openMicViewItem;
    public SwitchItem backlightItem;
    public SwitchItem focusLayoutItem;
    public OptionItem chatShowModeItem;
    public OptionItem netQualityItem;

    /**
     * The active call is captured once at creation. Every update and watermark method reaches the
     * meeting through it.
     */
    public IHandlerGroup callHandler;
    /**
     * Built on the first showMuteModeMenu call and reused after that.
     */
    public AutoMuteTypeWindow autoMuteWindow;
    public WatermarkDialog watermarkDialog;
    /**
     * Created on the first tap of the focus-layout description link and released in onDestroy.
     */
    public MeetingDialog meetingDialog;

    /**
     * Closes this page when the call ends, so no row keeps acting on a finished call.
     */
    public ICallListener callListener = new CallLsnrAdapter() {
        @Override
        public void onFinish(int callId, BizCodeModel code) {
            super.onFinish(callId, code);
            finish();
        }
    };

    /**
     * Maps each meeting event to the update methods that depend on it. Both an ended meeting and a
     * forced move to the lobby close the page.
     */
    public final IMeetingListener meetingListener = new MeetingLsnAdapter() {
        @Override
        public void onMeetingFinished(int meetingId, int endReason, String reason, MeetingFinishEntity entity) {
            finish();
        }

        @Override
        public void onLockChanged(int meetingId, boolean lock, boolean result) {
            updateForbidNewJoin();
        }

        @Override
        public void onLobbySettingChanged(int meetingId, MeetingLobbySetting oldVal, MeetingLobbySetting newVal) {
            updateLobby();
        }

        // A single media-setting change may affect annotation, sharing, speak mode and
        // mute-on-join, so all four rows are re-synced.
        @Override
        public void onMediaSettingChanged(int meetingId, MeetingMediaSetting oldMedia, MeetingMediaSetting newMedia) {
            updateAllowAnnotation();
            updateSharePermission();
            updateSpeakMode();
            updateMuteMode();
        }

        @Override
        public void onAllowRenameSelfChanged(int meetingId, boolean oldVal, boolean newVal) {
            updateAllowRename();
        }

        @Override
        public void onChatSettingChanged(int meetingId, MeetingChatSetting oldVal, MeetingChatSetting newVal) {
            updateAudienceChat();
            updateAllowChat();
        }

        @Override
        public void onUpdateShowAvatar(int meetingId) {
            updateAvatarItem();
        }


        // A role change can flip every host check and section visibility, so the whole page is
        // refreshed rather than single rows.
        @Override
        public void onSelfRoleChange(int meetingId, MeetingMemberRole oldRole, MeetingMemberRole newRole, boolean needTip) {
            refreshAll();
        }

        @Override
        public void onWatermarkSettingChanged(int meetingId, WatermarkSetting oldSetting, WatermarkSetting newSetting) {
            updateWatermark();

        }

        @Override
        public void onSelfLobbyChange(int meetingId, boolean lobbyByForce) {
            // Only a forced move to the lobby closes the page; other lobby changes of the user's
            // own state leave it open.
            if (lobbyByForce) {
                finish();
            }
        }
    };

    /**
     * Keeps the chat display row in step when the mode changes through the settings service from
     * elsewhere.
     */
    public final ISettingsListener settingsListener = new SettingsLsnAdapter() {

        @Override
        public void onChatShowModeChange(int mode) {
            refreshChatShowMode(mode);
        }

    };

    private void onChatPermissionClick(View v) {
        meetingHelper.showChatPermissionWindow(getSupportFragmentManager());
    }

    /**
     * A Switch has already flipped its checked state by the time the click listener runs, so
     * isChecked is the new value. Checked means everyone may grab the share; unchecked means host
     * only.
     */
    private void onShareMenuClick(View v) {
        if (shareMenuItem.toggle.isChecked()) {
            meetingHelper.startShareAllGrab();
        } else {
            meetingHelper.startShareHostOnly();
        }
    }

    /**
     * The switch is labelled as showing the bars, while the stored setting is auto-hide. So the
     * stored value is the negation, matching how initPersonalItems reads it back.
     */
    private void onAutoHideBarsClick(View v) {
        ServiceManager.getSettingsService().setAutoHideContrlBar(!showBarsItem.toggle.isChecked());
    }

    private void onSmallWindowClick(View v) {
        ServiceManager.getSettingsService().setDisplayPipSmallWindow(smallWindowItem.toggle.isChecked());
    }


    /**
     * Clears the "new" badge and its stored flag on any tap. The live face-focus effect is only
     * switched when the current layout is not custom, but the preference is always stored. Turning
     * it on also asks the active meeting for the face-focus layout.
     */
    private void onFocusLayoutClick(View v) {
        focusLayoutItem.newIcon.setVisibility(View.GONE);
        ServiceManager.getSettingsService().setShowFocusNew(false);
        if (!isCustomLayout()) {
            ServiceManager.getSettingsService().enableFaceFocus(focusLayoutItem.toggle.isChecked());
        }
        ServiceManager.getSettingsService().setFaceFocusEnable(focusLayoutItem.toggle.isChecked());
        if (focusLayoutItem.toggle.isChecked()) {
            ServiceManager.getCallService().getActiveCall().getMeeting().setFaceFocusLayout();
        }
    }

    /**
     * Stores the new checked state of the open-mic view switch directly as the setting.
     */
    private void onOpenMicViewClick(View v) {
        ServiceManager.getSettingsService().setOpenMicView(openMicViewItem.toggle.isChecked());
    }

    private void onChatShowModeClick(View v) {
        meetingHelper.showChatShowModeWindow(getSupportFragmentManager());
    }

    /**
     * Stores the new checked state directly. On devices without backlight support the touch
     * listener set in initPersonalItems blocks the tap before this runs.
     */
    private void onBacklightClick(View v) {
        ServiceManager.getSettingsService().enableBacklightCompensation(backlightItem.toggle.isChecked());
    }

    /**
     * REORDER_TO_FRONT brings an existing instance of this page forward instead of stacking a new
     * one. The caller receives result code 101 from onBackPressed for request code 301.
     */
    public static void start(Activity activity) {
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        i.setClass(activity, MeetingSettingActivity.class);
        activity.startActivityForResult(i, 301);
    }

    @Override
    public void onCreateDelegate(Bundle savedInstanceState) {
        super.onCreateDelegate(savedInstanceState);
        meetingHelper = new MeetingHostControl();
        setContentView(R.layout.tk_meeting_setting_activity);

        meetingManagerLayout = findViewById(R.id.meeting_manager);
        audiencePermissionLayout = findViewById(R.id.meeting_audience_permission);
        participantPermissionLayout = findViewById(R.id.meeting_participant_permission);
        personalSettingLayout = findViewById(R.id.meeting_personal_setting);
        networkSettingLayout = findViewById(R.id.meeting_network_setting);
        participantPermissionTitle = findViewById(R.id.tv_participant_or_panelists_permission);

        inflater = LayoutInflater.from(this);
        // Captured before refreshAll because every update method dereferences it.
        callHandler = ServiceManager.getCallService().getActiveCall();

        setTitle(R.string.tk_more_title);

        // Listeners are registered before the first refresh so that changes arriving during setup
        // still re-sync the rows. onDestroy removes all three.
        ServiceManager.getCallService().addMeetingListener(meetingListener);
        ServiceManager.getCallService().addCallListener(callListener);
        ServiceManager.getSettingsService().addSettingsListener(settingsListener);
        refreshAll();

        // The check runs after the rows are built. Outside an active meeting the page is still
        // populated, then closed right away.
        if (!MeetingState.IN_MEETING.equals(CallUiController2.getInstance().getMeetingState())) {
            Logger.error("MeetingSettingActivity", "finish when not meeting!");
            finish();
        }
    }

    /**
     * The popup is dismissed first. Entries of type 2 are ignored. Ids 302, 301 and 303 set Open,
     * Close and AutoMuteOverSixUsers, and the label is updated at once with the same strings
     * updateMuteMode uses. Any other id changes nothing.
     */
    private void onMuteModeSelected(BaseAdapter adapter, View view, int position, long id) {
        autoMuteWindow.dismiss();
        PopWindow.MenuItem item = (PopWindow.MenuItem) adapter.getItem(position);
        if (item.type == 2) {
            return;
        }
        if (item.id == 302) {
            meetingHelper.setMuteMode2(MuteModeEntity.Open);
            muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_text_open));

        } else if (item.id == 301) {
            meetingHelper.setMuteMode2(MuteModeEntity.Close);
            muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_qa_close));

        } else if (item.id == 303) {
            meetingHelper.setMuteMode2(MuteModeEntity.AutoMuteOverSixUsers);
            muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_text_more_than_six));
        }
    }

    /**
     * Host or co-host sees the manager and participant sections, and the audience section only in
     * a webinar; everyone else sees only personal and network settings. The participant title is
     * switched to the panelists text in a webinar and is never switched back. The init and update
     * calls run in every case, even when their sections are hidden.
     */
    public final void refreshAll() {
        if (meetingController.isSelfHostOrCoHost()) {
            meetingManagerLayout.setVisibility(View.VISIBLE);
            audiencePermissionLayout.setVisibility(meetingHelper.isWebinar() ? View.VISIBLE : View.GONE);
            if (meetingHelper.isWebinar()) {
                participantPermissionTitle.setText(R.string.tk_meeting_panelists_permission);
            }
            participantPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            meetingManagerLayout.setVisibility(View.GONE);
            audiencePermissionLayout.setVisibility(View.GONE);
            participantPermissionLayout.setVisibility(View.GONE);
        }

        initMeetingItems();
        initParticipantItems();
        // Runs after initParticipantItems. It re-checks the role and webinar state on its own and
        // creates the audience row lazily.
        updateAudienceChat();
        initPersonalItems();
        initNetworkItems();
    }

    /**
     * Rows are appended in the order written here, so reordering these blocks reorders the screen.
     * The lobby row is skipped in a webinar. After creation, each update method sets visibility
     * and state from the meeting.
     */
    public final void initMeetingItems() {
        if (forbidNewJoinItem == null) {
            forbidNewJoinItem = createSwitchItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_forbid_new_join));
            forbidNewJoinItem.toggle.setOnClickListener(v -> onForbidNewJoinClick(v));
        }
        if (!meetingHelper.isWebinar() && lobbyItem == null) {
            lobbyItem = createSwitchItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_lobby));
            lobbyItem.toggle.setOnClickListener(v -> onLobbyClick(v));
        }
        if (speakModeItem == null) {
            speakModeItem = createSwitchItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_speakmode));
            // Visibility is set at creation too because updateSpeakMode only sets it for the host.
            // For non-hosts it hides just the toggle.
            speakModeItem.view.setVisibility(meetingHelper.isWebinar() ? View.GONE : View.VISIBLE);
            speakModeItem.toggle.setOnClickListener(v -> onSpeakModeClick(v));
        }
        if (muteWhenJoinItem == null) {
            muteWhenJoinItem = createOptionItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_mute_when_join));
            muteWhenJoinItem.view.setOnClickListener(v -> onMuteWhenJoinClick(v));
        }
        if (watermarkItem == null) {
            watermarkItem = createSwitchItem(meetingManagerLayout, AppContext.getString(R.string.schedule_water_mark));
            // Created immediately after the watermark switch so the notice sits directly beneath
            // it.
            watermarkNoticeItem = createTextItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_watermark_notice), null, null);
            watermarkItem.toggle.setOnClickListener(v -> onWatermarkClick(v));
        }
        if (showHeaderItem == null) {
            showHeaderItem = createSwitchItem(meetingManagerLayout, AppContext.getString(R.string.tk_meeting_show_header));
            showHeaderItem.toggle.setOnClickListener(v -> onShowHeaderClick(v));
        }

        // Rows must exist before these calls, since each update method dereferences its row
        // without a null check (updateLobby aside).
        updateForbidNewJoin();
        updateLobby();
        updateMuteMode();
        updateSpeakMode();
        updateAvatarItem();
        updateWatermark();
    }

    /**
     * Fills the participant section. The speak-mode sync at the end has to run after
     * unmuteSelfItem exists.
     */
    public final void initParticipantItems() {
        if (shareMenuItem == null) {
            shareMenuItem = createSwitchItem(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_show_share_menu));
            shareMenuItem.toggle.setOnClickListener(v -> onShareMenuClick(v));
        }
        if (renameItem == null) {
            // Chooses the panelists wording for the rename label in a webinar.
            int resId = meetingHelper.isWebinar() ? R.string.tk_meeting_allow_rename_panelists : R.string.tk_meeting_allow_rename;
            renameItem = createSwitchItem(participantPermissionLayout, AppContext.getString(resId));
            renameItem.toggle.setOnClickListener(v -> onRenameClick(v));
        }
        if (annotationItem == null) {
            annotationItem = createSwitchItem(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_allow_annotation));
            annotationItem.toggle.setOnClickListener(v -> onAnnotationClick(v));
        }
        if (unmuteSelfItem == null) {
            unmuteSelfItem = createSwitchItem(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_setting_unmute_themselves));
            // Shown only in a webinar, the reverse of speakModeItem. Both rows control the same
            // speak mode with opposite meanings.
            unmuteSelfItem.view.setVisibility(meetingHelper.isWebinar() ? View.VISIBLE : View.GONE);
            unmuteSelfItem.toggle.setOnClickListener(v -> onUnmuteSelfClick(v));
        }
        if (chatPermissionItem == null) {
            chatPermissionItem = createOptionItem(participantPermissionLayout, AppContext.getString(R.string.tk_meeting_allow_chat));
            chatPermissionItem.view.setOnClickListener(v -> onChatPermissionClick(v));
        }

        updateSharePermission();
        updateAllowRename();
        updateAllowAnnotation();
        updateAllowChat();
        // Called again here because initMeetingItems' earlier updateSpeakMode ran before
        // unmuteSelfItem existed on the first pass, so that row's state was not yet set.
        updateSpeakMode();
    }

    /**
     * Each personal setting is read first. On the first pass the row is created, its starting
     * value recorded where onBackPressed needs it, and its listener attached; on later passes only
     * the checked state is re-synced.
     */
    public final void initPersonalItems() {
        boolean showBars = !ServiceManager.getSettingsService().isAutoHideContrlBar();
        if (showBarsItem == null) {
            showBarsItem = createSwitchItem(personalSettingLayout, AppContext.getString(R.string.tk_show_bars));
            // Must be recorded before any user click so that onBackPressed measures change against
            // the value shown at creation.
            showBarsInitial = showBars;
            showBarsItem.toggle.setChecked(showBars);
            showBarsItem.toggle.setOnClickListener(v -> onAutoHideBarsClick(v));
        } else {
            showBarsItem.toggle.setChecked(showBars);
        }

        boolean showSmallWindow = ServiceManager.getSettingsService().isDisplayPipSmallWindow();
        if (smallWindowItem == null) {
            smallWindowItem = createSwitchItem(personalSettingLayout, AppContext.getString(R.string.tk_show_small_window));
            smallWindowItem.toggle.setChecked(showSmallWindow);
            smallWindowInitial = showSmallWindow;
            smallWindowItem.toggle.setOnClickListener(v -> onSmallWindowClick(v));
        } else {
            smallWindowItem.toggle.setChecked(showSmallWindow);
        }

        boolean faceFocusEnable = ServiceManager.getSettingsService().getFaceFocusEnable();
        if (focusLayoutItem == null) {
            // Uses the layout variant with a badge icon, followed by a description row whose
            // second part is a tappable link (see createTextItem).
            focusLayoutItem = createNewSwitchItem(personalSettingLayout, AppContext.getString(R.string.tk_focus_layout_mode));
            createTextItem(personalSettingLayout, "", AppContext.getString(R.string.tk_focus_layout_mode_describe),
                    AppContext.getString(R.string.tk_focus_layout_mode_describe_open));
            focusLayoutItem.toggle.setChecked(faceFocusEnable);
            focusLayoutItem.toggle.setOnClickListener(v -> onFocusLayoutClick(v));
        } else {
            focusLayoutItem.toggle.setChecked(faceFocusEnable);
        }
        // The badge follows the stored flag on every refresh. Tapping the switch or the link
        // clears that flag.
        focusLayoutItem.newIcon.setVisibility(ServiceManager.getSettingsService().getShowFocusNew() ? View.VISIBLE : View.GONE);

        boolean openMicView = ServiceManager.getSettingsService().isOpenMicView();
        if (openMicViewItem == null) {
            openMicViewItem = createSwitchItem(personalSettingLayout, AppContext.getString(R.string.tk_open_mic_view));
            openMicViewItem.toggle.setChecked(openMicView);
            openMicViewItem.toggle.setOnClickListener(v -> onOpenMicViewClick(v));
        } else {
            openMicViewItem.toggle.setChecked(openMicView);
        }

        if (chatShowModeItem == null) {
            chatShowModeItem = createOptionItem(personalSettingLayout, AppContext.getString(R.string.tk_meeting_chat_show_mode));
            chatShowModeItem.view.setOnClickListener(v -> onChatShowModeClick(v));
        }
        // Sets the label from the stored mode. settingsListener calls the same method later.
        refreshChatShowMode(ServiceManager.getSettingsService().getChatShowMode());


        boolean backlightEnable = ServiceManager.getSettingsService().isBacklightCompensationStart();
        if (backlightItem == null) {
            backlightItem = createSwitchItem(personalSettingLayout, AppContext.getString(R.string.tk_meeting_backlight));
            createTextItem(personalSettingLayout, AppContext.getString(R.string.tk_meeting_backlight_notice), null, null);
            backlightItem.toggle.setChecked(backlightEnable);
            // When backlight is unsupported, ACTION_DOWN is consumed and a toast is shown. The
            // Switch then never gets a click, so it does not flip and onBacklightClick does not
            // run. When supported, returning false lets normal handling go on.
            backlightItem.toggle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean supportBacklight = MediaEfxHelper.getInstance().isSupportBacklight();
                    Logger.error("MeetingSettingActivity", "isSupportBacklight:" + supportBacklight);
                    if (!supportBacklight) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ToastUtil.showLong(AppContext.getContext(),
                                    getResources().getString(R.string.tk_blur_device_backlight_support_toast));
                            return true;
                        }
                    }
                    return false;
                }
            });
            backlightItem.toggle.setOnClickListener(v -> onBacklightClick(v));
        } else {
            backlightItem.toggle.setChecked(backlightEnable);
        }
    }


    /**
     * The quality row opens the call-data page from whatever activity is on top, with request code
     * 201. It does nothing if the stack manager has no top activity.
     */
    public final void initNetworkItems() {
        if (netQualityItem == null) {
            netQualityItem = createOptionItem(networkSettingLayout, AppContext.getString(R.string.tk_net_quality_detect));
            netQualityItem.view.setOnClickListener(v -> {
                if (ActivityStackManager.getInstance().getTopActivity() != null) {
                    CallDataActivity.start(ActivityStackManager.getInstance().getTopActivity(), 201);
                }
            });
        }

    }

    /**
     * Visibility depends on selfIsHoster, not on the host-or-co-host check, so a co-host sees the
     * manager section without this row.
     */
    public final void updateForbidNewJoin() {
        if (callHandler.getMeeting().selfIsHoster()) {
            forbidNewJoinItem.view.setVisibility(View.VISIBLE);
            boolean lock = callHandler.getMeeting().getLock();
            Logger.error("MeetingSettingActivity", "updateForbidNewJoin " + lock);
            forbidNewJoinItem.toggle.setChecked(lock);
        } else {
            forbidNewJoinItem.view.setVisibility(View.GONE);
        }
    }

    public final void updateLobby() {
        // A webinar never creates lobbyItem; the null check also covers listener events that
        // arrive before the first initMeetingItems.
        if (meetingHelper.isWebinar() || lobbyItem == null) {
            return;
        }
        if (callHandler.getMeeting().selfIsHoster()) {
            lobbyItem.view.setVisibility(View.VISIBLE);

            MeetingLobbySetting lobbySetting = callHandler.getMeeting().getLobbySetting();
            Logger.error("MeetingSettingActivity", "updateLobbySetting " + lobbySetting);
            // A null lobby setting leaves the switch in whatever state it had; the row is still
            // shown to the host.
            if (lobbySetting != null) {
                if (lobbySetting.getEnable() == false) { // 当返回值为false的时候，先关闭候会开关
                    lobbyItem.toggle.setChecked(false);
                } else {
                    lobbyItem.toggle.setChecked(true);
                }
            }

            lobbyItem.view.setVisibility(View.VISIBLE);
        } else {
            lobbyItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Host-only. Maps the meeting's mute mode to the same three labels onMuteModeSelected writes.
     * Other values leave the previous text in place.
     */
    public final void updateMuteMode() {
        if (callHandler.getMeeting().selfIsHoster()) {
            muteWhenJoinItem.view.setVisibility(View.VISIBLE);
            MuteModeEntity muteMode = callHandler.getMeeting().getMuteMode();
            switch (muteMode) {
                case Open:
                    muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_text_open));
                    break;
                case Close:
                    muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_qa_close));
                    break;
                case AutoMuteOverSixUsers:
                    muteWhenJoinItem.value.setText(AppContext.getString(R.string.tk_text_more_than_six));
                    break;
                default:
                    break;
            }
        } else {
            muteWhenJoinItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Hand-up mode checks the speak-mode switch and unchecks the unmute-self switch, so the two
     * always show opposite states. For non-hosts only the toggles are hidden and the row labels
     * stay visible.
     */
    public final void updateSpeakMode() {
        if (callHandler.getMeeting().selfIsHoster()) {
            speakModeItem.view.setVisibility(meetingHelper.isWebinar() ? View.GONE : View.VISIBLE);
            speakModeItem.toggle.setVisibility(meetingHelper.isWebinar() ? View.GONE : View.VISIBLE);

            if (unmuteSelfItem != null) {
                unmuteSelfItem.view.setVisibility(meetingHelper.isWebinar() ? View.VISIBLE : View.GONE);
                unmuteSelfItem.toggle.setVisibility(meetingHelper.isWebinar() ? View.VISIBLE : View.GONE);
            }

            MeetingSpeakMode mode = callHandler.getMeeting().getMeetingSpeakMode();
            Logger.error("MeetingSettingActivity", "updateSpeakMode " + mode);
            speakModeItem.toggle.setChecked(MeetingSpeakMode.HAND_UP.equals(mode));
            if (unmuteSelfItem != null) {// 举手模式时,webinar开关关闭;否则打开
                unmuteSelfItem.toggle.setChecked(!MeetingSpeakMode.HAND_UP.equals(mode));
            }
        } else {
            // 只需要隐藏下面的switch
            speakModeItem.toggle.setVisibility(View.GONE);
            if (unmuteSelfItem != null) {
                unmuteSelfItem.toggle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The setting is read before the role check. For the host both rows are hidden only when the
     * watermark is off and force-locked. Example: enabled and force-locked gives visible rows with
     * the switch checked but disabled, so the host sees it but cannot turn it off.
     */
    public final void updateWatermark() {
        WatermarkSettingEntity watermarkSetting = callHandler.getMeeting().getWatermarkSetting();
        if (callHandler.getMeeting().selfIsHoster()) {
            if (!watermarkSetting.isEnabled() && watermarkSetting.isForceLock()) {
                watermarkItem.view.setVisibility(View.GONE);
                watermarkNoticeItem.view.setVisibility(View.GONE);
            } else {
                watermarkItem.view.setVisibility(View.VISIBLE);
                watermarkNoticeItem.view.setVisibility(View.VISIBLE);
            }
            Logger.error("MeetingSettingActivity", "watermark " + watermarkSetting.isEnabled());
            watermarkItem.toggle.setChecked(watermarkSetting.isEnabled());
            watermarkItem.toggle.setEnabled(!watermarkSetting.isForceLock());
        } else {
            watermarkItem.view.setVisibility(View.GONE);
            watermarkNoticeItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Host-only. INVALID and DISABLED share the "all forbidden" label. Values not listed keep the
     * previous text.
     */
    public final void updateAllowChat() {
        if (callHandler.getMeeting().selfIsHoster()) {
            chatPermissionItem.view.setVisibility(View.VISIBLE);
            MeetingChatPermission permission = callHandler.getMeeting().getAttendeeChatPermission();
            Logger.error("MeetingSettingActivity", "updateAllowChat " + permission);

            switch (permission) {
                case INVALID:
                case DISABLED:
                    chatPermissionItem.value.setText(AppContext.getString(R.string.chat_all_forbid));
                    break;

                case PUBLIC:
                    chatPermissionItem.value.setText(AppContext.getString(R.string.chat_allow_only_group));
                    break;

                case ALL:
                    chatPermissionItem.value.setText(AppContext.getString(R.string.chat_allow_group_and_private));
                    break;

                case HOST:
                    chatPermissionItem.value.setText(AppContext.getString(R.string.chat_allow_only_with_presenter));
                    break;
                default:
                    break;
            }
        } else {
            chatPermissionItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Host-only. The switch is checked only for ALL_GRAB, which matches onShareMenuClick's mapping
     * back to all-grab or host-only.
     */
    public final void updateSharePermission() {
        if (callHandler.getMeeting().selfIsHoster()) {
            shareMenuItem.view.setVisibility(View.VISIBLE);

            MeetingSharePermission permission = callHandler.getMeeting().getSharePermission();
            Logger.error("MeetingSettingActivity", "updateSharePermission " + permission);
            shareMenuItem.toggle.setChecked(MeetingSharePermission.ALL_GRAB.equals(permission));
        } else {
            shareMenuItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Host-only. The switch is checked only when annotation is open to all, the reverse of
     * onAnnotationClick's choice.
     */
    public final void updateAllowAnnotation() {
        if (callHandler.getMeeting().selfIsHoster()) {
            annotationItem.view.setVisibility(View.VISIBLE);

            MeetingAnnotationPermission permission = callHandler.getMeeting().getAnnotationPermission();
            Logger.error("MeetingSettingActivity", "updateAllowAnnotation " + permission);
            annotationItem.toggle.setChecked(MeetingAnnotationPermission.ALL.equals(permission));
        } else {
            annotationItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * Host-only. The switch shows directly whether attendees may rename themselves.
     */
    public final void updateAllowRename() {
        if (callHandler.getMeeting().selfIsHoster()) {
            renameItem.view.setVisibility(View.VISIBLE);

            boolean canRename = callHandler.getMeeting().getAllowRenameSelf();
            Logger.error("MeetingSettingActivity", "updateAllowRename " + canRename);
            renameItem.toggle.setChecked(canRename);
        } else {
            renameItem.view.setVisibility(View.GONE);
        }
    }

    /**
     * The audience section needs the host-or-co-host role and a webinar. The section is then
     * shown, but the chat row inside it is visible only to the host, and it is checked only when
     * audience chat is PUBLIC.
     */
    public final void updateAudienceChat() {
        if (!meetingController.isSelfHostOrCoHost()) {
            audiencePermissionLayout.setVisibility(View.GONE);
            return;
        }

        if (meetingHelper.isWebinar()) {
            audiencePermissionLayout.setVisibility(View.VISIBLE);

            if (audienceChatItem == null) {
                audienceChatItem = createSwitchItem(audiencePermissionLayout, AppContext.getString(R.string.tk_meeting_allow_group_chat));
                audienceChatItem.toggle.setOnClickListener(v -> onAudienceChatClick(v));
            }
            if (callHandler.getMeeting().selfIsHoster()) {
                audienceChatItem.view.setVisibility(View.VISIBLE);

                MeetingChatPermission chatPermission = callHandler.getMeeting().getAudienceChatPermission();
                audienceChatItem.toggle.setChecked(MeetingChatPermission.PUBLIC.equals(chatPermission));
            } else {
                audienceChatItem.view.setVisibility(View.GONE);
            }
        } else {
            audiencePermissionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the header row on every call, whatever the meeting state, so the avatar event leaves
     * it hidden.
     */
    public final void updateAvatarItem() {
        showHeaderItem.view.setVisibility(View.GONE);
    }

    /**
     * Mode 0 and 1 have labels; any other mode leaves the existing text unchanged.
     */
    public final void refreshChatShowMode(int mode) {
        Logger.error("MeetingSettingActivity", "updateChatShowMode " + mode);

        // 0: barrage, 1: bubble
        switch (mode) {
            case 0:
                chatShowModeItem.value.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_barrage));
                break;
            case 1:
                chatShowModeItem.value.setText(AppContext.getString(R.string.tk_meeting_chat_show_mode_bubble));
                break;
        }
    }

    /**
     * Checked enables audience chat; unchecked disables it.
     */
    private void onAudienceChatClick(View v) {
        if (audienceChatItem.toggle.isChecked()) {
            meetingHelper.enableAudienceChat();
        } else {
            meetingHelper.disableAudienceChat();
        }
    }

    /**
     * The new checked state locks the meeting against new joins or unlocks it.
     */
    private void onForbidNewJoinClick(View v) {
        if (forbidNewJoinItem.toggle.isChecked()) {
            meetingHelper.lockConference();
        } else {
            meetingHelper.unlockConference();
        }
    }

    /**
     * The switch itself is handed to both the lobby window and the unlock dialog.
     */
    private void onLobbyClick(View v) {
        if (lobbyItem.toggle.isChecked()) {
            meetingHelper.showLobbyWindow(getSupportFragmentManager(), lobbyItem.toggle);
        } else {
            // show dialog
            meetingHelper.showUnlockDialog(this, lobbyItem.toggle);
        }
    }

    private void onSpeakModeClick(View v) {
        // The analytics event is sent on every tap, before either branch.
        AnalyticsManager.onEvent(MeetingSettingActivity.this, "Meeting_More_CallSettings_SpeakingMode");
        // Checking goes through a hand-up mode dialog; unchecking switches to free speaking
        // directly. Both calls receive the switch.
        if (speakModeItem.toggle.isChecked()) {
            // Show Dialog
            meetingHelper.showHandUpModeDialog(this, speakModeItem.toggle);
        } else {
            meetingHelper.setFreeSpeakMode(speakModeItem.toggle);
        }
    }

    private void onMuteWhenJoinClick(View v) {
        showMuteModeMenu();
    }

    /**
     * When turned on, a confirm dialog appears if the only-authenticated-users-can-join option is
     * off; if it is on, the watermark is applied directly. Turning off clears the watermark
     * immediately.
     */
    private void onWatermarkClick(View v) {
        if (watermarkItem.toggle.isChecked()) {
            if (!callHandler.getMeeting().getOnlyAuthUserCanJoinEnable()) {
                showWatermarkDialog();
            } else {
                applyWatermark();
            }
        } else {
            callHandler.getMeeting().setWatermark(false);
        }
    }

    /**
     * Turns the watermark on first, then checks the members on a background job. If any member
     * lacks a subject id, the finish step shows a toast and switches both the switch and the
     * meeting setting back off.
     */
    public final void applyWatermark() {
        callHandler.getMeeting().setWatermark(true);
        if (watermarkItem.toggle.isChecked()) {
            JobExecutor.execute(new Job<Boolean>("getAllSimpleMembers") {

                @Override
                public Boolean run() {
                    // Example: three members where the second has an empty subject id; the loop
                    // stops at index 1 and returns true, which triggers the revert.
                    List<MeetingSimpleMemberInfo> allMembers = meetingController.getAllSimpleMembers2();
                    for (int i = 0; i < allMembers.size(); i++) {
                        if (TextUtils.isEmpty(allMembers.get(i).getSubjectId())) {
                            Logger.error("MeetingSettingActivity", "getSubjectId: " + allMembers.get(i));
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public void finish(Boolean result) {
                    // A false result means every member had a subject id, so the watermark stays
                    // on.
                    if (result) {
                        ToastUtil.show(AppContext.getContext(), R.string.tk_water_mark_toast);
                        watermarkItem.toggle.setChecked(false);
                        callHandler.getMeeting().setWatermark(false);
                    }
                }
            });
        }
    }

    /**
     * Checked shows avatars; unchecked hides them.
     */
    private void onShowHeaderClick(View v) {
        if (showHeaderItem.toggle.isChecked()) {
            meetingHelper.showAvatar();
        } else {
            meetingHelper.hideAvatar();
        }
    }

    /**
     * The new checked state allows or forbids attendees renaming themselves.
     */
    private void onRenameClick(View v) {
        if (renameItem.toggle.isChecked()) {
            meetingHelper.enableSelfRename();
        } else {
            meetingHelper.disableSelfRename();
        }
    }

    /**
     * Checked allows annotation by everyone; unchecked restricts it to the host.
     */
    private void onAnnotationClick(View v) {
        if (annotationItem.toggle.isChecked()) {
            meetingHelper.setAnnotationAll();
        } else {
            meetingHelper.setAnnotationHostOnly();
        }
    }

    /**
     * Reverse of onSpeakModeClick: checked means attendees may unmute themselves, so free speak
     * mode is set; unchecked sets hand-up mode.
     */
    private void onUnmuteSelfClick(View v) {
        if (unmuteSelfItem.toggle.isChecked()) {
            meetingHelper.setFreeSpeakMode(unmuteSelfItem.toggle);
        } else {
            meetingHelper.setHandUpSpeakMode(unmuteSelfItem.toggle);
        }
    }


    /**
     * The popup and its item listener are created once and reused on later taps.
     */
    public final void showMuteModeMenu() {
        if (autoMuteWindow == null) {
            autoMuteWindow = new AutoMuteTypeWindow();
            autoMuteWindow.setOnItemClickListener((adapter, view, position, id) ->
                    onMuteModeSelected(adapter, view, position, id));
        }
        autoMuteWindow.show(getSupportFragmentManager());
    }

    /**
     * Inflates without attaching and then appends, so each new row goes to the end of the given
     * container.
     */
    public final SwitchItem createSwitchItem(ViewGroup layout, String title) {
        SwitchItem item = new SwitchItem();
        item.view = inflater.inflate(R.layout.tk_meeting_setting_switch, layout, false);
        layout.addView(item.view);
        item.toggle = item.view.findViewById(R.id.setting_switch);
        item.name = item.view.findViewById(R.id.setting_name);
        item.name.setText(title);
        return item;
    }

    /**
     * Same as createSwitchItem, but uses the layout that has a badge icon and fills newIcon.
     */
    public final SwitchItem createNewSwitchItem(ViewGroup layout, String title) {
        SwitchItem item = new SwitchItem();
        item.view = inflater.inflate(R.layout.tk_meeting_setting_new_switch, layout, false);
        layout.addView(item.view);
        item.toggle = item.view.findViewById(R.id.setting_switch);
        item.name = item.view.findViewById(R.id.setting_name);
        item.newIcon = item.view.findViewById(R.id.iv_new);
        item.name.setText(title);
        return item;
    }

    /**
     * The value text starts empty until an update method fills it.
     */
    public final OptionItem createOptionItem(ViewGroup layout, String title) {
        OptionItem item = new OptionItem();
        item.view = inflater.inflate(R.layout.tk_meeting_setting_option, layout, false);
        layout.addView(item.view);
        item.value = item.view.findViewById(R.id.setting_value);
        item.name = item.view.findViewById(R.id.setting_name);
        item.name.setText(title);
        return item;
    }

    /**
     * When both texts are null the row shows the title only. Otherwise the title is ignored and
     * the row shows firstText, a space and slashText, with a link span from the end of firstText
     * to the end. Example: "Abc" and "Open" give "Abc Open", span 3 to 8. The link handler uses
     * focusLayoutItem, so this form only fits rows built after that switch exists.
     */
    public final TextItem createTextItem(ViewGroup layout, String title, String firstText, String slashText) {
        TextItem item = new TextItem();
        item.view = inflater.inflate(R.layout.tk_meeting_setting_text, layout, false);
        layout.addView(item.view);
        item.name = item.view.findViewById(R.id.setting_name);
        if (null == firstText && null == slashText) {
            item.name.setText(title);
        } else {
            String info = firstText + " " + slashText;
            SpannableStringBuilder spannable = new SpannableStringBuilder(info);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The badge is hidden through post, and the stored "new" flag is cleared just
                    // as a switch tap would clear it, before the dialog opens.
                    focusLayoutItem.newIcon.post(() -> hideFocusNewIcon());
                    ServiceManager.getSettingsService().setShowFocusNew(false);
                    if (meetingDialog == null) {
                        meetingDialog = new MeetingDialog(MeetingSettingActivity.this);
                    }
                    meetingDialog.show();
                }

                private void hideFocusNewIcon() {
                    focusLayoutItem.newIcon.setVisibility(View.GONE);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(AppContext.getResources().getColor(R.color.ycom_vc_6));
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, firstText.length(), info.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Appended after the span is set; because the span end is exclusive, this zero-width
            // character falls outside the link.
            spannable.append("\u200b");
            item.name.setHighlightColor(AppContext.getResources().getColor(R.color.tk_bg_ai_transcribe_open));
            // Without LinkMovementMethod the ClickableSpan would not receive taps; the highlight
            // color is what shows while the link is pressed.
            item.name.setMovementMethod(LinkMovementMethod.getInstance());
            item.name.setText(spannable);
        }
        return item;
    }

    /**
     * Reuses one dialog. Texts and both listeners are set again before each show.
     */
    public final void showWatermarkDialog() {
        if (watermarkDialog == null) {
            watermarkDialog = new WatermarkDialog<>(this);
        }

        watermarkDialog.setTitle(R.string.tk_meeting_watermark_title);
        watermarkDialog.setContent(R.string.tk_meeting_watermark_content);
        watermarkDialog.setConfirmText(R.string.tk_meeting_watermark_open);
        watermarkDialog.setConfirmListener(data -> onWatermarkConfirm(data));
        watermarkDialog.setCancelListener(() -> onWatermarkCancel());
        watermarkDialog.show();
    }

    /**
     * Confirming runs applyWatermark, which may still turn the watermark off if a member lacks a
     * subject id.
     */
    private boolean onWatermarkConfirm(Object data) {
        applyWatermark();
        return true;
    }

    /**
     * Cancel undoes the switch's flip and keeps the meeting watermark off.
     */
    private boolean onWatermarkCancel() {
        watermarkItem.toggle.setChecked(false);
        callHandler.getMeeting().setWatermark(false);
        return true;
    }

    /**
     * Builds a layout switch request to read the mode of the current layout, and is true only for
     * CUSTOM. onFocusLayoutClick uses it to decide whether to apply face focus live.
     */
    public final boolean isCustomLayout() {
        return LayoutModeEnum.CUSTOM == LayoutModeManager.INSTANCE.createSwitchRequest(true).getLayout().getModeEnum();
    }

    /**
     * The change extras are added only when either switch differs from its starting value, and
     * then both pairs are added together. Example: bars shown at start and hidden now, small
     * window unchanged, gives {true,false} and {false,current}. smallWindowItem is created in the
     * same pass as showBarsItem, so it exists whenever showBarsItem does.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (showBarsItem != null) {
            boolean showBarsChanged = showBarsInitial != showBarsItem.toggle.isChecked();
            boolean showSmallWindowChanged = smallWindowInitial != smallWindowItem.toggle.isChecked();
            if (showBarsChanged || showSmallWindowChanged) {
                intent.putExtra(KEY_PERSONAL_SETTING_SHOW_BARS_CHANGED, new boolean[]{showBarsChanged, showBarsItem.toggle.isChecked()});
                intent.putExtra(KEY_PERSONAL_SETTING_SHOW_SMALL_WINDOW_CHANGED, new boolean[]{showSmallWindowChanged, smallWindowItem.toggle.isChecked()});
            }
        }
        if (focusLayoutItem != null) {
            intent.putExtra(KEY_PERSONAL_SETTING_SET_FOCUS, KEY_PERSONAL_SETTING_SET_FOCUS);
        }
        // Result code 101 is set on every back press, even with no extras.
        setResult(101, intent);
        super.onBackPressed();
    }

    /**
     * Releases the focus dialog if one was created, then removes the three listeners added in
     * onCreateDelegate so their callbacks stop reaching this page's rows, and finally releases
     * both helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (meetingDialog != null) {
            meetingDialog.release();
        }
        ServiceManager.getCallService().removeMeetingListener(meetingListener);
        ServiceManager.getCallService().removeCallListener(callListener);
        ServiceManager.getSettingsService().removeSettingsListener(settingsListener);
        meetingHelper.release();
        meetingController.release();
    }
}
